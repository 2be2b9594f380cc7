/*
 * Acts as a hand-off for shared links: it reads the share target, starts the matching screen and
 * finishes itself without setting a layout. It first looks for a JSON string in the extraMap
 * extra, then falls back to the query parameters of the intent's data URI. It opens MainActivity
 * when neither yields a usable target. Every route passes isOutIn as true to the opened screen and
 * ends with finish and return, so each launch starts exactly one activity.
 */
package com.ralsator.wlc.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.ralsator.wlc.activity.ui.personnel.PersonnelJobDetailActivity;
import com.ralsator.wlc.activity.ui.personnel.company.CompanyActivity;
import com.ralsator.wlc.activity.webview.WebViewActivity;
import com.ralsator.wlc.utils.LogUtils;
import com.ralsator.wlc.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分享中转页
 */
public class RouterActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String extraMap = getIntent().getStringExtra("extraMap");
        LogUtils.log("RouterActivity--extraMap", extraMap);
        if (!StringUtils.isEmpty(extraMap)) {
            try {
                // A malformed extraMap jumps to the catch below and goes straight to MainActivity,
                // skipping the URI check. Valid JSON with no matching shareType or id falls
                // through to the URI check.
                JSONObject jsonObject = new JSONObject(extraMap);
                if (jsonObject.has("shareType")) {
                    String shareType = jsonObject.getString("shareType");
                    if ("shop".equals(shareType)) {
                        // Only the key's presence is checked here, so an empty companyCode is
                        // still forwarded; this route sets the role to company, while the URI
                        // route sets it to user.
                        if (jsonObject.has("companyCode")) {
                            String companyCode = jsonObject.getString("companyCode");
                            Bundle bundle = new Bundle();
                            bundle.putString("companyId", companyCode);
                            bundle.putString("roleType", "company");
                            bundle.putBoolean("isOutIn", true);
                            Intent intent = new Intent(this, CompanyActivity.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                            this.finish();
                            return;
                        }
                    } else if ("jobinfo".equals(shareType)) {
                        // The job route needs both the key and a non-empty value; otherwise
                        // control falls through to the URI check.
                        if (jsonObject.has("jobId")) {
                            String jobId = jsonObject.getString("jobId");
                            if (!StringUtils.isEmpty(jobId)) {
                                Bundle bundle = new Bundle();
                                bundle.putString("jobId", jobId);
                                bundle.putBoolean("isOutIn", true);
                                Intent intent = new Intent(this, PersonnelJobDetailActivity.class);
                                intent.putExtras(bundle);
                                startActivity(intent);
                                this.finish();
                                return;
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                startActivity(new Intent(this, MainActivity.class));
                this.finish();
                return;
            }
        }
        try {
            // Example: a data URI whose query is shareType=jobinfo&jobId=42 reaches the job branch
            // and opens PersonnelJobDetailActivity with jobId "42".
            Uri uri = getIntent().getData();
            if (uri != null) {
                LogUtils.log("RouterActivity--Uri", uri.toString());
                // getQueryParameter throws UnsupportedOperationException for an opaque URI, which
                // the catch below turns into the MainActivity fallback.
                String shareType = uri.getQueryParameter("shareType");
                //判断这串 URI 的分享类型 是店铺
                if ("shop".equals(shareType)) {
                    String companyCode = uri.getQueryParameter("companyCode");
                    LogUtils.log("RouterActivity--Uri-companyCode", companyCode);
                    // An empty or absent companyCode skips the launch and ends in the MainActivity
                    // fallback at the bottom.
                    if (!StringUtils.isEmpty(companyCode)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("companyId", companyCode);
                        bundle.putString("roleType", "user");
                        bundle.putBoolean("isOutIn", true);
                        Intent intent = new Intent(this, CompanyActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        this.finish();
                        return;
                    }
                    //判断这串 URI 的分享类型 是 职位
                } else if ("jobinfo".equals(shareType)) {
                    String jobId = uri.getQueryParameter("jobId");
                    if (!StringUtils.isEmpty(jobId)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("jobId", jobId);
                        bundle.putBoolean("isOutIn", true);
                        Intent intent = new Intent(this, PersonnelJobDetailActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        this.finish();
                        return;
                    }
                    //判断这串 URI 的分享类型 是 学校
                } else if ("schoolShare".equals(uri.getQueryParameter("shareType"))) {
                    // School shares open WebViewActivity with the schoolCode value, again only
                    // when that value is non-empty.
                    String schoolCode = uri.getQueryParameter("schoolCode");
                    if (!StringUtils.isEmpty(schoolCode)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("schoolCode", schoolCode);
                        bundle.putBoolean("isOutIn", true);
                        Intent intent = new Intent(this, WebViewActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        this.finish();
                        return;
                    }
                }
            }

        } catch (Exception e) {
            // Any exception raised while reading the URI also lands on MainActivity.
            e.printStackTrace();
            startActivity(new Intent(this, MainActivity.class));
            this.finish();
            return;
        }
        // Reached when there is no data URI, or when it names no known share type with a non-empty
        // id.
        startActivity(new Intent(this, MainActivity.class));
        this.finish();
    }
}
