/*
 * Turns a Bitmap resource into a BitmapDrawable resource, using the Resources given at
 * construction.
 */
package app.transcode;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bitmap.BitmapDrawableRef;
import app.checks.Guards;
import app.options.LoadOptions;
import app.resource.ResourceRef;

public class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {

    public final Resources resources;

    public BitmapDrawableTranscoder(@NonNull Resources resources) {
        // The Resources is checked through Guards and kept for every obtain call.
        this.resources = Guards.checkNotNull(resources);
    }

    @Nullable
    @Override
    public ResourceRef<BitmapDrawable> transcode(@NonNull ResourceRef<Bitmap> toTranscode, @NonNull LoadOptions options) {
        // Options are ignored; BitmapDrawableRef.obtain does the wrapping with the source
        // resource.
        return BitmapDrawableRef.obtain(resources, toTranscode);
    }
}
