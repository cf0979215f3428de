/*
 * Loading dialog that plays an animated GIF through Glide under a line of text. The two factories
 * differ only in whether the back key cancels it; in both, outside-touch cancel comes from the
 * argument. Text can be supplied through updateMessage before or after the view is built, and
 * createView applies any stored message once title is bound.
 */
package com.cynemex.ai49_version2.dialog;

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
import com.cynemex.ai49_version2.entity.IDialogCallBack;

public class LoadDialog extends AbsBaseCircleDialog {

    /**
     * Back key cancels; pass true to also allow closing by touching outside.
     */
    public static LoadDialog createCancelable(boolean canceledOnTouchOutside) {
        LoadDialog dialogFragment = new LoadDialog();
        dialogFragment.setWidth(0.8f);
        dialogFragment.setCancelable(true);//按返回键是否能取消
        dialogFragment.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialogFragment.setGravity(Gravity.CENTER);
        dialogFragment.setBackgroundColor(Color.parseColor("#00000000"));
        return dialogFragment;
    }

    /**
     * Back key cannot cancel, so the caller must dismiss it unless canceledOnTouchOutside is true.
     */
    public static LoadDialog createNonCancelable(boolean canceledOnTouchOutside) {
        LoadDialog dialogFragment = new LoadDialog();
        dialogFragment.setWidth(0.8f);
        dialogFragment.setCancelable(false);//按返回键是否能取消
        dialogFragment.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialogFragment.setGravity(Gravity.CENTER);
        dialogFragment.setBackgroundColor(Color.parseColor("#00000000"));
        return dialogFragment;
    }

    public IDialogCallBack callback;

    public TextView title;

    /**
     * Last text given to updateMessage; kept so a message set before createView is not lost.
     */
    public String message;

    /**
     * Works before or after the view exists. The message is stored for createView to apply, and it is set
     * directly once title is bound. callback is stored but not invoked here.
     */
    public void updateMessage(IDialogCallBack callback, String message) {
        this.message = message;
        this.callback = callback;
        if (title != null) {
            title.setText(message);
        }
    }

    @Override
    public View createView(final Context context, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View root = layoutInflater.inflate(R.layout.dialog_load, viewGroup, false);
        title = root.findViewById(R.id.title);
        ImageView ivLoadAiMessage = root.findViewById(R.id.ivLoadAiMessage);
        // Glide ties the load to context and loads the GIF resource into the image view
        // asynchronously.
        Glide.with(context).asGif().load(R.drawable.load_ai_message).into(ivLoadAiMessage);
        // An empty or null message keeps the title text defined in the layout.
        if (!TextUtils.isEmpty(message)) {
            title.setText(message);
        }
        return root;
    }
}
