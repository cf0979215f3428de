/*
 * Help screen that lists sample drawing prompts in a vertical RecyclerView and shows an
 * explanatory text with two ranges tinted dark grey. The back button finishes the activity, the
 * type extra is read into a field, and a banner ad is added.
 */
package com.cynemex.ai49.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ytkyangge.huihua.R;
import com.cynemex.ai49.databinding.ActivityHand2Binding;
import com.cynemex.ai49.ui.adapter.DataListNewHandAdapter;

import java.util.ArrayList;
import java.util.List;

public class Help2Activity extends BaseActivity<ActivityHand2Binding> {
    /**
     * Read from the "type" extra in init, defaulting to 1.
     */
    private int type=1;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_hand2;
    }

    @Override
    public int getImmersionTag() {
        return 8;
    }

    /**
     * Starts this screen with the type value that init reads back under the same key.
     */
    public static void startIntent(Context context,int type) {
        Intent intent = new Intent(context, Help2Activity.class);

        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        ((ActivityHand2Binding) viewBinding).imgClickFinish.setOnClickListener(v -> finish());
        
        if(getIntent()!=null){
            type=getIntent().getIntExtra("type",1);
        }

        adControl.addBannerAd(((ActivityHand2Binding) viewBinding).adLinearLayout, this);

        // Prompts come in pairs, a bare subject followed by a richer version of it, in the order
        // the adapter shows them.
        List<String> mList = new ArrayList<>();
        mList.add("草丛");
        mList.add("草丛，微距镜头，摄影级作品");
        mList.add("少女，肖像特写，侧身");
        mList.add("少女，肖像特写，侧身，看镜头，表情温柔，深蓝色眼睛，蓝色头发，头发茂密，头戴帽子，手里捧着百合花束，电影般的。背景干净没有杂物，中景，阳光从斜上方打下来，虚幻渲染");


        mList.add("客厅");
        mList.add("客厅，大，明亮，浅米色，沙发，有盆栽的小茶几，白色窗帘，一些绿植，高细节，18K，奶油风，暖色系，柔和光线");



        DataListNewHandAdapter mAdapter = new DataListNewHandAdapter(Help2Activity.this, mList);
        ((ActivityHand2Binding) viewBinding).recyclerView.setLayoutManager(new LinearLayoutManager(Help2Activity.this));
        ((ActivityHand2Binding) viewBinding).recyclerView.setAdapter(mAdapter);



        //高亮说明文字中的部分内容
        SpannableString mWordStyle = new SpannableString(getString(R.string.text));
        // The spans use fixed character offsets, 19 to 24 and 39 to 50 with the end exclusive, so
        // the string resource must be at least 50 characters long or setSpan throws
        // IndexOutOfBoundsException; editing that text means moving these offsets too.
        mWordStyle.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 19, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mWordStyle.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 39, 50, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((ActivityHand2Binding) viewBinding).tvSet.setText(mWordStyle);

    }

    @Override
    public boolean isUserADControl() {
        return true;
    }
}
