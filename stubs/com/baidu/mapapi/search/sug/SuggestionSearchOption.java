/*
 * Stand-in for the Baidu map search service (com.baidu.mapapi.search.sug, not served by the
 * registries): the city and keyword of a place-suggestion request (chainable setters).
 */
package com.baidu.mapapi.search.sug;

public class SuggestionSearchOption {

    String mCity;
    String mKeyword;

    public SuggestionSearchOption city(String city) {
        this.mCity = city;
        return this;
    }

    public SuggestionSearchOption keyword(String keyword) {
        this.mKeyword = keyword;
        return this;
    }
}
