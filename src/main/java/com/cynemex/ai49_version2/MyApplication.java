/*
 * Holds process-wide state that screens share, and runs one-time startup setup. onCreate stores
 * the running object in the static instance and fills creativeDefaults with the preset creative
 * styles. It then initialises the utility, cache, membership and preference helpers. Other classes
 * reach the public fields directly through getInstance(), and nothing here synchronises access to
 * them.
 */
package com.cynemex.ai49_version2;

import android.content.Context;
import android.os.Build;
import android.os.StrictMode;

import androidx.multidex.MultiDex;

import com.blankj.utilcode.util.Utils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.ytkyangge.huihua.R;
import com.cynemex.ai49_version2.entity.CreativeDefaultBean;
import com.cynemex.ai49_version2.entity.EventStrImgInputBean;
import com.cynemex.ai49_version2.entity.MainImageBean;
import com.cynemex.ai49_version2.net.CacheUtils;
import com.cynemex.ai49_version2.net.NetApplication;

import app.image.PrefsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import vip.VipStatus;

import app.info.AppInfoUtils;

/**
 * 全局状态：单例，保存各页面共享的参数。
 */
public class MyApplication extends NetApplication {
    /**
     * Static and set only in onCreate, so it is null until Android has created the Application and
     * stays set for the life of the process.
     */
    public static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    public String inputText = "";
    public int selectedIndex = 0;

    public int imageCount = 1;
    public int styleIndex = 0;
    /**
     * The default output size of 1024 by 1024 agrees with the default aspectRatio of 1:1, so these
     * values and aspectRatio should change together.
     */
    public int outputWidth = 1024;
    public int outputHeight = 1024;
    public String aspectRatio = "1:1";
    public int targetSize = 1562;

    public EventStrImgInputBean eventImageInput;
    public String lastPrompt;
    public String selectedCreative;
    public int selectedCreativeMipmap;
    public int pageIndex;
    public int tabIndex;
    public String selectedCreativeImageUri = "";
    public String selectedSideImagePath = "";

    /**
     * These lists are created with the object, so callers can add to them without a null check,
     * and this class never clears or replaces them.
     */
    public List<String> imageUrls = new ArrayList<>();
    public List<String> imagePaths = new ArrayList<>();
    /**
     * mainImage starts null and mainImageReady starts false until other code assigns them.
     */
    public MainImageBean mainImage;
    public boolean mainImageReady;

    public List<String> historyTitles = new ArrayList<>();

    public List<String> recentItems = new ArrayList<>();
    public List<String> favoriteItems = new ArrayList<>();
    public String language = "中文";
    /** 各创意的默认配置（key 为创意名称） */
    public Map<String, CreativeDefaultBean> creativeDefaults = new HashMap<>();
    /**
     * These flags and strings keep only their in-memory defaults, since nothing in this class
     * loads or saves them.
     */
    public boolean darkMode =false;
    public String userToken = "";
    public String defaultStyleMode = "默认模式";
    public boolean imageInputEnabled;
    public String orientation = "横版";

    /** Image-expansion settings written by AiDrawingMainFragment: output ratio and centre scale. */
    public String channelName = "";
    public int sampleCount = 1;
    /** Size of the picture to draw, set with aspectRatio by AiDrawingMainFragment. */
    public int maxWidth = 1024;
    /**
     * Starts equal to maxWidth, giving a square default size.
     */
    public int maxHeight = 1024;
    /** Poster body text and keywords, sent with lastPrompt (the subtitle). */
    public String lastResultUrl = "";
    public String lastImagePath = "";

    /**
     * Empty strings rather than null, so callers can call string methods or compare them before
     * any request has set them.
     */
    public String lastSubmittedPrompt = "";
    public String lastErrorMessage = "";

    /**
     * Meant to run during startup, and onCreate calls it after the helpers are initialised.
     */
    public static void enableStrictMode() {
        try {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            // The policy is built while the builder has no detections enabled, so it replaces
            // whatever VM policy was active with one that checks nothing.
            StrictMode.setVmPolicy(builder.build());
            // 重置 VmPolicy，暴露 file:// Uri 时不再崩溃
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                builder.detectFileUriExposure();
            }
        } catch (Exception e) {
            // A failure here is only printed, and application startup goes on.
            e.printStackTrace();
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install has to run right after the base context is attached and before classes
        // from secondary dex files are loaded. On runtimes with native multidex it has no effect.
        MultiDex.install(this);
    }

    /**
     * Reads the analytics channel and app key from manifest meta-data. onCreate does not call it,
     * so the caller decides when analytics start.
     */
    public void initUmeng() {
        // 360 渠道名改为 c360
        String channel = AppInfoUtils.getMetaData(this, "UMENG_CHANNEL");
        // Putting the literal first means a null channel is simply left unchanged instead of
        // throwing. Only this one value is renamed before init.
        if ("360".equals(channel)) {
            channel = "c360";
        }
        UMConfigure.init(getApplicationContext(), AppInfoUtils.getMetaData(this, "UMENG_APPKEY"), channel, UMConfigure.DEVICE_TYPE_PHONE, null);
        // Page views are collected automatically, so screens do not report page starts and ends
        // themselves.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        UMConfigure.setLogEnabled(false);
    }
    @Override
    public void onCreate() {
        // The super call comes first, and the singleton is assigned before any preset or helper
        // setup, so code reached from those steps can already use getInstance().
        super.onCreate();
        // 在 onCreate() 中赋值单例，外部通过 getInstance() 获取
        instance = this;
        // The Application context is used from here on, so nothing created during startup holds on
        // to an Activity.
        Context context = getApplicationContext();

        int displayWidth = context.getResources().getDisplayMetrics().widthPixels;

        // 1. 清空创意默认配置
        creativeDefaults.clear();

        // 2. 封装并放入【场景融合】 (包含 6 个创意)
        CreativeDefaultBean item1 = new CreativeDefaultBean(
                R.mipmap.textstyle_pubuliushui,
                "场景融合-瀑布流水",
                "waterfall"
        );
        // The key is the short creative name. The bean holds the preview mipmap, a title made of
        // the category plus the name, and an English identifier. Reusing a key would silently
        // overwrite the earlier entry, and the 20 keys here are all distinct.
        creativeDefaults.put("瀑布流水", item1);

        CreativeDefaultBean item2 = new CreativeDefaultBean(
                R.mipmap.textstyle_xueyugaoyuan,
                "场景融合-雪域高原",
                "snow_plateau"
        );
        creativeDefaults.put("雪域高原", item2);

        CreativeDefaultBean item3 = new CreativeDefaultBean(
                R.mipmap.textstyle_yuanshisenlin,
                "场景融合-原始森林",
                "forest"
        );
        creativeDefaults.put("原始森林", item3);

        CreativeDefaultBean item4 = new CreativeDefaultBean(
                R.mipmap.textstyle_tiankongaoyou,
                "场景融合-天空遨游",
                "sky"
        );
        creativeDefaults.put("天空遨游", item4);

        CreativeDefaultBean item5 = new CreativeDefaultBean(
                R.mipmap.textstyle_guofengjianzhu,
                "场景融合-国风建筑",
                "chinese_building"
        );
        creativeDefaults.put("国风建筑", item5);

        CreativeDefaultBean item6 = new CreativeDefaultBean(
                R.mipmap.textstyle_qihuankatong,
                "场景融合-奇幻卡通",
                "cartoon"
        );
        creativeDefaults.put("奇幻卡通", item6);



        // 3. 封装并放入【立体材质】 (包含 5 个创意)
        CreativeDefaultBean type4Item1 = new CreativeDefaultBean(
                R.mipmap.textstyle_legaojimu,
                "立体材质-乐高积木",
                "lego"
        );
        creativeDefaults.put("乐高积木", type4Item1);

        CreativeDefaultBean type4Item2 = new CreativeDefaultBean(
                R.mipmap.textstyle_fanhuashengkai,
                "立体材质-繁花盛开",
                "flower"
        );
        creativeDefaults.put("繁花盛开", type4Item2);

        CreativeDefaultBean type4Item3 = new CreativeDefaultBean(
                R.mipmap.textstyle_yakeli,
                "立体材质-亚克力",
                "acrylic"
        );
        creativeDefaults.put("亚克力", type4Item3);

        CreativeDefaultBean type4Item4 = new CreativeDefaultBean(
                R.mipmap.textstyle_dalishi,
                "立体材质-大理石",
                "marble"
        );
        creativeDefaults.put("大理石", type4Item4);

        CreativeDefaultBean type4Item5 = new CreativeDefaultBean(
                R.mipmap.textstyle_rongxianmaozhan,
                "立体材质-绒线毛毡",
                "felt"
        );
        creativeDefaults.put("绒线毛毡", type4Item5);



        // 4. 封装并放入【艺术风格】 (包含 4 个创意)
        CreativeDefaultBean type5Item1 = new CreativeDefaultBean(
                R.mipmap.textstyle_fuguyouhua,
                "艺术风格-复古油画",
                "oil_painting"
        );
        creativeDefaults.put("复古油画", type5Item1);

        CreativeDefaultBean type5Item2 = new CreativeDefaultBean(
                R.mipmap.textstyle_shuicai,
                "艺术风格-水彩",
                "watercolor_painting"
        );
        creativeDefaults.put("水彩", type5Item2);

        CreativeDefaultBean type5Item3 = new CreativeDefaultBean(
                R.mipmap.textstyle_zhongguohua,
                "艺术风格-中国画",
                "chinese_painting"
        );
        creativeDefaults.put("中国画", type5Item3);

        CreativeDefaultBean type5Item4 = new CreativeDefaultBean(
                R.mipmap.textstyle_gongbihua,
                "艺术风格-工笔画",
                "claborate_style_painting"
        );
        creativeDefaults.put("工笔画", type5Item4);



        // 5. 封装并放入【光影特效】 (包含 5 个创意)
        CreativeDefaultBean type6Item1 = new CreativeDefaultBean(
                R.mipmap.textstyle_chengshiyejing,
                "光影特效-城市夜景",
                "city_night"
        );
        creativeDefaults.put("城市夜景", type6Item1);

        CreativeDefaultBean type6Item2 = new CreativeDefaultBean(
                R.mipmap.textstyle_huguangshanse,
                "光影特效-湖光山色",
                "mountain_lake"
        );
        creativeDefaults.put("湖光山色", type6Item2);

        CreativeDefaultBean type6Item3 = new CreativeDefaultBean(
                R.mipmap.textstyle_qiuriluoye,
                "光影特效-秋日落叶",
                "autumn_leaves"
        );
        creativeDefaults.put("秋日落叶", type6Item3);

        CreativeDefaultBean type6Item4 = new CreativeDefaultBean(
                R.mipmap.textstyle_qinglongyingchun,
                "光影特效-青龙迎春",
                "green_dragon"
        );
        creativeDefaults.put("青龙迎春", type6Item4);

        CreativeDefaultBean type6Item5 = new CreativeDefaultBean(
                R.mipmap.textstyle_zhilonghesui,
                "光影特效-赤龙贺岁",
                "red_dragon"
        );
        creativeDefaults.put("赤龙贺岁", type6Item5);


        // Each helper receives the Application itself, whose lifetime matches the process. Because
        // the presets are registered first, creativeDefaults is fully populated before any of
        // these helpers run.
        Utils.init(this);
        CacheUtils.init(this);
        VipStatus.init(this);
        enableStrictMode();
        PrefsUtils.init(this);
    }
}
