/*
 * Shows a cancelable picker of seven creation types, built with Gravity.BOTTOM. Tapping an option
 * sends a fixed string id from "1" to "7" to the TypeCallback set through setDialog, then closes
 * the dialog. The close button only dismisses. The ids are the only data sent, so a receiver tells
 * the choices apart by these strings alone, and each id must stay matched to its option view in
 * dialog_creative_types.
 */
package com.cynemex.ai49.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.ytkyangge.huihua.R;

public class DialogCreativeTypes extends AbsBaseCircleDialog {

    public static DialogCreativeTypes newInstance() {
        DialogCreativeTypes dialog = new DialogCreativeTypes();
        dialog.setCancelable(true);
        dialog.d(false);
        dialog.m(1f);
        dialog.g(Gravity.BOTTOM);//对齐方式
        dialog.c(Color.parseColor("#00000000"));
        return dialog;
    }

    @Override
    public View createView(Context context, LayoutInflater layoutInflater, ViewGroup container) {
        View inflate = layoutInflater.inflate(R.layout.dialog_creative_types, container, false);
        inflate.findViewById(R.id.linClickAihh).setOnClickListener(view -> {

            // Each option calls the callback before dismiss, so the choice is delivered even
            // though the dialog closes right after. The callback must be non-null by the time a
            // user taps.
            callback.ok("1");
            dismiss();
        });
        inflate.findViewById(R.id.linClickTST).setOnClickListener(view -> {

            callback.ok("2");
            dismiss();
        });
        inflate.findViewById(R.id.linClickCYHB).setOnClickListener(view -> {

            callback.ok("3");
            dismiss();
        });
        inflate.findViewById(R.id.linClickWZJS).setOnClickListener(view -> {

            callback.ok("4");
            dismiss();
        });
        inflate.findViewById(R.id.linClickXSTX).setOnClickListener(view -> {

            callback.ok("5");
            dismiss();
        });
        inflate.findViewById(R.id.linClickFGCH).setOnClickListener(view -> {

            callback.ok("6");
            dismiss();
        });
        inflate.findViewById(R.id.linClickHmkz).setOnClickListener(view -> {

            callback.ok("7");
            dismiss();
        });
        inflate.findViewById(R.id.tvNoClick).setOnClickListener(view -> {

            // Closing through this button or a back press sends nothing to the callback.
            dismiss();
        });

        return inflate;
    }

    public TypeCallback callback;

    public void setDialog(TypeCallback dialog) {
        this.callback = dialog;
    }

    /**
     * Receives the chosen id as a string, "1" through "7", matching the option order above.
     */
    public interface TypeCallback {
        void ok(String id);
    }

}
