/*
 * Shows a full-screen notice from the activity_network_unstable layout that the user leaves only
 * through its close icon, which finishes the activity.
 */
package cn.com.nortavo.page.market.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import cn.com.nortavo.R
import cn.com.nortavo.common.mvpframe.common.BaseActivity

class NetworkUnstableActivity: BaseActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_network_unstable)
        // Passing this works because the activity acts as its own click listener, so onClick below
        // receives taps on the close icon.
        findViewById<ImageView>(R.id.iv_close).setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when(view.id){
            R.id.iv_close ->{
                finish()
            }
        }
    }

}
