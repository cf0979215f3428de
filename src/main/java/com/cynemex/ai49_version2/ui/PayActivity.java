/*
 * Runs a purchase of the feature named in the intent through a shared Billing instance and relays
 * the outcome: every result is posted, a failure shows its message, and a paid one closes the
 * screen with RESULT_OK.
 */
package com.cynemex.ai49_version2.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.cynemex.ai49_version2.net.constants.FeatureEnum;
import com.cynemex.ai49_version2.net.event.PayEvent;
import com.cynemex.ai49_version2.net.event.PayResultEvent;
import com.cynemex.ai49_version2.net.util.SharePreferenceUtils;
import com.ytkyangge.huihua.R;

import org.greenrobot.eventbus.EventBus;

import app.image.ToastUtils2;
import billing.Billing;

/**
 * VIP purchase. A paid purchase marks the features for refresh (EXTRA_FEATURE2) and tells the
 * screens through PayEvent; an unpaid one only reports it.
 */
public class PayActivity extends AppCompatActivity {

    /**
     * Static, so one Billing object is shared by every PayActivity and outlives each screen.
     */
    public static Billing billing = new Billing();

    /**
     * Passes the feature by enum name; onCreate falls back to AI_TOOL when the extra is absent.
     */
    public static Intent getIntent(FragmentActivity activity, FeatureEnum featureEnum) {
        return new Intent(activity, PayActivity.class).putExtra("feature", featureEnum.name());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        findViewById(R.id.imgClickFinish).setOnClickListener(v -> finish());
        findViewById(R.id.tvVipAgreement).setOnClickListener(v -> HttpPrivacy3Activity.startIntent(this, 123123));
        String feature = getIntent().getStringExtra("feature");
        // Each tap starts a new billing.pay call; its callback gets whether the purchase was paid
        // and a message to show on failure.
        findViewById(R.id.tvPay).setOnClickListener(v -> billing.pay(this,
                feature == null ? FeatureEnum.AI_TOOL.name() : feature, (paid, message) -> {
                    // Posted first for every outcome, so subscribers hear failures too; PayEvent
                    // goes out only after a paid one.
                    EventBus.getDefault().post(new PayResultEvent(paid));
                    if (paid) {
                        // Written before PayEvent is posted, so the flag is already stored when
                        // the event is sent.
                        SharePreferenceUtils.put("EXTRA_FEATURE2", "1");
                        EventBus.getDefault().post(new PayEvent(true));
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        ToastUtils2.showShortToast(this, message);
                    }
                }));
    }
}
