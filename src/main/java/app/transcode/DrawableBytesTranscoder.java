/*
 * Converts a Drawable resource to bytes, picking a delegate from the drawable's runtime type. A
 * BitmapDrawable's bitmap is wrapped in a BitmapRef tied to the reuse pool and passed to the
 * bitmap transcoder. A GifDrawable keeps its original resource, retyped by asGifResource, and goes
 * to the gif transcoder. Any other Drawable yields null, so callers must handle a missing result.
 */
package app.transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import app.bitmap.BitmapRef;
import app.options.LoadOptions;
import app.pool.BitmapReusePool;
import app.resource.ResourceRef;

public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {

    public final BitmapReusePool bitmapPool;
    public final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
    public final ResourceTranscoder<GifDrawable, byte[]> gifTranscoder;

    public DrawableBytesTranscoder(
            @NonNull BitmapReusePool bitmapPool,
            @NonNull ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder,
            @NonNull ResourceTranscoder<GifDrawable, byte[]> gifTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.gifTranscoder = gifTranscoder;
    }

    @Nullable
    @Override
    public ResourceRef<byte[]> transcode(
            @NonNull ResourceRef<Drawable> toTranscode, @NonNull LoadOptions options) {
        Drawable drawable = toTranscode.get();
        if (drawable instanceof BitmapDrawable) {
            // Only the extracted bitmap, in a new BitmapRef, reaches the bitmap transcoder; the
            // original Drawable resource is not passed on.
            return bitmapTranscoder.transcode(BitmapRef.obtain(
                    ((BitmapDrawable) drawable).getBitmap(), bitmapPool),
                    options);
        } else if (drawable instanceof GifDrawable){
            // The same resource object goes through; only its generic type changes.
            return gifTranscoder.transcode(asGifResource(toTranscode), options);
        } else {
            // Drawable types other than BitmapDrawable and GifDrawable give null rather than
            // throwing.
            return null;
        }
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ResourceRef<GifDrawable> asGifResource(@NonNull ResourceRef<Drawable> toTranscode) {
        // Unchecked cast through the raw type. It is valid only when the caller has already
        // checked that the drawable is a GifDrawable, as transcode does.
        return (ResourceRef<GifDrawable>) (ResourceRef) toTranscode;
    }
}
