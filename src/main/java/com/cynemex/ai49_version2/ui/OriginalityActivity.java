/*
 * Shows a detail screen for the creative template held in MyApplication's mainImage: its big
 * image, its prompt text, and a popup with its ratio and name. It lets the user copy the prompt,
 * view the image full screen, and collapse or expand the detail area. init wires every handler
 * from that shared template. The use button sets mainImageReady and passes the prompt to
 * AiDrawingMainActivity with type 1, then closes this screen.
 */
package com.cynemex.ai49_version2.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.ytkyangge.huihua.R;
import com.cynemex.ai49_version2.MyApplication;
import com.cynemex.ai49_version2.databinding.ActivityOriginalityBinding;
import com.cynemex.ai49_version2.dialog.DialogImg222;
import com.cynemex.ai49_version2.util.AppUtils;

import app.image.ToastUtils2;

import density.DensityUtils;

//AI文生图  创意模板
public class OriginalityActivity extends BaseActivity<ActivityOriginalityBinding> {
    /**
     * Taken from the "type" extra in init, and left at 0 when the intent carries none.
     */
    public int type;
    /**
     * Callers pass the template through MyApplication rather than through this intent, so only the
     * int type travels as an extra.
     */
    public static void startIntent(Context context, int type) {
        Intent intent = new Intent(context, OriginalityActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
    public DialogImg222 dialogImg;
    /**
     * Everything below reads MyApplication's mainImage, so it must be set before this
     * screen opens. A null template fails here.
     */
    @Override public void init() {
        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", 0);
        }
        viewBinding.ivInfo.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // A second tap on the info icon while the popup shows only dismisses it, so the
                // icon works as a toggle.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    return;
                }
                View contentView = LayoutInflater.from(OriginalityActivity.this).inflate(R.layout.pop_layout_originality, null);
                TextView tv2 = contentView.findViewById(R.id.linEdit2);
                TextView tv3 = contentView.findViewById(R.id.linEdit3);
                tv2.setText("图像比例：" + MyApplication.getInstance().mainImage.radio);
                tv3.setText("创意模板：" + MyApplication.getInstance().mainImage.name);
                popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                // 设置焦点，使其他控件失去焦点
                popupWindow.setFocusable(true);
                // 点击外部可消失
                popupWindow.setOutsideTouchable(true);
                // 设置弹窗位置，显示在按钮下方并向左偏移
                popupWindow.showAsDropDown(viewBinding.ivInfo, -DensityUtils.dp2px(178.0f), -DensityUtils.dp2px(3.0f));
            }
        });
        viewBinding.tvPrompt.setText(MyApplication.getInstance().mainImage.context);
        viewBinding.ivBack.setOnClickListener(view -> onBackPressed());
        viewBinding.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                AppUtils.copyPlainText(OriginalityActivity.this, MyApplication.getInstance().mainImage.context);
                ToastUtils2.showShortToast(OriginalityActivity.this, "已复制描述词");
            }
        });
        viewBinding.ivTemplate.setImageResource(MyApplication.getInstance().mainImage.imgSrcBig);
        // Width and height are zero until the first layout pass, so the cover is sized from a
        // global layout callback rather than directly here.
        viewBinding.ivTemplate.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int width = viewBinding.ivTemplate.getWidth();
                int height = viewBinding.ivTemplate.getHeight();
                RelativeLayout.LayoutParams linEditParams = (RelativeLayout.LayoutParams) viewBinding.imageCover.getLayoutParams();
                linEditParams.height = height;
                linEditParams.width = width;
                // The cover width follows the template image but is capped at ScreenUtils.getScreenWidth(). The height
                // always matches the image.
                linEditParams.width = width > ScreenUtils.getScreenWidth()?ScreenUtils.getScreenWidth():width;
                viewBinding.imageCover.setLayoutParams(linEditParams);
                // Removing the listener makes the sizing run once; setLayoutParams triggers
                // another layout, which would otherwise call this again.
                viewBinding.ivTemplate.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        viewBinding.ivTemplate.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // While the full-screen viewer is open, the status bar turns black with a dark
                // font; the dismiss listener below restores the screen's normal bar colour.
                ImmersionBar.with(OriginalityActivity.this).statusBarDarkFont(true, 0.2f).statusBarColor(R.color.black).navigationBarEnable(false).fitsSystemWindows(false).init();
                dialogImg = DialogImg222.newInstance();
                dialogImg.showImageResource(MyApplication.getInstance().mainImage.imgSrcBig, new DialogImg222.DismissListener() {
                    @Override public void onDismiss() {
                        ImmersionBar.with(OriginalityActivity.this).statusBarDarkFont(false).statusBarColor(R.color.c25a6ff).navigationBarEnable(false).init();
                    }
                });
                dialogImg.show(getSupportFragmentManager(), "rvVideoPick");
            }
        });
        viewBinding.llToggle.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                viewBinding.tvPrompt.setVisibility(viewBinding.llDetail.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                viewBinding.tvCopy.setVisibility(viewBinding.llDetail.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                viewBinding.ivArrow.setImageResource(viewBinding.llDetail.getVisibility() == View.VISIBLE ? R.mipmap.arrow_down : R.mipmap.arrow_up);
                viewBinding.llDetail.setVisibility(viewBinding.llDetail.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        adControl.showBannerAd(viewBinding.adContainer, this);
        viewBinding.tvUse.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // The flag is set before AiDrawingMainActivity starts, so it is already in place
                // when that screen opens with the template's prompt; finish drops this screen from
                // the back stack.
                MyApplication.getInstance().mainImageReady = true;
                AiDrawingMainActivity.startIntent(OriginalityActivity.this, 1, MyApplication.getInstance().mainImage.context);
                finish();
            }
        });
    }
    @Override public boolean isUserADControl() { return true; }
    @Override public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_originality;
    }
}
