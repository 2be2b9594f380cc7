/*
 * Stand-in for an internal class of the Baidu map search SDK (com.baidu.platform.domain.c, not
 * served by the registries): the minimum that com.baidu.platform.core.e.PoiDetailShareUrlRequest
 * needs to compile; p() gives the address text it was made with.
 */
package com.baidu.platform.domain;

public class c {

    private final String address;

    public c(String address) {
        this.address = address;
    }

    public String p() {
        return address;
    }
}
