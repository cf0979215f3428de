/*
 * Encodes a Bitmap resource into a byte-array resource with a fixed compress format and quality,
 * JPEG at 100 by default. The source resource is recycled after compression, so callers must not
 * use it afterwards.
 */
package app.transcode;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;

import app.bytes.BytesRef;
import app.options.LoadOptions;
import app.resource.ResourceRef;

public class BitmapEncoder implements ResourceTranscoder<Bitmap, byte[]> {

    public final Bitmap.CompressFormat format;
    public final int quality;

    public BitmapEncoder() {
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    public BitmapEncoder(@NonNull Bitmap.CompressFormat compressFormat, int quality) {
        this.format = compressFormat;
        // Passed straight to Bitmap.compress, which expects 0 to 100; lossless formats such as PNG
        // ignore it.
        this.quality = quality;
    }

    @Nullable
    @Override
    public ResourceRef<byte[]> transcode(@NonNull ResourceRef<Bitmap> toTranscode, @NonNull LoadOptions options) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        Bitmap bitmap = toTranscode.get();
        // The compressed output builds up in memory; the options are never read.
        bitmap.compress(this.format, this.quality, os);
        // Recycles only after compress has read the bitmap; recycling earlier would release it
        // before it is encoded.
        toTranscode.recycle();
        return new BytesRef(os.toByteArray());
    }
}
