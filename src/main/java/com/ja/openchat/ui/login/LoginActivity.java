/*
 * Login screen that connects LoginViewModel to the views it cannot touch directly. The view model
 * is on EventBus from initData until onDestroy. Its pSwitchEvent drives the password visibility
 * toggle, and a country chosen in the picker comes back through onActivityResult to setCountry.
 * showPassword is package-visible so that RegisterFragment can reuse it for its own two password
 * fields.
 */
package com.ja.openchat.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.ja.openchat.AppViewModelFactory;
import com.ja.openchat.BR;
import com.ja.openchat.R;
import com.ja.openchat.databinding.ActivityLoginBinding;
import com.ja.openchat.viewmodels.LoginViewModel;
import com.sahooz.library.CountryPickFragment;

import org.greenrobot.eventbus.EventBus;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 账号密码登录页
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {
    /** 与 LoginViewModel / RegisterViewModel 打开国家列表时的请求码一致 */
    public static final int REQUEST_COUNTRY = 1;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public LoginViewModel initViewModel() {
        return new ViewModelProvider(this, AppViewModelFactory.getInstance(getApplication())).get(LoginViewModel.class);
    }

    @Override
    public void initData() {
        EventBus.getDefault().register(viewModel);
    }

    @Override
    public void initViewObservable() {
        // Observed with the activity as lifecycle owner, so updates stop once the activity is
        // destroyed.
        viewModel.uc.pSwitchEvent.observe(this, show -> showPassword(binding.etPassword, binding.ivSwichPasswrod, show));
    }

    /**
     * 切换密码明文/密文显示，光标留在末尾
     */
    static void showPassword(EditText editText, ImageView switchView, Boolean show) {
        // A null value counts as hidden.
        boolean visible = Boolean.TRUE.equals(show);
        editText.setTransformationMethod(visible ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        switchView.setImageResource(visible ? R.drawable.login_pwd_shown : R.drawable.login_pwd_hidden);
        // Moves the cursor to the end of the text after the switch, so typing continues after the
        // last character.
        editText.setSelection(editText.getText().length());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing intent leaves the country unchanged.
        if (requestCode == REQUEST_COUNTRY && resultCode == RESULT_OK && data != null) {
            viewModel.setCountry(data.getStringExtra(CountryPickFragment.KEY_COUNTRY));
        }
    }

    @Override
    protected void onDestroy() {
        // Guarded so unregister is not called with a null view model.
        if (viewModel != null) {
            EventBus.getDefault().unregister(viewModel);
        }
        super.onDestroy();
    }
}
