// Stand-in for the payment service (not rebuilt): every purchase comes back unpaid.
package billing;

import android.app.Activity;

public class Billing {

    public interface Listener {
        void onResult(boolean paid, String message);
    }

    public void pay(Activity activity, String product, Listener listener) {
        listener.onResult(false, "支付未完成");
    }
}
