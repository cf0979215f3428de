package com.cynemex.ai49_version2.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

import com.cynemex.ai49_version2.databinding.Bindings;
import com.cynemex.ai49_version2.dialog.LoadDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.ytkyangge.huihua.R;

import org.greenrobot.eventbus.EventBus;

import ad.AdControl;
import app.auth.LoginAuthManager;

/**
 * Base of every screen: inflates the layout that initContentView names, binds it to VB, styles the
 * status bar by getImmersionTag, registers with EventBus when isUserEvent says so, then calls init.
 */
public abstract class BaseActivity<VB extends ViewDataBinding> extends AppCompatActivity {

    public VB viewBinding;
    /** Created only for screens whose isUserADControl returns true. */
    public AdControl adControl;
    public LoginAuthManager oneKeyLoginUtils;
    public PopupWindow popupWindow;
    private LoadDialog loadDialog;

    public abstract int initContentView(Bundle savedInstanceState);

    public abstract void init();

    /** 0: dark page under a transparent bar, 6: light page under a transparent bar, 8: white bar. */
    public int getImmersionTag() {
        return 8;
    }

    public boolean isUserADControl() {
        return false;
    }

    public boolean isUserEvent() {
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(initContentView(savedInstanceState), null);
        setContentView(root);
        viewBinding = Bindings.bind(getClass(), root);
        int tag = getImmersionTag();
        if (tag == 8) {
            ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(android.R.color.white).fitsSystemWindows(true).init();
        } else {
            ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(tag == 6).init();
        }
        if (isUserADControl()) {
            adControl = new AdControl();
        }
        if (isUserEvent()) {
            EventBus.getDefault().register(this);
        }
        init();
    }

    @Override
    protected void onDestroy() {
        if (isUserEvent()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /** Writes the title bar's text; its back image closes the screen. */
    public void getCustomTitle(String title) {
        TextView titleView = findViewById(R.id.mTitle);
        titleView.setText(title);
        findViewById(R.id.imgClickFinish).setOnClickListener(v -> finish());
    }

    /** Shows the title bar's right image and runs the listener when it is tapped. */
    public void setChatRightEditModel(View.OnClickListener listener) {
        View right = findViewById(R.id.imgClickRight);
        right.setVisibility(View.VISIBLE);
        right.setOnClickListener(listener);
    }

    public void sucToast(String str) {
        app.image.ToastUtils2.showShortToast(this, str);
    }

    public void showLoadDialog(boolean cancelable) {
        hideLoadDialog();
        loadDialog = cancelable ? LoadDialog.createCancelable(false) : LoadDialog.createNonCancelable(false);
        loadDialog.show(getSupportFragmentManager(), "LoadDialog");
    }

    public void hideLoadDialog() {
        if (loadDialog != null) {
            loadDialog.dismissAllowingStateLoss();
            loadDialog = null;
        }
    }
}
