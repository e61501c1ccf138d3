/*
 * Base for the app's activities: it applies the language from LanguageUtils before any resource
 * loads, picks a theme from the SPUtils store in onCreate, and offers helpers for a shared title
 * bar, toasts, starting other activities and a loading dialog. The title helpers look up fixed
 * view ids, so they only work after setContentView with a layout that contains those views. Their
 * click listeners route taps to the overridable leftBtnClick and rightBtnClick.
 * onConfigurationChanged keeps the stored theme in step with the system night mode and recreates
 * the activity when it changes, and onDestroy dismisses any loading dialog still showing.
 */
package cn.com.nortavo.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.nortavo.R;
import cn.com.nortavo.common.mvpframe.base.BaseView;
import cn.com.nortavo.util.LanguageUtils;
import cn.com.nortavo.util.SPUtils;
import cn.com.nortavo.util.ScreenUtils;
import cn.com.nortavo.util.ToastUtils;

import com.facebook.appevents.AppEventsLogger;

/**
 * Activity基类 作用是封装所有Activity的共有方法（初始化标题栏View，显示对话框，显示短暂的Toast，Activity的跳转）
 */
public class BaseActivity extends BaseApp implements BaseView {

    /**
     * Opened in onCreate and null until then, so subclasses must not use it earlier.
     */
    public SPUtils spUtils;
    /**
     * Same object as this, kept for subclasses and anonymous classes.
     */
    public Context context;
    public AppEventsLogger logger;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context before any resource lookup, so this activity's strings and
        // layouts resolve in the locale LanguageUtils returns.
        super.attachBaseContext(LanguageUtils.setLocal(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;
        // "UserUID" names the same store that BaseFragment opens.
        spUtils = SPUtils.getInstance("UserUID");

        logger = AppEventsLogger.newLogger(this);
        // Both keys are written on every onCreate before being read, so the check below sees
        // saved_theme 0 and picks AppTheme; only a stored 1 would pick AppThemeDark.
        spUtils.put("follow_system_theme", false);
        spUtils.put("saved_theme", 0);
        setTheme(spUtils.getInt("saved_theme", 0) == 1 ? R.style.AppThemeDark : R.style.AppTheme);
        Log.e("caller", "--------" + this.getClass().getSimpleName());
    }

    /**
     * Empty hook run by the left title view's listener after the keyboard is closed; subclasses
     * override it.
     */
    protected void leftBtnClick() {

    }

    /**
     * Empty hook run when the right title image or text is tapped.
     */
    protected void rightBtnClick() {

    }

    /**
     * Needs a view with id title_bar in the current layout; findViewById returns null otherwise
     * and this line throws.
     */
    protected void hideTitle() {
        RelativeLayout titleBar = findViewById(R.id.title_bar);
        titleBar.setVisibility(View.GONE);
    }

    protected void initTitle(String title) {
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText(title);
    }

    /**
     * Makes the left image visible with the given drawable resource and wires it to leftBtnClick.
     */
    protected void initTitleLeft(String title, int leftImg) {
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText(title);
        ImageView imgView_left = findViewById(R.id.iv_left);
        imgView_left.setVisibility(View.VISIBLE);
        imgView_left.setImageResource(leftImg);
        imgView_left.setOnClickListener(leftBtnOnClickListener);
    }

    protected void initTitleRight(String title, int rightImg) {
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText(title);
        ImageView imgView_right = findViewById(R.id.iv_right);
        imgView_right.setVisibility(View.VISIBLE);
        imgView_right.setImageResource(rightImg);
        imgView_right.setOnClickListener(rightBtnOnClickListener);
    }

    /**
     * color is a color resource id resolved with getColor, not an ARGB value.
     */
    protected void setTextColor(int color) {
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setTextColor(getColor(color));
    }

    /**
     * 给左侧图标着色
     */
    protected void setImageColor(int color) {
        // The filter tints the whole drawable with the color resolved from the resource id.
        ImageView imgView = findViewById(R.id.iv_left);
        imgView.setColorFilter(getColor(color));
    }

    /**
     * 给右侧图标着色
     */
    protected void setImageColorRight(int color) {
        ImageView imgView = findViewById(R.id.iv_right);
        imgView.setColorFilter(getColor(color));
    }


    /**
     * The left side is an image and the right side is the text view btn_right; both taps go to the
     * same hooks as the image variants.
     */
    protected void initTitleLefImgtOrRightTxt(String title, int leftImg, String strRight) {
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText(title);
        ImageView imgView = findViewById(R.id.iv_left);
        imgView.setVisibility(View.VISIBLE);
        imgView.setImageResource(leftImg);
        imgView.setOnClickListener(leftBtnOnClickListener);
        TextView content = findViewById(R.id.btn_right);
        content.setText(strRight);
        content.setVisibility(View.VISIBLE);
        content.setOnClickListener(rightBtnOnClickListener);
    }

    protected void initTitleLeftImgOrRightImg(String title, int leftImg, int rightImg) {
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText(title);
        ImageView imgView_left = findViewById(R.id.iv_left);
        imgView_left.setVisibility(View.VISIBLE);
        imgView_left.setImageResource(leftImg);
        imgView_left.setOnClickListener(leftBtnOnClickListener);

        ImageView imgView_right = findViewById(R.id.iv_right);
        imgView_right.setVisibility(View.VISIBLE);
        imgView_right.setImageResource(rightImg);
        imgView_right.setOnClickListener(rightBtnOnClickListener);
    }

    /**
     * Makes the bar background transparent and shows text on both sides; the title text is left
     * unchanged.
     */
    protected void initTitleNoLeftTxtOrRightTxt(String strLeft, String strRight) {
        RelativeLayout titleBar = (RelativeLayout) findViewById(R.id.title_bar);
        titleBar.setBackgroundColor(getResources().getColor(R.color.transparent));

        TextView content = findViewById(R.id.btn_left);
        content.setText(strLeft);
        content.setVisibility(View.VISIBLE);
        content.setOnClickListener(leftBtnOnClickListener);
        // content is reused for the right text view.
        content = findViewById(R.id.btn_right);
        content.setText(strRight);
        content.setVisibility(View.VISIBLE);
        content.setOnClickListener(rightBtnOnClickListener);
    }

    /**
     * Field listeners are built at construction, so they exist before any init method attaches
     * them.
     */
    private View.OnClickListener leftBtnOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Closes the soft keyboard before the hook runs; the right listener does not do this.
            ScreenUtils.closeKeyboard(BaseActivity.this);
            leftBtnClick();
        }
    };

    private View.OnClickListener backImgOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            } catch (Exception e) {
                e.printStackTrace();
            }
            finish();
        }
    };


    private View.OnClickListener rightBtnOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            rightBtnClick();
        }
    };

    /**
     * 显示短暂的吐丝  默认
     */
    public void showMsgShort(String msg) {
        // Delegates to ToastUtils, unlike the two methods below, which build a Toast from this
        // activity.
        ToastUtils.showToast(msg);
    }

    /**
     * 显示较长的吐丝
     */
    public void showMsgLong(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * 按指定位置显示短暂的吐丝
     */
    public void showMsgShortGravity(String msg, int gravity) {
        Toast toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        // Both offsets are zero, so the toast sits exactly where the gravity puts it; for example,
        // Gravity.CENTER centres it.
        toast.setGravity(gravity, 0, 0);
        toast.show();
    }

    /**
     * 跳转没传值
     */
    public void showSkipActivity(Class<?> targetActivity) {
        Intent intent = new Intent(this, targetActivity);
        startActivity(intent);
    }

    /**
     * 跳转传值
     */
    public void showSkipActivity(Class<?> targetActivity, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, targetActivity);
        // A null bundle just starts the activity without extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 跳转回传值Activity
     */
    public void showSkipActivityForResult(Class<?> targetActivity, Bundle bundle, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(this, targetActivity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // The result comes back to this activity's onActivityResult with the same requestCode.
        startActivityForResult(intent, requestCode);
    }

    public void setTranslucentStatus(boolean paramBoolean) {
        Window localWindow = getWindow();
        WindowManager.LayoutParams localLayoutParams = localWindow.getAttributes();
        if (paramBoolean) {
            // The OR sets the single bit 0x4000000 and leaves the other flags as they are.
            localLayoutParams.flags = (0x4000000 | localLayoutParams.flags);
        } else {
            // 0xFBFFFFFF is the bitwise complement of 0x4000000, so the AND clears only that bit;
            // for example, flags 0x4000100 become 0x100.
            localLayoutParams.flags =
                    (0xFBFFFFFF & localLayoutParams.flags);
        }
        // Changed flags take effect only once they are written back to the window.
        localWindow.setAttributes(localLayoutParams);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // The default true applies only when the key is absent; onCreate writes false, so this
        // block runs only after something else stores true.
        if (spUtils.getBoolean("follow_system_theme", true)) {

            boolean doRecreate = false;
            int oldTheme = spUtils.getInt("saved_theme", 0);

            // 获取当前系统的主题
            int curNightMode = newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK;

            Log.i("[Common > BaseActivity]", "systemTheme: " + curNightMode + " | UI_MODE_NIGHT_NO: " + Configuration.UI_MODE_NIGHT_NO + " | UI_MODE_NIGHT_YES: " + Configuration.UI_MODE_NIGHT_YES);
            // UI_MODE_NIGHT_UNDEFINED matches neither case, so it leaves both the theme and the
            // activity alone.
            switch (curNightMode) {
                case Configuration.UI_MODE_NIGHT_YES:
                    // 1 is the value onCreate maps to the dark theme; it is stored and a recreate
                    // is requested only when it differs, so repeated changes with the same night
                    // mode do nothing.
                    if (oldTheme != 1) {
                        spUtils.put("saved_theme", 1);
                        doRecreate = true;
                    }
                    break;

                case Configuration.UI_MODE_NIGHT_NO:
                    if (oldTheme != 0) {
                        spUtils.put("saved_theme", 0);
                        doRecreate = true;
                    }
                    break;
            }

            // recreate runs onCreate again, which is where the theme is chosen.
            if (doRecreate) {
                recreate();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog still showing so it does not outlive this activity's window.
        hideLoadingDialog();
    }

    /**
     * Holds only the latest dialog; hideLoadingDialog and isShowingLoadingDialog act on it.
     */
    private Dialog loadingDialog;

    @Override
    public void showLoadingDialog() {
        // Passes the loading string resource to the overload below.
        showLoadingDialog(getString(R.string.loading));
    }

    @Override
    public void showLoadingDialog(String msg) {
        // Each call builds a new dialog and overwrites the field, so any dialog still showing is
        // dismissed first. msg is not put into the view.
        hideLoadingDialog();
        View view = LayoutInflater.from(this).inflate(R.layout.my_loading_dialog, null);
        loadingDialog = new Dialog(this, R.style.Dialog);//创建自定义样式dialog
        loadingDialog.setContentView(view);
        // The back key can still cancel it, because only outside touches are turned off.
        loadingDialog.setCanceledOnTouchOutside(false);  //点击外部不可关闭dialog
        loadingDialog.show();
    }

    @Override
    public void hideLoadingDialog() {
        // The reference is kept after dismiss, so isShowingLoadingDialog then returns false.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public boolean isShowingLoadingDialog() {
        return loadingDialog != null && loadingDialog.isShowing();
    }

    @Override
    public Activity getActivity() {
        // Lets code that holds only the BaseView reach the activity.
        return this;
    }
}
