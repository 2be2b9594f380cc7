/*
 * Stand-in for the Baidu map search service (com.baidu.mapapi.search.sug, not served by the
 * registries). The place-suggestion service is not here, so each request is answered locally,
 * asynchronously on the main looper, from a small place list (stubs/data/places.tsv, another file:
 * -Dwlc.places=<file>): the places of the requested city whose name holds the keyword, an empty
 * list when none does. After destroy() no answers are delivered.
 */
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class SuggestionSearch {

    private static List<String[]> places;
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
        List<SuggestionResult.SuggestionInfo> list = new ArrayList<>();
        for (String[] place : places()) {
            if (place[1].equals(option.mCity) && place[0].contains(option.mKeyword)) {
                SuggestionResult.SuggestionInfo info = new SuggestionResult.SuggestionInfo();
                info.key = place[0];
                info.city = place[1];
                info.district = place[2];
                info.pt = new LatLng(Double.parseDouble(place[3]), Double.parseDouble(place[4]));
                list.add(info);
            }
        }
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

    /** The place list, read once: name, city, district, latitude, longitude. */
    private static synchronized List<String[]> places() {
        if (places == null) {
            places = new ArrayList<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    new FileInputStream(System.getProperty("wlc.places", "stubs/data/places.tsv")), "UTF-8"))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    String[] place = line.split("\t");
                    if (!line.startsWith("#") && place.length >= 5) {
                        places.add(place);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return places;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
