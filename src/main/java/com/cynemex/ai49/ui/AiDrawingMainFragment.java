/*
 * Sets up the drawing screen's style pickers and resets its image inputs. Three grid pickers of
 * ten columns are built from fixed lists of icon and title pairs. A tap in the first passes the
 * styleDes tag at the same index to setStyle. A tap in the second passes the raw index to
 * setStyleChongHui. A tap in the third writes the item's title into the application-wide
 * LORA_NAME. addPhoto checks storage permission before any image picking, and the clearPath
 * methods return each image slot to its empty state, in both the fields and the views.
 */
package com.cynemex.ai49.ui;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import androidx.recyclerview.widget.GridLayoutManager;
import com.bumptech.glide.Glide;
import com.ytkyangge.huihua.R;
import com.cynemex.ai49.MyApplication;
import com.cynemex.ai49.databinding.FragmentAiDrawingBinding;
import com.cynemex.ai49.dialog.PublicDialog;
import com.cynemex.ai49.entity.CreativeDefaultBean;
import com.cynemex.ai49.entity.DrawBean;
import com.cynemex.ai49.net.BaseDto;
import com.cynemex.ai49.ui.adapter.CreativeStyleAdapter;
import com.cynemex.ai49.util.PermissionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the prompt parts, chosen image paths and picker choices in fields that the click handlers
 * and clear methods update in place.
 */
public class AiDrawingMainFragment extends BaseFragment<FragmentAiDrawingBinding> {
    public static final int MAX_NUM = 500;
    private static final int MAX_NUM2 = 100;
    /**
     * Ordered to match the adapterSet list one for one, so the tapped index selects the tag. Index
     * 0, shown as 默认, gives "<auto>", and index 9, shown as 扁平插画, gives "<flat illustration>".
     * Both lists hold ten entries, so every index in that picker is in range.
     */
    public static final String[] styleDes = {"<auto>", "<photography>", "<portrait>", "<3d cartoon>", "<anime>", "<oil painting>",
            "<watercolor>", "<sketch>", "<chinese painting>", "<flat illustration>",};

    private CreativeStyleAdapter adapter;
    private CreativeStyleAdapter adapter2;
    private String forwardDirection;//正提示词
    private String reverseDirection;//反提示词
    private String yishujia;//艺术家
    private String shijiao;//视角
    private String jingtou;//镜头
    private String dengguang;//灯光
    private String imagePath;//垫图
    private String imagePathTST;//图生图
    private String imageChongHui;//重绘
    private String imagePattXiangSiTuXiang;//相似图像
    private String imagePattXiangSiTuXiangSSSS;
    /**
     * Starts with the same tag that index 0 of the first picker gives.
     */
    private String style = "<auto>";//风格
    /**
     * Starts at 0, the index of the second picker's first entry.
     */
    private int styleChongHui = 0;
    /**
     * cknr puts this back to this starting value.
     */
    private String ref_mode = "repaint";//垫图类型
    private Map<Integer, List<String>> mListStr = new HashMap<>();
    private int mTag;
    private int mPositionNum;
    private String mStr;
    /**
     * clearPath3 and clearPath3_1 blank the shared tv label only when this is 3 or 6. Clearing a
     * slot therefore leaves the label alone while another position is active.
     */
    private int mPositionBar = 1;
    private int mTabNumber;
    private String mName = "文生图";
    private int qualitys;
    private int mType = 1;
    private boolean mFlagIsSSSS;

    private String quality = "普通";
    private String expandedView = "默认";
    private DrawBean homeBean;

    /**
     * Builds the basic style picker. Its titles are display text only; the value actually used
     * comes from styleDes by position.
     */
    private void adapterSet() {
        List<CreativeDefaultBean> list = new ArrayList<>();
        list.add(new CreativeDefaultBean(R.mipmap.creative_default, "默认"));
        list.add(new CreativeDefaultBean(R.mipmap.creative_sy, "摄影"));
        list.add(new CreativeDefaultBean(R.mipmap.creative_rxxz, "人物写真"));
        list.add(new CreativeDefaultBean(R.mipmap.creative_kt, "3D卡通"));
        list.add(new CreativeDefaultBean(R.mipmap.creative_dh, "动画"));
        list.add(new CreativeDefaultBean(R.mipmap.creative_yh, "油画"));
        list.add(new CreativeDefaultBean(R.mipmap.creative_sc, "水彩"));
        list.add(new CreativeDefaultBean(R.mipmap.creative_sm, "素描"));
        list.add(new CreativeDefaultBean(R.mipmap.creative_zgh, "中国画"));
        list.add(new CreativeDefaultBean(R.mipmap.creative_bpch, "扁平插画"));
        adapter = new CreativeStyleAdapter(requireActivity(), list, 0);
        adapter.setOnItemClickListener(new CreativeStyleAdapter.ItemClickListener() {
            @Override
            public void titlteBarSet(int mPosition) {

            }

            @Override
            public void itemClickBack(int mPotion) {
                // Passes the tag rather than the title, so the Chinese titles never reach the
                // stored style.
                AiDrawingMainFragment.setStyle(AiDrawingMainFragment.this, styleDes[mPotion]);
            }
        });
        // The default vertical grid with ten columns puts all ten entries in one row.
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 10));
        viewBinding.recyclerView.setAdapter(adapter);
    }

    /**
     * Builds the redraw style picker. Unlike the first picker, it keeps no tag table and hands on
     * only the tapped position.
     */
    private void adapterSet2() {
        List<CreativeDefaultBean> list = new ArrayList<>();
        list.add(new CreativeDefaultBean(R.mipmap.style_0, "复古漫画"));
        list.add(new CreativeDefaultBean(R.mipmap.style_1, "3D童话"));
        list.add(new CreativeDefaultBean(R.mipmap.style_2, "二次元"));
        list.add(new CreativeDefaultBean(R.mipmap.style_3, "小清新"));
        list.add(new CreativeDefaultBean(R.mipmap.style_4, "未来科技"));
        list.add(new CreativeDefaultBean(R.mipmap.style_5, "国画古风"));
        list.add(new CreativeDefaultBean(R.mipmap.style_6, "将军百战"));
        list.add(new CreativeDefaultBean(R.mipmap.style_7, "炫彩卡通"));
        list.add(new CreativeDefaultBean(R.mipmap.style_8, "清雅国风"));
        list.add(new CreativeDefaultBean(R.mipmap.style_9, "喜迎新年"));
        adapter2 = new CreativeStyleAdapter(requireActivity(), list, 0);
        adapter2.setOnItemClickListener(new CreativeStyleAdapter.ItemClickListener() {
            @Override
            public void titlteBarSet(int mPosition) {

            }

            @Override
            public void itemClickBack(int mPotion) {
                AiDrawingMainFragment.setStyleChongHui(AiDrawingMainFragment.this, mPotion);
            }
        });
        viewBinding.recyclerView2.setLayoutManager(new GridLayoutManager(requireActivity(), 10));
        viewBinding.recyclerView2.setAdapter(adapter2);
    }

    /**
     * Builds the poster style picker. Its adapter stays local because no other method here refers
     * to it.
     */
    private void adapterSet3() {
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
        CreativeStyleAdapter adapter3 = new CreativeStyleAdapter(requireActivity(), posterList, 0);
        adapter3.setOnItemClickListener(new CreativeStyleAdapter.ItemClickListener() {
            @Override
            public void titlteBarSet(int mPosition) {

            }

            @Override
            public void itemClickBack(int mPotion) {
                // Stores the title in application-wide state instead of a field of this fragment.
                // The first entry's title is empty, so choosing it stores an empty string.
                MyApplication.getContext().LORA_NAME = posterList.get(mPotion).title;
            }
        });
        // The 19 entries in ten columns fill one row of ten and a second row of nine.
        viewBinding.recyclerViewPoster.setLayoutManager(new GridLayoutManager(requireActivity(), 10));
        viewBinding.recyclerViewPoster.setAdapter(adapter3);
    }

    private void addPhoto() {
        // Runtime permission requests exist only from API 23. Below that, or when isAllAccredit
        // reports the permissions already held, the method goes straight to picking.
        if (Build.VERSION.SDK_INT >= 23 && !PermissionUtil.isAllAccredit(requireActivity(), PermissionUtil.writeReadPermission)) {
            // The hint stays visible only while the request is open; both callbacks hide it again.
            viewBinding.tvVisibleHint.setVisibility(View.VISIBLE);
            PermissionUtil.requestPermission(requireActivity(), "存储权限，用于浏览本地图片", PermissionUtil.writeReadPermission, new PermissionUtil.PermissionCallback() {
                @Override
                public void onConsent() {
                    viewBinding.tvVisibleHint.setVisibility(View.GONE);
                    AiDrawingMainFragment.onStoragePermissionGranted(AiDrawingMainFragment.this);
                }

                @Override
                public void onReject() {
                    viewBinding.tvVisibleHint.setVisibility(View.GONE);
                }
            });
            // Returning here stops picking from starting before the user answers. A grant
            // continues through onStoragePermissionGranted instead.
            return;
        }
        // Reads the channel from app metadata and lowercases it first, so "OPPO" and "Oppo" both
        // take the dialog path.
        if (BaseDto.metadata(requireActivity(), "UMENG_CHANNEL").toLowerCase().equals("oppo")) {
            // Dialog type 26 sits between the user and picking on this channel. Its result goes to
            // handleAddPhotoResult rather than straight to photo2.
            PublicDialog mPublicDialog = PublicDialog.newInstance(26);
            mPublicDialog.setDialog(s -> {
                handleAddPhotoResult(s);
            });
            mPublicDialog.show(getChildFragmentManager(), "PublicDialog26");
        } else {
            photo2();
        }
    }

    /**
     * Selects the content reference mode by setting ref_mode and highlighting its tab in blue
     * while greying the other.
     */
    private void cknr() {
        ref_mode = "repaint";
        viewBinding.tvCkContext.setTextColor(Color.parseColor("#25A6FF"));
        viewBinding.tvCkStyle.setTextColor(Color.parseColor("#7C7F8C"));
        viewBinding.cknrView1.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the other indicator's space, so the tab row does not
        // shift.
        viewBinding.cknrView2.setVisibility(View.INVISIBLE);
    }

    /**
     * Restores the redraw slot: it shows the empty picker row, hides the chosen image row, resets
     * the label to "- -" and empties the path.
     */
    private void clearPath1() {
        viewBinding.linClickReferenceChongHui.setVisibility(View.VISIBLE);
        viewBinding.linClickReferenceChongHui2.setVisibility(View.GONE);
        viewBinding.tvChongHuiSet.setText("- -");
        imageChongHui = "";
    }

    private void clearPath2() {
        viewBinding.linClickReference.setVisibility(View.VISIBLE);
        viewBinding.linClickReference2.setVisibility(View.GONE);
        // Cancels any pending Glide load into ivCompare and frees its image, so an earlier request
        // cannot refill the view after the path is cleared.
        Glide.with(viewBinding.ivCompare).clear(viewBinding.ivCompare);
        imagePath = "";
    }

    private void clearPath3() {
        viewBinding.linClickReferenceXiangSiTuXiang.setVisibility(View.VISIBLE);
        viewBinding.linClickReferenceXiangSiTuXiang2.setVisibility(View.GONE);
        imagePattXiangSiTuXiang = "";
        if (mPositionBar == 3) {
            viewBinding.tv.setText("- -");
        }
    }

    /**
     * Does the same reset for the second similar-image slot and puts the "图像比例" placeholder back
     * on its label.
     */
    private void clearPath3_1() {
        viewBinding.linClickReferenceXiangSiTuXiangSSSS.setVisibility(View.VISIBLE);
        viewBinding.linClickReferenceXiangSiTuXiang2SSSS.setVisibility(View.GONE);
        viewBinding.tvXiangSiTuXiangSet.setText("图像比例");
        imagePattXiangSiTuXiangSSSS = "";
        if (mPositionBar == 6) {
            viewBinding.tv.setText("- -");
        }
    }

    /**
     * Shows the image-to-image picker row again and empties imagePathTST.
     */
    private void clearPath4() {
        viewBinding.linTST.setVisibility(View.VISIBLE);
        viewBinding.linTST2.setVisibility(View.GONE);
        imagePathTST = "";
    }

    /**
     * Resets the imported artwork slot. Its image, offsets, scale and angle live in MyApplication,
     * so other screens reading them see the reset too.
     */
    private void clearPath9() {
        viewBinding.linImportArtwork.setVisibility(View.VISIBLE);
        viewBinding.linImportArtwork222.setVisibility(View.GONE);
        MyApplication.getContext().imageCyhb = "";
        MyApplication.getContext().right_offset = 0;
        MyApplication.getContext().left_offset = 0;
        MyApplication.getContext().top_offset = 0;
        MyApplication.getContext().bottom_offset = 0;
        // The scale resets to 1, not 0, so the label reads "当前取值：1" straight after clearing.
        MyApplication.getContext().x_scale = 1;
        viewBinding.tvKTCurrent.setText("当前取值：" + MyApplication.getContext().x_scale);
        viewBinding.tvTopPx.setText("图像居中，在水平方向上按比例扩展图像");
        viewBinding.tvseekbarKt1.setText("1");
        viewBinding.tvseekbarKt2.setText("3");
        MyApplication.getContext().angle = 0;
        viewBinding.seekbarRotate.setProgress(0);
        // setTXKGB and setKZ also receive 0, after the fields and seekbar are reset.
        setTXKGB(0);
        setKZ(0);
    }
}
