/*
 * Static screen that shows the internal-transfer tip layout under a titled bar whose back button
 * closes it.
 */
package cn.com.nortavo.page.mine.activity;

import android.os.Bundle;

import cn.com.nortavo.R;
import cn.com.nortavo.base.BaseActivity;

/**
 * 内部划转提示
 */
public class TransferTipsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_tips);
        initTitleLeft(getString(R.string.transfer_hint), R.drawable.ic_back);//初始化标题

    }
    @Override
    protected void leftBtnClick() {
        super.leftBtnClick();
        finish();
    }
}
