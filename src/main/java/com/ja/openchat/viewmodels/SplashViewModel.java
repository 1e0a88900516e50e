/*
 * Drives the splash screen by reacting to events received on the main thread. A config event
 * resolves a reachable server host, starting from a saved index, and hands the result to
 * TelegramManager. An encryption event asks the manager to check the local database key. Auth and
 * connection events route the user to the main or login screen once privacy is accepted.
 * startRetryIndex, isJump and isPopuWaring carry state across these callbacks. setActivty must be
 * called before any event arrives, because navigation, popups and the parameter setup all use
 * activty.
 */
package com.ja.openchat.viewmodels;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Log;
import android.util.Pair;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ja.openchat.BuildConfig;
import com.ja.openchat.R;
import com.ja.openchat.ui.MainActivity;
import com.ja.openchat.ui.login.LoginActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.zy.openchat.Constants;
import com.zy.openchat.core.manager.AuthUserInfo;
import com.zy.openchat.core.manager.AuthUserManager;
import com.zy.openchat.core.manager.ServerAddressResolver;
import com.zy.openchat.core.manager.TelegramManager;
import com.zy.openchat.core.manager.TgEvent;
import com.zy.openchat.core.manager.TgResponse;
import com.zy.openchat.core.manager.TgResultBlock;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.KLog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SplashViewModel extends BaseViewModel {
    private Intent intent;
    private ConfirmPopupView mConfirmPopupView;
    private boolean isPopuWaring = false;
    private int startRetryIndex = 0;

    /**
     * Last valid index into BuildConfig.ServerHosts; with three hosts this is 2.
     */
    private final int MAX_RETRY_INDEX = BuildConfig.ServerHosts.length - 1;

    /**
     * Set as soon as a navigation starts, so later state events cannot open a second screen or
     * finish twice.
     */
    private boolean isJump = false;

    /**
     * checkToJump returns early while this is false, so no navigation happens before it is set.
     */
    public boolean isPricayOk = false;
    private Activity activty;

    public SplashViewModel(Application application, BaseModel model) {
        super(application, model);
    }

    /**
     * 接收登录事件
     *
     * @param tg_event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTgEvent(TgEvent tg_event) {
        KLog.i("splashviewModel  tg_event =====  " + tg_event.event);
        // All five events go through checkToJump, which reads the current user state itself rather
        // than the event. Any one of them can therefore trigger the jump once the state is right.
        switch (tg_event.event) {
            case EUser_Td_Connection_State_Changed:
            case EUser_Td_Input_Phone:
            case EUser_Td_Input_Code:
            case EUser_Td_Register:
            case EUser_Td_Ready:
                checkToJump();
                break;
            case EUser_To_TdConfig:
                configTd();
                break;
            case EUser_To_Check_Encryption:
                check();
                break;
        }
    }

    /**
     * Ready opens MainActivity; the three waiting states open LoginActivity. Any other state
     * returns without finishing, so the splash stays up until a later event brings a usable state.
     */
    public void checkToJump() {
        if (isJump || !isPricayOk) {
            return;
        }

        switch (TelegramManager.getTelegramManager().getTgData().getUserState()) {
            case GoUserState_Ready: {
                isJump = true;
                // The launch intent's action, extras and data are forwarded, so whatever the
                // splash was opened with reaches MainActivity.
                Intent intent = activty.getIntent();
                if (intent != null) {
                    MainActivity.start(activty, intent.getAction(), intent.getExtras(), intent.getData());
                } else {
                    MainActivity.start(activty);
                }
                break;
            }
            case GoUserState_WaitPhoneNumber:
                //登录
            case GoUserState_WaitCode:
                //注册 输入验证码
            case GoUserState_WaitRegistration: {
                isJump = true;
                startActivity(LoginActivity.class);
                break;
            }
            default:
                return;
        }

        // Reached only after one of the navigation cases, since the default case returns first.
        finish();
    }

    public void configTd() {
        Log.d("startsplash", "configTd");
        startRetryIndex = TelegramManager.getTelegramManager().startIndex;
        int length = BuildConfig.ServerHosts.length;
        // A stored index outside the host array is reset to 0 and saved back. For example, with
        // three hosts a stored 5 becomes 0, and the next launch starts at 0 too.
        if (startRetryIndex < 0 || startRetryIndex >= length) {
            startRetryIndex = 0;
            TelegramManager.getTelegramManager().startIndex = startRetryIndex;
            SPUtils.getInstance().put("startIndex5", startRetryIndex);
        }
        // 从当前下标开始依次解析服务器地址，取第一个可用的
        addSubscribe(Observable.create(new ObservableOnSubscribe<Pair<String, Integer>>() {
            @Override
            public void subscribe(ObservableEmitter<Pair<String, Integer>> emit) throws Exception {
                String[] hosts = BuildConfig.ServerHosts;
                for (int i = 0; i < hosts.length; i++) {
                    // Tries every host once, wrapping around the array. With three hosts and a
                    // start of 2, the order is 2, 0, 1.
                    int index = (startRetryIndex + i) % hosts.length;
                    // Runs on a new thread, and the result is observed on the main thread, where
                    // the dialog and toConfigTd need to run.
                    String serverIp = ServerAddressResolver.resolve(hosts[index]);
                    if (serverIp != null) {
                        emit.onNext(new Pair<String, Integer>(serverIp, index));
                        emit.onComplete();
                        return;
                    }
                }
                // A null address tells the subscriber that every host failed, so it shows the
                // retry dialog instead.
                emit.onNext(new Pair<String, Integer>(null, startRetryIndex));
                emit.onComplete();
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Pair<String, Integer>>() {
                    @Override
                    public void accept(Pair<String, Integer> result) throws Exception {
                        if (result.first != null) {
                            toConfigTd(result.second, result.first);
                        } else {
                            // Stops a second failure from stacking another dialog while one is
                            // already showing.
                            if (isPopuWaring) return;
                            isPopuWaring = true;
                            // autoDismiss is off, so the dialog stays up until a handler closes
                            // it. Confirm dismisses it and runs configTd again; cancel finishes
                            // the activity.
                            mConfirmPopupView = new XPopup.Builder(activty)
                                    .autoDismiss(false)
                                    .asConfirm("提示", "暂时无法连接到服务器，请稍后重试", "关闭", "重试",
                                            new OnConfirmListener() {
                                                @Override
                                                public void onConfirm() {
                                                    isPopuWaring = false;
                                                    if (mConfirmPopupView != null) {
                                                        mConfirmPopupView.dismiss();
                                                    }
                                                    startRetryIndex++;
                                                    if (startRetryIndex > MAX_RETRY_INDEX) {
                                                        startRetryIndex = 0;
                                                    }
                                                    // configTd starts from the manager's index
                                                    TelegramManager.getTelegramManager().startIndex = startRetryIndex;
                                                    configTd();
                                                }
                                            }, new OnCancelListener() {
                                                @Override
                                                public void onCancel() {
                                                    finish();
                                                }
                                            }, false);
                            mConfirmPopupView.show();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors from the resolve stream only show a generic request-error tip.
                        showErrorTip(StringUtils.getString(R.string.request_error));
                    }
                }));
    }

    /**
     * Saves the working index in the manager and in preferences, so the next configTd starts from
     * the host that last worked.
     */
    private void toConfigTd(int index, String serverIpAddress) {
        TelegramManager.getTelegramManager().startIndex = index;
        SPUtils.getInstance().put("startIndex5", index);

        String dir;
        AuthUserInfo user = AuthUserManager.getAuthUserManager().currentAuthUser();
        // The data directory of the current authorized user is reused when there is one. Otherwise
        // a new one is created.
        if (user != null) {
            Constants.Loge("AuthUserManager", new Gson().toJson(user));
            dir = user.data_directory;
        } else {
            dir = AuthUserManager.create_data_directory();
        }

        // A copy of the host list is made, and only that copy gets the resolved address at the
        // chosen index, so BuildConfig.ServerHosts keeps its original entries.
        String[] hosts = BuildConfig.ServerHosts.clone();
        hosts[index] = serverIpAddress;

        // Both callbacks are empty, so the result and any timeout of this call are ignored here.
        TelegramManager.getTelegramManager().setTdlibParameters(activty, dir, index, hosts,
                new TgResultBlock<TgResponse>() {
                    @Override
                    public void onResult(Map<String, Object> request, JsonObject json, TgResponse response) {
                    }

                    @Override
                    public void onTimeout(Map<String, Object> request) {
                    }
                });
    }

    /**
     * 判断本地数据库是否加密
     * 有密钥
     */
    private void check() {
        // The response is only logged, and a timeout does nothing.
        TelegramManager.getTelegramManager().checkDatabaseEncryptionKey(activty, new TgResultBlock<TgResponse>() {
            @Override
            public void onResult(Map<String, Object> request, JsonObject json, TgResponse response) {
                KLog.i("response ===  " + response);
            }

            @Override
            public void onTimeout(Map<String, Object> request) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    /**
     * Must be set before events arrive, since checkToJump, the retry dialog and toConfigTd all use
     * it.
     */
    public void setActivty(Activity activty) {
        this.activty = activty;
    }
}
