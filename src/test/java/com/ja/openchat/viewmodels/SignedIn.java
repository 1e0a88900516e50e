package com.ja.openchat.viewmodels;

import static com.ja.openchat.ui.LaunchSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zy.openchat.core.manager.AuthUserManager;
import com.zy.openchat.core.manager.TelegramManager;
import com.zy.openchat.core.manager.TgResultBlock;
import com.zy.openchat.core.model.user.UserInfo;
import com.zy.tdserver.ChatServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import me.goldze.mvvmhabit.base.ContainerActivity;

/** Test support: a user signed in on the chat-server stand-in, and screens opened as the app opens them. */
public final class SignedIn {
    private SignedIn() {
    }

    public static void as(String username) throws Exception {
        TelegramManager tm = TelegramManager.getTelegramManager();
        String dir = AuthUserManager.create_data_directory();
        ChatServer.presetLogin(dir, username);
        tm.setTdlibParameters(RuntimeEnvironment.getApplication(), dir, 0, new String[] {"chat.example"}, null);
        tm.checkDatabaseEncryptionKey(RuntimeEnvironment.getApplication(), null);
        waitFor(() -> tm.getTgData().getUserState() == TelegramManager.GoUserState.GoUserState_Ready);
    }

    /** The user as the app's client knows it, fetched from the server (and then cached). */
    public static UserInfo fetchUser(long userId) throws InterruptedException {
        UserInfo[] got = new UserInfo[1];
        TelegramManager.getTelegramManager().requestContactInfo(RuntimeEnvironment.getApplication(), userId, new TgResultBlock<UserInfo>() {
            @Override
            public void onResult(Map<String, Object> request, JsonObject json, UserInfo obj) {
                got[0] = obj;
            }

            @Override
            public void onTimeout(Map<String, Object> request) {
            }
        });
        waitFor(() -> got[0] != null);
        return got[0];
    }

    /** The fragment in ContainerActivity, as BaseViewModel.startContainerActivity opens it. */
    public static Activity open(Class<?> fragment, Bundle bundle) {
        return Robolectric.buildActivity(ContainerActivity.class,
                ContainerActivity.intent(RuntimeEnvironment.getApplication(), fragment.getCanonicalName(), bundle)).setup().get();
    }

    /** The text view showing text under root, or null. */
    public static TextView find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the row that shows text: the view itself or its nearest clickable parent. */
    public static void click(View root, String text) {
        View v = find(root, text);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
