/*
 * Confirmation screen shown after a transfer or withdrawal request. The "type" extra picks the
 * title and tip text, and "number" is displayed. When the screen is destroyed it posts a
 * type-specific EventBus string, so other parts of that flow can react.
 */
package cn.com.nortavo.page.mine.activity;

import android.os.Bundle;

import cn.com.nortavo.R;
import cn.com.nortavo.base.BaseActivity;
import cn.com.nortavo.databinding.ActivityApplySuccessBinding;

import org.greenrobot.eventbus.EventBus;

public class ApplySuccessActivity extends BaseActivity {
    private ActivityApplySuccessBinding binding;
    /**
     * Starts empty, so without extras neither branch in onCreate or onDestroy matches.
     */
    private String type = "";
    private String number = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityApplySuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Bundle extras = getIntent().getExtras();
        // Sets a back button with an empty title first. A recognised type then replaces it with a
        // titled one.
        initTitleLeft("", R.drawable.ic_back);
        if (extras != null) {
            type = extras.getString("type");
            number = extras.getString("number");
            if (type.equals("TransferAccounts")){//内转
                initTitleLeft(getString(R.string.transfer), R.drawable.ic_back);
                binding.tvNumber.setText(number);
                binding.tvTips.setText(getString(R.string.transfer_in_30m));
            }else if (type.equals("outGold")){//出金
                initTitleLeft(getString(R.string.withdrawal), R.drawable.ic_back);
                binding.tvNumber.setText(number);
                binding.tvTips.setText(getString(R.string.submit_withdrawal_request_successfully_desc));
            }
        }
    }

    @Override
    protected void leftBtnClick() {
        super.leftBtnClick();
        // The back button only closes this screen, and the EventBus post happens later in
        // onDestroy.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posting from onDestroy means the event fires however the screen is left, whether by the
        // back button or by the system.
        if (type.equals("TransferAccounts")){//内转
            EventBus.getDefault().post("finish_TransferAccounts_Success");
        }else if (type.equals("outGold")){//出金
            EventBus.getDefault().post("finish_OutGold_Success");
        }
    }

}
