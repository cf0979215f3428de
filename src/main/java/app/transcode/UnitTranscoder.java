/*
 * Identity transcoder that hands back its input resource unchanged, for cases where the source and
 * target types match.
 */
package app.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.options.LoadOptions;
import app.resource.ResourceRef;

public class UnitTranscoder<Z> implements ResourceTranscoder<Z, Z> {

    /**
     * One shared instance serves every type because transcode keeps no state.
     */
    public static final UnitTranscoder<?> instance = new UnitTranscoder<>();

    @SuppressWarnings("unchecked")
    public static <Z> ResourceTranscoder<Z, Z> getInstance() {
        // The unchecked cast holds because transcode returns the very object it receives.
        return (ResourceTranscoder<Z, Z>) instance;
    }

    @Nullable
    @Override
    public ResourceRef<Z> transcode(@NonNull ResourceRef<Z> toTranscode,
            @NonNull LoadOptions options) {
        return toTranscode;
    }
}
