/*
 * Blocking notice whose text is chosen by a mode number. Modes 0 and 1 each show a content-check
 * warning with a confirm button, and any other value shows a loading state with a progress bar and
 * no button. The two factories record the mode both in the static field and in the instance's
 * arguments, and createView prefers the argument. Neither back nor outside taps close it, so in
 * warning mode the only way out is tvPrimary, which calls callback.ok("1") and dismisses; callback
 * must be set first.
 */
package com.cynemex.ai49_version2.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.ytkyangge.huihua.R;
import com.cynemex.ai49_version2.entity.IDialogCallBack;

public class DialogTipAi2 extends AbsBaseCircleDialog {

    /**
     * Each factory also stores its mode in the instance arguments, so the text follows the instance
     * that was created, not the last factory called.
     */
    public static DialogTipAi2 createSensitiveWordTip() {
        // Also sets the shared static, which is the fallback for an instance built without
        // arguments.
        mode = 0;
        DialogTipAi2 dialogFragment = new DialogTipAi2();
        putMode(dialogFragment, 0);
        dialogFragment.setCancelable(false);//按返回键是否能取消
        dialogFragment.setCanceledOnTouchOutside(false);
        dialogFragment.setRadius(10);
        dialogFragment.setBackgroundColor(Color.parseColor("#00000000"));
        return dialogFragment;
    }

    /**
     * Same setup as createSensitiveWordTip except mode 1, which selects the reference-image text.
     */
    public static DialogTipAi2 createReferenceTip() {
        mode = 1;
        DialogTipAi2 dialogFragment = new DialogTipAi2();
        putMode(dialogFragment, 1);
        dialogFragment.setCancelable(false);//按返回键是否能取消
        dialogFragment.setCanceledOnTouchOutside(false);
        dialogFragment.setRadius(10);
        dialogFragment.setBackgroundColor(Color.parseColor("#00000000"));
        return dialogFragment;
    }

    /**
     * Shared by every instance and overwritten by each factory call; createView uses it only when
     * the arguments lack a "mode" entry.
     */
    public static int mode = 0;

    /**
     * Reuses an existing arguments bundle so its other keys survive, and creates one if none is
     * set.
     */
    private static void putMode(DialogTipAi2 dialog, int m) {
        Bundle args = dialog.getArguments();
        if (args == null) args = new Bundle();
        args.putInt("mode", m);
        dialog.setArguments(args);
    }

    public IDialogCallBack callback;

    public ProgressBar progress;
    public TextView tvVisible, tvSet, tvPrimary;

    public void setCallback(IDialogCallBack callback) {
        this.callback = callback;
    }

    @Override
    public View createView(final Context context, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View root = layoutInflater.inflate(R.layout.dialog_tip2, viewGroup, false);

        progress = root.findViewById(R.id.progress);
        tvVisible = root.findViewById(R.id.tvVisible);
        tvSet = root.findViewById(R.id.tvSet);
        tvPrimary = root.findViewById(R.id.tvPrimary);

        // Example: createReferenceTip() then createSensitiveWordTip() leaves the static at 0, yet
        // the first dialog still reads 1 from its arguments and shows the reference text.
        int m = getArguments() != null ? getArguments().getInt("mode", mode) : mode;
        if (m == 0) {
            tvSet.setText("输入内容检测存在敏感词，\n请修改后重试");
        } else if (m == 1) {
            tvSet.setText("检测参考图内容存在敏感信息，\n请修改后重试");
        } else {
            // Loading state: the confirm button is hidden, so the code that showed this dialog has
            // to dismiss it.
            progress.setVisibility(View.VISIBLE);
            tvVisible.setVisibility(View.GONE);
            tvPrimary.setVisibility(View.GONE);
            tvSet.setText("加载中...");
        }
        tvPrimary.setOnClickListener(v -> onConfirmClick(v));
        return root;
    }

    private void onConfirmClick(View view) {
        callback.ok("1");
        dismiss();
    }
}
