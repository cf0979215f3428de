/*
 * Holds typed references to the views of the fragment_ai_drawing layout, plus static factories
 * that either inflate that layout or wrap a view already inflated from it. Each factory ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_ai_drawing, so all of them work
 * on that single layout. The constructor takes every view by position, stores it in a final field,
 * and hands the component, root and observable field count to ViewDataBinding. Callers then reach
 * views through the public fields instead of calling findViewById.
 */
package com.cynemex.ai49.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ytkyangge.huihua.R;

/**
 * Abstract, so the static methods below never construct it with new. They obtain an instance only
 * through ViewDataBinding.inflateInternal or bind, which pick the concrete subclass. Apart from
 * the view fields, this class keeps no state; everything else lives in ViewDataBinding.
 */
public abstract class FragmentAiDrawingBinding extends ViewDataBinding {
  /**
   * Every field below is final and set exactly once, in the constructor, so a binding points at
   * the same view objects for its whole life. If a view is later removed or replaced in the
   * hierarchy, these references do not follow it.
   */
  @NonNull
  public final LinearLayout adLinearLayout;

  @NonNull
  public final TextView backGroundSCBJ;

  @NonNull
  public final TextView backGroundTMBJ;

  /**
   * Typed only as View, so only the base View API is available here. Anything more specific needs
   * a cast whose target depends on the layout XML.
   */
  @NonNull
  public final View cknrView1;

  @NonNull
  public final View cknrView2;

  /**
   * clickHint1 to clickHint4 are LinearLayouts. A click listener set on one of these containers
   * also fires for taps on child views that do not consume the touch themselves.
   */
  @NonNull
  public final LinearLayout clickHint1;

  @NonNull
  public final LinearLayout clickHint2;

  @NonNull
  public final LinearLayout clickHint3;

  @NonNull
  public final LinearLayout clickHint4;

  /**
   * Seven AppCompatEditText fields start here. One more, tvHintWenZiNeiRong, sits further down
   * despite its tv prefix, so code that walks all editable inputs has to include it.
   */
  @NonNull
  public final AppCompatEditText etRemark;

  @NonNull
  public final AppCompatEditText etRemarkFZMSSC;

  @NonNull
  public final AppCompatEditText etRemarkPoster;

  @NonNull
  public final AppCompatEditText etRemarkPosterDes;

  @NonNull
  public final AppCompatEditText etRemarkPosterMainBody;

  @NonNull
  public final AppCompatEditText etRemarkPosterSubhead;

  @NonNull
  public final AppCompatEditText etRemarkXiangSi;

  @NonNull
  public final ImageView imgChongHuiSet;

  @NonNull
  public final ImageView imgClickFinish;

  @NonNull
  public final ImageView imgImportArtwork;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  /**
   * Despite the img prefix, this field and imgSetWenZiFengGeSet are LinearLayouts. Only
   * imgSetWenZiFengGeSetIMG is an ImageView, so image calls such as setImageResource belong on
   * that field.
   */
  @NonNull
  public final LinearLayout imgSetWenZiFengGeNot;

  @NonNull
  public final LinearLayout imgSetWenZiFengGeSet;

  @NonNull
  public final ImageView imgSetWenZiFengGeSetIMG;

  @NonNull
  public final ImageView imgTab1;

  @NonNull
  public final ImageView imgTab2;

  @NonNull
  public final ImageView imgXX4;

  @NonNull
  public final ImageView imgXiangSiTuXiangSet;

  @NonNull
  public final ImageView imgXiangSiTuXiangSetSSSS;

  /**
   * The six ivAddDelete* fields are LinearLayouts, not ImageViews. ImageView methods are not
   * available on them without a cast that would fail at runtime.
   */
  @NonNull
  public final LinearLayout ivAddDelete;

  @NonNull
  public final LinearLayout ivAddDeleteChongHui;

  @NonNull
  public final LinearLayout ivAddDeleteImportArtwork;

  @NonNull
  public final LinearLayout ivAddDeleteTST;

  @NonNull
  public final LinearLayout ivAddDeleteXiangSiTuXiangSet;

  @NonNull
  public final LinearLayout ivAddDeleteXiangSiTuXiangSetSSSS;

  @NonNull
  public final ImageView ivCompare;

  @NonNull
  public final ImageView ivCompareTST;

  /**
   * lin1, lin2, lin3 and their Radio and RadioTPBL variants are nine LinearLayouts, not
   * RadioGroups. No exclusive checked state comes with them from this class, so any one-of-three
   * choice among them must be tracked by whoever uses the binding.
   */
  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout lin1Radio;

  @NonNull
  public final LinearLayout lin1RadioTPBL;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final LinearLayout lin2Radio;

  @NonNull
  public final LinearLayout lin2RadioTPBL;

  @NonNull
  public final LinearLayout lin3;

  @NonNull
  public final LinearLayout lin3Radio;

  @NonNull
  public final LinearLayout lin3RadioTPBL;

  @NonNull
  public final LinearLayout linAuxiliaryRoot;

  @NonNull
  public final LinearLayout linAuxiliaryRoot2;

  @NonNull
  public final LinearLayout linChongHui4;

  @NonNull
  public final LinearLayout linCkStyle;

  @NonNull
  public final LinearLayout linClickReference;

  @NonNull
  public final LinearLayout linClickReference2;

  @NonNull
  public final LinearLayout linClickReferenceChongHui;

  /**
   * A RelativeLayout, unlike its LinearLayout neighbour. Six fields here use that type: this one,
   * linClickReferenceXiangSiTuXiang2, linClickReferenceXiangSiTuXiang2SSSS, linImportArtwork222,
   * linTST2 and linVisibleWenZiFengGe2. Children added to them need RelativeLayout.LayoutParams,
   * not LinearLayout.LayoutParams.
   */
  @NonNull
  public final RelativeLayout linClickReferenceChongHui2;

  @NonNull
  public final LinearLayout linClickReferenceXiangSiTuXiang;

  @NonNull
  public final RelativeLayout linClickReferenceXiangSiTuXiang2;

  @NonNull
  public final RelativeLayout linClickReferenceXiangSiTuXiang2SSSS;

  @NonNull
  public final LinearLayout linClickReferenceXiangSiTuXiangSSSS;

  @NonNull
  public final LinearLayout linContext;

  @NonNull
  public final LinearLayout linDG;

  @NonNull
  public final LinearLayout linFgmx;

  @NonNull
  public final LinearLayout linFzms;

  @NonNull
  public final LinearLayout linHBFBT;

  @NonNull
  public final LinearLayout linHBSCBS;

  @NonNull
  public final LinearLayout linHBSCMS;

  @NonNull
  public final LinearLayout linImportArtwork;

  @NonNull
  public final RelativeLayout linImportArtwork222;

  @NonNull
  public final LinearLayout linInput1;

  @NonNull
  public final LinearLayout linInput1New1;

  @NonNull
  public final LinearLayout linInput2;

  @NonNull
  public final LinearLayout linJt;

  @NonNull
  public final LinearLayout linPinZhi;

  @NonNull
  public final LinearLayout linPinZhiContent;

  @NonNull
  public final LinearLayout linPosterSBS;

  @NonNull
  public final LinearLayout linPosterSCMS;

  @NonNull
  public final LinearLayout linRWCHRoot;

  @NonNull
  public final LinearLayout linTPBL;

  @NonNull
  public final LinearLayout linTST;

  @NonNull
  public final RelativeLayout linTST2;

  @NonNull
  public final LinearLayout linTab1;

  @NonNull
  public final LinearLayout linTab2;

  @NonNull
  public final LinearLayout linTextTPBL;

  @NonNull
  public final LinearLayout linTextTPBL2;

  @NonNull
  public final LinearLayout linTuPianBeiJing;

  @NonNull
  public final LinearLayout linTuPianBeiJing2;

  @NonNull
  public final LinearLayout linVisibleBiLi2;

  /**
   * Like every field here, the linVisible* views start with whatever visibility the layout XML
   * gives them; nothing in this class calls setVisibility. Setting View.GONE removes a view from
   * layout, while View.INVISIBLE keeps its space.
   */
  @NonNull
  public final LinearLayout linVisibleCanKaoFengGeTuText;

  @NonNull
  public final LinearLayout linVisibleChongHui;

  @NonNull
  public final LinearLayout linVisibleChongHui2;

  @NonNull
  public final LinearLayout linVisibleChongHui3;

  @NonNull
  public final LinearLayout linVisibleCkt;

  @NonNull
  public final LinearLayout linVisibleCkt2;

  @NonNull
  public final LinearLayout linVisibleCkt3;

  @NonNull
  public final LinearLayout linVisibleFZMSSC;

  @NonNull
  public final LinearLayout linVisibleFZMSSC2;

  @NonNull
  public final LinearLayout linVisibleKGB;

  @NonNull
  public final LinearLayout linVisibleKT;

  @NonNull
  public final LinearLayout linVisiblePoster;

  @NonNull
  public final LinearLayout linVisibleRotate;

  @NonNull
  public final LinearLayout linVisibleSSSS;

  @NonNull
  public final LinearLayout linVisibleTST;

  @NonNull
  public final LinearLayout linVisibleTST2;

  @NonNull
  public final RelativeLayout linVisibleWenZiFengGe2;

  @NonNull
  public final LinearLayout linVisibleWenZiNeiRong;

  @NonNull
  public final LinearLayout linVisibleXiangSi;

  @NonNull
  public final LinearLayout linVisibleXiangSiEdit;

  @NonNull
  public final LinearLayout linVisibleXiangSiTuXiang;

  @NonNull
  public final LinearLayout linVisibleXiangSiTuXiang2;

  @NonNull
  public final LinearLayout linVisibleXiangSiTuXiangSSSS;

  @NonNull
  public final LinearLayout linWenZiNeiRong;

  @NonNull
  public final LinearLayout linYsj;

  @NonNull
  public final LinearLayout linYsjSJ;

  /**
   * llClear is a LinearLayout, whereas the six llClear* fields after it are ImageViews. A cast or
   * helper written for one kind will not fit the other.
   */
  @NonNull
  public final LinearLayout llClear;

  @NonNull
  public final ImageView llClearDes;

  @NonNull
  public final ImageView llClearNFZMSSC;

  @NonNull
  public final ImageView llClearPoster;

  @NonNull
  public final ImageView llClearPosterSubhead;

  @NonNull
  public final ImageView llClearXiangSi;

  @NonNull
  public final ImageView llClearmainBody;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final TextView model1;

  @NonNull
  public final TextView model2;

  @NonNull
  public final TextView model3;

  /**
   * A NestedScrollView accepts a single direct child. Scrolling is done on this field, for example
   * with scrollTo or smoothScrollTo, rather than on its content.
   */
  @NonNull
  public final NestedScrollView netScrollView;

  /**
   * Each of the three RecyclerViews lays out nothing until it has both a LayoutManager and an
   * Adapter. This class sets neither, so the code using the binding has to supply them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerViewPoster;

  /**
   * An ImageView despite the rel prefix; RelativeLayout methods do not apply to it.
   */
  @NonNull
  public final ImageView relNewHand;

  /**
   * The three SeekBars report progress from their minimum up to getMax(). A listener set with
   * setOnSeekBarChangeListener receives a fromUser flag that separates drags from setProgress
   * calls.
   */
  @NonNull
  public final SeekBar seekbarKt;

  @NonNull
  public final SeekBar seekbarRotate;

  @NonNull
  public final SeekBar stokeWidthSeekbarZYD;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv11TPBL;

  @NonNull
  public final TextView tv1FXKT;

  @NonNull
  public final TextView tv1Root;

  @NonNull
  public final TextView tv1RootTPBL;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tv22TPBL;

  @NonNull
  public final TextView tv2Root2;

  @NonNull
  public final TextView tv2Root2TPBL;

  @NonNull
  public final TextView tv2Tx;

  @NonNull
  public final TextView tv33;

  @NonNull
  public final TextView tv33TPBL;

  @NonNull
  public final TextView tv3Root3;

  @NonNull
  public final TextView tv3Root3TPBL;

  @NonNull
  public final TextView tv3Xz;

  @NonNull
  public final TextView tvChaoGaoQing;

  @NonNull
  public final TextView tvChongHuiSet;

  @NonNull
  public final TextView tvCkContext;

  @NonNull
  public final TextView tvCkStyle;

  /**
   * A LinearLayout despite the tv prefix, so setText is not available on it. setOnClickListener
   * still works because it is a View method.
   */
  @NonNull
  public final LinearLayout tvCommitNet;

  @NonNull
  public final TextView tvDelDG;

  @NonNull
  public final TextView tvDelJT;

  @NonNull
  public final TextView tvDelSJ1;

  @NonNull
  public final TextView tvDelYsj1;

  @NonNull
  public final TextView tvExample;

  @NonNull
  public final TextView tvExample2;

  @NonNull
  public final TextView tvExample3;

  @NonNull
  public final TextView tvExample4;

  @NonNull
  public final TextView tvGaoQing;

  @NonNull
  public final TextView tvHengBan;

  @NonNull
  public final TextView tvHintDG;

  @NonNull
  public final TextView tvHintJT;

  @NonNull
  public final TextView tvHintSJ1;

  /**
   * An AppCompatEditText, which makes it an editable TextView subclass, while the other tvHint*
   * fields are plain TextViews.
   */
  @NonNull
  public final AppCompatEditText tvHintWenZiNeiRong;

  @NonNull
  public final TextView tvHintYsj1;

  /**
   * tvKGB1 to tvKGB6 are six separate fields, not an array. Code that updates all of them must
   * name each one, and a seventh view would need a new field, parameter and assignment.
   */
  @NonNull
  public final TextView tvKGB1;

  @NonNull
  public final TextView tvKGB2;

  @NonNull
  public final TextView tvKGB3;

  @NonNull
  public final TextView tvKGB4;

  @NonNull
  public final TextView tvKGB5;

  @NonNull
  public final TextView tvKGB6;

  /**
   * tvKT1 to tvKT5 and tvKTCurrent are likewise separate TextView fields, so looping over them
   * means listing them by hand.
   */
  @NonNull
  public final TextView tvKT1;

  @NonNull
  public final TextView tvKT2;

  @NonNull
  public final TextView tvKT3;

  @NonNull
  public final TextView tvKT4;

  @NonNull
  public final TextView tvKT5;

  @NonNull
  public final TextView tvKTCurrent;

  @NonNull
  public final TextView tvN;

  @NonNull
  public final TextView tvNFZMSSC;

  @NonNull
  public final TextView tvNXiangSi;

  @NonNull
  public final TextView tvNum0;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNumWenZiNeiRong;

  @NonNull
  public final TextView tvPoster;

  @NonNull
  public final TextView tvPosterDes;

  @NonNull
  public final TextView tvPosterSubhead;

  @NonNull
  public final TextView tvPostermainBody;

  @NonNull
  public final TextView tvProgressValue;

  @NonNull
  public final TextView tvPuTong;

  @NonNull
  public final TextView tvRotateCurrent;

  @NonNull
  public final TextView tvSetCKT;

  @NonNull
  public final TextView tvSetSL;

  @NonNull
  public final TextView tvShuBan;

  @NonNull
  public final TextView tvTextStyle;

  @NonNull
  public final TextView tvTopPx;

  /**
   * A LinearLayout despite the tv prefix, like tvCommitNet; it has no setText.
   */
  @NonNull
  public final LinearLayout tvVisibleHint;

  @NonNull
  public final TextView tvXiangSiTuXiangSet;

  @NonNull
  public final TextView tvYiBan;

  @NonNull
  public final TextView tvseekbarKt1;

  @NonNull
  public final TextView tvseekbarKt2;

  @NonNull
  public final TextView tvseekbarRotate;

  @NonNull
  public final TextView tvseekbarRotate2;

  /**
   * view1FXKT, view2Tx and view3Xz are typed as plain View, so only base View methods such as
   * setVisibility or setBackgroundColor apply without a cast.
   */
  @NonNull
  public final View view1FXKT;

  @NonNull
  public final View view2Tx;

  @NonNull
  public final View view3Xz;

  @NonNull
  public final LinearLayout visibleLinPictureExpansion;

  @NonNull
  public final LinearLayout visibleLinRoot1;

  @NonNull
  public final LinearLayout visibleLinRoot2;

  @NonNull
  public final LinearLayout visibleLinRootPoster;

  public FragmentAiDrawingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adLinearLayout, TextView backGroundSCBJ, TextView backGroundTMBJ,
      View cknrView1, View cknrView2, LinearLayout clickHint1, LinearLayout clickHint2,
      LinearLayout clickHint3, LinearLayout clickHint4, AppCompatEditText etRemark,
      AppCompatEditText etRemarkFZMSSC, AppCompatEditText etRemarkPoster,
      AppCompatEditText etRemarkPosterDes, AppCompatEditText etRemarkPosterMainBody,
      AppCompatEditText etRemarkPosterSubhead, AppCompatEditText etRemarkXiangSi,
      ImageView imgChongHuiSet, ImageView imgClickFinish, ImageView imgImportArtwork,
      ImageView imgLeft, ImageView imgRight, LinearLayout imgSetWenZiFengGeNot,
      LinearLayout imgSetWenZiFengGeSet, ImageView imgSetWenZiFengGeSetIMG, ImageView imgTab1,
      ImageView imgTab2, ImageView imgXX4, ImageView imgXiangSiTuXiangSet,
      ImageView imgXiangSiTuXiangSetSSSS, LinearLayout ivAddDelete,
      LinearLayout ivAddDeleteChongHui, LinearLayout ivAddDeleteImportArtwork,
      LinearLayout ivAddDeleteTST, LinearLayout ivAddDeleteXiangSiTuXiangSet,
      LinearLayout ivAddDeleteXiangSiTuXiangSetSSSS, ImageView ivCompare, ImageView ivCompareTST,
      LinearLayout lin1, LinearLayout lin1Radio, LinearLayout lin1RadioTPBL, LinearLayout lin2,
      LinearLayout lin2Radio, LinearLayout lin2RadioTPBL, LinearLayout lin3,
      LinearLayout lin3Radio, LinearLayout lin3RadioTPBL, LinearLayout linAuxiliaryRoot,
      LinearLayout linAuxiliaryRoot2, LinearLayout linChongHui4, LinearLayout linCkStyle,
      LinearLayout linClickReference, LinearLayout linClickReference2,
      LinearLayout linClickReferenceChongHui, RelativeLayout linClickReferenceChongHui2,
      LinearLayout linClickReferenceXiangSiTuXiang,
      RelativeLayout linClickReferenceXiangSiTuXiang2,
      RelativeLayout linClickReferenceXiangSiTuXiang2SSSS,
      LinearLayout linClickReferenceXiangSiTuXiangSSSS, LinearLayout linContext, LinearLayout linDG,
      LinearLayout linFgmx, LinearLayout linFzms, LinearLayout linHBFBT, LinearLayout linHBSCBS,
      LinearLayout linHBSCMS, LinearLayout linImportArtwork,
      RelativeLayout linImportArtwork222, LinearLayout linInput1, LinearLayout linInput1New1,
      LinearLayout linInput2, LinearLayout linJt, LinearLayout linPinZhi,
      LinearLayout linPinZhiContent, LinearLayout linPosterSBS, LinearLayout linPosterSCMS,
      LinearLayout linRWCHRoot, LinearLayout linTPBL, LinearLayout linTST,
      RelativeLayout linTST2, LinearLayout linTab1, LinearLayout linTab2,
      LinearLayout linTextTPBL, LinearLayout linTextTPBL2, LinearLayout linTuPianBeiJing,
      LinearLayout linTuPianBeiJing2, LinearLayout linVisibleBiLi2,
      LinearLayout linVisibleCanKaoFengGeTuText, LinearLayout linVisibleChongHui,
      LinearLayout linVisibleChongHui2, LinearLayout linVisibleChongHui3,
      LinearLayout linVisibleCkt, LinearLayout linVisibleCkt2, LinearLayout linVisibleCkt3,
      LinearLayout linVisibleFZMSSC, LinearLayout linVisibleFZMSSC2, LinearLayout linVisibleKGB,
      LinearLayout linVisibleKT, LinearLayout linVisiblePoster, LinearLayout linVisibleRotate,
      LinearLayout linVisibleSSSS, LinearLayout linVisibleTST, LinearLayout linVisibleTST2,
      RelativeLayout linVisibleWenZiFengGe2, LinearLayout linVisibleWenZiNeiRong,
      LinearLayout linVisibleXiangSi, LinearLayout linVisibleXiangSiEdit,
      LinearLayout linVisibleXiangSiTuXiang, LinearLayout linVisibleXiangSiTuXiang2,
      LinearLayout linVisibleXiangSiTuXiangSSSS, LinearLayout linWenZiNeiRong, LinearLayout linYsj,
      LinearLayout linYsjSJ, LinearLayout llClear, ImageView llClearDes, ImageView llClearNFZMSSC,
      ImageView llClearPoster, ImageView llClearPosterSubhead, ImageView llClearXiangSi,
      ImageView llClearmainBody, TextView mTitle, TextView model1, TextView model2, TextView model3,
      NestedScrollView netScrollView, RecyclerView recyclerView, RecyclerView recyclerView2,
      RecyclerView recyclerViewPoster, ImageView relNewHand, SeekBar seekbarKt, SeekBar seekbarRotate,
      SeekBar stokeWidthSeekbarZYD, TextView tv, TextView tv1, TextView tv11, TextView tv11TPBL,
      TextView tv1FXKT, TextView tv1Root, TextView tv1RootTPBL, TextView tv2, TextView tv22,
      TextView tv22TPBL, TextView tv2Root2, TextView tv2Root2TPBL, TextView tv2Tx, TextView tv33,
      TextView tv33TPBL, TextView tv3Root3, TextView tv3Root3TPBL, TextView tv3Xz,
      TextView tvChaoGaoQing, TextView tvChongHuiSet, TextView tvCkContext, TextView tvCkStyle,
      LinearLayout tvCommitNet, TextView tvDelDG, TextView tvDelJT, TextView tvDelSJ1,
      TextView tvDelYsj1, TextView tvExample, TextView tvExample2, TextView tvExample3,
      TextView tvExample4, TextView tvGaoQing, TextView tvHengBan, TextView tvHintDG,
      TextView tvHintJT, TextView tvHintSJ1, AppCompatEditText tvHintWenZiNeiRong,
      TextView tvHintYsj1, TextView tvKGB1, TextView tvKGB2, TextView tvKGB3, TextView tvKGB4,
      TextView tvKGB5, TextView tvKGB6, TextView tvKT1, TextView tvKT2, TextView tvKT3,
      TextView tvKT4, TextView tvKT5, TextView tvKTCurrent, TextView tvN, TextView tvNFZMSSC,
      TextView tvNXiangSi, TextView tvNum0, TextView tvNum1, TextView tvNumWenZiNeiRong,
      TextView tvPoster, TextView tvPosterDes, TextView tvPosterSubhead,
      TextView tvPostermainBody, TextView tvProgressValue, TextView tvPuTong,
      TextView tvRotateCurrent, TextView tvSetCKT, TextView tvSetSL, TextView tvShuBan,
      TextView tvTextStyle, TextView tvTopPx, LinearLayout tvVisibleHint,
      TextView tvXiangSiTuXiangSet, TextView tvYiBan, TextView tvseekbarKt1,
      TextView tvseekbarKt2, TextView tvseekbarRotate, TextView tvseekbarRotate2, View view1FXKT,
      View view2Tx, View view3Xz, LinearLayout visibleLinPictureExpansion,
      LinearLayout visibleLinRoot1, LinearLayout visibleLinRoot2, LinearLayout visibleLinRootPoster) {
    // Runs first, as Java requires, handing the component, layout root and count of observable
    // local fields to ViewDataBinding. ViewDataBinding keeps them for its change tracking and
    // returns the root from getRoot().
    super(_bindingComponent, _root, _localFieldCount);
    // Each line below copies one parameter into the field of the same name. Adding a view takes
    // three matching changes: a field, a parameter in the right position, and an assignment here.
    this.adLinearLayout = adLinearLayout;
    this.backGroundSCBJ = backGroundSCBJ;
    this.backGroundTMBJ = backGroundTMBJ;
    this.cknrView1 = cknrView1;
    this.cknrView2 = cknrView2;
    this.clickHint1 = clickHint1;
    this.clickHint2 = clickHint2;
    this.clickHint3 = clickHint3;
    this.clickHint4 = clickHint4;
    this.etRemark = etRemark;
    this.etRemarkFZMSSC = etRemarkFZMSSC;
    this.etRemarkPoster = etRemarkPoster;
    this.etRemarkPosterDes = etRemarkPosterDes;
    this.etRemarkPosterMainBody = etRemarkPosterMainBody;
    this.etRemarkPosterSubhead = etRemarkPosterSubhead;
    this.etRemarkXiangSi = etRemarkXiangSi;
    this.imgChongHuiSet = imgChongHuiSet;
    this.imgClickFinish = imgClickFinish;
    this.imgImportArtwork = imgImportArtwork;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.imgSetWenZiFengGeNot = imgSetWenZiFengGeNot;
    this.imgSetWenZiFengGeSet = imgSetWenZiFengGeSet;
    this.imgSetWenZiFengGeSetIMG = imgSetWenZiFengGeSetIMG;
    this.imgTab1 = imgTab1;
    this.imgTab2 = imgTab2;
    this.imgXX4 = imgXX4;
    this.imgXiangSiTuXiangSet = imgXiangSiTuXiangSet;
    this.imgXiangSiTuXiangSetSSSS = imgXiangSiTuXiangSetSSSS;
    this.ivAddDelete = ivAddDelete;
    this.ivAddDeleteChongHui = ivAddDeleteChongHui;
    this.ivAddDeleteImportArtwork = ivAddDeleteImportArtwork;
    this.ivAddDeleteTST = ivAddDeleteTST;
    this.ivAddDeleteXiangSiTuXiangSet = ivAddDeleteXiangSiTuXiangSet;
    this.ivAddDeleteXiangSiTuXiangSetSSSS = ivAddDeleteXiangSiTuXiangSetSSSS;
    this.ivCompare = ivCompare;
    this.ivCompareTST = ivCompareTST;
    this.lin1 = lin1;
    this.lin1Radio = lin1Radio;
    this.lin1RadioTPBL = lin1RadioTPBL;
    this.lin2 = lin2;
    this.lin2Radio = lin2Radio;
    this.lin2RadioTPBL = lin2RadioTPBL;
    this.lin3 = lin3;
    this.lin3Radio = lin3Radio;
    this.lin3RadioTPBL = lin3RadioTPBL;
    this.linAuxiliaryRoot = linAuxiliaryRoot;
    this.linAuxiliaryRoot2 = linAuxiliaryRoot2;
    this.linChongHui4 = linChongHui4;
    this.linCkStyle = linCkStyle;
    this.linClickReference = linClickReference;
    this.linClickReference2 = linClickReference2;
    this.linClickReferenceChongHui = linClickReferenceChongHui;
    this.linClickReferenceChongHui2 = linClickReferenceChongHui2;
    this.linClickReferenceXiangSiTuXiang = linClickReferenceXiangSiTuXiang;
    this.linClickReferenceXiangSiTuXiang2 = linClickReferenceXiangSiTuXiang2;
    this.linClickReferenceXiangSiTuXiang2SSSS = linClickReferenceXiangSiTuXiang2SSSS;
    this.linClickReferenceXiangSiTuXiangSSSS = linClickReferenceXiangSiTuXiangSSSS;
    this.linContext = linContext;
    this.linDG = linDG;
    this.linFgmx = linFgmx;
    this.linFzms = linFzms;
    this.linHBFBT = linHBFBT;
    this.linHBSCBS = linHBSCBS;
    this.linHBSCMS = linHBSCMS;
    this.linImportArtwork = linImportArtwork;
    this.linImportArtwork222 = linImportArtwork222;
    this.linInput1 = linInput1;
    this.linInput1New1 = linInput1New1;
    this.linInput2 = linInput2;
    this.linJt = linJt;
    this.linPinZhi = linPinZhi;
    this.linPinZhiContent = linPinZhiContent;
    this.linPosterSBS = linPosterSBS;
    this.linPosterSCMS = linPosterSCMS;
    this.linRWCHRoot = linRWCHRoot;
    this.linTPBL = linTPBL;
    this.linTST = linTST;
    this.linTST2 = linTST2;
    this.linTab1 = linTab1;
    this.linTab2 = linTab2;
    this.linTextTPBL = linTextTPBL;
    this.linTextTPBL2 = linTextTPBL2;
    this.linTuPianBeiJing = linTuPianBeiJing;
    this.linTuPianBeiJing2 = linTuPianBeiJing2;
    this.linVisibleBiLi2 = linVisibleBiLi2;
    this.linVisibleCanKaoFengGeTuText = linVisibleCanKaoFengGeTuText;
    this.linVisibleChongHui = linVisibleChongHui;
    this.linVisibleChongHui2 = linVisibleChongHui2;
    this.linVisibleChongHui3 = linVisibleChongHui3;
    this.linVisibleCkt = linVisibleCkt;
    this.linVisibleCkt2 = linVisibleCkt2;
    this.linVisibleCkt3 = linVisibleCkt3;
    this.linVisibleFZMSSC = linVisibleFZMSSC;
    this.linVisibleFZMSSC2 = linVisibleFZMSSC2;
    this.linVisibleKGB = linVisibleKGB;
    this.linVisibleKT = linVisibleKT;
    this.linVisiblePoster = linVisiblePoster;
    this.linVisibleRotate = linVisibleRotate;
    this.linVisibleSSSS = linVisibleSSSS;
    this.linVisibleTST = linVisibleTST;
    this.linVisibleTST2 = linVisibleTST2;
    this.linVisibleWenZiFengGe2 = linVisibleWenZiFengGe2;
    this.linVisibleWenZiNeiRong = linVisibleWenZiNeiRong;
    this.linVisibleXiangSi = linVisibleXiangSi;
    this.linVisibleXiangSiEdit = linVisibleXiangSiEdit;
    this.linVisibleXiangSiTuXiang = linVisibleXiangSiTuXiang;
    this.linVisibleXiangSiTuXiang2 = linVisibleXiangSiTuXiang2;
    this.linVisibleXiangSiTuXiangSSSS = linVisibleXiangSiTuXiangSSSS;
    this.linWenZiNeiRong = linWenZiNeiRong;
    this.linYsj = linYsj;
    this.linYsjSJ = linYsjSJ;
    this.llClear = llClear;
    this.llClearDes = llClearDes;
    this.llClearNFZMSSC = llClearNFZMSSC;
    this.llClearPoster = llClearPoster;
    this.llClearPosterSubhead = llClearPosterSubhead;
    this.llClearXiangSi = llClearXiangSi;
    this.llClearmainBody = llClearmainBody;
    this.mTitle = mTitle;
    this.model1 = model1;
    this.model2 = model2;
    this.model3 = model3;
    this.netScrollView = netScrollView;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.recyclerViewPoster = recyclerViewPoster;
    this.relNewHand = relNewHand;
    this.seekbarKt = seekbarKt;
    this.seekbarRotate = seekbarRotate;
    this.stokeWidthSeekbarZYD = stokeWidthSeekbarZYD;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tv11TPBL = tv11TPBL;
    this.tv1FXKT = tv1FXKT;
    this.tv1Root = tv1Root;
    this.tv1RootTPBL = tv1RootTPBL;
    this.tv2 = tv2;
    this.tv22 = tv22;
    this.tv22TPBL = tv22TPBL;
    this.tv2Root2 = tv2Root2;
    this.tv2Root2TPBL = tv2Root2TPBL;
    this.tv2Tx = tv2Tx;
    this.tv33 = tv33;
    this.tv33TPBL = tv33TPBL;
    this.tv3Root3 = tv3Root3;
    this.tv3Root3TPBL = tv3Root3TPBL;
    this.tv3Xz = tv3Xz;
    this.tvChaoGaoQing = tvChaoGaoQing;
    this.tvChongHuiSet = tvChongHuiSet;
    this.tvCkContext = tvCkContext;
    this.tvCkStyle = tvCkStyle;
    this.tvCommitNet = tvCommitNet;
    this.tvDelDG = tvDelDG;
    this.tvDelJT = tvDelJT;
    this.tvDelSJ1 = tvDelSJ1;
    this.tvDelYsj1 = tvDelYsj1;
    this.tvExample = tvExample;
    this.tvExample2 = tvExample2;
    this.tvExample3 = tvExample3;
    this.tvExample4 = tvExample4;
    this.tvGaoQing = tvGaoQing;
    this.tvHengBan = tvHengBan;
    this.tvHintDG = tvHintDG;
    this.tvHintJT = tvHintJT;
    this.tvHintSJ1 = tvHintSJ1;
    this.tvHintWenZiNeiRong = tvHintWenZiNeiRong;
    this.tvHintYsj1 = tvHintYsj1;
    this.tvKGB1 = tvKGB1;
    this.tvKGB2 = tvKGB2;
    this.tvKGB3 = tvKGB3;
    this.tvKGB4 = tvKGB4;
    this.tvKGB5 = tvKGB5;
    this.tvKGB6 = tvKGB6;
    this.tvKT1 = tvKT1;
    this.tvKT2 = tvKT2;
    this.tvKT3 = tvKT3;
    this.tvKT4 = tvKT4;
    this.tvKT5 = tvKT5;
    this.tvKTCurrent = tvKTCurrent;
    this.tvN = tvN;
    this.tvNFZMSSC = tvNFZMSSC;
    this.tvNXiangSi = tvNXiangSi;
    this.tvNum0 = tvNum0;
    this.tvNum1 = tvNum1;
    this.tvNumWenZiNeiRong = tvNumWenZiNeiRong;
    this.tvPoster = tvPoster;
    this.tvPosterDes = tvPosterDes;
    this.tvPosterSubhead = tvPosterSubhead;
    this.tvPostermainBody = tvPostermainBody;
    this.tvProgressValue = tvProgressValue;
    this.tvPuTong = tvPuTong;
    this.tvRotateCurrent = tvRotateCurrent;
    this.tvSetCKT = tvSetCKT;
    this.tvSetSL = tvSetSL;
    this.tvShuBan = tvShuBan;
    this.tvTextStyle = tvTextStyle;
    this.tvTopPx = tvTopPx;
    this.tvVisibleHint = tvVisibleHint;
    this.tvXiangSiTuXiangSet = tvXiangSiTuXiangSet;
    this.tvYiBan = tvYiBan;
    this.tvseekbarKt1 = tvseekbarKt1;
    this.tvseekbarKt2 = tvseekbarKt2;
    this.tvseekbarRotate = tvseekbarRotate;
    this.tvseekbarRotate2 = tvseekbarRotate2;
    this.view1FXKT = view1FXKT;
    this.view2Tx = view2Tx;
    this.view3Xz = view3Xz;
    this.visibleLinPictureExpansion = visibleLinPictureExpansion;
    this.visibleLinRoot1 = visibleLinRoot1;
    this.visibleLinRoot2 = visibleLinRoot2;
    this.visibleLinRootPoster = visibleLinRootPoster;
  }

  /**
   * Inflates the layout under root. With attachToRoot true, the new view is added to root; with
   * false, root only supplies layout parameters. If root is null, there is no parent to attach to.
   * The component comes from DataBindingUtil.getDefaultComponent(), which is null unless one was
   * set with setDefaultComponent.
   */
  @NonNull
  public static FragmentAiDrawingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload so that both paths share a single inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAiDrawingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal passes this layout id, parent and attach flag to DataBindingUtil.inflate and
    // returns its result. The explicit type argument only fixes the return type as this binding.
    return ViewDataBinding.<FragmentAiDrawingBinding>inflateInternal(inflater, R.layout.fragment_ai_drawing, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller gets a detached root from
   * getRoot() to add wherever it needs.
   */
  @NonNull
  public static FragmentAiDrawingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated counterpart of the parentless overload, taking the component explicitly.
   */
  @Deprecated
  @NonNull
  public static FragmentAiDrawingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the returned root has no parent. LayoutInflater then builds no
    // LayoutParams from the root's layout_width and layout_height; those only take effect through
    // the parameters used when the view is added somewhere.
    return ViewDataBinding.<FragmentAiDrawingBinding>inflateInternal(inflater, R.layout.fragment_ai_drawing, null, false, component);
  }

  public static FragmentAiDrawingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated like the other component overloads; it exists for callers that supply their own
   * component instead of the default one.
   */
  @Deprecated
  public static FragmentAiDrawingBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id through DataBindingUtil and
    // returns a general ViewDataBinding. The cast narrows that result to this type.
    return (FragmentAiDrawingBinding)bind(component, view, R.layout.fragment_ai_drawing);
  }
}
