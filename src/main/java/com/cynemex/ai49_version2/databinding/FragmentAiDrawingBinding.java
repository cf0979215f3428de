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
 * Abstract holder of view references for one layout. It adds no behaviour beyond ViewDataBinding,
 * and a concrete subclass supplies every view through the constructor. All fields are public and
 * final, so callers read the views directly and the references cannot be rebound after
 * construction. The views themselves stay mutable.
 */
public abstract class FragmentAiDrawingBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout linearLayout1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    /**
     * view4 and view5 are typed as plain View, so any widget passed in these slots compiles. The
     * type system gives no guard against wiring the wrong kind of view into them.
     */
    @NonNull
    public final View view4;
    @NonNull
    public final View view5;
    @NonNull
    public final LinearLayout linearLayout6;
    @NonNull
    public final LinearLayout linearLayout7;
    @NonNull
    public final LinearLayout linearLayout8;
    @NonNull
    public final LinearLayout linearLayout9;
    @NonNull
    public final AppCompatEditText editText10;
    @NonNull
    public final AppCompatEditText editText11;
    @NonNull
    public final AppCompatEditText editText12;
    @NonNull
    public final AppCompatEditText editText13;
    @NonNull
    public final AppCompatEditText editText14;
    @NonNull
    public final AppCompatEditText editText15;
    @NonNull
    public final AppCompatEditText editText16;
    @NonNull
    public final ImageView imageView17;
    @NonNull
    public final ImageView imageView18;
    @NonNull
    public final ImageView imageView19;
    @NonNull
    public final ImageView imageView20;
    @NonNull
    public final ImageView imageView21;
    @NonNull
    public final LinearLayout linearLayout22;
    @NonNull
    public final LinearLayout linearLayout23;
    @NonNull
    public final ImageView imageView24;
    @NonNull
    public final ImageView imageView25;
    @NonNull
    public final ImageView imageView26;
    @NonNull
    public final ImageView imageView27;
    @NonNull
    public final ImageView imageView28;
    @NonNull
    public final ImageView imageView29;
    @NonNull
    public final LinearLayout linearLayout30;
    @NonNull
    public final LinearLayout linearLayout31;
    @NonNull
    public final LinearLayout linearLayout32;
    @NonNull
    public final LinearLayout linearLayout33;
    @NonNull
    public final LinearLayout linearLayout34;
    @NonNull
    public final LinearLayout linearLayout35;
    @NonNull
    public final ImageView imageView36;
    @NonNull
    public final ImageView imageView37;
    @NonNull
    public final LinearLayout linearLayout38;
    @NonNull
    public final LinearLayout linearLayout39;
    @NonNull
    public final LinearLayout linearLayout40;
    @NonNull
    public final LinearLayout linearLayout41;
    @NonNull
    public final LinearLayout linearLayout42;
    @NonNull
    public final LinearLayout linearLayout43;
    @NonNull
    public final LinearLayout linearLayout44;
    @NonNull
    public final LinearLayout linearLayout45;
    @NonNull
    public final LinearLayout linearLayout46;
    @NonNull
    public final LinearLayout linearLayout47;
    @NonNull
    public final LinearLayout linearLayout48;
    @NonNull
    public final LinearLayout linearLayout49;
    @NonNull
    public final LinearLayout linearLayout50;
    @NonNull
    public final RelativeLayout relativeLayout51;
    @NonNull
    public final LinearLayout linearLayout52;
    @NonNull
    public final RelativeLayout relativeLayout53;
    @NonNull
    public final RelativeLayout relativeLayout54;
    @NonNull
    public final LinearLayout linearLayout55;
    @NonNull
    public final LinearLayout linearLayout56;
    @NonNull
    public final LinearLayout linearLayout57;
    @NonNull
    public final LinearLayout linearLayout58;
    @NonNull
    public final LinearLayout linearLayout59;
    @NonNull
    public final RelativeLayout relativeLayout60;
    @NonNull
    public final LinearLayout linearLayout61;
    @NonNull
    public final LinearLayout linearLayout62;
    @NonNull
    public final LinearLayout linearLayout63;
    @NonNull
    public final LinearLayout linearLayout64;
    @NonNull
    public final LinearLayout linearLayout65;
    @NonNull
    public final LinearLayout linearLayout66;
    @NonNull
    public final LinearLayout linearLayout67;
    @NonNull
    public final LinearLayout linearLayout68;
    @NonNull
    public final LinearLayout linearLayout69;
    @NonNull
    public final RelativeLayout relativeLayout70;
    @NonNull
    public final LinearLayout linearLayout71;
    @NonNull
    public final LinearLayout linearLayout72;
    @NonNull
    public final LinearLayout linearLayout73;
    @NonNull
    public final LinearLayout linearLayout74;
    @NonNull
    public final LinearLayout linearLayout75;
    @NonNull
    public final LinearLayout linearLayout76;
    @NonNull
    public final LinearLayout linearLayout77;
    @NonNull
    public final LinearLayout linearLayout78;
    @NonNull
    public final LinearLayout linearLayout79;
    @NonNull
    public final LinearLayout linearLayout80;
    @NonNull
    public final LinearLayout linearLayout81;
    @NonNull
    public final LinearLayout linearLayout82;
    @NonNull
    public final LinearLayout linearLayout83;
    @NonNull
    public final LinearLayout linearLayout84;
    @NonNull
    public final LinearLayout linearLayout85;
    @NonNull
    public final LinearLayout linearLayout86;
    @NonNull
    public final LinearLayout linearLayout87;
    @NonNull
    public final LinearLayout linearLayout88;
    @NonNull
    public final LinearLayout linearLayout89;
    @NonNull
    public final RelativeLayout relativeLayout90;
    @NonNull
    public final LinearLayout linearLayout91;
    @NonNull
    public final LinearLayout linearLayout92;
    @NonNull
    public final LinearLayout linearLayout93;
    @NonNull
    public final LinearLayout linearLayout94;
    @NonNull
    public final LinearLayout linearLayout95;
    @NonNull
    public final LinearLayout linearLayout96;
    @NonNull
    public final LinearLayout linearLayout97;
    @NonNull
    public final LinearLayout linearLayout98;
    @NonNull
    public final LinearLayout linearLayout99;
    @NonNull
    public final LinearLayout linearLayout100;
    @NonNull
    public final ImageView imageView101;
    @NonNull
    public final ImageView imageView102;
    @NonNull
    public final ImageView imageView103;
    @NonNull
    public final ImageView imageView104;
    @NonNull
    public final ImageView imageView105;
    @NonNull
    public final ImageView imageView106;
    @NonNull
    public final TextView textView107;
    @NonNull
    public final TextView textView108;
    @NonNull
    public final TextView textView109;
    @NonNull
    public final TextView textView110;
    @NonNull
    public final NestedScrollView nestedScrollView111;
    @NonNull
    public final RecyclerView recyclerView112;
    @NonNull
    public final RecyclerView recyclerView113;
    @NonNull
    public final RecyclerView recyclerView114;
    @NonNull
    public final ImageView imageView115;
    @NonNull
    public final SeekBar seekBar116;
    @NonNull
    public final SeekBar seekBar117;
    @NonNull
    public final SeekBar seekBar118;
    @NonNull
    public final TextView textView119;
    @NonNull
    public final TextView textView120;
    @NonNull
    public final TextView textView121;
    @NonNull
    public final TextView textView122;
    @NonNull
    public final TextView textView123;
    @NonNull
    public final TextView textView124;
    @NonNull
    public final TextView textView125;
    @NonNull
    public final TextView textView126;
    @NonNull
    public final TextView textView127;
    @NonNull
    public final TextView textView128;
    @NonNull
    public final TextView textView129;
    @NonNull
    public final TextView textView130;
    @NonNull
    public final TextView textView131;
    @NonNull
    public final TextView textView132;
    @NonNull
    public final TextView textView133;
    @NonNull
    public final TextView textView134;
    @NonNull
    public final TextView textView135;
    @NonNull
    public final TextView textView136;
    @NonNull
    public final TextView textView137;
    @NonNull
    public final TextView textView138;
    @NonNull
    public final TextView textView139;
    @NonNull
    public final TextView textView140;
    @NonNull
    public final LinearLayout linearLayout141;
    @NonNull
    public final TextView textView142;
    @NonNull
    public final TextView textView143;
    @NonNull
    public final TextView textView144;
    @NonNull
    public final TextView textView145;
    @NonNull
    public final TextView textView146;
    @NonNull
    public final TextView textView147;
    @NonNull
    public final TextView textView148;
    @NonNull
    public final TextView textView149;
    @NonNull
    public final TextView textView150;
    @NonNull
    public final TextView textView151;
    @NonNull
    public final TextView textView152;
    @NonNull
    public final TextView textView153;
    @NonNull
    public final TextView textView154;
    @NonNull
    public final TextView textView155;
    /**
     * editText156 is an AppCompatEditText among TextView fields. AppCompatEditText is a TextView
     * subclass, so it also fits the neighbouring TextView slots, and an argument shifted by one
     * still compiles.
     */
    @NonNull
    public final AppCompatEditText editText156;
    @NonNull
    public final TextView textView157;
    @NonNull
    public final TextView textView158;
    @NonNull
    public final TextView textView159;
    @NonNull
    public final TextView textView160;
    @NonNull
    public final TextView textView161;
    @NonNull
    public final TextView textView162;
    @NonNull
    public final TextView textView163;
    @NonNull
    public final TextView textView164;
    @NonNull
    public final TextView textView165;
    @NonNull
    public final TextView textView166;
    @NonNull
    public final TextView textView167;
    @NonNull
    public final TextView textView168;
    @NonNull
    public final TextView textView169;
    @NonNull
    public final TextView textView170;
    @NonNull
    public final TextView textView171;
    @NonNull
    public final TextView textView172;
    @NonNull
    public final TextView textView173;
    @NonNull
    public final TextView textView174;
    @NonNull
    public final TextView textView175;
    @NonNull
    public final TextView textView176;
    @NonNull
    public final TextView textView177;
    @NonNull
    public final TextView textView178;
    @NonNull
    public final TextView textView179;
    @NonNull
    public final TextView textView180;
    @NonNull
    public final TextView textView181;
    @NonNull
    public final TextView textView182;
    @NonNull
    public final TextView textView183;
    @NonNull
    public final TextView textView184;
    @NonNull
    public final TextView textView185;
    @NonNull
    public final LinearLayout linearLayout186;
    @NonNull
    public final TextView textView187;
    @NonNull
    public final TextView textView188;
    @NonNull
    public final TextView textView189;
    @NonNull
    public final TextView textView190;
    /**
     * Like view4 and view5, these three accept any View, so a TextView shifted in from the slots
     * just before them also compiles.
     */
    @NonNull
    public final View view191;
    @NonNull
    public final View view192;
    @NonNull
    public final View view193;
    @NonNull
    public final LinearLayout linearLayout194;
    @NonNull
    public final LinearLayout linearLayout195;
    @NonNull
    public final LinearLayout linearLayout196;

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
      // Java requires super to run first, and it takes only the three leading arguments. The other
      // 214 parameters (196 stored, 18 not stored) are handled below. That is 217 parameters in
      // all, plus the implicit this: 218 of the 255 slots a JVM method may use, so 37 more
      // reference parameters fit before the constructor stops compiling.
      super(_bindingComponent, _root, _localFieldCount);
      // Arguments are matched by position only. Neighbouring slots mostly share a type, so two
      // swapped LinearLayouts or TextViews compile and silently bind each field to the other's
      // view. A LinearLayout and RelativeLayout swap fails to compile. Each assignment copies one
      // argument into its own field and none reads another, so these lines can be reordered
      // freely. The parameter order is what callers depend on. A field's number is not its
      // parameter position: it is offset by the three leading arguments plus every slot skipped
      // before it. For example, linearLayout1 is parameter 4.
      this.linearLayout1 = linearLayout1;
      this.textView2 = textView2;
      this.textView3 = textView3;
      this.view4 = view4;
      this.view5 = view5;
      this.linearLayout6 = linearLayout6;
      this.linearLayout7 = linearLayout7;
      this.linearLayout8 = linearLayout8;
      this.linearLayout9 = linearLayout9;
      this.editText10 = editText10;
      this.editText11 = editText11;
      this.editText12 = editText12;
      this.editText13 = editText13;
      this.editText14 = editText14;
      this.editText15 = editText15;
      this.editText16 = editText16;
      this.imageView17 = imageView17;
      this.imageView18 = imageView18;
      this.imageView19 = imageView19;
      this.imageView20 = imageView20;
      this.imageView21 = imageView21;
      this.linearLayout22 = linearLayout22;
      this.linearLayout23 = linearLayout23;
      this.imageView24 = imageView24;
      this.imageView25 = imageView25;
      this.imageView26 = imageView26;
      this.imageView27 = imageView27;
      this.imageView28 = imageView28;
      this.imageView29 = imageView29;
      this.linearLayout30 = linearLayout30;
      this.linearLayout31 = linearLayout31;
      this.linearLayout32 = linearLayout32;
      this.linearLayout33 = linearLayout33;
      this.linearLayout34 = linearLayout34;
      this.linearLayout35 = linearLayout35;
      this.imageView36 = imageView36;
      this.imageView37 = imageView37;
      this.linearLayout38 = linearLayout38;
      this.linearLayout39 = linearLayout39;
      this.linearLayout40 = linearLayout40;
      this.linearLayout41 = linearLayout41;
      this.linearLayout42 = linearLayout42;
      this.linearLayout43 = linearLayout43;
      this.linearLayout44 = linearLayout44;
      this.linearLayout45 = linearLayout45;
      this.linearLayout46 = linearLayout46;
      // Three slots not stored sit between linearLayout46 (parameter 49) and linearLayout47
      // (parameter 53), at positions 50 to 52. Changing the signature here means removing the
      // matching arguments at the same positions in the call. Dropping three other LinearLayout
      // arguments still compiles but shifts every later LinearLayout.
      this.linearLayout47 = linearLayout47;
      this.linearLayout48 = linearLayout48;
      this.linearLayout49 = linearLayout49;
      this.linearLayout50 = linearLayout50;
      this.relativeLayout51 = relativeLayout51;
      this.linearLayout52 = linearLayout52;
      this.relativeLayout53 = relativeLayout53;
      this.relativeLayout54 = relativeLayout54;
      this.linearLayout55 = linearLayout55;
      this.linearLayout56 = linearLayout56;
      this.linearLayout57 = linearLayout57;
      this.linearLayout58 = linearLayout58;
      // Four slots not stored sit between linearLayout58 (parameter 64) and linearLayout59
      // (parameter 69), at positions 65 to 68. They share the LinearLayout type of their
      // neighbours, so a miscount here compiles.
      this.linearLayout59 = linearLayout59;
      this.relativeLayout60 = relativeLayout60;
      this.linearLayout61 = linearLayout61;
      this.linearLayout62 = linearLayout62;
      this.linearLayout63 = linearLayout63;
      this.linearLayout64 = linearLayout64;
      this.linearLayout65 = linearLayout65;
      this.linearLayout66 = linearLayout66;
      // Two slots not stored sit between linearLayout66 (parameter 76) and linearLayout67
      // (parameter 79).
      this.linearLayout67 = linearLayout67;
      this.linearLayout68 = linearLayout68;
      this.linearLayout69 = linearLayout69;
      this.relativeLayout70 = relativeLayout70;
      this.linearLayout71 = linearLayout71;
      this.linearLayout72 = linearLayout72;
      this.linearLayout73 = linearLayout73;
      this.linearLayout74 = linearLayout74;
      this.linearLayout75 = linearLayout75;
      this.linearLayout76 = linearLayout76;
      this.linearLayout77 = linearLayout77;
      this.linearLayout78 = linearLayout78;
      // Three slots not stored sit between linearLayout78 (parameter 90) and linearLayout79
      // (parameter 94), at positions 91 to 93.
      this.linearLayout79 = linearLayout79;
      this.linearLayout80 = linearLayout80;
      this.linearLayout81 = linearLayout81;
      this.linearLayout82 = linearLayout82;
      this.linearLayout83 = linearLayout83;
      this.linearLayout84 = linearLayout84;
      this.linearLayout85 = linearLayout85;
      // One slot not stored sits between linearLayout85 (parameter 100) and linearLayout86
      // (parameter 102).
      this.linearLayout86 = linearLayout86;
      this.linearLayout87 = linearLayout87;
      this.linearLayout88 = linearLayout88;
      this.linearLayout89 = linearLayout89;
      this.relativeLayout90 = relativeLayout90;
      this.linearLayout91 = linearLayout91;
      this.linearLayout92 = linearLayout92;
      this.linearLayout93 = linearLayout93;
      this.linearLayout94 = linearLayout94;
      this.linearLayout95 = linearLayout95;
      this.linearLayout96 = linearLayout96;
      this.linearLayout97 = linearLayout97;
      this.linearLayout98 = linearLayout98;
      this.linearLayout99 = linearLayout99;
      this.linearLayout100 = linearLayout100;
      this.imageView101 = imageView101;
      this.imageView102 = imageView102;
      this.imageView103 = imageView103;
      this.imageView104 = imageView104;
      this.imageView105 = imageView105;
      this.imageView106 = imageView106;
      this.textView107 = textView107;
      this.textView108 = textView108;
      this.textView109 = textView109;
      this.textView110 = textView110;
      this.nestedScrollView111 = nestedScrollView111;
      this.recyclerView112 = recyclerView112;
      this.recyclerView113 = recyclerView113;
      this.recyclerView114 = recyclerView114;
      this.imageView115 = imageView115;
      this.seekBar116 = seekBar116;
      this.seekBar117 = seekBar117;
      this.seekBar118 = seekBar118;
      this.textView119 = textView119;
      this.textView120 = textView120;
      this.textView121 = textView121;
      this.textView122 = textView122;
      this.textView123 = textView123;
      this.textView124 = textView124;
      this.textView125 = textView125;
      this.textView126 = textView126;
      this.textView127 = textView127;
      this.textView128 = textView128;
      this.textView129 = textView129;
      this.textView130 = textView130;
      this.textView131 = textView131;
      this.textView132 = textView132;
      this.textView133 = textView133;
      this.textView134 = textView134;
      this.textView135 = textView135;
      this.textView136 = textView136;
      this.textView137 = textView137;
      this.textView138 = textView138;
      this.textView139 = textView139;
      this.textView140 = textView140;
      this.linearLayout141 = linearLayout141;
      this.textView142 = textView142;
      this.textView143 = textView143;
      this.textView144 = textView144;
      this.textView145 = textView145;
      this.textView146 = textView146;
      this.textView147 = textView147;
      this.textView148 = textView148;
      this.textView149 = textView149;
      this.textView150 = textView150;
      this.textView151 = textView151;
      this.textView152 = textView152;
      this.textView153 = textView153;
      this.textView154 = textView154;
      this.textView155 = textView155;
      this.editText156 = editText156;
      this.textView157 = textView157;
      this.textView158 = textView158;
      this.textView159 = textView159;
      this.textView160 = textView160;
      this.textView161 = textView161;
      this.textView162 = textView162;
      this.textView163 = textView163;
      this.textView164 = textView164;
      this.textView165 = textView165;
      this.textView166 = textView166;
      this.textView167 = textView167;
      this.textView168 = textView168;
      this.textView169 = textView169;
      this.textView170 = textView170;
      this.textView171 = textView171;
      this.textView172 = textView172;
      // Two TextView slots not stored sit between textView172 (parameter 188) and textView173
      // (parameter 191). They have the same type as every neighbour, so passing the arguments one
      // position off still compiles and moves each later TextView onto the wrong field.
      this.textView173 = textView173;
      this.textView174 = textView174;
      this.textView175 = textView175;
      this.textView176 = textView176;
      this.textView177 = textView177;
      this.textView178 = textView178;
      this.textView179 = textView179;
      this.textView180 = textView180;
      this.textView181 = textView181;
      this.textView182 = textView182;
      this.textView183 = textView183;
      this.textView184 = textView184;
      this.textView185 = textView185;
      this.linearLayout186 = linearLayout186;
      this.textView187 = textView187;
      this.textView188 = textView188;
      this.textView189 = textView189;
      this.textView190 = textView190;
      // Two TextView slots not stored sit between textView190 (parameter 208) and view191
      // (parameter 211). Because view191 to view193 accept any View, an argument shifted by these
      // slots is not caught by the compiler.
      this.view191 = view191;
      this.view192 = view192;
      this.view193 = view193;
      this.linearLayout194 = linearLayout194;
      // One LinearLayout slot not stored sits between linearLayout194 (parameter 214) and
      // linearLayout195 (parameter 216). linearLayout196 is the last parameter, number 217.
      this.linearLayout195 = linearLayout195;
      this.linearLayout196 = linearLayout196;
    }
}
