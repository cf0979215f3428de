/*
 * Binds the views of one inflated layout and hands them to the superclass, with no binding
 * variables or expressions. A static table gives each view ID a slot number. The two-argument
 * constructor lets the framework's mapBindings walk the view tree into a 215-slot array by those
 * slots, and the array constructor casts each slot to the type the superclass constructor expects
 * and passes them up in that constructor's parameter order. Slot 0, the root RelativeLayout, is
 * kept here instead. A long dirty-flag word, locked on this object, records whether a rebind is
 * pending: invalidateAll sets it and requests a rebind, and executeBindings just clears it.
 */
package com.cynemex.ai49_version2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ytkyangge.huihua.R;

/**
 * Adds only the root reference and the dirty-flag handling on top of the superclass, which
 * receives every other view through its constructor.
 */
public class FragmentAiDrawingBindingImpl extends FragmentAiDrawingBinding  {

    /**
     * Included-layout table handed to mapBindings; the static block sets it to null, so no slots
     * are filled from included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource ID to its slot in the bindings array, which is how mapBindings knows
     * where to put each view it finds by ID. The slots run from 1 to 214 with none repeated, and
     * slot 0 is left for the root. Any change to a slot here has to be matched in the
     * constructor's casts, since each cast depends on its slot number.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Set to null once in the class initializer, as a static final field must be assigned
        // exactly once.
        sIncludes = null;
        // Built once when the class loads and shared by every instance; the shown code never
        // changes it after this block.
        sViewsWithIds = new SparseIntArray();
        // Worked example: the view with ID imgClickFinish lands in slot 1, and the array
        // constructor passes bindings[1] to the superclass cast as an ImageView.
        sViewsWithIds.put(R.id.imgClickFinish, 1);
        sViewsWithIds.put(R.id.mTitle, 2);
        sViewsWithIds.put(R.id.relNewHand, 3);
        sViewsWithIds.put(R.id.netScrollView, 4);
        sViewsWithIds.put(R.id.linVisibleSSSS, 5);
        sViewsWithIds.put(R.id.linVisibleCanKaoFengGeTuText, 6);
        sViewsWithIds.put(R.id.tvTextStyle, 7);
        sViewsWithIds.put(R.id.linVisibleWenZiFengGe2, 8);
        sViewsWithIds.put(R.id.imgSetWenZiFengGeNot, 9);
        sViewsWithIds.put(R.id.imgSetWenZiFengGeSet, 10);
        sViewsWithIds.put(R.id.imgSetWenZiFengGeSetIMG, 11);
        sViewsWithIds.put(R.id.linVisibleWenZiNeiRong, 12);
        sViewsWithIds.put(R.id.linWenZiNeiRong, 13);
        // tvHintWenZiNeiRong takes slot 14, and the constructor casts that slot to
        // AppCompatEditText, so the view with this ID must be of that class or a subclass.
        sViewsWithIds.put(R.id.tvHintWenZiNeiRong, 14);
        sViewsWithIds.put(R.id.tvNumWenZiNeiRong, 15);
        sViewsWithIds.put(R.id.linTextTPBL, 16);
        sViewsWithIds.put(R.id.linTextTPBL2, 17);
        sViewsWithIds.put(R.id.lin1RadioTPBL, 18);
        sViewsWithIds.put(R.id.tv1RootTPBL, 19);
        sViewsWithIds.put(R.id.tv1_1TPBL, 20);
        sViewsWithIds.put(R.id.lin2RadioTPBL, 21);
        sViewsWithIds.put(R.id.tv2Root2TPBL, 22);
        sViewsWithIds.put(R.id.tv2_2TPBL, 23);
        sViewsWithIds.put(R.id.lin3RadioTPBL, 24);
        sViewsWithIds.put(R.id.tv3Root3TPBL, 25);
        sViewsWithIds.put(R.id.tv3_3TPBL, 26);
        sViewsWithIds.put(R.id.linVisibleXiangSiTuXiang, 27);
        sViewsWithIds.put(R.id.tvSetCKT, 28);
        sViewsWithIds.put(R.id.linClickReferenceXiangSiTuXiang, 29);
        sViewsWithIds.put(R.id.linClickReferenceXiangSiTuXiang2, 30);
        sViewsWithIds.put(R.id.imgXiangSiTuXiangSet, 31);
        sViewsWithIds.put(R.id.ivAddDeleteXiangSiTuXiangSet, 32);
        sViewsWithIds.put(R.id.linVisibleXiangSi, 33);
        sViewsWithIds.put(R.id.linVisibleXiangSiEdit, 34);
        sViewsWithIds.put(R.id.etRemarkXiangSi, 35);
        sViewsWithIds.put(R.id.llClearXiangSi, 36);
        sViewsWithIds.put(R.id.tvNXiangSi, 37);
        sViewsWithIds.put(R.id.linVisibleXiangSiTuXiangSSSS, 38);
        sViewsWithIds.put(R.id.linClickReferenceXiangSiTuXiangSSSS, 39);
        sViewsWithIds.put(R.id.linClickReferenceXiangSiTuXiang2SSSS, 40);
        sViewsWithIds.put(R.id.imgXiangSiTuXiangSetSSSS, 41);
        sViewsWithIds.put(R.id.ivAddDeleteXiangSiTuXiangSetSSSS, 42);
        sViewsWithIds.put(R.id.linVisibleXiangSiTuXiang2, 43);
        sViewsWithIds.put(R.id.tvXiangSiTuXiangSet, 44);
        sViewsWithIds.put(R.id.tv, 45);
        sViewsWithIds.put(R.id.linRWCHRoot, 46);
        sViewsWithIds.put(R.id.linVisibleChongHui, 47);
        sViewsWithIds.put(R.id.linVisibleChongHui2, 48);
        sViewsWithIds.put(R.id.linClickReferenceChongHui, 49);
        sViewsWithIds.put(R.id.linClickReferenceChongHui2, 50);
        sViewsWithIds.put(R.id.imgChongHuiSet, 51);
        sViewsWithIds.put(R.id.ivAddDeleteChongHui, 52);
        sViewsWithIds.put(R.id.linChongHui4, 53);
        sViewsWithIds.put(R.id.recyclerView2, 54);
        sViewsWithIds.put(R.id.linVisibleChongHui3, 55);
        sViewsWithIds.put(R.id.tvChongHuiSet, 56);
        sViewsWithIds.put(R.id.linInput1New1, 57);
        sViewsWithIds.put(R.id.linTab1, 58);
        sViewsWithIds.put(R.id.tv1, 59);
        sViewsWithIds.put(R.id.imgTab1, 60);
        sViewsWithIds.put(R.id.linTab2, 61);
        sViewsWithIds.put(R.id.tv2, 62);
        sViewsWithIds.put(R.id.imgTab2, 63);
        sViewsWithIds.put(R.id.visibleLinRoot1, 64);
        sViewsWithIds.put(R.id.linInput1, 65);
        // etRemark takes slot 66, and bindings[66] reaches the superclass as an AppCompatEditText;
        // a view of another class at this ID makes that cast fail.
        sViewsWithIds.put(R.id.etRemark, 66);
        sViewsWithIds.put(R.id.llClear, 67);
        sViewsWithIds.put(R.id.tvN, 68);
        sViewsWithIds.put(R.id.linInput2, 69);
        sViewsWithIds.put(R.id.imgLeft, 70);
        sViewsWithIds.put(R.id.tvSetSL, 71);
        sViewsWithIds.put(R.id.imgRight, 72);
        sViewsWithIds.put(R.id.clickHint1, 73);
        sViewsWithIds.put(R.id.tvExample, 74);
        sViewsWithIds.put(R.id.clickHint2, 75);
        sViewsWithIds.put(R.id.tvExample2, 76);
        sViewsWithIds.put(R.id.clickHint3, 77);
        sViewsWithIds.put(R.id.tvExample3, 78);
        sViewsWithIds.put(R.id.imgXX4, 79);
        sViewsWithIds.put(R.id.clickHint4, 80);
        sViewsWithIds.put(R.id.tvExample4, 81);
        sViewsWithIds.put(R.id.linVisibleTST, 82);
        sViewsWithIds.put(R.id.linVisibleTST2, 83);
        sViewsWithIds.put(R.id.linTST, 84);
        sViewsWithIds.put(R.id.linTST2, 85);
        sViewsWithIds.put(R.id.ivCompareTST, 86);
        sViewsWithIds.put(R.id.ivAddDeleteTST, 87);
        sViewsWithIds.put(R.id.linVisibleFZMSSC, 88);
        sViewsWithIds.put(R.id.linVisibleFZMSSC2, 89);
        sViewsWithIds.put(R.id.etRemarkFZMSSC, 90);
        sViewsWithIds.put(R.id.llClearNFZMSSC, 91);
        sViewsWithIds.put(R.id.tvNFZMSSC, 92);
        sViewsWithIds.put(R.id.linVisibleCkt, 93);
        sViewsWithIds.put(R.id.linContext, 94);
        sViewsWithIds.put(R.id.tvCkContext, 95);
        // cknrView1 takes slot 96, which the constructor casts to plain View, so any view class at
        // this ID is accepted; slots 99, 181, 184 and 187 are cast the same way.
        sViewsWithIds.put(R.id.cknrView1, 96);
        sViewsWithIds.put(R.id.linCkStyle, 97);
        sViewsWithIds.put(R.id.tvCkStyle, 98);
        sViewsWithIds.put(R.id.cknrView2, 99);
        sViewsWithIds.put(R.id.linVisibleCkt3, 100);
        // stoke_width_seekbarZYD takes slot 101, which the constructor casts to SeekBar; the views
        // at slots 194 and 207 are cast to SeekBar as well.
        sViewsWithIds.put(R.id.stoke_width_seekbarZYD, 101);
        sViewsWithIds.put(R.id.tvNum0, 102);
        sViewsWithIds.put(R.id.tvProgressValue, 103);
        sViewsWithIds.put(R.id.tvNum1, 104);
        sViewsWithIds.put(R.id.linVisibleCkt2, 105);
        sViewsWithIds.put(R.id.linClickReference, 106);
        sViewsWithIds.put(R.id.linClickReference2, 107);
        sViewsWithIds.put(R.id.ivCompare, 108);
        sViewsWithIds.put(R.id.ivAddDelete, 109);
        sViewsWithIds.put(R.id.linFgmx, 110);
        sViewsWithIds.put(R.id.recyclerView, 111);
        sViewsWithIds.put(R.id.linTPBL, 112);
        sViewsWithIds.put(R.id.linVisibleBiLi2, 113);
        sViewsWithIds.put(R.id.lin1Radio, 114);
        sViewsWithIds.put(R.id.tv1Root, 115);
        sViewsWithIds.put(R.id.tv1_1, 116);
        sViewsWithIds.put(R.id.lin2Radio, 117);
        sViewsWithIds.put(R.id.tv2Root2, 118);
        sViewsWithIds.put(R.id.tv2_2, 119);
        sViewsWithIds.put(R.id.lin3Radio, 120);
        sViewsWithIds.put(R.id.tv3Root3, 121);
        sViewsWithIds.put(R.id.tv3_3, 122);
        sViewsWithIds.put(R.id.linPinZhi, 123);
        sViewsWithIds.put(R.id.linPinZhiContent, 124);
        sViewsWithIds.put(R.id.tvPuTong, 125);
        sViewsWithIds.put(R.id.tvYiBan, 126);
        sViewsWithIds.put(R.id.tvGaoQing, 127);
        sViewsWithIds.put(R.id.tvChaoGaoQing, 128);
        sViewsWithIds.put(R.id.visibleLinRoot2, 129);
        sViewsWithIds.put(R.id.linFzms, 130);
        sViewsWithIds.put(R.id.linAuxiliaryRoot, 131);
        sViewsWithIds.put(R.id.linYsjSJ, 132);
        sViewsWithIds.put(R.id.tvHintSJ1, 133);
        sViewsWithIds.put(R.id.tvDelSJ1, 134);
        sViewsWithIds.put(R.id.linJt, 135);
        sViewsWithIds.put(R.id.tvHintJT, 136);
        sViewsWithIds.put(R.id.tvDelJT, 137);
        sViewsWithIds.put(R.id.linAuxiliaryRoot2, 138);
        sViewsWithIds.put(R.id.linDG, 139);
        sViewsWithIds.put(R.id.tvHintDG, 140);
        sViewsWithIds.put(R.id.tvDelDG, 141);
        sViewsWithIds.put(R.id.linYsj, 142);
        sViewsWithIds.put(R.id.tvHintYsj1, 143);
        sViewsWithIds.put(R.id.tvDelYsj1, 144);
        sViewsWithIds.put(R.id.linTuPianBeiJing, 145);
        sViewsWithIds.put(R.id.linTuPianBeiJing2, 146);
        // backGroundSCBJ takes slot 147 and is passed up as the second constructor argument, cast
        // to TextView.
        sViewsWithIds.put(R.id.backGroundSCBJ, 147);
        sViewsWithIds.put(R.id.backGroundTMBJ, 148);
        sViewsWithIds.put(R.id.visibleLinRootPoster, 149);
        sViewsWithIds.put(R.id.linVisiblePoster, 150);
        sViewsWithIds.put(R.id.etRemarkPoster, 151);
        sViewsWithIds.put(R.id.llClearPoster, 152);
        sViewsWithIds.put(R.id.tvPoster, 153);
        sViewsWithIds.put(R.id.recyclerViewPoster, 154);
        sViewsWithIds.put(R.id.linHBSCMS, 155);
        sViewsWithIds.put(R.id.linPosterSCMS, 156);
        sViewsWithIds.put(R.id.model1, 157);
        sViewsWithIds.put(R.id.model2, 158);
        sViewsWithIds.put(R.id.model3, 159);
        sViewsWithIds.put(R.id.linHBSCBS, 160);
        sViewsWithIds.put(R.id.linPosterSBS, 161);
        sViewsWithIds.put(R.id.tvHengBan, 162);
        sViewsWithIds.put(R.id.tvShuBan, 163);
        sViewsWithIds.put(R.id.linHBFBT, 164);
        sViewsWithIds.put(R.id.etRemarkPosterSubhead, 165);
        sViewsWithIds.put(R.id.llClearPosterSubhead, 166);
        sViewsWithIds.put(R.id.tvPosterSubhead, 167);
        sViewsWithIds.put(R.id.etRemarkPosterMainBody, 168);
        sViewsWithIds.put(R.id.llClearmainBody, 169);
        sViewsWithIds.put(R.id.tvPostermainBody, 170);
        sViewsWithIds.put(R.id.etRemarkPosterDes, 171);
        sViewsWithIds.put(R.id.llClearDes, 172);
        sViewsWithIds.put(R.id.tvPosterDes, 173);
        sViewsWithIds.put(R.id.visibleLinPictureExpansion, 174);
        sViewsWithIds.put(R.id.linImportArtwork, 175);
        sViewsWithIds.put(R.id.linImportArtwork222, 176);
        sViewsWithIds.put(R.id.imgImportArtwork, 177);
        sViewsWithIds.put(R.id.ivAddDeleteImportArtwork, 178);
        sViewsWithIds.put(R.id.lin1, 179);
        sViewsWithIds.put(R.id.tv1FXKT, 180);
        sViewsWithIds.put(R.id.view1FXKT, 181);
        sViewsWithIds.put(R.id.lin2, 182);
        sViewsWithIds.put(R.id.tv2Tx, 183);
        sViewsWithIds.put(R.id.view2Tx, 184);
        sViewsWithIds.put(R.id.lin3, 185);
        sViewsWithIds.put(R.id.tv3Xz, 186);
        sViewsWithIds.put(R.id.view3Xz, 187);
        sViewsWithIds.put(R.id.linVisibleKT, 188);
        sViewsWithIds.put(R.id.tvKT1, 189);
        sViewsWithIds.put(R.id.tvKT2, 190);
        sViewsWithIds.put(R.id.tvKT3, 191);
        sViewsWithIds.put(R.id.tvKT4, 192);
        sViewsWithIds.put(R.id.tvKT5, 193);
        sViewsWithIds.put(R.id.seekbarKt, 194);
        sViewsWithIds.put(R.id.tvseekbarKt1, 195);
        sViewsWithIds.put(R.id.tvKTCurrent, 196);
        sViewsWithIds.put(R.id.tvseekbarKt2, 197);
        sViewsWithIds.put(R.id.tvTopPx, 198);
        sViewsWithIds.put(R.id.linVisibleKGB, 199);
        sViewsWithIds.put(R.id.tvKGB1, 200);
        sViewsWithIds.put(R.id.tvKGB2, 201);
        sViewsWithIds.put(R.id.tvKGB3, 202);
        sViewsWithIds.put(R.id.tvKGB4, 203);
        sViewsWithIds.put(R.id.tvKGB5, 204);
        sViewsWithIds.put(R.id.tvKGB6, 205);
        sViewsWithIds.put(R.id.linVisibleRotate, 206);
        sViewsWithIds.put(R.id.seekbarRotate, 207);
        sViewsWithIds.put(R.id.tvseekbarRotate, 208);
        sViewsWithIds.put(R.id.tvseekbarRotate2, 209);
        sViewsWithIds.put(R.id.tvRotateCurrent, 210);
        // tvCommitNet takes slot 211, and the constructor casts that slot to LinearLayout, so the
        // view with this ID has to be a LinearLayout or subclass for construction to succeed.
        sViewsWithIds.put(R.id.tvCommitNet, 211);
        sViewsWithIds.put(R.id.tvCommitNetText, 212);
        sViewsWithIds.put(R.id.adLinearLayout, 213);
        // The highest slot is 214, which is why the two-argument constructor asks mapBindings for
        // 215 slots; adding a view at slot 215 or above means raising that count too.
        sViewsWithIds.put(R.id.tvVisibleHint, 214);
    }
    /**
     * Holds slot 0 of the bindings array; the superclass constructor takes no root argument, so
     * the root is kept in this class.
     */
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    /**
     * Called with the inflated root; mapBindings walks the tree under it and returns an array of
     * 215 entries indexed by the slots in sViewsWithIds, which is then handed to the array
     * constructor below.
     */
    public FragmentAiDrawingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 215, sIncludes, sViewsWithIds));
    }
    /**
     * Takes an already filled array; each entry is cast to the type its superclass parameter
     * expects, so a view of another class at a mapped ID throws ClassCastException here. Arguments
     * follow the superclass parameter order, not slot order, so adding a view means editing both
     * the table and this call.
     */
    public FragmentAiDrawingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields to track, which agrees with onFieldChange
        // never handling one. Example: the first argument is bindings[213], filled from
        // adLinearLayout, and the last is bindings[149], filled from visibleLinRootPoster.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[213]
                , (android.widget.TextView) bindings[147]
                , (android.widget.TextView) bindings[148]
                , (android.view.View) bindings[96]
                , (android.view.View) bindings[99]
                , (android.widget.LinearLayout) bindings[73]
                , (android.widget.LinearLayout) bindings[75]
                , (android.widget.LinearLayout) bindings[77]
                , (android.widget.LinearLayout) bindings[80]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[66]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[90]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[151]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[171]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[168]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[165]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[35]
                , (android.widget.ImageView) bindings[51]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[177]
                , (android.widget.ImageView) bindings[70]
                , (android.widget.ImageView) bindings[72]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[60]
                , (android.widget.ImageView) bindings[63]
                , (android.widget.ImageView) bindings[79]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.ImageView) bindings[41]
                , (android.widget.LinearLayout) bindings[109]
                , (android.widget.LinearLayout) bindings[52]
                , (android.widget.LinearLayout) bindings[178]
                , (android.widget.LinearLayout) bindings[87]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.LinearLayout) bindings[42]
                , (android.widget.ImageView) bindings[108]
                , (android.widget.ImageView) bindings[86]
                , (android.widget.LinearLayout) bindings[179]
                , (android.widget.LinearLayout) bindings[114]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[182]
                , (android.widget.LinearLayout) bindings[117]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[185]
                , (android.widget.LinearLayout) bindings[120]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[131]
                , (android.widget.LinearLayout) bindings[138]
                , (android.widget.LinearLayout) bindings[53]
                , (android.widget.LinearLayout) bindings[97]
                , (android.widget.LinearLayout) bindings[106]
                , (android.widget.LinearLayout) bindings[107]
                , (android.widget.LinearLayout) bindings[49]
                , (android.widget.RelativeLayout) bindings[50]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.RelativeLayout) bindings[30]
                , (android.widget.RelativeLayout) bindings[40]
                , (android.widget.LinearLayout) bindings[39]
                , (android.widget.LinearLayout) bindings[94]
                , (android.widget.LinearLayout) bindings[139]
                , (android.widget.LinearLayout) bindings[110]
                , (android.widget.LinearLayout) bindings[130]
                , (android.widget.LinearLayout) bindings[164]
                , (android.widget.LinearLayout) bindings[160]
                , (android.widget.LinearLayout) bindings[155]
                , (android.widget.LinearLayout) bindings[175]
                , (android.widget.RelativeLayout) bindings[176]
                , (android.widget.LinearLayout) bindings[65]
                , (android.widget.LinearLayout) bindings[57]
                , (android.widget.LinearLayout) bindings[69]
                , (android.widget.LinearLayout) bindings[135]
                , (android.widget.LinearLayout) bindings[123]
                , (android.widget.LinearLayout) bindings[124]
                , (android.widget.LinearLayout) bindings[161]
                , (android.widget.LinearLayout) bindings[156]
                , (android.widget.LinearLayout) bindings[46]
                , (android.widget.LinearLayout) bindings[112]
                , (android.widget.LinearLayout) bindings[84]
                , (android.widget.RelativeLayout) bindings[85]
                , (android.widget.LinearLayout) bindings[58]
                , (android.widget.LinearLayout) bindings[61]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[145]
                , (android.widget.LinearLayout) bindings[146]
                , (android.widget.LinearLayout) bindings[113]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[47]
                , (android.widget.LinearLayout) bindings[48]
                , (android.widget.LinearLayout) bindings[55]
                , (android.widget.LinearLayout) bindings[93]
                , (android.widget.LinearLayout) bindings[105]
                , (android.widget.LinearLayout) bindings[100]
                , (android.widget.LinearLayout) bindings[88]
                , (android.widget.LinearLayout) bindings[89]
                , (android.widget.LinearLayout) bindings[199]
                , (android.widget.LinearLayout) bindings[188]
                , (android.widget.LinearLayout) bindings[150]
                , (android.widget.LinearLayout) bindings[206]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[82]
                , (android.widget.LinearLayout) bindings[83]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[33]
                , (android.widget.LinearLayout) bindings[34]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[43]
                , (android.widget.LinearLayout) bindings[38]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[142]
                , (android.widget.LinearLayout) bindings[132]
                , (android.widget.LinearLayout) bindings[67]
                , (android.widget.ImageView) bindings[172]
                , (android.widget.ImageView) bindings[91]
                , (android.widget.ImageView) bindings[152]
                , (android.widget.ImageView) bindings[166]
                , (android.widget.ImageView) bindings[36]
                , (android.widget.ImageView) bindings[169]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[157]
                , (android.widget.TextView) bindings[158]
                , (android.widget.TextView) bindings[159]
                , (androidx.core.widget.NestedScrollView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[111]
                , (androidx.recyclerview.widget.RecyclerView) bindings[54]
                , (androidx.recyclerview.widget.RecyclerView) bindings[154]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.SeekBar) bindings[194]
                , (android.widget.SeekBar) bindings[207]
                , (android.widget.SeekBar) bindings[101]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[59]
                , (android.widget.TextView) bindings[116]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[180]
                , (android.widget.TextView) bindings[115]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[62]
                , (android.widget.TextView) bindings[119]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[118]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[183]
                , (android.widget.TextView) bindings[122]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[121]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[186]
                , (android.widget.TextView) bindings[128]
                , (android.widget.TextView) bindings[56]
                , (android.widget.TextView) bindings[95]
                , (android.widget.TextView) bindings[98]
                , (android.widget.LinearLayout) bindings[211]
                , (android.widget.TextView) bindings[212]
                , (android.widget.TextView) bindings[141]
                , (android.widget.TextView) bindings[137]
                , (android.widget.TextView) bindings[134]
                , (android.widget.TextView) bindings[144]
                , (android.widget.TextView) bindings[74]
                , (android.widget.TextView) bindings[76]
                , (android.widget.TextView) bindings[78]
                , (android.widget.TextView) bindings[81]
                , (android.widget.TextView) bindings[127]
                , (android.widget.TextView) bindings[162]
                , (android.widget.TextView) bindings[140]
                , (android.widget.TextView) bindings[136]
                , (android.widget.TextView) bindings[133]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
                , (android.widget.TextView) bindings[143]
                , (android.widget.TextView) bindings[200]
                , (android.widget.TextView) bindings[201]
                , (android.widget.TextView) bindings[202]
                , (android.widget.TextView) bindings[203]
                , (android.widget.TextView) bindings[204]
                , (android.widget.TextView) bindings[205]
                , (android.widget.TextView) bindings[189]
                , (android.widget.TextView) bindings[190]
                , (android.widget.TextView) bindings[191]
                , (android.widget.TextView) bindings[192]
                , (android.widget.TextView) bindings[193]
                , (android.widget.TextView) bindings[196]
                , (android.widget.TextView) bindings[68]
                , (android.widget.TextView) bindings[92]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[102]
                , (android.widget.TextView) bindings[104]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[153]
                , (android.widget.TextView) bindings[173]
                , (android.widget.TextView) bindings[167]
                , (android.widget.TextView) bindings[170]
                , (android.widget.TextView) bindings[103]
                , (android.widget.TextView) bindings[125]
                , (android.widget.TextView) bindings[210]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[71]
                , (android.widget.TextView) bindings[163]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[198]
                , (android.widget.LinearLayout) bindings[214]
                , (android.widget.TextView) bindings[44]
                , (android.widget.TextView) bindings[126]
                , (android.widget.TextView) bindings[195]
                , (android.widget.TextView) bindings[197]
                , (android.widget.TextView) bindings[208]
                , (android.widget.TextView) bindings[209]
                , (android.view.View) bindings[181]
                , (android.view.View) bindings[184]
                , (android.view.View) bindings[187]
                , (android.widget.LinearLayout) bindings[174]
                , (android.widget.LinearLayout) bindings[64]
                , (android.widget.LinearLayout) bindings[129]
                , (android.widget.LinearLayout) bindings[149]
                );
        // No ID in sViewsWithIds maps to slot 0, so whatever mapBindings places there must be a
        // RelativeLayout for this cast to succeed.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root view's tag; setRootTag, on the next line, then attaches this binding to
        // root so the binding can be found from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so the all-ones starting value of mDirtyFlags is
        // replaced by 1 here and a first rebind is scheduled; until executeBindings runs,
        // hasPendingBindings returns true.
        invalidateAll();
    }

    /**
     * Marks the whole binding stale by setting bit 0 and asks the framework to schedule
     * executeBindings. Repeated calls before the rebind runs leave the flag at 1.
     */
    @Override
    public void invalidateAll() {
        // The write happens under the lock on this, the same monitor hasPendingBindings and
        // executeBindings use, so a value set on one thread is seen by them on another.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; the flag is already set by the time any scheduled
        // pass reads it.
        requestRebind();
    }

    /**
     * Reports true while any bit of mDirtyFlags is set and false once executeBindings has cleared
     * it; no other state feeds the answer here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero covers both the all-ones initializer value and the single bit set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores the ID and the value and returns true in every case; nothing is stored and no rebind
     * is requested.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    /**
     * Returns false for every field, so no observed change ever marks the binding dirty; this fits
     * the 0 local fields passed to the superclass.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view is updated here, so a rebind pass amounts to clearing the dirty flags, which ends
     * the pending state reported by hasPendingBindings.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            // mDirtyFlags goes from all 64 bits set by its initializer, to 1 through invalidateAll
            // in the constructor, to 0 here; any nonzero value means a rebind is still pending.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
