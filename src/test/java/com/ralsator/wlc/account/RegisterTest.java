/*
 * Tests registration and password recovery, each opened through a link on the login screen, plus
 * the agreement popup shown at start. The Backend returns canned replies that carry a sessionid.
 * Registration is checked through every validation message in order, then through the form it
 * posts. Password recovery is checked through its mismatch message and the reset request, which
 * carries the session in a header. The last test shows the agreement popup is dismissed by
 * agreeing and is not shown again.
 */
package com.ralsator.wlc.account;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralsator.wlc.AppTest;
import com.ralsator.wlc.R;
import com.ralsator.wlc.activity.AgreementActivity;
import com.ralsator.wlc.activity.ForgetActivity;
import com.ralsator.wlc.activity.RegisterActivity;
import com.ralsator.wlc.utils.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Register, forget password and the agreement, reached from the login screen.
 */
public class RegisterTest extends AppTest {

    /**
     * While logged out the record tab also opens the login screen, and link is the id of the login
     * screen's link to follow.
     */
    private Activity fromLogin(int link) {
        Activity main = launch();
        click(main.findViewById(R.id.tv_tab_record));
        Activity login = next(main);
        click(login.findViewById(link));
        return next(login);
    }

    private void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void register() {
        backend.answer("user/api/user/getRegValidCode", "{\"result\":\"true\",\"sessionid\":\"reg-session\",\"data\":{}}");
        backend.answer("user/api/user/register", "{\"result\":\"true\",\"message\":\"ok\"}");
        Activity register = fromLogin(R.id.tv_login_register);
        assertTrue(register instanceof RegisterActivity);
        View sure = register.findViewById(R.id.tv_register_sure);

        // Each tap shows the first failing check: phone, then code, then password, then length,
        // then confirmation, then match, then agreement.
        click(sure);
        assertEquals(string(R.string.login_tips_1), toast());
        type(register, R.id.et_register_name, "13700000000");
        click(sure);
        assertEquals(string(R.string.login_tips_2), toast());
        type(register, R.id.et_register_code, "1234");
        click(sure);
        assertEquals(string(R.string.login_tips_3), toast());
        type(register, R.id.et_register_pwd_1, "12345");
        click(sure);
        // "12345" is five characters and fails the length check with login_tips_33, while "123456"
        // passes.
        assertEquals(string(R.string.login_tips_33), toast());
        type(register, R.id.et_register_pwd_1, "123456");
        click(sure);
        // With the first password valid, an empty confirmation gives login_tips_3.
        assertEquals(string(R.string.login_tips_3), toast());
        type(register, R.id.et_register_pwd_2, "1234567");
        click(sure);
        // A confirmation that differs gives login_tips_5.
        assertEquals(string(R.string.login_tips_5), toast());
        type(register, R.id.et_register_pwd_2, "123456");
        click(sure);
        // All fields are valid, so only the unchecked agreement box, agreement_4, is left.
        assertEquals(string(R.string.agreement_4), toast());

        click(register.findViewById(R.id.tv_register_get_code));
        // Here the mobile number is sent as a form field, not in the query as at login.
        assertEquals("13700000000", request("user/api/user/getRegValidCode").form.get("mobile"));
        click(register.findViewById(R.id.rb_agreement));
        type(register, R.id.et_register_invite_code, "ab12");
        click(sure);
        Backend.Request r = request("user/api/user/register");
        assertEquals("reg-session", r.form.get("__sid"));
        assertEquals("1234", r.form.get("regValidCode"));
        // The invite code "ab12" is sent upper-cased as parentCode "AB12".
        assertEquals("AB12", r.form.get("parentCode"));
        // A successful registration finishes the screen and shows register_succ.
        waitFor(register::isFinishing);
        assertEquals(string(R.string.register_succ), toast());

        click(register.findViewById(R.id.tv_register_rule));
        // The rule link still starts AgreementActivity after the screen is finishing.
        assertTrue(next(register) instanceof AgreementActivity);
    }

    @Test
    public void forgetPassword() {
        backend.answer("user/api/user/getFpValidCode", "{\"result\":\"true\",\"sessionid\":\"fp-session\",\"data\":{}}");
        backend.answer("user/api/user/savePwdByValidCode", "{\"result\":\"true\",\"message\":\"ok\"}");
        Activity forget = fromLogin(R.id.tv_login_forget_pwd);
        assertTrue(forget instanceof ForgetActivity);
        click(forget.findViewById(R.id.tv_forget_get_code));
        // An empty phone is rejected before any code request is sent.
        assertEquals(string(R.string.login_tips_1), toast());
        type(forget, R.id.et_forget_phone, "13700000000");
        click(forget.findViewById(R.id.tv_forget_get_code));
        request("user/api/user/getFpValidCode");
        type(forget, R.id.et_forget_code, "5678");
        type(forget, R.id.et_forget_pwd_1, "654321");
        type(forget, R.id.et_forget_pwd_2, "654320");
        click(forget.findViewById(R.id.tv_forget_sure));
        assertEquals(string(R.string.login_tips_5), toast());
        type(forget, R.id.et_forget_pwd_2, "654321");
        click(forget.findViewById(R.id.tv_forget_sure));
        Backend.Request r = request("user/api/user/savePwdByValidCode");
        // For the reset, the code session is sent as a __sid header rather than a form field.
        assertEquals("fp-session", r.headers.get("__sid"));
        assertEquals("5678", r.form.get("fpValidCode"));
        waitFor(forget::isFinishing);
        // A successful reset finishes the screen and shows forget_succ.
        assertEquals(string(R.string.forget_succ), toast());
    }

    @Test
    public void agreementIsAskedUntilAgreed() {
        // On the first launch the agreement popup is shown.
        launch();
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup != null && popup.isShowing());
        TextView agree = popup.getContentView().findViewById(R.id.tv_agree);
        assertEquals("同意", agree.getText().toString());
        click(agree);
        assertFalse(popup.isShowing());
        // Agreeing stores isAgreement as true in SPUtils.
        assertEquals(true, SPUtils.get("isAgreement", false));
        launch();
        // No new popup is created on the second launch, so the latest one is still the first.
        assertTrue(popup == Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }
}
