/*
 * Shows the signed-in member's payroll as a scrollable table with a frozen header row and frozen
 * first column. initView puts the localized header row into tableDatas, then getPayRoll requests
 * the records with the session id and user code. On success each record becomes a 17-cell row
 * under the header, and tableView hands the whole list to LockTableView. A null or empty reply
 * inflates the empty-state stub instead, and the table is never built.
 */
package com.ralsator.wlc.activity.ui.member;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.ralsator.wlc.R;
import com.ralsator.wlc.app.BaseActivity;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.been.PayRollInfo;
import com.ralsator.wlc.network.DefaultObserver;
import com.ralsator.wlc.network.RetrofitHelper;
import com.rmondjone.locktableview.LockTableView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MemberPayRollActivity extends BaseActivity {
  /**
   * Inflated from vsEmpty the first time a reply has no records; later empty replies only make it
   * visible again, because a ViewStub can be inflated only once.
   */
  public View emptyView;
  public ArrayList<String> tableTitle = new ArrayList<>();
  /**
   * Row 0 is tableTitle itself, added by initTable. Data rows follow in reply order, so their cell
   * order must match the header.
   */
  public ArrayList<ArrayList<String>> tableDatas = new ArrayList<>();
  @BindView(R.id.vs_empty)
  public ViewStub vsEmpty;
  @BindView(R.id.ll_payRoll)
  public LinearLayout llPayRoll;

  private void getPayRoll() {
    HashMap<String, Object> map = new HashMap<>();
    // Both values come from the application singleton, and the same map is reused by the retry
    // observable.
    map.put("__sid", BaseApplication.intance.getSessionid());
    map.put("userCode", BaseApplication.intance.getUserCode());
    // The request runs on a new thread and is observed on the main thread so the callbacks can
    // touch views. On error the stream switches to the observable from refreshTokenAndRetry, which
    // is built from a second getPayRoll call with the same map.
    RetrofitHelper
        .getApiServer()
        .getPayRoll(map)
        .onErrorResumeNext(
            RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().getPayRoll(map), map))
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new DefaultObserver<List<PayRollInfo>>() {

              @Override
              public void onError(Throwable e) {
                super.onError(e);
              }

              @Override
              public void onErrorReload() {
                // Restarts the same request.
                getPayRoll();
              }

              @Override
              public void onSuccess(List<PayRollInfo> payRollInfos) {
                // Returns before the loop, so tableView is never called when there are no data
                // rows.
                if (payRollInfos == null || payRollInfos.size() == 0) {
                  if (emptyView == null) {
                    emptyView = vsEmpty.inflate();
                  } else {
                    emptyView.setVisibility(View.VISIBLE);
                  }
                  return;
                }
                // Cells are added in the same order as the 17 header titles in initTable; for
                // example, cell 0 is the month and cell 16 is the net pay.
                for (int i = 0; i < payRollInfos.size(); i++) {
                  ArrayList<String> rowData = new ArrayList<>();
                  rowData.add(payRollInfos.get(i).getMonth());
                  rowData.add(payRollInfos.get(i).getName());
                  rowData.add(payRollInfos.get(i).getWorkHours());
                  rowData.add(payRollInfos.get(i).getWorkPrice());
                  rowData.add(payRollInfos.get(i).getWagesPayable());
                  rowData.add(payRollInfos.get(i).getPremium());
                  rowData.add(payRollInfos.get(i).getIncomeTax());
                  rowData.add(payRollInfos.get(i).getAbsenteeism());
                  rowData.add(payRollInfos.get(i).getPenalty());
                  rowData.add(payRollInfos.get(i).getSdfPrice());
                  rowData.add(payRollInfos.get(i).getTjfPrice());
                  rowData.add(payRollInfos.get(i).getChsPrice());
                  rowData.add(payRollInfos.get(i).getBuckleBorrowing());
                  rowData.add(payRollInfos.get(i).getBhsPrice());
                  rowData.add(payRollInfos.get(i).getJcPrice());
                  rowData.add(payRollInfos.get(i).getWsfPrice());
                  rowData.add(payRollInfos.get(i).getNetPay());
                  tableDatas.add(rowData);
                }
                tableView();
              }
            });
  }

  private void initTable() {
    tableTitle.add(getString(R.string.member_payroll_month));
    tableTitle.add(getString(R.string.member_payroll_name));
    tableTitle.add(getString(R.string.member_payroll_worktime));
    tableTitle.add(getString(R.string.member_payroll_workprice));
    tableTitle.add(getString(R.string.member_payroll_payable_money));
    tableTitle.add(getString(R.string.member_payroll_safe_money));
    tableTitle.add(getString(R.string.member_payroll_personal_money));
    tableTitle.add(getString(R.string.member_payroll_neglect_work));
    tableTitle.add(getString(R.string.member_payroll_fine_money));
    tableTitle.add(getString(R.string.member_payroll_water_money));
    tableTitle.add(getString(R.string.member_payroll_test_money));
    tableTitle.add(getString(R.string.member_payroll_foot_money));
    tableTitle.add(getString(R.string.member_payroll_borrow_money));
    tableTitle.add(getString(R.string.member_payroll_reward_money));
    tableTitle.add(getString(R.string.member_payroll_quit_money));
    tableTitle.add(getString(R.string.member_payroll_hygiene_money));
    tableTitle.add(getString(R.string.member_payroll_pay_money));
    tableDatas.add(tableTitle);
  }

  private void tableView() {
    // The table is built over llPayRoll from tableDatas. Its first row, the titles, is the row
    // locked by setLockFristRow, and its first column, the month, is locked as well.
    LockTableView lockTableView = new LockTableView(this, llPayRoll, tableDatas);
    lockTableView
        .setLockFristColumn(true)
        .setLockFristRow(true)
        .setMinRowHeight(30)
        .setMaxRowHeight(35)
        .setTextViewSize(16)
        .setFristRowBackGroudColor(R.color.table_head)
        .setTableHeadTextColor(R.color.table_head_font)
        .setTableContentTextColor(R.color.border_color)
        .setCellPadding(8)
        .setNullableString("N/A")
        .setOnItemSeletor(R.color.report_select)
        .show();
    // Pull-to-refresh and load-more are switched off because the request carries no paging
    // parameters and the whole payroll arrives in one reply.
    lockTableView.getTableScrollView().setPullRefreshEnabled(false);
    lockTableView.getTableScrollView().setLoadingMoreEnabled(false);
  }

  @Override
  public int initLayout() {
    return R.layout.activity_member_pay_roll;
  }

  @Override
  public void initView() {
    setTitle(R.string.member_payroll_title);
    // The header row must already be in tableDatas before getPayRoll can append data rows under
    // it.
    initTable();
    getPayRoll();
  }
}
