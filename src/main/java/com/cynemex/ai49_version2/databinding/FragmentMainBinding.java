/*
 * Declares the main screen's view references: four cards, an image, a list and a "more" text. The
 * concrete subclass fills them from its slot array through the constructor.
 */
package com.cynemex.ai49_version2.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMainBinding extends ViewDataBinding {
    @NonNull
    public final CardView linClickAihhCard;
    @NonNull
    public final CardView linClickCyhbCard;
    @NonNull
    public final CardView linClickTstCard;
    @NonNull
    public final CardView linClickWzjsCard;
    @NonNull
    public final ImageView altvImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvMores;
    /**
     * Receives eleven views but keeps seven of them. altv, tvAlg, tvalg2 and tvalg3 are passed in
     * but not stored, and the linSet image is stored under the name altvImage.
     */
    public FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView altv, CardView linClickAihh,
        CardView linClickCyhb, CardView linClickTst, CardView linClickWzjs, ImageView linSet,
        RecyclerView recyclerView, TextView tvAlg, TextView tvMores, TextView tvalg2,
        TextView tvalg3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linClickAihhCard = linClickAihh;
        this.linClickCyhbCard = linClickCyhb;
        this.linClickTstCard = linClickTst;
        this.linClickWzjsCard = linClickWzjs;
        this.altvImage = linSet;
        this.recyclerView = recyclerView;
        this.tvMores = tvMores;
    }
}
