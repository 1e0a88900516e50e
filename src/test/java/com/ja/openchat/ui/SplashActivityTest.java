/*
 * Drives SplashActivity through LaunchSupport. On a first start the splash must hold back its jump
 * until the privacy terms are accepted. With no resolvable server host it must show a retry
 * dialog, and show it again after being reopened, until a retry reaches the login screen.
 */
package com.ja.openchat.ui;

import static com.ja.openchat.ui.LaunchSupport.click;
import static com.ja.openchat.ui.LaunchSupport.open;
import static com.ja.openchat.ui.LaunchSupport.started;
import static com.ja.openchat.ui.LaunchSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.blankj.utilcode.util.SPUtils;
import com.ja.openchat.BuildConfig;
import com.ja.openchat.R;
import com.ja.openchat.ui.login.LoginActivity;
import com.zy.openchat.core.manager.TelegramManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @After
    public void tearDown() {
        // Destroying every opened screen after each test keeps their view models from staying
        // registered on EventBus into the next test.
        LaunchSupport.closeAll();
    }

    @Test
    public void firstLaunchAsksPrivacyOnceThenReachesLogin() {
        // Removing the stored flag makes this a first launch, so the privacy popup is shown.
        SPUtils.getInstance().remove(SplashActivity.KEY_PRIVACY_AGREED);
        SplashActivity splash = open(SplashActivity.class, null).get();
        // TDLib gets configured meanwhile, but the jump waits for the privacy terms
        waitFor(() -> TelegramManager.getTelegramManager().getTgData().getUserState()
                == TelegramManager.GoUserState.GoUserState_WaitPhoneNumber);
        // The state that would lead to login has been reached, so the absence of any started
        // screen shows that the popup is what holds the jump back.
        assertNull(shadowOf(splash).getNextStartedActivity());

        click(splash, R.id.stub_popup_confirm);

        assertEquals(LoginActivity.class.getName(), started(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // chat.example resolved through the hosts setting: the server is connected
        assertTrue(TelegramManager.getTelegramManager().getTgData().isValid());

        // a second start (as after a language change) asks no more and jumps by the current state
        SplashActivity again = open(SplashActivity.class, null).get();
        assertNull(again.findViewById(R.id.stub_popup_confirm));
        assertEquals(LoginActivity.class.getName(), started(again).getComponent().getClassName());
    }

    @Test
    public void noResolvableHostShowsRetryDialog_closedAndReopenedItTriesAgain() {
        SPUtils.getInstance().put(SplashActivity.KEY_PRIVACY_AGREED, true);
        String host = BuildConfig.ServerHosts[0];
        // A .invalid host never resolves, so the splash finds no server and shows its retry
        // dialog, which is detected by its confirm button appearing.
        BuildConfig.ServerHosts[0] = "nohost.invalid";
        SplashActivity splash;
        try {
            ActivityController<SplashActivity> closed = open(SplashActivity.class, null);
            waitFor(() -> closed.get().findViewById(R.id.stub_popup_confirm) != null);
            click(closed.get(), R.id.stub_popup_cancel);
            assertTrue(closed.get().isFinishing());
            // Destroying it here lets the reopened splash start fresh in the same process;
            // closeAll later ignores the RuntimeException from destroying it a second time.
            closed.pause().stop().destroy();

            // opened again in the same process, the splash resolves the hosts again
            SplashActivity reopened = open(SplashActivity.class, null).get();
            waitFor(() -> reopened.findViewById(R.id.stub_popup_confirm) != null);
            splash = reopened;
        } finally {
            // The real host is restored before the retry, so clicking confirm below can resolve it
            // and connect.
            BuildConfig.ServerHosts[0] = host;
        }
        assertNull(shadowOf(splash).getNextStartedActivity());

        click(splash, R.id.stub_popup_confirm);

        assertEquals(LoginActivity.class.getName(), started(splash).getComponent().getClassName());
        // startIndex must be back at 0, the first host in the list.
        assertEquals(0, TelegramManager.getTelegramManager().startIndex);
    }
}
