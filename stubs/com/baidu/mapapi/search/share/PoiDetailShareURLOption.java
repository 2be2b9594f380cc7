/*
 * Stand-in for the Baidu map search SDK (com.baidu.mapapi.search, not served by the registries):
 * the options of a POI-detail share-URL request; mUid is the POI's uid.
 */
package com.baidu.mapapi.search.share;

public class PoiDetailShareURLOption {

    public String mUid;
}
