/*
 * Shows a help screen with two tabs, switched by tapping either tab header. setTab keeps the
 * content panel, the header backgrounds and the text colours in step, and opens on tab one. It
 * also places a banner in adContainer.
 */
package com.cynemex.ai49_version2.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.ytkyangge.huihua.R;
import com.cynemex.ai49_version2.databinding.ActivityPassWordHelpBinding;

//帮助
public class PasswordHelpActivity extends BaseActivity<ActivityPassWordHelpBinding> {
    @Override public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_pass_word_help;
    }
    /**
     * Holds the index of the tab last chosen through setTab; it starts at 1, matching the initial
     * setTab(1) call.
     */
    public int mTag = 1;
    @Override public void init() {
        getCustomTitle("帮助");
        viewBinding.layoutTabTwo.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                setTab(2);
            }
        });
        viewBinding.layoutTabOne.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                setTab(1);
            }
        });
        setTab(1);
        adControl.showBannerAd(viewBinding.adContainer, this);
    }
    /**
     * The index drives each view separately. 1 or 2 shows that panel and highlights its header in
     * #25A6FF, leaving the other white. Any other value hides both panels and draws both headers
     * unselected.
     */
    private void setTab(int index) {
        mTag = index;
        viewBinding.layoutContentOne.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
        viewBinding.layoutContentTwo.setVisibility(index == 2 ? View.VISIBLE : View.GONE);
        viewBinding.layoutTabOne.setBackgroundResource(index == 1 ? R.drawable.shapebg_147584_radio18 : R.drawable.shapebg_147584_radio18_left_n);
        viewBinding.layoutTabTwo.setBackgroundResource(index == 2 ? R.drawable.shapebg_147584_radio18_right_s : R.drawable.shapebg_147584_radio18_right);
        viewBinding.tvTabOne.setTextColor(index == 1 ? Color.parseColor("#25A6FF") : Color.parseColor("#FFFFFF"));
        viewBinding.tvTabTwo.setTextColor(index == 2 ? Color.parseColor("#25A6FF") : Color.parseColor("#FFFFFF"));
    }
    @Override public boolean isUserADControl() { return true; }
    @Override public int getImmersionTag() {
        return 6;
    }
}
