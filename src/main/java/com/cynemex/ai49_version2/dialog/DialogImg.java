/*
 * Shows one image file full-screen on a black background; a tap on the relClick area closes it.
 * The path can be given before or after the view exists: setImagePath stores it and decodes at
 * once only if imageView is already set, and createView decodes any stored non-empty path.
 * Decoding uses BitmapFactory at full size on the calling thread.
 */
package com.cynemex.ai49_version2.dialog;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.ytkyangge.huihua.R;

/**
 * 描述:全屏显示图片dialog
 */
public class DialogImg extends AbsBaseCircleDialog {
    public ImageView imageView;
    public String imagePath;

    public static DialogImg newInstance() {
        DialogImg dialog = new DialogImg();
        dialog.setCancelable(true);//外部是否能通过点击关闭此弹窗
        dialog.setCanceledOnTouchOutside(true);//弹窗背后的界面是否昏暗处理
        dialog.setWidth(1f);//弹窗的宽设置
        dialog.setMaxHeight(1f);//弹窗的高设置
        dialog.setBackgroundColor(Color.parseColor("#000000"));//弹窗的除去内容框后空白背景的颜色
        return dialog;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
        // Before createView runs, imageView is null, so only the path is kept and createView
        // applies it later. decodeFile returns null for an unreadable file, which leaves the view
        // empty.
        if (imageView != null)
            imageView.setImageBitmap(BitmapFactory.decodeFile(imagePath));
    }

    @Override
    public View createView(Context context, LayoutInflater inflate, ViewGroup container) {
        View v = inflate.inflate(R.layout.dialog_img22, container, false);
        imageView = v.findViewById(R.id.imgSet);
        v.findViewById(R.id.relClick).setOnClickListener(this::onCloseClick);
        // An empty or null path skips decoding, so the dialog opens with no image.
        if (!TextUtils.isEmpty(imagePath)) {
            if (imageView != null)
                imageView.setImageBitmap(BitmapFactory.decodeFile(imagePath));
        }
        return v;//@return  contentView
    }

    private void onCloseClick(View view) {
        dismiss();
    }
}
