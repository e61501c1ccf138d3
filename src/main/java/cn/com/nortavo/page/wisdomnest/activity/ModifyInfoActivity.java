package cn.com.nortavo.page.wisdomnest.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import cn.com.nortavo.R;
import cn.com.nortavo.base.BaseActivity;
import cn.com.nortavo.databinding.ActivityModifyInfoBinding;
import cn.com.nortavo.util.AttrResourceUtil;
import cn.com.nortavo.util.ScreenUtils;

/**
 * Edits a single text field; only the nickName type sets a title and prefills the text, and only
 * that type returns a result.
 */
public class ModifyInfoActivity extends BaseActivity implements View.OnClickListener {
    private ActivityModifyInfoBinding binding;
    private String type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityModifyInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleLayout.titleBar.setBackgroundColor(AttrResourceUtil.getInstance().getColor(this, R.attr.bgColorFour));

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getString("type");
            // Throws if the extras carry no type string, since getString gives null for a missing
            // key.
            if (type.equals("nickName")) {
                initTitleLeft(getString(R.string.modify_nickname), R.drawable.ic_back);
                binding.etNickName.setText(bundle.getString("name"));
            }
        }

        initListener();
        initTextWatcher();
    }

    private void initTextWatcher() {
        binding.etNickName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Over 10 characters only shows a warning on each edit; the text is still accepted
                // and returned.
                if (binding.etNickName.getText().toString().length() > 10) {
                    showMsgShort(getString(R.string.exceeded_the_word_limit));
                }
            }
        });
    }

    private void initListener() {
        binding.imgDelete.setOnClickListener(this);
        binding.tvFinish.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_Delete:
                // Clears the text and falls through to the finish code, whose empty check then
                // keeps the screen open and just hides the keyboard.
                binding.etNickName.setText("");
                // falls through
            case R.id.tv_Finish:
                Intent intent = new Intent();
                // An empty or blank nickname returns nothing and leaves the screen open; 103
                // matches the caller's REQUEST_CODE_NICKNAME.
                if (type.equals("nickName") && !TextUtils.isEmpty(binding.etNickName.getText().toString().trim())) {
                    intent.putExtra("nickName", binding.etNickName.getText().toString().trim());
                    setResult(103, intent);
                    finish();
                }
                ScreenUtils.closeKeyboard(this);
                break;
        }
    }

    @Override
    protected void leftBtnClick() {
        ScreenUtils.closeKeyboard(this);
        finish();
    }
}
