/*
 * Contract for turning a resource of type Z into one of type R, given load options; a null result
 * means no conversion.
 */
package app.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.options.LoadOptions;
import app.resource.ResourceRef;

public interface ResourceTranscoder<Z, R> {

    @Nullable
    ResourceRef<R> transcode(@NonNull ResourceRef<Z> toTranscode,
                    @NonNull LoadOptions options);
}
