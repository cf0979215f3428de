/*
 * Shows one image full-screen in a zoomable touch view, taken either from a drawable resource id
 * or from a file path, and closes on a single tap on the image or a click on the surrounding
 * layout. The image source can be given before or after the view exists. setPath stores the id or
 * path and the callback, and loads the image at once only if the view has already been built;
 * otherwise createView loads it from the stored fields. Each call to dismiss runs the stored
 * callback first.
 */
package com.cynemex.ai49.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.ytkyangge.huihua.R;
import com.cynemex.ai49.util.AppInfoUtils;
import com.cynemex.ai49.view.imagezoom.ImageViewTouch;
import com.cynemex.ai49.view.imagezoom.ImageViewTouchBase;

public class DialogImg222 extends AbsBaseCircleDialog {
    public ImageViewTouch imageView;
    public String imagePath;
    /**
     * -1 means no resource id has been set; createView tests against it to choose between the
     * resource and the file path.
     */
    public int imageResId = -1;
    /**
     * Set only through setPath and invoked by every dismiss call, including the tap and click
     * handlers below.
     */
    public DismissCallback callback;

    public static DialogImg222 newInstance() {
        DialogImg222 dialog = new DialogImg222();
        dialog.setCancelable(true);
        dialog.d(true);
        dialog.m(1f);
        dialog.h(1f);
        dialog.c(Color.parseColor("#000000"));
        return dialog;
    }

    @Override
    public View createView(final Context context, LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_img, container, false);
        imageView = view.findViewById(R.id.imgSet);
        // Clicking the outer layout closes the dialog even when no image was loaded and no tap
        // listener was attached.
        view.findViewById(R.id.relClick).setOnClickListener(v -> dismiss());
        if (imageView != null) {
            // A resource id wins over a path: imagePath is only read when imageResId is still -1.
            if (imageResId != -1) {
                imageView.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
                imageView.setImageResource(imageResId);

                imageView.setSingleTapListener(new ImageViewTouch.OnImageViewTouchSingleTapListener() {
                    @Override
                    public void onSingleTapConfirmed() {
                        dismiss();
                    }
                });
            } else {
                // A null or empty path leaves the view blank and attaches no tap listener, so only
                // the outer layout closes the dialog.
                if (!TextUtils.isEmpty(imagePath)) {
                    imageView.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
                    Drawable drawable = AppInfoUtils.convertFileToDrawable(context, imagePath);
                    imageView.setImageDrawable(drawable);
                    imageView.setSingleTapListener(new ImageViewTouch.OnImageViewTouchSingleTapListener() {
                        @Override
                        public void onSingleTapConfirmed() {
                            dismiss();
                        }
                    });
                }
            }
        }
        return view;
    }

    @Override
    public void dismiss() {
        // The callback runs before the base dialog is dismissed.
        callback.callBack();
        super.dismiss();
    }

    /**
     * Loads immediately only when createView has already assigned imageView; otherwise the stored
     * id is picked up when the view is created.
     */
    public void setPath(int imagePath, DismissCallback dismissCallback) {
        this.imageResId = imagePath;
        callback = dismissCallback;
        if (imageView != null) {
            imageView.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
            imageView.setImageResource(imagePath);
            imageView.setSingleTapListener(new ImageViewTouch.OnImageViewTouchSingleTapListener() {
                @Override
                public void onSingleTapConfirmed() {
                    dismiss();
                }
            });
        }
    }

    /**
     * Does not reset imageResId, so if an id was set earlier, createView still shows the resource
     * instead of this path.
     */
    public void setPath(String imagePath, final DismissCallback dismissCallback) {
        this.imagePath = imagePath;
        callback = dismissCallback;
        if (imageView != null) {
            imageView.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
            // Uses getContext() because, unlike createView, this method receives no context.
            Drawable drawable = AppInfoUtils.convertFileToDrawable(getContext(), imagePath);
            imageView.setImageDrawable(drawable);
            imageView.setSingleTapListener(new ImageViewTouch.OnImageViewTouchSingleTapListener() {
                @Override
                public void onSingleTapConfirmed() {
                    dismiss();
                }
            });
        }
    }

    public interface DismissCallback{
        void callBack();
    }
}
