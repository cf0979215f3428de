/*
 * Draws a set of parsed path strings, each with its own color, as a drawable whose size follows
 * the paths' combined bounding box. setPaths parses the strings, keeps the parsed list as the
 * unscaled source and measures it. setBounds rescales the source paths to a new size relative to
 * the first measured size. draw paints directly when the paint is opaque; otherwise it renders
 * into a cached bitmap once and blends that bitmap with the paint's alpha, so overlapping paths
 * fade as one image.
 */
package app.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Region;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import drawable.BaseDrawable;

/**
 * 路径绘制类
 */
public class PathDrawable extends BaseDrawable {
    /**
     * Scratch region shared by all instances and reused to turn each path into integer bounds.
     */
    public static final Region SCRATCH_REGION = new Region();
    /**
     * Spans the whole int range so setPath never clips a path.
     */
    public static final Region CLIP_BOUNDS =
            new Region(Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);

    public int width = 1, height = 1;
    /**
     * Top-left corner of the paths' bounding box, subtracted when drawing so that the box starts
     * at the drawable's origin.
     */
    public int offsetX = 0, offsetY = 0; // 路径偏移量

    /**
     * Size measured right after setPaths. Later rescales divide by it, so it stays the reference
     * until the next setPaths.
     */
    public int originalWidth;
    public int originalHeight;

    public Bitmap cacheBitmap;
    /**
     * Set whenever the paths, the colors or the bitmap size change; draw clears it after refilling
     * the cache.
     */
    public boolean dirty; // 缓存位图需要重绘

    public List<Path> paths; // 当前路径列表
    public List<Integer> colors; // 颜色列表

    public List<Path> sourcePaths; // 原始路径列表
    public List<String> pathStrings; // 原始路径字符串

    /**
     * Recreates the cache only when the size changes, and marks it dirty. Bitmap.createBitmap
     * rejects zero sizes, so this needs non-empty bounds.
     */
    public final void ensureBitmap(int width, int height) {
        if (cacheBitmap == null || width != cacheBitmap.getWidth() || height != cacheBitmap.getHeight()) {
            cacheBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            dirty = true;
        }
    }

    public final void drawPaths(Canvas canvas) {
        // 绘制路径列表
        canvas.translate(-offsetX, -offsetY);
        if (paths != null) {
            for (int i = 0; i < paths.size(); i++) {
                // Colors pair with paths by index. Paths beyond the end of the color list keep
                // whatever color the paint last had.
                if (colors != null && i < colors.size()) {
                    paint.setColor(colors.get(i));
                }
                canvas.drawPath(paths.get(i), paint);
            }
        }
    }

    public boolean updateBounds() {
        if (paths != null) {
            // maxHeight tracks the largest right edge and maxWidth the largest bottom edge. For
            // example, paths spanning left 10, top 20, right 110 and bottom 70 give an offset of
            // (10, 20) and a size of 100x50.
            Integer minY = null, minX = null, maxHeight = null, maxWidth = null;
            for (Path path : paths) {
                SCRATCH_REGION.setPath(path, CLIP_BOUNDS);
                Rect bounds = SCRATCH_REGION.getBounds();
                minY = Math.min(minY == null ? bounds.top : minY, bounds.top);
                minX = Math.min(minX == null ? bounds.left : minX, bounds.left);
                maxHeight = Math.max(maxHeight == null ? bounds.right : maxHeight, bounds.right);
                maxWidth = Math.max(maxWidth == null ? bounds.bottom : maxWidth, bounds.bottom);
            }
            offsetX = minX == null ? 0 : minX;
            offsetY = minY == null ? 0 : minY;
            width = maxHeight == null ? 0 : (maxHeight - offsetX);
            height = maxWidth == null ? 0 : (maxWidth - offsetY);
        } else {
            width = 0;
            height = 0;
            offsetX = 0;
            offsetY = 0;
        }
        // Only the first measurement after setPaths is recorded as the original size.
        if (originalWidth == 0) originalWidth = width;
        if (originalHeight == 0) originalHeight = height;
        Rect bounds = getBounds();
        if (width != 0 && height != 0) {
            // Keeps the current left and top and resizes to the box. Calling super avoids
            // re-entering the overridden setBounds and rescaling again.
            super.setBounds(bounds.left, bounds.top, bounds.left + width, bounds.top + height);
            return true;
        } else {
            // An empty or zero-size box, including an empty path list, falls back to 1x1 and
            // returns false without touching the bounds.
            width = 1;
            height = 1;
            if (originalWidth == 0) originalWidth = 1;
            if (originalHeight == 0) originalHeight = 1;
            return false;
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        int alpha = paint.getAlpha();
        // An opaque paint draws straight onto the target canvas and skips the cache.
        if (alpha == 255) {
            canvas.save();
            canvas.translate(bounds.left - offsetX, bounds.top - offsetY);
            // 绘制路径列表
            if (paths != null) {
                for (int i = 0; i < paths.size(); i++) {
                    if (colors != null && i < colors.size()) {
                        paint.setColor(colors.get(i));
                    }
                    canvas.drawPath(paths.get(i), paint);
                }
                // setColor also sets alpha from the color, so alpha is reset to opaque after the
                // loop.
                paint.setAlpha(255);
            }
            canvas.restore();
        } else {
            ensureBitmap(width, height);
            if (dirty) {
                cacheBitmap.eraseColor(Color.TRANSPARENT);
                drawPaths(new Canvas(cacheBitmap));
                // Restores the alpha that setColor overwrote while filling the cache, before that
                // alpha is used to blend the cached bitmap.
                paint.setAlpha(alpha);
                dirty = false;
            }
            canvas.drawBitmap(cacheBitmap, bounds.left, bounds.top, paint);
        }
    }

    /**
     * 设置路径列表颜色
     *
     * @param colors 路径列表颜色
     */
    public void setColors(int... colors) {
        // Replaces any earlier colors and marks the cache for redraw.
        this.colors = new ArrayList<>();
        for (int color : colors) {
            this.colors.add(color);
        }
        dirty = true;
    }

    /**
     * 设置绘制路径列表
     *
     * @param strings 路径字符串列表
     * @return 路径列表的范围是否非空
     */
    public boolean setPaths(String... strings) {
        // Resetting the original size to 0 lets updateBounds record this set's unscaled size.
        originalHeight = 0;
        originalWidth = 0;
        this.pathStrings = new ArrayList<>();
        // paths and sourcePaths start as one list, so the first measurement is of the unscaled
        // paths.
        this.sourcePaths = this.paths = new ArrayList<>();
        for (String s : strings) {
            this.pathStrings.add(s);
            this.sourcePaths.add(PathUtils.parsePath(s));
        }
        dirty = true;
        return updateBounds();
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        int newWidth = right - left;
        int newHeight = bottom - top;
        // Rescales only when there are source paths and the size actually changes; a pure move
        // goes straight to super.
        if (sourcePaths != null && sourcePaths.size() > 0 && (newWidth != width || newHeight != height)) {
            int tempOffsetX = offsetX;
            int tempOffsetY = offsetY;
            //noinspection SuspiciousNameCombination
            paths = PathUtils.scalePaths(newWidth * 1.f / originalWidth, newHeight * 1.f / originalHeight, sourcePaths, pathStrings);
            // If the scaled paths measure empty, the requested size is adopted directly and the
            // old offsets are scaled by the same ratios.
            if (!updateBounds()) {
                width = newWidth;
                height = newHeight;
                //noinspection SuspiciousNameCombination
                this.offsetX = (int) (tempOffsetX * 1.f * newWidth / originalWidth);
                //noinspection SuspiciousNameCombination
                this.offsetY = (int) (tempOffsetY * 1.f * newHeight / originalHeight);
                super.setBounds(left, top, right, bottom);
            }
        } else {
            super.setBounds(left, top, right, bottom);
        }
    }

    @Override
    public void setBounds(@NonNull Rect bounds) {
        // Routes through the int overload so that both forms of setBounds rescale the paths.
        setBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
}
