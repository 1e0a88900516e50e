package com.ja.openchat.ui.login;

import static com.ja.openchat.ui.LaunchSupport.click;
import static com.ja.openchat.ui.LaunchSupport.launch;
import static com.ja.openchat.ui.LaunchSupport.open;
import static com.ja.openchat.ui.LaunchSupport.started;
import static com.ja.openchat.ui.LaunchSupport.type;
import static com.ja.openchat.ui.LaunchSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.ja.apistandin.ApiStandIn;
import com.ja.openchat.R;
import com.ja.openchat.ui.LaunchSupport;
import com.ja.openchat.ui.MainActivity;
import com.zy.openchat.core.manager.AuthUserManager;
import com.zy.tdserver.TdPeer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import me.goldze.mvvmhabit.base.ContainerActivity;

@RunWith(RobolectricTestRunner.class)
public class RegisterFragmentTest {
    private ActivityController<LoginActivity> login;
    private ActivityController<ContainerActivity> register;

    @After
    public void tearDown() {
        LaunchSupport.closeAll();
    }

    /** Serves the given registration settings from the API stand-in and opens the register screen from the login screen. */
    private void openRegister(boolean needPhoneCode, boolean needInviter) throws IOException {
        File settings = File.createTempFile("api-settings", ".json");
        // Deleted only when the JVM exits, so the file outlives the test that wrote it.
        settings.deleteOnExit();
        // %s writes the booleans as bare JSON literals, e.g.
        // {"register_need_phone_code":true,"register_need_inviter":false} for openRegister(true,
        // false).
        Files.write(settings.toPath(), String.format("{\"register_need_phone_code\":%s,\"register_need_inviter\":%s}",
                needPhoneCode, needInviter).getBytes(StandardCharsets.UTF_8));
        System.setProperty(ApiStandIn.SETTINGS_PROPERTY, settings.getPath());
        ApiStandIn.start();

        login = open(LoginActivity.class, launch());
        click(login.get(), R.id.tv_register);
        register = openNext(login, RegisterFragment.class);
    }

    /** Opens the screen that from started, which covers from. */
    private ActivityController<ContainerActivity> openNext(ActivityController<? extends Activity> from, Class<?> fragment) {
        Intent next = started(from.get());
        // Fails early if the click opened a different fragment than the flow expects.
        assertEquals(fragment.getCanonicalName(), next.getStringExtra(ContainerActivity.FRAGMENT));
        // Pauses and stops the screen being covered, as Android would; it is not destroyed, so its
        // isFinishing can still be checked later.
        from.pause().stop();
        return open(ContainerActivity.class, next);
    }

    private void submit(String phone, String password, String password1) {
        Activity screen = register.get();
        type(screen, R.id.et_phone, phone);
        type(screen, R.id.et_password, password);
        type(screen, R.id.et_password1, password1);
        // Clearing toasts first keeps a stale tip from matching the next expectTip.
        ShadowToast.reset();
        click(screen, R.id.tv_register);
    }

    /** Types into a code or nickname screen and confirms. */
    private void enter(ActivityController<ContainerActivity> screen, int field, String text) {
        type(screen.get(), field, text);
        ShadowToast.reset();
        click(screen.get(), R.id.tv_confirm);
    }

    private void expectTip(String tip) {
        waitFor(() -> tip.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The nickname step: ends on the main screen as the new user, who can sign in again with the password. */
    private void finishAs(ActivityController<ContainerActivity> nickName, String nick, String phone, String password) {
        enter(nickName, R.id.et_nick_name, nick);
        assertEquals(MainActivity.class.getName(), started(nickName.get()).getComponent().getClassName());
        // The final step finishes all three screens, so back from the main screen does not return
        // to registration.
        assertTrue(nickName.get().isFinishing() && register.get().isFinishing() && login.get().isFinishing());
        assertEquals(phone, AuthUserManager.getAuthUserManager().currentAuthUser().username);
        // A second sign-in with the phone as username shows the password was stored, and getMe's
        // first_name returns the nickname set on the last screen.
        TdPeer again = TdPeer.signIn(phone, password);
        assertEquals(nick, again.ok(again.request("getMe")).get("first_name").getAsString());
        again.close();
    }

    @Test
    public void registrationWithPhoneCodeSignsTheNewUserIn() throws IOException {
        openRegister(true, false);
        // The padded number is trimmed, and the code screen shows it with the "+86" prefix.
        submit(" 13912345678 ", "pw123456", "pw123456");

        ActivityController<ContainerActivity> code = openNext(register, PhoneCodeFragment.class);
        assertEquals("+86 13912345678", ((TextView) code.get().findViewById(R.id.tv_phone)).getText().toString());
        enter(code, R.id.et_code, "88888");
        ActivityController<ContainerActivity> nickName = openNext(code, SetNickNameFragment.class);
        // The code screen finishes once the nickname screen opens, so back skips it.
        assertTrue(code.get().isFinishing());
        finishAs(nickName, "Dave", "13912345678", "pw123456");
    }

    @Test
    public void registrationWithoutPhoneCodeSignsTheNewUserIn() throws IOException {
        openRegister(false, false);
        submit("13912345678", "pw123456", "pw123456");

        // Without the phone-code setting, the register screen goes straight to the nickname
        // screen.
        finishAs(openNext(register, SetNickNameFragment.class), "Dave", "13912345678", "pw123456");
    }

    @Test
    public void checksAndRefusalsShowTheirTips() throws IOException {
        // Both settings are on, so every check below applies, in this order: phone format,
        // password match, invite present, invite valid, phone not yet taken.
        openRegister(true, true);
        // A phone with a letter in it gets the phone hint.
        submit("12a45", "pw123456", "pw123456");
        expectTip(register.get().getString(R.string.phone_null_hint));
        submit("13912345678", "pw123456", "pw654321");
        expectTip(register.get().getString(R.string.pwd_not_match));
        submit("13912345678", "pw123456", "pw123456");
        expectTip(register.get().getString(R.string.edit_invite_code_text));
        // submit never touches the invite field, so text typed here stays for the following
        // submits.
        type(register.get(), R.id.et_invite, "NOSUCH");
        submit("13912345678", "pw123456", "pw123456");
        expectTip(register.get().getString(R.string.invitation_code_invalid));
        type(register.get(), R.id.et_invite, "ALICE1");
        // This number gets the server's refusal tip instead of moving on to the code screen.
        submit("13900000000", "pw123456", "pw123456");
        expectTip("手机号已被注册");

        submit("13912345678", "pw123456", "pw123456");
        ActivityController<ContainerActivity> code = openNext(register, PhoneCodeFragment.class);
        enter(code, R.id.et_code, "12345");
        expectTip(code.get().getString(R.string.invalid_sms_code));
        enter(code, R.id.et_code, "88888");
        ActivityController<ContainerActivity> nickName = openNext(code, SetNickNameFragment.class);
        // A nickname of a single space counts as empty and gets the nickname hint.
        enter(nickName, R.id.et_nick_name, " ");
        expectTip(nickName.get().getString(R.string.nick_name_hint));
    }
}
