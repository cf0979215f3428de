/*
 * Loading dialog that plays the load_ai_message GIF through Glide and shows an optional message in
 * the title view. The message can arrive before or after the view exists. setDialog stores it and
 * also pushes it into titleView once that view is set, while createView applies a stored non-empty
 * message on inflate. The two factories differ only in the value passed to setCancelable.
 */
package com.cynemex.ai49.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.ytkyangge.huihua.R;
import com.cynemex.ai49.entity.IDialogCallBack;

public class LoadDialog extends AbsBaseCircleDialog {

    /**
     * Stays null until createView runs, which is why setDialog checks it.
     */
    public TextView titleView;

    public String message;
    public IDialogCallBack listener;

    public LoadDialog() {
    }

    public static LoadDialog newInstance(boolean canceledOnTouchOutside) {
        LoadDialog dialog = new LoadDialog();
        dialog.m(0.8f);
        dialog.setCancelable(true);
        dialog.d(canceledOnTouchOutside);
        dialog.g(Gravity.CENTER);
        dialog.c(Color.parseColor("#00000000"));
        return dialog;
    }

    public static LoadDialog newInstanceFalseCancel(boolean canceledOnTouchOutside) {
        LoadDialog dialog = new LoadDialog();
        dialog.m(0.8f);
        dialog.setCancelable(false);
        dialog.d(canceledOnTouchOutside);
        dialog.g(Gravity.CENTER);
        dialog.c(Color.parseColor("#00000000"));
        return dialog;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        final View view = inflater.inflate(R.layout.dialog_load, container, false);

        titleView = (TextView) view.findViewById(androidx.loader.R.id.title);

        ImageView ivLoadAiMessage = view.findViewById(R.id.ivLoadAiMessage);

        Glide.with(context)
                .asGif()
                .load(R.drawable.load_ai_message)
                .into(ivLoadAiMessage);

        // A null or empty message leaves the layout's own title text in place.
        if (!TextUtils.isEmpty(message)) {
            titleView.setText(message);
        }

        return view;
    }

    /**
     * If called before the view exists, only message is stored and createView applies it later.
     * Afterwards it sets the text directly, even when message is empty, unlike createView.
     */
    public void setDialog(IDialogCallBack listener, String message) {
        this.message = message;
        this.listener = listener;
        if (titleView != null) {
            titleView.setText(message);
        }
    }

}
