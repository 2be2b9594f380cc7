/*
 * Shows an editable list of GoodsInfo items, one row per item, each with name, price and count
 * fields and a delete button. onBindViewHolder fills the fields from the item, then attaches
 * listeners that write edits straight back into the shared list. Each field adds its TextWatcher
 * when it gains focus and removes it when it loses focus. The delete button removes the item and
 * redraws all rows. getShopList hands callers the same list object, so they read the edited values
 * from it.
 */
package com.ralsator.wlc.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsator.wlc.R;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.been.GoodsInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RecordNormalShopAdapter extends RecyclerView.Adapter<RecordNormalShopAdapter.ViewHolder> {
    
    /**
     * The row listeners and the delete button edit this list in place. The constructor and
     * notifyDataSetChanged(List) replace the reference rather than copy the list.
     */
    public List<GoodsInfo> shopList = new ArrayList<>();
    
    public LayoutInflater inflater;
    
    /**
     * Keeps the caller's list object itself. The inflater uses BaseApplication.context, which must
     * be set first.
     */
    public RecordNormalShopAdapter(List<GoodsInfo> shopList) {
        this.shopList = shopList;
        inflater = LayoutInflater.from(BaseApplication.context);
    }
    
    @Override
    public int getItemCount() {
        return shopList.size();
    }
    
    /**
     * Returns the live list, not a copy, so it includes the edits made in the rows.
     */
    public List<GoodsInfo> getShopList() {
        return shopList;
    }
    
    public void notifyDataSetChanged(List<GoodsInfo> shopList) {
        this.shopList = shopList;
        notifyDataSetChanged();
    }
    
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        
        holder.etShopAddName.setText(shopList.get(position).getGoodsName());
        // A price or count of zero or less shows as an empty field rather than "0". Prices show
        // two decimals with a point in every locale, e.g. 3.5 as "3.50", so the watcher reads
        // them back.
        if (shopList.get(position).getGoodsPrice() > 0)
            holder.etShopAddPrice.setText(String.format(Locale.US, "%.2f", shopList.get(position).getGoodsPrice()));
        else
            holder.etShopAddPrice.setText("");
        if (shopList.get(position).getGoodsCount() > 0)
            holder.etShopAddNum.setText("" + shopList.get(position).getGoodsCount());
        else
            holder.etShopAddNum.setText("");
        
        // position is the value captured at bind time. After the remove, the full
        // notifyDataSetChanged rebinds every row, so each row's listeners are rebuilt with its new
        // position.
        holder.ivShopDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shopList.remove(position);
                RecordNormalShopAdapter.this.notifyDataSetChanged();
            }
        });
        
        // The name watcher stores the field's text as the item's name. An empty field stores the
        // empty string, not null.
        TextWatcher textWatcher1 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                
            }
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                
            }
            
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && s.length() > 0) {
                    shopList.get(position).setGoodsName(s.toString());
                } else {
                    shopList.get(position).setGoodsName("");
                }
            }
        };
        
        TextWatcher textWatcher2 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        
            }
    
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
        
            }
    
            @Override
            public void afterTextChanged(Editable s) {
                // Text is parsed as a number, e.g. "3.5" gives 3.5. Empty text, or text that is
                // not yet a number such as a lone ".", stores 0.
                double price = 0;
                if (s != null && s.length() > 0) {
                    try {
                        price = Double.parseDouble(s.toString());
                    } catch (NumberFormatException e) {
                        // not yet a number: the price stays 0
                    }
                }
                shopList.get(position).setGoodsPrice(price);
            }
        };
        
        // The count watcher parses the text as a whole number, so "12" sets 12. An empty field
        // leaves the stored count unchanged.
        TextWatcher textWatcher3 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        
            }
    
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
        
            }
    
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && s.length() > 0) {
                    shopList.get(position).setGoodsCount(Integer.valueOf(s.toString()));
                }
            }
        };
        
        // Each watcher is live only while its field has focus, which is when the user types into
        // it. Gaining focus adds the watcher created in this bind, and losing focus removes that
        // same instance.
        holder.etShopAddName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    holder.etShopAddName.addTextChangedListener(textWatcher1);
                } else {
                    holder.etShopAddName.removeTextChangedListener(textWatcher1);
                }
            }
        });
        
        // The price watcher is added and removed on the same focus scheme.
        holder.etShopAddPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    holder.etShopAddPrice.addTextChangedListener(textWatcher2);
                } else {
                    holder.etShopAddPrice.removeTextChangedListener(textWatcher2);
                }
            }
        });
        
        // The count watcher is added and removed on the same focus scheme.
        holder.etShopAddNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    holder.etShopAddNum.addTextChangedListener(textWatcher3);
                } else {
                    holder.etShopAddNum.removeTextChangedListener(textWatcher3);
                }
            }
        });
        
    }
    
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows use normal_shop_item. The row is not attached to parent here because RecyclerView
        // attaches rows itself.
        View view = inflater.inflate(R.layout.normal_shop_item, parent, false);
        return new ViewHolder(view);
    }
    
    /**
     * Holder for one item row. ButterKnife fills its four public fields in the constructor, so the
     * layout must provide all four ids.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.et_shop_add_name)
        public EditText etShopAddName;
        @BindView(R.id.et_shop_add_price)
        public EditText etShopAddPrice;
        @BindView(R.id.et_shop_add_num)
        public EditText etShopAddNum;
        @BindView(R.id.iv_shop_del)
        public ImageView ivShopDel;
        
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
