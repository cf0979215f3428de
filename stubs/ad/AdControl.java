// Stand-in for the ad service the screens call (not rebuilt): it shows no ad and keeps the container out of sight.
package ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class AdControl {

    public void bindAd(ViewGroup container, Activity activity) {
        container.setVisibility(View.GONE);
    }

    public void loadAd(ViewGroup container, Activity activity) {
        container.setVisibility(View.GONE);
    }

    public void showBannerAd(ViewGroup container, Activity activity) {
        container.setVisibility(View.GONE);
    }
}
