/*
 * Drives the username-and-password login screen: it checks the input, sends a hashed credential
 * through TelegramManager, and reacts to the auth events that follow on the event bus. Bound
 * fields and commands carry UI state. A login click runs the checks, records curUsername and
 * starts the request, whose callback only reports errors. Progress past that point comes through
 * onTgEvent, which may auto-submit a fixed code, open the main screen or open nickname setup, so
 * curUsername must be set before those events arrive. A Messenger token lets other screens close
 * this one.
 */
package com.ja.openchat.viewmodels;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ja.openchat.R;
import com.ja.openchat.data.LoginRepository;
import com.ja.openchat.ui.MainActivity;
import com.ja.openchat.ui.login.LoginActivity;
import com.ja.openchat.ui.login.RegisterFragment;
import com.ja.openchat.ui.login.SetNickNameFragment;
import com.sahooz.library.Country;
import com.sahooz.library.CountryPickFragment;
import com.zy.openchat.App;
import com.zy.openchat.core.manager.AuthUserManager;
import com.zy.openchat.core.manager.TelegramManager;
import com.zy.openchat.core.manager.TgEvent;
import com.zy.openchat.core.manager.TgResponse;
import com.zy.openchat.core.manager.TgResultBlock;
import com.zy.openchat.core.model.config.AppConfigInfo;
import com.zy.openchat.core.model.user.UserInfo;
import com.zy.openchat.util.Common;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.KLog;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginViewModel extends BaseViewModel<LoginRepository> {

    /**
     * Token that other code sends through Messenger to close this screen; the constructor
     * registers the handler for it.
     */
    public static final String TOKEN_LOGINVIEWMODEL_FINISH = "token_loginviewmodel_finish";

    public ObservableField<String> userName = new ObservableField<>("");
    /**
     * Starts as country code 86 from the constructor and is replaced by setCountry with the
     * country picker's result.
     */
    public ObservableField<Country> country;
    public ObservableField<String> password;

    /**
     * Holds View.VISIBLE or View.INVISIBLE for the clear-username button, driven by text and focus
     * changes.
     */
    public ObservableInt clearBtnVisibility;
    public ObservableInt pwdBtnVisibility;
    public UIChangeObservable uc;
    public ObservableField<Boolean> isRead;
    //清除用户名的点击事件
    public BindingCommand clearUserNameOnClickCommand;
    //切换按钮的点击事件
    public BindingCommand passwordShowSwitchOnClickCommand;
    //用户名输入框内容改变的回调事件
    public BindingCommand onTextChangeCommand;
    //输入框焦点改变的回调事件
    public BindingCommand<Boolean> onFocusChangeCommand;
    //密码输入框焦点改变
    public BindingCommand<Boolean> onPwdFocusChangeCommand;
    //登录按钮的点击事件
    public BindingCommand loginOnClickCommand;
    //手机号登录事件
    public BindingCommand loginByPhoneOnClickCommand;
    //注册账号的点击事件
    public BindingCommand registerUserOnClickCommand;
    //获取国家地址
    public BindingCommand countryOnClickCommand;
    //结束页面
    public BindingCommand finishOnClickCommand;
    //用户协议
    public BindingCommand isReadOnClickCommand;

    /**
     * Username of the request in flight; set by requestLogin and read later by onTgEvent when the
     * ready or register event arrives.
     */
    private String curUsername;

    public LoginViewModel(Application application, LoginRepository model) {
        super(application, model);
        country = new ObservableField<>(new Country(86, App.getInstanse().getString(R.string.china_text), "CN", 0));
        password = new ObservableField<>("");
        clearBtnVisibility = new ObservableInt(View.INVISIBLE);
        pwdBtnVisibility = new ObservableInt(View.INVISIBLE);
        uc = new UIChangeObservable();
        isRead = new ObservableField<>(false);

        //用户名清除按钮的点击事件
        clearUserNameOnClickCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                userName.set("");
            }
        });
        //密码开关的点击事件
        passwordShowSwitchOnClickCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                //让观察者的数据改变,自动给View配置
                uc.pSwitchEvent.setValue(uc.pSwitchEvent.getValue() == null || !uc.pSwitchEvent.getValue());
            }
        });
        //用户名输入框内容改变 监听
        onTextChangeCommand = new BindingCommand(new BindingConsumer<String>() {
            @Override
            public void call(String s) {
                KLog.d("onTextChangeCommand==" + s);
                if (TextUtils.isEmpty(s)) {
                    clearBtnVisibility.set(View.INVISIBLE);
                } else {
                    clearBtnVisibility.set(View.VISIBLE);
                }
            }
        });
        //输入框焦点改变的回调事件
        onFocusChangeCommand = new BindingCommand(new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                // The clear button shows only while the field has focus and holds text; losing
                // focus hides it even when text remains.
                if (aBoolean && !TextUtils.isEmpty(userName.get())) {
                    clearBtnVisibility.set(View.VISIBLE);
                } else {
                    clearBtnVisibility.set(View.INVISIBLE);
                }
            }
        });

        onPwdFocusChangeCommand = new BindingCommand(new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if (aBoolean) {
                    pwdBtnVisibility.set(View.VISIBLE);
                } else {
                    pwdBtnVisibility.set(View.INVISIBLE);
                }
            }
        });
        //登录按钮的点击事件
        loginOnClickCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                login();
            }
        });
        //手机号登录事件
        loginByPhoneOnClickCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                // Phone login is reached by closing this screen; no other state changes here.
                finish();
            }
        });
        //跳转到注册界面
        registerUserOnClickCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                startContainerActivity(RegisterFragment.class.getCanonicalName());
            }
        });
        countryOnClickCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                startContainerActivityForResult(CountryPickFragment.class.getCanonicalName(), LoginActivity.REQUEST_COUNTRY);
            }
        });

        finishOnClickCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                //结束登录界面
                clearData();
                // clearData runs before finish so auth data is dropped while this model is still
                // alive, unless the config enables phone-code login.
                finish();
            }
        });

        isReadOnClickCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                // Flips the agreement flag that click_login requires to be true; it starts as
                // false from the constructor.
                isRead.set(!isRead.get());
            }
        });

        AppConfigInfo appConfigInfo = AppConfigInfo.getAppWithoutLoginConfigInfo();
        // Phone login is offered when no pre-login config is loaded or when it enables
        // phone_code_login; onTgEvent repeats this check when the config changes.
        uc.showLoginByPhoneEvent.setValue(appConfigInfo == null || appConfigInfo.phone_code_login);

        // Registered against this instance, so a Messenger send of TOKEN_LOGINVIEWMODEL_FINISH
        // closes the screen.
        Messenger.getDefault().register(this, TOKEN_LOGINVIEWMODEL_FINISH, () -> {
            finish();
        });
    }

    private void login() {
        click_login();
    }

    private void click_login() {
        // Only the username is trimmed; the password is checked and hashed exactly as typed, so a
        // password of only spaces passes the empty check.
        String username = StringUtils.trimToEmpty(userName.get());
        // Checks run in the order username, password, agreement; the first failure shows its
        // warning and returns, so no request is sent.
        if (username.isEmpty()) {
            showWarnTip(com.blankj.utilcode.util.StringUtils.getString(R.string.username_null_hint));
            return;
        }
        if (StringUtils.isEmpty(password.get())) {
            showWarnTip(com.blankj.utilcode.util.StringUtils.getString(R.string.password_null_hint));
            return;
        }
        if(!isRead.get()) {
            showWarnTip(com.blankj.utilcode.util.StringUtils.getString(R.string.privacy_null_hint));
            return;
        }

        // These flags on the UserInfo.getUserInfo() object mark a password login, and phone_number
        // is cleared so a stale number is not stored by the ready handler.
        UserInfo.getUserInfo().isPasswordLoginType = true;
        UserInfo.getUserInfo().isPasswordRegisterType = false;
        UserInfo.getUserInfo().phone_number = null;

        // The spinner started here is hidden by either callback of requestLogin.
        showProgress();
        // Only the Common.MD5 digest of the password, not the typed text, goes into the request.
        String password_md5 = Common.MD5(password.get());
        requestLogin(username, password_md5);
    }

    /**
     * Packs the two values as a JSON object with keys userName and password and sends it through
     * setAuthenticationPhoneNumber. The callback only handles failure; success moves on through
     * TgEvent events handled in onTgEvent.
     */
    private void requestLogin(String username, String password) {
        curUsername = username;
        Map<String, Object> params = new HashMap<>();
        params.put("userName", username);
        params.put("password", password);

        TelegramManager.getTelegramManager().setAuthenticationPhoneNumber(getApplication(), new Gson().toJson(params), new TgResultBlock<TgResponse>() {
            @Override
            public void onResult(Map<String, Object> request, JsonObject json, TgResponse tg_response) {
                hideProgress();
                if (!tg_response.ok) {
                    // Known 400 error strings map to their own messages by exact match; an unknown
                    // 400 string falls through to the substring checks below.
                    if (tg_response.errCode == 400) {
                        if ("400_USERNAME_NOT_EXIST".equals(tg_response.errString)) {
                            showErrorTip("手机号不存在");
                            return;
                        } else if ("400_USER_PASSWORD_NOT_SET".equals(tg_response.errString)) {
                            showErrorTip(getApplication().getString(R.string.password_not_set_use_phone));
                            return;
                        } else if ("400_PASSWORD_VERIFY_INVALID".equals(tg_response.errString)) {
                            showErrorTip(getApplication().getString(R.string.invalid_password));
                            return;
                        } else if ("400_IP_ADDRESS_BANNED".equals(tg_response.errString)) {
                            showErrorTip(getApplication().getString(R.string.login_ip_disabled));
                            return;
                        } else if ("400_USER_BINDED_IP_ADDRESS".equals(tg_response.errString)) {
                            showErrorTip(getApplication().getString(R.string.user_ip_bound));
                            return;
                        }
                    }

                    if (!TextUtils.isEmpty(tg_response.errString)) {
                        // These checks match substrings and apply to any error code. For example
                        // an errString containing PHONE_PASSWORD_FLOOD shows the flood message,
                        // and with no config the interval passed to getPasswordFloodIntervalStr is
                        // 1 * 60 * 60 = 3600.
                        if (tg_response.errString.contains("PHONE_PASSWORD_FLOOD")) {
                            AppConfigInfo appConfigInfo = AppConfigInfo.getAppWithoutLoginConfigInfo();
                            showErrorTip(String.format(getApplication().getString(R.string.pwd_wrong_much),
                                    Common.getPasswordFloodIntervalStr(appConfigInfo == null ? 1 * 60 * 60 : appConfigInfo.password_flood_interval)));
                            return;
                        } else if (tg_response.errString.contains("PHONE_NUMBER_BANNED")) {
                            showErrorTip(com.blankj.utilcode.util.StringUtils.getString(R.string.account_banned));
                            return;
                        }
                    }

                    // Any failure not matched above, including one with an empty errString, ends
                    // with this literal message.
                    showErrorTip("手机号或密码错误");
                }
            }

            @Override
            public void onTimeout(Map<String, Object> request) {
                hideProgress();
                showErrorTip(com.blankj.utilcode.util.StringUtils.getString(R.string.request_error));
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTgEvent(final TgEvent tg_event) {
        // Events are ignored while the inherited flagStop is set.
        if (flagStop) return;

        switch (tg_event.event) {
            case EUser_App_All_Config_Changed:
                AppConfigInfo appConfigInfo = AppConfigInfo.getAppWithoutLoginConfigInfo();
                uc.showLoginByPhoneEvent.setValue(appConfigInfo == null || appConfigInfo.phone_code_login);
                break;
            // In the password flow the code step is answered automatically by sendDefaultCode.
            case EUser_Td_Input_Code_ByPasswordWay:
                sendDefaultCode();
                break;
            // Login has finished: the destroy folder is cleaned, the account is recorded under
            // curUsername with the data directory from UserInfo, and the main screen opens before
            // this one closes.
            case EUser_Td_Ready: {
                AuthUserManager.cleanDestroyFolder();
                AuthUserManager.getAuthUserManager().login(curUsername, UserInfo.getUserInfo().data_directory);

                startActivity(MainActivity.class);
                // The phone number is recorded only when UserInfo holds a non-empty one at this
                // point.
                if (!StringUtils.isEmpty(UserInfo.getUserInfo().phone_number)) {
                    AuthUserManager.getAuthUserManager().updateCurrentUserPhone(UserInfo.getUserInfo().phone_number);
                }
                finish();
                break;
            }
            // A new account still needs a nickname, so curUsername is passed to
            // SetNickNameFragment under the key curUsername.
            case EUser_Td_Register: {
                Bundle bundle = new Bundle();
                bundle.putString("curUsername", curUsername);
                startContainerActivity(SetNickNameFragment.class.getCanonicalName(), bundle);
                break;
            }
        }
    }

    private void sendDefaultCode() {
        showProgress();
        // Submits a fixed code string; on success nothing happens here and the next auth event
        // drives the flow.
        TelegramManager.getTelegramManager().checkAuthenticationCode(getApplication(), "88888", new TgResultBlock<TgResponse>() {
            @Override
            public void onResult(Map<String, Object> request, JsonObject json, TgResponse tg_response) {
                hideProgress();
                if (!tg_response.ok) {
                    showErrorTip("登录失败");
                }
            }

            @Override
            public void onTimeout(Map<String, Object> request) {
                hideProgress();
                showErrorTip(com.blankj.utilcode.util.StringUtils.getString(R.string.request_error));
            }
        });
    }

    /**
     * Called with the picker's JSON; Country.fromJson builds the value shown in place of the
     * default.
     */
    public void setCountry(String countryJson) {
        country.set(Country.fromJson(countryJson));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Keeps the manager's current data when a config exists and enables phone-code login, and
     * clears it otherwise, including when no config is loaded.
     */
    public void clearData() {
        AppConfigInfo appConfigInfo = AppConfigInfo.getAppWithoutLoginConfigInfo();
        if (appConfigInfo != null && appConfigInfo.phone_code_login)
            return;
        TelegramManager.getTelegramManager().cleanCurrentData();
    }

    /**
     * One-shot events the view observes for the password toggle and the phone-login option.
     */
    public class UIChangeObservable {
        //密码开关观察者
        public SingleLiveEvent<Boolean> pSwitchEvent = new SingleLiveEvent<>();
        //是否允许登陆手机号
        public SingleLiveEvent<Boolean> showLoginByPhoneEvent = new SingleLiveEvent<>();

    }
}
