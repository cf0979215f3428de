/*
 * Supplies a fixed catalogue of sample image entries and writes text to external storage. getDate
 * builds a fresh list of 29 MainImageBean entries on every call. Each entry's localized text is
 * resolved through the application context, so that context must already exist and the text
 * follows the locale in force at call time. save writes a string to a timestamped .txt file under
 * AI_TOOL/text, creating the folder if needed, and returns the file's path, or "" when an IO error
 * occurs. The two methods share no state and may be called in any order.
 */
package com.cynemex.ai49.util

import android.os.Environment
import com.ytkyangge.huihua.R
import com.cynemex.ai49.MyApplication
import com.cynemex.ai49.entity.MainImageBean
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Everything lives on the companion object, so callers use KotlinUtils.getDate() and
 * KotlinUtils.save() without creating an instance.
 */
class KotlinUtils {
    companion object {
        val NAME_AIZT_1: String = "AI主题图像生成"

        /**
         * Returns a new ArrayList exposed as a read-only List, in the order of the add calls
         * below. In every entry the first two numbers agree with the ratio string: for "16:9",
         * 1632 × 9 / 16 = 918; for "9:16", 1632 × 16 / 9 ≈ 2901, stored as 2900. The fifth
         * argument is 0 for every "1:1" entry, 1 for every "9:16" entry and 2 for the single
         * "16:9" entry.
         */
        fun getDate(): List<MainImageBean> {
            var list: MutableList<MainImageBean> = ArrayList<MainImageBean>()
            // Here, in the ten entries that follow, and in the entry at 180, both resource
            // arguments name the same mipmap. Most later entries pair a "_1" variant with its base
            // image.
            list.add(
                MainImageBean(
                    1632,
                    2900,
                    R.mipmap.bgmainicon36,
                    R.mipmap.bgmainicon36,
                    1,
                    MyApplication.getContext().getString(R.string.text36),
                    "摄影",
                    "9:16"
                )
            )
            list.add(
                MainImageBean(
                    1632,
                    2900,
                    R.mipmap.bgmainicon34,
                    R.mipmap.bgmainicon34,
                    1,
                    MyApplication.getContext().getString(R.string.copytext34),
                    "动画",
                    "9:16"
                )
            )
            list.add(
                MainImageBean(
                    1632,
                    1632,
                    R.mipmap.bgmainicon33,
                    R.mipmap.bgmainicon33,
                    0,
                    MyApplication.getContext().getString(R.string.copytext33),
                    "动画",
                    "1:1"
                )
            )
            // This is the only landscape entry: 1632 × 9 / 16 = 918, so its fifth argument is 2.
            list.add(
                MainImageBean(
                    1632,
                    918,
                    R.mipmap.bgmainicon13,
                    R.mipmap.bgmainicon13,
                    2,
                    MyApplication.getContext().getString(R.string.copytext13),
                    "摄影",
                    "16:9"
                )
            )
            list.add(
                MainImageBean(
                    1632,
                    1632,
                    R.mipmap.bgmainicon14,
                    R.mipmap.bgmainicon14,
                    0,
                    MyApplication.getContext().getString(R.string.copytext14),
                    "3D",
                    "1:1"
                )
            )
            list.add(
                MainImageBean(
                    1632,
                    1632,
                    R.mipmap.bgmainicon0003,
                    R.mipmap.bgmainicon0003,
                    0,
                    MyApplication.getContext().getString(R.string.copytext0003),
                    "商品",
                    "1:1"
                )
            )
            list.add(
                MainImageBean(
                    1632,
                    1632,
                    R.mipmap.bgmainicon18,
                    R.mipmap.bgmainicon18,
                    0,
                    MyApplication.getContext().getString(R.string.copytext18),
                    "商品",
                    "1:1"
                )
            )
            list.add(
                MainImageBean(
                    1632,
                    1632,
                    R.mipmap.bgmainicon12,
                    R.mipmap.bgmainicon12,
                    0,
                    MyApplication.getContext().getString(R.string.copytext12),
                    "摄影",
                    "1:1"
                )
            )
            list.add(
                MainImageBean(
                    1632,
                    1632,
                    R.mipmap.bgmainicon11,
                    R.mipmap.bgmainicon11,
                    0,
                    MyApplication.getContext().getString(R.string.copytext11),
                    "摄影",
                    "1:1"
                )
            )
            list.add(
                MainImageBean(
                    1632,
                    2900,
                    R.mipmap.bgmainicon0002,
                    R.mipmap.bgmainicon0002,
                    1,
                    MyApplication.getContext().getString(R.string.copytext0002),
                    "摄影",
                    "9:16"
                )
            )
            list.add(
                MainImageBean(
                    1632,
                    1632,
                    R.mipmap.bgmainicon9,
                    R.mipmap.bgmainicon9,
                    0,
                    MyApplication.getContext().getString(R.string.copytext9),
                    "摄影",
                    "1:1"
                )
            )
            // The five entries from here on, plus the last one, use a 1125 base: 1125 × 16 / 9 =
            // 2000, stored here as 2001.
            list.add(
                MainImageBean(
                    1125, 2001, R.mipmap.bgmainicon2_1, R.mipmap.bgmainicon2, 1, MyApplication.getContext()
                        .getString(R.string.copytext1), "青春少女", "9:16"
                )
            )
            list.add(
                MainImageBean(
                    1125, 2001, R.mipmap.bgmainicon3_1, R.mipmap.bgmainicon3, 1, MyApplication.getContext()
                        .getString(R.string.copytext2), "Q版", "9:16"
                )
            )
            list.add(
                MainImageBean(
                    1125, 1125, R.mipmap.bgmainicon4_1, R.mipmap.bgmainicon4, 0, MyApplication.getContext()
                        .getString(R.string.copytext3), "厚涂原画", "1:1"
                )
            )
            list.add(
                MainImageBean(
                    1125, 2001, R.mipmap.bgmainicon6_1, R.mipmap.bgmainicon6, 1, MyApplication.getContext()
                        .getString(R.string.copytext4), "3D卡通", "9:16"
                )
            )
            list.add(
                MainImageBean(
                    1125, 1125, R.mipmap.bgmainicon7_1, R.mipmap.bgmainicon7, 0, MyApplication.getContext()
                        .getString(R.string.copytext6), "3D卡通", "1:1"
                )
            )
            list.add(
                MainImageBean(
                    1632,
                    2900,
                    R.mipmap.bgmainicon0006,
                    R.mipmap.bgmainicon0006,
                    1,
                    MyApplication.getContext().getString(R.string.copytext0006),
                    "风景",
                    "9:16"
                )
            )
            // This and two later entries use a 1024 × 1024 square instead of 1632. This one also
            // takes its text from R.string.textnone rather than a numbered string.
            list.add(
                MainImageBean(
                    1024,
                    1024,
                    R.mipmap.bgmainicon43_1,
                    R.mipmap.bgmainicon43,
                    0,
                    MyApplication.getContext().getString(R.string.textnone),
                    "摄影",
                    "1:1"
                )
            )
            list.add(
                MainImageBean(
                    1632,
                    1632,
                    R.mipmap.bgmainicon46_1,
                    R.mipmap.bgmainicon46,
                    0,
                    MyApplication.getContext().getString(R.string.text46),
                    "摄影",
                    "1:1"
                )
            )
            list.add(
                MainImageBean(
                    1632,
                    1632,
                    R.mipmap.bgmainicon55_1,
                    R.mipmap.bgmainicon55,
                    0,
                    MyApplication.getContext().getString(R.string.text55),
                    "动画",
                    "1:1"
                )
            )
            list.add(
                MainImageBean(
                    1632,
                    1632,
                    R.mipmap.bgmainicon56_1,
                    R.mipmap.bgmainicon56,
                    0,
                    MyApplication.getContext().getString(R.string.text56),
                    "摄影",
                    "1:1"
                )
            )
            list.add(
                MainImageBean(
                    1632,
                    1632,
                    R.mipmap.bgmainicon22_1,
                    R.mipmap.bgmainicon22,
                    0,
                    MyApplication.getContext().getString(R.string.text22),
                    "3D卡通",
                    "1:1"
                )
            )
            list.add(
                MainImageBean(
                    1632,
                    2900,
                    R.mipmap.bgmainicon20_1,
                    R.mipmap.bgmainicon20,
                    1,
                    MyApplication.getContext().getString(R.string.text20),
                    "摄影",
                    "9:16"
                )
            )
            list.add(
                MainImageBean(
                    1024,
                    1024,
                    R.mipmap.bgmainicon42_1,
                    R.mipmap.bgmainicon42,
                    0,
                    MyApplication.getContext().getString(R.string.text42),
                    "摄影",
                    "1:1"
                )
            )
            list.add(
                MainImageBean(
                    1632,
                    1632,
                    R.mipmap.bgmainicon23_1,
                    R.mipmap.bgmainicon23,
                    0,
                    MyApplication.getContext().getString(R.string.text23),
                    "风景",
                    "1:1"
                )
            )
            list.add(
                MainImageBean(
                    1632,
                    2900,
                    R.mipmap.bgmainicon47_1,
                    R.mipmap.bgmainicon47,
                    1,
                    MyApplication.getContext().getString(R.string.text47),
                    "摄影",
                    "9:16"
                )
            )
            list.add(
                MainImageBean(
                    1024,
                    1024,
                    R.mipmap.bgmainicon44_1,
                    R.mipmap.bgmainicon44,
                    0,
                    MyApplication.getContext().getString(R.string.text44),
                    "摄影",
                    "1:1"
                )
            )
            list.add(
                MainImageBean(
                    1632,
                    2900,
                    R.mipmap.bgmainicon28_1,
                    R.mipmap.bgmainicon28,
                    1,
                    MyApplication.getContext().getString(R.string.text28),
                    "动画",
                    "9:16"
                )
            )
            // This entry belongs with the 1125-based group above but is added last, so it comes at
            // the end of the returned list.
            list.add(
                MainImageBean(
                    1125, 2001, R.mipmap.bgmainicon5_1, R.mipmap.bgmainicon5, 1, MyApplication.getContext()
                        .getString(R.string.copytext5), "厚涂原画", "9:16"
                )
            )
            // Nothing is cached, so each call allocates the list again and re-reads all 29 strings
            // from resources.
            return list

        }

        /**
         * Writes result to a new .txt file under AI_TOOL/text on the external storage root and
         * returns its absolute path, or "" when it could not be written. The name is the title
         * plus the current millis, e.g. "note" at 1700000000123 gives "note1700000000123.txt".
         * Two calls with the same title in the same millisecond target one file, and the later
         * write replaces the earlier content.
         */
        fun save(title: String, result: String): String {
            // The folder path is joined as a string onto the external storage root. The timestamp
            // is read once here, so the path returned at the end is the same one that is written.
            val file = File(
                Environment.getExternalStorageDirectory().absolutePath + "/AI_TOOL/text",
                title + System.currentTimeMillis() + ".txt"
            )
            try {
                // 第一步：判断父文件是否存在，不在的话创建父文件
                val parentFile = file.parentFile
                // The parent is the AI_TOOL/text folder. Creating it first lets FileOutputStream
                // open the file inside it.
                if (parentFile != null) {
                    if (!parentFile.exists()) {
                        // 父目录创建失败
                        if (!parentFile.mkdirs()) {
                            // 创建失败但该路径仍存在时，删除它
                            if (parentFile.exists()) {
                                // Deleting succeeds only when that path is a plain file or an
                                // empty folder. Either way the folder is still missing afterwards,
                                // so opening the stream below throws FileNotFoundException, an
                                // IOException, and the method returns "".
                                parentFile.delete()
                            }
                        }
                    }
                }
                // 第二步：创建文件
                FileOutputStream(file).use { fos ->
                    fos.write(result.toByteArray())
                }
            } catch (e: IOException) {
                // Only IOException is caught here; other exceptions, such as SecurityException,
                // reach the caller.
                e.printStackTrace()
                // An empty string signals failure, so callers must check for it before treating
                // the result as a path.
                return ""
            }
            return file.absolutePath
        }
    }
}
