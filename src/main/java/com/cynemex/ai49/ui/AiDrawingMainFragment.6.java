/*
 * Reconfigures one drawing form for a mode picked by an int code, then wipes the choices left over
 * from the earlier mode. setTags first runs a switch in which each handled code shows or hides the
 * same fixed set of 34 binding views and stores a mode label in mName, so the layout depends only
 * on the code. It then resets the app-wide selections held on MyApplication.getContext(), empties
 * text inputs, the two adapters and several helper-managed paths, and scrolls to the top. Last, it
 * blanks the per-mode option fields. viewBinding must already be populated, since the switch uses
 * it with no guard.
 */
package com.cynemex.ai49.ui;

import android.graphics.Color;
import android.view.View;
import com.cynemex.ai49.MyApplication;
import com.cynemex.ai49.databinding.FragmentAiDrawingBinding;
import com.cynemex.ai49.ui.adapter.CreativeStyleAdapter;

/**
 * The binding type comes from BaseFragment's type parameter. The inherited viewBinding field is
 * cast to FragmentAiDrawingBinding at every access in setTags, so each view named below is a field
 * of that binding class. The fragment's state is the fields below plus the shared members reached
 * through MyApplication.getContext().
 */
public class AiDrawingMainFragment extends BaseFragment<FragmentAiDrawingBinding> {
    /**
     * setTags touches this adapter only by calling setPosition(0, true), and only when it is
     * non-null.
     */
    private CreativeStyleAdapter adapter;
    /**
     * Handled the same way as adapter in setTags. It is reset right after adapter, so it is
     * reached only if adapter's reset did not throw.
     */
    private CreativeStyleAdapter adapter2;
    /**
     * Starts as the label of the default mode. It is overwritten only when setTags matches one of
     * its cases, so a code with no case leaves whatever label was stored before.
     */
    private String mName = "文生图";
    /**
     * Per-mode option value. It is null until the first setTags call and "" after any completed
     * reset, so code reading it must treat both null and "" as no selection.
     */
    private String jingtou;
    /**
     * Same lifecycle as jingtou: null at construction, then set to "" by the finally block of each
     * setTags call whose switch finishes.
     */
    private String dengguang;
    /**
     * Same null-then-empty lifecycle as jingtou and dengguang. It is blanked in the finally block,
     * so it is cleared even when a step in the try block throws.
     */
    private String yishujia;

    /**
     * Starts at 0, and setTags's finally block puts it back to 0. Any value chosen under one mode
     * therefore does not carry into the next mode.
     */
    private int qualitys = 0;//画质
    /**
     * Null before the first setTags call and "" after each one, like jingtou. It is the first
     * String field blanked in the finally block.
     */
    private String shijiao;

    /**
     * Applies mode code tags. Codes 1 to 6, 8 and 9 each have a case. Any other value, 0 and 7
     * included, matches nothing: visibility and mName stay as they were, but every reset after the
     * switch still runs. Example: setTags(7) on a fresh fragment keeps the default label, yet it
     * empties the four shared selection lists and sets jingtou to "".
     */
    private void setTags(int tags){
        // Every case sets each of the same 34 views, so the result never depends on which mode was
        // shown before. A view added here must be set in every case, or it keeps the visibility
        // the previous mode left. linVisibleSSSS is shown for codes 1 to 6 and hidden for 8 and 9.
        switch (tags) {
            // Code 1 is the only case that shows linPinZhi, linPinZhiContent, the three input
            // rows, visibleLinRoot2 and the three Ckt rows. It also shows linFgmx, recyclerView,
            // linTPBL and linVisibleBiLi2, which it shares with code 2, plus linVisibleSSSS.
            case 1: //AI绘画
                // Each case stores mName before it touches any view. If a later setVisibility call
                // in the case throws, the label is already updated. Because the switch is not
                // inside the try, that exception leaves setTags and no reset runs.
                mName = "AI绘画";
                ((FragmentAiDrawingBinding) viewBinding).linPinZhi.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).linPinZhiContent.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).linRWCHRoot.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linFgmx.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).recyclerView.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).linInput1.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).linInput2.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).linInput1New1.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).visibleLinRoot2.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleCkt.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleCkt2.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleCkt3.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleTST2.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleTST.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linTPBL.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleBiLi2.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleFZMSSC.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleFZMSSC2.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleWenZiFengGe2.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleWenZiNeiRong.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linWenZiNeiRong.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linTuPianBeiJing.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linTuPianBeiJing2.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleCanKaoFengGeTuText.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linTextTPBL.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linTextTPBL2.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleXiangSiTuXiang.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleXiangSiTuXiang2.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleXiangSiTuXiangSSSS.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleXiangSiEdit.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleXiangSi.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).visibleLinRootPoster.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleSSSS.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).visibleLinPictureExpansion.setVisibility(View.GONE);
                // Without this break, control would fall into case 2 and overwrite mName and all
                // 34 views with code 2's settings. Code 1 would then look exactly like code 2.
                break;
            // Code 2 keeps linFgmx, recyclerView, linTPBL and linVisibleBiLi2 from code 1. It
            // swaps the quality and input groups for the two TST rows and the two FZMSSC rows,
            // nine visible views in all.
            case 2:  ///图生图
                // This label stays in mName until a later setTags call matches a different case.
                mName = "图生图";
                ((FragmentAiDrawingBinding) viewBinding).linPinZhi.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linPinZhiContent.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linRWCHRoot.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linFgmx.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).recyclerView.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).linInput1.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linInput2.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linInput1New1.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).visibleLinRoot2.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleCkt.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleCkt2.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleCkt3.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleTST2.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleTST.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).linTPBL.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleBiLi2.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleFZMSSC.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleFZMSSC2.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleWenZiFengGe2.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleWenZiNeiRong.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linWenZiNeiRong.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linTuPianBeiJing.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linTuPianBeiJing2.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleCanKaoFengGeTuText.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linTextTPBL.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linTextTPBL2.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleXiangSiTuXiang.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleXiangSiTuXiang2.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleXiangSiTuXiangSSSS.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleXiangSiEdit.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleXiangSi.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).visibleLinRootPoster.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleSSSS.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).visibleLinPictureExpansion.setVisibility(View.GONE);
                // Stops code 3's mostly-hidden settings from replacing the layout just built for
                // code 2.
                break;
            // Code 3 hides both linFgmx and recyclerView. It shows linVisibleXiangSiTuXiang,
            // linVisibleXiangSiTuXiang2, linVisibleXiangSiEdit and linVisibleXiangSi, but keeps
            // linVisibleXiangSiTuXiangSSSS hidden, which is exactly where it differs from code 6.
            case 3:  ///相似图像生成
                // The label is stored first, as in every case, before the 34 visibility writes.
                mName = "相似图像生成";
                ((FragmentAiDrawingBinding) viewBinding).linPinZhi.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linPinZhiContent.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linRWCHRoot.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linFgmx.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).recyclerView.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linInput1.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linInput2.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linInput1New1.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).visibleLinRoot2.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleCkt.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleCkt2.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleCkt3.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleTST2.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleTST.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linTPBL.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleBiLi2.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleFZMSSC.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleFZMSSC2.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleWenZiFengGe2.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleWenZiNeiRong.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linWenZiNeiRong.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linTuPianBeiJing.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linTuPianBeiJing2.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleCanKaoFengGeTuText.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linTextTPBL.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linTextTPBL2.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleXiangSiTuXiang.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleXiangSiTuXiang2.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleXiangSiTuXiangSSSS.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleXiangSiEdit.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleXiangSi.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).visibleLinRootPoster.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleSSSS.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).visibleLinPictureExpansion.setVisibility(View.GONE);
                // Ends code 3 so that code 4's writes do not run after it.
                break;
            // Code 4 has no inline label comment. It is the only case showing the WenZi,
            // TuPianBeiJing, CanKaoFengGeTuText and TextTPBL groups: eight views, nine with
            // linVisibleSSSS. linRWCHRoot is written twice here with the same value, so the second
            // write changes nothing.
            case 4:
                // Stored before the view writes, like the other labels.
                mName = "文字锦书";
                ((FragmentAiDrawingBinding) viewBinding).linPinZhi.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linPinZhiContent.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linRWCHRoot.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linRWCHRoot.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linFgmx.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).recyclerView.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linInput1.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linInput2.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linInput1New1.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).visibleLinRoot2.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleCkt.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleCkt2.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleCkt3.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleTST2.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleTST.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linTPBL.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleBiLi2.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleFZMSSC.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleFZMSSC2.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleWenZiFengGe2.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleWenZiNeiRong.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).linWenZiNeiRong.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).linTuPianBeiJing.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).linTuPianBeiJing2.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleCanKaoFengGeTuText.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).linTextTPBL.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).linTextTPBL2.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleXiangSiTuXiang.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleXiangSiTuXiang2.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleXiangSiTuXiangSSSS.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleXiangSiEdit.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleXiangSi.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).visibleLinRootPoster.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleSSSS.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).visibleLinPictureExpansion.setVisibility(View.GONE);
                // Ends code 4 before code 5's block.
                break;
            // Code 5 shows only two views: linRWCHRoot, which no other case shows, and
            // linVisibleSSSS. The other 32 are hidden.
            case 5://人物风格重绘
                // Label for code 5, replacing whatever label the previous mode left.
                mName = "人物风格重绘";
                ((FragmentAiDrawingBinding) viewBinding).linPinZhi.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linPinZhiContent.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linRWCHRoot.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).linFgmx.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).recyclerView.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linInput1.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linInput2.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linInput1New1.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).visibleLinRoot2.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleCkt.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleCkt2.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleCkt3.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleTST2.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleTST.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linTPBL.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleBiLi2.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleFZMSSC.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleFZMSSC2.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleWenZiFengGe2.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleWenZiNeiRong.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linWenZiNeiRong.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linTuPianBeiJing.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linTuPianBeiJing2.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleCanKaoFengGeTuText.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linTextTPBL.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linTextTPBL2.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleXiangSiTuXiang.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleXiangSiTuXiang2.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleXiangSiTuXiangSSSS.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleXiangSiEdit.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleXiangSi.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).visibleLinRootPoster.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleSSSS.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).visibleLinPictureExpansion.setVisibility(View.GONE);
                // Ends code 5 so that code 6's writes do not follow it.
                break;
            // Code 6 shows linVisibleXiangSiTuXiang, linVisibleXiangSiTuXiang2,
            // linVisibleXiangSiTuXiangSSSS and linVisibleSSSS. Compared with code 3, it adds the
            // SSSS variant and hides linVisibleXiangSiEdit and linVisibleXiangSi.
            case 6: //风格迁移
                // Label for code 6. No case sets a label for code 7, because code 7 has no case.
                mName = "风格迁移";
                ((FragmentAiDrawingBinding) viewBinding).linPinZhi.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linPinZhiContent.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linRWCHRoot.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linFgmx.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).recyclerView.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linInput1.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linInput2.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linInput1New1.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).visibleLinRoot2.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleCkt.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleCkt2.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleCkt3.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleTST2.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleTST.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linTPBL.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleBiLi2.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleFZMSSC.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleFZMSSC2.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleWenZiFengGe2.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleWenZiNeiRong.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linWenZiNeiRong.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linTuPianBeiJing.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linTuPianBeiJing2.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleCanKaoFengGeTuText.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linTextTPBL.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linTextTPBL2.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleXiangSiTuXiang.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleXiangSiTuXiang2.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleXiangSiTuXiangSSSS.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleXiangSiEdit.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleXiangSi.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).visibleLinRootPoster.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleSSSS.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).visibleLinPictureExpansion.setVisibility(View.GONE);
                // Ends code 6 before code 8's block.
                break;
            // Code 8 leaves exactly one of the 34 views visible: visibleLinRootPoster, which no
            // other case shows. It and code 9 are the only cases that hide linVisibleSSSS.
            case 8: //创意海报
                // Label for code 8.
                mName = "创意海报";
                ((FragmentAiDrawingBinding) viewBinding).linPinZhi.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linPinZhiContent.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linRWCHRoot.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linFgmx.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).recyclerView.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linInput1.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linInput2.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linInput1New1.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).visibleLinRoot2.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleCkt.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleCkt2.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleCkt3.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleTST2.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleTST.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linTPBL.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleBiLi2.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleFZMSSC.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleFZMSSC2.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleWenZiFengGe2.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleWenZiNeiRong.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linWenZiNeiRong.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linTuPianBeiJing.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linTuPianBeiJing2.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleCanKaoFengGeTuText.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linTextTPBL.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linTextTPBL2.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleXiangSiTuXiang.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleXiangSiTuXiang2.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleXiangSiTuXiangSSSS.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleXiangSiEdit.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleXiangSi.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).visibleLinRootPoster.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleSSSS.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).visibleLinPictureExpansion.setVisibility(View.GONE);
                // Ends code 8 so that code 9's single-view layout does not overwrite it.
                break;
            // Code 9 likewise shows a single view, visibleLinPictureExpansion, which is shown in
            // no other case, and hides the other 33.
            case 9: //画面扩展
                // Label for code 9, the highest code handled.
                mName = "画面扩展";
                ((FragmentAiDrawingBinding) viewBinding).linPinZhi.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linPinZhiContent.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linRWCHRoot.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linFgmx.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).recyclerView.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linInput1.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linInput2.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linInput1New1.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).visibleLinRoot2.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleCkt.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleCkt2.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleCkt3.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleTST2.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleTST.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linTPBL.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleBiLi2.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleFZMSSC.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleFZMSSC2.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleWenZiFengGe2.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleWenZiNeiRong.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linWenZiNeiRong.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linTuPianBeiJing.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linTuPianBeiJing2.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleCanKaoFengGeTuText.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linTextTPBL.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linTextTPBL2.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleXiangSiTuXiang.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleXiangSiTuXiang2.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleXiangSiTuXiangSSSS.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleXiangSiEdit.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleXiangSi.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).visibleLinRootPoster.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).linVisibleSSSS.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).visibleLinPictureExpansion.setVisibility(View.VISIBLE);
                // As the last case, this break is not needed to leave the switch. It does stop any
                // case appended below from running after code 9's view writes.
                break;

        }


        // The visibility switch above sits outside this try, so it always takes effect. Any
        // exception in the reset steps below is printed and swallowed, and every step after the
        // failing one is skipped, except the field resets in the finally block.
        try {
            // The text-style string lives on the object returned by MyApplication.getContext(), so
            // any other reader of appTextStyleStr also sees it emptied. It is reset first, and the
            // placeholder label and its colour follow, so the stored value and tvTextStyle agree.
            // parseColor turns "#999999" into the opaque int 0xFF999999.
            MyApplication.getContext().appTextStyleStr = "";
            ((FragmentAiDrawingBinding) viewBinding).imgSetWenZiFengGeSet.setVisibility(View.GONE);
            ((FragmentAiDrawingBinding) viewBinding).imgSetWenZiFengGeNot.setVisibility(View.VISIBLE);
            ((FragmentAiDrawingBinding) viewBinding).tvTextStyle.setText("请选择文字风格");
            ((FragmentAiDrawingBinding) viewBinding).tvTextStyle.setTextColor(Color.parseColor("#999999"));

            // cknr runs before the three text fields are emptied. If it throws, etRemark,
            // tvHintWenZiNeiRong, etRemarkFZMSSC and all later resets in this try keep their old
            // contents.
            cknr();
            ((FragmentAiDrawingBinding) viewBinding).etRemark.setText("");
            ((FragmentAiDrawingBinding) viewBinding).tvHintWenZiNeiRong.setText("");
            ((FragmentAiDrawingBinding) viewBinding).etRemarkFZMSSC.setText("");

            ((FragmentAiDrawingBinding) viewBinding).tvHintYsj1.setVisibility(View.VISIBLE);
            ((FragmentAiDrawingBinding) viewBinding).tvDelYsj1.setVisibility(View.GONE);
            // The hint is shown and the delete control hidden just before the list is emptied, so
            // the two views match the empty state. The list lives on the application object, so
            // clearing it drops the selection for every reader, not only this fragment.
            MyApplication.getContext().appListSelectedYSJ.clear();

            ((FragmentAiDrawingBinding) viewBinding).tvHintSJ1.setVisibility(View.VISIBLE);
            ((FragmentAiDrawingBinding) viewBinding).tvDelSJ1.setVisibility(View.GONE);
            // Same three-step reset as the YSJ block, for the SJ hint, delete control and shared
            // list. The four blocks run in a fixed order, so a throw in one leaves the later lists
            // unchanged.
            MyApplication.getContext().appListSelectedSJ.clear();

            ((FragmentAiDrawingBinding) viewBinding).tvHintJT.setVisibility(View.VISIBLE);
            ((FragmentAiDrawingBinding) viewBinding).tvDelJT.setVisibility(View.GONE);
            // Reached only if both earlier selection lists were cleared without an exception. Like
            // the other blocks, it changes two views and one shared list.
            MyApplication.getContext().appListSelectedJT.clear();

            ((FragmentAiDrawingBinding) viewBinding).tvHintDG.setVisibility(View.VISIBLE);
            ((FragmentAiDrawingBinding) viewBinding).tvDelDG.setVisibility(View.GONE);
            // Last selection block. appListSelectedDG is emptied only if the three blocks before
            // it completed.
            MyApplication.getContext().appListSelectedDG.clear();


            // adapter and adapter2 may not be set yet when setTags runs; an unset one is skipped
            // so the clearPath calls, the scroll reset and the field resets still happen.
            if (adapter != null) adapter.setPosition(0,true);
            // Runs after adapter's reset. If adapter.setPosition throws, adapter2 keeps its old
            // position, and none of the clearPath helpers run.
            if (adapter2 != null) adapter2.setPosition(0,true);
            // The clearPath helpers run in the fixed order 1, 2, 3, 3_1, 4. If any one throws, the
            // rest are skipped, along with tabBeiJing and the scroll-to-top.
            clearPath1();
            // Reached only if clearPath1 returned normally.
            clearPath2();
            // Runs after clearPath2. clearPath3_1 follows it, before clearPath4.
            clearPath3();
            // Placed between clearPath3 and clearPath4. Moving it would change which helpers are
            // skipped when one of them throws.
            clearPath3_1();
            // Last clearPath helper. After it, only tabBeiJing and the scroll reset remain in the
            // try.
            clearPath4();
            // Runs after every clearPath helper and before the scroll reset. If it throws, the
            // scroll view stays where the user left it.
            tabBeiJing();

            ((FragmentAiDrawingBinding) viewBinding).netScrollView.scrollTo(0,0);
        }catch (Exception e){
            // The exception is only printed. setTags then returns normally, so the caller cannot
            // tell that part of the reset was skipped.
            e.printStackTrace();
        }finally {
            // Runs after normal completion and after a caught exception. An exception from the
            // switch above never gets here, because the switch is outside the try, so in that case
            // all five fields keep their previous values.
            qualitys=0;
            // Set to "" rather than back to null, so after any completed call the field can never
            // again be null.
            shijiao="";
            // Blanked whether or not the shared JT list above was cleared.
            jingtou="";
            // Blanked even if the try stopped before appListSelectedDG was cleared.
            dengguang="";
            // The last field reset. After it, setTags returns with no result and signals nothing
            // to its caller.
            yishujia="";
        }

    }

}
