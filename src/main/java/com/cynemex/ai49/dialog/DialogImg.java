/*
 * Displays one image decoded from a file path and closes when relClick is tapped. The path may be
 * set before or after the view exists: createView decodes a stored path, and setPath decodes
 * immediately once the ImageView has been found. Both paths use BitmapFactory.decodeFile on the
 * calling thread.
 */
package com.cynemex.ai49.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.ytkyangge.huihua.R;

public class DialogImg extends AbsBaseCircleDialog {

    public static DialogImg newInstance() {
        DialogImg dialog = new DialogImg();
        dialog.setCancelable(true);
        dialog.d(true);
        dialog.m(1f);
        dialog.h(1f);
        dialog.c(Color.parseColor("#000000"));
        return dialog;
    }

    @Override
    public View createView(Context context, LayoutInflater layoutInflater, ViewGroup container) {
        View inflate = layoutInflater.inflate(R.layout.dialog_img22, container, false);
        imageView = inflate.findViewById(R.id.imgSet);
        inflate.findViewById(R.id.relClick).setOnClickListener(view -> dismiss());
        // An empty or null path skips decoding, leaving the ImageView as the layout defines it.
        if (!TextUtils.isEmpty(path)) {
            if (imageView!=null){
                Bitmap bitmap1 = BitmapFactory.decodeFile(path);
                imageView.setImageBitmap(bitmap1);
            }
        }
        return inflate;
    }

    public String path;
    public ImageView imageView;
    public void setPath(String path) {
        this.path = path;
        // Before createView runs, imageView is null, so only the path is kept and decoding waits
        // until the view is built.
        if (imageView!=null){
            // BitmapFactory.decodeFile returns null for a missing or non-image file, which leaves
            // the ImageView showing no bitmap.
            Bitmap bitmap1 = BitmapFactory.decodeFile(path);
            imageView.setImageBitmap(bitmap1);
        }
    }

}
