package com.norratec.fluidkm.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.norratec.fluidkm.AppTest;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.ui.ConvenientService.login.ChangePassWord;
import com.norratec.fluidkm.ui.ConvenientService.login.Login;
import com.norratec.fluidkm.ui.ConvenientService.login.LoginExplainNew;
import com.norratec.fluidkm.ui.ConvenientService.login.Modify;
import com.norratec.fluidkm.ui.ConvenientService.login.Register;
import com.norratec.fluidkm.ui.MainActivity2;
import com.norratec.fluidkm.ui.account.SettingPwd;
import com.norratec.fluidkm.utils.AccountUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** The account jobs of the app's own screens, from the side menu of the main screen. */
public class AccountTest extends AppTest {

    @Test
    public void loginFromTheMenuShowsTheUserInTheMenu() {
        MainActivity2 main = start(MainActivity2.class);
        click(main, R.id.btn_mine);
        // With no user logged in, the menu shows userName1; userName and dqjf appear only once a
        // user is logged in.
        assertTrue(main.findViewById(R.id.userName1).isShown());
        click(main, R.id.userLogo);
        Login login = follow(Login.class);
        loginOn(login, "13800000001", "123456");
        // Confirming the success alert starts MainActivity2 again, but the checks below read the
        // first main instance, which must already show the user.
        alertButton(login, "确定").performClick();
        assertEquals(MainActivity2.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("13800000001", text(main, R.id.userName));
        assertTrue(main.findViewById(R.id.userName).isShown() && main.findViewById(R.id.dqjf).isShown());
        assertFalse(main.findViewById(R.id.userName1).isShown());
        // Login keeps the password and the server's session id in the "userInfo" file.
        assertEquals("123456", prefs().getString("password", ""));
        assertEquals(AccountUtils.getLoginUser().getSessionId(), prefs().getString("sessionId", ""));
    }

    @Test
    public void loginRefusesAShortPhoneAndAWrongPassword() {
        Login login = start(Login.class);
        // Seven digits are refused on the screen itself, so the alert is there right after the
        // click with no await.
        type(login, R.id.phoneNum, "1380000");
        type(login, R.id.pwd, "123456");
        click(login, R.id.register_ok);
        assertTrue(screen(login).contains("手机号位数不足"));
        alertButton(login, "确定").performClick();
        type(login, R.id.phoneNum, "13800000001");
        type(login, R.id.pwd, "000000");
        click(login, R.id.register_ok);
        // A wrong password reaches the server and is answered with the general failure text, and
        // no user is set.
        await("the failure", () -> screen(login).contains("获取数据失败"));
        assertNull(AccountUtils.getLoginUser());
    }

    @Test
    public void registerFromTheMenuThenLogIn() {
        MainActivity2 main = start(MainActivity2.class);
        click(main, R.id.btn_mine);
        click(main, R.id.userName1);
        LoginExplainNew explain = follow(LoginExplainNew.class);
        click(explain, R.id.btn_xyh);
        Register register = follow(Register.class);
        // The confirm button stays hidden until the licence check has answered.
        assertFalse(register.findViewById(R.id.register_ok).isShown());
        type(register, R.id.idCard, "530111199203033456");
        type(register, R.id.edt_zxbh, "447712");
        click(register, R.id.btn_yzjszxx);
        await("the licence's phone", () -> register.findViewById(R.id.rltlyt_sjhm).isShown());
        // The server's answer fills the phone field masked, and send_sms goes to that licence's
        // number, 13800000004.
        assertEquals("13******004", text(register, R.id.phoneNum));
        click(register, R.id.send_sms);
        await("the SMS", () -> screen(register).contains("验证码短信发送成功"));
        alertButton(register, "确定").performClick();
        type(register, R.id.smsCode, StandInServer.lastSmsCode("13800000004"));
        click(register, R.id.register_ok);
        SettingPwd setting = awaitFollow(SettingPwd.class);
        // The setting screen shows the name that belongs to the registered licence.
        assertEquals("王强", text(setting, R.id.name));
        type(setting, R.id.pwd, "abc123");
        type(setting, R.id.pwd1, "abc123");
        click(setting, R.id.btn_ok);
        await("registration", () -> screen(setting).contains("注册成功"));
        alertButton(setting, "我知道了").performClick();
        Login login = follow(Login.class);
        loginOn(login, "13800000004", "abc123");
        // The new user's drive id equals the id card number typed on the register screen.
        assertEquals("530111199203033456", AccountUtils.getLoginUser().getDriveId());
    }

    @Test
    public void registerRefusesARegisteredLicenceAndSettingPwdMismatchedPasswords() {
        Register register = start(Register.class);
        type(register, R.id.idCard, "530102198501011234");
        type(register, R.id.edt_zxbh, "126633");
        click(register, R.id.btn_yzjszxx);
        await("the refusal", () -> screen(register).contains("您的驾驶证已经注册过"));
        // After the refusal the phone row stays hidden, so no SMS can be asked for.
        assertFalse(register.findViewById(R.id.rltlyt_sjhm).isShown());

        // SettingPwd is started directly with the phone and idCard extras, skipping the licence
        // and SMS steps.
        SettingPwd setting = start(SettingPwd.class, new Intent(register, SettingPwd.class)
                .putExtra("phone", "13800000004").putExtra("idCard", "530111199203033456"));
        type(setting, R.id.pwd, "abc123");
        // Both passwords are six characters, so only the mismatch can be refused here.
        type(setting, R.id.pwd1, "abc124");
        click(setting, R.id.btn_ok);
        assertTrue(screen(setting).contains("两次输入的密码不一致"));
        alertButton(setting, "确定").performClick();
        // Now the two match but are three characters long, below the six to twelve asked for.
        type(setting, R.id.pwd1, "abc");
        type(setting, R.id.pwd, "abc");
        click(setting, R.id.btn_ok);
        assertTrue(screen(setting).contains("请输入6~12位密码"));
    }

    @Test
    public void forgottenPasswordIsResetBySms() {
        Login login = start(Login.class);
        click(login, R.id.jumpForget);
        Modify modify = follow(Modify.class);
        type(modify, R.id.phoneNum, "13800000002");
        click(modify, R.id.send_sms);
        // The button's countdown text appears only after the server has accepted the SMS request.
        await("the countdown", () -> text(modify, R.id.send_sms).endsWith("秒后重发"));
        type(modify, R.id.smsCode, StandInServer.lastSmsCode("13800000002"));
        type(modify, R.id.newPwd, "newpass1");
        click(modify, R.id.okBtn);
        await("the reset", () -> screen(modify).contains("密码已修改"));
        Login again = follow(Login.class);
        // 654321 is the seeded password of this phone, as modifyRefusesAShortPasswordAndAWrongCode
        // shows.
        loginFails(again, "13800000002", "654321");
        loginOn(again, "13800000002", "newpass1");
    }

    @Test
    public void modifyRefusesAShortPasswordAndAWrongCode() {
        Modify modify = start(Modify.class);
        type(modify, R.id.phoneNum, "13800000002");
        // Five characters are refused on the screen before the code is checked.
        type(modify, R.id.newPwd, "12345");
        type(modify, R.id.smsCode, "000000");
        click(modify, R.id.okBtn);
        assertTrue(screen(modify).contains("请输入不少于6位的新密码"));
        alertButton(modify, "确定").performClick();
        type(modify, R.id.newPwd, "123456");
        click(modify, R.id.okBtn);
        // With a wrong code the screen neither finishes nor opens another one within a second.
        settle(1000);
        assertFalse(modify.isFinishing());
        assertNull(nextStarted());
        // The seeded password still logs in, so the rejected reset changed nothing.
        login("13800000002", "654321");
    }

    @Test
    public void changePasswordFromTheMenu() {
        login("13800000001", "123456");
        MainActivity2 main = start(MainActivity2.class);
        click(main, R.id.btn_mine);
        click(main, R.id.xgmm);
        ChangePassWord change = follow(ChangePassWord.class);
        type(change, R.id.pwd_old, "123456");
        type(change, R.id.pwd, "654321");
        click(change, R.id.btn_save);
        await("the change", () -> screen(change).contains("密码已修改"));
        // A changed password logs the user out even before the alert is confirmed.
        assertNull(AccountUtils.getLoginUser());
        alertButton(change, "确定").performClick();
        Login login = follow(Login.class);
        loginFails(login, "13800000001", "123456");
        loginOn(login, "13800000001", "654321");
    }

    @Test
    public void changePasswordRefusesAWrongOldPassword() {
        login("13800000001", "123456");
        ChangePassWord change = start(ChangePassWord.class);
        type(change, R.id.pwd_old, "111111");
        type(change, R.id.pwd, "654321");
        click(change, R.id.btn_save);
        // The wrong old password is refused with no await, so no server answer is needed for it.
        assertTrue(screen(change).contains("旧密码输入错误"));
        alertButton(change, "确定").performClick();
        type(change, R.id.pwd_old, "123456");
        type(change, R.id.pwd, "123456");
        click(change, R.id.btn_save);
        assertTrue(screen(change).contains("新密码和旧密码不能相同"));
    }

    @Test
    public void logoutFromTheMenuThenLoginOnlyItemsAskToLogIn() {
        login("13800000001", "123456");
        MainActivity2 main = start(MainActivity2.class);
        click(main, R.id.btn_mine);
        assertTrue(main.findViewById(R.id.userName).isShown());
        click(main, R.id.logout);
        alertButton(main, "确定").performClick();
        assertNull(AccountUtils.getLoginUser());
        // Logout also empties the stored session id.
        assertEquals("", prefs().getString("sessionId", ""));
        click(main, R.id.btn_mine);
        assertTrue(main.findViewById(R.id.userName1).isShown());
        assertFalse(main.findViewById(R.id.userName).isShown() || main.findViewById(R.id.dqjf).isShown());
        // xgmm needs a logged-in user; without one it asks to log in, and confirming opens Login.
        click(main, R.id.xgmm);
        assertTrue(screen(main).contains("请先登录帐号"));
        alertButton(main, "确定").performClick();
        follow(Login.class);
    }

    /**
     * The preferences file where login keeps the password and session id.
     */
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
    }

    /** Logs in on the Login screen and waits for its success alert. */
    static void loginOn(Login login, String phone, String pwd) {
        type(login, R.id.phoneNum, phone);
        type(login, R.id.pwd, pwd);
        click(login, R.id.register_ok);
        await("login", () -> screen(login).contains("登录成功"));
    }

    static void loginFails(Login login, String phone, String pwd) {
        type(login, R.id.phoneNum, phone);
        type(login, R.id.pwd, pwd);
        click(login, R.id.register_ok);
        await("login refused", () -> screen(login).contains("获取数据失败"));
        // Confirming the failure alert leaves the same Login screen ready for the next attempt.
        alertButton(login, "确定").performClick();
    }
}
