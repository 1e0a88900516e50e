/*
 * Handles the last registration step. register sends the nickname, and on failure it shows an
 * error tip. Success is not acted on in the callback; the server's EUser_Td_Ready event in
 * onTgEvent completes the flow. That handler stores the login for curUsername, opens the main
 * screen, and tells the register and login screens to close through Messenger tokens.
 */
package com.ja.openchat.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.JsonObject;
import com.ja.openchat.R;
import com.ja.openchat.ui.MainActivity;
import com.zy.openchat.core.manager.AuthUserManager;
import com.zy.openchat.core.manager.TelegramManager;
import com.zy.openchat.core.manager.TgEvent;
import com.zy.openchat.core.manager.TgResponse;
import com.zy.openchat.core.manager.TgResultBlock;
import com.zy.openchat.core.model.user.UserInfo;

import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.Messenger;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The registration's last step: registers the account under the nickname, then signs the new
 * user in as the login screen does and closes the login and register screens.
 */
public class SetNickNameViewModel extends BaseViewModel {
    /**
     * Filled from the "curUsername" argument by the screen; it becomes the stored login name.
     */
    public String curUsername;

    public SetNickNameViewModel(Application application) {
        super(application);
    }

    public void register(String nickName) {
        // An empty nickname shows a hint and sends nothing.
        if (TextUtils.isEmpty(nickName)) {
            showWarnTip(StringUtils.getString(R.string.nick_name_hint));
            return;
        }
        showProgress();
        TelegramManager.getTelegramManager().registerUser(getApplication(), nickName, new TgResultBlock<TgResponse>() {
            @Override
            public void onResult(Map<String, Object> request, JsonObject json, TgResponse tgResponse) {
                hideProgress();
                // An ok answer does nothing here; the ready event in onTgEvent continues the flow.
                if (!tgResponse.ok) {
                    showErrorTip(StringUtils.getString(R.string.registration_failed));
                }
            }

            @Override
            public void onTimeout(Map<String, Object> request) {
                hideProgress();
                showErrorTip(StringUtils.getString(R.string.request_error));
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTgEvent(final TgEvent tg_event) {
        // Acts only on the ready state, and not while the screen is stopped.
        if (flagStop || tg_event.event != TelegramManager.EUser_TgEvent.EUser_Td_Ready) return;
        AuthUserManager.cleanDestroyFolder();
        // Records the user under the data directory of the user now signed in.
        AuthUserManager.getAuthUserManager().login(curUsername, UserInfo.getUserInfo().data_directory);
        startActivity(MainActivity.class);
        // The earlier registration and login screens listen for these tokens and close, so back
        // from the main screen does not reach them.
        Messenger.getDefault().send(RegisterViewModel.TOKEN_REGISTERVIEWMODEL_FINISH);
        Messenger.getDefault().send(LoginViewModel.TOKEN_LOGINVIEWMODEL_FINISH);
        finish();
    }
}
