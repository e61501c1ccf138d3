/*
 * Displays one transfer record that TransferRecordActivity passes in the "TransferRecord" extra.
 * Numeric fields are joined onto "" so setText receives text, and a null value then shows as
 * "null". Both amounts get a fixed "$" prefix.
 */
package cn.com.nortavo.page.mine.activity;

import android.os.Bundle;

import cn.com.nortavo.R;
import cn.com.nortavo.base.BaseActivity;
import cn.com.nortavo.databinding.ActivityTransferRecordDetailsBinding;
import cn.com.nortavo.models.responsemodels.ResTransferRecordModel;

/**
 * 转账记录详情页面
 */
public class TransferRecordDetailsActivity extends BaseActivity {
    private ActivityTransferRecordDetailsBinding binding;
    private ResTransferRecordModel.DataBean.ObjBean objBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        binding = ActivityTransferRecordDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initTitleLeft(getString(R.string.transfer_record), R.drawable.ic_back);//初始化标题

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            objBean = (ResTransferRecordModel.DataBean.ObjBean) extras.getSerializable("TransferRecord");
            binding.tvFromMT4AccountName.setText(""+objBean.getFrommt4accountName());
            binding.tvFromMT4Account.setText(""+objBean.getFrommt4account());
            binding.tvCurrency.setText(objBean.getCurrency());
            binding.tvAmount.setText("$"+objBean.getAmount());
            binding.tvAuditAmount.setText("$"+objBean.getAudit_amount());
            binding.tvToMT4Account.setText(""+objBean.getTomt4account());
            // Status 1, 2 and 0 map to the success, failure and processing texts. Any other value
            // leaves the status view as the layout defines it.
            if (objBean.getStatus()==1){
                binding.tvStatus.setText(getString(R.string.success));
            }else if (objBean.getStatus()==2){
                binding.tvStatus.setText(getString(R.string.failure));
            }else if (objBean.getStatus()==0){
                binding.tvStatus.setText(getString(R.string.Processing));
            }
            binding.tvRefuseReason.setText(""+objBean.getRefuseReason());
            binding.tvID.setText(""+objBean.getId());

        }
    }

    @Override
    protected void leftBtnClick() {
        super.leftBtnClick();
        finish();
    }
}
