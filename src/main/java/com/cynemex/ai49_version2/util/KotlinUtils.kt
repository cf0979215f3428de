/*
 * Provides three helpers that share one companion object, so they are called without an instance.
 * getAiUseCount fetches the user's free-use count on a network thread and caches it in preferences
 * under a key built from the user name. It then posts a UseCountEventbus event and runs the
 * caller's callback on the UI thread. save writes a text result to a timestamped .txt file on
 * external storage and returns its path. getDate builds a fixed list of MainImageBean entries from
 * drawable and string resources.
 */
package com.cynemex.ai49_version2.util

import android.os.Environment
import app.image.PrefsUtils
import com.ytkyangge.huihua.R
import com.cynemex.ai49_version2.MyApplication
import com.cynemex.ai49_version2.entity.MainImageBean
import com.cynemex.ai49_version2.entity.UseCountEventbus
import com.cynemex.ai49_version2.net.AppExecutors
import com.cynemex.ai49_version2.net.BaseDto
import com.cynemex.ai49_version2.net.CacheUtils
import com.cynemex.ai49_version2.net.DataResponse
import com.cynemex.ai49_version2.net.HttpUtils
import com.cynemex.ai49_version2.net.common.CommonApiService
import com.cynemex.ai49_version2.net.common.vo.FreeUseCountVO
import com.cynemex.ai49_version2.net.constants.FeatureEnum
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class KotlinUtils {
    companion object {


        @JvmStatic
        fun getAiUseCount(callback: () -> Unit) {
            // getUseCount returns its DataResponse directly, so it is a blocking call, and the
            // whole request and parse runs on the network executor rather than the caller's
            // thread.
            AppExecutors.runNetworkIO {
                try {
                    val response: DataResponse<List<FreeUseCountVO>> = HttpUtils.getInstance().getService(
                        CommonApiService::class.java).getUseCount(BaseDto())
                    // On a non-success response nothing is written, and the previously cached
                    // count stays as it was.
                    if (response.success()) {
                        // Only the first element of the returned list is examined; any further
                        // entries are ignored.
                        if (response.data != null && response.data.isNotEmpty()) {
                            val count1 = response.data [0]
                            // The count is stored only when the first entry's functionName is
                            // "CHAT_CONSTANTUIL" or the AI_TOOL enum name. For example, a list
                            // whose first entry is for another feature with count 5 writes
                            // nothing, yet the event and callback below still fire.
                            if (count1.functionName == "CHAT_CONSTANTUIL" || count1.functionName == FeatureEnum.AI_TOOL.name){
                                // The key is "USE_NUMBER" joined directly to the cached user name,
                                // e.g. user name "u1" gives "USE_NUMBERu1". Anything that reads
                                // this count must build the key the same way.
                                PrefsUtils.put("USE_NUMBER" + CacheUtils.getUserPassword().userName, response.data [0].count)
                            }
                        } else {
                            // A null or empty list is treated as having no uses left, and 0 is
                            // written under the same per-user key.
                            PrefsUtils.put("USE_NUMBER" + CacheUtils.getUserPassword().userName, 0)
                        }
                        // 使用 EventBus 通知
                        EventBus.getDefault().post(UseCountEventbus(1))
                        // 调用回调
                        AppExecutors.runOnUi {
                            callback()
                        }
                    } else {
                        // The failure path skips the EventBus post; only the success path notifies
                        // subscribers.
                        AppExecutors.runOnUi {
                            callback()
                        }
                    }
                } catch (e: Exception) {
                    // 处理异常
                    e.printStackTrace()
                    // Any exception, from the network call or from reading the cached user, is
                    // printed and swallowed. The stored count stays unchanged and the callback
                    // still runs.
                    AppExecutors.runOnUi {
                        callback()
                    }
                }
            }
        }

        val NAME_AIZT_1 = "AI主题图像生成"

        /**
         * 保存文本  到本地
         * Returns the file's absolute path, or "" when it could not be written.
         */
        fun save(title: String, result: String): String {
            // The directory sits under the root of primary external storage, so writing there
            // depends on the app's storage access on the running Android version.
            val storedPath = Environment.getExternalStorageDirectory().absolutePath + "/AI_TOOL/text"
            // The file name is the title, then the current epoch milliseconds, then ".txt". For
            // example, title "poem" saved at 1700000000000 gives "poem1700000000000.txt". Saves of
            // the same title in different milliseconds therefore land in separate files.
            val file = File(storedPath, title + System.currentTimeMillis() + ".txt")
            try {
                val parcent = file.parentFile
                // Missing directories are created on demand so that the FileOutputStream below can
                // open a file inside them.
                if (parcent != null && !parcent.exists()) {
                    if (!parcent.mkdirs()) {
                        if (parcent.exists()) {
                            parcent.delete()
                        }
                    }
                }
                // use closes the stream even if write throws. toByteArray() encodes the text as
                // UTF-8.
                FileOutputStream(file).use { fos ->
                    fos.write(result.toByteArray())
                }
            } catch (e: IOException) {
                // Only IOException is caught here and turned into the documented "" return; any
                // other exception type propagates to the caller.
                e.printStackTrace()
                return ""
            }
            // The absolute path is returned only after the stream has been written and closed.
            return  file.absolutePath
        }

        /**
         * A new ArrayList is built on every call, so callers may modify their copy without
         * affecting later calls. It holds 29 entries in insertion order. Each label is read from
         * resources through MyApplication.getInstance(), so the application instance must exist
         * before this runs and labels follow the current locale. In every entry the pixel size
         * matches the ratio string. For example, 1632x2900 is about 0.563, close to 9/16 = 0.5625.
         * In this list the fifth argument is 1 for every 9:16 entry, 0 for every 1:1 entry and 2
         * for the single 16:9 one.
         */
        fun getDate(): List<MainImageBean> {
            val arrayList = ArrayList<MainImageBean>()
            arrayList.add(
                MainImageBean(
                    1632,
                    2900,
                    R.mipmap.bgmainicon36,
                    R.mipmap.bgmainicon36,
                    1,
                    MyApplication.getInstance().getString(R.string.text36),
                    "摄影",
                    "9:16"
                )
            )
            arrayList.add(
                MainImageBean(
                    1632,
                    2900,
                    R.mipmap.bgmainicon34,
                    R.mipmap.bgmainicon34,
                    1,
                    MyApplication.getInstance().getString(R.string.copytext34),
                    "动画",
                    "9:16"
                )
            )
            arrayList.add(
                MainImageBean(
                    1632,
                    1632,
                    R.mipmap.bgmainicon33,
                    R.mipmap.bgmainicon33,
                    0,
                    MyApplication.getInstance().getString(R.string.copytext33),
                    "动画",
                    "1:1"
                )
            )
            // This is the only landscape entry: 1632/918 ≈ 1.778, which matches 16:9, and it is
            // the only one with 2 as its fifth argument.
            arrayList.add(
                MainImageBean(
                    1632,
                    918,
                    R.mipmap.bgmainicon13,
                    R.mipmap.bgmainicon13,
                    2,
                    MyApplication.getInstance().getString(R.string.copytext13),
                    "摄影",
                    "16:9"
                )
            )
            arrayList.add(
                MainImageBean(
                    1632,
                    1632,
                    R.mipmap.bgmainicon14,
                    R.mipmap.bgmainicon14,
                    0,
                    MyApplication.getInstance().getString(R.string.copytext14),
                    "3D",
                    "1:1"
                )
            )
            arrayList.add(
                MainImageBean(
                    1632,
                    1632,
                    R.mipmap.bgmainicon0003,
                    R.mipmap.bgmainicon0003,
                    0,
                    MyApplication.getInstance().getString(R.string.copytext0003),
                    "商品",
                    "1:1"
                )
            )
            arrayList.add(
                MainImageBean(
                    1632,
                    1632,
                    R.mipmap.bgmainicon18,
                    R.mipmap.bgmainicon18,
                    0,
                    MyApplication.getInstance().getString(R.string.copytext18),
                    "商品",
                    "1:1"
                )
            )
            arrayList.add(
                MainImageBean(
                    1632,
                    1632,
                    R.mipmap.bgmainicon12,
                    R.mipmap.bgmainicon12,
                    0,
                    MyApplication.getInstance().getString(R.string.copytext12),
                    "摄影",
                    "1:1"
                )
            )
            arrayList.add(
                MainImageBean(
                    1632,
                    1632,
                    R.mipmap.bgmainicon11,
                    R.mipmap.bgmainicon11,
                    0,
                    MyApplication.getInstance().getString(R.string.copytext11),
                    "摄影",
                    "1:1"
                )
            )
            arrayList.add(
                MainImageBean(
                    1632,
                    2900,
                    R.mipmap.bgmainicon0002,
                    R.mipmap.bgmainicon0002,
                    1,
                    MyApplication.getInstance().getString(R.string.copytext0002),
                    "摄影",
                    "9:16"
                )
            )
            arrayList.add(
                MainImageBean(
                    1632,
                    1632,
                    R.mipmap.bgmainicon9,
                    R.mipmap.bgmainicon9,
                    0,
                    MyApplication.getInstance().getString(R.string.copytext9),
                    "摄影",
                    "1:1"
                )
            )
            // From here the 1125-wide entries use 1125x2001 (≈ 0.562) for 9:16 and 1125x1125 for
            // 1:1. The first drawable is the "_1" resource and the second is the plain one,
            // whereas earlier entries pass the same drawable twice.
            arrayList.add(
                MainImageBean(
                    1125,
                    2001,
                    R.mipmap.bgmainicon2_1,
                    R.mipmap.bgmainicon2,
                    1,
                    MyApplication.getInstance().getString(R.string.copytext1),
                    "青春少女",
                    "9:16"
                )
            )
            arrayList.add(
                MainImageBean(
                    1125,
                    2001,
                    R.mipmap.bgmainicon3_1,
                    R.mipmap.bgmainicon3,
                    1,
                    MyApplication.getInstance().getString(R.string.copytext2),
                    "Q版",
                    "9:16"
                )
            )
            arrayList.add(
                MainImageBean(
                    1125,
                    1125,
                    R.mipmap.bgmainicon4_1,
                    R.mipmap.bgmainicon4,
                    0,
                    MyApplication.getInstance().getString(R.string.copytext3),
                    "厚涂原画",
                    "1:1"
                )
            )
            arrayList.add(
                MainImageBean(
                    1125,
                    2001,
                    R.mipmap.bgmainicon6_1,
                    R.mipmap.bgmainicon6,
                    1,
                    MyApplication.getInstance().getString(R.string.copytext4),
                    "3D卡通",
                    "9:16"
                )
            )
            arrayList.add(
                MainImageBean(
                    1125,
                    1125,
                    R.mipmap.bgmainicon7_1,
                    R.mipmap.bgmainicon7,
                    0,
                    MyApplication.getInstance().getString(R.string.copytext6),
                    "3D卡通",
                    "1:1"
                )
            )
            // Like the entries before the 1125-wide group, this one passes the same drawable for
            // both image arguments.
            arrayList.add(
                MainImageBean(
                    1632,
                    2900,
                    R.mipmap.bgmainicon0006,
                    R.mipmap.bgmainicon0006,
                    1,
                    MyApplication.getInstance().getString(R.string.copytext0006),
                    "风景",
                    "9:16"
                )
            )
            // The 1024x1024 entries are square like the 1632x1632 ones but use a smaller pixel
            // size. This one takes its label from R.string.textnone rather than a numbered text
            // resource.
            arrayList.add(
                MainImageBean(
                    1024,
                    1024,
                    R.mipmap.bgmainicon43_1,
                    R.mipmap.bgmainicon43,
                    0,
                    MyApplication.getInstance().getString(R.string.textnone),
                    "摄影",
                    "1:1"
                )
            )
            arrayList.add(
                MainImageBean(
                    1632,
                    1632,
                    R.mipmap.bgmainicon46_1,
                    R.mipmap.bgmainicon46,
                    0,
                    MyApplication.getInstance().getString(R.string.text46),
                    "摄影",
                    "1:1"
                )
            )
            arrayList.add(
                MainImageBean(
                    1632,
                    1632,
                    R.mipmap.bgmainicon55_1,
                    R.mipmap.bgmainicon55,
                    0,
                    MyApplication.getInstance().getString(R.string.text55),
                    "动画",
                    "1:1"
                )
            )
            arrayList.add(
                MainImageBean(
                    1632,
                    1632,
                    R.mipmap.bgmainicon56_1,
                    R.mipmap.bgmainicon56,
                    0,
                    MyApplication.getInstance().getString(R.string.text56),
                    "摄影",
                    "1:1"
                )
            )
            arrayList.add(
                MainImageBean(
                    1632,
                    1632,
                    R.mipmap.bgmainicon22_1,
                    R.mipmap.bgmainicon22,
                    0,
                    MyApplication.getInstance().getString(R.string.text22),
                    "3D卡通",
                    "1:1"
                )
            )
            // From here on every entry again uses a distinct "_1" drawable as the first image
            // argument and the plain drawable as the second.
            arrayList.add(
                MainImageBean(
                    1632,
                    2900,
                    R.mipmap.bgmainicon20_1,
                    R.mipmap.bgmainicon20,
                    1,
                    MyApplication.getInstance().getString(R.string.text20),
                    "摄影",
                    "9:16"
                )
            )
            arrayList.add(
                MainImageBean(
                    1024,
                    1024,
                    R.mipmap.bgmainicon42_1,
                    R.mipmap.bgmainicon42,
                    0,
                    MyApplication.getInstance().getString(R.string.text42),
                    "摄影",
                    "1:1"
                )
            )
            arrayList.add(
                MainImageBean(
                    1632,
                    1632,
                    R.mipmap.bgmainicon23_1,
                    R.mipmap.bgmainicon23,
                    0,
                    MyApplication.getInstance().getString(R.string.text23),
                    "风景",
                    "1:1"
                )
            )
            arrayList.add(
                MainImageBean(
                    1632,
                    2900,
                    R.mipmap.bgmainicon47_1,
                    R.mipmap.bgmainicon47,
                    1,
                    MyApplication.getInstance().getString(R.string.text47),
                    "摄影",
                    "9:16"
                )
            )
            arrayList.add(
                MainImageBean(
                    1024,
                    1024,
                    R.mipmap.bgmainicon44_1,
                    R.mipmap.bgmainicon44,
                    0,
                    MyApplication.getInstance().getString(R.string.text44),
                    "摄影",
                    "1:1"
                )
            )
            arrayList.add(
                MainImageBean(
                    1632,
                    2900,
                    R.mipmap.bgmainicon28_1,
                    R.mipmap.bgmainicon28,
                    1,
                    MyApplication.getInstance().getString(R.string.text28),
                    "动画",
                    "9:16"
                )
            )
            // This is the last entry, so it appears at the end of the returned list regardless of
            // its resource numbering.
            arrayList.add(
                MainImageBean(
                    1125,
                    2001,
                    R.mipmap.bgmainicon5_1,
                    R.mipmap.bgmainicon5,
                    1,
                    MyApplication.getInstance().getString(R.string.copytext5),
                    "厚涂原画",
                    "9:16"
                )
            )
            // The list is returned as read-only List type, but the object is the ArrayList itself,
            // so a caller that casts it back could still modify it.
            return arrayList
        }
    }
}
