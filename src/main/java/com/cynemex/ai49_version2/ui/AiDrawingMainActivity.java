package com.cynemex.ai49_version2.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Hosts AiDrawingMainFragment, the input page of one creation mode.
 */
public class AiDrawingMainActivity extends AppCompatActivity {

    /**
     * mType is the creation mode (same codes as AiDrawingMainFragment); text prefills the prompt.
     */
    public static void startIntent(Context context, int mType, String text) {
        Intent intent = new Intent(context, AiDrawingMainActivity.class);
        intent.putExtra("mType", mType);
        intent.putExtra("str", text);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, AiDrawingMainFragment.newInstance(
                            getIntent().getIntExtra("mType", 1), getIntent().getStringExtra("str")))
                    .commit();
        }
    }
}
