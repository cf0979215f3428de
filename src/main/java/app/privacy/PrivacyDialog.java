/*
 * Shows a non-cancelable bottom dialog that asks the user to accept the user agreement and privacy
 * policy. Two tappable ranges in the text open HttpPrivacy3Activity. onCreate builds the views
 * through initViews. Each of the three buttons dismisses the dialog and reports the choice to the
 * PrivacyListener: tvPrimary gives onConsent, tvSecondary gives onReject and tvPrimaryClose gives
 * onRejectTwo. The listener is called directly, so setListener must come before any button tap.
 */
package app.privacy;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ytkyangge.huihua.R;
import com.cynemex.ai49_version2.ui.HttpPrivacy3Activity;

import app.info.AppInfoUtils;

/**
 * 隐私化dialog
 *
 **/

public class PrivacyDialog extends Dialog implements View.OnClickListener {
    /**
     * Receives the user's choice; each callback runs after dismiss() has been called.
     */
    public interface PrivacyListener {
        void onReject();
        void onRejectTwo();
        void onConsent();
    }

    public PrivacyListener listener;
    public final Context context;

    public PrivacyDialog(Context context) {
        super(context, R.style.dialog_translation);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    public final void initViews() {
        setContentView(R.layout.dialog_first_protocol);
        // Back presses and outside taps won't close the dialog, so only the three buttons end it.
        setCancelable(false);
        Window win = getWindow();
        if (null != win) {
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            // Spans the full screen width, anchored to the bottom by the gravity above; the height
            // wraps the content.
            lp.width = (int) (getScreenWidth(context) * 1f);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            win.setAttributes(lp);
        }
        TextView tvPrivacy = findViewById(R.id.tvContent);
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        String appName = AppInfoUtils.getAppName(this.context);
        spannableString
                .append("欢迎您使用" + appName)
                .append("\n")
                .append("我们非常重视您的隐私和个人信息保护，请您充分阅读并理解《用户协议》和《隐私政策》，我们将按照前述政策为您提供更好的服务，点击同意按钮表示您同意以上协议。");
        // Opens HttpPrivacy3Activity with argument 1 when the 《用户协议》 range is tapped.
        ClickableSpan firstProtocol = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                HttpPrivacy3Activity.startIntent(getContext(), 1);
            }
        };
        // Opens HttpPrivacy3Activity with argument 2 when the 《隐私政策》 range is tapped.
        ClickableSpan privacyProtocol = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                HttpPrivacy3Activity.startIntent(getContext(), 2);
            }
        };
        int appNameLength = appName.length();
        // The first link starts after 欢迎您使用 (5 chars), the app name, the newline and the 27
        // characters before 《用户协议》, giving 5 + name length + 28. For example, a 4-character name
        // gives 37. Editing any literal text above shifts every offset below.
        int firstProtocolStart = 28+5+appNameLength;
        // 《用户协议》 is 6 characters including its brackets, so a start of 37 gives the range 37..43,
        // end exclusive.
        spannableString.setSpan(firstProtocol, firstProtocolStart, firstProtocolStart+6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Skips the one-character 和, then covers the 6-character 《隐私政策》. With a start of 37 that
        // is 44..50.
        spannableString.setSpan(privacyProtocol, firstProtocolStart+6+1, firstProtocolStart+6+7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvPrivacy.setText(spannableString);
        // Applies a gray base color to the whole text; the blue spans below are then set over the
        // two link ranges.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#7C7F8C")), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#0062FF")), firstProtocolStart, firstProtocolStart+6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#0062FF")), firstProtocolStart+6+1, firstProtocolStart+6+7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what lets the ClickableSpans respond to taps inside the TextView.
        tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        tvPrivacy.setText(spannableString);
        findViewById(R.id.tvPrimary).setOnClickListener(this);
        findViewById(R.id.tvSecondary).setOnClickListener(this);
        // The close control uses its own handler, so it reports onRejectTwo instead of going
        // through onClick.
        findViewById(R.id.tvPrimaryClose).setOnClickListener(this::onRejectClicked);
    }

    /**
     * Reads the width in pixels from the application context's display metrics.
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics dm2 = new DisplayMetrics();
        return context.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
    }


    /**
     * Returns this so the call can be chained after the constructor.
     */
    public PrivacyDialog setListener(PrivacyListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        // Dismisses first, then reports the choice. Any view id other than the two buttons only
        // dismisses.
        dismiss();
        int id = v.getId();
        if (id == R.id.tvPrimary) {
            this.listener.onConsent();
        } else if (id == R.id.tvSecondary) {
            this.listener.onReject();
        }
    }

    private void onRejectClicked(View v){
        dismiss();
        this.listener.onRejectTwo();
    }
}
