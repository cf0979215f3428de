/*
 * Acts as the process-wide Application. On creation it stores itself in a static slot, records the
 * screen size, fills a lookup of creative text-style presets, and then starts the utility, cache,
 * payment-config and preferences helpers. Its many public mutable fields hold crop and generation
 * settings that screens reach through getContext(), so a value written by one screen is seen by
 * the next. getContext() and getVersion() give usable results only after onCreate has run.
 * Analytics setup lives in initUmeng, which onCreate does not call.
 */
package com.cynemex.ai49;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.blankj.utilcode.util.Utils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.ytkyangge.huihua.R;
import com.cynemex.ai49.entity.CreativeDefaultBean;
import com.cynemex.ai49.entity.EventStrImgInputBean;
import com.cynemex.ai49.entity.MainImageBean;
import com.cynemex.ai49.net.CacheUtils;
import com.cynemex.ai49.net.NetApplication;

import config.PayStatusUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import metadata.MetaDataUtils;

import prefs.SpUtils;

public class MyApplication extends NetApplication {

    private static final String TAG = MyApplication.class.getSimpleName();
    /**
     * Set once in onCreate from the display metrics, in pixels. It stays 0 until then, and nothing
     * shown here refreshes it later.
     */
    public static int screenWidth = 0;
    public static int screenHeight = 0;

    /**
     * 裁剪图片 参数
     */

    public  String imageCyhb="";
    /**
     * Crop settings start neutral: no rotation and a scale factor of 1. The offsets without
     * initializers default to 0 as Java ints.
     */
    public  int angle=0;
    public  int x_scale=1;
    public  int left_offset;
    public  int top_offset=0;
    public  int right_offset;
    public  int bottom_offset;

    public  int gId=1562;
    /**
     * The default ratio label and the 1024 by 1024 size describe the same square shape.
     */
    public String mIdBHeight="1:1";
    public  int mWidth=1024;
    public  int mHeight=1024;
    public String  output_ratio;


    public EventStrImgInputBean eventStrImgInputBean;
    public MainImageBean mMapOriginalityBean;

    public boolean mFlag;

    public boolean mBooleans;

    public List<String> appList = new ArrayList<>();

    public List<String> appListSelectedYSJ = new ArrayList<>();

    public List<String>appListSelectedSJ = new ArrayList<>();

    public List<String>appListSelectedJT = new ArrayList<>();


    public List<String>appListSelectedDG = new ArrayList<>();

    public String language = "中文";

    public String appTextStyleStr;

    /**
     * Preset lookup keyed by display label. Each value carries an image resource, a title prefixed
     * with its category, and an English identifier.
     */
    public Map<String, CreativeDefaultBean> mMap = new HashMap<>();

    public boolean mCommonTuPianBeiJing=false;


    public String LORA_NAME="";
    public String GENERATE_MODE="默认模式";//生成模式
    public String WH_RATIOS="横版";//横版竖版 图片比例

    public String etRemarkPosterSubhead="";
    public String etRemarkPosterMainBody="";
    public String etRemarkPosterDes="";

    public String auxiliary_parameters="";//辅助参数



    /**
     * Null until onCreate assigns it, so static callers must not run before that.
     */
    private static MyApplication appContext = null;

    public static MyApplication getContext() {
        return appContext;
    }

    /**
     * 获取版本名
     * @return
     */
    public static String getVersion() {
        // A NullPointerException is thrown here if this runs before onCreate has stored the
        // instance.
        final Context context = MyApplication.getContext();
        final String pkgName = context.getPackageName();
        try {
            return context.getPackageManager().getPackageInfo(pkgName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Unable to find the name " + pkgName + " in the package");
        }
        // Null means the package lookup failed, and callers must handle it.
        return null;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs right after super so the base context exists, which lets classes from secondary dex
        // files load before onCreate.
        MultiDex.install(this);
    }

    public void initUmeng() {
        // The channel comes from manifest metadata. For example, "360" is rewritten to "c360",
        // while any other value, including null, passes through unchanged.
        String channel = MetaDataUtils.metadata(this, "UMENG_CHANNEL");
        if ("360".equals(channel)) {
            channel = "c" + "360";
        }

        // The app key also comes from metadata. The device type is phone and no push secret is
        // given.
        UMConfigure.init(
            getApplicationContext(),
            MetaDataUtils.metadata(this, "UMENG_APPKEY"),
            channel,
            UMConfigure.DEVICE_TYPE_PHONE,//设备类型：手机
            null//Push推送的业务消息加密密钥
        );

        // Page views are collected automatically and SDK logging stays off.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        UMConfigure.setLogEnabled(false);
    }

    @Override public void onCreate() {
        super.onCreate();
        // Assigned first so later steps here, and other components, can reach the instance through
        // getContext().
        appContext = this;

        DisplayMetrics displayMetrics = getApplicationContext().getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;



        // Clearing before filling keeps the map to exactly these presets. Titles prefix each label
        // with one of four categories: scene fusion, 3D material, art style and light effect.
        mMap.clear();

        //场景融合
        mMap.put("瀑布流水", new CreativeDefaultBean(R.mipmap.textstyle_pubuliushui, "场景融合-瀑布流水","waterfall"));
        mMap.put("雪域高原", new CreativeDefaultBean(R.mipmap.textstyle_xueyugaoyuan, "场景融合-雪域高原","snow_plateau"));
        mMap.put("原始森林", new CreativeDefaultBean(R.mipmap.textstyle_yuanshisenlin, "场景融合-原始森林","forest"));
        mMap.put("天空遨游", new CreativeDefaultBean(R.mipmap.textstyle_tiankongaoyou, "场景融合-天空遨游","sky"));
        mMap.put("国风建筑", new CreativeDefaultBean(R.mipmap.textstyle_guofengjianzhu, "场景融合-国风建筑","chinese_building"));
        mMap.put("奇幻卡通", new CreativeDefaultBean(R.mipmap.textstyle_qihuankatong, "场景融合-奇幻卡通","cartoon"));
        //立体材质
        mMap.put("乐高积木", new CreativeDefaultBean(R.mipmap.textstyle_legaojimu, "立体材质-乐高积木","lego"));
        mMap.put("繁花盛开", new CreativeDefaultBean(R.mipmap.textstyle_fanhuashengkai, "立体材质-繁花盛开","flower"));
        mMap.put("亚克力", new CreativeDefaultBean(R.mipmap.textstyle_yakeli, "立体材质-亚克力","acrylic"));
        mMap.put("大理石", new CreativeDefaultBean(R.mipmap.textstyle_dalishi, "立体材质-大理石","marble"));
        mMap.put("绒线毛毡", new CreativeDefaultBean(R.mipmap.textstyle_rongxianmaozhan, "立体材质-绒线毛毡","felt"));
        //艺术风格
        mMap.put("复古油画", new CreativeDefaultBean(R.mipmap.textstyle_fuguyouhua, "艺术风格-复古油画","oil_painting"));
        mMap.put("水彩", new CreativeDefaultBean(R.mipmap.textstyle_shuicai, "艺术风格-水彩","watercolor_painting"));
        mMap.put("中国画", new CreativeDefaultBean(R.mipmap.textstyle_zhongguohua, "艺术风格-中国画","chinese_painting"));
        mMap.put("工笔画", new CreativeDefaultBean(R.mipmap.textstyle_gongbihua, "艺术风格-工笔画","claborate_style_painting"));
        //光影特效
        mMap.put("城市夜景", new CreativeDefaultBean(R.mipmap.textstyle_chengshiyejing, "光影特效-城市夜景","city_night"));
        mMap.put("湖光山色", new CreativeDefaultBean(R.mipmap.textstyle_huguangshanse, "光影特效-湖光山色","mountain_lake"));
        mMap.put("秋日落叶", new CreativeDefaultBean(R.mipmap.textstyle_qiuriluoye, "光影特效-秋日落叶","autumn_leaves"));
        mMap.put("青龙迎春", new CreativeDefaultBean(R.mipmap.textstyle_qinglongyingchun, "光影特效-青龙迎春","green_dragon"));
        mMap.put("赤龙贺岁", new CreativeDefaultBean(R.mipmap.textstyle_zhilonghesui, "光影特效-赤龙贺岁","red_dragon"));



        // The helpers start only after the static instance and the presets exist.
        Utils.init(this);
        CacheUtils.init(this);

        PayStatusUtils.initLocalConfig(this);

        // Replaces the process VM policy; see closeFileUriExposure.
        closeFileUriExposure();

        SpUtils.initSharePreference(this);

    }

    /**
     * 设置不检测文件 Uri 暴露的 VmPolicy
     */
    public static void closeFileUriExposure() {
        // Installs a VM policy built from a fresh builder with no detections enabled. An exception
        // is only printed, which leaves the previous policy in place.
        try {
            StrictMode.VmPolicy.Builder localBuilder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(localBuilder.build());
            if (Build.VERSION.SDK_INT >= 18)
                localBuilder.detectFileUriExposure();
            return;
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }


}
