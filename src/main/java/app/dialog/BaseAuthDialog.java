/*
 * Abstract Dialog whose three constructors pass straight to Dialog. Subclasses supply the
 * permissions to request, a required positive button and an optional negative button.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public abstract class BaseAuthDialog extends Dialog {
    public BaseAuthDialog(@NonNull Context context) {
        super(context);
    }

    public BaseAuthDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public BaseAuthDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @NonNull
    public abstract List<String> getPermissionsToRequest();
    @NonNull
    public abstract View getPositiveButton();
    /**
     * May return null when the dialog has no negative choice.
     */
    @Nullable
    public abstract View getNegativeButton();

}
