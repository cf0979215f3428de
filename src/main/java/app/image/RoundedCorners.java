/*
 * A Glide transformation that redraws a bitmap with rounded corners, whose radius is given in dp.
 * The constructor converts dp to pixels with the system display density and stores the result per
 * instance. It also stores it in a static field shared by all instances, which each new instance
 * overwrites. transform ignores the target size and returns a bitmap of the input's own size,
 * reusing one from Glide's pool when one is available.
 */
package app.image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class RoundedCorners extends BitmapTransformation {

    /**
     * Static, so it holds the radius of the most recently constructed instance.
     */
    public static float radius;

    private final float cornerRadius;

    public RoundedCorners(Context context, int dp) {
        super();
        // Uses the system density rather than the passed context. For example, 8 dp at density
        // 2.75 gives 22 pixels.
        cornerRadius = Resources.getSystem().getDisplayMetrics().density * dp;
        radius = cornerRadius;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundBitmap(pool, toTransform);
    }

    /**
     * 圆角bitmap
     *
     * @param pool
     * @param bitmap
     * @return
     */
    public final Bitmap roundBitmap(BitmapPool pool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }

        // A pooled bitmap of the same size and ARGB_8888 config is reused when the pool has one;
        // otherwise a new bitmap is created.
        final Bitmap result = pool.get(bitmap.getWidth(),
                bitmap.getHeight(), Bitmap.Config.ARGB_8888);

        Bitmap output = result;
        if (result == null) {
            output = Bitmap.createBitmap(bitmap.getWidth(),
                    bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }

        // 以下为画圆角的具体算法
        final Canvas canvas = new Canvas(output);
        final Paint paint = new Paint();
        // The rectangle matches the source bounds exactly, so the shader paints the source pixels
        // one-to-one inside the rounded shape.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        final RectF rectF = new RectF(0f, 0f, bitmap.getWidth(),
                bitmap.getHeight());
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);

        return output;
    }

    /**
     * Leaves the digest untouched, so the radius does not contribute to Glide's cache key.
     */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    }
}
