/*
 * Hides or shows the soft keyboard through the application's InputMethodManager, so only a view or
 * window token is needed from the caller. Each method returns quietly when given null or when the
 * service is unavailable.
 */
package app.image;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.cynemex.ai49_version2.MyApplication;

public class KeyboardUtils2 {

    public static void hideKeyboard(Activity activity) {
        Window window = activity.getWindow();
        View view = window.getCurrentFocus();
        // With no focused view, the decor view still supplies the window's token, so the keyboard
        // can be hidden anyway.
        if (view == null) {
            view = window.getDecorView();
        }
        hideKeyboardView(view);
    }

    public static void hideKeyboardView(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) MyApplication.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // Flag 0 puts no restriction on hiding, so the keyboard closes whether it was opened
        // explicitly or implicitly.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideEditTextKeyboard(EditText editText) {
        if (editText == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) MyApplication.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }

        // The field loses focus as well as the keyboard.
        editText.clearFocus();
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public static void showKeyboard(EditText editText) {
        if (editText == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) MyApplication.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }

        // Making the field focusable first lets requestFocus succeed on a field that was
        // non-focusable. showSoftInput acts on the view that holds focus.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        imm.showSoftInput(editText, 0);
    }
}
