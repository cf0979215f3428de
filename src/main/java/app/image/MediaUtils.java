/*
 * Registers a saved file with the system media library so gallery apps can list it. On Android 10
 * and below it inserts an images row pointing at the path, then broadcasts a scan request for a
 * FileProvider URI. On newer versions it hands the path to MediaScannerConnection. getMimeType
 * derives the type from the file extension for both paths.
 */
package app.image;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 多媒体相关的工具类
 */
public class MediaUtils {


    /**
     * 将文件保存到系统Media数据库
     * 若为图片，保存到系统相册
     *
     * @param path
     */
    public static void addToMediaStore(Context context, String path) {
        if (TextUtils.isEmpty(path) || context == null) {
            return;
        }
        File file = new File(path);
        // Missing or zero-length files are skipped without registering anything.
        if (!file.exists() || file.length() == 0) {
            return;
        }
        String mimeType = MediaUtils.getMimeType(path);
        // Android 10 itself takes the insert branch. The DATA column stores the absolute path.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            //在Android 10 之前 ，将文件的资源信息插入到系统媒体库
            ContentValues values = new ContentValues(2);
            // A null or empty MIME type becomes image/jpeg only on this branch. The scanner branch
            // passes it through unchanged.
            values.put(MediaStore.Images.Media.MIME_TYPE, TextUtils.isEmpty(mimeType) ? "image/jpeg" : mimeType);
            values.put(MediaStore.Images.Media.DATA, path);
            context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            //向系统相册发送广播，可以更快的从系统相册中看到保存的图片
            Uri uri = MediaUtils.getFileUri(context, file, context.getPackageName() + ".FileProvider");
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        } else {
            //在Android 10 之后，使用MediaScannerConnection的scanFile直接将文件扫描到系统媒体库
            MediaScannerConnection.scanFile(context, new String[]{path}, new String[]{mimeType}, null);
        }
    }


    /**
     * 获取文件的Uri
     *
     * @param file
     * @return
     */
    public static Uri getFileUri(Context context, File file, String auth) {
        // From Android 7 on, a FileProvider content URI is returned; older versions get a plain
        // file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, auth, file);
        } else {
            return Uri.fromFile(file);
        }
    }


    /**
     * 获取文件的mime_type
     *
     * @param path
     * @return
     */
    public static String getMimeType(String path) {
        // For example, "a/b.jpg" yields the extension "jpg" and then "image/jpeg". An unknown
        // extension makes the lookup return null.
        String extens = MimeTypeMap.getFileExtensionFromUrl(path);
        return extens != null ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(extens) : "image/jpeg";
    }
}
