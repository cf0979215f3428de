/*
 * Exposes the share screen's ad container, QR image and share button as final fields. The
 * constructor fills them once from views the Impl subclass has already mapped and passes the
 * binding component, root and local field count to ViewDataBinding unchanged.
 */
package com.cynemex.ai49_version2.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_share_app that ShareAppActivity reads.
 */
public abstract class ActivityShareAppBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adContainer;
    @NonNull
    public final ImageView qrImage;
    @NonNull
    public final TextView shareButton;
    public ActivityShareAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout adContainer, ImageView qrImage, TextView shareButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.qrImage = qrImage;
        this.shareButton = shareButton;
    }
}
