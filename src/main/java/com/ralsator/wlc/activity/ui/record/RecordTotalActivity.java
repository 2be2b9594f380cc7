/*
 * Lets the user record one day's hours and a list of goods (name, price, count) as a
 * "comprehensive_account" salary entry, then saves it to the server. initView reads the date, the
 * shift type and an optional existing record from the intent, and fills the hours field and the
 * goods list from that record. The add button appends a blank goods row only when the last row is
 * complete. The submit button checks the hours field and the last row before recordTotalSave posts
 * everything. On success it shows a toast, posts the string event "total" on EventBus and closes
 * the screen.
 */
package com.ralsator.wlc.activity.ui.record;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.a.a.a.RecordFormHelper;
import b.a.a.a.a_2;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsator.wlc.R;
import com.ralsator.wlc.adapter.RecordNormalShopAdapter;
import com.ralsator.wlc.app.BaseActivity;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.been.GoodsInfo;
import com.ralsator.wlc.been.NormalDetailInfo;
import com.ralsator.wlc.network.DefaultObserver;
import com.ralsator.wlc.network.RetrofitHelper;
import com.ralsator.wlc.utils.DateUtils;
import com.ralsator.wlc.utils.StringUtils;
import com.ralsator.wlc.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RecordTotalActivity extends BaseActivity {

    @BindView(R.id.tv_record_total_time)
    public TextView tvRecordTotalTime;
    @BindView(R.id.et_total_record_zb_time)
    public EditText etTotalRecordZbTime;
    @BindView(R.id.rv_add_shop)
    public RecyclerView rvAddShop;

    /**
     * Shows the rows of goodsList. Its getShopList returns the rows as they stand after the user's
     * edits.
     */
    public RecordNormalShopAdapter adapter;
    public String time = "";       //时间
    public int wordType  = 0;      //是否是默认班次

    /**
     * Replaced by the record's own goods list when one is passed in. The add handler re-reads it
     * from the adapter, and this is the list that recordTotalSave sends.
     */
    public List<GoodsInfo> goodsList = new ArrayList<>();

    /**
     * Null when the intent has no "normalDetailListInfo" extra. The hours field and the goods list
     * then start empty.
     */
    public NormalDetailInfo.NormalDetailListInfo normalDetailListInfo;


    @Override
    public int initLayout() {
        return R.layout.activity_record_total;
    }

    @Override
    public void initView() {
        setTitle(R.string.record_total_shop_title);
        // The header below parses this string with DateUtils.YY_MM_DD to get the weekday, so it is
        // expected in that pattern.
        time = getIntent().getStringExtra("time");
        wordType = getIntent().getIntExtra("wordType",0);
        normalDetailListInfo = (NormalDetailInfo.NormalDetailListInfo) getIntent().getSerializableExtra("normalDetailListInfo");

        tvRecordTotalTime.setText(time + " " + DateUtils.getWeekOfDate(time,DateUtils.YY_MM_DD));

        adapter = new RecordNormalShopAdapter(goodsList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvAddShop.setLayoutManager(manager);
        rvAddShop.setAdapter(adapter);

        if (normalDetailListInfo != null) {
            // Shows hourDay unless it is 0, and then falls back to chourDay. For example, hourDay
            // 0 and chourDay 8 puts "8" in the field.
            etTotalRecordZbTime.setText(normalDetailListInfo.getHourDay() == 0 ? normalDetailListInfo.getChourDay() + ""
                    : normalDetailListInfo.getHourDay() + "");
            // Puts the cursor after the prefilled text so that typing appends to it.
            etTotalRecordZbTime.setSelection(etTotalRecordZbTime.getText().length());

            if (normalDetailListInfo.getWorkGoodsList() != null && normalDetailListInfo.getWorkGoodsList().size() > 0) {
                // Only a non-empty list is taken over. A null or empty list keeps the initial
                // empty ArrayList.
                goodsList = normalDetailListInfo.getWorkGoodsList();
                adapter.notifyDataSetChanged(normalDetailListInfo.getWorkGoodsList());
            }
        }
    }


    @OnClick({R.id.tv_record_total_shop_add, R.id.tv_record_total_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_record_total_shop_add:
                {
                    // Re-reads the rows from the adapter so the checks below see what the user has
                    // typed into them.
                    goodsList = adapter.getShopList();
                    int goodsListSize = goodsList.size();
                    // The check runs before the add, so a list of 30 rows can still grow to 31,
                    // and only a list of 31 or more is refused.
                    if (goodsListSize > 30) {
                        ToastUtils.show(R.string.record_normal_money_zh_shop_add_more_tip_1);
                        return;
                    }

                    // A new blank row is allowed on an empty list. Otherwise the last row needs a
                    // non-empty name, a price above 0 and a count above 0.
                    if (goodsListSize == 0 || (goodsListSize > 0 && !StringUtils.isEmpty(goodsList.get(goodsListSize - 1).getGoodsName())
                            && goodsList.get(goodsListSize - 1).getGoodsPrice() > 0
                            && goodsList.get(goodsListSize - 1).getGoodsCount() > 0)) {
                        GoodsInfo info = new GoodsInfo();
                        goodsList.add(info);
                        adapter.notifyDataSetChanged(goodsList);
                    } else {
                        ToastUtils.show(R.string.record_normal_money_zh_shop_add_more_tip_2);
                        return;
                    }
                }
                break;
            case R.id.tv_record_total_submit:
                if (a_2.b(etTotalRecordZbTime)) {
                    ToastUtils.show(R.string.record_normal_money_overtime_tip_2);
                    return;
                }

                if (!a_2.b(etTotalRecordZbTime)) {
                    // The hours may not exceed getChourDay(), and text that is not a number is
                    // refused too. This needs normalDetailListInfo from the intent.
                    if (!(RecordFormHelper.parseField(etTotalRecordZbTime) <= normalDetailListInfo.getChourDay())) {
                        ToastUtils.show(R.string.record_normal_money_overtime_tip_5);
                        return;
                    }
                }

                // Only the last row is checked here. Each of the three failures shows the same tip
                // and stops the submit.
                if (goodsList.size() > 0) {
                    if (StringUtils.isEmpty(goodsList.get(goodsList.size() - 1).getGoodsName())) {
                        ToastUtils.show(R.string.record_normal_money_zh_shop_add_more_tip_2);
                        return;
                    } else if (goodsList.get(goodsList.size() - 1).getGoodsPrice() <= 0) {
                        ToastUtils.show(R.string.record_normal_money_zh_shop_add_more_tip_2);
                        return;
                    } else if (goodsList.get(goodsList.size() - 1).getGoodsCount() <= 0) {
                        ToastUtils.show(R.string.record_normal_money_zh_shop_add_more_tip_2);
                        return;
                    }
                }
                recordTotalSave();
                break;
        }
    }



    /**
     * Builds the form map from the session id, user code, salary type, date, shift type and the
     * raw hours text, and sends the goods list beside it.
     */
    private void recordTotalSave() {
        HashMap<String,Object> map = new HashMap<>();
        map.put("__sid", BaseApplication.intance.getSessionid());
        map.put("userCode", BaseApplication.intance.getUserCode());
        map.put("salaryType", "comprehensive_account");
        map.put("overtimeTime",time);
        map.put("overtimeType", wordType+"");
        map.put("hourDay",etTotalRecordZbTime.getText().toString());

        // On error the chain continues with the observable from
        // RetrofitHelper.refreshTokenAndRetry, which is given a newly built copy of the same save
        // request and the same map.
        RetrofitHelper.getApiServer().recordNormalBaseSaveWork(map,goodsList)
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().recordNormalBaseSaveWork(map,goodsList),map))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<List<GoodsInfo>>() {
                    @Override
                    public void onError(Throwable e) {
                        // On failure only an error toast is shown and the screen stays open, so
                        // the user can submit again.
                        super.onErrorToast(e);
                    }

                    @Override
                    public void onSuccess(List<GoodsInfo> goodsInfoList) {
                        ToastUtils.show(R.string.record_normal_base_setting_save_succ);
                        // The event is posted before finish, so subscribers get it while this
                        // activity is still closing.
                        EventBus.getDefault().post("total");
                        finish();
                    }
                });
    }


}
