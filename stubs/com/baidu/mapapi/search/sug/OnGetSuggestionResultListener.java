/*
 * Stand-in for the Baidu map search service (com.baidu.mapapi.search.sug, not served by the
 * registries): receives the answer of SuggestionSearch.requestSuggestion.
 */
package com.baidu.mapapi.search.sug;

public interface OnGetSuggestionResultListener {

    void onGetSuggestionResult(SuggestionResult result);
}
