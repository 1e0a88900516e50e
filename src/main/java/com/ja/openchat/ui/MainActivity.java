/*
 * Runs the home screen shown after login. Both start helpers open it from another activity; the
 * second first copies an action, any non-null extras and a data URI onto the Intent. The
 * BaseActivity parent gets activity_main as the layout and BR.viewModel as the variable its view
 * model is bound to.
 */
package com.ja.openchat.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.ja.openchat.BR;
import com.ja.openchat.R;
import com.ja.openchat.databinding.ActivityMainBindingImpl;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 登录后的主页
 */
public class MainActivity extends BaseActivity<ActivityMainBindingImpl, BaseViewModel> {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
    }

    /**
     * 带上启动页收到的 action、extras 和 data 打开主页
     */
    public static void start(Activity activity, String action, Bundle extras, Uri data) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.setAction(action);
        if (extras != null) {
            intent.putExtras(extras);
        }
        intent.setData(data);
        activity.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
