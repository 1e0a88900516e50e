/*
 * Drives LoginActivity through LaunchSupport helpers: launch() gives the app's first intent, open
 * builds the activity, and type and click act on its views. Each test checks one outcome: the
 * started intent, whether the screen is finishing, the signed-in user, or the latest toast. Toasts
 * are awaited with waitFor because some tips arrive only after the server answers. closeAll runs
 * after every test so screens do not carry over between tests.
 */
package com.ja.openchat.ui.login;

import static com.ja.openchat.ui.LaunchSupport.click;
import static com.ja.openchat.ui.LaunchSupport.launch;
import static com.ja.openchat.ui.LaunchSupport.open;
import static com.ja.openchat.ui.LaunchSupport.started;
import static com.ja.openchat.ui.LaunchSupport.type;
import static com.ja.openchat.ui.LaunchSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ja.openchat.R;
import com.ja.openchat.ui.LaunchSupport;
import com.ja.openchat.ui.MainActivity;
import com.sahooz.library.Country;
import com.sahooz.library.CountryPickFragment;
import com.zy.openchat.core.manager.AuthUserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import me.goldze.mvvmhabit.base.ContainerActivity;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private LoginActivity login;

    @Before
    public void setUp() {
        Intent next = launch();
        // The launch flow has to land on the login screen before any test can drive it.
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        login = open(LoginActivity.class, next).get();
    }

    @After
    public void tearDown() {
        LaunchSupport.closeAll();
    }

    private void submit(String name, String password) {
        type(login, R.id.et_user_name, name);
        type(login, R.id.et_password, password);
        // Clearing toasts before the click keeps an earlier tip with the same text from satisfying
        // expectTip.
        ShadowToast.reset();
        click(login, R.id.tv_login);
    }

    private void expectTip(int resId) {
        expectTip(login.getString(resId));
    }

    private void expectTip(String tip) {
        // Polls until the newest toast matches, because server refusals arrive asynchronously
        // after the click.
        waitFor(() -> tip.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void passwordLoginOpensMainAndRecordsUser() {
        // Ticks the privacy box; without it the third check in fieldChecksShowTheirTips stops the
        // login.
        click(login, R.id.cb_read);
        // The spaces around the name are dropped: the recorded username is plain "alice".
        submit(" alice ", "alice123");

        assertEquals(MainActivity.class.getName(), started(login).getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertEquals("alice", AuthUserManager.getAuthUserManager().currentAuthUser().username);
    }

    @Test
    public void fieldChecksShowTheirTips() {
        // The checks run in order: name, then password, then privacy box. A name of spaces counts
        // as empty, and the last submit has valid fields but an unticked box.
        submit("  ", "alice123");
        expectTip(R.string.username_null_hint);
        submit("alice", "");
        expectTip(R.string.password_null_hint);
        submit("alice", "alice123");
        expectTip(R.string.privacy_null_hint);
    }

    @Test
    public void serverRefusalsShowTheirTips() {
        click(login, R.id.cb_read);
        submit("nobody", "whatever1");
        expectTip("手机号不存在");
        submit("dave", "dave1234");
        expectTip(R.string.account_banned);
        submit("erin", "erin1234");
        expectTip(R.string.password_not_set_use_phone);
        // Each of five wrong passwords gets the plain invalid-password tip before the lockout
        // starts.
        for (int i = 0; i < 5; i++) {
            submit("bob", "wrong" + i);
            expectTip(R.string.invalid_password);
        }
        // the sixth try is refused for the flood interval (an hour without a loaded config)
        submit("bob", "bob12345");
        expectTip("密码错误次数过多，请1小时后再试");
    }

    @Test
    public void countryPickAndFinishCommands() {
        // The picker's result is delivered by hand with receiveResult, carrying a Country
        // serialised to JSON.
        click(login, R.id.tv_country);
        Intent pick = started(login);
        assertEquals(CountryPickFragment.class.getCanonicalName(), pick.getStringExtra(ContainerActivity.FRAGMENT));
        shadowOf(login).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra(CountryPickFragment.KEY_COUNTRY, new Country(1, "美国", "US", 0).toJson()));
        // Runs the queued main-thread work so the result handler updates the label before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // The label is the country name followed by "+" and the code 1 given to the Country
        // constructor.
        assertEquals("美国 +1", ((TextView) login.findViewById(R.id.tv_country)).getText().toString());

        click(login, R.id.iv_finish);
        // The close icon finishes the screen without starting another.
        assertTrue(login.isFinishing());
    }
}
