/*
 * Stand-in for an internal class of the Baidu map search SDK (com.baidu.platform.base.e, not
 * served by the registries): the minimum that the decompiled request class
 * com.baidu.platform.core.e.PoiDetailShareUrlRequest needs to compile. Field a keeps the
 * request's parameters (name/value, in order); b(boolean) and a(boolean) keep two switches as
 * given; subclasses return their URL from a(c). Names are the ones that class uses; nothing else
 * in the app uses it.
 */
package com.baidu.platform.base;

import com.baidu.platform.domain.c;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class e {

    /** 请求参数 */
    protected final Params a = new Params();

    private boolean switchB;
    private boolean switchA;

    protected void b(boolean value) {
        switchB = value;
    }

    protected void a(boolean value) {
        switchA = value;
    }

    public abstract String a(c domain);

    /** 按加入顺序保存的参数 */
    public static class Params {

        private final Map<String, String> values = new LinkedHashMap<>();

        public void a(String name, String value) {
            values.put(name, value);
        }
    }
}
