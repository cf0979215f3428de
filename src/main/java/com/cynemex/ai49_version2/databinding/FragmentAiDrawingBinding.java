/*
 * Holds typed references to the views of one screen, on top of the data binding library's
 * ViewDataBinding base. The single constructor hands the binding component, root view and local
 * field count to the superclass, then copies each of 196 view arguments into a public final field.
 * Besides those, the signature carries eighteen unused* parameters that still take argument
 * positions, so a parameter's name number and its position differ. Fields are declared in the same
 * order the constructor assigns them. No listeners, adapters, text or images are set up here, so
 * callers read the fields after construction and do all wiring themselves.
 */
package com.cynemex.ai49_version2.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract, so it is never created directly: a concrete subclass must call the constructor below
 * and supply the abstract methods ViewDataBinding leaves open, such as executeBindings. Every view
 * field is public and final, so holders of an instance reach views straight from the fields with
 * no findViewById lookup. The references cannot be reassigned after construction, though the views
 * themselves stay mutable.
 */
public abstract class FragmentAiDrawingBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout adContainer;
    @NonNull
    public final TextView alphaOffButton;
    @NonNull
    public final TextView alphaOnButton;
    /**
     * Typed as plain View, not a subclass, so only View methods such as setVisibility or
     * setBackground apply without a cast; refOnlyIndicator and the three optionTab indicators near
     * the end share this type.
     */
    @NonNull
    public final View repaintIndicator;
    @NonNull
    public final View refOnlyIndicator;
    @NonNull
    public final LinearLayout hintItem1;
    @NonNull
    public final LinearLayout hintItem2;
    @NonNull
    public final LinearLayout hintItem3;
    @NonNull
    public final LinearLayout hintItem4;
    /**
     * First of seven AppCompatEditText fields in a row; an eighth, fontTextEdit, sits far down
     * among TextViews. Eight TextViews further on have names ending in CountText, but this class
     * attaches no TextWatcher, so nothing here keeps any of them in step with an edit field.
     */
    @NonNull
    public final AppCompatEditText promptEdit;
    @NonNull
    public final AppCompatEditText imgToImgPromptEdit;
    @NonNull
    public final AppCompatEditText posterTitleEdit;
    @NonNull
    public final AppCompatEditText posterKeywordsEdit;
    @NonNull
    public final AppCompatEditText posterBodyEdit;
    @NonNull
    public final AppCompatEditText posterSubtitleEdit;
    @NonNull
    public final AppCompatEditText referencePromptEdit;
    @NonNull
    public final ImageView portraitImage;
    /**
     * The ImageView fields only hold views; no drawable or bitmap is set in this class, so each
     * keeps its current image until a caller changes it.
     */
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView expandImage;
    @NonNull
    public final ImageView layoutLeftIcon;
    @NonNull
    public final ImageView layoutRightIcon;
    @NonNull
    public final LinearLayout textStyleEmptyLayout;
    @NonNull
    public final LinearLayout textStyleSelectedLayout;
    @NonNull
    public final ImageView textStyleIcon;
    @NonNull
    public final ImageView positiveIndicator;
    @NonNull
    public final ImageView negativeIndicator;
    /**
     * Despite its name this field is an ImageView, not a ViewGroup, so it cannot hold child views
     * and has no addView.
     */
    @NonNull
    public final ImageView hintExtraLayout;
    @NonNull
    public final ImageView referenceImage;
    @NonNull
    public final ImageView originalImage;
    /**
     * The six delete targets are all LinearLayout containers; hiding one with setVisibility also
     * hides every child inside it.
     */
    @NonNull
    public final LinearLayout drawImageDelete;
    @NonNull
    public final LinearLayout portraitImageDelete;
    @NonNull
    public final LinearLayout expandImageDelete;
    @NonNull
    public final LinearLayout imgToImgImageDelete;
    @NonNull
    public final LinearLayout referenceImageDelete;
    @NonNull
    public final LinearLayout originalImageDelete;
    @NonNull
    public final ImageView drawImage;
    @NonNull
    public final ImageView imgToImgImage;
    /**
     * Tabs and the square, landscape and portrait ratio buttons come in runs of the same type,
     * each ratio button with a second copy suffixed 2. Since neighbouring constructor parameters
     * share the LinearLayout type, the compiler cannot catch two swapped arguments; a swap would
     * silently put one control's reference in another's field.
     */
    @NonNull
    public final LinearLayout optionTab1;
    @NonNull
    public final LinearLayout ratioSquareButton;
    @NonNull
    public final LinearLayout ratioSquareButton2;
    @NonNull
    public final LinearLayout optionTab2;
    @NonNull
    public final LinearLayout ratioLandscapeButton;
    @NonNull
    public final LinearLayout ratioLandscapeButton2;
    @NonNull
    public final LinearLayout optionTab3;
    @NonNull
    public final LinearLayout ratioPortraitButton;
    @NonNull
    public final LinearLayout ratioPortraitButton2;
    @NonNull
    public final LinearLayout refOnlyTab;
    /**
     * Preview holders mix container types: drawImagePreview is a LinearLayout while the five other
     * preview fields are RelativeLayout. LinearLayout and RelativeLayout are unrelated classes, so
     * a cast between them does not compile; code treating all previews alike must go through
     * ViewGroup or View.
     */
    @NonNull
    public final LinearLayout drawImageUpload;
    @NonNull
    public final LinearLayout drawImagePreview;
    @NonNull
    public final LinearLayout portraitImageUpload;
    @NonNull
    public final RelativeLayout portraitImagePreview;
    @NonNull
    public final LinearLayout referenceImageUpload;
    @NonNull
    public final RelativeLayout referenceImagePreview;
    @NonNull
    public final RelativeLayout originalImagePreview;
    @NonNull
    public final LinearLayout originalImageUpload;
    @NonNull
    public final LinearLayout repaintTab;
    @NonNull
    public final LinearLayout lightingSelect;
    @NonNull
    public final LinearLayout styleTypeTitle;
    @NonNull
    public final LinearLayout expandImageUpload;
    @NonNull
    public final RelativeLayout expandImagePreview;
    @NonNull
    public final LinearLayout promptTabsLayout;
    @NonNull
    public final LinearLayout promptHintsLayout;
    @NonNull
    public final LinearLayout positivePromptLayout;
    @NonNull
    public final LinearLayout shotSelect;
    @NonNull
    public final LinearLayout textModeLayout1;
    @NonNull
    public final LinearLayout textModeLayout2;
    @NonNull
    public final LinearLayout portraitStyleLayout;
    @NonNull
    public final LinearLayout promptLayout1;
    @NonNull
    public final LinearLayout imgToImgImageUpload;
    @NonNull
    public final RelativeLayout imgToImgImagePreview;
    /**
     * positiveTab and negativeTab have fields whose names pair with them, positiveTabText,
     * negativeTabText, positiveIndicator and negativeIndicator, but the binding keeps all six as
     * separate, unlinked fields, so switching tabs means updating each field on its own.
     */
    @NonNull
    public final LinearLayout positiveTab;
    @NonNull
    public final LinearLayout negativeTab;
    @NonNull
    public final LinearLayout fontLayout1;
    @NonNull
    public final LinearLayout fontLayout2;
    @NonNull
    public final LinearLayout fontLayout3;
    @NonNull
    public final LinearLayout fontLayout4;
    @NonNull
    public final LinearLayout promptLayout2;
    @NonNull
    public final LinearLayout fontStyleSelect;
    @NonNull
    public final LinearLayout textModeLayout3;
    @NonNull
    public final LinearLayout textModeLayout4;
    @NonNull
    public final LinearLayout textModeLayout5;
    @NonNull
    public final LinearLayout imgToImgLayout1;
    @NonNull
    public final LinearLayout imgToImgLayout2;
    /**
     * optionPanel2 is declared, and assigned, before optionPanel1, so parameter linearLayout84
     * feeds panel 2 and linearLayout85 feeds panel 1; anyone constructing the binding must pass
     * them in that order.
     */
    @NonNull
    public final LinearLayout optionPanel2;
    @NonNull
    public final LinearLayout optionPanel1;
    @NonNull
    public final LinearLayout optionPanel3;
    @NonNull
    public final LinearLayout sizeLayout;
    @NonNull
    public final LinearLayout imgToImgLayout3;
    @NonNull
    public final LinearLayout imgToImgLayout4;
    /**
     * fontStyleLayout is a RelativeLayout while fontLayout1 to fontLayout6 around it are
     * LinearLayout, so LinearLayout-only calls such as setOrientation are not available on it.
     */
    @NonNull
    public final RelativeLayout fontStyleLayout;
    @NonNull
    public final LinearLayout fontLayout5;
    @NonNull
    public final LinearLayout referencePromptLayout1;
    @NonNull
    public final LinearLayout referencePromptLayout2;
    @NonNull
    public final LinearLayout referenceLayout1;
    @NonNull
    public final LinearLayout referenceLayout2;
    @NonNull
    public final LinearLayout originalLayout;
    @NonNull
    public final LinearLayout fontLayout6;
    @NonNull
    public final LinearLayout artistStyleSelect;
    @NonNull
    public final LinearLayout viewSelect;
    /**
     * promptClear is a LinearLayout while the six clear controls after it are ImageViews, so code
     * that handles every clear control together must use View as the common type.
     */
    @NonNull
    public final LinearLayout promptClear;
    @NonNull
    public final ImageView posterKeywordsClear;
    @NonNull
    public final ImageView imgToImgPromptClear;
    @NonNull
    public final ImageView posterTitleClear;
    @NonNull
    public final ImageView posterSubtitleClear;
    @NonNull
    public final ImageView referencePromptClear;
    @NonNull
    public final ImageView posterBodyClear;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView modeDefaultButton;
    @NonNull
    public final TextView modeHighResButton;
    @NonNull
    public final TextView modeRepairButton;
    /**
     * Typed as NestedScrollView, so its own calls such as smoothScrollTo and fullScroll are
     * available without a cast.
     */
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * The three RecyclerViews are stored bare: no adapter is assigned in this class, and a
     * RecyclerView shows no items until one is set.
     */
    @NonNull
    public final RecyclerView typeRecycler;
    @NonNull
    public final RecyclerView styleRecycler;
    @NonNull
    public final RecyclerView posterRecycler;
    @NonNull
    public final ImageView helpButton;
    /**
     * The three SeekBars get no range, progress or change listener here; the TextViews
     * expandValueText, rotationValueText and degreeValueText are separate fields that nothing in
     * this class updates when a bar moves.
     */
    @NonNull
    public final SeekBar expandSeekBar;
    @NonNull
    public final SeekBar rotationSeekBar;
    @NonNull
    public final SeekBar degreeSeekBar;
    @NonNull
    public final TextView referenceRatioText;
    @NonNull
    public final TextView positiveTabText;
    @NonNull
    public final TextView ratioSquareText;
    @NonNull
    public final TextView ratioSquareText2;
    @NonNull
    public final TextView optionTab1Text;
    @NonNull
    public final TextView ratioSquareSizeText;
    @NonNull
    public final TextView ratioSquareSizeText2;
    @NonNull
    public final TextView negativeTabText;
    @NonNull
    public final TextView ratioLandscapeText;
    @NonNull
    public final TextView ratioLandscapeText2;
    @NonNull
    public final TextView ratioLandscapeSizeText;
    @NonNull
    public final TextView ratioLandscapeSizeText2;
    @NonNull
    public final TextView optionTab2Text;
    @NonNull
    public final TextView ratioPortraitText;
    @NonNull
    public final TextView ratioPortraitText2;
    @NonNull
    public final TextView ratioPortraitSizeText;
    @NonNull
    public final TextView ratioPortraitSizeText2;
    @NonNull
    public final TextView optionTab3Text;
    /**
     * Several TextViews here and below are named as buttons; a TextView has no built-in checked
     * state, so any selected look has to be applied by callers, for example through setSelected.
     */
    @NonNull
    public final TextView qualityUltraButton;
    @NonNull
    public final TextView portraitRatioText;
    @NonNull
    public final TextView repaintText;
    @NonNull
    public final TextView refOnlyText;
    /**
     * generateButton is typed LinearLayout, not Button, so it has no setText of its own; any text
     * change must go to a TextView field instead.
     */
    @NonNull
    public final LinearLayout generateButton;
    @NonNull
    public final TextView generateText;
    @NonNull
    public final TextView lightingText;
    @NonNull
    public final TextView shotText;
    @NonNull
    public final TextView viewText;
    @NonNull
    public final TextView artistStyleText;
    @NonNull
    public final TextView hintText1;
    @NonNull
    public final TextView hintText2;
    @NonNull
    public final TextView hintText3;
    @NonNull
    public final TextView hintText4;
    @NonNull
    public final TextView qualityHdButton;
    @NonNull
    public final TextView orientationLandscapeButton;
    @NonNull
    public final TextView lightingHint;
    @NonNull
    public final TextView shotHint;
    @NonNull
    public final TextView viewHint;
    /**
     * fontTextEdit is the only editable field in this long TextView run; AppCompatEditText extends
     * TextView, so code that walks these fields as TextView also reaches this one.
     */
    @NonNull
    public final AppCompatEditText fontTextEdit;
    @NonNull
    public final TextView artistStyleHint;
    @NonNull
    public final TextView expandRatioAuto;
    @NonNull
    public final TextView expandRatio1x1;
    @NonNull
    public final TextView expandRatio3x4;
    @NonNull
    public final TextView expandRatio4x3;
    @NonNull
    public final TextView expandRatio9x16;
    @NonNull
    public final TextView expandRatio16x9;
    /**
     * The five direction options and the six expandRatio options before them are independent
     * TextViews; nothing here groups them the way a RadioGroup would, so one choice does not clear
     * another.
     */
    @NonNull
    public final TextView directionCenter;
    @NonNull
    public final TextView directionTop;
    @NonNull
    public final TextView directionBottom;
    @NonNull
    public final TextView directionLeft;
    @NonNull
    public final TextView directionRight;
    @NonNull
    public final TextView expandValueText;
    @NonNull
    public final TextView promptCountText;
    @NonNull
    public final TextView imgToImgCountText;
    @NonNull
    public final TextView referenceCountText;
    @NonNull
    public final TextView fontTextCountText;
    @NonNull
    public final TextView posterTitleCountText;
    @NonNull
    public final TextView posterKeywordsCountText;
    @NonNull
    public final TextView posterSubtitleCountText;
    @NonNull
    public final TextView posterBodyCountText;
    @NonNull
    public final TextView degreeValueText;
    @NonNull
    public final TextView qualityCommonButton;
    @NonNull
    public final TextView rotationValueText;
    @NonNull
    public final TextView uploadReferenceLabel;
    @NonNull
    public final TextView layoutColumnText;
    @NonNull
    public final TextView orientationPortraitButton;
    @NonNull
    public final TextView textStyleNameText;
    @NonNull
    public final TextView directionDescText;
    /**
     * permissionTipView is a LinearLayout; setVisibility on it shows or hides all of its children
     * at once.
     */
    @NonNull
    public final LinearLayout permissionTipView;
    @NonNull
    public final TextView originalRatioText;
    @NonNull
    public final TextView qualityGeneralButton;
    @NonNull
    public final TextView expandMinText;
    @NonNull
    public final TextView expandMaxText;
    /**
     * The three tab indicators are plain Views with no content of their own, so only View
     * properties such as background and visibility can change how they look.
     */
    @NonNull
    public final View optionTab1Indicator;
    @NonNull
    public final View optionTab2Indicator;
    @NonNull
    public final View optionTab3Indicator;
    @NonNull
    public final LinearLayout expandLayout;
    @NonNull
    public final LinearLayout textModeLayout6;
    /**
     * Last field, fed by the final parameter linearLayout196: counting 196 named and 18 unused*
     * view parameters, that is the 214th view argument and 217th argument overall.
     */
    @NonNull
    public final LinearLayout posterLayout;

    // The unused* parameters are accepted but not stored in any field.
    public FragmentAiDrawingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout linearLayout1, TextView textView2, TextView textView3, View view4, View view5,
        LinearLayout linearLayout6, LinearLayout linearLayout7, LinearLayout linearLayout8,
        LinearLayout linearLayout9, AppCompatEditText editText10, AppCompatEditText editText11,
        AppCompatEditText editText12, AppCompatEditText editText13, AppCompatEditText editText14,
        AppCompatEditText editText15, AppCompatEditText editText16, ImageView imageView17,
        ImageView imageView18, ImageView imageView19, ImageView imageView20, ImageView imageView21,
        LinearLayout linearLayout22, LinearLayout linearLayout23, ImageView imageView24,
        ImageView imageView25, ImageView imageView26, ImageView imageView27, ImageView imageView28,
        ImageView imageView29, LinearLayout linearLayout30, LinearLayout linearLayout31,
        LinearLayout linearLayout32, LinearLayout linearLayout33, LinearLayout linearLayout34,
        LinearLayout linearLayout35, ImageView imageView36, ImageView imageView37,
        LinearLayout linearLayout38, LinearLayout linearLayout39, LinearLayout linearLayout40,
        LinearLayout linearLayout41, LinearLayout linearLayout42, LinearLayout linearLayout43,
        LinearLayout linearLayout44, LinearLayout linearLayout45, LinearLayout linearLayout46,
        LinearLayout unusedLinearLayout1, LinearLayout unusedLinearLayout2,
        LinearLayout unusedLinearLayout3,
        LinearLayout linearLayout47, LinearLayout linearLayout48, LinearLayout linearLayout49,
        LinearLayout linearLayout50, RelativeLayout relativeLayout51, LinearLayout linearLayout52,
        RelativeLayout relativeLayout53, RelativeLayout relativeLayout54, LinearLayout linearLayout55,
        LinearLayout linearLayout56, LinearLayout linearLayout57, LinearLayout linearLayout58,
        LinearLayout unusedLinearLayout4, LinearLayout unusedLinearLayout5,
        LinearLayout unusedLinearLayout6, LinearLayout unusedLinearLayout7,
        LinearLayout linearLayout59, RelativeLayout relativeLayout60, LinearLayout linearLayout61,
        LinearLayout linearLayout62, LinearLayout linearLayout63, LinearLayout linearLayout64,
        LinearLayout linearLayout65, LinearLayout linearLayout66,
        LinearLayout unusedLinearLayout8, LinearLayout unusedLinearLayout9,
        LinearLayout linearLayout67,
        LinearLayout linearLayout68, LinearLayout linearLayout69, RelativeLayout relativeLayout70,
        LinearLayout linearLayout71, LinearLayout linearLayout72, LinearLayout linearLayout73,
        LinearLayout linearLayout74, LinearLayout linearLayout75, LinearLayout linearLayout76,
        LinearLayout linearLayout77, LinearLayout linearLayout78,
        LinearLayout unusedLinearLayout10, LinearLayout unusedLinearLayout11,
        LinearLayout unusedLinearLayout12,
        LinearLayout linearLayout79,
        LinearLayout linearLayout80, LinearLayout linearLayout81, LinearLayout linearLayout82,
        LinearLayout linearLayout83, LinearLayout linearLayout84, LinearLayout linearLayout85,
        LinearLayout unusedLinearLayout13,
        LinearLayout linearLayout86, LinearLayout linearLayout87, LinearLayout linearLayout88,
        LinearLayout linearLayout89, RelativeLayout relativeLayout90, LinearLayout linearLayout91,
        LinearLayout linearLayout92, LinearLayout linearLayout93, LinearLayout linearLayout94,
        LinearLayout linearLayout95, LinearLayout linearLayout96, LinearLayout linearLayout97,
        LinearLayout linearLayout98, LinearLayout linearLayout99, LinearLayout linearLayout100,
        ImageView imageView101, ImageView imageView102, ImageView imageView103,
        ImageView imageView104, ImageView imageView105, ImageView imageView106,
        TextView textView107, TextView textView108, TextView textView109, TextView textView110,
        NestedScrollView nestedScrollView111, RecyclerView recyclerView112,
        RecyclerView recyclerView113, RecyclerView recyclerView114, ImageView imageView115,
        SeekBar seekBar116, SeekBar seekBar117, SeekBar seekBar118, TextView textView119,
        TextView textView120, TextView textView121, TextView textView122, TextView textView123,
        TextView textView124, TextView textView125, TextView textView126, TextView textView127,
        TextView textView128, TextView textView129, TextView textView130, TextView textView131,
        TextView textView132, TextView textView133, TextView textView134, TextView textView135,
        TextView textView136, TextView textView137, TextView textView138, TextView textView139,
        TextView textView140, LinearLayout linearLayout141, TextView textView142,
        TextView textView143, TextView textView144, TextView textView145, TextView textView146,
        TextView textView147, TextView textView148, TextView textView149, TextView textView150,
        TextView textView151, TextView textView152, TextView textView153, TextView textView154,
        TextView textView155, AppCompatEditText editText156, TextView textView157,
        TextView textView158, TextView textView159, TextView textView160, TextView textView161,
        TextView textView162, TextView textView163, TextView textView164, TextView textView165,
        TextView textView166, TextView textView167, TextView textView168, TextView textView169,
        TextView textView170, TextView textView171, TextView textView172,
        TextView unusedTextView1, TextView unusedTextView2,
        TextView textView173,
        TextView textView174, TextView textView175, TextView textView176, TextView textView177,
        TextView textView178, TextView textView179, TextView textView180, TextView textView181,
        TextView textView182, TextView textView183, TextView textView184, TextView textView185,
        LinearLayout linearLayout186, TextView textView187, TextView textView188,
        TextView textView189, TextView textView190,
        TextView unusedTextView3, TextView unusedTextView4,
        View view191, View view192, View view193,
        LinearLayout linearLayout194, LinearLayout unusedLinearLayout14,
        LinearLayout linearLayout195, LinearLayout linearLayout196) {
      // The three leading arguments go to ViewDataBinding unchanged; the root passed here is what
      // getRoot returns later. The list uses 218 of the JVM's 255 parameter slots (the implicit
      // this counts as one, and each int or reference takes one), so at most 37 more such
      // parameters fit.
      super(_bindingComponent, _root, _localFieldCount);
      // From here each statement copies one argument into one field; as every field is final, each
      // must be assigned exactly once, and the compiler rejects the constructor if one is missed
      // or set twice.
      this.adContainer = linearLayout1;
      this.alphaOffButton = textView2;
      this.alphaOnButton = textView3;
      this.repaintIndicator = view4;
      this.refOnlyIndicator = view5;
      this.hintItem1 = linearLayout6;
      this.hintItem2 = linearLayout7;
      this.hintItem3 = linearLayout8;
      this.hintItem4 = linearLayout9;
      this.promptEdit = editText10;
      this.imgToImgPromptEdit = editText11;
      this.posterTitleEdit = editText12;
      this.posterKeywordsEdit = editText13;
      this.posterBodyEdit = editText14;
      this.posterSubtitleEdit = editText15;
      this.referencePromptEdit = editText16;
      this.portraitImage = imageView17;
      this.backButton = imageView18;
      this.expandImage = imageView19;
      this.layoutLeftIcon = imageView20;
      this.layoutRightIcon = imageView21;
      this.textStyleEmptyLayout = linearLayout22;
      this.textStyleSelectedLayout = linearLayout23;
      this.textStyleIcon = imageView24;
      this.positiveIndicator = imageView25;
      this.negativeIndicator = imageView26;
      this.hintExtraLayout = imageView27;
      this.referenceImage = imageView28;
      this.originalImage = imageView29;
      this.drawImageDelete = linearLayout30;
      this.portraitImageDelete = linearLayout31;
      this.expandImageDelete = linearLayout32;
      this.imgToImgImageDelete = linearLayout33;
      this.referenceImageDelete = linearLayout34;
      this.originalImageDelete = linearLayout35;
      this.drawImage = imageView36;
      this.imgToImgImage = imageView37;
      this.optionTab1 = linearLayout38;
      this.ratioSquareButton = linearLayout39;
      this.ratioSquareButton2 = linearLayout40;
      this.optionTab2 = linearLayout41;
      this.ratioLandscapeButton = linearLayout42;
      this.ratioLandscapeButton2 = linearLayout43;
      this.optionTab3 = linearLayout44;
      this.ratioPortraitButton = linearLayout45;
      this.ratioPortraitButton2 = linearLayout46;
      // Worked position: refOnlyTab takes linearLayout47, but unusedLinearLayout1 to 3 sit just
      // before that parameter, so after linearLayout1 to 46 it is the 50th view argument and the
      // 53rd argument overall.
      this.refOnlyTab = linearLayout47;
      this.drawImageUpload = linearLayout48;
      this.drawImagePreview = linearLayout49;
      this.portraitImageUpload = linearLayout50;
      this.portraitImagePreview = relativeLayout51;
      this.referenceImageUpload = linearLayout52;
      this.referenceImagePreview = relativeLayout53;
      this.originalImagePreview = relativeLayout54;
      this.originalImageUpload = linearLayout55;
      this.repaintTab = linearLayout56;
      this.lightingSelect = linearLayout57;
      this.styleTypeTitle = linearLayout58;
      this.expandImageUpload = linearLayout59;
      this.expandImagePreview = relativeLayout60;
      this.promptTabsLayout = linearLayout61;
      this.promptHintsLayout = linearLayout62;
      this.positivePromptLayout = linearLayout63;
      this.shotSelect = linearLayout64;
      this.textModeLayout1 = linearLayout65;
      this.textModeLayout2 = linearLayout66;
      this.portraitStyleLayout = linearLayout67;
      this.promptLayout1 = linearLayout68;
      this.imgToImgImageUpload = linearLayout69;
      this.imgToImgImagePreview = relativeLayout70;
      this.positiveTab = linearLayout71;
      this.negativeTab = linearLayout72;
      this.fontLayout1 = linearLayout73;
      this.fontLayout2 = linearLayout74;
      this.fontLayout3 = linearLayout75;
      this.fontLayout4 = linearLayout76;
      this.promptLayout2 = linearLayout77;
      this.fontStyleSelect = linearLayout78;
      this.textModeLayout3 = linearLayout79;
      this.textModeLayout4 = linearLayout80;
      this.textModeLayout5 = linearLayout81;
      this.imgToImgLayout1 = linearLayout82;
      this.imgToImgLayout2 = linearLayout83;
      this.optionPanel2 = linearLayout84;
      // Reversed pair: linearLayout84 went to optionPanel2 just above, and linearLayout85 lands
      // here in optionPanel1.
      this.optionPanel1 = linearLayout85;
      this.optionPanel3 = linearLayout86;
      this.sizeLayout = linearLayout87;
      this.imgToImgLayout3 = linearLayout88;
      this.imgToImgLayout4 = linearLayout89;
      this.fontStyleLayout = relativeLayout90;
      this.fontLayout5 = linearLayout91;
      this.referencePromptLayout1 = linearLayout92;
      this.referencePromptLayout2 = linearLayout93;
      this.referenceLayout1 = linearLayout94;
      this.referenceLayout2 = linearLayout95;
      this.originalLayout = linearLayout96;
      this.fontLayout6 = linearLayout97;
      this.artistStyleSelect = linearLayout98;
      this.viewSelect = linearLayout99;
      this.promptClear = linearLayout100;
      this.posterKeywordsClear = imageView101;
      this.imgToImgPromptClear = imageView102;
      this.posterTitleClear = imageView103;
      this.posterSubtitleClear = imageView104;
      this.referencePromptClear = imageView105;
      this.posterBodyClear = imageView106;
      this.titleText = textView107;
      this.modeDefaultButton = textView108;
      this.modeHighResButton = textView109;
      this.modeRepairButton = textView110;
      this.scrollView = nestedScrollView111;
      this.typeRecycler = recyclerView112;
      this.styleRecycler = recyclerView113;
      this.posterRecycler = recyclerView114;
      this.helpButton = imageView115;
      this.expandSeekBar = seekBar116;
      this.rotationSeekBar = seekBar117;
      this.degreeSeekBar = seekBar118;
      this.referenceRatioText = textView119;
      this.positiveTabText = textView120;
      this.ratioSquareText = textView121;
      this.ratioSquareText2 = textView122;
      this.optionTab1Text = textView123;
      this.ratioSquareSizeText = textView124;
      this.ratioSquareSizeText2 = textView125;
      this.negativeTabText = textView126;
      this.ratioLandscapeText = textView127;
      this.ratioLandscapeText2 = textView128;
      this.ratioLandscapeSizeText = textView129;
      this.ratioLandscapeSizeText2 = textView130;
      this.optionTab2Text = textView131;
      this.ratioPortraitText = textView132;
      this.ratioPortraitText2 = textView133;
      this.ratioPortraitSizeText = textView134;
      this.ratioPortraitSizeText2 = textView135;
      this.optionTab3Text = textView136;
      this.qualityUltraButton = textView137;
      this.portraitRatioText = textView138;
      this.repaintText = textView139;
      this.refOnlyText = textView140;
      this.generateButton = linearLayout141;
      this.generateText = textView142;
      this.lightingText = textView143;
      this.shotText = textView144;
      this.viewText = textView145;
      this.artistStyleText = textView146;
      this.hintText1 = textView147;
      this.hintText2 = textView148;
      this.hintText3 = textView149;
      this.hintText4 = textView150;
      this.qualityHdButton = textView151;
      this.orientationLandscapeButton = textView152;
      this.lightingHint = textView153;
      this.shotHint = textView154;
      this.viewHint = textView155;
      // Its parameter editText156 is numbered in the same run as the TextViews, but its declared
      // type is AppCompatEditText, so a plain TextView in that slot would not compile.
      this.fontTextEdit = editText156;
      this.artistStyleHint = textView157;
      this.expandRatioAuto = textView158;
      this.expandRatio1x1 = textView159;
      this.expandRatio3x4 = textView160;
      this.expandRatio4x3 = textView161;
      this.expandRatio9x16 = textView162;
      this.expandRatio16x9 = textView163;
      this.directionCenter = textView164;
      this.directionTop = textView165;
      this.directionBottom = textView166;
      this.directionLeft = textView167;
      this.directionRight = textView168;
      this.expandValueText = textView169;
      this.promptCountText = textView170;
      this.imgToImgCountText = textView171;
      this.referenceCountText = textView172;
      // fontTextCountText takes textView173, which follows unusedTextView1 and 2; with 172 earlier
      // named views, 13 unused* layouts and those 2 counted, it is the 188th view argument.
      this.fontTextCountText = textView173;
      this.posterTitleCountText = textView174;
      this.posterKeywordsCountText = textView175;
      this.posterSubtitleCountText = textView176;
      this.posterBodyCountText = textView177;
      this.degreeValueText = textView178;
      this.qualityCommonButton = textView179;
      this.rotationValueText = textView180;
      this.uploadReferenceLabel = textView181;
      this.layoutColumnText = textView182;
      this.orientationPortraitButton = textView183;
      this.textStyleNameText = textView184;
      this.directionDescText = textView185;
      this.permissionTipView = linearLayout186;
      this.originalRatioText = textView187;
      this.qualityGeneralButton = textView188;
      this.expandMinText = textView189;
      this.expandMaxText = textView190;
      // view191 comes right after unusedTextView3 and 4; 190 named views plus 17 unused*
      // parameters precede it, so it is the 208th view argument.
      this.optionTab1Indicator = view191;
      this.optionTab2Indicator = view192;
      this.optionTab3Indicator = view193;
      // linearLayout194 is the 211th view argument; unusedLinearLayout14 follows it, so
      // textModeLayout6 gets linearLayout195 at position 213.
      this.expandLayout = linearLayout194;
      this.textModeLayout6 = linearLayout195;
      // Final assignment: once the constructor returns every field is set, but no view has been
      // altered, so visibility, text and listeners are whatever they were when passed in.
      this.posterLayout = linearLayout196;
    }
}
