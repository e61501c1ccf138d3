/*
 * Screen that edits one line of text and hands it back to the caller through setResult. The "type"
 * extra read at launch picks the title, the text shown first, whether the length warning applies,
 * and which result code and extra key are returned.
 */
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
 * Edits a single text field: the nickName type (result 103, extra "nickName") or the autograph
 * type, the intro (result 104, extra "autograph").
 */
public class ModifyInfoActivity extends BaseActivity implements View.OnClickListener {
    private ActivityModifyInfoBinding binding;
    /**
     * Defaults to "" so that, when the screen is opened without extras, no type branch matches and
     * nothing is ever returned.
     */
    private String type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityModifyInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Tints the title bar from a theme attribute so it follows the current theme.
        binding.titleLayout.titleBar.setBackgroundColor(AttrResourceUtil.getInstance().getColor(this, R.attr.bgColorFour));

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getString("type");
            if (type.equals("nickName")) {
                initTitleLeft(getString(R.string.modify_nickname), R.drawable.ic_back);
                binding.etNickName.setText(bundle.getString("name"));
            } else if (type.equals("autograph")) {
                initTitleLeft(getString(R.string.introduction), R.drawable.ic_back);
                binding.etNickName.setText(bundle.getString("intro"));
            }
        }

        // Runs after the initial setText, so the prefilled text does not set off the length
        // warning.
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
                // A nickname over 10 characters only shows a warning on each edit; the text is
                // still accepted and returned.
                if (type.equals("nickName") && binding.etNickName.getText().toString().length() > 10) {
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
            // Delete clears the field and falls through. With the text now empty neither result
            // branch matches, so it only clears the text and closes the keyboard.
            case R.id.img_Delete:
                binding.etNickName.setText("");
                // falls through
            case R.id.tv_Finish:
                Intent intent = new Intent();
                // An empty or blank text returns nothing and leaves the screen open; 103 and 104
                // match the caller's REQUEST_CODE_NICKNAME and REQUEST_CODE_AUTOGRAPH.
                if (type.equals("nickName") && !TextUtils.isEmpty(binding.etNickName.getText().toString().trim())) {
                    intent.putExtra("nickName", binding.etNickName.getText().toString().trim());
                    setResult(103, intent);
                    finish();
                } else if (type.equals("autograph") && !TextUtils.isEmpty(binding.etNickName.getText().toString().trim())) {
                    intent.putExtra("autograph", binding.etNickName.getText().toString().trim());
                    setResult(104, intent);
                    finish();
                }
                // Runs on every press, whether or not the screen finished.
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
