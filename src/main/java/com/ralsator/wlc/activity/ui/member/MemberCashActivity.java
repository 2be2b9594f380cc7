/*
 * Lets a member withdraw part of a balance to WeChat, Alipay or a bank card. initView reads the
 * withdrawable amount and fee percentage from the launching Intent, starts loading the saved
 * payout details and registers with EventBus. Tapping a method row marks its check icon and sets
 * cashType and remarks; for Alipay or card it also inflates a form, prefilled from userBankInfo,
 * whose watchers copy edits into the shared cash fields. The submit tap checks those fields and
 * cashMoney, then cashSave posts them and closes the screen on success. A WeChat login result
 * reaches wxRelation, which links the account and stores openId for later visits.
 */
package com.ralsator.wlc.activity.ui.member;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dallazo.network.utils.ProgressUtils;
import com.ralsator.wlc.R;
import com.ralsator.wlc.app.BaseActivity;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.been.BankInfo;
import com.ralsator.wlc.been.UserBankInfo;
import com.ralsator.wlc.network.DefaultObserver;
import com.ralsator.wlc.network.RetrofitHelper;
import com.ralsator.wlc.otherlogin.WeChatLoginUtils;
import com.ralsator.wlc.utils.SPUtils;
import com.ralsator.wlc.utils.SoftInputUtils;
import com.ralsator.wlc.utils.StringUtils;
import com.ralsator.wlc.utils.ToastUtils;
import com.ralsator.wlc.view.TOptionPicker;
import com.ralsator.wlc.wxapi.WXEntryActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The ButterKnife-bound view fields are public because ButterKnife cannot bind private fields.
 */
public class MemberCashActivity extends BaseActivity {

    @BindView(R.id.tv_member_balance_can_cash)
    public TextView tvMemberBalanceCanCash;
    @BindView(R.id.et_member_balance_cash_money)
    public EditText etMemberBalanceCashMoney;

    @BindView(R.id.iv_member_balance_cash_wechat)
    public ImageView ivMemberBalanceCashWechat;
    @BindView(R.id.tv_member_relation_wechat)
    public TextView tvMemberRelationWechat;
    @BindView(R.id.ll_wechat_info)
    public LinearLayout llWechatInfo;

    @BindView(R.id.iv_member_balance_cash_alipay)
    public ImageView ivMemberBalanceCashAlipay;
    @BindView(R.id.ll_alipay_info)
    public LinearLayout llAlipayInfo;

    @BindView(R.id.iv_member_balance_cash_card)
    public ImageView ivMemberBalanceCashCard;
    @BindView(R.id.ll_card_info)
    public LinearLayout llCardInfo;
    @BindView(R.id.tv_cash_poundage)
    public TextView tvCashPoundage;

    @BindView(R.id.tv_member_cash)
    public TextView tvMemberCash;
    /**
     * Stays null until getBankList gets a reply; the bank chooser row checks for null before using
     * it.
     */
    public TOptionPicker tOptionPicker;

    /**
     * Filled asynchronously by getUserBankInfo, so a form opened before the reply starts empty.
     */
    public UserBankInfo userBankInfo;

    /**
     * Zero means no method has been picked yet; otherwise it holds the id of the chosen row. The
     * form builders also compare against it so that tapping the same row again keeps the user's
     * edits.
     */
    public int viewId = 0;
    /**
     * Fee percentage from the Intent, used only for the label text.
     */
    public double poundage = 0D;
    /**
     * Holds the amount that will be submitted. The amount watcher keeps it at 0 whenever the entry
     * is invalid, and the submit check treats 0 as "no amount".
     */
    public double cashMoney = 0D;
    /**
     * Upper limit for the amount, read once from the Intent, defaulting to 0.
     */
    public double canCashMoney = 0D;
    /**
     * Sent as withdrawalType; one of "WXPAY", "ALIPAY" or "BANKPAY" once a row is tapped.
     */
    public String cashType = "";
    public String cashName = "";
    /**
     * Account number that is sent; cashAccout_1 is the confirmation entry and is compared with it
     * but never sent.
     */
    public String cashAccout = "";
    public String cashAccout_1 = "";
    /**
     * Bank key sent as withdrawalBankType; cleared for WeChat and Alipay, set by cardInfo and the
     * bank picker.
     */
    public String cashBankType = "";
    /**
     * Resource text for the chosen method, sent as remarks.
     */
    public String remarks = "";
    /**
     * Empty until a WeChat account is linked; WXPAY submissions are refused while it is empty.
     */
    public String openId = "";

    /**
     * A single handler for the three method rows, the "withdraw all" link, the WeChat link prompt
     * and the submit button.
     */
    @OnClick({R.id.rl_wechat, R.id.rl_alipay, R.id.rl_card,
            R.id.tv_member_balance_all_cash, R.id.tv_member_relation_wechat, R.id.tv_member_cash})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_wechat://微信提现
                ivMemberBalanceCashWechat.setBackgroundResource(R.mipmap.check_1);
                ivMemberBalanceCashAlipay.setBackgroundResource(R.mipmap.check_2);
                ivMemberBalanceCashCard.setBackgroundResource(R.mipmap.check_2);
                cashType = "WXPAY";
                this.remarks = getString(R.string.member_cash_type_wechat);
                // The link prompt is shown for WeChat only when no account is linked. The Alipay
                // and card branches hide it again.
                if (StringUtils.isEmpty(openId)) {
                    tvMemberRelationWechat.setVisibility(View.VISIBLE);
                }
                // Re-selecting WeChat leaves the fields alone. Note that cashType and remarks are
                // already set above.
                if (viewId == R.id.rl_wechat) {
                    return;
                }
                llAlipayInfo.removeAllViews();
                llCardInfo.removeAllViews();
                viewId = R.id.rl_wechat;
                // WeChat needs no name, account or bank key, so these are emptied. The submit
                // checks skip them for WXPAY.
                cashName = cashAccout = cashAccout_1 = cashBankType = "";
                break;
            case R.id.rl_alipay://支付宝提现
                tvMemberRelationWechat.setVisibility(View.GONE);
                ivMemberBalanceCashWechat.setBackgroundResource(R.mipmap.check_2);
                ivMemberBalanceCashAlipay.setBackgroundResource(R.mipmap.check_1);
                ivMemberBalanceCashCard.setBackgroundResource(R.mipmap.check_2);
                cashType = "ALIPAY";
                this.remarks = getString(R.string.member_cash_type_alipay);
                // alipayInfo rebuilds the form only if viewId differs. For example, after Alipay,
                // then WeChat, then Alipay again, the form is rebuilt and prefilled once more.
                alipayInfo(R.id.rl_alipay);
                break;
            case R.id.rl_card://银行卡提现
                tvMemberRelationWechat.setVisibility(View.GONE);
                ivMemberBalanceCashWechat.setBackgroundResource(R.mipmap.check_2);
                ivMemberBalanceCashAlipay.setBackgroundResource(R.mipmap.check_2);
                ivMemberBalanceCashCard.setBackgroundResource(R.mipmap.check_1);
                cashType = "BANKPAY";
                this.remarks = getString(R.string.member_cash_type_bank);
                cardInfo(R.id.rl_card);
                break;
            case R.id.tv_member_balance_all_cash://全部提现
                // Copies the balance label, such as "120.5", into the amount field. The amount
                // watcher then accepts it, because it is not greater than canCashMoney. With a
                // balance of 0 the text is "0.0", which is below 1, so cashMoney stays 0.
                etMemberBalanceCashMoney.setText(tvMemberBalanceCanCash.getText().toString());
                break;
            case R.id.tv_member_relation_wechat:
                // Starts WeChat login only while unlinked. The result comes back later through
                // wxRelation.
                if (StringUtils.isEmpty(openId)) {
                    WeChatLoginUtils.WxLogin(MemberCashActivity.this);
                }
                break;
            case R.id.tv_member_cash://提现
                // The checks run in order and stop at the first failure, so only one toast
                // appears. The amount is checked first, then the method, then the method's own
                // fields.
                if (cashMoney == 0D) {
                    ToastUtils.show(R.string.member_cash_min_cash);
                    return;
                }
                if (viewId == 0) {
                    ToastUtils.show(R.string.member_cash_choose_cash);
                    return;
                }
                // Alipay and card both need a holder name.
                if (!"WXPAY".equals(cashType)) {
                    if (StringUtils.isEmpty(cashName)) {
                        ToastUtils.show(R.string.member_cash_choose_cash_name);
                        return;
                    }
                }

                // Both the account entry and its confirmation must be non-empty before they are
                // compared.
                if (!"WXPAY".equals(cashType)) {
                    if (StringUtils.isEmpty(cashAccout) || StringUtils.isEmpty(cashAccout_1)) {
                        ToastUtils.show(R.string.member_cash_choose_cash_accout);
                        return;
                    }
                }

                // For example, "6222" against "6223" is refused here, even though both entries
                // passed the emptiness check.
                if (!"WXPAY".equals(cashType)) {
                    if (!cashAccout.equals(cashAccout_1)) {
                        ToastUtils.show(R.string.member_cash_choose_cash_accout_1);
                        return;
                    }
                }
                // WeChat relies on the linked account instead of typed details, so openId must be
                // set.
                if ("WXPAY".equals(cashType)) {
                    if (StringUtils.isEmpty(openId)) {
                        ToastUtils.show(R.string.member_borrow_tip_2);
                        return;
                    }
                }
                cashSave();
                break;
        }
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public void initView() {
        setTitle(R.string.member_balance_title);
        // Reads the same "openId" key that wxRelation writes, so a link made on an earlier visit
        // carries over.
        openId = (String) SPUtils.get("openId", "");
        // Both extras default to 0 when the Intent does not carry them. A cap of 0 makes every
        // amount above 0 get cleared as too large.
        canCashMoney = getIntent().getDoubleExtra("canCashMoney", 0D);
        poundage = getIntent().getDoubleExtra("poundage", 0D);
        tvMemberBalanceCanCash.setText("" + canCashMoney);
        // For example, a poundage of 2.5 fills the label's placeholder with "2.5%". The
        // SuppressLint annotation silences Android Lint's check on this format string.
        tvCashPoundage.setText(String.format(getString(R.string.member_cash_card_cash_1), poundage + "%"));
        etMemberBalanceCashMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The amount is checked on every edit. Above canCashMoney, the text is cleared and
                // cashMoney is set to 0. Below 1 (for example 0.5), cashMoney is 0. Otherwise (for
                // example 50 with a balance of 120.5), cashMoney is 50. Clearing the text runs
                // this watcher again with an empty Editable, which also sets cashMoney to 0.
                if (editable != null && editable.length() > 0) {
                    double value;
                    try {
                        // Text such as "." or "1.2.3" fails to parse, which leaves cashMoney at 0
                        // without showing any toast.
                        value = Double.parseDouble(editable.toString());
                    } catch (NumberFormatException e) {
                        cashMoney = 0D;
                        return;
                    }
                    if (value > canCashMoney) {
                        etMemberBalanceCashMoney.setText("");
                        ToastUtils.show(R.string.member_cash_max_cash);
                        cashMoney = 0D;
                    } else if (value < 1D) {
                        cashMoney = 0D;
                    } else {
                        cashMoney = value;
                        // Only an accepted amount changes the submit button's background.
                        tvMemberCash.setBackgroundResource(R.drawable.chengse_bg);
                    }
                } else {
                    cashMoney = 0D;
                }
            }
        });
        if (!StringUtils.isEmpty(openId)) {
            tvMemberRelationWechat.setVisibility(View.GONE);
        }
        // Requested before any method row can be tapped, but the reply can still arrive after the
        // user opens a form.
        getUserBankInfo();
        // EventBus throws if the same subscriber registers twice, so the registration is guarded.
        // onDestroy undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void wechatInfo(int viewId) {
        if (this.viewId == viewId) {
            return;
        }
        llAlipayInfo.removeAllViews();
        llCardInfo.removeAllViews();
        this.viewId = viewId;
        View view = LayoutInflater.from(this).inflate(R.layout.view_cash_wechat, null);
        EditText et_name = view.findViewById(R.id.et_member_cash_wechat_name);
        EditText et_acount = view.findViewById(R.id.et_member_cash_wechat_acount);
        EditText et_acount_1 = view.findViewById(R.id.et_member_cash_wechat_acount_1);
        if (userBankInfo != null) {
            et_name.setText(userBankInfo.getWxName());
            et_acount.setText(userBankInfo.getWxCard());
            et_acount_1.setText(userBankInfo.getWxCard());
            cashName = userBankInfo.getWxName();
            cashAccout = userBankInfo.getWxCard();
            cashAccout_1 = userBankInfo.getWxCard();
        }
        llWechatInfo.addView(view);

        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null && editable.length() > 0) {
                    cashName = editable.toString();
                }
            }
        });
        et_acount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null && editable.length() > 0) {
                    cashAccout = editable.toString();
                }
            }
        });
        et_acount_1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null && editable.length() > 0) {
                    cashAccout_1 = editable.toString();
                }
            }
        });

    }

    /**
     * Builds the Alipay form in llAlipayInfo after clearing the other two containers. The early
     * return keeps the existing form and its typed text when Alipay is tapped again.
     */
    private void alipayInfo(int viewId) {
        if (this.viewId == viewId) {
            return;
        }
        llWechatInfo.removeAllViews();
        llCardInfo.removeAllViews();
        this.viewId = viewId;
        // The values from the previous method must not leak into this one. The bank key is emptied
        // because Alipay sends none.
        cashName = cashAccout = cashAccout_1 = cashBankType = "";
        View view = LayoutInflater.from(this).inflate(R.layout.view_cash_alipay, null);
        EditText et_name = view.findViewById(R.id.et_member_cash_alipay_name);
        EditText et_acount = view.findViewById(R.id.et_member_cash_alipay_acount);
        EditText et_acount_1 = view.findViewById(R.id.et_member_cash_alipay_acount_1);
        // The prefill assigns the fields directly, because the watchers are attached only after
        // setText and so do not see these values.
        if (userBankInfo != null) {
            et_name.setText(userBankInfo.getZfbName());
            et_acount.setText(userBankInfo.getZfbCard());
            et_acount_1.setText(userBankInfo.getZfbCard());
            cashName = userBankInfo.getZfbName();
            cashAccout = userBankInfo.getZfbCard();
            cashAccout_1 = userBankInfo.getZfbCard();
        }
        llAlipayInfo.addView(view);
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Unlike the amount watcher, this one also copies empty text. Clearing the field
                // therefore empties cashName, and the submit check catches that.
                if (editable != null) {
                    cashName = editable.toString();
                }
            }
        });
        et_acount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    cashAccout = editable.toString();
                }
            }
        });
        et_acount_1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    cashAccout_1 = editable.toString();
                }
            }
        });
    }

    /**
     * Builds the bank-card form the same way as alipayInfo. It adds a bank-type chooser, whose key
     * ends up in cashBankType.
     */
    private void cardInfo(int viewId) {
        if (this.viewId == viewId) {
            return;
        }
        // A default key that is kept unless userBankInfo supplies the saved bank type or the
        // picker replaces it.
        cashBankType = "BOC";
        llWechatInfo.removeAllViews();
        llAlipayInfo.removeAllViews();
        this.viewId = viewId;
        cashName = cashAccout = cashAccout_1 = "";
        View view = LayoutInflater.from(this).inflate(R.layout.view_cash_card, null);
        EditText et_name = view.findViewById(R.id.et_member_cash_card_name);
        RelativeLayout rl_choose = view.findViewById(R.id.rl_member_cash_card_choose);
        TextView tv_type = view.findViewById(R.id.tv_member_cash_card_type);
        EditText et_acount = view.findViewById(R.id.et_member_cash_card_acount);
        EditText et_acount_1 = view.findViewById(R.id.et_member_cash_card_acount_1);
        if (userBankInfo != null) {
            et_name.setText(userBankInfo.getBankName());
            tv_type.setText(userBankInfo.getBankTypeName());
            et_acount.setText(userBankInfo.getBankCard());
            et_acount_1.setText(userBankInfo.getBankCard());
            cashName = userBankInfo.getBankName();
            cashAccout = userBankInfo.getBankCard();
            cashAccout_1 = userBankInfo.getBankCard();
            // Overrides the default key with the saved one, so the picker can preselect that bank
            // once it exists.
            cashBankType = userBankInfo.getBankType();
        }
        llCardInfo.addView(view);
        // The picker is created only when the bank list reply arrives. The chooser row below
        // does nothing until then.
        getBankList(tv_type);
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    cashName = editable.toString();
                }
            }
        });
        et_acount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    cashAccout = editable.toString();
                }
            }
        });
        et_acount_1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    cashAccout_1 = editable.toString();
                }
            }
        });
        rl_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping before the bank list arrives, or after that request has failed, does
                // nothing.
                if (tOptionPicker == null) {
                    return;
                }
                tOptionPicker.setOffset(2);
                // Each opening preselects the current key, so a previous pick is shown again.
                if (!StringUtils.isEmpty(cashBankType)) {
                    tOptionPicker.setSelectedIndex(cashBankType);
                }
                tOptionPicker.setTextSize(11);
                // A pick updates both the visible label and the key that cashSave sends.
                tOptionPicker.setOnOptionPickListener(new TOptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(String optionKey, String optionValue) {
                        tv_type.setText(optionValue);
                        cashBankType = optionKey;
                    }
                });
                tOptionPicker.show();
            }
        });
    }

    /**
     * Sends the withdrawal and closes the screen on success. The request is built from the shared
     * fields as they stand at the moment submit passes its checks.
     */
    private void cashSave() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("__sid", BaseApplication.intance.getSessionid());
        map.put("userCode", BaseApplication.intance.getUserCode());
        map.put("fromTo", "3");
        map.put("computType", "SUBTRACT");
        map.put("detailType", "BOUNTY");
        map.put("withdrawalType", cashType);//WXPAY微信 ALIPAY支付宝 BANKPAY银行卡
        // Only the first account entry is sent; the confirmation entry was used only for the
        // equality check.
        map.put("withdrawalCard", cashAccout);//卡号
        map.put("withdrawalBankType", cashBankType);//开户行Code
        map.put("withdrawalName", cashName);//姓名
        // For example, an entered "50" becomes cashMoney 50.0 and is sent as "50.0".
        map.put("detailNumber", "" + cashMoney);//交易数
        map.put("state", "0");
        map.put("remarks", remarks);
        map.put("deviceType", 2);
        // onErrorResumeNext switches to the observable from refreshTokenAndRetry when the first
        // call errors; the fallback call is created here, with the same map. The work runs on a
        // new thread, and the results come back on the main thread so that the callbacks can touch
        // views.
        RetrofitHelper.getApiServer().cashSave(map)
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().cashSave(map), map))
                .compose(ProgressUtils.applyProgressBar(this))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onErrorToast(e);
                    }

                    @Override
                    public void onSuccess(String string) {
                        ToastUtils.show(R.string.member_cash_succ);
                        SoftInputUtils.hideKeyboard();
                        MemberCashActivity.this.finish();
                    }
                });
    }

    /**
     * Loads the bank list and builds a new picker from it. tv_type is the label in the card form
     * that was current when the request was made.
     */
    private void getBankList(final TextView tv_type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("__sid", BaseApplication.intance.getSessionid());
        RetrofitHelper.getApiServer().getBankList(map)
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().getBankList(map), map))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<List<BankInfo>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onErrorToast(e);
                    }

                    @Override
                    public void onSuccess(List<BankInfo> bankInfoList) {
                        // A new picker is made for each reply, replacing any earlier one. This
                        // happens each time the card form is rebuilt.
                        tOptionPicker = new TOptionPicker(BaseApplication.activity, bankInfoList);
                        if (!StringUtils.isEmpty(cashBankType)) {
                            tOptionPicker.setSelectedIndex(cashBankType);
                        }
                        // The label shows whatever the picker returns for the current key,
                        // replacing the saved bank name set in cardInfo.
                        tv_type.setText(tOptionPicker.getSelectedOption(cashBankType));
                    }
                });
    }

    /**
     * Fetches the saved payout details. The result is only stored here; the forms read it when
     * they are built.
     */
    private void getUserBankInfo() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("__sid", BaseApplication.intance.getSessionid());
        map.put("userCode", BaseApplication.intance.getUserCode());
        RetrofitHelper.getApiServer().getUserBankInfo(map)
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().getUserBankInfo(map), map))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<UserBankInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onErrorToast(e);
                    }

                    @Override
                    public void onSuccess(UserBankInfo info) {
                        // Forms that are already on screen are not refilled. Only forms built
                        // after this point use the details.
                        userBankInfo = info;
                    }
                });
    }

    @Override
    public int initLayout() {
        return R.layout.activity_member_cash;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded registration in initView, so that no further events are delivered
        // to a destroyed screen.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. It sends the WeChat identity, nickname and avatar to the
     * server to link them with the user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxRelation(WXEntryActivity.WeChatInfo weChatInfo) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("__sid", BaseApplication.intance.getSessionid());
        map.put("userCode", BaseApplication.intance.getUserCode());
        map.put("wxOpenid", weChatInfo.getOpenid());
        map.put("unionId", weChatInfo.getUnionid());
        map.put("userName", weChatInfo.getNickname());
        map.put("avatar", weChatInfo.getHeadimgurl());
        RetrofitHelper.getApiServer().updateUserNick(map)
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().updateUserNick(map), map))
                .compose(ProgressUtils.applyProgressBar(this))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onErrorToast(e);
                    }

                    @Override
                    public void onSuccess(String status) {
                        // openId is set only after the server accepts the link, so a failed
                        // request leaves WXPAY blocked. It is also saved under the key that
                        // initView reads on the next visit.
                        openId = weChatInfo.getOpenid();
                        SPUtils.set("openId", openId);
                        SPUtils.set("wxUnionId", weChatInfo.getUnionid());
                        ToastUtils.show(R.string.member_borrow_relation_wechat_1);
                        tvMemberRelationWechat.setVisibility(View.GONE);
                    }
                });
    }
}
