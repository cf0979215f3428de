/*
 * Confirmation dialog with three buttons. tvOkClick dismisses and then reports option 1 through
 * OnOptionListener, while tvPrimary and tvNoClick both just dismiss without calling back. callback
 * must be set before OK is tapped.
 */
package com.cynemex.ai49_version2.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.ytkyangge.huihua.R;

public class DialogStop extends AbsBaseCircleDialog {

    public OnOptionListener callback;

    public interface OnOptionListener {
        /**
         * This dialog passes only 1, from the OK button.
         */
        void onSelected(int option);
    }

    @Override
    public View createView(final Context context, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View root = layoutInflater.inflate(R.layout.dialog_stop, viewGroup, false);

        root.findViewById(R.id.tvOkClick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                callback.onSelected(1);
            }
        });
        root.findViewById(R.id.tvPrimary).setOnClickListener(v -> onPrimaryClick(v));
        root.findViewById(R.id.tvNoClick).setOnClickListener(v -> onCancelClick(v));
        return root;
    }

    private void onPrimaryClick(View view) {
        dismiss();
    }

    private void onCancelClick(View view) {
        dismiss();
    }
}
