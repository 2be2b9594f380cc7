/*
 * Exercises the account settings reached from the member tab: state labels, avatar, nickname,
 * phone, logout, real-name check, invite code and login password. setting() answers the user-auth
 * and empty-password queries before the screen opens. Several tests tap a row from it, trip one
 * input check by its toast, then correct the input and read back the request form. Successful
 * saves are also checked against values kept in BaseApplication and SPUtils.
 */
package com.ralsator.wlc.membersub;

import android.app.Activity;
import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.ralsator.wlc.R;
import com.ralsator.wlc.activity.LoginActivity;
import com.ralsator.wlc.activity.ui.member.setting.SettingActivity;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.network.AESOperatorUtils;
import com.ralsator.wlc.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Shadows;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SettingTest extends MemberSubBase {

    /**
     * Minimal success reply shared by saves whose screens need no data back.
     */
    private static final String OK = "{\"result\":\"true\"}";

    /**
     * Auth state 0 and the empty-password reply feed the labels read in the first test. The
     * isEmptyPassWord request is read back before the screen is returned.
     */
    private Activity setting() {
        backend.answer("user/api/user/getUserAuth", "{\"result\":\"true\",\"data\":{\"id\":\"A1\",\"state\":\"0\",\"authName\":\"张三\"}}");
        backend.answer("user/api/user/isEmptyPassWord", "{\"result\":\"true\",\"reslut\":true}");
        Activity setting = fromMember(R.id.ll_member_right);
        request("user/api/user/isEmptyPassWord");
        return setting;
    }

    /**
     * Builds an image-picker result extra holding one ImageItem. It points at a new three-byte
     * temp file whose prefix includes name.
     */
    private static Intent picked(String name) throws Exception {
        File file = File.createTempFile("pick" + name, ".jpg");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        ImageItem item = new ImageItem();
        item.path = file.getAbsolutePath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        return new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items);
    }

    @Test
    public void settingsShowStateAndChangeAvatar() throws Exception {
        Activity setting = setting();
        // State 0 shows the first identity label, and the password row shows the change-password
        // text.
        assertEquals(string(R.string.setting_identify_0), ((TextView) view(setting, R.id.tv_setting_realState)).getText().toString());
        assertEquals(string(R.string.setting_update_login_pwd), ((TextView) view(setting, R.id.tv_setting_login_pwd)).getText().toString());
        assertEquals("v1.0.1", ((TextView) view(setting, R.id.tv_setting_verson)).getText().toString());
        click(view(setting, R.id.rl_setting_update));

        click(view(setting, R.id.iv_setting_icon));
        Intent pick = Shadows.shadowOf(setting).getNextStartedActivityForResult().intent;
        backend.answer("user/api/user/editAvatar", "{\"result\":\"true\",\"avatar\":\"/img/a.jpg\"}");
        // The picker result sends editAvatar with an imgFile part. The reply's avatar path is then
        // kept on the application object.
        Shadows.shadowOf(setting).receiveResult(pick, ImagePicker.RESULT_CODE_ITEMS, picked("avatar"));
        assertTrue(request("user/api/user/editAvatar").parts.contains("imgFile"));
        assertEquals("/img/a.jpg", BaseApplication.intance.getUserUrl());
    }

    @Test
    public void nickname() {
        Activity nick = tap(setting(), R.id.rl_setting_nickName);
        // A single space fails the empty-nickname check.
        type(nick, R.id.et_update_nick, " ");
        click(view(nick, R.id.tv_right));
        assertEquals(string(R.string.setting_update_nick_1), toast());
        type(nick, R.id.et_update_nick, "李四");
        backend.answer("user/api/user/editUserInfo", OK);
        click(view(nick, R.id.tv_right));
        assertEquals("李四", request("user/api/user/editUserInfo").form.get("userName"));
        assertEquals("李四", BaseApplication.intance.getUserName());
        // A successful save also updates the application's user name and closes the nickname
        // screen.
        assertTrue(nick.isFinishing());
    }

    @Test
    public void changePhone() {
        Activity phone = tap(setting(), R.id.rl_setting_phone);
        // A seven-digit number fails the phone check before any code is asked for.
        type(phone, R.id.et_update_phone, "1380000");
        click(view(phone, R.id.tv_update_get_code));
        assertEquals(string(R.string.login_tips_1), toast());
        type(phone, R.id.et_update_phone, "13900000000");
        backend.answer("user/api/user/getValidCode", "{\"result\":\"true\",\"data\":{\"mobile\":\"13900000000\"}}");
        click(view(phone, R.id.tv_update_get_code));
        assertEquals("13900000000", request("user/api/user/getValidCode").form.get("mobile"));
        // Confirming before a code is typed gives the second login tip.
        click(view(phone, R.id.tv_register_sure));
        assertEquals(string(R.string.login_tips_2), toast());
        type(phone, R.id.et_update_code, "123456");
        backend.answer("user/api/user/updateUserMoble", OK);
        click(view(phone, R.id.tv_register_sure));
        assertEquals("123456", request("user/api/user/updateUserMoble").form.get("validCode"));
        // A successful change updates both the application's mobile and the saved account value.
        assertEquals("13900000000", BaseApplication.intance.getMobile());
        assertEquals("13900000000", SPUtils.get("account", ""));
    }

    @Test
    public void logout() {
        Activity setting = setting();
        // The test waits until the backend sees u001 connected, so the later disconnect check
        // starts from a live connection.
        waitFor(() -> backend.connected("u001"));
        click(view(setting, R.id.tv_setting_logout));
        // The exit confirmation is a PopupWindow, taken as the latest one from the application
        // shadow.
        PopupWindow popup = Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        backend.answer("wlc/logout", OK);
        click(popup.getContentView().findViewById(R.id.tv_exit_sure));
        request("wlc/logout");
        assertEquals(string(R.string.setting_exit_tip_1), toast());
        assertFalse(BaseApplication.intance.isLogin());
        assertEquals("", com.ralsator.wlc.utils.SPUtils.get("pwd", "x"));
        // After logout the backend connection for u001 must close, and the login screen is
        // started.
        waitFor(() -> !backend.connected("u001"));
        assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void realNameVerification() throws Exception {
        Activity id = tap(setting(), R.id.rl_setting_realName);
        type(id, R.id.et_identification_name, "张三");
        ((android.widget.RadioButton) view(id, R.id.rb_identifucation_boy)).setChecked(true);
        // A three-character ID number fails the number check.
        type(id, R.id.et_identification_number, "123");
        click(view(id, R.id.tv_identification_commit));
        assertEquals(string(R.string.setting_identifucation_number_2), toast());
        type(id, R.id.et_identification_number, "11010519491231002X");
        click(view(id, R.id.iv_id_front));
        Shadows.shadowOf(id).receiveResult(Shadows.shadowOf(id).getNextStartedActivityForResult().intent, ImagePicker.RESULT_CODE_ITEMS, picked("up"));
        // An ID number in full length passes, but with only the front photo picked, commit stops
        // at a photo check.
        click(view(id, R.id.tv_identification_commit));
        assertEquals(string(R.string.setting_identifucation_pic_3), toast());
        click(view(id, R.id.iv_id_reverse));
        Shadows.shadowOf(id).receiveResult(Shadows.shadowOf(id).getNextStartedActivityForResult().intent, ImagePicker.RESULT_CODE_ITEMS, picked("down"));
        backend.answer("user/api/user/saveUserAuth", OK);
        click(view(id, R.id.tv_identification_commit));
        Backend.Request save = request("user/api/user/saveUserAuth");
        // Both photos go as multipart parts, imgUP for the front and imgDOWN for the back.
        assertTrue(save.parts.contains("imgUP") && save.parts.contains("imgDOWN"));
    }

    @Test
    public void inviteCode() {
        Activity invite = tap(setting(), R.id.rl_setting_inviteCode);
        click(view(invite, R.id.tv_right));
        assertEquals(string(R.string.setting_invite_code_1), toast());
        type(invite, R.id.et_inviteCode, "ab12");
        backend.answer("members/api/inviteCode/saveInviteCode", OK);
        click(view(invite, R.id.tv_right));
        Backend.Request save = request("members/api/inviteCode/saveInviteCode");
        // The lower-case code typed is sent upper-cased as parentCode, alongside inviteCode ID001.
        assertEquals("AB12", save.form.get("parentCode"));
        assertEquals("ID001", save.form.get("inviteCode"));
    }

    @Test
    public void loginPassword() {
        Activity check = tap(setting(), R.id.rl_setting_login_pwd);
        backend.answer("user/api/user/getUserMobileValidcode", OK);
        // The check screen sends the mobile code request and then opens the code screen. Typing
        // the four digits alone moves on to the password screen.
        click(view(check, R.id.tv_check));
        request("user/api/user/getUserMobileValidcode");
        Activity code = next(check);
        type(code, R.id.et_code, "1234");
        Activity pwd = next(code);
        assertEquals(string(R.string.setting_update_login_pwd), ((TextView) view(pwd, R.id.tv_title)).getText().toString());
        type(pwd, R.id.et_login_pwd_1, "abc123");
        type(pwd, R.id.et_login_pwd_2, "abc124");
        // Two different passwords give the mismatch tip before any setPassWord reply exists.
        click(view(pwd, R.id.tv_login_pwd_sure));
        assertEquals(string(R.string.login_tips_5), toast());
        type(pwd, R.id.et_login_pwd_2, "abc123");
        backend.answer("user/api/user/setPassWord", OK);
        click(view(pwd, R.id.tv_login_pwd_sure));
        Backend.Request set = request("user/api/user/setPassWord");
        assertEquals("1234", set.form.get("validCode"));
        // The password is both sent and stored in encrypted form. Both are compared with a fresh
        // AESOperatorUtils.encrypt of the same text, so the checks need encrypt to give equal
        // output for equal input.
        assertEquals(AESOperatorUtils.encrypt("abc123"), set.form.get("pwd"));
        assertEquals(AESOperatorUtils.encrypt("abc123"), SPUtils.get("pwd", ""));
        assertEquals(SettingActivity.class.getName(), Shadows.shadowOf(pwd).getNextStartedActivity().getComponent().getClassName());
    }
}
