/*
 * Loads a path or URL into an ImageView through Glide, sized to the given width and height, at
 * high priority and with a 10-pixel rounded-corner transform.
 */
package app.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoader {

    public static void load(Context context, String path, ImageView view,int width,int height) {
        //defaultOptions
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .override(width, height)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        // Glide's own RoundedCorners is named in full because this package has a class with the
        // same name. Its 10 is a radius in pixels.
        options = options.transform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(10));

        Glide.with(context)
                .load(path)
                .apply(options)
                .into(view);
    }
}
