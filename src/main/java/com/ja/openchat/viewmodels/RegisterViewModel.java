/*
 * Drives a phone-and-password registration screen. Bound fields and commands feed check(), which
 * validates the input against a registration config (the cached one, or one fetched once over
 * HTTP) and then has sendCode() pass the phone, password, channel and invite to TelegramManager.
 * Each attempt is tracked by registrationPending and a 65-second main-thread timeout, and
 * finishRegistrationAttempt() is the one gate that clears it. Whichever comes first of the
 * timeout, an error callback or a matching event reports the outcome, and later ones stay silent.
 * Results arrive as TgEvents in onTgEvent, which opens the phone-code screen, submits a code
 * directly, or opens the nickname screen.
 */
package com.ja.openchat.viewmodels;

import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.StringUtils;
import com.fm.openinstall.OpenInstall;
import com.google.gson.JsonObject;
import com.ja.openchat.R;
import com.ja.openchat.api.ApiUtils;
import com.ja.openchat.ui.login.LoginActivity;
import com.ja.openchat.ui.login.PhoneCodeFragment;
import com.ja.openchat.ui.login.SetNickNameFragment;
import com.sahooz.library.Country;
import com.sahooz.library.CountryPickFragment;
import com.xinstall.XInstall;
import com.xinstall.listener.XInstallAdapter;
import com.xinstall.model.XAppData;
import com.zy.openchat.App;
import com.zy.openchat.core.manager.TelegramManager;
import com.zy.openchat.core.manager.TgEvent;
import com.zy.openchat.core.manager.TgResponse;
import com.zy.openchat.core.manager.TgResultBlock;
import com.zy.openchat.core.model.config.AppConfigInfo;
import com.zy.openchat.core.model.user.UserInfo;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.KLog;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class RegisterViewModel extends BaseViewModel {
    /**
     * Shared by every config fetch; callTimeout caps the whole call, body read included, at 10
     * seconds, so check() is blocked by a pending configCall for at most about that long.
     */
    private static final OkHttpClient CONFIG_CLIENT = new OkHttpClient.Builder()
            .callTimeout(10L, TimeUnit.SECONDS).build();
    /**
     * Messenger token; a message sent with it makes this view model call finish(), as registered
     * in the constructor.
     */
    public static final String TOKEN_REGISTERVIEWMODEL_FINISH = "token_registerviewmodel_finish";
    /**
     * Channel and invite come from the install parameters read in initAppConfigInfo(); both stay
     * empty when those parameters lack them.
     */
    public String channelStr = "";
    public String inviteStr = "";
    public ObservableField<String> userName = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");
    /**
     * Repeat entry of the password; check() requires it to be non-empty and equal to password.
     */
    public ObservableField<String> password1 = new ObservableField<>("");
    public ObservableField<String> userPhone = new ObservableField<>("");
    public ObservableField<String> userCode = new ObservableField<>("");
    /**
     * Starts on country code 86 with a localized name until setCountry() replaces it with the
     * picker's result.
     */
    public ObservableField<Country> country = new ObservableField<>(new Country(86, App.getInstanse().getString(R.string.china_text), "CN", 0));
    public ObservableInt clearBtnVisibility = new ObservableInt(View.INVISIBLE);
    public ObservableInt pwdBtnVisibility = new ObservableInt(View.INVISIBLE);
    public ObservableInt pwdBtnVisibility1 = new ObservableInt(View.INVISIBLE);
    public ObservableInt phoneViewVisibility = new ObservableInt(View.VISIBLE);
    /**
     * Set to GONE when the config says no inviter is needed, and to VISIBLE otherwise.
     */
    public ObservableInt inviterViewVisibility = new ObservableInt(View.VISIBLE);
    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * Main-looper handler, so the timeout and the posted config results run on the main thread,
     * the same thread onTgEvent uses.
     */
    private final Handler registrationHandler = new Handler(Looper.getMainLooper());
    /**
     * Reports an error only while an attempt is still pending. The onTimeout callbacks below also
     * run it directly, and the gate keeps the later of the two silent.
     */
    private final Runnable registrationTimeout = () -> {
        if (finishRegistrationAttempt()) {
            showErrorTip(StringUtils.getString(R.string.request_error));
        }
    };
    /**
     * True from sendCode() until finishRegistrationAttempt(); check() refuses to start a second
     * attempt meanwhile.
     */
    private boolean registrationPending;
    /**
     * Lets only the first input-code event of an attempt act, so a repeated event cannot navigate
     * or submit twice.
     */
    private boolean registrationCodeHandled;
    /**
     * Taken from the config at send time, so the code-input branch follows the rules the request
     * was sent under.
     */
    private boolean registrationNeedsPhoneCode;
    /**
     * Invite value actually sent, kept so the phone-code screen receives the same one even if the
     * field is edited later.
     */
    private String registrationInvite;
    /**
     * Config fetched by loadRegistrationConfig(); used only when no cached config is available.
     */
    private AppConfigInfo registrationConfig;
    /**
     * Non-null while a config fetch is in flight; completeConfigLoad() also compares against it to
     * drop results of cancelled or superseded calls.
     */
    private Call configCall;

    //清空手机号输入框
    public BindingCommand clearUserNameOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            userPhone.set("");
        }
    });

    /**
     * The clear button follows the typed text: hidden when it is empty, shown otherwise.
     */
    public BindingCommand onTextChangeCommand = new BindingCommand<>(new BindingConsumer<String>() {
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

    /**
     * Shows the clear button only when the phone field gains focus while already holding text.
     */
    public BindingCommand<Boolean> onFocusChangeCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean hasFocus) {
                if (hasFocus && !TextUtils.isEmpty(userPhone.get())) {
                    clearBtnVisibility.set(View.VISIBLE);
                } else {
                    clearBtnVisibility.set(View.INVISIBLE);
                }
        }
    });

    /**
     * The password toggle is visible only while its field has focus; the next command does the
     * same for the repeat field.
     */
    public BindingCommand<Boolean> onPwdFocusChangeCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean hasFocus) {
            if (hasFocus) {
                pwdBtnVisibility.set(View.VISIBLE);
            } else {
                pwdBtnVisibility.set(View.INVISIBLE);
            }
        }
    });
    public BindingCommand<Boolean> onPwdFocusChangeCommand1 = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean hasFocus) {
            if (hasFocus) {
                pwdBtnVisibility1.set(View.VISIBLE);
            } else {
                pwdBtnVisibility1.set(View.INVISIBLE);
            }
        }
    });

    /**
     * The picked country returns under LoginActivity.REQUEST_COUNTRY.
     */
    public BindingCommand countryOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //跳转国家code界面
            startContainerActivityForResult(CountryPickFragment.class.getCanonicalName(), LoginActivity.REQUEST_COUNTRY);
        }
    });

    /**
     * Kept so a later tap can tell whether a countdown is still running.
     */
    private Disposable codeCountdown;

    /**
     * Only checks the inputs and runs the label countdown; no code request is sent from here.
     */
    public BindingCommand phoneCodeClickCommand = new BindingCommand(new BindingAction() {

        @Override
        public void call() {
            // A missing country code is reported first, before the phone number is checked.
            if (org.apache.commons.lang3.StringUtils.isEmpty(country.get().codeStr)) {
                showWarnTip(StringUtils.getString(R.string.country_code_null_hint));
                return;
            }
            if (org.apache.commons.lang3.StringUtils.isEmpty(userPhone.get())) {
                showWarnTip(StringUtils.getString(R.string.phone_null_hint));
                return;
            }

            // Emits 0 to 59 once a second, starting at once. The label counts 59 down to 1, then
            // shows the verify-code text at the last tick and again on completion. A tap while it
            // runs starts no second countdown.
            if (codeCountdown != null && !codeCountdown.isDisposed()) {
                return;
            }
            addSubscribe(codeCountdown =
                    Flowable.intervalRange(
                            0,
                            60,
                            0,
                            1,
                            TimeUnit.SECONDS
                    )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnNext((aLong) -> {
                                // Worked ticks: aLong 0 gives 59 seconds shown, aLong 58 gives 1,
                                // and aLong 59 gives 0, which falls to the verify-code text.
                                int secondsLeft = (int) (59 - aLong);
                                KLog.d("secondsLeft==" + secondsLeft);
                                if (secondsLeft > 0) {
                                    uc.timerEvent.setValue(secondsLeft + StringUtils.getString(R.string.second_text));
                                } else {
                                    uc.timerEvent.setValue(StringUtils.getString(R.string.verify_code));
                                }
                            })
                            .doOnComplete(() -> {
                                KLog.d("doOnComplete==");
                                uc.timerEvent.setValue(StringUtils.getString(R.string.verify_code));
                            })
                            .subscribe()
            );
        }
    });

    /**
     * Registration is started through login(), which only runs check().
     */
    public BindingCommand loginOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            login();
        }
    });

    //密码开关观察者
    public BindingCommand passwordShowSwitchOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //让观察者的数值取反,认为是改变了 (观察者不会认为是相同值)
            uc.pSwitchEvent.setValue(uc.pSwitchEvent.getValue() == null ? true : !uc.pSwitchEvent.getValue());
        }
    });

    public BindingCommand passwordShowSwitchOnClickCommand1 = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //让观察者的数值取反,认为是改变了 (观察者不会认为是相同值)
            uc.pSwitchEvent1.setValue(uc.pSwitchEvent1.getValue() == null ? true : !uc.pSwitchEvent1.getValue());
        }
    });

    /**
     * Cached config, read in the constructor and on a config-changed event; it drives view
     * visibility only, since check() reads the cache again itself.
     */
    AppConfigInfo appConfigInfo;

    public RegisterViewModel(Application application) {
        super(application);

        // Gives the code button its label before any countdown has run.
        uc.timerEvent.setValue(App.getInstanse().getString(R.string.verify_code));

        appConfigInfo = AppConfigInfo.getAppWithoutLoginConfigInfo();
        initAppConfigInfo();

        // Removes the screen when another component sends TOKEN_REGISTERVIEWMODEL_FINISH.
        Messenger.getDefault().register(this, TOKEN_REGISTERVIEWMODEL_FINISH, () -> finish());
    }

    /**
     * Parses the picker's result string through Country.fromJson and replaces the bound country.
     */
    public void setCountry(String s) {
        country.set(Country.fromJson(s));
    }

    private void login() {
        check();
    }


    /**
     * Runs on the main thread, so it shares the attempt flags with the handler callbacks without
     * racing them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTgEvent(final TgEvent tg_event) {
        switch (tg_event.event) {
            case EUser_App_All_Config_Changed:
                appConfigInfo = AppConfigInfo.getAppWithoutLoginConfigInfo();
                initAppConfigInfo();
                break;
            case EUser_Td_Input_Code:
                // Ignores the event unless this view model has an attempt in progress whose code
                // step has not yet been handled.
                if (registrationPending && !registrationCodeHandled) {
                    registrationCodeHandled = true;
                    if (registrationNeedsPhoneCode) {
                        // Ends the attempt before navigating, which cancels the timeout and hides
                        // progress; the phone-code screen carries on from here.
                        finishRegistrationAttempt();
                        Bundle bundle = new Bundle();
                        // The country code gets a leading plus, so 86 becomes "+86".
                        bundle.putString("code", "+" + country.get().code);
                        bundle.putString("phone", userPhone.get());
                        bundle.putString("userName", userName.get());
                        bundle.putString("password", password.get());
                        bundle.putString("channelStr", channelStr);
                        bundle.putString("inviteStr", registrationInvite);
                        startContainerActivity(PhoneCodeFragment.class.getCanonicalName(), bundle);
                    } else {
                        // Without a phone code the code is submitted at once with a fixed value.
                        // Success leaves the attempt pending, so progress stays up until the
                        // register event, an error or the timeout.
                        TelegramManager.getTelegramManager().checkAuthenticationCode(getApplication(), "88888", new TgResultBlock<TgResponse>() {
                            @Override
                            public void onResult(Map<String, Object> request, JsonObject json, TgResponse tgResponse) {
                                if (!tgResponse.ok && finishRegistrationAttempt()) {
                                    // Error code 420 also closes this screen; any other failure
                                    // shows a plain invalid-code tip.
                                    if (tgResponse.errCode == 420) {//已被拉黑
                                        showErrorTip(StringUtils.getString(R.string.invalid_sms_code_is_block));
                                        finish();
                                    } else {
                                        showErrorTip(StringUtils.getString(R.string.invalid_sms_code));
                                    }
                                }
                            }

                            @Override
                            public void onTimeout(Map<String, Object> request) {
                                registrationTimeout.run();
                            }
                        });
                    }
                }
                break;
            case EUser_Td_Register:
                // Only an attempt that is still pending continues; a register event arriving after
                // a timeout or an error is ignored.
                if (!finishRegistrationAttempt()) {
                    break;
                }
                // Reports the new registration to both install libraries before the nickname
                // screen opens.
                XInstall.reportRegister();
                OpenInstall.reportRegister();
                Bundle bundle = new Bundle();
                // userName holds the trimmed phone number that check() copied into it.
                bundle.putString("curUsername", userName.get());
                startContainerActivity(SetNickNameFragment.class.getCanonicalName(), bundle);
                break;
            default:
                break;
        }
    }

    /**
     * Returns true for the first caller of an attempt only. Every result path gates its tips on
     * it, so exactly one outcome is shown.
     */
    private boolean finishRegistrationAttempt() {
        if (!registrationPending) {
            return false;
        }
        registrationPending = false;
        // Drops the pending timeout so it cannot report an error after a result has already been
        // handled.
        registrationHandler.removeCallbacks(registrationTimeout);
        hideProgress();
        return true;
    }

    /**
     * Cancelling configCall makes OkHttp call onFailure; completeConfigLoad() then finds
     * configCall null and drops the result.
     */
    @Override
    public void onDestroy() {
        registrationHandler.removeCallbacks(registrationTimeout);
        registrationPending = false;
        if (configCall != null) {
            configCall.cancel();
            configCall = null;
        }
        super.onDestroy();
    }

    private void initAppConfigInfo() {
        // Without a cached config the views keep their defaults; check() fetches a config when
        // needed. The install parameters are read either way.
        if (appConfigInfo != null) {
            phoneViewVisibility.set(View.VISIBLE);
            inviterViewVisibility.set(appConfigInfo.register_need_inviter ? View.VISIBLE : View.GONE);
        }

        //获取拉起客户端设置的参数
        XInstall.getInstallParam(new XInstallAdapter() {
            @Override
            public void onInstall(XAppData appData) {
                appData.getChannelCode();
                Map<String, String> dataMap = appData.getExtraData();//获取后台预留字段,返回一个Map集合
                String uo = dataMap.get("uo");//比如后台配置预留字段为uo，那么这里传uo，返回就是对应的值
                String co = dataMap.get("co");//比如后台配置预留字段为co，那么这里传co，返回就是对应的值
                appData.getTimeSpan();
                appData.isFirstFetch();

                // uo must be a JSON object; "channel" and "invite" are read only when present, and
                // invite also fills the invite field. A parse failure leaves both values
                // unchanged.
                if (!TextUtils.isEmpty(uo)) {
                    try {
                        JSONObject jsonObject = new JSONObject(uo);
                        if (jsonObject.has("channel"))
                            channelStr = jsonObject.getString("channel");
                        if (jsonObject.has("invite")) {
                            inviteStr = jsonObject.getString("invite");
                            userCode.set(inviteStr);
                        }
                    } catch (Exception e) {
                    }
                }
            }
        });
    }

    /**
     * Runs the guards in a fixed order, and the first failure shows a tip and stops. The order is
     * double submit, session data, config, phone, country code, passwords, then invite.
     */
    private void check() {
        // A pending attempt or config fetch makes repeated taps do nothing.
        if (registrationPending || configCall != null) {
            return;
        }
        if (!TelegramManager.getTelegramManager().getTgData().isValid()) {
            showErrorTip(StringUtils.getString(R.string.request_error));
            return;
        }
        // The cached config wins over a fetched one, so a config that arrives later through the
        // event takes effect on the next tap.
        AppConfigInfo config = AppConfigInfo.getAppWithoutLoginConfigInfo();
        if (config == null) {
            config = registrationConfig;
        }
        if (config == null) {
            // The fetch calls check() again through completeConfigLoad(), so one tap still ends in
            // sendCode() once the config arrives.
            loadRegistrationConfig();
            return;
        }
        String phone = org.apache.commons.lang3.StringUtils.trimToEmpty(userPhone.get());

        // Needs 5 to 15 digits after trimming: " 0123456789 " passes, while "1234" and anything
        // with "+" or spaces inside fail.
        if (!phone.matches("[0-9]{5,15}")) {
            showWarnTip(StringUtils.getString(R.string.phone_null_hint));
            return;
        }
        // The country code matters only when a phone code will be sent.
        if (config.register_need_phone_code && TextUtils.isEmpty(country.get().codeStr)) {
            showWarnTip(StringUtils.getString(R.string.country_code_null_hint));
            return;
        }

        // Writes the trimmed number back, and it also becomes the account name passed on to the
        // nickname screen.
        userPhone.set(phone);

        userName.set(phone);

        if (TextUtils.isEmpty(password.get())) {
            showWarnTip(StringUtils.getString(R.string.password_hint));
            return;
        }
        if (TextUtils.isEmpty(password1.get())) {
            showWarnTip(StringUtils.getString(R.string.edit_repeat_account_password_hint));
            return;
        }
        if (!password.get().equals(password1.get())) {
            showWarnTip(StringUtils.getString(R.string.pwd_not_match));
            return;
        }
        // An empty invite code blocks registration only when the config demands an inviter.
        if (config.register_need_inviter && TextUtils.isEmpty(userCode.get())) {
            showWarnTip(StringUtils.getString(R.string.edit_invite_code_text));
            return;
        }
        //发送验证码
        sendCode(config, phone);
    }

    /**
     * configCall is set before enqueue, so check() stays blocked until completeConfigLoad() clears
     * it.
     */
    private void loadRegistrationConfig() {
        showProgress();
        Request request = new Request.Builder()
                .url(ApiUtils.URL + "/api/getList")
                .build();
        Call call = CONFIG_CLIENT.newCall(request);
        configCall = call;
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                completeConfigLoad(call, null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Stays null unless the HTTP status is successful, "code" is 0 and both flags
                // parse. A null result becomes an error tip.
                AppConfigInfo loaded = null;
                // Try-with-resources closes the body on every path, exceptions included.
                try (ResponseBody body = response.body()) {
                    if (response.isSuccessful() && body != null) {
                        JSONObject json = new JSONObject(body.string());
                        if (json.getInt("code") == 0) {
                            JSONObject data = json.getJSONObject("data");
                            boolean needsPhoneCode = readRegistrationFlag(data, "register_need_phone_code");
                            boolean needsInviter = readRegistrationFlag(data, "register_need_inviter");
                            loaded = new AppConfigInfo();
                            loaded.register_need_phone_code = needsPhoneCode;
                            loaded.register_need_inviter = needsInviter;
                        }
                    }
                } catch (IOException | JSONException e) {
                    loaded = null;
                }
                completeConfigLoad(call, loaded);
            }
        });
    }

    /**
     * Accepts "1" or "true" and "0" or "false". Any other value, or a missing key, throws
     * JSONException, which onResponse turns into a failed load.
     */
    private boolean readRegistrationFlag(JSONObject settings, String name)
            throws JSONException {
        String value = settings.getString(name);
        if ("1".equals(value) || "true".equals(value)) {
            return true;
        }
        if ("0".equals(value) || "false".equals(value)) {
            return false;
        }
        throw new JSONException("Invalid registration flag: " + name);
    }

    /**
     * Posted to the main thread because OkHttp calls back on its own threads. A result whose call
     * is no longer configCall, for example after onDestroy cancelled it, is dropped.
     */
    private void completeConfigLoad(Call call, AppConfigInfo loaded) {
        registrationHandler.post(() -> {
            if (configCall != call) {
                return;
            }
            configCall = null;
            hideProgress();
            if (loaded == null) {
                showErrorTip(StringUtils.getString(R.string.request_error));
                return;
            }
            // After this, check() finds registrationConfig whenever no cached config exists, so it
            // goes on to validation instead of fetching again.
            registrationConfig = loaded;
            phoneViewVisibility.set(View.VISIBLE);
            inviterViewVisibility.set(loaded.register_need_inviter ? View.VISIBLE : View.GONE);
            check();
        });
    }

    /**
     * Marks the session as password registration, snapshots the attempt state, starts the
     * 65-second timeout and sends the request.
     */
    private void sendCode(AppConfigInfo config, String phone) {
        UserInfo.getUserInfo().isPasswordLoginType = true;
        UserInfo.getUserInfo().isPasswordRegisterType = true;
        UserInfo.getUserInfo().phone_number = null;
        registrationPending = true;
        registrationCodeHandled = false;
        registrationNeedsPhoneCode = config.register_need_phone_code;
        // Sends the typed invite when one is required; otherwise the install-parameter invite is
        // sent.
        registrationInvite = config.register_need_inviter ? userCode.get() : inviteStr;

        showProgress();
        registrationHandler.postDelayed(
                registrationTimeout,
                65000L
        );
        // With a phone code, code 86 and phone "0123456789" give "860123456789"; without one an
        // empty number is sent, and the phone goes only as the account name.
        String phoneNumber = config.register_need_phone_code
                ? (country.get().code + userPhone.get()).replace("+", "")
                : "";
        TelegramManager.getTelegramManager().setAuthenticationPhoneNumber(
                getApplication(),
                true,
                phoneNumber,
                phone,
                password.get(),
                channelStr,
                registrationInvite,
                new TgResultBlock<TgResponse>() {
                    @Override
                    public void onResult(Map<String, Object> request, JsonObject json, TgResponse tgResponse) {
                        // Only the first failure of an attempt is reported; success is handled by
                        // the TgEvents instead.
                        if (!tgResponse.ok && finishRegistrationAttempt())  {
                            // errCode 400 is split by errString into specific tips, an unknown
                            // errString gets the generic failure tip, and any other errCode gets
                            // the same generic tip.
                            if(tgResponse.errCode == 400){
                                if("400_USERNAME_NOT_EXIST".equals(tgResponse.errString)
                                        || "400_USERNAME_INVALID".equals(tgResponse.errString)) {
                                    showErrorTip("手机号无效");
                                }else if("400_PASSWORD_VERIFY_INVALID".equals(tgResponse.errString)){
                                    showErrorTip(getApplication().getString(R.string.invalid_password));
                                }else if("400_IP_ADDRESS_BANNED".equals(tgResponse.errString)){
                                    showErrorTip(getApplication().getString(R.string.login_ip_disabled));
                                }else if("400_USER_BINDED_IP_ADDRESS".equals(tgResponse.errString)){
                                    showErrorTip(getApplication().getString(R.string.user_ip_bound));
                                }else if("400_INVITE_CODE_INVALID".equals(tgResponse.errString)){
                                    showErrorTip(getApplication().getString(R.string.invitation_code_invalid));
                                }else if("400_PHONE_NUMBER_OCCUPIED".equals(tgResponse.errString)){
                                    showErrorTip(getApplication().getString(R.string.mobile_is_registered));
                                }else if("400_PHONE_NUMBER_INVALID".equals(tgResponse.errString)){
                                    showErrorTip(getApplication().getString(R.string.invalid_phone_number));
                                }else if("400_USER_PASSWORD_NEEDED".equals(tgResponse.errString)){
                                    showErrorTip(getApplication().getString(R.string.pwd_required));
                                }else if("400_INVITE_CODE_INVALID".equals(tgResponse.errString)){
                                    showErrorTip(getApplication().getString(R.string.invitation_code_invalid));
                                }else if("400_USER_PASSWORD_NOT_SET".equals(tgResponse.errString)){
                                    showErrorTip(getApplication().getString(R.string.pwd_not_set));
                                }else if("400_USERNAME_OCCUPIED".equals(tgResponse.errString)){
                                    showErrorTip("手机号已被注册");
                                }else if("400_PHONE_NUMBER_APP_SIGNUP_FORBIDDEN".equals(tgResponse.errString)){
                                    showErrorTip(getApplication().getString(R.string.ip_registration_restrictions));
                                }else{
                                    showErrorTip(getApplication().getString(R.string.registration_failed));
                                }
                            }else{
                                showErrorTip(getApplication().getString(R.string.registration_failed));
                            }
                        }
                    }

                    @Override
                    public void onTimeout(Map<String, Object> request) {
                        registrationTimeout.run();
                    }
                });
    }

    /**
     * One-shot events the view observes: the two password toggles and the code-button label.
     */
    public class UIChangeObservable {
        //密码开关的观察者
        public SingleLiveEvent<Boolean> pSwitchEvent = new SingleLiveEvent<>();

        public SingleLiveEvent<Boolean> pSwitchEvent1 = new SingleLiveEvent<>();

        public SingleLiveEvent<String> timerEvent = new SingleLiveEvent<>();
    }
}
