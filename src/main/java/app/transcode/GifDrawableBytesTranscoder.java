/*
 * Returns a GIF drawable's underlying buffer as a byte-array resource and ignores the options.
 */
package app.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.ByteBufferUtil;

import java.nio.ByteBuffer;

import app.bytes.BytesRef;
import app.options.LoadOptions;
import app.resource.ResourceRef;

public class GifDrawableBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {

    @Nullable
    @Override
    public ResourceRef<byte[]> transcode(@NonNull ResourceRef<GifDrawable> toTranscode, @NonNull LoadOptions options) {
        GifDrawable drawable = toTranscode.get();
        ByteBuffer buffer = drawable.getBuffer();
        // The bytes come from Glide's ByteBufferUtil.toBytes. Unlike BitmapEncoder, the source
        // resource is not recycled here.
        return new BytesRef(ByteBufferUtil.toBytes(buffer));
    }
}
