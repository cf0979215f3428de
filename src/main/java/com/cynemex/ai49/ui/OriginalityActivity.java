/*
 * Shows the details of one creative template held in MyApplication's mMapOriginalityBean: its
 * large image, a description that can be collapsed or copied, and a popup with its ratio and
 * template name. The bean is shared state and must be set before this activity starts, since init
 * reads it directly. Tapping the image opens a full-screen viewer and switches the status bar
 * style until the viewer reports dismissal. The commit button sets mBooleans, hands the
 * description to AiDrawingMainActivity in mode 1 and then finishes.
 */
package com.cynemex.ai49.ui;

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
import com.cynemex.ai49.MyApplication;
import com.cynemex.ai49.databinding.ActivityOriginalityBinding;
import com.cynemex.ai49.dialog.DialogImg222;
import com.cynemex.ai49.util.AppInfoUtils;

import toast.ToastUtils;

import dimens.DimensionUtils;

public class OriginalityActivity extends BaseActivity<ActivityOriginalityBinding>{
    public DialogImg222 dialogImg;
    public int type = 0;
    public static void startIntent(Context context, int type) {
        Intent starter = new Intent(context, OriginalityActivity.class);
        starter.putExtra("type",type);
        context.startActivity(starter);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_originality;
    }


    @Override
    public void init() {

        if (getIntent() != null) {
            // Defaults to 0 when the extra is absent.
            type = getIntent().getIntExtra("type",0);
        }
        viewBinding.imgClickRight2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A second tap on the button closes an open popup instead of stacking another one.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    return;
                }


                View contentView2 = LayoutInflater.from(OriginalityActivity.this).inflate(R.layout.pop_layout_originality, null);
                TextView viewById = contentView2.findViewById(R.id.linEdit2);
                viewById.setText("图像比例："+ MyApplication.getContext().mMapOriginalityBean.radio);
                TextView viewById3 = contentView2.findViewById(R.id.linEdit3);
                viewById3.setText("创意模板："+ MyApplication.getContext().mMapOriginalityBean.name);

                // Focusable plus outside-touchable lets a tap elsewhere dismiss the popup.
                popupWindow = new PopupWindow(contentView2, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                popupWindow.setFocusable(true);
                popupWindow.setOutsideTouchable(true);
                // The negative offsets move the popup 178dp left and 3dp up from the anchor's
                // bottom-left corner, so it opens toward the left of the button.
                popupWindow.showAsDropDown(viewBinding.imgClickRight2, -DimensionUtils.dp2px(178), -DimensionUtils.dp2px(3));


            }
        });

        viewBinding.tvDes.setText(MyApplication.getContext().mMapOriginalityBean.context);
        viewBinding.imgClickFinish.setOnClickListener(v -> {
            onBackPressed();
        });
        viewBinding.tvClickFz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AppInfoUtils.copyTextToClipboard(OriginalityActivity.this,MyApplication.getContext().mMapOriginalityBean.context);
                ToastUtils.showToast(OriginalityActivity.this,"已复制描述词");
            }
        });



        viewBinding.imgSet.setImageResource(MyApplication.getContext().mMapOriginalityBean.imgSrcBig);

        // The image size is known only after layout, so relSet is sized here, and the listener
        // removes itself so this runs once.
        viewBinding.imgSet.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int width = viewBinding.imgSet.getWidth();
                int height = viewBinding.imgSet.getHeight();
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewBinding.relSet.getLayoutParams();
                layoutParams.height = height;
                layoutParams.width = width;
                // Width is capped at the screen width: an image 1200px wide on a 1080px screen
                // gives relSet a width of 1080, while the height stays the image height.
                layoutParams.width = width > ScreenUtils.getScreenWidth() ? ScreenUtils.getScreenWidth() : width;
                viewBinding.relSet.setLayoutParams(layoutParams);
                viewBinding.imgSet.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        viewBinding.imgSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches to a black status bar with dark font for the full-screen viewer; the
                // dismiss callback below restores the c25a6ff colour with light font.
                ImmersionBar.with(OriginalityActivity.this)
                        .statusBarDarkFont(true, 0.2f)
                        .statusBarColor(R.color.black)
                        .navigationBarEnable(false)
                        .fitsSystemWindows(false)
                        .init();
                dialogImg = DialogImg222.newInstance();

                dialogImg.setPath(MyApplication.getContext().mMapOriginalityBean.imgSrcBig, new DialogImg222.DismissCallback() {
                    @Override
                    public void callBack() {
                        ImmersionBar.with(OriginalityActivity.this)
                                .statusBarDarkFont(false)
                                .statusBarColor(R.color.c25a6ff)
                                .navigationBarEnable(false)
                                .init();

                    }
                });
                dialogImg.show(getSupportFragmentManager(), "rvVideoPick");

            }
        });


        viewBinding.linTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All four lines read viewLineVisible before the last line flips it, so the order
                // matters. If the line is visible, the description and copy button hide, the arrow
                // shows arrow_down and the line hides; otherwise each of these is reversed.
                viewBinding.tvDes.setVisibility(viewBinding.viewLineVisible.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                viewBinding.tvClickFz.setVisibility(viewBinding.viewLineVisible.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                viewBinding.imgArrow.setImageResource(viewBinding.viewLineVisible.getVisibility() == View.VISIBLE ? R.mipmap.arrow_down : R.mipmap.arrow_up);
                viewBinding.viewLineVisible.setVisibility(viewBinding.viewLineVisible.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        // Added once in init, not on each resume.
        adControl.addBannerAd(viewBinding.adLinearLayout,this);


        viewBinding.tvCommitNet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set before the drawing screen starts, and that screen gets the
                // description as its text; finish removes this screen from the back stack.
                MyApplication.getContext().mBooleans = true;
                AiDrawingMainActivity.startIntent(OriginalityActivity.this,1,MyApplication.getContext().mMapOriginalityBean.context);
                finish();
            }
        });


    }

    @Override
    public boolean isUserADControl() {return true;}


}
