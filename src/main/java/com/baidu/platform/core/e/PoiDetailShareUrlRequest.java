/*
 * Builds the request for a place-detail share link. The constructor joins a fixed base address,
 * the option's mUid, a fixed smsf=3 parameter and HttpClient.getPhoneInfo() into one string,
 * passes it to a.a under the key "url", then calls b(false) and a(false).
 */
package com.baidu.platform.core.e;

import com.baidu.mapapi.http.HttpClient;
import com.baidu.mapapi.search.share.PoiDetailShareURLOption;

public class PoiDetailShareUrlRequest extends com.baidu.platform.base.e {
    private static final String URL = "http://wapmap.baidu.com/s?tn=Detail&pid=";

    public PoiDetailShareUrlRequest(PoiDetailShareURLOption option) {
        buildUrl(option);
    }

    private void buildUrl(PoiDetailShareURLOption option) {
        StringBuilder buffer = new StringBuilder();
        buffer.append(URL);
        // mUid is appended without encoding, and a null uid becomes the text null.
        buffer.append(option.mUid);
        buffer.append("&");
        buffer.append("smsf=3");
        buffer.append(HttpClient.getPhoneInfo());
        a.a("url", buffer.toString());
        b(false);
        a(false);
    }

    @Override // com.baidu.platform.base.e
    public String a(com.baidu.platform.domain.c pc) {
        return pc.p();
    }
}
