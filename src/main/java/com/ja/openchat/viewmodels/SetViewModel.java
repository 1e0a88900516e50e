/*
 * Backs a settings screen through data binding: it exposes observable labels for the password
 * entry, cache size and current language, plus click commands that open settings pages. Most
 * commands either host a fragment by its canonical class name in a container activity or start an
 * activity directly. requestInfoData fills the hasPassword flag that setPwdOnClickCommand later
 * passes to the password page, so calling it first keeps that flag accurate. Choosing a language
 * saves it and relaunches the app from the splash screen. clearCache wipes cached data after a
 * short delay and refreshes the size label.
 */
package com.ja.openchat.viewmodels;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonObject;
import com.ja.openchat.R;
import com.ja.openchat.ui.SplashActivity;
import com.ja.openchat.ui.me.AboutFragment;
import com.ja.openchat.ui.me.AccountSecurityActivity;
import com.ja.openchat.ui.me.CommonSetFragment;
import com.ja.openchat.ui.me.DataStorageFragment;
import com.ja.openchat.ui.me.NotificationSoundSetFragment;
import com.ja.openchat.ui.me.PersonalDataFragment;
import com.ja.openchat.ui.me.PrivaicyAndPermissionActivity;
import com.ja.openchat.ui.me.SetPwdFragment;
import com.ja.openchat.views.ChooseListDialog;
import com.ja.openchat.views.OnChooseListListener;
import com.zy.openchat.App;
import com.zy.openchat.core.manager.TelegramManager;
import com.zy.openchat.core.manager.TgResponse;
import com.zy.openchat.core.manager.TgResultBlock;
import com.zy.openchat.core.model.user.UserMyInfo;
import com.zy.openchat.util.CacheDataManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.MultiLanguageUtil;

public class SetViewModel extends BaseViewModel {

    /**
     * Starts as the set-password label and is switched to the change-password label by
     * requestInfoData once the profile reports an existing password.
     */
    public ObservableField<String> pwdDes = new ObservableField<>("设置密码");
    /**
     * Measured once when the view model is built; only clearCache recomputes it afterwards.
     */
    public ObservableField<String> cacheValue = new ObservableField<>(CacheDataManager.getTotalCacheSize(getApplication()));
    /**
     * Filled by getLanguageLable during construction, which works because that method reads only
     * singletons and no instance state.
     */
    public ObservableField<String> lanuageValue = new ObservableField<>(getLanguageLable());

    /**
     * Stays false until requestInfoData receives a non-null profile, so opening the password page
     * before then reports no password.
     */
    private boolean hasPassword = false;

    /**
     * Maps the stored language id to a string resource and resolves it through the App instance;
     * an id matching no case keeps the language_system default.
     */
    public String getLanguageLable() {
        int type = MultiLanguageUtil.getInstance().getLanguageId();
        int rid = R.string.language_system;
        switch (type) {
            case MultiLanguageUtil.LANGUAGE_ENGLISH:
                rid = R.string.language_english;
                break;
            case MultiLanguageUtil.LANGUAGE_CHINESE:
                rid = R.string.language_chinese;
                break;
            case MultiLanguageUtil.LANGUAGE_SYSTEM:
                rid = R.string.language_system;
                break;
        }
        return App.getInstanse().getString(rid);
    }


    public SetViewModel(Application application) {
        super(application);
    }

    /**
     * Only shows a fixed toast and opens no page.
     */
    public BindingCommand btnOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ToastUtils.showShort("点击事件");
        }
    });


    /**
     * Passing the canonical class name means renaming or moving the fragment class needs no other
     * change here.
     */
    public BindingCommand commonOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(CommonSetFragment.class.getCanonicalName());
        }
    });


    public BindingCommand accountSecurityOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Account security and privacy open as standalone activities rather than as fragments
            // hosted in the container.
            startActivity(AccountSecurityActivity.class);
        }
    });

    public BindingCommand personalDataOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(PersonalDataFragment.class.getCanonicalName());
        }
    });

    public BindingCommand dataStorageOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(DataStorageFragment.class.getCanonicalName());
        }
    });

    public BindingCommand notificationSoundSetOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(NotificationSoundSetFragment.class.getCanonicalName());
        }
    });

    public BindingCommand privacyRightsSetOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(PrivaicyAndPermissionActivity.class);
        }
    });

    public BindingCommand setPwdOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The key "hasPassword" must match what SetPwdFragment reads, and the value is
            // whatever requestInfoData last stored.
            Bundle bundle = new Bundle();
            bundle.putBoolean("hasPassword", hasPassword);
            startContainerActivity(SetPwdFragment.class.getCanonicalName(), bundle);
        }
    });

    public BindingCommand aboutOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(AboutFragment.class.getCanonicalName());
        }
    });


    public BindingCommand languageClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            showChooseLanguage();
        }
    });


    public BindingCommand cleanCacheBtnOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            clearCache();
        }
    });


    private void showChooseLanguage() {
        // The top activity serves as the dialog context, since the dialog is shown over the
        // current screen rather than from the application.
        Context context = ActivityUtils.getTopActivity();
        // The list order fixes the mapping in onChoose: index 0 is system, 1 Chinese, 2 English.
        List<String> data = Arrays.asList(context.getString(R.string.language_system), context.getString(R.string.language_chinese), context.getString(R.string.language_english));
        ChooseListDialog.showChooseListDialog(
                context,
                data,
                -1,
                context.getString(R.string.language_text), new OnChooseListListener() {
                    @Override
                    public void onChoose(int position, String text) {
                        // Any position other than 1 or 2 falls back to the system language, so
                        // picking index 0 gives LANGUAGE_SYSTEM and index 2 gives
                        // LANGUAGE_ENGLISH.
                        int type = MultiLanguageUtil.LANGUAGE_SYSTEM;
                        switch (position) {
                            case 1:
                                type = MultiLanguageUtil.LANGUAGE_CHINESE;
                                break;
                            case 2:
                                type = MultiLanguageUtil.LANGUAGE_ENGLISH;
                                break;
                        }
                        MultiLanguageUtil.getInstance().updateLanguage(type);
                        lanuageValue.set(getLanguageLable());

                        // The top activity is captured before every activity is finished so it can
                        // still launch the splash screen afterwards.
                        Activity activity = ActivityUtils.getTopActivity();
                        ActivityUtils.finishAllActivities();
                        if (activity != null) {
                            SplashActivity.start(activity);
                        } else {
                            // With no activity left, the application context needs
                            // FLAG_ACTIVITY_NEW_TASK to start an activity, and CLEAR_TASK drops
                            // any remaining stack.
                            Intent intent = new Intent(getApplication(), SplashActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            getApplication().startActivity(intent);

                        }

                    }
                });

    }


    /**
     * Registers the device with an empty string first; the actual logout runs only in onResult, so
     * a timeout leaves the session logged in.
     */
    public void logout() {
        TelegramManager.getTelegramManager().registerDevice(this.getApplication(), "", new TgResultBlock<TgResponse>() {
            @Override
            public void onResult(Map<String, Object> request, JsonObject json, TgResponse obj) {
                TelegramManager.getTelegramManager().logout();

            }

            @Override
            public void onTimeout(Map<String, Object> request) {

            }
        });
    }


    /**
     * A null profile or a timeout leaves both hasPassword and the password label at their previous
     * values.
     */
    public void requestInfoData() {
        TelegramManager.getTelegramManager().queryUserMyInfo(this.getApplication(), new TgResultBlock<UserMyInfo>() {
            @Override
            public void onResult(Map<String, Object> request, JsonObject json, UserMyInfo obj) {
                if (obj != null) {
                    hasPassword = obj.hasPassword;
                    pwdDes.set(obj.hasPassword ? "修改密码" : "设置密码");
                }
            }

            @Override
            public void onTimeout(Map<String, Object> request) {

            }
        });
    }


    public void clearCache() {
        // Progress shows at once, then the timer waits one second and observes on the main thread
        // so hideProgress and the ObservableField update run there; addSubscribe hands the
        // subscription to the base view model.
        this.showProgress();
        addSubscribe(Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                KLog.d("清除缓存");
                hideProgress();
                // Clearing happens before re-measuring so the label shows the size left after the
                // wipe rather than the old total.
                CacheDataManager.clearAllCache(getApplication());
                cacheValue.set(CacheDataManager.getTotalCacheSize(getApplication()));
            }
        }));
    }
}
