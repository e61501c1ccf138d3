/*
 * Shows a deposit/withdraw detail list. onCreate sets the title and calls initData, which attaches
 * a vertical custom layout manager and an adapter built only from the context; no request or data
 * list is supplied here.
 */
package cn.com.nortavo.page.mine.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.nortavo.R;
import cn.com.nortavo.base.BaseActivity;
import cn.com.nortavo.databinding.ActivityIbentryPayDetailsBinding;
import cn.com.nortavo.page.mine.adapter.IBEntryPayDetailsAdapter;
import cn.com.nortavo.view.CustomLinearLayoutManager;

public class IBEntryPayDetailsActivity extends BaseActivity {

    private ActivityIbentryPayDetailsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding =ActivityIbentryPayDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initTitleLeft(getString(R.string.deposit_withdraw_detail), R.drawable.ic_back);
        initData();
    }

    private void initData(){
        CustomLinearLayoutManager commonLinearLayoutManager = new CustomLinearLayoutManager(this);
        commonLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL); // 方向
        binding.recyclerEntryPayDetails.setLayoutManager(commonLinearLayoutManager);
        // The adapter gets no data from this activity, so whatever rows it shows come from the
        // adapter itself.
        IBEntryPayDetailsAdapter ibEntryPayDetailsAdapter = new IBEntryPayDetailsAdapter(this);
        binding.recyclerEntryPayDetails.setAdapter(ibEntryPayDetailsAdapter);

    }

    @Override
    protected void leftBtnClick() {
        // Finishes directly without calling super.leftBtnClick().
        IBEntryPayDetailsActivity.this.finish();
    }
}
