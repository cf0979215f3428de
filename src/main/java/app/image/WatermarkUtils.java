/*
 * Stamps text onto a mutable copy of a bitmap and returns the copy, leaving the source bitmap
 * unchanged. drawWatermark sizes the text in dp and places it at the bottom-right corner using dp
 * margins.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import density.DensityUtils;

public class WatermarkUtils {

    public static Bitmap drawTextOnBitmap(Bitmap bitmap, String text, Paint paint, Rect bounds, int x, int y) {
        // 得到一个和原始图片相同的可以修改的图片
        //  bitmap.getConfig()返回当前bitmap的像素格式
        Bitmap.Config config = bitmap.getConfig();
        paint.setDither(true);
        paint.setFilterBitmap(true);
        // A null config, which some bitmaps report, falls back to ARGB_8888. The paint passed in
        // keeps the dither and filter settings made above.
        bitmap = bitmap.copy(config == null ? Bitmap.Config.ARGB_8888 : config, true);
        // 产生一个canvas对象
        Canvas canvas = new Canvas(bitmap);
        // 往可修改图片上相应的位置写上文字
        canvas.drawText(text, x, y, paint);
        return bitmap;
    }

    public static Bitmap drawWatermark(Bitmap srcBitmap, String text, int fontSize, int textColor, int right, int bottom) {
        // 创建画笔，并设置其属性
        Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(textColor);
        mPaint.setTextSize(DensityUtils.dpToPx(fontSize));
        Rect bounds = new Rect();
        mPaint.getTextBounds(text, 0, text.length(), bounds);
        // x right-aligns the measured text width, and y is the text baseline. For example, a width
        // of 1000, text 200 wide and a 30 px margin give x = 770.
        return drawTextOnBitmap(srcBitmap, text, mPaint, bounds,
                srcBitmap.getWidth() - bounds.width() - DensityUtils.dpToPx(right),
                srcBitmap.getHeight() - DensityUtils.dpToPx(bottom));
    }
}
