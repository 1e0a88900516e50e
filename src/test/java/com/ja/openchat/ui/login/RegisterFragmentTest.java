package com.ja.openchat.ui.login;

import static com.ja.openchat.ui.LaunchSupport.click;
import static com.ja.openchat.ui.LaunchSupport.launch;
import static com.ja.openchat.ui.LaunchSupport.open;
import static com.ja.openchat.ui.LaunchSupport.started;
import static com.ja.openchat.ui.LaunchSupport.type;
import static com.ja.openchat.ui.LaunchSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;

import com.ja.apistandin.ApiStandIn;
import com.ja.openchat.R;
import com.ja.openchat.ui.LaunchSupport;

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
    private ContainerActivity register;

    @After
    public void tearDown() {
        LaunchSupport.closeAll();
    }

    /** Serves the given registration settings from the API stand-in and opens the register screen from the login screen. */
    private void openRegister(boolean needPhoneCode, boolean needInviter) throws IOException {
        File settings = File.createTempFile("api-settings", ".json");
        settings.deleteOnExit();
        Files.write(settings.toPath(), String.format("{\"register_need_phone_code\":%s,\"register_need_inviter\":%s}",
                needPhoneCode, needInviter).getBytes(StandardCharsets.UTF_8));
        System.setProperty(ApiStandIn.SETTINGS_PROPERTY, settings.getPath());
        ApiStandIn.start();

        ActivityController<LoginActivity> login = open(LoginActivity.class, launch());
        click(login.get(), R.id.tv_register);
        Intent next = started(login.get());
        assertEquals(RegisterFragment.class.getCanonicalName(), next.getStringExtra(ContainerActivity.FRAGMENT));
        login.pause().stop(); // covered by the register screen
        register = open(ContainerActivity.class, next).get();
    }

    private void submit(String phone, String password, String password1) {
        type(register, R.id.et_phone, phone);
        type(register, R.id.et_password, password);
        type(register, R.id.et_password1, password1);
        ShadowToast.reset();
        click(register, R.id.tv_register);
    }

    private void expectTip(String tip) {
        waitFor(() -> tip.equals(ShadowToast.getTextOfLatestToast()));
    }

    private Bundle nextScreen(Class<?> fragment) {
        Intent next = started(register);
        assertEquals(fragment.getCanonicalName(), next.getStringExtra(ContainerActivity.FRAGMENT));
        return next.getBundleExtra(ContainerActivity.BUNDLE);
    }

    @Test
    public void registrationWithPhoneCodeOpensCodeScreen() throws IOException {
        openRegister(true, false);
        submit(" 13912345678 ", "pw123456", "pw123456");

        Bundle args = nextScreen(PhoneCodeFragment.class);
        assertEquals("+86", args.getString("code"));
        assertEquals("13912345678", args.getString("phone"));
        assertEquals("13912345678", args.getString("userName"));
    }

    @Test
    public void registrationWithoutPhoneCodeOpensNickNameScreen() throws IOException {
        openRegister(false, false);
        submit("13912345678", "pw123456", "pw123456");

        assertEquals("13912345678", nextScreen(SetNickNameFragment.class).getString("curUsername"));
    }

    @Test
    public void checksAndRefusalsShowTheirTips() throws IOException {
        openRegister(false, true);
        submit("12a45", "pw123456", "pw123456");
        expectTip(register.getString(R.string.phone_null_hint));
        submit("13912345678", "pw123456", "pw654321");
        expectTip(register.getString(R.string.pwd_not_match));
        submit("13912345678", "pw123456", "pw123456");
        expectTip(register.getString(R.string.edit_invite_code_text));
        type(register, R.id.et_invite, "NOSUCH");
        submit("13912345678", "pw123456", "pw123456");
        expectTip(register.getString(R.string.invitation_code_invalid));
        type(register, R.id.et_invite, "ALICE1");
        submit("13900000000", "pw123456", "pw123456");
        expectTip("手机号已被注册");
    }
}
