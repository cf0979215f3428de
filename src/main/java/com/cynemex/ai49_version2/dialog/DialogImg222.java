/*
 * Shows a zoomable full-screen image, taken either from a drawable resource id or from a path
 * loaded through AppUtils.loadDrawable, and reports to a DismissListener when it closes. Callers
 * pass the source and the listener to showImageResource or showImagePath. If the view is already
 * built, the image is applied at once; otherwise createView applies the stored source. In both
 * cases the image is fitted to the screen and a single tap dismisses. The single tap and the
 * relClick area both close the dialog through the overridden dismiss, which notifies the listener
 * first.
 */
package com.cynemex.ai49_version2.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.ytkyangge.huihua.R;
import com.cynemex.ai49_version2.util.AppUtils;
import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

/**
 * 描述:可缩放的全屏图片dialog
 */
public class DialogImg222 extends AbsBaseCircleDialog {
    public ImageViewTouch imageView;
    public String imagePath;
    public DismissListener dismissListener;
    /**
     * Any value other than -1 makes createView prefer the resource over imagePath.
     */
    public int imageResId = -1; // 默认值为-1，表示没有图片资源

    public static DialogImg222 newInstance() {
        DialogImg222 dialog = new DialogImg222();
        dialog.setCancelable(true);//外部是否能通过点击关闭此弹窗
        dialog.setCanceledOnTouchOutside(true);//弹窗背后的界面是否昏暗处理
        dialog.setWidth(1f);//弹窗的宽设置
        dialog.setMaxHeight(1f);//弹窗的高设置
        dialog.setBackgroundColor(Color.parseColor("#000000"));//弹窗的除去内容框后空白背景的颜色
        return dialog;
    }
    // 使用这个方法来设置图片资源（R.drawable格式）
    public void showImageResource(int imageResId, DismissListener dismissListener) {
        // Stored so that createView can apply it if the view is not built yet; when imageView
        // already exists, the image and the tap-to-close listener are set immediately.
        this.imageResId = imageResId;
        this.dismissListener = dismissListener;
        if (imageView != null) {
            imageView.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
            imageView.setImageResource(imageResId);
            imageView.setSingleTapListener(new ImageViewTouch.OnImageViewTouchSingleTapListener() {
                @Override
                public void onSingleTapConfirmed() {
                    dismiss();
                }
            });
        }
    }

    // 使用这个方法来设置图片路径（String格式）
    public void showImagePath(String imagePath, DismissListener dismissListener) {
        this.imagePath = imagePath;
        this.dismissListener = dismissListener;
        if (imageView != null) {
            imageView.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
            // getContext() is used because no context is passed in; this branch runs once
            // createView has set imageView.
            imageView.setImageDrawable(AppUtils.loadDrawable(getContext(), this.imagePath));
            imageView.setSingleTapListener(new ImageViewTouch.OnImageViewTouchSingleTapListener() {
                @Override
                public void onSingleTapConfirmed() {
                    dismiss();
                }
            });
        }
    }

    @Override
    public void dismiss() {
        // The listener comes from showImageResource or showImagePath and is called without a null
        // check, so one of them must have run before any dismiss. It fires before the dialog
        // itself is torn down.
        dismissListener.onDismiss();
        super.dismiss();
    }

    @Override
    public View createView(Context context, LayoutInflater inflate, ViewGroup container) {
        View v = inflate.inflate(R.layout.dialog_img, container, false);

        imageView = v.findViewById(R.id.imgSet);
        v.findViewById(R.id.relClick).setOnClickListener(this::onCloseClick);
        if (imageView != null) {
            // The resource wins whenever both are set. Example: showImageResource(id, l) followed
            // by showImagePath("/a.png", l) leaves imageResId set, so a newly created view shows
            // the resource, not the file.
            if (imageResId != -1) {
                imageView.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
                imageView.setImageResource(imageResId);
                imageView.setSingleTapListener(new ImageViewTouch.OnImageViewTouchSingleTapListener() {
                    @Override
                    public void onSingleTapConfirmed() {
                        dismiss();
                    }
                });
            } else if (!TextUtils.isEmpty(imagePath)) {
                imageView.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
                imageView.setImageDrawable(AppUtils.loadDrawable(context, imagePath));
                imageView.setSingleTapListener(new ImageViewTouch.OnImageViewTouchSingleTapListener() {
                    @Override
                    public void onSingleTapConfirmed() {
                        dismiss();
                    }
                });
            }
        }
        return v;//@return  contentView
    }

    /**
     * Closing through relClick also goes through the overridden dismiss, so the listener is
     * notified here too.
     */
    private void onCloseClick(View view) {
        dismiss();
    }
    public interface DismissListener {
        void onDismiss();
    }
}
