/*
 * Sets up a screen for several image-generation modes, picking the mode from the fragment
 * arguments. initData reads the "mType" and "str" arguments and sets the title and a few views for
 * that mode. It wires click and touch listeners to handler methods and fills two prompt-text lists
 * from string resources. It then resets the generation parameters held on
 * MyApplication.getContext(), attaches character-count watchers and configures three seek bars
 * that write back into those same parameters. The resets run before any listener can fire, and the
 * final setTag or setTagStr call comes last, after every view and listener is in place.
 */
package com.cynemex.ai49.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;
import com.ytkyangge.huihua.R;
import com.cynemex.ai49.MyApplication;
import com.cynemex.ai49.databinding.FragmentAiDrawingBinding;
import com.cynemex.ai49.util.AppInfoUtils;
import assist.ActivityAssistUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fragment whose views come from the FragmentAiDrawingBinding held in viewBinding; everything it
 * does is set up from initData.
 */
public class AiDrawingMainFragment extends BaseFragment<FragmentAiDrawingBinding> {

    /**
     * Optional text from the "str" argument; when it is non-empty, initData ends with
     * setTagStr(mType, mStr) instead of setTag(mType).
     */
    private String mStr;
    /**
     * Maps a tab index to its prompt strings: key 0 holds four resource strings and key 1 holds
     * three, filled in initData.
     */
    private Map<Integer,List<String>> mListStr = new HashMap<Integer,List<String>>();

    /** 默认值 */
    private int mType = 1;
    /**
     * The suppression covers the lint warning raised because touch listeners are set on etRemark
     * and etRemarkXiangSi.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData() {
        // Runs first, with the hosting activity, before any argument or view work.
        ActivityAssistUtils.assistActivity(requireActivity());
        // With no arguments bundle, mType stays 1 and mStr stays null; getInt also falls back to 1
        // when the bundle lacks "mType".
        if (getArguments() != null) {
            mType = getArguments().getInt("mType",1);
            mStr = getArguments().getString("str");
        }
        // Each mode value sets its own title. Modes 1 and 2 also show relNewHand, and mode 3
        // relabels and hides tvSetCKT. Any value not listed, for example 0, leaves the title as
        // the layout defines it.
        if (mType == 1){
            viewBinding.mTitle.setText("AI绘画");
            viewBinding.relNewHand.setVisibility(View.VISIBLE);
        }else if (mType == 2){
            viewBinding.mTitle.setText("图生图");
            viewBinding.relNewHand.setVisibility(View.VISIBLE);
        }else if (mType == 3){
            viewBinding.mTitle.setText("相似图像生成");
            viewBinding.tvSetCKT.setText("上传参考图");
            viewBinding.tvSetCKT.setVisibility(View.GONE);
        }else if (mType == 4){
            viewBinding.mTitle.setText("文字锦书");
        }else if (mType == 5){
            viewBinding.mTitle.setText("人物风格重绘");
        }else if (mType == 6){
            viewBinding.mTitle.setText("风格迁移");
        }else if (mType == 8){
            viewBinding.mTitle.setText("创意海报");
        }else if (mType == 9){
            viewBinding.mTitle.setText("画面扩展");
        }
        // The help entry opens Help2Activity with an explicit intent from the host activity.
        viewBinding.relNewHand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(requireActivity(), Help2Activity.class));
            }
        });
        // These lambdas only forward the view or touch event to the handler methods named after
        // each control.
        viewBinding.imgClickFinish.setOnClickListener(v -> onFinishClick(v));
        viewBinding.etRemark.setOnTouchListener((v, event) -> onRemarkTouch(v, event));
        viewBinding.etRemarkXiangSi.setOnTouchListener((v, event) -> onRemarkXiangSiTouch(v, event));
        viewBinding.llClearXiangSi.setOnClickListener(v -> onClearXiangSiClick(v));
        viewBinding.tvPuTong.setOnClickListener(v -> onPuTongClick(v));
        viewBinding.tvYiBan.setOnClickListener(v -> onYiBanClick(v));
        viewBinding.tvGaoQing.setOnClickListener(v -> onGaoQingClick(v));
        viewBinding.tvChaoGaoQing.setOnClickListener(v -> onChaoGaoQingClick(v));
        viewBinding.linTab1.setOnClickListener(v -> onTab1Click(v));
        viewBinding.linTab2.setOnClickListener(v -> onTab2Click(v));
        // Builds the key-0 list from four string resources; getString needs the fragment to be
        // attached, so this must stay inside initData.
        List<String> itemListFragment0 = new ArrayList<>();
        itemListFragment0.add(getString(R.string.text1sdhh));
        itemListFragment0.add(getString(R.string.text2sdhh));
        itemListFragment0.add(getString(R.string.text3sdhh));
        itemListFragment0.add(getString(R.string.text4sdhh));
        mListStr.put(0,itemListFragment0);

        List<String> itemListFragment1 = new ArrayList<>();
        itemListFragment1.add(getString(R.string.text5sdhh));
        itemListFragment1.add(getString(R.string.text6sdhh));
        itemListFragment1.add(getString(R.string.text7sdhh));
        mListStr.put(1,itemListFragment1);
        // Each entry here resets a shared parameter, because values from an earlier session would
        // otherwise carry over. x_scale goes back to 1, which matches the seekbarKt rule that a
        // progress of 0 counts as 1.
        MyApplication.getContext().imageCyhb = "";
        MyApplication.getContext().appTextStyleStr = "";
        MyApplication.getContext().LORA_NAME = "";
        MyApplication.getContext().GENERATE_MODE = "默认模式";
        MyApplication.getContext().WH_RATIOS = "横版";
        MyApplication.getContext().angle = 0;
        MyApplication.getContext().output_ratio = "";
        MyApplication.getContext().x_scale = 1;
        MyApplication.getContext().top_offset = 0;
        MyApplication.getContext().bottom_offset = 0;
        MyApplication.getContext().left_offset = 0;
        MyApplication.getContext().right_offset = 0;
        // Each watcher pairs an input with its counter view and a limit. For example, etRemark
        // reports into tvN with 500 and tvHintWenZiNeiRong into tvNumWenZiNeiRong with 4.
        viewBinding.etRemarkPoster.addTextChangedListener(AppInfoUtils.getTextWatcher(viewBinding.tvPoster,30));
        viewBinding.etRemark.addTextChangedListener(AppInfoUtils.getTextWatcher(viewBinding.tvN,500));
        viewBinding.etRemarkFZMSSC.addTextChangedListener(AppInfoUtils.getTextWatcher(viewBinding.tvNFZMSSC,200));
        viewBinding.tvHintWenZiNeiRong.addTextChangedListener(AppInfoUtils.getTextWatcher(viewBinding.tvNumWenZiNeiRong,4));
        viewBinding.etRemarkXiangSi.addTextChangedListener(AppInfoUtils.getTextWatcher(viewBinding.tvNXiangSi,100));
        viewBinding.etRemarkPosterDes.addTextChangedListener(AppInfoUtils.getTextWatcher(viewBinding.tvPosterDes,50));
        viewBinding.etRemarkPoster.addTextChangedListener(AppInfoUtils.getTextWatcher(viewBinding.tvPoster,30));
        viewBinding.etRemarkPosterMainBody.addTextChangedListener(AppInfoUtils.getTextWatcher(viewBinding.tvPostermainBody,50));
        viewBinding.etRemarkPosterSubhead.addTextChangedListener(AppInfoUtils.getTextWatcher(viewBinding.tvPosterSubhead,30));
        // clicks() runs before the banner ad is placed into adLinearLayout.
        clicks();
        adControl.addBannerAd(viewBinding.adLinearLayout,requireActivity());


        // The label hides at both ends of the bar, 0 and 10, and otherwise shows progress divided
        // by ten. For example, progress 7 becomes 7.0f / 10f and shows "0.7".
        viewBinding.stokeWidthSeekbarZYD.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (progress == 0){
                    viewBinding.tvProgressValue.setVisibility(View.GONE);
                }else if (progress == 10){
                    viewBinding.tvProgressValue.setVisibility(View.GONE);
                }else {
                    viewBinding.tvProgressValue.setText(Float.parseFloat(progress+"")/10f+"");
                    viewBinding.tvProgressValue.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });








        // Every progress change, including one set from code, updates the rotation label and
        // writes the value to the shared angle field.
        viewBinding.seekbarRotate.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                viewBinding.tvRotateCurrent.setText("逆时针旋转角度值："+progress);
                MyApplication.getContext().angle = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // onProgressChanged is empty, so the values are written only when a drag ends; a
        // setProgress call from code writes nothing.
        viewBinding.seekbarKt.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // The current tag decides whether the bar sets the scale or one of the four offsets
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // readTag is called again for each comparison. Tag 0 sets x_scale, and a progress
                // of 0 is stored and shown as 1, so the scale never becomes 0 (0 gives 1, 3 gives
                // 3). Tags 1 to 4 store the raw progress in the top, bottom, left or right offset.
                // Any other tag changes nothing.
                if (readTag(AiDrawingMainFragment.this) == 0){
                    MyApplication.getContext().x_scale = seekBar.getProgress() == 0 ? 1:seekBar.getProgress();
                    viewBinding.tvKTCurrent.setText("当前取值："+(seekBar.getProgress() == 0 ? 1:seekBar.getProgress()));
                }else if (readTag(AiDrawingMainFragment.this) == 1){
                    MyApplication.getContext().top_offset = seekBar.getProgress();
                    viewBinding.tvKTCurrent.setText("当前取值："+(seekBar.getProgress()));
                    Log.e("url","mTag == 1当前值："+(seekBar.getProgress()));
                }else if (readTag(AiDrawingMainFragment.this) == 2){
                    MyApplication.getContext().bottom_offset = seekBar.getProgress();
                    viewBinding.tvKTCurrent.setText("当前取值："+(seekBar.getProgress()));
                    Log.e("url","mTag == 2当前值："+(seekBar.getProgress()));
                }else if (readTag(AiDrawingMainFragment.this) == 3){
                    MyApplication.getContext().left_offset = seekBar.getProgress();
                    viewBinding.tvKTCurrent.setText("当前取值："+(seekBar.getProgress()));
                }else if (readTag(AiDrawingMainFragment.this) == 4){
                    MyApplication.getContext().right_offset = seekBar.getProgress();
                    viewBinding.tvKTCurrent.setText("当前取值："+(seekBar.getProgress()));
                }
            }
        });
        // These helpers run after the seek bars are configured and before the image-pick listeners
        // below are attached.
        adapterSet();
        adapterSet2();
        adapterSet3();
        sdhhMenuSet();
        fzmsMenuSet();
        wenzitpbjSet();
        radio();

        // Each image area and its delete icon forward to their own handler; the pairs are set per
        // mode panel.
        viewBinding.linClickReference.setOnClickListener(v -> onReferenceClick(v));
        viewBinding.linImportArtwork.setOnClickListener(v -> onImportArtworkClick(v));
        viewBinding.linTST.setOnClickListener(v -> onTstClick(v));
        viewBinding.linClickReferenceXiangSiTuXiang.setOnClickListener(v -> onReferenceXiangSiTuXiangClick(v));
        viewBinding.linClickReferenceXiangSiTuXiangSSSS.setOnClickListener(v -> onReferenceXiangSiTuXiangSsssClick(v));
        viewBinding.linClickReferenceChongHui.setOnClickListener(v -> onReferenceChongHuiClick(v));
        viewBinding.ivAddDeleteChongHui.setOnClickListener(v -> onDeleteChongHuiClick(v));
        viewBinding.ivAddDelete.setOnClickListener(v -> onDeleteClick(v));
        viewBinding.ivAddDeleteXiangSiTuXiangSet.setOnClickListener(v -> onDeleteXiangSiTuXiangClick(v));
        viewBinding.ivAddDeleteXiangSiTuXiangSetSSSS.setOnClickListener(v -> onDeleteXiangSiTuXiangSsssClick(v));
        viewBinding.ivAddDeleteTST.setOnClickListener(v -> onDeleteTstClick(v));
        viewBinding.ivAddDeleteImportArtwork.setOnClickListener(v -> onDeleteImportArtworkClick(v));

        // Both selectors start at index 0.
        setQuality(0);
        setKZ(0);
        viewBinding.tvKT1.setOnClickListener(v -> onKt1Click(v));
        viewBinding.tvKT2.setOnClickListener(v -> onKt2Click(v));
        viewBinding.tvKT3.setOnClickListener(v -> onKt3Click(v));
        viewBinding.tvKT4.setOnClickListener(v -> onKt4Click(v));
        viewBinding.tvKT5.setOnClickListener(v -> onKt5Click(v));
        // lin1, lin2 and lin3 select positions 0, 1 and 2, and each shows exactly one of the KT,
        // KGB and Rotate panels while hiding the other two.
        viewBinding.lin1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPosition(AiDrawingMainFragment.this,0);
                viewBinding.linVisibleKT.setVisibility(View.VISIBLE);
                viewBinding.linVisibleKGB.setVisibility(View.GONE);
                viewBinding.linVisibleRotate.setVisibility(View.GONE);

            }
        });
        viewBinding.lin2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPosition(AiDrawingMainFragment.this,1);
                viewBinding.linVisibleKT.setVisibility(View.GONE);
                viewBinding.linVisibleKGB.setVisibility(View.VISIBLE);
                viewBinding.linVisibleRotate.setVisibility(View.GONE);
            }
        });
        viewBinding.lin3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPosition(AiDrawingMainFragment.this,2);
                viewBinding.linVisibleKT.setVisibility(View.GONE);
                viewBinding.linVisibleKGB.setVisibility(View.GONE);
                viewBinding.linVisibleRotate.setVisibility(View.VISIBLE);
            }
        });
        // Starts the KGB option row at index 0 before its six listeners are attached.
        setTXKGB(0);
        viewBinding.tvKGB1.setOnClickListener(v -> onKgb1Click(v));
        viewBinding.tvKGB2.setOnClickListener(v -> onKgb2Click(v));
        viewBinding.tvKGB3.setOnClickListener(v -> onKgb3Click(v));
        viewBinding.tvKGB4.setOnClickListener(v -> onKgb4Click(v));
        viewBinding.tvKGB5.setOnClickListener(v -> onKgb5Click(v));
        viewBinding.tvKGB6.setOnClickListener(v -> onKgb6Click(v));

        // The right arrow acts only while getPositionNum returns 0, and the left arrow below only
        // while it returns 1; both then call invokeDesTabSet, so the two arrows toggle between the
        // two positions.
        viewBinding.imgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getPositionNum(AiDrawingMainFragment.this) == 0){
                    invokeDesTabSet(AiDrawingMainFragment.this);
                }
            }
        });

        viewBinding.imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getPositionNum(AiDrawingMainFragment.this) == 1){
                    invokeDesTabSet(AiDrawingMainFragment.this);
                }
            }
        });

        // The hint, model, orientation and background controls each forward to their own click
        // handler.
        viewBinding.clickHint1.setOnClickListener(v -> onHint1Click(v));
        viewBinding.clickHint2.setOnClickListener(v -> onHint2Click(v));
        viewBinding.clickHint3.setOnClickListener(v -> onHint3Click(v));
        viewBinding.clickHint4.setOnClickListener(v -> onHint4Click(v));
        viewBinding.model1.setOnClickListener(v -> onModel1Click(v));
        viewBinding.model2.setOnClickListener(v -> onModel2Click(v));
        viewBinding.model3.setOnClickListener(v -> onModel3Click(v));
        viewBinding.tvHengBan.setOnClickListener(v -> onHengBanClick(v));
        viewBinding.tvShuBan.setOnClickListener(v -> onShuBanClick(v));
        viewBinding.backGroundSCBJ.setOnClickListener(v -> onBackgroundScbjClick(v));
        viewBinding.backGroundTMBJ.setOnClickListener(v -> onBackgroundTmbjClick(v));


        // TextUtils.isEmpty is true for both null and "", so a missing "str" argument and an empty
        // one both lead to setTag(mType).
        if (!TextUtils.isEmpty(mStr)){
            setTagStr(mType,mStr);
        } else{
            setTag(mType);
        }
    }

}
