/*
 * Handles the SMS code step of registration. checkCode sends the code to the server and reports
 * only failures itself. A successful answer is followed by a separate EUser_Td_Register event
 * through onTgEvent, and that event opens the nickname screen with the username. It then closes
 * this screen. The view model must be registered on EventBus by its screen for that second step to
 * happen.
 */
package com.ja.openchat.viewmodels;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.JsonObject;
import com.ja.openchat.R;
import com.ja.openchat.ui.login.SetNickNameFragment;
import com.zy.openchat.core.manager.TelegramManager;
import com.zy.openchat.core.manager.TgEvent;
import com.zy.openchat.core.manager.TgResponse;
import com.zy.openchat.core.manager.TgResultBlock;

import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The registration's code step: sends the SMS code; once the server waits for registration, the
 * nickname screen takes over.
 */
public class PhoneCodeViewModel extends BaseViewModel {
    /**
     * Set by the screen and handed on to the nickname screen as curUsername.
     */
    public String userName;

    public PhoneCodeViewModel(Application application) {
        super(application);
    }

    public void checkCode(String code) {
        // An empty code is rejected locally with a hint, and no request is sent.
        if (TextUtils.isEmpty(code)) {
            showWarnTip(StringUtils.getString(R.string.register_code_hint));
            return;
        }
        showProgress();
        TelegramManager.getTelegramManager().checkAuthenticationCode(getApplication(), code, new TgResultBlock<TgResponse>() {
            @Override
            public void onResult(Map<String, Object> request, JsonObject json, TgResponse tgResponse) {
                hideProgress();
                // Success needs no action here; the next screen is opened by the register event in
                // onTgEvent.
                if (tgResponse.ok) {
                    return;
                }
                // As on the register screen: error 420 closes the screen after the tip.
                if (tgResponse.errCode == 420) {//已被拉黑
                    showErrorTip(StringUtils.getString(R.string.invalid_sms_code_is_block));
                    finish();
                } else {
                    showErrorTip(StringUtils.getString(R.string.invalid_sms_code));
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
        // Ignored while the screen is stopped (flagStop), and for any other event.
        if (flagStop || tg_event.event != TelegramManager.EUser_TgEvent.EUser_Td_Register) return;
        Bundle bundle = new Bundle();
        // The nickname step reads the username under the key "curUsername".
        bundle.putString("curUsername", userName);
        startContainerActivity(SetNickNameFragment.class.getCanonicalName(), bundle);
        // This screen closes once the nickname screen is started, so back does not return to the
        // code step.
        finish();
    }
}
