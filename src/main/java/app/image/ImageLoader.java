package app.image;

import android.content.Context;
import android.widget.ImageView;

import app.cache.CacheStrategy;
import app.request.ImageRequestOptions;
import app.transform.ImageTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

public class ImageLoader {

    public static void load(Context context, String path, ImageView view,int width,int height) {
        //defaultOptions
        ImageRequestOptions options = new ImageRequestOptions()
                .applyScaling()
                .size(width, height)
                .withPriority(Priority.HIGH)
                .cacheStrategy(CacheStrategy.DEFAULT);
        options = options.withTransform(new ImageTransform(10));

        Glide.with(context)
                .load(path)
                .apply(options)
                .into(view);
    }
}
