package cn.com.nortavo.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.com.nortavo.util.ActivityManagerUtil;

/**
 * Root of the app's activities (BaseActivity and the screens built on it; BaseFragment casts its
 * host to this type). It keeps every living activity in ActivityManagerUtil's stack, which the
 * app uses to find, finish or keep screens.
 */
public class BaseApp extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManagerUtil.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManagerUtil.getInstance().removeActivity(this);
    }
}
