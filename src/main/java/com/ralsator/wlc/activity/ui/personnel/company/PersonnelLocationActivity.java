/*
 * Lets the user pick a place by typing. Each non-empty edit in the search box asks the map SDK's
 * suggestion search for matches within one city, and each result replaces the rows shown. The city
 * and an optional starting keyword come from the intent; when a keyword is given, a search runs at
 * once and the box is pre-filled. Choosing a row returns its name, and its coordinates when known,
 * to the caller and closes the screen. The suggestion search is created in initView and destroyed
 * in onDestroy.
 */
package com.ralsator.wlc.activity.ui.personnel.company;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.ralsator.wlc.R;
import com.ralsator.wlc.activity.ui.personnel.adapter.MapFindAdapter;
import com.ralsator.wlc.app.BaseActivity;
import com.ralsator.wlc.utils.SoftInputUtils;
import com.ralsator.wlc.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class PersonnelLocationActivity extends BaseActivity implements MapFindAdapter.OnMapFindListener {

    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.rv_local)
    public RecyclerView rvLocal;

    public MapFindAdapter adapter;
    /**
     * Replaced rather than refilled by each result. It always holds the list the adapter last
     * received, so row positions index into it.
     */
    public List<SuggestionResult.SuggestionInfo> localList = new ArrayList<>();
    public String city = "";
    public String local = "";
    public SuggestionSearch mSuggestionSearch;

    @Override
    public int initLayout() {
        return R.layout.activity_personnel_location;
    }

    @Override
    public void initView() {
        setTitle(R.string.map_title);
        city = getIntent().getStringExtra("city");
        local = getIntent().getStringExtra("local");
        if (StringUtils.isEmpty(city)){
            // A fixed default city is used when the intent gives none, so every request carries a
            // city.
            city = "深圳市";
        }
        addListener();
        adapter = new MapFindAdapter(localList,this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvLocal.setLayoutManager(manager);
        rvLocal.setAdapter(adapter);
        mSuggestionSearch = SuggestionSearch.newInstance();
        if (mSuggestionSearch!=null){
            mSuggestionSearch.setOnGetSuggestionResultListener(listener);
            // After the default above, city is not empty, so this check depends only on local.
            if (!StringUtils.isEmpty(city)&&!StringUtils.isEmpty(local)){
                mSuggestionSearch.requestSuggestion((new SuggestionSearchOption())
                        .city(city)
                        .keyword(local));
                etSearch.setText(local);
                // Puts the cursor at the end of the pre-filled text.
                etSearch.setSelection(local.length());
            }
        }

    }
    public OnGetSuggestionResultListener listener = new OnGetSuggestionResultListener() {
        public void onGetSuggestionResult(SuggestionResult res) {
            // A null result keeps the previous rows, which are refreshed unchanged.
            if (res.getAllSuggestions() != null){
                localList = res.getAllSuggestions();
            }
            adapter.notifyDataSetChanged(localList);
        }
    };

    @Override
    public void onDestroy() {
        // The search object is released here, matching its creation in initView.
        mSuggestionSearch.destroy();
        super.onDestroy();
    }

    private void addListener(){
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text sends no request, so the last suggestions stay visible.
                if (s!=null&&s.toString().length()>0){
                    mSuggestionSearch.requestSuggestion((new SuggestionSearchOption())
                            .city(city)
                            .keyword(s.toString()));
                }
            }
        });
    }


    @Override
    public void onMapFindListener(int position) {
        Intent intent = new Intent();
        // The suggestion's key is returned to the caller as addr.
        intent.putExtra("addr",localList.get(position).key);
        // pt may be null; then lat and lng are left out and the caller gets only the address.
        if (localList.get(position).pt != null){
            intent.putExtra("lat",String.valueOf(localList.get(position).pt.latitude));
            intent.putExtra("lng",String.valueOf(localList.get(position).pt.longitude));
        }
        // The caller has to match result code 20212 to read these extras.
        setResult(20212,intent);
        SoftInputUtils.hideKeyboard();
        finish();
    }

}
