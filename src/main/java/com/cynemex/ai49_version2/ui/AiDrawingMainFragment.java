/*
 * Hosts eight image-generation modes (1 to 6, 8 and 9) on one page, picked by the "mType"
 * argument, and updateModeUI shows that mode's panels and clears the selections shared with it.
 * User choices live partly in this fragment's fields and partly in fields of the MyApplication
 * instance, which outlives the fragment, so initData first puts those shared fields back to known
 * defaults. A generate tap goes onGenerateClick, then submitGenerate (checks the input and fills
 * drawBean), then a chain of text audits (auditText, postAuditResult, onAuditResult) and an image
 * audit (auditImageAndGenerate), ending in checkAiQuota, which opens DrawingActivity. Picking an
 * image goes requestStoragePermission, then openGallery2, which routes the result by currentMode
 * and checks it with validateImage. The auditing flag blocks new submits while a check runs, and
 * destroyed makes late audit callbacks stop before they touch the view.
 */
package com.cynemex.ai49_version2.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.NetworkUtils;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener;
import com.luck.picture.lib.interfaces.OnRequestPermissionListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.ToastUtils;
import com.ytkyangge.huihua.R;
import com.cynemex.ai49_version2.MyApplication;
import com.cynemex.ai49_version2.databinding.FragmentAiDrawingBinding;
import com.cynemex.ai49_version2.dialog.DialogHeightDG;
import com.cynemex.ai49_version2.dialog.DialogHeightJT;
import com.cynemex.ai49_version2.dialog.DialogHeightSJ;
import com.cynemex.ai49_version2.dialog.DialogHeightYSJ;
import com.cynemex.ai49_version2.dialog.DialogTipAi2;
import com.cynemex.ai49_version2.dialog.DialogTop;
import com.cynemex.ai49_version2.dialog.PublicDialog;
import com.cynemex.ai49_version2.entity.CreativeDefaultBean;
import com.cynemex.ai49_version2.entity.DrawBean;
import com.cynemex.ai49_version2.entity.EventBusBean2;
import com.cynemex.ai49_version2.entity.EventRefresh;
import com.cynemex.ai49_version2.entity.IDialogCallBack;
import com.cynemex.ai49_version2.net.AppExecutors;
import com.cynemex.ai49_version2.net.BaseDto;
import com.cynemex.ai49_version2.net.CacheUtils;
import com.cynemex.ai49_version2.net.ai.AiInterface;
import com.cynemex.ai49_version2.net.constants.FeatureEnum;
import com.cynemex.ai49_version2.net.constants.SysConfigEnum;
import com.cynemex.ai49_version2.ui.adapter.CreativeStyleAdapter;
import com.cynemex.ai49_version2.util.KotlinUtils;
import com.cynemex.ai49_version2.util.AppUtils;
import com.cynemex.ai49_version2.util.PermissionUtils;

import app.auth.LoginAuthManager;

import app.image.ClickThrottle;
import app.image.FeatureGate;
import app.image.FileUtils;
import app.image.GlideImageEngine;
import app.image.ImageSizeUtils;
import app.image.KeyboardUtils2;
import app.image.SoftKeyboardAdjuster;
import app.image.ToastUtils2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * AI绘画主页主页面
 */
public class AiDrawingMainFragment extends BaseFragment<FragmentAiDrawingBinding> {
    /**
     * Tags sent as the style for modes 1, 2, 8 and 9. typeAdapter reports a row position that
     * indexes this array directly, so the array must keep the same order and the same ten entries
     * as the list built in initTypeList. For example, row 3 ("3D卡通") gives "<3d cartoon>" and row
     * 0 gives "<auto>".
     */
    public static final String[] STYLE_TAGS = {
            "<auto>",          // 默认
            "<photography>",   // 摄影
            "<portrait>",    // 人物写真
            "<3d cartoon>",      // 3D卡通
            "<anime>",         // 动画
            "<oil painting>",    // 油画
            "<watercolor>",    // 水彩
            "<sketch>",    // 素描
            "<chinese painting>",    // 中国画
            "<flat illustration>"   // 扁平插画
    };
    /**
     * Adapter for the ten general styles. updateModeUI, setModeWithText and the EventBusBean2
     * handler select its rows in code, so it has to exist before the first setMode call, which is
     * why initData builds it before choosing the mode.
     */
    public CreativeStyleAdapter typeAdapter;
    /**
     * Adapter for the mode 5 portrait styles. The chosen row is kept in portraitStyleIndex and
     * sent as a decimal string. The poster list uses a separate local adapter, not this field.
     */
    public CreativeStyleAdapter styleAdapter;
    // 提示示例的列数：0=单列，1=双列
    public int layoutMode = 0;
    /**
     * Positive prompt of mode 1. It is saved from the shared promptEdit when the user switches to
     * the negative tab or submits, and submitGenerate stops with a toast while it is empty.
     */
    public String positivePrompt;
    /**
     * Negative prompt of mode 1. It is saved from promptEdit when the user switches back to the
     * positive tab or submits from the negative tab, is sent as drawBean content2, and, when the
     * text audit is on, is audited once after the positive text passes.
     */
    public String negativePrompt;
    // 初始文本
    public String initialText;
    /**
     * The STYLE_TAGS entry for the row last reported by typeAdapter. It goes back to "<auto>"
     * whenever updateModeUI selects row 0.
     */
    public String styleTag = "<auto>";

    /**
     * Holds "repaint" or "refonly". Only the two reference tabs and resetRefMode change it, and
     * submitGenerate copies it to drawBean for every mode.
     */
    public String refMode = "repaint"; // repaint or refonly
    /**
     * Prompt examples keyed by layoutMode. Key 0 holds four strings and key 1 holds three.
     * initData fills the map and the hint click handlers read it.
     */
    public Map<Integer, List<String>> hintTexts = new HashMap<>();
    // 当前模式：1=AI绘画 2=图生图 3=相似图像生成 4=文字锦书 5=人物风格重绘 6=风格迁移 8=创意海报 9=画面扩展
    public int currentMode = 1;
    /**
     * Title passed to drawBean and DrawingActivity. updateModeUI overwrites it for every mode it
     * has a case for, so this starting value stays only if a mode with no case is set.
     */
    public String title = "文生图";
    //绘画图片路径
    public String drawImagePath;
    /**
     * Image picked in mode 2. An empty or null value means there is none, and submitGenerate then
     * refuses mode 2 with "请选择图片".
     */
    public String imgToImgPath;
    /**
     * Reference image of modes 3 and 6. In mode 3, picking it also overwrites the shared aspect
     * ratio and output size, and in mode 6 it is sent as the first of two image paths.
     */
    public String referenceImagePath;
    /**
     * Portrait image of mode 5. Picking it also overwrites the shared aspect ratio and output
     * size.
     */
    public String portraitImagePath;
    /**
     * Original image of mode 6, sent as drawBean's second image path. Picking it recalculates the
     * shared ratio and size from this image.
     */
    public String originalImagePath;
    // 风格迁移中选择的是否为原图
    public boolean useReferenceImage;

    /**
     * Row of styleAdapter last reported. It starts at 0 and is reset to 0 by every updateModeUI
     * call.
     */
    public int portraitStyleIndex = 0;

    //参数传到页面上的参数的实体类
    public DrawBean drawBean;
    // 页面类型，取值同 currentMode
    public int fragmentType = 1;

    //普通、一般、高清、超高清
    public String quality = "普通";
    // 创意海报文本检测的步骤计数
    public int auditStep = 0;
    //生命周期是否已释放
    public boolean destroyed = false;
    //是否正在检测中
    public boolean auditing = false;
    //反向描述是否已提交检测
    public boolean contentChecked = false;

    // 画面扩展方向：0=居中 1=上 2=下 3=左 4=右
    public int expandDirection;

    /**
     * Stores the mode and the optional prefill text in the arguments Bundle, which Android keeps
     * when it re-creates the fragment. initData reads "mType" back with a default of 1 and "str"
     * with no default. A non-empty text makes initData open the page through setModeWithText
     * instead of setMode.
     */
    public static AiDrawingMainFragment newInstance(int mType, String text) {
        Bundle args = new Bundle();
        args.putInt("mType", mType);
        args.putString("str", text);
        AiDrawingMainFragment fragment = new AiDrawingMainFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Layout this page inflates. Every viewBinding field used below comes from it.
     */
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_ai_drawing;
    }

    /**
     * Must stay true for the two eve1 handlers to receive EventBusBean2 and EventRefresh posts.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    /**
     * Sets up the page in a fixed order: read the arguments and set the header, attach the
     * listeners, fill the hint map, reset the shared MyApplication values, build the three style
     * lists and the ratio state, and only then call setMode or setModeWithText. That last call
     * must stay at the end because updateModeUI selects rows in typeAdapter and styleAdapter and
     * resets fields the earlier steps prepare. The lint suppression covers the setOnTouchListener
     * calls on the prompt boxes.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initData() {
        SoftKeyboardAdjuster.attach(requireActivity());
        // The arguments are null only when the fragment was built without newInstance. In that
        // case fragmentType stays 1 and initialText stays null, so the page opens in mode 1 with
        // no prefill.
        if (getArguments() != null) {
            fragmentType = getArguments().getInt("mType", 1);
            initialText = getArguments().getString("str");
        }
        // Only the header text and the help button come from fragmentType here. The panels for
        // each mode are switched later by updateModeUI. A type with no case here, such as 7, keeps
        // the layout's own header text.
        switch (fragmentType) {
            case 1:
                viewBinding.titleText.setText("AI绘画");
                viewBinding.helpButton.setVisibility(View.VISIBLE);
                break;
            case 2:
                viewBinding.titleText.setText("图生图");
                viewBinding.helpButton.setVisibility(View.VISIBLE);
                break;

            case 3:
                viewBinding.titleText.setText("相似图像生成");
                viewBinding.uploadReferenceLabel.setText("上传参考图");
                viewBinding.uploadReferenceLabel.setVisibility(View.GONE);
                break;
            case 4:
                viewBinding.titleText.setText("文字锦书");
                break;
            case 5:
                viewBinding.titleText.setText("人物风格重绘");
                break;
            case 6:
                viewBinding.titleText.setText("风格迁移");
                break;
            case 8:
                viewBinding.titleText.setText("创意海报");
                break;
            case 9:
                viewBinding.titleText.setText("画面扩展");
                break;

        }
        // The help button is made visible only for types 1 and 2 above. For the other types it
        // keeps whatever visibility the layout declares.
        viewBinding.helpButton.setOnClickListener(v -> startActivity(new Intent(requireActivity(), Help2Activity.class)));
        viewBinding.backButton.setOnClickListener(this::onBackClick);
        // Both multi-line prompt boxes use the static touch handlers further down, so a drag
        // inside the box scrolls its text and the enclosing scroll view does not take the gesture.
        viewBinding.promptEdit.setOnTouchListener((v, m) -> onPositivePromptTouch(v, m));
        viewBinding.referencePromptEdit.setOnTouchListener((v, m) -> onSecondPromptTouch(v, m));
        viewBinding.referencePromptClear.setOnClickListener(this::onClearPromptClick);
        // The four quality buttons map to setQuality 0 to 3. The chosen word is appended to the
        // mode 1 prompt in submitGenerate and has no effect in other modes.
        viewBinding.qualityCommonButton.setOnClickListener(this::onQualityCommonClick);
        viewBinding.qualityGeneralButton.setOnClickListener(this::onQualityGeneralClick);
        viewBinding.qualityHdButton.setOnClickListener(this::onQualityHdClick);
        viewBinding.qualityUltraButton.setOnClickListener(this::onQualityUltraClick);

        // A tab tap only does something when it switches away from the tab on screen. This guard
        // is what keeps the saved text of the other tab intact.
        viewBinding.positiveTab.setOnClickListener(this::onPositivePromptClick);
        viewBinding.negativeTab.setOnClickListener(this::onNegativePromptClick);


        // Examples for the one-column hint layout (layoutMode 0). The four entries line up with
        // hintItem1 to hintItem4.
        List<String> array1 = new ArrayList<>();
        array1.add(getString(R.string.text1sdhh));
        array1.add(getString(R.string.text2sdhh));
        array1.add(getString(R.string.text3sdhh));
        array1.add(getString(R.string.text4sdhh));
        hintTexts.put(0, array1);
        // Examples for the two-column layout (layoutMode 1). There are only three, matching
        // toggleLayout, which hides hintItem4 in that layout.
        List<String> array2 = new ArrayList<>();
        array2.add(getString(R.string.text5sdhh));
        array2.add(getString(R.string.text6sdhh));
        array2.add(getString(R.string.text7sdhh));
        hintTexts.put(1, array2);

        // These MyApplication fields outlive this fragment, so they are set back to defaults on
        // every page start. On this page inputText holds the mode 9 image path, selectedCreative
        // the mode 4 text-style key, userToken the chosen poster title, and channelName the mode 9
        // ratio. The mode 9 "nothing changed" check in submitGenerate compares against exactly
        // these defaults.
        MyApplication.getInstance().inputText = "";
        MyApplication.getInstance().selectedCreative = "";
        MyApplication.getInstance().userToken = "";
        MyApplication.getInstance().defaultStyleMode = "默认模式";
        MyApplication.getInstance().orientation = "横版";
        MyApplication.getInstance().selectedIndex = 0;
        MyApplication.getInstance().channelName = "";

        // Mode 9 values: sampleCount is the centred scale (1 to 3), styleIndex and outputWidth
        // hold the pixels added above and below, and outputHeight and imageCount hold the pixels
        // added left and right. resetExpandImage restores the same defaults.
        MyApplication.getInstance().sampleCount = 1;
        MyApplication.getInstance().styleIndex = 0;
        MyApplication.getInstance().outputWidth = 0;
        MyApplication.getInstance().outputHeight = 0;
        MyApplication.getInstance().imageCount = 0;

        // Character limits fed to the counter labels: prompt 500, image-to-image prompt 200,
        // reference prompt 100, font text 4, poster title and subtitle 30, poster body and
        // keywords 50.
        viewBinding.posterTitleEdit.addTextChangedListener(AppUtils.createCounterWatcher(viewBinding.posterTitleCountText, 30));
        viewBinding.promptEdit.addTextChangedListener(AppUtils.createCounterWatcher(viewBinding.promptCountText, 500));
        viewBinding.imgToImgPromptEdit.addTextChangedListener(AppUtils.createCounterWatcher(viewBinding.imgToImgCountText, 200));
        viewBinding.fontTextEdit.addTextChangedListener(AppUtils.createCounterWatcher(viewBinding.fontTextCountText, 4));
        viewBinding.referencePromptEdit.addTextChangedListener(AppUtils.createCounterWatcher(viewBinding.referenceCountText, 100));
        viewBinding.posterKeywordsEdit.addTextChangedListener(AppUtils.createCounterWatcher(viewBinding.posterKeywordsCountText, 50));
        viewBinding.posterTitleEdit.addTextChangedListener(AppUtils.createCounterWatcher(viewBinding.posterTitleCountText, 30));
        viewBinding.posterBodyEdit.addTextChangedListener(AppUtils.createCounterWatcher(viewBinding.posterBodyCountText, 50));
        viewBinding.posterSubtitleEdit.addTextChangedListener(AppUtils.createCounterWatcher(viewBinding.posterSubtitleCountText, 30));


        // The clear buttons open a confirmation through clearInput. bindClickListeners attaches
        // the generate button and the two reference-mode tabs.
        bindClearButtons();
        bindClickListeners();
        adControl.loadAd(viewBinding.adContainer, requireActivity());

        // Shows progress divided by 10 as the strength label, so progress 3 shows "0.3". The label
        // is hidden at 0 and at 10. Nothing is stored here, because submitGenerate reads the bar
        // again at submit time.
        viewBinding.degreeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {//拖动过程中会执行onProgressChanged，无论是点击滑动条还是拖动游标。
                if (progress == 0) {
                    viewBinding.degreeValueText.setVisibility(View.GONE);
                } else if (progress == 10) {
                    viewBinding.degreeValueText.setVisibility(View.GONE);
                } else {
                    // Float.parseFloat on the string of progress only turns the int into a float
                    // before the division, so 7 becomes 0.7 rather than 0.
                    viewBinding.degreeValueText.setText("" + Float.parseFloat("" + progress) / 10.0f);
                    viewBinding.degreeValueText.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {//开始拖动时执行。
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {//拖动结束，即手指离开游标
            }
        });
        // Every change, whether from the user or from setProgress in code, goes straight to
        // MyApplication.selectedIndex. That field is the rotation the mode 9 "nothing changed"
        // check reads, and resetExpandImage sets the bar back to 0 through this listener.
        viewBinding.rotationSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {//拖动过程中会执行onProgressChanged，无论是点击滑动条还是拖动游标。

                viewBinding.rotationValueText.setText("逆时针旋转角度值：" + progress);
                MyApplication.getInstance().selectedIndex = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {//开始拖动时执行。
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {//拖动结束，即手指离开游标
            }
        });

        // Only onStopTrackingTouch stores anything, so a value is saved once, when the finger
        // lifts. setProgress calls made in code, as in setExpandDirection, do not reach this
        // method and so change no stored value.
        viewBinding.expandSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // expandDirection decides which shared field the bar edits. Direction 0 writes
                // sampleCount with 0 raised to 1, so progress 0 and 1 both store 1. Direction 1
                // writes styleIndex (above), 2 writes outputWidth (below), 3 writes outputHeight
                // (left) and 4 writes imageCount (right). setExpandDirection reads the same
                // mapping back.
                if (expandDirection == 0) {
                    MyApplication.getInstance().sampleCount = seekBar.getProgress() == 0 ? 1 : seekBar.getProgress();
                    viewBinding.expandValueText.setText("当前取值：" + (seekBar.getProgress() == 0 ? 1 : seekBar.getProgress()));
                } else if (expandDirection == 1) {
                    MyApplication.getInstance().styleIndex = seekBar.getProgress();
                    viewBinding.expandValueText.setText("当前取值：" + seekBar.getProgress());
                    Log.e("url", "mTag == 1当前值：" + seekBar.getProgress());
                } else if (expandDirection == 2) {
                    MyApplication.getInstance().outputWidth = seekBar.getProgress();
                    viewBinding.expandValueText.setText("当前取值：" + seekBar.getProgress());
                    Log.e("url", "mTag == 2当前值：" + seekBar.getProgress());
                } else if (expandDirection == 3) {
                    MyApplication.getInstance().outputHeight = seekBar.getProgress();
                    viewBinding.expandValueText.setText("当前取值：" + seekBar.getProgress());
                } else if (expandDirection == 4) {

                    MyApplication.getInstance().imageCount = seekBar.getProgress();
                    viewBinding.expandValueText.setText("当前取值：" + seekBar.getProgress());

                }
            }
        });
        // initTypeList and initStyleList must run before setMode at the end of initData, since
        // updateModeUI selects rows in both adapters.
        initTypeList();
        initStyleList();
        initPosterList();
        // bindRatioButtons also sets the starting aspect ratio and output size, taken from
        // mainImage when there is one.
        bindStyleDialog();
        bindSizeDialogs();
        bindTextStyleButtons();
        bindRatioButtons();
        // All upload controls go through requestStoragePermission to openGallery2. The picked
        // image lands in the field for currentMode, not in a field tied to the control that was
        // tapped.
        viewBinding.drawImageUpload.setOnClickListener(this::onPickImageClick1);
        viewBinding.expandImageUpload.setOnClickListener(this::onPickImageClick2);
        viewBinding.imgToImgImageUpload.setOnClickListener(this::onPickImageClick3);
        // Mode 6 has two image slots. useReferenceImage tells openGallery2 which slot the next
        // pick fills: false for the reference image and true for the original. It has to be set
        // before the permission request because the picker reads it when its result arrives.
        viewBinding.referenceImageUpload.setOnClickListener(v -> {
            useReferenceImage = false;
            requestStoragePermission();
        });
        viewBinding.originalImageUpload.setOnClickListener(v -> {
            useReferenceImage = true;
            requestStoragePermission();
        });
        viewBinding.portraitImageUpload.setOnClickListener(this::onPickImageClick4);
        // Each delete icon clears one image. expandImageDelete goes further and resets every mode
        // 9 setting through resetExpandImage.
        viewBinding.portraitImageDelete.setOnClickListener(this::onResetPortraitClick);
        viewBinding.drawImageDelete.setOnClickListener(this::onResetDrawImageClick);
        viewBinding.referenceImageDelete.setOnClickListener(this::onResetReferenceClick);
        viewBinding.originalImageDelete.setOnClickListener(this::onResetOriginalClick);
        viewBinding.imgToImgImageDelete.setOnClickListener(this::onResetImgToImgClick);
        viewBinding.expandImageDelete.setOnClickListener(this::onResetAllClick);
        // 默认值
        setQuality(0);
        setExpandDirection(0);
        // Directions 1 to 4 are refused with a toast until a mode 9 image has been picked; see
        // setExpandDirection.
        viewBinding.directionCenter.setOnClickListener(this::onExpandCenterClick);
        viewBinding.directionTop.setOnClickListener(this::onExpandUpClick);
        viewBinding.directionBottom.setOnClickListener(this::onExpandDownClick);
        viewBinding.directionLeft.setOnClickListener(this::onExpandLeftClick);
        viewBinding.directionRight.setOnClickListener(this::onExpandRightClick);
        // Each of the three option tabs shows one of optionPanel1 to optionPanel3 and hides the
        // other two. updateExpandTabs only recolours the tab labels and indicators.
        viewBinding.optionTab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateExpandTabs(0);
                viewBinding.optionPanel1.setVisibility(View.VISIBLE);
                viewBinding.optionPanel2.setVisibility(View.GONE);
                viewBinding.optionPanel3.setVisibility(View.GONE);
            }
        });
        viewBinding.optionTab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateExpandTabs(1);
                viewBinding.optionPanel1.setVisibility(View.GONE);
                viewBinding.optionPanel2.setVisibility(View.VISIBLE);
                viewBinding.optionPanel3.setVisibility(View.GONE);
            }
        });
        viewBinding.optionTab3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateExpandTabs(2);
                viewBinding.optionPanel1.setVisibility(View.GONE);
                viewBinding.optionPanel2.setVisibility(View.GONE);
                viewBinding.optionPanel3.setVisibility(View.VISIBLE);
            }
        });
        // 默认
        setRatio(0);
        // The ratio buttons map to setRatio positions 0 to 5, in the order auto, 1:1, 3:4, 4:3,
        // 9:16, 16:9.
        viewBinding.expandRatioAuto.setOnClickListener(this::onRatioAutoClick);
        viewBinding.expandRatio1x1.setOnClickListener(this::onRatio1x1Click);
        viewBinding.expandRatio3x4.setOnClickListener(this::onRatio3x4Click);
        viewBinding.expandRatio4x3.setOnClickListener(this::onRatio4x3Click);
        viewBinding.expandRatio9x16.setOnClickListener(this::onRatio9x16Click);
        viewBinding.expandRatio16x9.setOnClickListener(this::onRatio16x9Click);

        // Each arrow moves only one way. The right icon switches from one column to two and the
        // left icon from two back to one, so a tap on the arrow that matches the current layout
        // does nothing.
        viewBinding.layoutRightIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (layoutMode == 0) {
                    toggleLayout();
                }
            }
        });

        viewBinding.layoutLeftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (layoutMode == 1) {
                    toggleLayout();
                }
            }
        });
        // Each hint tap copies one example from hintTexts into promptEdit, choosing the list by
        // layoutMode.
        viewBinding.hintItem1.setOnClickListener(this::onHintOneClick);
        viewBinding.hintItem2.setOnClickListener(this::onHintTwoClick);
        viewBinding.hintItem3.setOnClickListener(this::onHintThreeClick);
        viewBinding.hintItem4.setOnClickListener(this::onHintFourClick);
        // Resolution buttons map to setGenerateMode 0 to 2. Orientation buttons go to
        // setOrientation, which this page reads only for the mode 8 size. Alpha buttons go to
        // setAlphaChannel, which is read only in mode 4.
        viewBinding.modeDefaultButton.setOnClickListener(this::onResolutionDefaultClick);
        viewBinding.modeHighResButton.setOnClickListener(this::onResolutionHighClick);
        viewBinding.modeRepairButton.setOnClickListener(this::onResolutionRepairClick);
        viewBinding.orientationLandscapeButton.setOnClickListener(this::onOrientationLandscapeClick);
        viewBinding.orientationPortraitButton.setOnClickListener(this::onOrientationPortraitClick);
        viewBinding.alphaOffButton.setOnClickListener(this::onAlphaOffClick);
        viewBinding.alphaOnButton.setOnClickListener(this::onAlphaOnClick);

        // A non-empty prefill opens the page through setModeWithText, which also fills the prompt
        // and preselects a style from mainImage. Otherwise setMode just shows the panels for the
        // mode.
        if (!TextUtils.isEmpty(initialText)) {
            setModeWithText(fragmentType, initialText);
        } else {
            setMode(fragmentType);
        }

    }

    /**
     * 初始化 RecyclerView
     */

    public final void initTypeList() {
        // Builds the ten general styles in the same order as STYLE_TAGS. Both callbacks store the
        // tag for the reported row, so styleTag follows a user tap as well as a selectPosition
        // call made in code.
        List<CreativeDefaultBean> types = new ArrayList<>();
        types.add(new CreativeDefaultBean(R.mipmap.creative_default, "默认"));
        types.add(new CreativeDefaultBean(R.mipmap.creative_sy, "摄影"));
        types.add(new CreativeDefaultBean(R.mipmap.creative_rxxz, "人物写真"));
        types.add(new CreativeDefaultBean(R.mipmap.creative_kt, "3D卡通"));
        types.add(new CreativeDefaultBean(R.mipmap.creative_dh, "动画"));
        types.add(new CreativeDefaultBean(R.mipmap.creative_yh, "油画"));
        types.add(new CreativeDefaultBean(R.mipmap.creative_sc, "水彩"));
        types.add(new CreativeDefaultBean(R.mipmap.creative_sm, "素描"));
        types.add(new CreativeDefaultBean(R.mipmap.creative_zgh, "中国画"));
        types.add(new CreativeDefaultBean(R.mipmap.creative_bpch, "扁平插画"));
        typeAdapter = new CreativeStyleAdapter(requireActivity(), types, 0);
        typeAdapter.setOnItemClickListener(new CreativeStyleAdapter.OnStyleSelectListener() {
            @Override
            public void onStyleSelected(int position) {
                // position indexes STYLE_TAGS directly. A row beyond index nine would throw
                // ArrayIndexOutOfBoundsException, which is why the list and the array must stay
                // the same length.
                styleTag = STYLE_TAGS[position];
            }

            @Override
            public void onStyleChanged(int position) {
                // a template's style is selected in code, which reports only this
                styleTag = STYLE_TAGS[position];
            }
        });

        // With ten columns, all ten entries sit on one row of the grid.
        viewBinding.typeRecycler.setLayoutManager(new GridLayoutManager(requireActivity(), 10));
        viewBinding.typeRecycler.setAdapter(typeAdapter);
    }

    public final void initStyleList() {
        // Portrait styles for mode 5. Only the row position is kept, and submitGenerate sends it
        // as text, so "二次元" at row 2 is sent as "2".
        List<CreativeDefaultBean> types = new ArrayList<>();
        types.add(new CreativeDefaultBean(R.mipmap.style_0, "复古漫画"));
        types.add(new CreativeDefaultBean(R.mipmap.style_1, "3D童话"));
        types.add(new CreativeDefaultBean(R.mipmap.style_2, "二次元"));
        types.add(new CreativeDefaultBean(R.mipmap.style_3, "小清新"));
        types.add(new CreativeDefaultBean(R.mipmap.style_4, "未来科技"));
        types.add(new CreativeDefaultBean(R.mipmap.style_5, "国画古风"));
        types.add(new CreativeDefaultBean(R.mipmap.style_6, "将军百战"));
        types.add(new CreativeDefaultBean(R.mipmap.style_7, "炫彩卡通"));
        types.add(new CreativeDefaultBean(R.mipmap.style_8, "清雅国风"));
        types.add(new CreativeDefaultBean(R.mipmap.style_9, "喜迎新年"));
        styleAdapter = new CreativeStyleAdapter(requireActivity(), types, 0);
        styleAdapter.setOnItemClickListener(new CreativeStyleAdapter.OnStyleSelectListener() {
            @Override
            public void onStyleSelected(int position) {
                portraitStyleIndex = position;
            }

            @Override
            public void onStyleChanged(int position) {
                // the mode reset selects the first style in code, which reports only this
                portraitStyleIndex = position;
            }
        });


        // Ten columns, so the ten portrait styles also fit on one grid row.
        viewBinding.styleRecycler.setLayoutManager(new GridLayoutManager(requireActivity(), 10));
        viewBinding.styleRecycler.setAdapter(styleAdapter);
    }

    public final void initPosterList() {
        // Poster templates for mode 8. A tap writes the template's title into
        // MyApplication.userToken, so the first entry, whose title is empty, stores "".
        List<CreativeDefaultBean> posterList = new ArrayList<>();
        posterList.add(new CreativeDefaultBean(R.mipmap.poster_0, ""));
        posterList.add(new CreativeDefaultBean(R.mipmap.poster_1, "2D插画2"));
        posterList.add(new CreativeDefaultBean(R.mipmap.poster_2, "浩瀚星云"));
        posterList.add(new CreativeDefaultBean(R.mipmap.poster_3, "浓郁色彩"));
        posterList.add(new CreativeDefaultBean(R.mipmap.poster_4, "光线粒子"));
        posterList.add(new CreativeDefaultBean(R.mipmap.poster_5, "透明玻璃"));
        posterList.add(new CreativeDefaultBean(R.mipmap.poster_6, "剪纸工艺"));
        posterList.add(new CreativeDefaultBean(R.mipmap.poster_7, "折纸工艺"));
        posterList.add(new CreativeDefaultBean(R.mipmap.poster_8, "中国水墨"));
        posterList.add(new CreativeDefaultBean(R.mipmap.poster_9, "中国刺绣"));
        posterList.add(new CreativeDefaultBean(R.mipmap.poster_10, "真实场景"));
        posterList.add(new CreativeDefaultBean(R.mipmap.poster_11, "2D卡通"));
        posterList.add(new CreativeDefaultBean(R.mipmap.poster_12, "儿童水彩"));
        posterList.add(new CreativeDefaultBean(R.mipmap.poster_13, "赛博背景"));
        posterList.add(new CreativeDefaultBean(R.mipmap.poster_14, "浅蓝抽象"));
        posterList.add(new CreativeDefaultBean(R.mipmap.poster_15, "深蓝抽象"));
        posterList.add(new CreativeDefaultBean(R.mipmap.poster_16, "抽象点线"));
        posterList.add(new CreativeDefaultBean(R.mipmap.poster_17, "童话油画"));
        posterList.add(new CreativeDefaultBean(R.mipmap.poster_18, "2D插画1"));
        // This local adapter is not the styleAdapter field, so updateModeUI never resets the
        // poster selection. The only way userToken changes from here is a user tap.
        CreativeStyleAdapter styleAdapter = new CreativeStyleAdapter(requireActivity(), posterList, 0);
        styleAdapter.setOnItemClickListener(new CreativeStyleAdapter.OnStyleSelectListener() {
            @Override
            public void onStyleSelected(int position) {
                MyApplication.getInstance().userToken = posterList.get(position).title;
            }

            // Selections made in code report here and are ignored, so only taps update userToken.
            @Override
            public void onStyleChanged(int position) {
            }
        });


        viewBinding.posterRecycler.setLayoutManager(new GridLayoutManager(requireActivity(), 10));
        viewBinding.posterRecycler.setAdapter(styleAdapter);
    }

    public final void checkAiQuota() {
        // The FeatureGate check runs inside the callback given to KotlinUtils.getAiUseCount, so
        // nothing opens until that callback is invoked. oneKeyLoginUtils is created on first use
        // and handed to the gate. When the gate allows, the use is reported with a fixed key, the
        // permission tip is hidden and DrawingActivity starts with drawBean, 0 and title. No
        // handler is given for a refusal, so this code does nothing more in that case.
        KotlinUtils.getAiUseCount(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (oneKeyLoginUtils == null) {
                    oneKeyLoginUtils = new LoginAuthManager();
                }
                FeatureGate.checkFeature(requireActivity(), FeatureEnum.AI_TOOL, new FeatureGate.FeatureCallback() {
                    @Override
                    public void onAllowed() {
                        AiInterface.sendCounts("CHAT_CONSTANTUIL");
                        viewBinding.permissionTipView.setVisibility(View.GONE);
                        DrawingActivity.startIntent(requireActivity(), drawBean, 0, title);
                    }
                }, oneKeyLoginUtils);
                return null;
            }
        });
    }

    /**
     * 图片内容安全检测，通过后进入生成
     */
    public final void auditImageAndGenerate(String imagePath) {
        // The server image check runs only when there is a path and
        // AppUtils.isImageCensorEnabled() is true. With an empty path or the check turned off, it
        // goes straight to checkAiQuota. auditing stays true for the whole check, so
        // onGenerateClick refuses new taps until it ends.
        if (!TextUtils.isEmpty(imagePath) && AppUtils.isImageCensorEnabled()) {
            auditing = true;
            viewBinding.generateText.setText("图像内容审核中...");
            AiInterface.contextImage(imagePath, new AiInterface.Listener3() {
                @Override
                public void onComplete(int code) {
                    // Once onDestroy has set destroyed, the callback stops here and no dialog is
                    // opened on a fragment that is gone.
                    if (destroyed) return;
                    // The result is posted through AppExecutors.runOnUi before any view is touched
                    // or a dialog is shown.
                    AppExecutors.runOnUi(new Runnable() {
                        @Override
                        public void run() {
                            // -1 is the only failing code. Only the dialog's ok button clears
                            // auditing and restores the button text, so until it is pressed every
                            // generate tap is refused as "操作太快了".
                            if (code == -1) {
                                DialogTipAi2 ai = DialogTipAi2.createReferenceTip();
                                ai.setCallback(new IDialogCallBack() {
                                    @Override
                                    public void ok(String content) {
                                        auditing = false;
                                        viewBinding.generateText.setText("立即生成");
                                    }
                                });
                                ai.show(getChildFragmentManager(), "ditip3");
                            } else {
                                auditing = false;
                                viewBinding.generateText.setText("立即生成");
                                checkAiQuota();
                            }
                        }
                    });
                }
            });
        } else {
            auditing = false;
            viewBinding.generateText.setText("立即生成");
            checkAiQuota();
        }
    }

    /**
     * 切换提示示例的布局
     */
    public final void toggleLayout() {
        // Swaps between the two hint layouts and flips layoutMode, which the hint click handlers
        // use to pick the list in hintTexts. The two-column layout shows three examples and hides
        // hintItem4, matching the three entries stored under key 1.
        if (layoutMode == 0) {//1列布局切换到2列
            layoutMode = 1;
            viewBinding.layoutColumnText.setText("2");
            viewBinding.layoutRightIcon.setImageResource(R.mipmap.iconrigh_n);
            viewBinding.layoutLeftIcon.setImageResource(R.mipmap.iconleft_s);
            viewBinding.hintText1.setText(getString(R.string.hint_copytext5));
            viewBinding.hintText2.setText(getString(R.string.hint_copytext6));
            viewBinding.hintText3.setText(getString(R.string.hint_copytext7));
            viewBinding.hintItem4.setVisibility(View.GONE);
            viewBinding.hintExtraLayout.setVisibility(View.GONE);
        } else {
            layoutMode = 0;
            viewBinding.layoutColumnText.setText("1");
            viewBinding.layoutRightIcon.setImageResource(R.mipmap.iconrigh_s);
            viewBinding.layoutLeftIcon.setImageResource(R.mipmap.iconleft_n);
            viewBinding.hintText1.setText(getString(R.string.hint_copytext1));
            viewBinding.hintText2.setText(getString(R.string.hint_copytext2));
            viewBinding.hintText3.setText(getString(R.string.hint_copytext3));
            viewBinding.hintText4.setText(getString(R.string.hint_copytext4));
            viewBinding.hintItem4.setVisibility(View.VISIBLE);
            viewBinding.hintExtraLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Asks for confirmation with PublicDialog 92 and clears one field only when ok is pressed. The
     * id picks the field: 0 prompt, 1 image-to-image prompt, 2 reference prompt, 8 poster title, 9
     * subtitle, 10 body, 11 keywords. Any other id clears nothing.
     */
    public final void clearInput(int id) {
        PublicDialog publicDialog = PublicDialog.createPublicDialog(92);
        publicDialog.setCallBack(new IDialogCallBack() {
            @Override
            public void ok(String c) {
                if (id == 0) {
                    viewBinding.promptEdit.setText("");
                } else if (id == 1) {
                    viewBinding.imgToImgPromptEdit.setText("");
                } else if (id == 2) {
                    viewBinding.referencePromptEdit.setText("");
                } else if (id == 8) {
                    viewBinding.posterTitleEdit.setText("");
                } else if (id == 9) {
                    viewBinding.posterSubtitleEdit.setText("");
                } else if (id == 10) {
                    viewBinding.posterBodyEdit.setText("");
                } else if (id == 11) {
                    viewBinding.posterKeywordsEdit.setText("");
                }

            }
        });
        publicDialog.show(getChildFragmentManager(), "childFragment");
    }

    /**
     * 绑定清除按钮
     */
    public final void bindClearButtons() {
        // Each clear button asks for confirmation only when its field holds non-blank text. A
        // field of spaces is therefore left as it is, and no dialog appears.
        viewBinding.promptClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(viewBinding.promptEdit.getText().toString().trim())) {
                    clearInput(0);
                }

            }
        });
        viewBinding.imgToImgPromptClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(viewBinding.imgToImgPromptEdit.getText().toString().trim())) {
                    clearInput(1);
                }

            }
        });
        viewBinding.referencePromptClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(viewBinding.referencePromptEdit.getText().toString().trim())) {
                    clearInput(2);
                }

            }
        });
        viewBinding.posterTitleClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(viewBinding.posterTitleEdit.getText().toString().trim())) {
                    clearInput(8);
                }

            }
        });
        viewBinding.posterSubtitleClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(viewBinding.posterSubtitleEdit.getText().toString().trim())) {
                    clearInput(9);
                }

            }
        });

        viewBinding.posterBodyClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(viewBinding.posterBodyEdit.getText().toString().trim())) {
                    clearInput(10);
                }

            }
        });

        viewBinding.posterKeywordsClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(viewBinding.posterKeywordsEdit.getText().toString().trim())) {
                    clearInput(11);
                }

            }
        });

    }

    /**
     * 文本内容安全检测：先按本地敏感词配置检查，再提交服务端检测
     */
    public final void auditText(String text) {
        // The local blacklist read from the cached config is checked first, and a match shows the
        // sensitive-word dialog without any server call. With no blacklist configured or no match,
        // the text goes to AiInterface.contextAudit, and its code comes back through
        // postAuditResult. Each later step of the mode 8 chain and the negative-prompt check
        // re-enters here with the next text.
        String blackWords = CacheUtils.getConfig(SysConfigEnum.AITOOL_BLACK_WORDS.getKeyName(), "");

        if (!TextUtils.isEmpty(blackWords) && AppUtils.containsKeyword(text, blackWords)) {
            // On a destroyed fragment no dialog is shown and auditing keeps its current value.
            if (destroyed) return;
            DialogTipAi2 ai = DialogTipAi2.createSensitiveWordTip();
            ai.setCallback(new IDialogCallBack() {
                @Override
                public void ok(String content) {
                    auditing = false;
                    viewBinding.generateText.setText("立即生成");
                }
            });
            ai.show(getChildFragmentManager(), "DialogTipAiFirst222");
        } else {
            AiInterface.contextAudit(text, code -> postAuditResult(code));
        }
    }

    /**
     * Moves the audit code onto the main thread, since onAuditResult updates views and opens
     * dialogs.
     */
    private void postAuditResult(final int code) {
        AppExecutors.runOnUi(() -> onAuditResult(code));
    }

    /**
     * Drives the audit chain. A failure (-1) ends it with a dialog whose ok clears auditing. A
     * pass moves on: mode 8 works through the remaining poster texts using auditStep, mode 1
     * audits a non-empty negative prompt once using contentChecked, and every other case ends in
     * the image check.
     */
    private void onAuditResult(int code) {
        if (destroyed) return;
        if (code == -1) {
            // contentChecked is true only after the negative prompt has been sent, so the extra
            // toast tells the user which of the two prompts failed.
            if (contentChecked) {// 反向描述检测未通过
                ToastUtils.showToast(requireActivity(), "请检查反向描述语");
            }
            DialogTipAi2 ai = DialogTipAi2.createSensitiveWordTip();
            ai.setCallback(new IDialogCallBack() {
                @Override
                public void ok(String content) {
                    auditing = false;
                    viewBinding.generateText.setText("立即生成");
                }
            });
            ai.show(getChildFragmentManager(), "DialogTipAi2");
        } else {
            // code != -1 表示通过，按链路继续
            if (currentMode == 8) {
                // 创意海报：依次检测副标题、正文、描述词，最后检测图片
                auditStep++;
                // Trace for mode 8: submitGenerate audits the title first. Its pass lifts
                // auditStep to 1 and audits the subtitle in lastPrompt, or, when that is empty,
                // sets auditStep to 2 and audits the body in lastResultUrl instead. The next pass
                // lifts auditStep from 2 to 3 and audits the keywords in lastImagePath, and the
                // pass after that lifts it to 4 and falls through to the image check. Each
                // non-empty text is audited exactly once, whichever fields are empty.
                if (auditStep == 1) {
                    if (!TextUtils.isEmpty(MyApplication.getInstance().lastPrompt)) {
                        auditText(MyApplication.getInstance().lastPrompt);
                    } else {
                        auditStep = 2;
                        if (!TextUtils.isEmpty(MyApplication.getInstance().lastResultUrl)) {
                            auditText(MyApplication.getInstance().lastResultUrl);
                        } else {
                            auditStep = 3;
                            if (!TextUtils.isEmpty(MyApplication.getInstance().lastImagePath)) {
                                auditText(MyApplication.getInstance().lastImagePath);
                            } else {
                                auditImageAndGenerate(drawBean.getImagePath());
                            }
                        }
                    }
                } else if (auditStep == 2) {
                    if (!TextUtils.isEmpty(MyApplication.getInstance().lastResultUrl)) {
                        auditText(MyApplication.getInstance().lastResultUrl);
                    } else {
                        auditStep = 3;
                        if (!TextUtils.isEmpty(MyApplication.getInstance().lastImagePath)) {
                            auditText(MyApplication.getInstance().lastImagePath);
                        } else {
                            auditImageAndGenerate(drawBean.getImagePath());
                        }
                    }
                } else if (auditStep == 3) {
                    if (!TextUtils.isEmpty(MyApplication.getInstance().lastImagePath)) {
                        auditText(MyApplication.getInstance().lastImagePath);
                    } else {
                        auditImageAndGenerate(drawBean.getImagePath());
                    }
                } else {
                    // auditStep 4 or higher means every poster text has passed, so only the image
                    // check is left.
                    auditImageAndGenerate(drawBean.getImagePath());
                }
            } else if (currentMode == 1 && !contentChecked
                    && !TextUtils.isEmpty(negativePrompt)) {
                // 文生图：若用户曾填写过反向描述，则本轮检测它
                contentChecked = true;
                // On the next pass contentChecked is already true, so this branch is skipped and
                // the flow falls through to the image check.
                auditText(negativePrompt);
            } else {
                // Other modes end up here, and so does mode 1 when it has no negative prompt or
                // its negative prompt has already passed.
                auditImageAndGenerate(drawBean.getImagePath());
            }
        }
    }

    /**
     * 点击生成：校验网络与点击频率后提交
     */
    private void onGenerateClick(View view) {
        // Refuses the tap when the network is down, when ClickThrottle refuses, or while an audit
        // is running. It then finds the image path for the current mode. When there is one and the
        // build channel matches one particular value, PublicDialog 26 is shown first; otherwise
        // the request is submitted straight away.
        if (!NetworkUtils.isConnected()) {
            ToastUtils2.showShortToast(requireActivity(), "网络异常");
            return;
        }
        if (!ClickThrottle.canTrigger() || auditing) {
            ToastUtils2.showShortToast(requireActivity(), "操作太快了");
            return;
        }
        // Modes 4, 6 and 8 leave this empty, so they never get the extra dialog below.
        String filePath = "";
        if (currentMode == 1) {
            filePath = drawImagePath;
        } else if (currentMode == 2) {
            filePath = imgToImgPath;
        } else if (currentMode == 3) {
            filePath = referenceImagePath;
        } else if (currentMode == 5) {
            filePath = portraitImagePath;
        } else if (currentMode == 9) {
            // Mode 9 keeps its image path in MyApplication.inputText, not in a field of this
            // fragment.
            filePath = MyApplication.getInstance().inputText;
        }
        KeyboardUtils2.hideKeyboard(requireActivity());
        // The channel is read from the manifest metadata through BaseDto.metadata and lower-cased
        // before the comparison. Only the dialog's ok button starts submitGenerate; no other
        // answer is handled, so nothing is submitted then.
        if (!TextUtils.isEmpty(filePath) && BaseDto.metadata(requireActivity(), "UMENG_CHANNEL").toLowerCase().equals("oppo")) {
            PublicDialog childFragment = PublicDialog.createPublicDialog(26);
            childFragment.setCallBack(new IDialogCallBack() {
                @Override
                public void ok(String c) {
                    submitGenerate();
                }
            });
            childFragment.show(getChildFragmentManager(), "PublicDialog26");
            return;
        }
        submitGenerate();
    }

    /**
     * 正向描述框点击，切换到正向描述模式
     */
    private void onPositivePromptClick(View view) {
        // Switching only when the positive layout is hidden matters because showPositivePrompt
        // saves the box into negativePrompt. A second tap on the tab already shown would otherwise
        // overwrite the saved negative text with the positive one.
        if (viewBinding.positivePromptLayout.getVisibility() != View.VISIBLE) {//切换到正向描述模式
            showPositivePrompt();
        }
    }

    /**
     * 校验输入并组装 DrawBean，随后进行内容安全检测
     */
    public final void submitGenerate() {
        // In mode 1 the shared prompt box holds whichever tab is on screen, so its text is saved
        // into positivePrompt or negativePrompt here. The other tab was saved when the tabs were
        // last switched. A blank box clears the saved value, as a tab switch does.
        if (currentMode == 1) {
            if (viewBinding.positivePromptLayout.getVisibility() == View.VISIBLE) {
                positivePrompt = viewBinding.promptEdit.getEditableText().toString().trim();
            } else {
                negativePrompt = viewBinding.promptEdit.getEditableText().toString().trim();
            }
            // Only the positive prompt is required. An empty negative prompt is sent as it is, and
            // it skips its own audit step.
            if (TextUtils.isEmpty(positivePrompt)) {
                ToastUtils2.showShortToast(requireActivity(), "请输入描述语");
                return;
            }
        }
        //风格迁移
        if (currentMode == 6) {
            // Mode 6 needs both images. The reference image is checked first, so when both are
            // missing only its toast appears.
            if (TextUtils.isEmpty(referenceImagePath)) {
                ToastUtils2.showShortToast(requireActivity(), "请上传参考图片");
                return;
            }
            if (TextUtils.isEmpty(originalImagePath)) {
                ToastUtils2.showShortToast(requireActivity(), "请上传原图片");
                return;
            }
            //检测分辨率
            ImageSizeUtils.ImageSize s1 = ImageSizeUtils.decodeSize(referenceImagePath);
            ImageSizeUtils.ImageSize s2 = ImageSizeUtils.decodeSize(originalImagePath);
            // Both images must fit within 1200×1200, with the limit itself allowed. So 1200×1200
            // passes, while a 1600×900 reference image fails on width and the toast shows
            // "1600*900". The reference image is checked before the original.
            if (s1.width > 1200 || s1.height > 1200) {

                ToastUtils2.showShortToast(requireActivity(), "参考图分辨率应该小于1200*1200，当前" + s1.width + "*" + s1.height);
                return;
            }
            if (s2.width > 1200 || s2.height > 1200) {

                ToastUtils2.showShortToast(requireActivity(), "原图分辨率应该小于1200*1200，当前" + s2.width + "*" + s2.height);
                return;
            }
        }
        // Mode 5 needs only its portrait image here. The portrait style always has a value, since
        // row 0 is selected by default.
        if (currentMode == 5) {
            if (TextUtils.isEmpty(portraitImagePath)) {
                Toast.makeText(requireActivity(), "请上传图片", Toast.LENGTH_SHORT).show();
                return;
            }
        } else if (currentMode == 8) {
            // Poster fields are checked in the order title, body, keywords, and only the first
            // missing one is reported. The subtitle is optional, which is why the audit chain can
            // skip it.
            if (TextUtils.isEmpty(viewBinding.posterTitleEdit.getText().toString().trim())) {
                Toast.makeText(requireActivity(), "请输入主标题", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(viewBinding.posterBodyEdit.getText().toString().trim())) {
                Toast.makeText(requireActivity(), "请输入正文", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(viewBinding.posterKeywordsEdit.getText().toString().trim())) {
                Toast.makeText(requireActivity(), "请输入描述词", Toast.LENGTH_SHORT).show();
                return;
            }
        } else if (currentMode == 9) {
            // Mode 9 needs an uploaded image, whose path is kept in inputText.
            if (TextUtils.isEmpty(MyApplication.getInstance().inputText)) {
                Toast.makeText(requireActivity(), "请上传图片", Toast.LENGTH_SHORT).show();
                return;
            }
            // Mode 9 refuses a request that changes nothing: ratio auto (empty channelName), scale
            // 1, all four offsets 0 and rotation 0, which are the defaults set in initData and
            // resetExpandImage. Moving any one of them, for example adding 100 pixels above, lets
            // the request through.
            if (TextUtils.isEmpty(MyApplication.getInstance().channelName)
                    && MyApplication.getInstance().sampleCount == 1
                    && MyApplication.getInstance().styleIndex == 0
                    && MyApplication.getInstance().outputWidth == 0
                    && MyApplication.getInstance().outputHeight == 0
                    && MyApplication.getInstance().imageCount == 0
                    && MyApplication.getInstance().selectedIndex == 0) {
                ToastUtils2.showShortToast(requireActivity(), "请选择要修改的参数");
                return;
            }

        }
        // Mode 4 needs text in fontTextEdit and a key in selectedCreative. The key is later looked
        // up in creativeDefaults to get the style name that is sent.
        if (currentMode == 4) {
            if (TextUtils.isEmpty(viewBinding.fontTextEdit.getEditableText().toString().trim())) {
                Toast.makeText(requireActivity(), "请输入文字内容", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(MyApplication.getInstance().selectedCreative)) {
                Toast.makeText(requireActivity(), "请选择文字风格", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // An empty user name counts as logged out. PublicDialog 7 offers a login, by one-key auth
        // when AppUtils.isOneKeyLoginEnabled() is true or by LoginActivity otherwise, and this
        // submit ends, so the user has to tap generate again after logging in.
        if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
            PublicDialog childFragment = PublicDialog.createPublicDialog(7);
            childFragment.setCallBack(new IDialogCallBack() {
                @Override
                public void ok(String c) {
                    if (AppUtils.isOneKeyLoginEnabled()) {
                        if (oneKeyLoginUtils == null) {
                            oneKeyLoginUtils = new LoginAuthManager();
                        }
                        oneKeyLoginUtils.startAuthPage(requireActivity());
                    } else {
                        startActivity(new Intent(requireActivity(), LoginActivity.class));
                    }
                }
            });
            childFragment.show(getChildFragmentManager(), "PublicDialog");
            return;
        }

        // Collects the mode 1 extras: artist styles from imagePaths, views from historyTitles,
        // shots from recentItems and lighting from favoriteItems. With imagePaths ["A"] and
        // historyTitles ["俯视","平视"], the builder becomes "，byA风格，视角是俯视、平视".
        StringBuilder builder = new StringBuilder();

        if (currentMode == 1 && MyApplication.getInstance().imagePaths != null) {
            int size = MyApplication.getInstance().imagePaths.size();
            if (size > 0) {
                // Every artist except the last ends with "、", so ["A","B"] adds "，byA风格、，byB风格".
                for (int i = 0; i < size; i++) {
                    if (i == size - 1) {
                        builder.append("，by" + MyApplication.getInstance().imagePaths.get(i) + "风格");
                    } else {
                        builder.append("，by" + MyApplication.getInstance().imagePaths.get(i) + "风格、");
                    }
                }
            }

        }
        if (currentMode == 1) {


            // Each list adds its own label ("，视角是", "，人物镜头是", "，灯光是") once, followed by its
            // entries joined with "、". An empty or null list adds nothing.
            if (MyApplication.getInstance().historyTitles != null) {
                int size = MyApplication.getInstance().historyTitles.size();
                if (size > 0) {
                    builder.append("，视角是");
                    for (int i = 0; i < size; i++) {
                        if (i == size - 1) {
                            builder.append(MyApplication.getInstance().historyTitles.get(i));
                        } else {
                            builder.append(MyApplication.getInstance().historyTitles.get(i) + "、");
                        }
                    }
                }

            }

            if (MyApplication.getInstance().recentItems != null) {
                int size = MyApplication.getInstance().recentItems.size();
                if (size > 0) {
                    builder.append("，人物镜头是");
                    for (int i = 0; i < size; i++) {
                        if (i == size - 1) {
                            builder.append(MyApplication.getInstance().recentItems.get(i));
                        } else {
                            builder.append(MyApplication.getInstance().recentItems.get(i) + "、");
                        }
                    }
                }

            }

            if (MyApplication.getInstance().favoriteItems != null) {
                int size = MyApplication.getInstance().favoriteItems.size();
                if (size > 0) {
                    builder.append("，灯光是");
                    for (int i = 0; i < size; i++) {
                        if (i == size - 1) {
                            builder.append(MyApplication.getInstance().favoriteItems.get(i));
                        } else {
                            builder.append(MyApplication.getInstance().favoriteItems.get(i) + "、");
                        }
                    }
                }

            }

        }

        // Modes 2 and 3 are checked only here, after the login check, so a logged-out user sees
        // the login dialog before any missing-image or missing-text toast in these modes.
        if (currentMode == 2 && TextUtils.isEmpty(imgToImgPath)) {
            ToastUtils2.showShortToast(requireActivity(), "请选择图片");
            return;
        }
        if (currentMode == 2 && TextUtils.isEmpty(viewBinding.imgToImgPromptEdit.getText().toString().trim())) {
            ToastUtils2.showShortToast(requireActivity(), "请输入描述内容");
            return;
        }

        // Mode 3 needs both a reference image and a description, and the image is checked first.
        if (currentMode == 3 && TextUtils.isEmpty(referenceImagePath)) {
            ToastUtils2.showShortToast(requireActivity(), "请上传参考图");
            return;
        }
        if (currentMode == 3 && TextUtils.isEmpty(viewBinding.referencePromptEdit.getEditableText().toString().trim())) {
            ToastUtils2.showShortToast(requireActivity(), "请输入生成描述");
            return;
        }

        // drawBean is created once and reused for later submits. Any field not set below for the
        // current mode keeps the value it had from an earlier request.
        if (drawBean == null) {
            drawBean = new DrawBean();
        }

        // Mode 1 content trace: positive "一只猫", extras "，byA风格" and quality "高清" give
        // "一只猫，byA风格，品质是高清". The negative prompt goes separately into content2.
        if (currentMode == 1) {
            drawBean.setContent(positivePrompt + builder + "，品质是" + quality);
            drawBean.setContent2(negativePrompt);
        } else if (currentMode == 2) {
            drawBean.setContent(viewBinding.imgToImgPromptEdit.getEditableText().toString().trim());
        } else if (currentMode == 3) {
            drawBean.setContent(viewBinding.referencePromptEdit.getEditableText().toString().trim());
        } else if (currentMode == 4) {
            drawBean.setContent(viewBinding.fontTextEdit.getEditableText().toString().trim());
        } else if (currentMode == 6) {
            drawBean.setContent("清晰");
        } else if (currentMode == 8) {
            // The subtitle, body and keywords are stored in MyApplication fields so onAuditResult
            // can audit them one at a time after the title.
            drawBean.setContent(viewBinding.posterTitleEdit.getEditableText().toString().trim());
            MyApplication.getInstance().lastPrompt = viewBinding.posterSubtitleEdit.getText().toString().trim();
            MyApplication.getInstance().lastResultUrl = viewBinding.posterBodyEdit.getText().toString().trim();
            MyApplication.getInstance().lastImagePath = viewBinding.posterKeywordsEdit.getText().toString().trim();
            // Mode 8 takes its size from the orientation buttons, not from the ratio buttons. "横版"
            // gives 16:9 at 1280×720, and any other value gives 9:16 at 720×1280.
            if (MyApplication.getInstance().orientation.equals("横版")) {
                MyApplication.getInstance().aspectRatio = "16:9";
                MyApplication.getInstance().maxWidth = 1280;
                MyApplication.getInstance().maxHeight = 720;
            } else {
                MyApplication.getInstance().aspectRatio = "9:16";
                MyApplication.getInstance().maxWidth = 720;
                MyApplication.getInstance().maxHeight = 1280;
            }
        }

        // Ratio and size come from the shared MyApplication values. Those are set by the ratio
        // buttons, by picking an image in modes 3, 5 or 6, or by the mode 8 branch above. The
        // count is always 1.
        drawBean.setWidthBHeight(MyApplication.getInstance().aspectRatio);
        drawBean.setWidth(MyApplication.getInstance().maxWidth);
        drawBean.setHeight(MyApplication.getInstance().maxHeight);
        drawBean.setCount(1);
        // Modes 4 and 8 set no image path here. Mode 6 also sets a second path, which holds the
        // original image.
        if (currentMode == 1) {
            drawBean.setImagePath(drawImagePath);
        } else if (currentMode == 2) {
            drawBean.setImagePath(imgToImgPath);
        } else if (currentMode == 3) {
            drawBean.setImagePath(referenceImagePath);
        } else if (currentMode == 6) {
            drawBean.setImagePath(referenceImagePath);
            drawBean.setImagePath2(originalImagePath);
        } else if (currentMode == 5) {
            drawBean.setImagePath(portraitImagePath);
        } else if (currentMode == 9) {
            drawBean.setImagePath(MyApplication.getInstance().inputText);
        }
        if (currentMode == 1) {
            // Mode 1 strength: progress 0 gives 0, otherwise progress divided by 10, so 7 gives
            // 0.7. Every other mode sends a fixed 0.5.
            drawBean.setDegree(viewBinding.degreeSeekBar.getProgress() == 0 ? 0 : Float.parseFloat("" + (Float.parseFloat("" + viewBinding.degreeSeekBar.getProgress()) / 10.0f)));
        } else {
            drawBean.setDegree(0.5f);
        }

        // refMode is sent for every mode, whether or not the reference tabs were shown.
        drawBean.setRef_mode(refMode);


        // Modes 1, 2, 3 and 6 share one interface type. Modes 8 and 9 set none here.
        if (currentMode == 1 || currentMode == 2 || currentMode == 6 || currentMode == 3) {
            drawBean.setInterfaceType("文本生成图像");
        } else if (currentMode == 4) {
            drawBean.setInterfaceType("文字纹理");
        } else if (currentMode == 5) {
            drawBean.setInterfaceType("人像风格重绘");
        }


        // Style per mode: mode 4 sends the name from creativeDefaults for the chosen key plus the
        // alpha flag, mode 5 sends the portrait row as text, modes 3 and 6 send none, and the rest
        // send styleTag.
        if (currentMode == 4) {
            drawBean.setStyle(MyApplication.getInstance().creativeDefaults.get(MyApplication.getInstance().selectedCreative).name);
            drawBean.setmFlagAlphaChannel(MyApplication.getInstance().darkMode);
        } else if (currentMode == 5) {
            drawBean.setStyle("" + portraitStyleIndex);
        } else if (currentMode != 6 && currentMode != 3) {
            drawBean.setStyle(styleTag);
        }
        drawBean.setTitle(title);
        // The type is fragmentType from the arguments. It stays the same even after the
        // EventBusBean2 handler switches the page to mode 1.
        drawBean.setType(fragmentType);

        //开始内容安全检测
        if (!TextUtils.isEmpty(drawBean.getContent())) {
            auditStep = 0;
            auditing = true;
            viewBinding.generateText.setText("正在检测敏感信息...");
            //判断是否开启文本检测
            if (CacheUtils.getConfigBoolean(SysConfigEnum.AITOOL_ENABLE_TEXTCENSOR.getKeyName(), false)) {
                // 检测文本内容
                contentChecked = false;
                // contentChecked was cleared just above, so mode 1 audits the negative prompt
                // again on this submit rather than treating it as already checked.
                auditText(drawBean.getContent());
            } else {
                // 检测图片后再执行下一步
                auditImageAndGenerate(drawBean.getImagePath());
            }

        } else {
            // 检测图片后再执行下一步
            auditImageAndGenerate(drawBean.getImagePath());
        }


    }

    /**
     * Sends the back arrow through the activity's normal back handling.
     */
    private void onBackClick(View view) {
        requireActivity().onBackPressed();
    }

    /**
     * While a finger is down or moving in the prompt box, the parent is asked not to intercept, so
     * a drag scrolls the text rather than the page. Lifting the finger hands control back.
     * Returning false lets the EditText still handle the event itself.
     */
    public static boolean onPositivePromptTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            view.getParent().requestDisallowInterceptTouchEvent(false);
        }
        return false;
    }

    /**
     * Same handling as onPositivePromptTouch, applied to the reference prompt box.
     */
    public static boolean onSecondPromptTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            view.getParent().requestDisallowInterceptTouchEvent(false);
        }
        return false;
    }

    /**
     * All four pick handlers start the same flow. Where the picked image ends up depends on
     * currentMode, not on which control was tapped.
     */
    private void onPickImageClick1(View view) {

        requestStoragePermission();
    }

    private void onPickImageClick2(View view) {

        requestStoragePermission();
    }

    private void onPickImageClick3(View view) {

        requestStoragePermission();
    }

    private void onPickImageClick4(View view) {

        requestStoragePermission();
    }

    private void onResetPortraitClick(View view) {
        resetPortraitImage();
    }

    private void onResetDrawImageClick(View view) {
        resetDrawImage();
    }

    private void onResetReferenceClick(View view) {
        resetReferenceImage();
    }

    private void onResetOriginalClick(View view) {
        resetOriginalImage();
    }

    private void onResetImgToImgClick(View view) {
        resetImgToImgImage();
    }

    /**
     * Resets the mode 9 image together with every mode 9 parameter.
     */
    private void onResetAllClick(View view) {
        resetExpandImage();
    }

    /**
     * Directions 1 to 4 need a mode 9 image. Without one, setExpandDirection shows a toast and
     * keeps the previous direction.
     */
    private void onExpandCenterClick(View view) {
        setExpandDirection(0);
    }

    private void onExpandUpClick(View view) {
        setExpandDirection(1);
    }

    private void onExpandDownClick(View view) {
        setExpandDirection(2);
    }

    private void onExpandLeftClick(View view) {
        setExpandDirection(3);
    }

    private void onExpandRightClick(View view) {
        setExpandDirection(4);
    }

    private void onRatioAutoClick(View view) {
        setRatio(0);
    }

    private void onRatio1x1Click(View view) {
        setRatio(1);
    }

    private void onRatio3x4Click(View view) {
        setRatio(2);
    }

    private void onRatio4x3Click(View view) {
        setRatio(3);
    }

    private void onRatio9x16Click(View view) {
        setRatio(4);
    }

    private void onRatio16x9Click(View view) {
        setRatio(5);
    }

    private void onHintOneClick(View view) {
        viewBinding.promptEdit.setText(hintTexts.get(layoutMode).get(0));
    }

    private void onHintTwoClick(View view) {
        viewBinding.promptEdit.setText(hintTexts.get(layoutMode).get(1));
    }

    private void onHintThreeClick(View view) {
        viewBinding.promptEdit.setText(hintTexts.get(layoutMode).get(2));
    }

    /**
     * Index 3 exists only in the layoutMode 0 list. hintItem4 is hidden (GONE) in layoutMode 1, so
     * this handler cannot be reached while the three-entry list is in use.
     */
    private void onHintFourClick(View view) {
        viewBinding.promptEdit.setText(hintTexts.get(layoutMode).get(3));
    }


    /**
     * Positions 0 to 2 map to the three generation modes stored by setGenerateMode.
     */
    private void onResolutionDefaultClick(View view) {
        setGenerateMode(0);
    }

    private void onResolutionHighClick(View view) {
        setGenerateMode(1);
    }

    private void onResolutionRepairClick(View view) {
        setGenerateMode(2);
    }

    private void onOrientationLandscapeClick(View view) {
        setOrientation(0);
    }

    private void onOrientationPortraitClick(View view) {
        setOrientation(1);
    }

    private void onAlphaOffClick(View view) {
        setAlphaChannel(0);
    }

    private void onAlphaOnClick(View view) {
        setAlphaChannel(1);
    }

    private void onQualityCommonClick(View view) {
        setQuality(0);
    }

    private void onQualityGeneralClick(View view) {
        setQuality(1);
    }

    private void onQualityHdClick(View view) {
        setQuality(2);
    }

    private void onQualityUltraClick(View view) {
        setQuality(3);
    }

    /**
     * 反向描述框点击，切换到反向描述模式
     */
    private void onNegativePromptClick(View view) {
        // Acts only while the positive layout is showing, for the same reason as
        // onPositivePromptClick: showNegativePrompt saves the box into positivePrompt, and a
        // repeat call would overwrite it with negative text.
        if (viewBinding.positivePromptLayout.getVisibility() == View.VISIBLE) {
            showNegativePrompt();
        }
    }

    private void onClearPromptClick(View view) {
        viewBinding.referencePromptEdit.setText("");
    }


    /**
     * 正向描述切换到反向描述：保存当前正向内容，切换控件，恢复反向内容，修改提示语
     */

    public final void showNegativePrompt() {

        // Saves the box as positivePrompt before loading the negative text. Calling this while the
        // negative tab is already on screen would store the negative text as positivePrompt, which
        // is why the click handler checks first. The visibility of positivePromptLayout is the
        // flag that submitGenerate and both tab handlers use to tell which tab is active.
        positivePrompt = viewBinding.promptEdit.getText().toString().trim();
        viewBinding.positiveTabText.setTextColor(Color.parseColor("#7C7F8C"));
        viewBinding.negativeTabText.setTextColor(Color.parseColor("#333333"));
        viewBinding.positiveIndicator.setVisibility(View.INVISIBLE);
        viewBinding.negativeIndicator.setVisibility(View.VISIBLE);
        viewBinding.positivePromptLayout.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(negativePrompt)) {
            viewBinding.promptEdit.setText(negativePrompt);
        } else {
            viewBinding.promptEdit.setText("");
        }
        viewBinding.promptEdit.setHint("输入你不希望在画面中出现的内容，尽量描述具体，可以尝试用一些风格修饰词辅助你的表达。");

    }

    /**
     * 反向描述切换到正向描述：保存当前反向内容，切换控件，恢复正向内容，修改提示语
     */
    public final void showPositivePrompt() {
        // Mirror of showNegativePrompt: the box is saved as negativePrompt before the positive
        // text is loaded, so it must only run while the negative tab is on screen.
        negativePrompt = viewBinding.promptEdit.getText().toString().trim();
        viewBinding.positiveTabText.setTextColor(Color.parseColor("#333333"));
        viewBinding.negativeTabText.setTextColor(Color.parseColor("#7C7F8C"));
        viewBinding.positiveIndicator.setVisibility(View.VISIBLE);
        viewBinding.negativeIndicator.setVisibility(View.INVISIBLE);
        viewBinding.positivePromptLayout.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(positivePrompt)) {
            viewBinding.promptEdit.setText(positivePrompt);
        } else {
            viewBinding.promptEdit.setText("");
        }
        viewBinding.promptEdit.setHint("输入你心中的画面，尽量描述具体，可以尝试用一些风格修饰词辅助你的表达");
    }

    /**
     * Setting destroyed makes pending audit callbacks return early. The request held in the static
     * AiInterface.mCall is cancelled through OkHttp and the reference cleared, so it is not left
     * running after the page closes.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyed = true;
        Call mCall = AiInterface.mCall;
        if (mCall != null) {
            mCall.cancel();
            AiInterface.mCall = null;
        }
    }

    /**
     * 关闭透明通道
     */
    public final void resetAlphaChannel() {
        // darkMode is the flag sent as the alpha channel in mode 4. updateModeUI calls this on
        // every mode change.
        MyApplication.getInstance().darkMode = false;
    }

    /**
     * 参考模式恢复为 repaint，并恢复对应选中状态
     */
    public final void resetRefMode() {
        // Used both by the repaint tab and by every updateModeUI call, so each mode change starts
        // back at "repaint".
        refMode = "repaint";
        viewBinding.repaintText.setTextColor(Color.parseColor("#25A6FF"));
        viewBinding.refOnlyText.setTextColor(Color.parseColor("#7C7F8C"));
        viewBinding.repaintIndicator.setVisibility(View.VISIBLE);
        viewBinding.refOnlyIndicator.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows the upload slot again and empties the path, so submitGenerate treats mode 5 as having
     * no image.
     */
    public final void resetPortraitImage() {
        viewBinding.portraitImageUpload.setVisibility(View.VISIBLE);
        viewBinding.portraitImagePreview.setVisibility(View.GONE);
        viewBinding.portraitRatioText.setText("- -");
        portraitImagePath = "";

    }

    /**
     * Clearing the Glide target cancels any load into drawImage. The empty path means mode 1 sends
     * no image.
     */
    public final void resetDrawImage() {
        viewBinding.drawImageUpload.setVisibility(View.VISIBLE);
        viewBinding.drawImagePreview.setVisibility(View.GONE);
        Glide.with(viewBinding.drawImage).clear(viewBinding.drawImage);
        drawImagePath = "";


    }

    /**
     * The ratio label is shared by modes 3 and 6. This method resets it only in mode 3, and
     * resetOriginalImage resets it in mode 6.
     */
    public final void resetReferenceImage() {
        viewBinding.referenceImageUpload.setVisibility(View.VISIBLE);
        viewBinding.referenceImagePreview.setVisibility(View.GONE);
        referenceImagePath = "";
        if (currentMode == 3) {
            viewBinding.referenceRatioText.setText("- -");
        }
    }

    /**
     * In mode 6 the shared ratio label follows the original image, so removing that image resets
     * the label too.
     */
    public final void resetOriginalImage() {

        viewBinding.originalImageUpload.setVisibility(View.VISIBLE);
        viewBinding.originalImagePreview.setVisibility(View.GONE);
        viewBinding.originalRatioText.setText("图像比例");
        originalImagePath = "";
        if (currentMode == 6) {
            viewBinding.referenceRatioText.setText("- -");
        }
    }

    public final void resetImgToImgImage() {
        viewBinding.imgToImgImageUpload.setVisibility(View.VISIBLE);
        viewBinding.imgToImgImagePreview.setVisibility(View.GONE);
        imgToImgPath = "";
    }

    public final void resetExpandImage() {
        // 重置画面扩展，参数全部归零
        viewBinding.expandImageUpload.setVisibility(View.VISIBLE);
        // Returns every mode 9 value to the defaults initData sets, so the submit check sees
        // "nothing changed" again, then resets the labels, the rotation bar, the ratio and the
        // direction. setExpandDirection(0) runs last, after inputText has been emptied, and
        // direction 0 is the only direction it accepts without an image.
        viewBinding.expandImagePreview.setVisibility(View.GONE);
        MyApplication.getInstance().inputText = "";
        MyApplication.getInstance().imageCount = 0;
        MyApplication.getInstance().outputHeight = 0;
        MyApplication.getInstance().styleIndex = 0;
        MyApplication.getInstance().outputWidth = 0;
        MyApplication.getInstance().sampleCount = 1;
        viewBinding.expandValueText.setText("当前取值：" + MyApplication.getInstance().sampleCount);
        viewBinding.directionDescText.setText("图像居中，在水平方向上按比例扩展图像");
        viewBinding.expandMinText.setText("1");
        viewBinding.expandMaxText.setText("3");
        MyApplication.getInstance().selectedIndex = 0;
        // setProgress(0) also runs the rotation bar's change listener, which writes 0 into
        // selectedIndex again.
        viewBinding.rotationSeekBar.setProgress(0);
        // 比例恢复为默认
        setRatio(0);
        // 重置扩展方向
        setExpandDirection(0);

    }

    /**
     * The refonly tab does the reverse of resetRefMode: it stores "refonly" and highlights its own
     * label and indicator.
     */
    public final void bindClickListeners() {
        viewBinding.generateButton.setOnClickListener(this::onGenerateClick);
        viewBinding.repaintTab.setOnClickListener(v -> resetRefMode());
        viewBinding.refOnlyTab.setOnClickListener(v -> {
            refMode = "refonly";
            viewBinding.refOnlyText.setTextColor(Color.parseColor("#25A6FF"));
            viewBinding.repaintText.setTextColor(Color.parseColor("#7C7F8C"));
            viewBinding.repaintIndicator.setVisibility(View.INVISIBLE);
            viewBinding.refOnlyIndicator.setVisibility(View.VISIBLE);
        });
    }

    /**
     * 打开相册选择图片，按当前模式处理结果
     */
    public final void openGallery2() {
        // Opens a single-image picker that can also take a photo, and routes the result by
        // currentMode. Modes 1, 2, 3 and 5 store the path first and empty it when validateImage
        // fails. Mode 6 stores it without validateImage, so only the 1200 check in submitGenerate
        // applies. Mode 9 checks resolution and file size itself before storing. In modes 4 and 8
        // a picked image is ignored.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1) // 选择的最大数量
                .isDisplayCamera(true) // 是否显示拍照相机
                .setSelectionMode(SelectModeConfig.SINGLE) // 单选
                .setImageEngine(GlideImageEngine.getInstance()) // 设置图片加载引擎
                .setPermissionsInterceptListener(new OnPermissionsInterceptListener() {
                    @Override
                    public boolean hasPermissions(Fragment fragment, String[] permissionArray) {
                        return PermissionUtils.hasAllPermissions(context, permissionArray);
                    }

                    @Override
                    public void requestPermission(Fragment fragment, String[] permissionArray, OnRequestPermissionListener call) {
                        DialogTop dialogTop = DialogTop.newInstance();
                        PermissionUtils.requestPermissionsInFragment(fragment, "相机权限，用于拍摄照片",
                                PermissionUtils.CAMERA_PERMISSIONS, new PermissionUtils.PermissionCallback() {
                                    @Override
                                    public void onConsent() {// 同意回调权限
                                        call.onCall(permissionArray, true);
                                    }

                                    @Override
                                    public void onReject() {// 拒绝回调权限

                                    }
                                }, dialogTop);

                    }
                }).forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // An empty result changes nothing.
                        if (!result.isEmpty()) {
                            if (currentMode == 2) {
                                // The path is stored before validateImage runs. validateImage
                                // clears it on a file-size failure, and for this tag it clears all
                                // three paths that use tag 1. Any other failure clears it here.
                                imgToImgPath = result.get(0).getRealPath();
                                if (validateImage(imgToImgPath, 1)) {
                                    viewBinding.imgToImgImageUpload.setVisibility(View.GONE);
                                    viewBinding.imgToImgImagePreview.setVisibility(View.VISIBLE);
                                    viewBinding.imgToImgImage.setImageBitmap(BitmapFactory.decodeFile(imgToImgPath));
                                } else {
                                    imgToImgPath = "";
                                }
                            } else if (currentMode == 1) {
                                // The mode 1 image is not required by submitGenerate. When
                                // present, it is sent as drawBean's image path.
                                drawImagePath = result.get(0).getRealPath();

                                if (validateImage(drawImagePath, 1)) {
                                    viewBinding.drawImageUpload.setVisibility(View.GONE);
                                    viewBinding.drawImagePreview.setVisibility(View.VISIBLE);
                                    viewBinding.drawImage.setImageBitmap(BitmapFactory.decodeFile(drawImagePath));

                                } else {
                                    drawImagePath = "";
                                }
                            } else if (currentMode == 3) {

                                referenceImagePath = result.get(0).getRealPath();
                                if (validateImage(referenceImagePath, 1)) {
                                    viewBinding.referenceImageUpload.setVisibility(View.GONE);
                                    viewBinding.referenceImagePreview.setVisibility(View.VISIBLE);
                                    viewBinding.referenceImage.setImageBitmap(BitmapFactory.decodeFile(referenceImagePath));

                                    //计算比例
                                    String[] s = ImageSizeUtils.calcSizeOptions(referenceImagePath);
                                    MyApplication.getInstance().aspectRatio = s[2];
                                    MyApplication.getInstance().maxWidth = Integer.parseInt(s[0]);
                                    MyApplication.getInstance().maxHeight = Integer.parseInt(s[1]);
                                    viewBinding.referenceRatioText.setText("" + MyApplication.getInstance().aspectRatio);
                                } else {
                                    referenceImagePath = "";
                                }
                            } else if (currentMode == 6) {
                                // true means the original-image slot, as set by
                                // originalImageUpload just before the picker opened.
                                if (useReferenceImage) {
                                    originalImagePath = result.get(0).getRealPath();
                                    // No validateImage call in this branch, so any readable or
                                    // unreadable file is stored and previewed.
                                    viewBinding.originalImageUpload.setVisibility(View.GONE);
                                    viewBinding.originalImagePreview.setVisibility(View.VISIBLE);
                                    viewBinding.originalImage.setImageBitmap(BitmapFactory.decodeFile(originalImagePath));
                                    //计算比例
                                    String[] s = ImageSizeUtils.calcSizeOptions(originalImagePath);
                                    MyApplication.getInstance().aspectRatio = s[2];
                                    MyApplication.getInstance().maxWidth = Integer.parseInt(s[0]);
                                    MyApplication.getInstance().maxHeight = Integer.parseInt(s[1]);
                                    viewBinding.referenceRatioText.setText("" + MyApplication.getInstance().aspectRatio);
                                } else {
                                    referenceImagePath = result.get(0).getRealPath();
                                    viewBinding.referenceImageUpload.setVisibility(View.GONE);
                                    viewBinding.referenceImagePreview.setVisibility(View.VISIBLE);
                                    viewBinding.referenceImage.setImageBitmap(BitmapFactory.decodeFile(referenceImagePath));

                                }
                            } else if (currentMode == 5) {
                                // Mode 5 uses mTag 2, which also limits the extension to jpeg,
                                // jpg, png, bmp or webp.
                                portraitImagePath = result.get(0).getRealPath();

                                if (validateImage(portraitImagePath, 2)) {
                                    viewBinding.portraitImageUpload.setVisibility(View.GONE);
                                    viewBinding.portraitImagePreview.setVisibility(View.VISIBLE);
                                    viewBinding.portraitImage.setImageBitmap(BitmapFactory.decodeFile(portraitImagePath));
                                    //计算比例
                                    String[] s = ImageSizeUtils.calcSizeOptions(portraitImagePath);
                                    MyApplication.getInstance().aspectRatio = s[2];
                                    MyApplication.getInstance().maxWidth = Integer.parseInt(s[0]);
                                    MyApplication.getInstance().maxHeight = Integer.parseInt(s[1]);
                                    viewBinding.portraitRatioText.setText("" + MyApplication.getInstance().aspectRatio);
                                } else {
                                    portraitImagePath = "";
                                }
                            } else if (currentMode == 9) {


                                // Mode 9 decodes the file to read its size. A file that cannot be
                                // decoded, or one over 4096 on either side, gets the resolution
                                // toast, and so does one under 512 on either side. Both bounds are
                                // inclusive, so 512×512 and 4096×4096 pass. A file over
                                // 10×1024×1024 = 10485760 bytes is refused next. Only then is the
                                // path stored and passed to validateImage with mTag 3.
                                Bitmap normalBitmap = BitmapFactory.decodeFile(result.get(0).getRealPath());


                                //判断图片有没有超过4096*4096
                                if (normalBitmap != null && normalBitmap.getWidth() <= 4096 && normalBitmap.getHeight() <= 4096) {
                                    //图片不低于512*512
                                    if (normalBitmap.getWidth() < 512 || normalBitmap.getHeight() < 512) {

                                        ToastUtils2.showShortToast(requireActivity(), "图像分辨率：不低于512×512像素且不超过4096×4096像素");
                                        return;
                                    }
                                    //图片是否在10M以内
                                    if (FileUtils.getFileSize(result.get(0).getRealPath()) > 10 * 1024 * 1024) {
                                        ToastUtils2.showShortToast(requireActivity(), "图像大小：不超过10MB");
                                        return;
                                    }

                                    MyApplication.getInstance().inputText = result.get(0).getRealPath();
                                    // If validateImage fails, it empties inputText itself, so
                                    // directions 1 to 4 stay locked.
                                    if (validateImage(MyApplication.getInstance().inputText, 3)) {
                                        viewBinding.expandImageUpload.setVisibility(View.GONE);
                                        viewBinding.expandImagePreview.setVisibility(View.VISIBLE);
                                        viewBinding.expandImage.setImageBitmap(BitmapFactory.decodeFile(MyApplication.getInstance().inputText));

                                    }
                                } else {
                                    ToastUtils2.showShortToast(requireActivity(), "图像分辨率：不低于512×512像素且不超过4096×4096像素");
                                }
                            }

                        }
                    }

                    // A cancelled picker leaves every path as it was.
                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Throttled in the same way as the generate button, so a fast double tap opens one request.
     * The tip view shown during the request is hidden on either answer. Consent opens the picker
     * and refusal ends the flow.
     */
    public final void requestStoragePermission() {
        if (!ClickThrottle.canTrigger()) {
            return;
        }
        viewBinding.permissionTipView.setVisibility(View.VISIBLE);
        PermissionUtils.requestPermissionsInActivity(requireActivity(), "存储权限，用于浏览本地图片", PermissionUtils.STORAGE_PERMISSIONS, new PermissionUtils.PermissionCallback() {
            @Override
            public void onConsent() {// 同意回调权限
                viewBinding.permissionTipView.setVisibility(View.GONE);
                openGallery2();
            }

            @Override
            public void onReject() {// 拒绝回调权限
                viewBinding.permissionTipView.setVisibility(View.GONE);

            }
        });


    }

    /**
     * Only recolours the three tab labels and moves the indicator. The panels are switched by the
     * tab click listeners in initData.
     */
    public final void updateExpandTabs(int position) {
        viewBinding.optionTab1Text.setTextColor(position == 0 ? Color.parseColor("#25A6FF") : Color.parseColor("#7C7F8C"));
        viewBinding.optionTab1Indicator.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);

        viewBinding.optionTab2Text.setTextColor(position == 1 ? Color.parseColor("#25A6FF") : Color.parseColor("#7C7F8C"));
        viewBinding.optionTab2Indicator.setVisibility(position == 1 ? View.VISIBLE : View.INVISIBLE);

        viewBinding.optionTab3Text.setTextColor(position == 2 ? Color.parseColor("#25A6FF") : Color.parseColor("#7C7F8C"));
        viewBinding.optionTab3Indicator.setVisibility(position == 2 ? View.VISIBLE : View.INVISIBLE);

    }

    /**
     * Position 0 gives "默认模式", 1 gives "高分辨率" and any other value "高清修复". The result is stored in
     * MyApplication.defaultStyleMode.
     */
    public final void setGenerateMode(int position) {
        MyApplication.getInstance().defaultStyleMode = position == 0 ? "默认模式" : position == 1 ? "高分辨率" : "高清修复";
        viewBinding.modeDefaultButton.setBackgroundResource(position == 0 ? R.drawable.shapebg_25a6ff_radio6_solid : R.drawable.shape_border_eae9e89);
        viewBinding.modeHighResButton.setBackgroundResource(position == 1 ? R.drawable.shapebg_25a6ff_radio6_solid : R.drawable.shape_border_eae9e89);
        viewBinding.modeRepairButton.setBackgroundResource(position == 2 ? R.drawable.shapebg_25a6ff_radio6_solid : R.drawable.shape_border_eae9e89);
        viewBinding.modeDefaultButton.setTextColor(position == 0 ? Color.parseColor("#ffffff") : Color.parseColor("#999999"));
        viewBinding.modeHighResButton.setTextColor(position == 1 ? Color.parseColor("#ffffff") : Color.parseColor("#999999"));
        viewBinding.modeRepairButton.setTextColor(position == 2 ? Color.parseColor("#ffffff") : Color.parseColor("#999999"));

    }

    /**
     * Position 0 gives "横版" and any other value "竖版". On this page only the mode 8 branch of
     * submitGenerate reads it.
     */
    public final void setOrientation(int position) {


        MyApplication.getInstance().orientation = position == 0 ? "横版" : "竖版";

        viewBinding.orientationLandscapeButton.setBackgroundResource(position == 0 ? R.drawable.shapebg_25a6ff_radio6_solid : R.drawable.shape_border_eae9e89);
        viewBinding.orientationPortraitButton.setBackgroundResource(position == 1 ? R.drawable.shapebg_25a6ff_radio6_solid : R.drawable.shape_border_eae9e89);
        viewBinding.orientationLandscapeButton.setTextColor(position == 0 ? Color.parseColor("#ffffff") : Color.parseColor("#999999"));
        viewBinding.orientationPortraitButton.setTextColor(position == 1 ? Color.parseColor("#ffffff") : Color.parseColor("#999999"));

    }

    /**
     * When the dialog returns "1", the hint hides and the first entry of MyApplication.imagePaths
     * is shown, even when more were chosen; all of them still go into the prompt. Any other value
     * shows the hint again. With "1" and an empty list, the hint is hidden and the text view keeps
     * its earlier state.
     */
    public final void bindStyleDialog() {
        // 绑定监听器
        viewBinding.artistStyleSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogHeightYSJ newInstance = DialogHeightYSJ.newInstance();
                newInstance.setCallback(new DialogHeightYSJ.HeightYSJCallback() {
                    @Override
                    public void ok(String value) {
                        if (value.equals("1")) {
                            viewBinding.artistStyleHint.setVisibility(View.GONE);
                            for (int x = 0; x < MyApplication.getInstance().imagePaths.size(); x++) {
                                if (x == 0) {
                                    viewBinding.artistStyleText.setVisibility(View.VISIBLE);
                                    viewBinding.artistStyleText.setText(MyApplication.getInstance().imagePaths.get(0));
                                }
                            }

                        } else {
                            viewBinding.artistStyleText.setVisibility(View.GONE);
                            viewBinding.artistStyleHint.setVisibility(View.VISIBLE);
                        }
                    }
                });
                newInstance.show(getChildFragmentManager(), "DialogHeightXSC");
            }
        });

    }

    /**
     * Same pattern as bindStyleDialog for view, shot and lighting, reading historyTitles,
     * recentItems and favoriteItems. Only the first entry of each list is shown.
     */
    public final void bindSizeDialogs() {
        viewBinding.viewSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogHeightSJ newInstance = DialogHeightSJ.newInstance();
                newInstance.setCallback(new DialogHeightSJ.HeightSJCallback() {
                    @Override
                    public void ok(String value) {
                        if (value.equals("1")) {
                            viewBinding.viewHint.setVisibility(View.GONE);
                            for (int x = 0; x < MyApplication.getInstance().historyTitles.size(); x++) {
                                if (x == 0) {
                                    viewBinding.viewText.setVisibility(View.VISIBLE);
                                    viewBinding.viewText.setText(MyApplication.getInstance().historyTitles.get(0));
                                }
                            }

                        } else {
                            viewBinding.viewText.setVisibility(View.GONE);
                            viewBinding.viewHint.setVisibility(View.VISIBLE);
                        }
                    }
                });
                newInstance.show(getChildFragmentManager(), "DialogHeightXSC");
            }
        });
        viewBinding.shotSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogHeightJT newInstance = DialogHeightJT.newInstance();
                newInstance.setCallback(new DialogHeightJT.OnLensSelectedListener() {
                    @Override
                    public void ok(String value) {
                        if (value.equals("1")) {
                            viewBinding.shotHint.setVisibility(View.GONE);
                            for (int x = 0; x < MyApplication.getInstance().recentItems.size(); x++) {
                                if (x == 0) {
                                    viewBinding.shotText.setVisibility(View.VISIBLE);
                                    viewBinding.shotText.setText(MyApplication.getInstance().recentItems.get(0));
                                }
                            }

                        } else {
                            viewBinding.shotText.setVisibility(View.GONE);
                            viewBinding.shotHint.setVisibility(View.VISIBLE);
                        }
                    }
                });
                newInstance.show(getChildFragmentManager(), "DialogHeightXSC");
            }
        });
        viewBinding.lightingSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogHeightDG newInstance = DialogHeightDG.newInstance();
                newInstance.setCallback(new DialogHeightDG.OnLightSelectedListener() {
                    @Override
                    public void ok(String value) {
                        if (value.equals("1")) {
                            viewBinding.lightingHint.setVisibility(View.GONE);
                            for (int x = 0; x < MyApplication.getInstance().favoriteItems.size(); x++) {
                                if (x == 0) {
                                    viewBinding.lightingText.setVisibility(View.VISIBLE);
                                    viewBinding.lightingText.setText(MyApplication.getInstance().favoriteItems.get(0));
                                }
                            }

                        } else {
                            viewBinding.lightingText.setVisibility(View.GONE);
                            viewBinding.lightingHint.setVisibility(View.VISIBLE);
                        }
                    }
                });
                newInstance.show(getChildFragmentManager(), "DialogHeightXSC");
            }
        });

    }

    /**
     * Both controls open TextStyleActivity. When an EventRefresh with EVENTREFRESH25 arrives, the
     * handler below shows the style whose key is then in selectedCreative.
     */
    public final void bindTextStyleButtons() {
        viewBinding.fontStyleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(requireActivity(), TextStyleActivity.class));
            }
        });
        viewBinding.fontStyleSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(requireActivity(), TextStyleActivity.class));
            }
        });
    }

    /**
     * Sets the starting size. With a mainImage, ratio "1:1" gives 1024×1024, "9:16" gives
     * 720×1280, and anything else is stored as 16:9 at 1280×720, each with its buttons
     * highlighted. With no mainImage, 1:1 at 1024×1024 is stored without changing any button
     * colours. Both button rows call the same three methods, which keep the two rows in step.
     */
    public final void bindRatioButtons() {
        if (MyApplication.getInstance().mainImage != null) {
            MyApplication.getInstance().aspectRatio = MyApplication.getInstance().mainImage.radio;
            if (MyApplication.getInstance().aspectRatio.equals("1:1")) {
                MyApplication.getInstance().maxWidth = 1024;
                MyApplication.getInstance().maxHeight = 1024;
                applyRatio1x1();
            } else if (MyApplication.getInstance().aspectRatio.equals("9:16")) {
                MyApplication.getInstance().maxWidth = 720;
                MyApplication.getInstance().maxHeight = 1280;
                applyRatio9x16();
            } else {
                MyApplication.getInstance().maxWidth = 1280;
                MyApplication.getInstance().maxHeight = 720;
                applyRatio16x9();
            }

        } else {
            MyApplication.getInstance().aspectRatio = "1:1";
            MyApplication.getInstance().maxWidth = 1024;
            MyApplication.getInstance().maxHeight = 1024;

        }
        viewBinding.ratioSquareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyRatio1x1();
            }
        });
        viewBinding.ratioLandscapeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyRatio16x9();
            }
        });
        viewBinding.ratioPortraitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyRatio9x16();
            }
        });
        viewBinding.ratioSquareButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyRatio1x1();
            }
        });
        viewBinding.ratioLandscapeButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyRatio16x9();
            }
        });
        viewBinding.ratioPortraitButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyRatio9x16();
            }
        });
    }

    /**
     * Returns true only when the size rule for mTag passes and the file is not oversize. mTag 1
     * checks no extension. mTag 2 accepts jpeg, jpg, png, bmp and webp; mTag 3 accepts jpg, jpeg,
     * png, heif and webp, ignoring case. An unreadable file, a failed size rule or an empty
     * extension returns false with no toast here, and any other mTag always returns false.
     */
    public final boolean validateImage(String path, int mTag) {
        Bitmap normalBitmap = BitmapFactory.decodeFile(path);
        if (normalBitmap != null && (mTag == 1 && ImageSizeUtils.checkBounds4096(normalBitmap.getWidth(), normalBitmap.getHeight())
                || mTag == 2 && ImageSizeUtils.checkBounds5760(normalBitmap.getWidth(), normalBitmap.getHeight())
                || mTag == 3 && ImageSizeUtils.checkBounds4096Min512(normalBitmap.getWidth(), normalBitmap.getHeight()))) {


            // Dots are removed, so an extension returned with or without a leading dot compares
            // the same. For example ".PNG" becomes "PNG" and matches png ignoring case.
            String extension = FileUtils.getFileExtension(path).replace(".", "");
            if (mTag == 1) {
                long fileSize = new File(path).length();
                if (!FileUtils.isOversize(fileSize)) {
                    return true;
                } else {
                    imgToImgPath = "";
                    drawImagePath = "";
                    referenceImagePath = "";

                    // This ToastUtils is the picture library's helper, not the ToastUtils2 used
                    // for the other toasts on this page.
                    ToastUtils.showToast(requireActivity(), "图像大小：不超过10 MB。");
                }
            } else if (!TextUtils.isEmpty(extension)) {
                if (mTag == 2) {
                    if (extension.equalsIgnoreCase("jpeg") || extension.equalsIgnoreCase("jpg") || extension.equalsIgnoreCase("png") || extension.equalsIgnoreCase("bmp") || extension.equalsIgnoreCase("webp")) {
                        long fileSize = new File(path).length();
                        if (!FileUtils.isOversize(fileSize)) {
                            return true;
                        } else {
                            portraitImagePath = "";
                            ToastUtils.showToast(requireActivity(), "图像大小：不超过10 MB。");
                        }
                    } else {
                        portraitImagePath = "";
                        ToastUtils.showToast(requireActivity(), "图片格式不正确\n请上传图像格式为：JPEG、PNG、JPG、BMP、WEBP");
                    }
                } else if (mTag == 3) {
                    if (extension.equalsIgnoreCase("jpeg") || extension.equalsIgnoreCase("jpg") || extension.equalsIgnoreCase("png") || extension.equalsIgnoreCase("heif") || extension.equalsIgnoreCase("webp")) {
                        long fileSize = new File(path).length();
                        if (!FileUtils.isOversize(fileSize)) {
                            return true;
                        } else {
                            MyApplication.getInstance().inputText = "";
                            ToastUtils.showToast(requireActivity(), "图像大小：不超过10 MB。");
                        }
                    } else {
                        MyApplication.getInstance().inputText = "";
                        ToastUtils.showToast(requireActivity(), "图片格式不正确\n请上传图像格式为：JPG、JPEG、PNG、HEIF、WEBP");
                    }
                }
            }

        }
        return false;
    }

    // 比例：横版：16:9，1280*720  1:1，1024*1024   竖版9:16，720*1280

    public final void applyRatio1x1() {

        // Stores 1:1 at 1024×1024 and highlights the square button and its labels in both rows.
        // Every other button is drawn unselected.
        MyApplication.getInstance().aspectRatio = "1:1";
        MyApplication.getInstance().maxWidth = 1024;
        MyApplication.getInstance().maxHeight = 1024;
        viewBinding.ratioSquareButton.setBackgroundResource(R.drawable.shapebg_25a6ff_radio6_solid);
        viewBinding.ratioLandscapeButton.setBackgroundResource(R.drawable.shape_border_eae9e89);
        viewBinding.ratioPortraitButton.setBackgroundResource(R.drawable.shape_border_eae9e89);
        viewBinding.ratioSquareText.setTextColor(Color.parseColor("#ffffff"));
        viewBinding.ratioSquareSizeText.setTextColor(Color.parseColor("#ffffff"));
        viewBinding.ratioLandscapeText.setTextColor(Color.parseColor("#999999"));
        viewBinding.ratioLandscapeSizeText.setTextColor(Color.parseColor("#999999"));
        viewBinding.ratioPortraitText.setTextColor(Color.parseColor("#999999"));
        viewBinding.ratioPortraitSizeText.setTextColor(Color.parseColor("#999999"));

        viewBinding.ratioSquareButton2.setBackgroundResource(R.drawable.shapebg_25a6ff_radio6_solid);
        viewBinding.ratioLandscapeButton2.setBackgroundResource(R.drawable.shape_border_eae9e89);
        viewBinding.ratioPortraitButton2.setBackgroundResource(R.drawable.shape_border_eae9e89);
        viewBinding.ratioSquareText2.setTextColor(Color.parseColor("#ffffff"));
        viewBinding.ratioSquareSizeText2.setTextColor(Color.parseColor("#ffffff"));
        viewBinding.ratioLandscapeText2.setTextColor(Color.parseColor("#999999"));
        viewBinding.ratioLandscapeSizeText2.setTextColor(Color.parseColor("#999999"));
        viewBinding.ratioPortraitText2.setTextColor(Color.parseColor("#999999"));
        viewBinding.ratioPortraitSizeText2.setTextColor(Color.parseColor("#999999"));
    }

    /**
     * Stores 9:16 at 720×1280 and highlights the portrait button in both rows.
     */
    public final void applyRatio9x16() {
        MyApplication.getInstance().aspectRatio = "9:16";
        MyApplication.getInstance().maxWidth = 720;
        MyApplication.getInstance().maxHeight = 1280;
        viewBinding.ratioSquareButton.setBackgroundResource(R.drawable.shape_border_eae9e89);
        viewBinding.ratioLandscapeButton.setBackgroundResource(R.drawable.shape_border_eae9e89);
        viewBinding.ratioPortraitButton.setBackgroundResource(R.drawable.shapebg_25a6ff_radio6_solid);
        viewBinding.ratioSquareText.setTextColor(Color.parseColor("#999999"));
        viewBinding.ratioSquareSizeText.setTextColor(Color.parseColor("#999999"));
        viewBinding.ratioLandscapeText.setTextColor(Color.parseColor("#999999"));
        viewBinding.ratioLandscapeSizeText.setTextColor(Color.parseColor("#999999"));
        viewBinding.ratioPortraitText.setTextColor(Color.parseColor("#ffffff"));
        viewBinding.ratioPortraitSizeText.setTextColor(Color.parseColor("#ffffff"));

        viewBinding.ratioSquareButton2.setBackgroundResource(R.drawable.shape_border_eae9e89);
        viewBinding.ratioLandscapeButton2.setBackgroundResource(R.drawable.shape_border_eae9e89);
        viewBinding.ratioPortraitButton2.setBackgroundResource(R.drawable.shapebg_25a6ff_radio6_solid);
        viewBinding.ratioSquareText2.setTextColor(Color.parseColor("#999999"));
        viewBinding.ratioSquareSizeText2.setTextColor(Color.parseColor("#999999"));
        viewBinding.ratioLandscapeText2.setTextColor(Color.parseColor("#999999"));
        viewBinding.ratioLandscapeSizeText2.setTextColor(Color.parseColor("#999999"));
        viewBinding.ratioPortraitText2.setTextColor(Color.parseColor("#ffffff"));
        viewBinding.ratioPortraitSizeText2.setTextColor(Color.parseColor("#ffffff"));
    }

    /**
     * Stores 16:9 at 1280×720 and highlights the landscape button in both rows.
     */
    public final void applyRatio16x9() {
        MyApplication.getInstance().aspectRatio = "16:9";
        MyApplication.getInstance().maxWidth = 1280;
        MyApplication.getInstance().maxHeight = 720;
        viewBinding.ratioSquareButton.setBackgroundResource(R.drawable.shape_border_eae9e89);
        viewBinding.ratioLandscapeButton.setBackgroundResource(R.drawable.shapebg_25a6ff_radio6_solid);
        viewBinding.ratioPortraitButton.setBackgroundResource(R.drawable.shape_border_eae9e89);
        viewBinding.ratioSquareText.setTextColor(Color.parseColor("#999999"));
        viewBinding.ratioSquareSizeText.setTextColor(Color.parseColor("#999999"));
        viewBinding.ratioLandscapeText.setTextColor(Color.parseColor("#ffffff"));
        viewBinding.ratioLandscapeSizeText.setTextColor(Color.parseColor("#ffffff"));
        viewBinding.ratioPortraitText.setTextColor(Color.parseColor("#999999"));
        viewBinding.ratioPortraitSizeText.setTextColor(Color.parseColor("#999999"));

        viewBinding.ratioSquareButton2.setBackgroundResource(R.drawable.shape_border_eae9e89);
        viewBinding.ratioLandscapeButton2.setBackgroundResource(R.drawable.shapebg_25a6ff_radio6_solid);
        viewBinding.ratioPortraitButton2.setBackgroundResource(R.drawable.shape_border_eae9e89);
        viewBinding.ratioSquareText2.setTextColor(Color.parseColor("#999999"));
        viewBinding.ratioSquareSizeText2.setTextColor(Color.parseColor("#999999"));
        viewBinding.ratioLandscapeText2.setTextColor(Color.parseColor("#ffffff"));
        viewBinding.ratioLandscapeSizeText2.setTextColor(Color.parseColor("#ffffff"));
        viewBinding.ratioPortraitText2.setTextColor(Color.parseColor("#999999"));
        viewBinding.ratioPortraitSizeText2.setTextColor(Color.parseColor("#999999"));
    }

    /**
     * Changes the mode, then lets updateModeUI show its panels and reset the shared selections, so
     * the prompt box and the style choices start empty.
     */
    public void setMode(int mode) {
        this.currentMode = mode;
        updateModeUI(mode); // 切换布局
    }

    /**
     * The text is set after updateModeUI because that call empties promptEdit. When mainImage is
     * ready, its style name picks the matching row: "3D卡通" row 3, "摄影" row 1, "动画" row 4, anything
     * else row 0. These are the rows of the same tags in STYLE_TAGS.
     */
    public void setModeWithText(int mode, String text) {
        this.currentMode = mode;
        updateModeUI(mode);
        viewBinding.promptEdit.setText(text);
        if (MyApplication.getInstance().mainImageReady && MyApplication.getInstance().mainImage != null) {
            if (MyApplication.getInstance().mainImage.name.equals("3D卡通")) {
                typeAdapter.selectPosition(3, true);
            } else if (MyApplication.getInstance().mainImage.name.equals("摄影")) {
                typeAdapter.selectPosition(1, true);
            } else if (MyApplication.getInstance().mainImage.name.equals("动画")) {
                typeAdapter.selectPosition(4, true);
            } else {
                typeAdapter.selectPosition(0, true);
            }
        }
    }

    /**
     * Each known mode sets the title and shows only its own panels. Every case sets the full list
     * of panels, so a new panel has to be set in all of them. A mode with no case changes no panel
     * and no title but still runs the reset below.
     */
    public final void updateModeUI(int mode) {
        switch (mode) {
            case 1:
                title = "AI绘画";
                viewBinding.textModeLayout1.setVisibility(View.VISIBLE);
                viewBinding.textModeLayout2.setVisibility(View.VISIBLE);
                viewBinding.portraitStyleLayout.setVisibility(View.GONE);


                viewBinding.styleTypeTitle.setVisibility(View.VISIBLE);
                viewBinding.typeRecycler.setVisibility(View.VISIBLE);

                viewBinding.promptTabsLayout.setVisibility(View.VISIBLE);
                viewBinding.positivePromptLayout.setVisibility(View.VISIBLE);
                viewBinding.promptHintsLayout.setVisibility(View.VISIBLE);


                viewBinding.textModeLayout6.setVisibility(View.VISIBLE);

                viewBinding.textModeLayout3.setVisibility(View.VISIBLE);
                viewBinding.textModeLayout4.setVisibility(View.VISIBLE);
                viewBinding.textModeLayout5.setVisibility(View.VISIBLE);
                viewBinding.imgToImgLayout4.setVisibility(View.GONE);
                viewBinding.imgToImgLayout3.setVisibility(View.GONE);
                viewBinding.promptLayout1.setVisibility(View.VISIBLE);
                viewBinding.promptLayout2.setVisibility(View.VISIBLE);

                viewBinding.imgToImgLayout1.setVisibility(View.GONE);
                viewBinding.imgToImgLayout2.setVisibility(View.GONE);
                viewBinding.fontStyleLayout.setVisibility(View.GONE);
                viewBinding.fontLayout5.setVisibility(View.GONE);
                viewBinding.fontLayout6.setVisibility(View.GONE);
                viewBinding.fontLayout3.setVisibility(View.GONE);
                viewBinding.fontLayout4.setVisibility(View.GONE);
                viewBinding.fontStyleSelect.setVisibility(View.GONE);
                viewBinding.fontLayout1.setVisibility(View.GONE);
                viewBinding.fontLayout2.setVisibility(View.GONE);
                viewBinding.referenceLayout1.setVisibility(View.GONE);
                viewBinding.referenceLayout2.setVisibility(View.GONE);
                viewBinding.originalLayout.setVisibility(View.GONE);
                viewBinding.referencePromptLayout2.setVisibility(View.GONE);
                viewBinding.referencePromptLayout1.setVisibility(View.GONE);
                viewBinding.posterLayout.setVisibility(View.GONE);
                viewBinding.sizeLayout.setVisibility(View.VISIBLE);
                viewBinding.expandLayout.setVisibility(View.GONE);


                break;
            case 2:
                title = "图生图";
                viewBinding.textModeLayout1.setVisibility(View.GONE);
                viewBinding.textModeLayout2.setVisibility(View.GONE);
                viewBinding.portraitStyleLayout.setVisibility(View.GONE);

                viewBinding.styleTypeTitle.setVisibility(View.VISIBLE);
                viewBinding.typeRecycler.setVisibility(View.VISIBLE);

                viewBinding.promptTabsLayout.setVisibility(View.GONE);
                viewBinding.positivePromptLayout.setVisibility(View.GONE);
                viewBinding.promptHintsLayout.setVisibility(View.GONE);


                viewBinding.textModeLayout6.setVisibility(View.GONE);

                viewBinding.textModeLayout3.setVisibility(View.GONE);
                viewBinding.textModeLayout4.setVisibility(View.GONE);
                viewBinding.textModeLayout5.setVisibility(View.GONE);
                viewBinding.imgToImgLayout4.setVisibility(View.VISIBLE);
                viewBinding.imgToImgLayout3.setVisibility(View.VISIBLE);
                viewBinding.promptLayout1.setVisibility(View.VISIBLE);
                viewBinding.promptLayout2.setVisibility(View.VISIBLE);

                viewBinding.imgToImgLayout1.setVisibility(View.VISIBLE);
                viewBinding.imgToImgLayout2.setVisibility(View.VISIBLE);
                viewBinding.fontStyleLayout.setVisibility(View.GONE);
                viewBinding.fontLayout5.setVisibility(View.GONE);
                viewBinding.fontLayout6.setVisibility(View.GONE);
                viewBinding.fontLayout3.setVisibility(View.GONE);
                viewBinding.fontLayout4.setVisibility(View.GONE);
                viewBinding.fontStyleSelect.setVisibility(View.GONE);
                viewBinding.fontLayout1.setVisibility(View.GONE);
                viewBinding.fontLayout2.setVisibility(View.GONE);
                viewBinding.referenceLayout1.setVisibility(View.GONE);
                viewBinding.referenceLayout2.setVisibility(View.GONE);
                viewBinding.originalLayout.setVisibility(View.GONE);
                viewBinding.referencePromptLayout2.setVisibility(View.GONE);
                viewBinding.referencePromptLayout1.setVisibility(View.GONE);
                viewBinding.posterLayout.setVisibility(View.GONE);
                viewBinding.sizeLayout.setVisibility(View.VISIBLE);
                viewBinding.expandLayout.setVisibility(View.GONE);

                break;


            case 3:
                title = "相似图像生成";
                viewBinding.textModeLayout1.setVisibility(View.GONE);
                viewBinding.textModeLayout2.setVisibility(View.GONE);
                viewBinding.portraitStyleLayout.setVisibility(View.GONE);

                viewBinding.styleTypeTitle.setVisibility(View.GONE);
                viewBinding.typeRecycler.setVisibility(View.GONE);

                viewBinding.promptTabsLayout.setVisibility(View.GONE);
                viewBinding.positivePromptLayout.setVisibility(View.GONE);
                viewBinding.promptHintsLayout.setVisibility(View.GONE);


                viewBinding.textModeLayout6.setVisibility(View.GONE);

                viewBinding.textModeLayout3.setVisibility(View.GONE);
                viewBinding.textModeLayout4.setVisibility(View.GONE);
                viewBinding.textModeLayout5.setVisibility(View.GONE);
                viewBinding.imgToImgLayout4.setVisibility(View.GONE);
                viewBinding.imgToImgLayout3.setVisibility(View.GONE);
                viewBinding.promptLayout1.setVisibility(View.GONE);
                viewBinding.promptLayout2.setVisibility(View.GONE);

                viewBinding.imgToImgLayout1.setVisibility(View.GONE);
                viewBinding.imgToImgLayout2.setVisibility(View.GONE);
                viewBinding.fontStyleLayout.setVisibility(View.GONE);
                viewBinding.fontLayout5.setVisibility(View.GONE);
                viewBinding.fontLayout6.setVisibility(View.GONE);
                viewBinding.fontLayout3.setVisibility(View.GONE);
                viewBinding.fontLayout4.setVisibility(View.GONE);
                viewBinding.fontStyleSelect.setVisibility(View.GONE);
                viewBinding.fontLayout1.setVisibility(View.GONE);
                viewBinding.fontLayout2.setVisibility(View.GONE);
                viewBinding.referenceLayout1.setVisibility(View.VISIBLE);
                viewBinding.referenceLayout2.setVisibility(View.VISIBLE);
                viewBinding.originalLayout.setVisibility(View.GONE);
                viewBinding.referencePromptLayout2.setVisibility(View.VISIBLE);
                viewBinding.referencePromptLayout1.setVisibility(View.VISIBLE);
                viewBinding.posterLayout.setVisibility(View.GONE);
                viewBinding.sizeLayout.setVisibility(View.VISIBLE);
                viewBinding.expandLayout.setVisibility(View.GONE);
                break;
            case 4:
                title = "文字锦书";
                viewBinding.textModeLayout1.setVisibility(View.GONE);
                viewBinding.textModeLayout2.setVisibility(View.GONE);
                viewBinding.portraitStyleLayout.setVisibility(View.GONE);
                viewBinding.portraitStyleLayout.setVisibility(View.GONE);

                viewBinding.styleTypeTitle.setVisibility(View.GONE);
                viewBinding.typeRecycler.setVisibility(View.GONE);

                viewBinding.promptTabsLayout.setVisibility(View.GONE);
                viewBinding.positivePromptLayout.setVisibility(View.GONE);
                viewBinding.promptHintsLayout.setVisibility(View.GONE);


                viewBinding.textModeLayout6.setVisibility(View.GONE);

                viewBinding.textModeLayout3.setVisibility(View.GONE);
                viewBinding.textModeLayout4.setVisibility(View.GONE);
                viewBinding.textModeLayout5.setVisibility(View.GONE);
                viewBinding.imgToImgLayout4.setVisibility(View.GONE);
                viewBinding.imgToImgLayout3.setVisibility(View.GONE);
                viewBinding.promptLayout1.setVisibility(View.GONE);
                viewBinding.promptLayout2.setVisibility(View.GONE);

                viewBinding.imgToImgLayout1.setVisibility(View.GONE);
                viewBinding.imgToImgLayout2.setVisibility(View.GONE);
                viewBinding.fontStyleLayout.setVisibility(View.VISIBLE);
                viewBinding.fontLayout5.setVisibility(View.VISIBLE);
                viewBinding.fontLayout6.setVisibility(View.VISIBLE);
                viewBinding.fontLayout3.setVisibility(View.VISIBLE);
                viewBinding.fontLayout4.setVisibility(View.VISIBLE);
                viewBinding.fontStyleSelect.setVisibility(View.VISIBLE);
                viewBinding.fontLayout1.setVisibility(View.VISIBLE);
                viewBinding.fontLayout2.setVisibility(View.VISIBLE);
                viewBinding.referenceLayout1.setVisibility(View.GONE);
                viewBinding.referenceLayout2.setVisibility(View.GONE);
                viewBinding.originalLayout.setVisibility(View.GONE);
                viewBinding.referencePromptLayout2.setVisibility(View.GONE);
                viewBinding.referencePromptLayout1.setVisibility(View.GONE);
                viewBinding.posterLayout.setVisibility(View.GONE);
                viewBinding.sizeLayout.setVisibility(View.VISIBLE);
                viewBinding.expandLayout.setVisibility(View.GONE);

                break;
            case 5:
                title = "人物风格重绘";
                viewBinding.textModeLayout1.setVisibility(View.GONE);
                viewBinding.textModeLayout2.setVisibility(View.GONE);
                viewBinding.portraitStyleLayout.setVisibility(View.VISIBLE);
                viewBinding.styleTypeTitle.setVisibility(View.GONE);
                viewBinding.typeRecycler.setVisibility(View.GONE);

                viewBinding.promptTabsLayout.setVisibility(View.GONE);
                viewBinding.positivePromptLayout.setVisibility(View.GONE);
                viewBinding.promptHintsLayout.setVisibility(View.GONE);


                viewBinding.textModeLayout6.setVisibility(View.GONE);

                viewBinding.textModeLayout3.setVisibility(View.GONE);
                viewBinding.textModeLayout4.setVisibility(View.GONE);
                viewBinding.textModeLayout5.setVisibility(View.GONE);
                viewBinding.imgToImgLayout4.setVisibility(View.GONE);
                viewBinding.imgToImgLayout3.setVisibility(View.GONE);
                viewBinding.promptLayout1.setVisibility(View.GONE);
                viewBinding.promptLayout2.setVisibility(View.GONE);

                viewBinding.imgToImgLayout1.setVisibility(View.GONE);
                viewBinding.imgToImgLayout2.setVisibility(View.GONE);
                viewBinding.fontStyleLayout.setVisibility(View.GONE);
                viewBinding.fontLayout5.setVisibility(View.GONE);
                viewBinding.fontLayout6.setVisibility(View.GONE);
                viewBinding.fontLayout3.setVisibility(View.GONE);
                viewBinding.fontLayout4.setVisibility(View.GONE);
                viewBinding.fontStyleSelect.setVisibility(View.GONE);
                viewBinding.fontLayout1.setVisibility(View.GONE);
                viewBinding.fontLayout2.setVisibility(View.GONE);
                viewBinding.referenceLayout1.setVisibility(View.GONE);
                viewBinding.referenceLayout2.setVisibility(View.GONE);
                viewBinding.originalLayout.setVisibility(View.GONE);
                viewBinding.referencePromptLayout2.setVisibility(View.GONE);
                viewBinding.referencePromptLayout1.setVisibility(View.GONE);
                viewBinding.posterLayout.setVisibility(View.GONE);
                viewBinding.sizeLayout.setVisibility(View.VISIBLE);
                viewBinding.expandLayout.setVisibility(View.GONE);
                break;
            case 6:
                title = "风格迁移";
                viewBinding.textModeLayout1.setVisibility(View.GONE);
                viewBinding.textModeLayout2.setVisibility(View.GONE);
                viewBinding.portraitStyleLayout.setVisibility(View.GONE);
                viewBinding.styleTypeTitle.setVisibility(View.GONE);
                viewBinding.typeRecycler.setVisibility(View.GONE);

                viewBinding.promptTabsLayout.setVisibility(View.GONE);
                viewBinding.positivePromptLayout.setVisibility(View.GONE);
                viewBinding.promptHintsLayout.setVisibility(View.GONE);


                viewBinding.textModeLayout6.setVisibility(View.GONE);

                viewBinding.textModeLayout3.setVisibility(View.GONE);
                viewBinding.textModeLayout4.setVisibility(View.GONE);
                viewBinding.textModeLayout5.setVisibility(View.GONE);
                viewBinding.imgToImgLayout4.setVisibility(View.GONE);
                viewBinding.imgToImgLayout3.setVisibility(View.GONE);
                viewBinding.promptLayout1.setVisibility(View.GONE);
                viewBinding.promptLayout2.setVisibility(View.GONE);

                viewBinding.imgToImgLayout1.setVisibility(View.GONE);
                viewBinding.imgToImgLayout2.setVisibility(View.GONE);
                viewBinding.fontStyleLayout.setVisibility(View.GONE);
                viewBinding.fontLayout5.setVisibility(View.GONE);
                viewBinding.fontLayout6.setVisibility(View.GONE);
                viewBinding.fontLayout3.setVisibility(View.GONE);
                viewBinding.fontLayout4.setVisibility(View.GONE);
                viewBinding.fontStyleSelect.setVisibility(View.GONE);
                viewBinding.fontLayout1.setVisibility(View.GONE);
                viewBinding.fontLayout2.setVisibility(View.GONE);
                viewBinding.referenceLayout1.setVisibility(View.VISIBLE);
                viewBinding.referenceLayout2.setVisibility(View.VISIBLE);
                viewBinding.originalLayout.setVisibility(View.VISIBLE);
                viewBinding.referencePromptLayout2.setVisibility(View.GONE);
                viewBinding.referencePromptLayout1.setVisibility(View.GONE);
                viewBinding.posterLayout.setVisibility(View.GONE);
                viewBinding.sizeLayout.setVisibility(View.VISIBLE);
                viewBinding.expandLayout.setVisibility(View.GONE);

                break;
            case 8:
                title = "创意海报";
                viewBinding.textModeLayout1.setVisibility(View.GONE);
                viewBinding.textModeLayout2.setVisibility(View.GONE);
                viewBinding.portraitStyleLayout.setVisibility(View.GONE);
                viewBinding.styleTypeTitle.setVisibility(View.GONE);
                viewBinding.typeRecycler.setVisibility(View.GONE);

                viewBinding.promptTabsLayout.setVisibility(View.GONE);
                viewBinding.positivePromptLayout.setVisibility(View.GONE);
                viewBinding.promptHintsLayout.setVisibility(View.GONE);


                viewBinding.textModeLayout6.setVisibility(View.GONE);

                viewBinding.textModeLayout3.setVisibility(View.GONE);
                viewBinding.textModeLayout4.setVisibility(View.GONE);
                viewBinding.textModeLayout5.setVisibility(View.GONE);
                viewBinding.imgToImgLayout4.setVisibility(View.GONE);
                viewBinding.imgToImgLayout3.setVisibility(View.GONE);
                viewBinding.promptLayout1.setVisibility(View.GONE);
                viewBinding.promptLayout2.setVisibility(View.GONE);

                viewBinding.imgToImgLayout1.setVisibility(View.GONE);
                viewBinding.imgToImgLayout2.setVisibility(View.GONE);
                viewBinding.fontStyleLayout.setVisibility(View.GONE);
                viewBinding.fontLayout5.setVisibility(View.GONE);
                viewBinding.fontLayout6.setVisibility(View.GONE);
                viewBinding.fontLayout3.setVisibility(View.GONE);
                viewBinding.fontLayout4.setVisibility(View.GONE);
                viewBinding.fontStyleSelect.setVisibility(View.GONE);
                viewBinding.fontLayout1.setVisibility(View.GONE);
                viewBinding.fontLayout2.setVisibility(View.GONE);
                viewBinding.referenceLayout1.setVisibility(View.GONE);
                viewBinding.referenceLayout2.setVisibility(View.GONE);
                viewBinding.originalLayout.setVisibility(View.GONE);
                viewBinding.referencePromptLayout2.setVisibility(View.GONE);
                viewBinding.referencePromptLayout1.setVisibility(View.GONE);
                viewBinding.posterLayout.setVisibility(View.VISIBLE);
                viewBinding.sizeLayout.setVisibility(View.GONE);
                viewBinding.expandLayout.setVisibility(View.GONE);
                break;
            case 9:
                title = "画面扩展";
                viewBinding.textModeLayout1.setVisibility(View.GONE);
                viewBinding.textModeLayout2.setVisibility(View.GONE);
                viewBinding.portraitStyleLayout.setVisibility(View.GONE);
                viewBinding.styleTypeTitle.setVisibility(View.GONE);
                viewBinding.typeRecycler.setVisibility(View.GONE);

                viewBinding.promptTabsLayout.setVisibility(View.GONE);
                viewBinding.positivePromptLayout.setVisibility(View.GONE);
                viewBinding.promptHintsLayout.setVisibility(View.GONE);


                viewBinding.textModeLayout6.setVisibility(View.GONE);

                viewBinding.textModeLayout3.setVisibility(View.GONE);
                viewBinding.textModeLayout4.setVisibility(View.GONE);
                viewBinding.textModeLayout5.setVisibility(View.GONE);
                viewBinding.imgToImgLayout4.setVisibility(View.GONE);
                viewBinding.imgToImgLayout3.setVisibility(View.GONE);
                viewBinding.promptLayout1.setVisibility(View.GONE);
                viewBinding.promptLayout2.setVisibility(View.GONE);

                viewBinding.imgToImgLayout1.setVisibility(View.GONE);
                viewBinding.imgToImgLayout2.setVisibility(View.GONE);
                viewBinding.fontStyleLayout.setVisibility(View.GONE);
                viewBinding.fontLayout5.setVisibility(View.GONE);
                viewBinding.fontLayout6.setVisibility(View.GONE);
                viewBinding.fontLayout3.setVisibility(View.GONE);
                viewBinding.fontLayout4.setVisibility(View.GONE);
                viewBinding.fontStyleSelect.setVisibility(View.GONE);
                viewBinding.fontLayout1.setVisibility(View.GONE);
                viewBinding.fontLayout2.setVisibility(View.GONE);
                viewBinding.referenceLayout1.setVisibility(View.GONE);
                viewBinding.referenceLayout2.setVisibility(View.GONE);
                viewBinding.originalLayout.setVisibility(View.GONE);
                viewBinding.referencePromptLayout2.setVisibility(View.GONE);
                viewBinding.referencePromptLayout1.setVisibility(View.GONE);
                viewBinding.posterLayout.setVisibility(View.GONE);
                viewBinding.sizeLayout.setVisibility(View.GONE);
                viewBinding.expandLayout.setVisibility(View.VISIBLE);
                break;
        }
        // Resets the text-style key, the reference mode, three text boxes and the four extra
        // lists, selects the first row of both style adapters (styleTag back to "<auto>",
        // portraitStyleIndex to 0), empties the images of modes 1, 2, 3, 5 and 6, and scrolls to
        // the top. Poster text, the saved positive and negative prompts and the mode 9 values are
        // left as they are. An exception at any step skips the remaining steps and is only
        // printed.
        try {
            MyApplication.getInstance().selectedCreative = "";
            viewBinding.textStyleSelectedLayout.setVisibility(View.GONE);
            viewBinding.textStyleEmptyLayout.setVisibility(View.VISIBLE);
            viewBinding.textStyleNameText.setText("请选择文字风格");
            viewBinding.textStyleNameText.setTextColor(Color.parseColor("#999999"));
            resetRefMode();

            viewBinding.promptEdit.setText("");
            viewBinding.fontTextEdit.setText("");
            viewBinding.imgToImgPromptEdit.setText("");
            viewBinding.artistStyleHint.setVisibility(View.VISIBLE);
            viewBinding.artistStyleText.setVisibility(View.GONE);
            // These lists feed the mode 1 prompt extras in submitGenerate, so clearing them here
            // stops choices made in one mode from reaching the next request.
            MyApplication.getInstance().imagePaths.clear();
            viewBinding.viewHint.setVisibility(View.VISIBLE);
            viewBinding.viewText.setVisibility(View.GONE);
            MyApplication.getInstance().historyTitles.clear();
            viewBinding.shotHint.setVisibility(View.VISIBLE);
            viewBinding.shotText.setVisibility(View.GONE);
            MyApplication.getInstance().recentItems.clear();
            viewBinding.lightingHint.setVisibility(View.VISIBLE);
            viewBinding.lightingText.setVisibility(View.GONE);
            MyApplication.getInstance().favoriteItems.clear();
            // 重置风格和图片数据
            typeAdapter.selectPosition(0, true);
            styleAdapter.selectPosition(0, true);
            // The image resets cover modes 1, 2, 3, 5 and 6. The mode 9 image in inputText is
            // kept.
            resetPortraitImage();
            resetDrawImage();
            resetReferenceImage();
            resetOriginalImage();
            resetImgToImgImage();
            resetAlphaChannel();

            // Scrolls to the top so the newly shown panels start from their first control.
            viewBinding.scrollView.scrollTo(0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 接收到事件总线的消息后触发
     * 注意！此方法仅在 useEventBus() 方法返回 true 时调用
     *
     * @param message 事件消息实体
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eve1(EventBusBean2 message) {
        //创建AI作画
        try {

            // Switches the page to mode 1, fills the prompt from mainImage.context, then picks the
            // style row from mainImage.name the same way setModeWithText does. The prompt is set
            // after setMode because updateModeUI empties it. A null mainImage throws after the
            // reset, leaving mode 1 with an empty prompt and the exception only printed.
            // fragmentType is not changed.
            currentMode = 1;
            setMode(1);
            viewBinding.promptEdit.setText(MyApplication.getInstance().mainImage.context);
            if (MyApplication.getInstance().mainImage.name.equals("3D卡通")) {
                typeAdapter.selectPosition(3, true);
            } else if (MyApplication.getInstance().mainImage.name.equals("摄影")) {
                typeAdapter.selectPosition(1, true);
            } else if (MyApplication.getInstance().mainImage.name.equals("动画")) {
                typeAdapter.selectPosition(4, true);
            } else {
                typeAdapter.selectPosition(0, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Runs on the main thread. EVENTREFRESH25 shows the chosen text style, taking its icon and
     * title from creativeDefaults for the key in selectedCreative. EVENTREFRESH26 closes the host
     * activity. Other paths do nothing, and any exception, such as a null path, is only printed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eve1(EventRefresh message) {
        //刷新选中的文字风格
        try {

            Log.e("url", "EventRefresh.path=" + message.path);
            if (message.path.equals(EventRefresh.EVENTREFRESH25)) {


                viewBinding.textStyleIcon.setImageResource(MyApplication.getInstance().creativeDefaults.get(MyApplication.getInstance().selectedCreative).icon);

                viewBinding.textStyleSelectedLayout.setVisibility(View.VISIBLE);

                viewBinding.textStyleEmptyLayout.setVisibility(View.GONE);
                viewBinding.textStyleNameText.setText(MyApplication.getInstance().creativeDefaults.get(MyApplication.getInstance().selectedCreative).title);
                viewBinding.textStyleNameText.setTextColor(Color.parseColor("#333333"));

            } else if (message.path.equals(EventRefresh.EVENTREFRESH26)) {
                requireActivity().finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 切换扩展方向，同时按当前方向重新计算滑块上限与取值
     */
    public final void setExpandDirection(int direction) {

        // Directions 1 to 4 need the mode 9 image to size the bar, so without inputText they show
        // a toast and keep the previous direction. Direction 0 uses a 0 to 3 bar for the scale in
        // sampleCount. For the other directions, the maximum for a side is the image span times 3
        // minus 1, capped at 4096, less the offset already set on the opposite side.
        if (direction != 0 && TextUtils.isEmpty(MyApplication.getInstance().inputText)) {
            ToastUtils2.showShortToast(requireActivity(), "请先上传图片");
            return;
        }
        expandDirection = direction;
        viewBinding.directionCenter.setBackgroundResource(direction == 0 ? R.mipmap.checbox_radio_bg : R.mipmap.checbox_radio_bg_n);
        viewBinding.directionTop.setBackgroundResource(direction == 1 ? R.mipmap.checbox_radio_bg : R.mipmap.checbox_radio_bg_n);
        viewBinding.directionBottom.setBackgroundResource(direction == 2 ? R.mipmap.checbox_radio_bg : R.mipmap.checbox_radio_bg_n);
        viewBinding.directionLeft.setBackgroundResource(direction == 3 ? R.mipmap.checbox_radio_bg : R.mipmap.checbox_radio_bg_n);
        viewBinding.directionRight.setBackgroundResource(direction == 4 ? R.mipmap.checbox_radio_bg : R.mipmap.checbox_radio_bg_n);
        viewBinding.directionCenter.setTextColor(direction == 0 ? Color.parseColor("#ffffff") : Color.parseColor("#7C7F8C"));
        viewBinding.directionTop.setTextColor(direction == 1 ? Color.parseColor("#ffffff") : Color.parseColor("#7C7F8C"));
        viewBinding.directionBottom.setTextColor(direction == 2 ? Color.parseColor("#ffffff") : Color.parseColor("#7C7F8C"));
        viewBinding.directionLeft.setTextColor(direction == 3 ? Color.parseColor("#ffffff") : Color.parseColor("#7C7F8C"));
        viewBinding.directionRight.setTextColor(direction == 4 ? Color.parseColor("#ffffff") : Color.parseColor("#7C7F8C"));

        // 切换方向时按当前方向重新计算最大值
        if (direction == 0) {
            // The bar tops out at 3 for the centred scale, and onStopTrackingTouch raises a 0 to 1
            // when storing it.
            viewBinding.expandSeekBar.setMax(3);
            viewBinding.expandSeekBar.setEnabled(false);
            // The bar is turned off around these setProgress calls. onStopTrackingTouch fires only
            // for touches, so none of these calls stores a value.
            viewBinding.expandSeekBar.setProgress(MyApplication.getInstance().sampleCount);
            viewBinding.expandSeekBar.setEnabled(true);
            viewBinding.expandMinText.setText("1");
            viewBinding.expandMaxText.setText("3");
            viewBinding.expandValueText.setText("当前取值：" + MyApplication.getInstance().sampleCount);
        } else {
            Bitmap normalBitmap = BitmapFactory.decodeFile(MyApplication.getInstance().inputText);
            if (normalBitmap != null) {
                int baseW = normalBitmap.getWidth();
                int baseH = normalBitmap.getHeight();


                // Trace: a 1000 px tall image gives hMax = min(2999, 4096) = 2999. With 500 px
                // already added below, the bar for above runs from 0 to 2499. A 2000 px image
                // gives 5999, capped at 4096.
                int wMax = (3 * baseW - 1) < 4096 ? (3 * baseW - 1) : 4096;
                int hMax = (3 * baseH - 1) < 4096 ? (3 * baseH - 1) : 4096;
                int newMax;
                if (direction == 1 || direction == 2) {
                    // 上/下：以高度计算上限
                    newMax = hMax > 0 ? hMax - (direction == 2 ? MyApplication.getInstance().styleIndex : MyApplication.getInstance().outputWidth) : 0;
                    viewBinding.expandMaxText.setText("" + newMax);
                    viewBinding.expandSeekBar.setMax(newMax);
                    Log.e("url", "MyApplication.getContext().top_offset===" + MyApplication.getInstance().styleIndex + "   " + MyApplication.getInstance().outputWidth);
                    viewBinding.expandSeekBar.setEnabled(false);
                    // Progress shows this side's own stored value: styleIndex for up, outputWidth
                    // for down. If the new maximum is smaller than that value, SeekBar clamps what
                    // it shows, while the stored field keeps its value until the next drag ends.
                    viewBinding.expandSeekBar.setProgress(direction == 1 ? MyApplication.getInstance().styleIndex : MyApplication.getInstance().outputWidth);
                    viewBinding.expandSeekBar.setEnabled(true);
                    viewBinding.expandValueText.setText("当前取值：" + (direction == 1 ? MyApplication.getInstance().styleIndex : MyApplication.getInstance().outputWidth));
                } else {
                    // 左/右：以宽度计算上限
                    newMax = wMax > 0 ? wMax - (direction == 3 ? MyApplication.getInstance().imageCount : MyApplication.getInstance().outputHeight) : 0;
                    viewBinding.expandMaxText.setText("" + newMax);
                    viewBinding.expandSeekBar.setMax(newMax);
                    viewBinding.expandSeekBar.setEnabled(false);
                    viewBinding.expandSeekBar.setProgress(direction == 3 ? MyApplication.getInstance().outputHeight : MyApplication.getInstance().imageCount);
                    viewBinding.expandSeekBar.setEnabled(true);
                    viewBinding.expandValueText.setText("当前取值：" + (direction == 3 ? MyApplication.getInstance().outputHeight : MyApplication.getInstance().imageCount));

                }
                // The offsets start at 0, while the centred scale starts at 1.
                viewBinding.expandMinText.setText("0");
            } else {
                // When the image cannot be decoded, the new direction has already been stored and
                // highlighted above, but the bar keeps its previous range and value.
                ToastUtils2.showShortToast(requireActivity(), "获取图片失败");
            }
        }

        viewBinding.directionDescText.setText(direction == 0 ? "图像居中，在水平方向上按比例扩展图像"
                : direction == 1 ? "在图像上方添加像素"
                : direction == 2 ? "在图像下方添加像素"
                : direction == 3 ? "在图像左方添加像素"
                : "在图像右方添加像素");
    }

    /**
     * darkMode is true only for 1. Mode 4 sends it as drawBean's alpha flag.
     */
    public final void setAlphaChannel(int mTag) {
        MyApplication.getInstance().darkMode = mTag == 1;
        viewBinding.alphaOffButton.setBackgroundResource(mTag == 0 ? R.drawable.shapebg_25a6ff_radio6_solid : R.drawable.shape_border_eae9e89);
        viewBinding.alphaOnButton.setBackgroundResource(mTag == 1 ? R.drawable.shapebg_25a6ff_radio6_solid : R.drawable.shape_border_eae9e89);
        viewBinding.alphaOffButton.setTextColor(mTag == 0 ? Color.parseColor("#ffffff") : Color.parseColor("#999999"));
        viewBinding.alphaOnButton.setTextColor(mTag == 1 ? Color.parseColor("#ffffff") : Color.parseColor("#999999"));
    }

    /**
     * The ratio is stored in channelName: 0 gives "", 1 "1:1", 2 "3:4", 3 "4:3", 4 "9:16", and any
     * other value "16:9". The empty string is the auto setting and counts as unchanged in the mode
     * 9 check.
     */
    public final void setRatio(int position) {

        MyApplication.getInstance().channelName = position == 0 ? "" : position == 1 ? "1:1" : position == 2 ? "3:4" : position == 3 ? "4:3" : position == 4 ? "9:16" : "16:9";

        viewBinding.expandRatioAuto.setBackgroundResource(position == 0 ? R.drawable.shapebg_25a6ff_radio6_solid : R.drawable.shape_border_eae9e89);
        viewBinding.expandRatio1x1.setBackgroundResource(position == 1 ? R.drawable.shapebg_25a6ff_radio6_solid : R.drawable.shape_border_eae9e89);
        viewBinding.expandRatio3x4.setBackgroundResource(position == 2 ? R.drawable.shapebg_25a6ff_radio6_solid : R.drawable.shape_border_eae9e89);
        viewBinding.expandRatio4x3.setBackgroundResource(position == 3 ? R.drawable.shapebg_25a6ff_radio6_solid : R.drawable.shape_border_eae9e89);
        viewBinding.expandRatio9x16.setBackgroundResource(position == 4 ? R.drawable.shapebg_25a6ff_radio6_solid : R.drawable.shape_border_eae9e89);
        viewBinding.expandRatio16x9.setBackgroundResource(position == 5 ? R.drawable.shapebg_25a6ff_radio6_solid : R.drawable.shape_border_eae9e89);
        viewBinding.expandRatioAuto.setTextColor(position == 0 ? Color.parseColor("#ffffff") : Color.parseColor("#999999"));
        viewBinding.expandRatio1x1.setTextColor(position == 1 ? Color.parseColor("#ffffff") : Color.parseColor("#999999"));
        viewBinding.expandRatio3x4.setTextColor(position == 2 ? Color.parseColor("#ffffff") : Color.parseColor("#999999"));
        viewBinding.expandRatio4x3.setTextColor(position == 3 ? Color.parseColor("#ffffff") : Color.parseColor("#999999"));
        viewBinding.expandRatio9x16.setTextColor(position == 4 ? Color.parseColor("#ffffff") : Color.parseColor("#999999"));
        viewBinding.expandRatio16x9.setTextColor(position == 5 ? Color.parseColor("#ffffff") : Color.parseColor("#999999"));
    }

    /**
     * 设置质量参数
     */
    public final void setQuality(int mTag) {
        // 0 gives "普通", 1 "一般", 2 "高清" and any other value "超高清". The word is appended to the mode
        // 1 prompt after "，品质是".
        quality = mTag == 0 ? "普通" : mTag == 1 ? "一般" : mTag == 2 ? "高清" : "超高清";
        viewBinding.qualityCommonButton.setBackgroundResource(mTag == 0 ? R.drawable.shapebg_25a6ff_radio6_solid : R.drawable.shape_border_eae9e89);
        viewBinding.qualityGeneralButton.setBackgroundResource(mTag == 1 ? R.drawable.shapebg_25a6ff_radio6_solid : R.drawable.shape_border_eae9e89);
        viewBinding.qualityHdButton.setBackgroundResource(mTag == 2 ? R.drawable.shapebg_25a6ff_radio6_solid : R.drawable.shape_border_eae9e89);
        viewBinding.qualityUltraButton.setBackgroundResource(mTag == 3 ? R.drawable.shapebg_25a6ff_radio6_solid : R.drawable.shape_border_eae9e89);

        viewBinding.qualityCommonButton.setTextColor(mTag == 0 ? Color.parseColor("#ffffff") : Color.parseColor("#999999"));
        viewBinding.qualityGeneralButton.setTextColor(mTag == 1 ? Color.parseColor("#ffffff") : Color.parseColor("#999999"));
        viewBinding.qualityHdButton.setTextColor(mTag == 2 ? Color.parseColor("#ffffff") : Color.parseColor("#999999"));
        viewBinding.qualityUltraButton.setTextColor(mTag == 3 ? Color.parseColor("#ffffff") : Color.parseColor("#999999"));
    }
}
