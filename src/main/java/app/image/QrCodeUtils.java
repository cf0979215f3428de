/*
 * Renders a string as a QR code bitmap with zxing and can stamp a logo in the centre. createQrCode
 * encodes with UTF-8, the highest error-correction level and a one-module margin. It colours set
 * modules opaque white and the rest almost transparent white, then passes the result to overlay
 * when a logo is given. overlay draws the logo scaled to a fifth of the base width around the
 * centre.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

public class QrCodeUtils {

    /**
     * Returns null for a missing or zero-sized base. It returns the base itself when the logo is
     * missing or zero-sized, and otherwise a new bitmap, leaving both inputs unchanged.
     */
    public static Bitmap overlay(Bitmap bmp1, Bitmap bmp2) {
        if (bmp1 == null) {
            return null;
        }
        if (bmp2 == null) {
            return bmp1;
        }
        int bmp1Width = bmp1.getWidth();
        int bmp1Height = bmp1.getHeight();
        int bmp2Width = bmp2.getWidth();
        int bmp2Height = bmp2.getHeight();
        if (bmp1Width == 0 || bmp1Height == 0) {
            return null;
        }
        if (bmp2Width == 0 || bmp2Height == 0) {
            return bmp1;
        }
        // The factor makes the logo one fifth of the base width. For example, a base 500 wide and
        // a logo 200 wide give 500 / 5 / 200 = 0.5, so the logo is drawn 100 pixels wide. Height
        // uses the same factor, so the logo keeps its aspect ratio.
        float scal = 1.0f * bmp1Width / 5 / bmp2Width;
        Bitmap output = Bitmap.createBitmap(bmp1Width, bmp1Height, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(output);
            canvas.drawBitmap(bmp1, 0, 0, null);
            // Scaling about the base centre and then drawing the logo centred in unscaled
            // coordinates keeps it centred after scaling.
            canvas.scale(scal, scal, bmp1Width >> 1, bmp1Height >> 1);
            canvas.drawBitmap(bmp2, (bmp1Width - bmp2Width) >> 1, (bmp1Height - bmp2Height) >> 1, null);
            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            output = null;
            e.getStackTrace();
        }
        return output;
    }

    /**
     * 生成二维码 要转换的地址或字符串,可以是中文
     *
     * @param url
     * @param width
     * @param height
     * @param logoBitmap
     * @return
     */
    public static Bitmap createQrCode(String url, int width, int height, Bitmap logoBitmap) {
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // Level H tolerates the most damage, which leaves room for a centred logo to cover
            // modules.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix bitMatrix = null;
            try {
                bitMatrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, width, height, hints);
            } catch (WriterException e) {
                e.printStackTrace();
                return null;
            }
            // The buffer is row-major: pixel (x, y) sits at y * width + x. For example, (3, 2) in
            // a 100-wide image is index 203.
            int[] pixels = new int[width * height];
            // 下面这里按照二维码的算法，逐个生成二维码的图片，
            // 两个for循环是图片横列扫描的结果
            if (bitMatrix != null) {
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        if (bitMatrix.get(x, y)) {
                            // Set modules are opaque white, and clear ones are white with alpha
                            // 0x1a.
                            pixels[y * width + x] = 0xffffffff;
                        } else {
                            pixels[y * width + x] = 0x1affffff;
                        }
                    }
                }
            }

            // 生成二维码图片的格式，使用ARGB_8888
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

            if (logoBitmap != null) {
                return overlay(bitmap, logoBitmap);
            } else {
                return bitmap;
            }
        } catch (Exception e) {
            // Any other exception also yields null.
            e.printStackTrace();
            return null;
        }
    }
}
