/*
 * Opens a full-screen host for DrawingFragment, passing the work, mode and title as intent extras
 * that onCreate reads back into the fragment's factory.
 */
package com.cynemex.ai49_version2.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.cynemex.ai49_version2.entity.DrawBean;

/**
 * Hosts DrawingFragment: mType 0 generates the work described by drawBean, 1 shows a saved work.
 */
public class DrawingActivity extends AppCompatActivity {

    /**
     * The title travels under the key mName, and drawBean is read back in onCreate with
     * getParcelableExtra.
     */
    public static void startIntent(FragmentActivity activity, DrawBean drawBean, int mType, String title) {
        Intent intent = new Intent(activity, DrawingActivity.class);
        intent.putExtra("drawBean", drawBean);
        intent.putExtra("mType", mType);
        intent.putExtra("mName", title);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation: after a configuration change the fragment manager restores the
        // existing fragment, and replacing again would build a second one from the intent.
        if (savedInstanceState == null) {
            // A missing mType extra defaults to 0, the generate mode.
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, DrawingFragment.newInstance(
                            getIntent().getParcelableExtra("drawBean"),
                            getIntent().getIntExtra("mType", 0), getIntent().getStringExtra("mName")))
                    .commit();
        }
    }
}
