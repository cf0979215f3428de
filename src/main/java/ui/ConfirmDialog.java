/*
 * Wraps an AppCompat AlertDialog behind a builder. Builder fixes the activity, title, message and
 * button labels, and build hands them to the private constructor. setCallback then attaches the
 * receiver, and show creates and displays a new dialog on each call. The positive button goes to
 * onConfirm; the negative button, when a label was given, and a cancel both go to onCancel, which
 * does nothing unless overridden.
 */
package ui;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

/**
 * A title, a message and a positive and (optional) negative button. The positive button calls
 * Callback.onConfirm, the negative button or a cancel calls Callback.onCancel.
 */
public class ConfirmDialog {

    private final FragmentActivity activity;
    private final String title;
    private final String message;
    private final String positiveText;
    private final String negativeText;
    /**
     * Not final and not part of the builder. The button lambdas read it only when tapped, so
     * whichever callback is attached at that moment is the one invoked.
     */
    private Callback callback;

    private ConfirmDialog(Builder builder) {
        this.activity = builder.activity;
        this.title = builder.title;
        this.message = builder.message;
        this.positiveText = builder.positiveText;
        this.negativeText = builder.negativeText;
    }

    public ConfirmDialog setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * cancelable: whether the back key and a touch outside close the dialog (as a cancel).
     */
    public void show(boolean cancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(positiveText, (dialog, which) -> callback.onConfirm())
                .setOnCancelListener(dialog -> callback.onCancel());
        // A null label leaves the negative button out entirely. Back or a touch outside then
        // remains the only route to onCancel, and only when the dialog is cancelable.
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, (dialog, which) -> callback.onCancel());
        }
        builder.show();
    }

    public abstract static class Callback {
        public abstract void onConfirm();

        public void onCancel() {
        }
    }

    public static class Builder {
        private final FragmentActivity activity;
        private final String title;
        private final String message;
        private final String positiveText;
        private String negativeText;

        public Builder(FragmentActivity activity, String title, String message, String positiveText) {
            this.activity = activity;
            this.title = title;
            this.message = message;
            this.positiveText = positiveText;
        }

        public Builder setNegativeText(String negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public ConfirmDialog build() {
            return new ConfirmDialog(this);
        }
    }
}
