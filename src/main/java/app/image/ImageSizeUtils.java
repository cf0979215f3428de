/*
 * Reads an image file's pixel size without decoding its pixels, maps that size to one of three
 * fixed output sizes, and checks dimensions against minimum and maximum limits. Each limit check
 * shows a short toast naming the broken rule and then returns false, so callers only need the
 * boolean.
 */
package app.image;

import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.ToastUtils;

public class ImageSizeUtils {

    /**
     * Returns the width, height and ratio label as strings.
     */
    public static String[] calcSizeOptions(String path) {
        String[] opts = new String[3];
        // When decoding fails, both sizes are -1, which gives a rate of 100 and the 1:1 option.
        ImageSize size = decodeSize(path);
        int w = size.width;
        int h = size.height;
        // rate is width over height times 100. For example, 900x1000 gives 90, a portrait close to
        // square, so it maps to 1024x1024; 720x1280 gives 56.25 and maps to 9:16.
        float rate = (w / (float) h) * 100;
        // Square images take the landscape branch, where a rate of 100 is below 120 and gives 1:1.
        // A 1920x1080 image gives about 178 and maps to 1280x720.
        boolean shu = w < h;
        if (shu) {
            //竖图
            if (rate > 80) {
                // 1:1
                opts[0] = "1024";
                opts[1] = "1024";
                opts[2] = "1:1";
            } else {
                //9:16
                opts[0] = "720";
                opts[1] = "1280";
                opts[2] = "9:16";
            }

        } else {
            //横图
            if (rate < 120) {
                // 1:1
                opts[0] = "1024";
                opts[1] = "1024";
                opts[2] = "1:1";
            } else {
                //16:9
                opts[0] = "1280";
                opts[1] = "720";
                opts[2] = "16:9";
            }
        }
        return opts;
    }

    public static ImageSize decodeSize(String url) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // 设置inJustDecodeBounds为true以加载图片的大小而不加载图片本身
        options.inJustDecodeBounds = true;
        // In this mode the decode returns no bitmap and fills in only outWidth and outHeight.
        BitmapFactory.decodeFile(url, options);
        // 从options中获取图片的原始宽度和高度
        return new ImageSize(options.outWidth,options.outHeight);
    }

    /**
     * The maximum is tested first, so an image that is both too wide and too short reports only
     * the maximum.
     */
    public static boolean checkBounds4096(int width,int height) {
        // 检查单边不能超过4096
        if (width > 4096 || height > 4096) {
            ToastUtils.showShort("图片分辨率不能超过4096×4096像素");
            return false;
        }

        if (width < 256 || height < 256) {
            ToastUtils.showShort("图片分辨率不能小于256×256像素");
            return false;
        }
        return true;
    }

    /**
     * Width and height have separate caps, so a 3000x4000 portrait fails on height even though
     * each side is under 5760.
     */
    public static boolean checkBounds5760(int width,int height) {
        // 检查单边不能超过5760x3240
        if (width > 5760 || height > 3240) {
            ToastUtils.showShort("图片分辨率不能超过5760×3240像素");
            return false;
        }

        if (width < 256 || height < 256) {
            ToastUtils.showShort("图片分辨率不能小于256×256像素");
            return false;
        }
        return true;
    }

    public static boolean checkBounds4096Min512(int width,int height) {
        // 检查单边不能超过4096
        if (width > 4096 || height > 4096) {
            ToastUtils.showShort("图片分辨率不能超过4096×4096像素");
            return false;
        }

        if (width < 512 || height < 512) {
            ToastUtils.showShort("图片分辨率不能小于512×512像素");
            return false;
        }
        return true;
    }

    /**
     * Plain holder for a decoded width and height.
     */
    public static class ImageSize{
        public int width;
        public int height;
        public ImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
