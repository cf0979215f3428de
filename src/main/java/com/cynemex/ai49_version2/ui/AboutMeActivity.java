/*
 * Fills the about screen's title, app name, version and company texts. It extends
 * AppCompatActivity directly, so it wires the title bar's back image to finish itself.
 */
package com.cynemex.ai49_version2.ui;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.cynemex.ai49_version2.util.AppUtils;
import com.ytkyangge.huihua.R;

import app.info.AppInfoUtils;

/**
 * About the app: its name, version and the company from the manifest's COMPANY_NAME.
 */
public class AboutMeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_me);
        ((TextView) findViewById(R.id.mTitle)).setText("关于我们");
        findViewById(R.id.imgClickFinish).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tvAppName)).setText(AppUtils.getAppName());
        // If the package lookup throws NameNotFoundException, only the version line is skipped:
        // the trace is printed and the company text below is still set.
        try {
            // versionName of the app's own package, taken from its manifest.
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            ((TextView) findViewById(R.id.tvVersion)).setText("版本 " + version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        ((TextView) findViewById(R.id.tvCompany)).setText(AppInfoUtils.getMetaData(this, "COMPANY_NAME"));
    }
}
