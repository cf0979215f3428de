/*
 * Static helpers used across the app for clipboard, images, network streams, manifest data, file
 * paths and a saved list of collected models. The collected-model list is stored under the
 * preference key "FXYY" as bean JSON strings joined by "<#>". loadCollectBeans and
 * saveCollectBeans are the two ends of that format, and loading seeds defaults through a save when
 * nothing is stored. Several helpers take their context from MyApplication.getInstance(), so the
 * application instance must exist before they are called. The policy URL builders combine the app
 * label with manifest meta-data.
 */
package com.cynemex.ai49_version2.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.cynemex.ai49_version2.MyApplication;
import com.cynemex.ai49_version2.entity.ModelJsonCollectBean;
import com.cynemex.ai49_version2.net.CacheUtils;
import com.cynemex.ai49_version2.net.constants.SysConfigEnum;
import com.cynemex.ai49_version2.net.util.SharePreferenceUtils;

import app.image.ModelCollectHelper;
import app.image.WatermarkUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class AppUtils {


    /** 根据文件路径加载图片，文件不存在时返回 null */
    public static Drawable loadDrawable(Context context, String fileName) {

        // Only the file's existence is checked, not whether its content decodes as an image.
        File file = new File(fileName);
        if (file.exists()) {


            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());

            return new BitmapDrawable(context.getResources(), bitmap);

        } else {
            return null;
        }

    }


    /**
     * Replaces the current primary clip with a plain-text clip under the fixed label "label", and
     * shows no feedback to the user.
     */
    public static void copyPlainText(Context context, String text) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", text);
        cmb.setPrimaryClip(clip);
    }

    /**
     * Does the same job as copyPlainText through the older setText call, then shows a short
     * success toast, so it must run where a toast can be shown.
     */
    public static void copyTextWithToast(Context context,String text)
    {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(text);
        Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();    }



    /**
     * Draws the fixed text "AI生成" through WatermarkUtils. Any exception thrown while drawing makes
     * this method return null, so callers must handle null as a result.
     */
    public static Bitmap addWatermark(Bitmap mBitmap) {
        Bitmap buffer = null;

        try {
            buffer = WatermarkUtils.drawWatermark(mBitmap, "AI生成", 6, Color.WHITE, 2, 2);


        } catch (Exception e) {
            return null;
        }
        return buffer;
    }

    /**
     * Reads the label of this app's own package. The result stays "" when the package lookup
     * fails.
     */
    public static String getAppName() {
        String strAppName = "";
        PackageManager pm = MyApplication.getInstance().getPackageManager();
        try {
            ApplicationInfo ai = pm.getApplicationInfo(MyApplication.getInstance().getPackageName(), PackageManager.GET_META_DATA);
            strAppName = (String) pm.getApplicationLabel(ai);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return strAppName;
    }



    /**
     * The keyword may hold several terms separated by '-', and the method returns true when str
     * contains any non-empty term. For example, keyword "cat-dog" and str "hotdog" split into
     * ["cat","dog"], and "dog" matches, so the result is true. An empty keyword gives false.
     */
    public static boolean containsKeyword(String str,String keyword) {

        boolean result=false;
        //存在多个过滤词
        if(keyword.contains("-")){
            // Empty pieces from leading, doubled or trailing dashes are skipped by the isEmpty
            // check below.
            String filterStr[]=keyword.split("-");
            for(int idx=0;idx<filterStr.length;idx++)
            {
                if(!TextUtils.isEmpty(filterStr[idx])&&str.contains(filterStr[idx])) return true;
            }


        }else{
            if(!TextUtils.isEmpty(keyword)) return str.contains(keyword);
        }
        return result;
    }


    /**
     * 根据URL获取网络流信息
     */
    public static InputStream fetchStreamWithLongTimeout(String urlStr) {
        // Sends a GET with 15-second connect and read timeouts. The body stream is returned only
        // on HTTP 200. A non-200 status, a malformed URL or an I/O failure gives null. The caller
        // must close the returned stream.
        InputStream stream = null;
        try {
            URL url = new URL(urlStr);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setReadTimeout(1000 * 15);
            conn.setConnectTimeout(1000 * 15);
            conn.setRequestMethod("GET");
            if (conn.getResponseCode() == 200) {
                stream = conn.getInputStream();
            } else {
                conn.disconnect();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stream;
    }

    /**
     * 根据URL获取网络流信息  （5秒超时）
     */
    public static InputStream fetchStream(String urlStr) {
        // Works the same way as fetchStreamWithLongTimeout but with 5-second timeouts. A caller
        // that gets null cannot tell a bad status from a network failure.
        InputStream stream = null;
        try {
            URL url = new URL(urlStr);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setReadTimeout(1000 * 5);
            conn.setConnectTimeout(1000 * 5);
            conn.setRequestMethod("GET");
            if (conn.getResponseCode() == 200) {
                stream = conn.getInputStream();
            } else {
                conn.disconnect();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stream;
    }

    /**
     * Splits the stored "FXYY" string on "<#>" and parses each piece as a JSON object into a bean.
     * When nothing is stored, it builds five default categories, saves them and loads again. A
     * malformed piece throws JSONException out of this method.
     */
    public static ArrayList<ModelJsonCollectBean> loadCollectBeans() throws JSONException {
        ArrayList<ModelJsonCollectBean> list = null;
        String beans = (String) SharePreferenceUtils.get("FXYY", "");
        if (!TextUtils.isEmpty(beans)) {
            String[] jsons = ModelCollectHelper.split(beans, "<#>");
            if (jsons.length > 0) {
                list = new ArrayList<ModelJsonCollectBean>();
                for (String str : jsons) {
                    ModelJsonCollectBean jsonModel = new ModelJsonCollectBean();
                    jsonModel.fromJSON(new JSONObject(str));
                    list.add(jsonModel);
                }
            }
        }

        if (list == null) {
            list = new ArrayList<ModelJsonCollectBean>();
            list.add(new ModelJsonCollectBean("历史专家"));
            list.add(new ModelJsonCollectBean("生活经验"));
            list.add(new ModelJsonCollectBean("星座情感"));
            list.add(new ModelJsonCollectBean("饮食计划"));
            list.add(new ModelJsonCollectBean("高情商表达"));

            // Saving and then recursing sends the defaults through the same split-and-parse path
            // as stored data. The recursion relies on the save having stored a non-empty string,
            // which then takes the first branch.
            saveCollectBeans(list);
            list = loadCollectBeans();
        }

        return list;
    }

    /**
     * 是否开启一键登录
     */
    public static boolean isOneKeyLoginEnabled() {
        // Reads the flag from the cached system config and defaults to false when the key is
        // absent.
        return CacheUtils.getConfigBoolean(SysConfigEnum.USE_PHONE_ONEKEY_LOGIN.getKeyName(), false);
    }

    /**
     * 是否图片审核检测
     */
    public static boolean isImageCensorEnabled()
    {
        // Reads from the same cached config as the one-key login flag, also defaulting to false.
        return CacheUtils.getConfigBoolean(SysConfigEnum.AITOOL_ENABLE_IMAGECENSOR.getKeyName(), false);
    }

    /**
     * Builds a File object but does not create the file. Its name is prefix + yyyyMMdd_HHmmss +
     * fileSuffix; for example, "IMG_" and ".jpg" give "IMG_", a 15-character timestamp, then
     * ".jpg". getCameraDirPath runs first on every API level and may create directories. The
     * method returns null when no usable folder is found.
     */
    public static File createMediaFile(@NonNull Context context, String fileSuffix, String prefix) {
        File file;
        File parentDirFile = null;
        String parentDirPath = getCameraDirPath();
        String timeStamp=new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINESE).format(new Date());

        // Above API 29 the camera path computed above is not used.
        if (Build.VERSION.SDK_INT > 29) {
            // Whether app-specific external storage is available decides the branch. When it is
            // available, the file goes into the shared public Downloads folder. Otherwise the file
            // goes directly into the app's external files root.
            if (context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) == null) {
                File rootDir = context.getExternalFilesDir(null);
                if (rootDir == null) {
                    return null;
                }
                parentDirPath = rootDir.getAbsolutePath();
                file = new File(parentDirPath + File.separator + prefix + timeStamp + fileSuffix);
            } else {
                file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), prefix + timeStamp + fileSuffix);
            }

        } else {
            // On API 29 and below, the public DCIM/Camera path is preferred. The app's own
            // external "Camera" folder is used only when that path could not be made.
            if (!TextUtils.isEmpty(parentDirPath)) {
                file = new File(parentDirPath + File.separator + prefix + timeStamp + fileSuffix);
            } else {
                try {
                    // Any failure in this block, including an unavailable external files dir, is
                    // caught below and makes the result null.
                    parentDirPath = context.getExternalFilesDir("").getAbsolutePath() + "/Camera";
                    parentDirFile = new File(parentDirPath);
                    if (!parentDirFile.exists()) {
                        if (!parentDirFile.mkdirs()) {
                            return null;
                        }
                    }
                    file = new File(parentDirFile.getPath() + File.separator + prefix + timeStamp + fileSuffix);
                } catch (Exception e) {
                    file = null;
                }

            }

        }

        return file;
    }



    /**
     * Resolves Pictures/DCIM/Camera under public external storage and creates it if missing.
     * Returns null when the directories cannot be created.
     */
    public static String getCameraDirPath() {
        File parentDirFile;
        String parentDirPath;
        parentDirFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "DCIM/Camera");
        if (!parentDirFile.exists()) {
            if (!parentDirFile.mkdirs()) {
                return null;
            }
        }
        parentDirPath = parentDirFile.getPath();
        return parentDirPath;
    }

    /**
     * Maps the current style mode label to a request code: "高清修复" gives "hrf", "高分辨率" gives "sr",
     * and anything else gives "generate".
     */
    public static String getEnhanceType() {
        if (MyApplication.getInstance().defaultStyleMode.equals("高清修复")) {
            return "hrf";
        } else if (MyApplication.getInstance().defaultStyleMode.equals("高分辨率")) {
            return "sr";
        } else {
            //默认生图
            return "generate";
        }
    }

    public static String getPrivacyUrl()
    {
        String url = "http://docs.example/aitool.html?n=" + AppUtils.getAppName() + "&gs=" + getMetaDataString("COMPANY_NAME") + "&qq=" + getMetaDataString("KEFU_QQ").replace("QQ","").replace("@qq.com","");
        return url;
    }

    public static String getUserAgreementUrl() {

        // Uses the same three query parameters as getPrivacyUrl but points at the user agreement
        // page.
        String url = "http://docs.example/user_agreement.html?n=" + AppUtils.getAppName() + "&gs=" + getMetaDataString("COMPANY_NAME") + "&qq=" + getMetaDataString("KEFU_QQ").replace("QQ","").replace("@qq.com","");
        return url;
    }

    /**
     * Returns a watcher that caps the text at maxLength characters. It also writes "count/max"
     * into counter, with the count digits colored #333333.
     */
    public static TextWatcher createCounterWatcher(final TextView counter, final int maxLength) {

        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > maxLength) {
                    // Editing the Editable here fires afterTextChanged again. The second pass
                    // finds the length within the limit, so it only refreshes the counter.
                    s.delete(maxLength, s.length());
                }

                if (s.length() == 0) {
                    counter.setText("0/" + maxLength);
                } else {
                    String text = s.length() + "/" + maxLength;
                    SpannableString ss = new SpannableString(text);

                    // The span ends at the digit count of the length. For example, 12 characters
                    // with maxLength 200 give "12/200", and only "12" is colored.
                    ss.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, ("" + s.length()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    counter.setText(ss);
                }
            }
        };
    }

    /**
     * 检查网络是否可用
     */
    public static boolean isNetworkConnected(Context context) {
        // Returns true only when an active network exists and reports itself connected. A missing
        // service, no active network or any exception gives false.
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo info = cm.getActiveNetworkInfo();
                if (info != null && info.isConnected()) {
                    return info.getState() == NetworkInfo.State.CONNECTED;
                }
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * 获取meta-data
     */
    public static String getMetaDataString(String metaName) {
        // Reads a string from this app's manifest meta-data. It returns "" only when the package
        // lookup fails. A missing key gets whatever Bundle.getString returns, which is null.
        try {
            Context mContext = MyApplication.getInstance();
            ApplicationInfo appInfo = mContext.getPackageManager()
                    .getApplicationInfo(mContext.getPackageName(),
                            PackageManager.GET_META_DATA);
            return appInfo.metaData.getString(metaName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 将毫秒转为相应格式。比如格式 MM:ss是 01:30
     */
    public static String formatTime(long timeMs, String format) {
        // Treats timeMs as an instant since the epoch and formats it in the default locale and
        // time zone. For example, 90000 with "mm:ss" gives "01:30" in zones offset by whole hours.
        SimpleDateFormat formatter = new SimpleDateFormat(format);

        return formatter.format(Long.valueOf(timeMs));
    }

    /**
     * 保存收藏数据到本地缓存
     */
    public static void saveCollectBeans(ArrayList<ModelJsonCollectBean> list) throws JSONException {
        // A null or empty list stores "". loadCollectBeans treats that as nothing stored and
        // replaces it with the defaults.
        if (list != null && !list.isEmpty()) {
            ArrayList<String> jsonStrs = new ArrayList<String>();
            for (int i = 0; i < list.size(); i++) {
                jsonStrs.add(list.get(i).toJSON().toString());
            }

            // The "<#>" separator must match the one used by the split in loadCollectBeans, or
            // stored entries will not parse back.
            String beansJsonStr = ModelCollectHelper.join(jsonStrs, "<#>");
            SharePreferenceUtils.put("FXYY", beansJsonStr);
        }else
        {
            SharePreferenceUtils.put("FXYY", "");

        }
    }
}
