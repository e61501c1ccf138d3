/*
 * A clickable text span that hands taps to the given callback and draws its text in one fixed
 * color without underline or shadow.
 */
package cn.com.nortavo.page.mine.activity.ib

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

open class CustomClickableSpan(private val onclick: () -> Unit, private val textColor: Int) : ClickableSpan() {
    override fun onClick(widget: View) {
        onclick.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = textColor // 设置文本颜色
        ds.isUnderlineText = false // 移除下划线
        ds.clearShadowLayer() // 移除阴影效果
    }
}
