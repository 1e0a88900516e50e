/*
 * Signs in as alice and opens SetFragment to check the cache size row and its clearing, the
 * password row label, the screen behind each row, the language choice, and logout. Each row is
 * clicked by its visible text through SignedIn.click, and the resulting intent is read from the
 * application's started-activity queue. The language test reopens the screen for each choice
 * because picking a language finishes it and restarts at SplashActivity. Logout is checked at the
 * server through TelegramManager's user state as well as by the login screen it opens.
 */
package com.ja.openchat.viewmodels;

import static com.ja.openchat.viewmodels.SignedIn.click;
import static com.ja.openchat.viewmodels.SignedIn.open;
import static com.ja.openchat.ui.LaunchSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.format.Formatter;
import android.widget.TextView;

import com.ja.openchat.R;
import com.ja.openchat.ui.SplashActivity;
import com.ja.openchat.ui.login.LoginActivity;
import com.ja.openchat.ui.me.AboutFragment;
import com.ja.openchat.ui.me.AccountSecurityActivity;
import com.ja.openchat.ui.me.CommonSetFragment;
import com.ja.openchat.ui.me.DataStorageFragment;
import com.ja.openchat.ui.me.NotificationSoundSetFragment;
import com.ja.openchat.ui.me.PersonalDataFragment;
import com.ja.openchat.ui.me.PrivaicyAndPermissionActivity;
import com.ja.openchat.ui.me.SetFragment;
import com.ja.openchat.ui.me.SetPwdFragment;
import com.zy.openchat.core.manager.TelegramManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;

import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.utils.MultiLanguageUtil;

/** SetViewModel on SetFragment, signed in as alice (who has a password). */
@RunWith(RobolectricTestRunner.class)
public class SetViewModelTest {
    // Read per test: a field initialiser would still see the previous test's application.
    private Application app;

    @Before
    public void signIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        SignedIn.as("alice");
    }

    @Test
    public void cacheShowsAndClears_passwordRowFromServer_everyRowOpensItsScreen() throws Exception {
        File cached = new File(app.getCacheDir(), "cached.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 4096 zero bytes give the cache a size other than zero before the screen opens.
            out.write(new byte[4096]);
        }
        Activity activity = open(SetFragment.class, null);
        TextView cache = activity.findViewById(R.id.tv_cache);
        // The zero size is formatted by the same Formatter call and not written as a literal, so
        // the check holds in any locale.
        String empty = Formatter.formatFileSize(app, 0);
        assertNotEquals(empty, cache.getText().toString());
        click(activity.getWindow().getDecorView(), "清除缓存");
        // Clearing runs asynchronously; the label reaching zero and the file being gone show it
        // finished.
        waitFor(() -> empty.contentEquals(cache.getText()));
        assertFalse(cached.exists());

        TextView pwd = activity.findViewById(R.id.tv_set_pwd);
        // The row shows the change-password label only after the server reports that alice has a
        // password.
        waitFor(() -> "修改密码".contentEquals(pwd.getText()));

        // Each row: the label to click, the class expected, and the toolbar title to check, or
        // null where the title is not checked.
        Object[][] rows = {
                {"个人资料", PersonalDataFragment.class, null},
                {"账号与安全", AccountSecurityActivity.class, "账号与安全"},
                {"修改密码", SetPwdFragment.class, "修改密码"},
                {"通用", CommonSetFragment.class, "通用"},
                {"新消息通知", NotificationSoundSetFragment.class, "新消息通知"},
                {"隐私与权限", PrivaicyAndPermissionActivity.class, null},
                {"数据与存储", DataStorageFragment.class, "数据与存储"},
                {"关于", AboutFragment.class, "关于"},
        };
        for (Object[] row : rows) {
            click(activity.getWindow().getDecorView(), (String) row[0]);
            Intent intent = shadowOf(app).getNextStartedActivity();
            // Rows that open a fragment name it in the FRAGMENT extra of a ContainerActivity
            // intent; the others name the activity directly.
            String target = intent.hasExtra(ContainerActivity.FRAGMENT)
                    ? intent.getStringExtra(ContainerActivity.FRAGMENT) : intent.getComponent().getClassName();
            assertEquals(((Class<?>) row[1]).getName(), target);
            if (row[2] != null) {
                // Builds the activity the intent names, with that intent, so the title comes from
                // the real target screen.
                Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                Activity screen = Robolectric.buildActivity(cls, intent).setup().get();
                assertEquals(row[2], ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
            }
        }
    }

    @Test
    public void languagePositionsMapToIdsSavedLabelledAndRestart() {
        String[] labels = {"跟随系统", "简体中文", "English"};
        // Position to id: 0 maps to 2, 1 to 1 and 2 to 0, as saved by MultiLanguageUtil.
        int[] ids = {2, 1, 0};
        for (int position = 2; position >= 0; position--) { // ends on the system language
            // A fresh screen each time, because each choice finishes the previous one.
            Activity activity = open(SetFragment.class, null);
            click(activity.getWindow().getDecorView(), app.getString(R.string.language_text));
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            shadowOf(dialog).clickOnItem(position);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(ids[position], MultiLanguageUtil.getInstance().getLanguageId());
            assertEquals(labels[position], ((TextView) activity.findViewById(R.id.tv_language)).getText().toString());
            // Picking a language finishes this screen and starts SplashActivity, restarting the
            // app's screens.
            assertTrue(activity.isFinishing());
            assertEquals(SplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void logoutSignsOutAtTheServerAndOpensLogin() throws InterruptedException {
        Activity activity = open(SetFragment.class, null);
        activity.findViewById(R.id.tv_logout).performClick();
        waitFor(() -> {
            // peek leaves the intent in the queue, so the poll can run many times without using it
            // up.
            Intent next = shadowOf(app).peekNextStartedActivity();
            return next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName());
        });
        // After logout the account state goes back to waiting for a phone number.
        assertEquals(TelegramManager.GoUserState.GoUserState_WaitPhoneNumber, TelegramManager.getTelegramManager().getTgData().getUserState());
        assertTrue(activity.isFinishing());
    }
}
