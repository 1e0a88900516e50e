/*
 * Startup screen that waits for a one-time privacy consent before continuing. The consent is
 * stored in SPUtils under KEY_PRIVACY_AGREED. initData gives the view model this activity and its
 * launch intent and registers it on the default EventBus before the consent check. When consent is
 * already stored, or once the user agrees in the dialog, onPrivacyOk sets the view model's flag
 * and calls checkToJump. Declining finishes the activity, and onDestroy takes the view model off
 * the bus.
 */
package com.ja.openchat.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.SPUtils;
import com.ja.openchat.AppViewModelFactory;
import com.ja.openchat.BR;
import com.ja.openchat.R;
import com.ja.openchat.databinding.ActivitySplashBindingImpl;
import com.ja.openchat.viewmodels.SplashViewModel;
import com.lxj.xpopup.XPopup;

import org.greenrobot.eventbus.EventBus;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 启动页：隐私协议同意后，由 TDLib 的状态事件决定进入登录页或主页
 */
public class SplashActivity extends BaseActivity<ActivitySplashBindingImpl, SplashViewModel> {
    /**
     * SPUtils reads a missing key as false, so a fresh install always shows the consent dialog.
     */
    public static final String KEY_PRIVACY_AGREED = "privacy_agreed";

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, SplashActivity.class));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public SplashViewModel initViewModel() {
        return new ViewModelProvider(this, AppViewModelFactory.getInstance(getApplication())).get(SplashViewModel.class);
    }

    @Override
    public void initData() {
        viewModel.setActivty(this);
        viewModel.setIntent(getIntent());
        // Registered before either branch below, so the view model is on the bus while the dialog
        // is still open.
        EventBus.getDefault().register(viewModel);
        if (SPUtils.getInstance().getBoolean(KEY_PRIVACY_AGREED)) {
            onPrivacyOk();
            return;
        }
        // Taps outside cannot dismiss the dialog, so the user has to choose. Agree stores the flag
        // and continues; disagree calls finish.
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .asConfirm(getString(R.string.privacy_dialog_title), getString(R.string.privacy_dialog_content),
                        getString(R.string.privacy_dialog_disagree), getString(R.string.privacy_dialog_agree),
                        () -> {
                            // Stored before continuing, so later launches skip the dialog and go
                            // straight to onPrivacyOk.
                            SPUtils.getInstance().put(KEY_PRIVACY_AGREED, true);
                            onPrivacyOk();
                        }, this::finish, false)
                .show();
    }

    private void onPrivacyOk() {
        // The flag is set first so that checkToJump already sees consent when it runs.
        viewModel.isPricayOk = true;
        viewModel.checkToJump();
    }

    @Override
    protected void onDestroy() {
        // The null check keeps unregister from being called when no view model was created.
        if (viewModel != null) {
            EventBus.getDefault().unregister(viewModel);
        }
        super.onDestroy();
    }
}
