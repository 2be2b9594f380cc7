/*
 * Tests the cash-out screen for each payout method: bank card, Alipay and WeChat. cash opens it
 * through the real-name gate with a chosen saved-card reply. The tests then check the amount
 * rules, the per-method field checks and the saveDetail form that a valid submit sends. The amount
 * rules use the balance and fee from the member tab's getUserDetailCount reply.
 */
package com.ralsator.wlc.member;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.ralsator.wlc.R;
import com.ralsator.wlc.activity.ui.member.MemberCashActivity;
import com.ralsator.wlc.activity.ui.member.MemberFragment;
import com.ralsator.wlc.otherlogin.WeChatLoginUtils;
import com.ralsator.wlc.utils.SPUtils;
import com.ralsator.wlc.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MemberCashTest extends MemberBase {

    /**
     * Queues the gate, saved-card and bank-dictionary replies before opening, so the dictionary is
     * ready when the card method is picked; the bank-info request is awaited before returning.
     */
    private MemberCashActivity cash(String bankInfo) {
        backend.answer("user/api/user/getUserAuth", ok("{\"state\":\"2\"}"));
        backend.answer("user/api/userBankInfo/getUserBankInfo", ok(bankInfo));
        backend.answer("common/api/dictData/listData", ok("[{\"dictLabel\":\"中国银行\",\"dictValue\":\"BOC\"},{\"dictLabel\":\"工商银行\",\"dictValue\":\"ICBC\"}]"));
        MemberFragment tab = memberTab("JL001");
        click(tab.tvMemberCash);
        request("user/api/user/getUserAuth");
        MemberCashActivity cash = (MemberCashActivity) next(main);
        request("user/api/userBankInfo/getUserBankInfo");
        return cash;
    }

    /**
     * Taps the submit button and returns the newest toast, which is how each failed check reports
     * itself.
     */
    private String submit(Activity cash) {
        tap(cash, R.id.tv_member_cash);
        return toast();
    }

    @Test
    public void cashOutToTheSavedBankCard() {
        MemberCashActivity cash = cash("{\"bankName\":\"张三\",\"bankCard\":\"6222\",\"bankType\":\"ICBC\",\"bankTypeName\":\"工商银行\"}");
        // The balance and the fee come from the member tab's reply: bountyCount 120.5, and
        // poundage 5 shown as "5.0%".
        assertEquals("120.5", cash.tvMemberBalanceCanCash.getText().toString());
        assertEquals(String.format(string(R.string.member_cash_card_cash_1), "5.0%"), cash.tvCashPoundage.getText().toString());
        assertEquals(string(R.string.member_cash_min_cash), submit(cash));
        type(cash, R.id.et_member_balance_cash_money, "200");
        // Typing 200, above the 120.5 balance, raises the max toast at once without a submit.
        assertEquals(string(R.string.member_cash_max_cash), toast());
        type(cash, R.id.et_member_balance_cash_money, "50");
        type(cash, R.id.et_member_balance_cash_money, "");
        assertEquals(string(R.string.member_cash_min_cash), submit(cash));
        // A lone "." is treated like an empty amount and fails the minimum check.
        type(cash, R.id.et_member_balance_cash_money, ".");
        assertEquals(string(R.string.member_cash_min_cash), submit(cash));
        type(cash, R.id.et_member_balance_cash_money, "50");
        // A valid amount with no payout method chosen stops at the method check.
        assertEquals(string(R.string.member_cash_choose_cash), submit(cash));
        tap(cash, R.id.rl_card);
        request("common/api/dictData/listData");
        // Picking the card method loads the bank dictionary and shows the label whose dictValue
        // matches the saved bankType ICBC.
        assertEquals("工商银行", ((TextView) cash.findViewById(R.id.tv_member_cash_card_type)).getText().toString());
        tap(cash, R.id.rl_member_cash_card_choose);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        backend.answer("members/api/userDetail/saveDetail", "{\"result\":\"true\"}");
        tap(cash, R.id.tv_member_cash);
        Backend.Request r = request("members/api/userDetail/saveDetail");
        // The saved card's number, type and holder are sent unchanged, and the amount is sent as a
        // double, so "50" becomes "50.0".
        assertEquals("BANKPAY", r.form.get("withdrawalType"));
        assertEquals("6222", r.form.get("withdrawalCard"));
        assertEquals("ICBC", r.form.get("withdrawalBankType"));
        assertEquals("张三", r.form.get("withdrawalName"));
        assertEquals("50.0", r.form.get("detailNumber"));
        assertEquals(string(R.string.member_cash_succ), toast());
        assertTrue(cash.isFinishing());
    }

    @Test
    public void switchingMethodLeavesNoDataOfTheOtherForm() {
        // An empty saved-card reply leaves every field to be typed by hand.
        MemberCashActivity cash = cash("{}");
        type(cash, R.id.et_member_balance_cash_money, "50");
        tap(cash, R.id.rl_card);
        type(cash, R.id.et_member_cash_card_name, "张三");
        type(cash, R.id.et_member_cash_card_acount, "6222");
        type(cash, R.id.et_member_cash_card_acount_1, "6222");
        tap(cash, R.id.rl_alipay);
        // After switching to Alipay, the card fields typed before do not satisfy it, so the name
        // check fails first.
        assertEquals(string(R.string.member_cash_choose_cash_name), submit(cash));
        type(cash, R.id.et_member_cash_alipay_name, "张三");
        type(cash, R.id.et_member_cash_alipay_acount, "zs@a.cn");
        type(cash, R.id.et_member_cash_alipay_acount_1, "zs@b.cn");
        // The two account entries must match exactly.
        assertEquals(string(R.string.member_cash_choose_cash_accout_1), submit(cash));
        type(cash, R.id.et_member_cash_alipay_acount_1, "zs@a.cn");
        type(cash, R.id.et_member_cash_alipay_name, "");
        // The name is checked again on each submit, so clearing it after the accounts match fails
        // once more.
        assertEquals(string(R.string.member_cash_choose_cash_name), submit(cash));
        type(cash, R.id.et_member_cash_alipay_name, "张三");
        backend.answer("members/api/userDetail/saveDetail", "{\"result\":\"true\"}");
        tap(cash, R.id.tv_member_cash);
        Backend.Request r = request("members/api/userDetail/saveDetail");
        assertEquals("ALIPAY", r.form.get("withdrawalType"));
        assertEquals("zs@a.cn", r.form.get("withdrawalCard"));
        // The request carries the Alipay account and an empty bank type, with nothing taken from
        // the abandoned card form.
        assertEquals("", r.form.get("withdrawalBankType"));
    }

    @Test
    public void bindWeChatThenCashOutToIt() {
        MemberCashActivity cash = cash("{}");
        type(cash, R.id.et_member_balance_cash_money, "50");
        tap(cash, R.id.rl_wechat);
        // WeChat cannot be chosen for payout until an account is bound.
        assertEquals(string(R.string.member_borrow_tip_2), submit(cash));
        tap(cash, R.id.tv_member_relation_wechat);
        assertEquals("您还没有安装微信", toast());
        // what the WeChat app sends back after the user agrees
        WeChatLoginUtils.WX_URL = backend.url();
        backend.answer("sns/oauth2/access_token", "{\"access_token\":\"t1\",\"openid\":\"o1\",\"unionid\":\"n1\"}");
        backend.answer("sns/userinfo", "{\"openid\":\"o1\",\"unionid\":\"n1\",\"nickname\":\"小张\",\"headimgurl\":\"h.png\"}");
        backend.answer("user/api/user/editUserInfo", "{\"result\":\"true\"}");
        // Builds the reply bundle the WeChat SDK reads, holding the auth code c1 that the token
        // request must forward.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "c1";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        String content = "weixin://sendresp";
        int sdk = 0x27000D00;
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        bundle.putString("_mmessage_content", content);
        bundle.putInt("_mmessage_sdkVersion", sdk);
        bundle.putString("_mmessage_appPackage", "com.tencent.mm");
        // sdk is both stored in the bundle and fed to the SDK's checksum call, so the two values
        // must stay equal for the bundle to be accepted.
        bundle.putByteArray("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdk, "com.tencent.mm"));
        // Starting WXEntryActivity with these extras runs the token call, then the user-info call,
        // then editUserInfo.
        start(new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(bundle));
        assertEquals("c1", request("sns/oauth2/access_token").query.get("code"));
        Backend.Request r = request("user/api/user/editUserInfo");
        assertEquals("o1", r.form.get("wxOpenid"));
        assertEquals("小张", r.form.get("userName"));
        assertEquals(string(R.string.member_borrow_relation_wechat_1), toast());
        // The bound openid is kept in SPUtils, which is what lets the cash screen accept WeChat
        // afterwards without reopening.
        assertEquals("o1", SPUtils.get("openId", ""));
        backend.answer("members/api/userDetail/saveDetail", "{\"result\":\"true\"}");
        tap(cash, R.id.tv_member_cash);
        assertEquals("WXPAY", request("members/api/userDetail/saveDetail").form.get("withdrawalType"));
    }
}
