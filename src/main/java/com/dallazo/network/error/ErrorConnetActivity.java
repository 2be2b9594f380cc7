/*
 * Shows a full-screen error page whose buttons depend on the no_network intent extra. With no
 * network, it offers a button that opens the system wireless settings; otherwise it offers a
 * reload button. Reload closes the page and then calls the listener stored statically through
 * setreloadrListener, so that listener has to be set before the page starts for reload to do
 * anything. After the settings button is tapped, the page switches to its reload state, so a user
 * coming back from settings can retry.
 */
package com.dallazo.network.error;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dallazo.network.R;
import com.dallazo.network.error.impl.ReloadrListener;
import com.dallazo.network.utils.RetrofitUtils;

public class ErrorConnetActivity extends Activity {
    public static ReloadrListener reloadrListener;
    public TextView tv_reload, tv_network, tv_error_text;
    public boolean no_network = false;

    public static void setreloadrListener(ReloadrListener reloadrListener) {
        ErrorConnetActivity.reloadrListener = reloadrListener;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error_connet);

        no_network = getIntent().getBooleanExtra("no_network", false);

        int sdkVersion = android.os.Build.VERSION.SDK_INT;
        Window window = getWindow();
        // The status bar becomes transparent with dark icons and the layout extends behind it, so
        // content is drawn under the status bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        tv_error_text = (TextView) findViewById(R.id.tv_error_text);
        tv_reload = (TextView) findViewById(R.id.tv_reload);
        tv_network = (TextView) findViewById(R.id.tv_network);

        if (no_network) {
            tv_reload.setVisibility(View.GONE);
            tv_network.setVisibility(View.VISIBLE);
            tv_error_text.setText(getString(R.string.connect_error));
        } else {
            tv_reload.setVisibility(View.VISIBLE);
            tv_network.setVisibility(View.GONE);
            tv_error_text.setText(getString(R.string.error_tip));
        }


        tv_reload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the tap does nothing and the page stays open.
                if (reloadrListener != null) {
                    finish();
                    reloadrListener.onReload();
                }
            }
        });


        tv_network.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RetrofitUtils.openSettingUI(ErrorConnetActivity.this);

                tv_reload.setVisibility(View.VISIBLE);
                tv_network.setVisibility(View.GONE);
                tv_error_text.setText(getString(R.string.error_tip));
            }
        });
    }


}
