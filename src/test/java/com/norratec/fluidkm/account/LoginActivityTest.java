/*
 * Drives LoginActivity through its login, register and password-reset fragments and checks each
 * outcome on screen and in AccountUtils's stored login user. Each test starts a fresh activity.
 * SMS codes are read back from StandInServer for the phone that asked for them, so a send has to
 * come before that read. The reset test goes on to log in, which relies on the server keeping the
 * new password between calls within one test.
 */
package com.norratec.fluidkm.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.norratec.fluidkm.AppTest;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.ui.LoginActivity;
import com.norratec.fluidkm.ui.account.SettingPwd;
import com.norratec.fluidkm.utils.AccountUtils;

import org.junit.Test;

import standin.StandInServer;

/** The older login screen and its three fragments, each doing its job against the server. */
public class LoginActivityTest extends AppTest {

    @Test
    public void loginFragmentLogsInAndCloses() {
        LoginActivity a = start(LoginActivity.class);
        logIn(a, "13800000003", "111111");
        // Success shows as the activity finishing, and the stored user's phone then proves which
        // account was logged in.
        await("login", a::isFinishing);
        assertEquals("13800000003", AccountUtils.getLoginUser().getPhone());
    }

    @Test
    public void loginFragmentRefusesAWrongPassword() {
        LoginActivity a = start(LoginActivity.class);
        // The same phone with another password must leave the screen open and store no user.
        logIn(a, "13800000003", "222222");
        await("the failure", () -> screen(a).contains("获取数据失败"));
        assertFalse(a.isFinishing());
        assertNull(AccountUtils.getLoginUser());
    }

    @Test
    public void registerFragmentVerifiesTheLicenceAndTheSmsCode() {
        LoginActivity a = start(LoginActivity.class);
        click(a, R.id.jumpRegister);
        type(a, R.id.idCard, "530111199203033456");
        type(a, R.id.edt_zxbh, "447712");
        click(a, R.id.btn_yzjszxx);
        // The SMS block appears only after the identity number and record number match. The phone
        // shown is masked: 13800000004 becomes 13******004, which keeps the first two and last
        // three digits.
        await("the licence's phone", () -> a.findViewById(R.id.rltlyt_yzm).isShown());
        assertEquals("13******004", text(a, R.id.phoneNum));
        click(a, R.id.send_sms);
        await("the SMS", () -> screen(a).contains("验证码短信发送成功"));
        alertButton(a, "确定").performClick();
        // The code is read after the send has succeeded, so it is the one just issued for this
        // phone.
        type(a, R.id.smsCode, StandInServer.lastSmsCode("13800000004"));
        click(a, R.id.register_ok);
        // A verified registration goes on to SettingPwd, which carries the licence's phone and the
        // identity number that was typed.
        SettingPwd setting = awaitFollow(SettingPwd.class);
        assertEquals("13800000004", text(setting, R.id.userName));
        assertEquals("530111199203033456", text(setting, R.id.jszh));
    }

    @Test
    public void registerFragmentRefusesAWrongRecordNumber() {
        LoginActivity a = start(LoginActivity.class);
        click(a, R.id.jumpRegister);
        type(a, R.id.idCard, "530111199203033456");
        type(a, R.id.edt_zxbh, "000000");
        click(a, R.id.btn_yzjszxx);
        await("the refusal", () -> screen(a).contains("验证驾驶证信息出错"));
        // A wrong record number must leave the phone section hidden.
        assertFalse(a.findViewById(R.id.rltlyt_sjhm).isShown());
    }

    @Test
    public void modifyFragmentResetsThePasswordThenLoginFragmentUsesIt() {
        LoginActivity a = start(LoginActivity.class);
        click(a, R.id.jumpForget);
        type(a, R.id.phoneNum, "13800000003");
        click(a, R.id.send_sms);
        // The countdown label proves the send went through before the code is read back.
        await("the countdown", () -> text(a, R.id.send_sms).endsWith("秒后重发"));
        type(a, R.id.smsCode, StandInServer.lastSmsCode("13800000003"));
        type(a, R.id.newPwd, "333333");
        click(a, R.id.okBtn);
        // Both parts are needed: the reset message shows, and the login fragment, which holds
        // R.id.login, is back in the activity.
        await("the reset", () -> screen(a).contains("密码已修改") && a.findViewById(R.id.login) != null);
        alertButton(a, "确定").performClick();
        // The old password must now fail and the new one succeed, which proves the server replaced
        // it.
        logIn(a, "13800000003", "111111");
        await("old password refused", () -> screen(a).contains("获取数据失败"));
        alertButton(a, "确定").performClick();
        logIn(a, "13800000003", "333333");
        await("login", a::isFinishing);
    }

    /**
     * Fills the login fragment's phone and password fields and taps its button, so the login
     * fragment has to be the one on screen.
     */
    private static void logIn(LoginActivity a, String phone, String pwd) {
        type(a, R.id.phoneNum, phone);
        type(a, R.id.pwd, pwd);
        click(a, R.id.login);
    }
}
