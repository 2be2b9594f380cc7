/*
 * Logs in through LoginActivity, reached by tapping the member tab while logged out. The Backend
 * answers each login endpoint with canned JSON. Password login is checked through its field
 * validation, its encrypted password, the stored session, the return to MainActivity and the chat
 * socket opened for the new user code. Code login switches mode, requests a code and sends it back
 * with the code session. A failed login shows the server's message and leaves the user logged out.
 */
package com.ralsator.wlc.account;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.ralsator.wlc.AppTest;
import com.ralsator.wlc.R;
import com.ralsator.wlc.activity.LoginActivity;
import com.ralsator.wlc.activity.MainActivity;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.network.AESOperatorUtils;
import com.ralsator.wlc.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Shadows;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * Logging in from the main screen: a tab that needs an account opens the login screen.
 */
public class LoginTest extends AppTest {

    /**
     * Canned login reply; SessionTest reuses it with the sid and user code replaced.
     */
    static final String LOGIN = "{\"result\":\"true\",\"data\":{\"sid\":\"sid-9\",\"roleStr\":\"JL001\",\"memberlevel\":1,"
            + "\"user\":{\"id\":\"ID9\",\"userCode\":\"u009\",\"userName\":\"李四\",\"mobile\":\"13900000000\",\"avatar\":\"\"}}}";

    private Activity loginScreen() {
        Activity main = launch();
        click(main.findViewById(R.id.tv_tab_member));
        Activity login = next(main);
        assertTrue(login instanceof LoginActivity);
        return login;
    }

    private void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void passwordLogin() {
        // The answer is registered before the screen opens, so the first login request receives
        // it.
        backend.answer("user/api/user/userLogin", LOGIN);
        Activity login = loginScreen();
        // Checks run in order: an empty name gives login_tips_1, then a name without a password
        // gives login_tips_3.
        type(login, R.id.et_login_name, "");
        click(login.findViewById(R.id.bt_login));
        assertEquals(string(R.string.login_tips_1), toast());
        type(login, R.id.et_login_name, "13900000000");
        click(login.findViewById(R.id.bt_login));
        assertEquals(string(R.string.login_tips_3), toast());

        type(login, R.id.et_login_pws, "secret1");
        click(login.findViewById(R.id.bt_login));
        Backend.Request r = request("user/api/user/userLogin");
        assertEquals("13900000000", r.query.get("loginCode"));
        // The test compares against a second encrypt("secret1"), so the same input must give the
        // same cipher text.
        assertEquals(AESOperatorUtils.encrypt("secret1"), r.query.get("passWord"));
        assertNotEquals("secret1", r.query.get("passWord"));
        waitFor(() -> BaseApplication.intance.isLogin());
        assertEquals("u009", BaseApplication.intance.getUserCode());
        // The encrypted password stored under "pwd" is what SessionTest relies on for re-login.
        assertEquals(AESOperatorUtils.encrypt("secret1"), SPUtils.get("pwd", ""));
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
        // After login the app opens the chat socket for user code "u009".
        waitFor(() -> backend.connected("u009"));
    }

    @Test
    public void codeLogin() {
        backend.answer("user/api/user/mobileValidCode", "{\"result\":\"true\",\"sessionid\":\"code-session\"}");
        backend.answer("user/api/user/mobileLogin", LOGIN);
        Activity login = loginScreen();
        click(login.findViewById(R.id.tv_login_code));
        // In code mode the toggle's label changes to the text for going back to password login.
        assertEquals(string(R.string.login_in_pwd), ((TextView) login.findViewById(R.id.tv_login_code)).getText().toString());

        // "123" is rejected with the same message as an empty number.
        type(login, R.id.et_login_name, "123");
        click(login.findViewById(R.id.tv_login_get_code));
        assertEquals(string(R.string.login_tips_1), toast());
        type(login, R.id.et_login_name, "13900000000");
        click(login.findViewById(R.id.tv_login_get_code));
        assertEquals("13900000000", request("user/api/user/mobileValidCode").query.get("mobile"));
        // The get-code button is disabled once the code request succeeds.
        waitFor(() -> !login.findViewById(R.id.tv_login_get_code).isEnabled());

        click(login.findViewById(R.id.bt_login));
        // In code mode an empty code gives login_tips_2.
        assertEquals(string(R.string.login_tips_2), toast());
        type(login, R.id.et_login_code, "4321");
        click(login.findViewById(R.id.bt_login));
        Backend.Request r = request("user/api/user/mobileLogin");
        assertEquals("4321", r.query.get("fpValidCode"));
        // The sessionid returned by the code request comes back as the __sid query parameter of
        // the login.
        assertEquals("code-session", r.query.get("__sid"));
        waitFor(() -> BaseApplication.intance.isLogin());
    }

    @Test
    public void failedLoginShowsTheServerMessageAndEnablesTheButton() {
        // A result of "false" is shown by putting its message in a toast.
        backend.answer("user/api/user/userLogin", "{\"result\":\"false\",\"message\":\"密码错误\"}");
        Activity login = loginScreen();
        type(login, R.id.et_login_name, "13900000000");
        type(login, R.id.et_login_pws, "bad");
        click(login.findViewById(R.id.bt_login));
        request("user/api/user/userLogin");
        waitFor(() -> "密码错误".equals(toast()));
        // The login button is enabled again so the user can retry.
        assertTrue(login.findViewById(R.id.bt_login).isEnabled());
        assertTrue(!BaseApplication.intance.isLogin());
    }
}
