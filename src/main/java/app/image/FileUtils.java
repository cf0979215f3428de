/*
 * Provides file helpers: finding the extension in a path string, reading a file's size in bytes,
 * testing a 10 MiB limit, and reading a whole stream into a buffer as text.
 */
package app.image;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class FileUtils {

    // 获取文件后缀名
    public static String getFileExtension(String filePath) {
        // The result keeps the dot, so photo.v2.png gives .png, and a name without any dot gives
        // an empty string.
        int dotIndex = filePath.lastIndexOf(".");
        if (dotIndex != -1) {
            return filePath.substring(dotIndex);
        }
        return "";
    }

    public static long getFileSize(String path) {
        // Missing paths and directories both yield 0, the same result as an empty file.
        long size = 0;
        File file = new File(path);
        if (file.exists() && file.isFile()) { // 判断文件是否存在且为文件而不是目录
            size = file.length(); // 获取文件大小，以字节为单位
        }
        return size;
    }

    // 是否超过10MB
    public static boolean isOversize(double size) {
        // Size is in bytes, and only values above 10 MiB return true. For example, 12,582,912
        // bytes is 12.0 MiB, so it returns true.
        if (size > 1024 * 1024) {
            double m = size / (1024 * 1024);
            if (m > 10.0) {
                return true;
            }

        }
       return false;
    }

    /**
     * 读取流数据
     * @param inputStream 输入流
     * @return 按行拼接后的内容
     */
    public static StringBuffer readStream(InputStream inputStream) {
        StringBuffer buffer = new StringBuffer();
        // Uses the platform default charset.
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                // Line breaks are dropped, so the lines a and b come back as ab.
                buffer.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closes both the reader and the caller's stream, even after a read error, in which
            // case only the text read so far is returned.
            try {
                reader.close();
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return buffer;
    }
}
