/*
 * Connects the name, price and count EditTexts and the delete ImageView of a
 * RecordNormalShopAdapter row holder to its inflated row. unbind clears those fields again and may
 * run only once.
 */
package com.ralsator.wlc.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;

public class RecordNormalShopAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RecordNormalShopAdapter.ViewHolder target;

  @UiThread
  public RecordNormalShopAdapter$ViewHolder_ViewBinding(RecordNormalShopAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is absent under source or the view
    // has a different type.
    target.etShopAddName = Utils.findRequiredViewAsType(source, R.id.et_shop_add_name, "field 'etShopAddName'", EditText.class);
    target.etShopAddPrice = Utils.findRequiredViewAsType(source, R.id.et_shop_add_price, "field 'etShopAddPrice'", EditText.class);
    target.etShopAddNum = Utils.findRequiredViewAsType(source, R.id.et_shop_add_num, "field 'etShopAddNum'", EditText.class);
    target.ivShopDel = Utils.findRequiredViewAsType(source, R.id.iv_shop_del, "field 'ivShopDel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordNormalShopAdapter.ViewHolder target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etShopAddName = null;
    target.etShopAddPrice = null;
    target.etShopAddNum = null;
    target.ivShopDel = null;
  }
}
