/*
 * Bottom-anchored, transparent, full-width chooser with seven options. Each option click reports a
 * fixed string code to the OnTypeSelectedListener and closes the dialog, while tvNoClick closes it
 * without reporting. The codes run from "1" to "7" in the order the listeners are registered, from
 * linClickAihh to linClickHmkz. A back press cancels the dialog, but outside touches do not.
 */
package com.cynemex.ai49_version2.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.ytkyangge.huihua.R;

public class DialogCreativeTypes extends AbsBaseCircleDialog {

    /**
     * Receives the chosen code as a string; for example, "3" arrives when linClickCYHB is tapped.
     */
    public interface OnTypeSelectedListener {
        void ok(String selectedType);
    }

    public OnTypeSelectedListener callback;

    public static DialogCreativeTypes newInstance() {
        DialogCreativeTypes dialog = new DialogCreativeTypes();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setWidth(1f);
        dialog.setGravity(Gravity.BOTTOM);
        dialog.setBackgroundColor(Color.parseColor("#00000000"));
        return dialog;
    }

    public void setCallback(OnTypeSelectedListener callback) {
        this.callback = callback;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_creative_types, container, false);

        // The callback must be set before any of these seven handlers fire, because each calls it
        // directly before dismiss.
        view.findViewById(R.id.linClickAihh).setOnClickListener(this::onAihhClick);
        view.findViewById(R.id.linClickTST).setOnClickListener(this::onTstClick);
        view.findViewById(R.id.linClickCYHB).setOnClickListener(this::onCyhbClick);
        view.findViewById(R.id.linClickWZJS).setOnClickListener(this::onWzjsClick);
        view.findViewById(R.id.linClickXSTX).setOnClickListener(this::onXstxClick);
        view.findViewById(R.id.linClickFGCH).setOnClickListener(this::onFgchClick);
        view.findViewById(R.id.linClickHmkz).setOnClickListener(this::onHmkzClick);
        view.findViewById(R.id.tvNoClick).setOnClickListener(this::onCancelClick);

        return view;
    }

    private void onAihhClick(View view) {
        callback.ok("1");
        dismiss();
    }

    private void onTstClick(View view) {
        callback.ok("2");
        dismiss();
    }

    private void onCyhbClick(View view) {
        callback.ok("3");
        dismiss();
    }

    private void onWzjsClick(View view) {
        callback.ok("4");
        dismiss();
    }

    private void onXstxClick(View view) {
        callback.ok("5");
        dismiss();
    }

    private void onFgchClick(View view) {
        callback.ok("6");
        dismiss();
    }

    private void onHmkzClick(View view) {
        callback.ok("7");
        dismiss();
    }

    /**
     * Dismisses without calling the listener, so the caller sees no selection.
     */
    private void onCancelClick(View view) {
        dismiss();
    }
}
