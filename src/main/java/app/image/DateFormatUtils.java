package app.image;

import java.text.SimpleDateFormat;

public class DateFormatUtils {
    /**
     * 格式化时间
     * @param time    时间戳
     * @param pattern 日期格式模板
     * @return 返回格式化的字符串
     */
    public static String formatTime(long time,String pattern){
        // A new formatter on each call, because SimpleDateFormat is not thread-safe. It uses the
        // default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
      return  sdf.format(time);
    }
}
