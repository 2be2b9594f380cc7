/*
 * Stand-in for the Baidu map search service (com.baidu.mapapi.search.sug, not served by the
 * registries). The place-suggestion service is not here, so each request is answered locally,
 * asynchronously on the main looper, with one suggestion built from the request itself: key =
 * the keyword, city = the request's city, district "", pt = LatLng(0, 0) (no coordinates are
 * known). After destroy() no answers are delivered.
 */
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class SuggestionSearch {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetSuggestionResultListener listener;
    private boolean destroyed = false;

    private SuggestionSearch() {
    }

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    /** 发起请求；已销毁或没有关键字时返回 false */
    public boolean requestSuggestion(SuggestionSearchOption option) {
        if (destroyed || option == null || option.mKeyword == null) {
            return false;
        }
        SuggestionResult.SuggestionInfo info = new SuggestionResult.SuggestionInfo();
        info.key = option.mKeyword;
        info.city = option.mCity;
        info.district = "";
        info.pt = new LatLng(0, 0);
        List<SuggestionResult.SuggestionInfo> list = new ArrayList<>();
        list.add(info);
        final SuggestionResult result = new SuggestionResult(list);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null) {
                    listener.onGetSuggestionResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
