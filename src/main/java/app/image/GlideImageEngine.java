/*
 * Adapts Glide to the picture-picker library's ImageEngine interface, so the picker's image, grid
 * and album-cover views all load through Glide. One instance is created on the first getInstance
 * call and reused afterwards. Every method starts from Glide.with(context), which ties the request
 * to that context.
 */
package app.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;

public class GlideImageEngine implements ImageEngine {
    public static GlideImageEngine INSTANCE;

    public static ImageEngine getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new GlideImageEngine();
        }
        return INSTANCE;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int width, int height) {
        // override decodes the image at the given width and height instead of at the view's size.
        Glide.with(context)
                .load(url)
                .override(width, height)
                .into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }


    @Override
    public void pauseRequests(Context context) {
        // Pauses all of Glide's pending loads for this context; resumeRequests below lets them
        // continue.
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }
}
