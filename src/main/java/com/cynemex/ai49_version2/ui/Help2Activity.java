/*
 * Help screen that lists six sample drawing prompts, from a single word up to a long detailed
 * description, in a vertical RecyclerView. It also shows a help text with two coloured ranges.
 * init wires the close button, reads the "type" extra, binds an ad, then fills the list and the
 * text.
 */
package com.cynemex.ai49_version2.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ytkyangge.huihua.R;
import com.cynemex.ai49_version2.databinding.ActivityHand2Binding;
import com.cynemex.ai49_version2.ui.adapter.DataListNewHandAdapter;

import java.util.ArrayList;
import java.util.List;

public class Help2Activity extends BaseActivity<ActivityHand2Binding> {

    private int type = 1;

    public static void startIntent(Context context, int type) {
        Intent intent = new Intent(context, Help2Activity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_hand2;
    }

    @Override
    public void init() {
        viewBinding.finishImage.setOnClickListener(view -> {
            finish();
        });
        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", 1);
        }

        adControl.bindAd(viewBinding.adLayout, this);

        // Prompts come in pairs: a short one followed by a richer version of the same subject, so
        // the list shows how adding detail extends a prompt.
        List<String> datas = new ArrayList<>();
        datas.add("草丛");
        datas.add("草丛，微距镜头，摄影级作品");
        datas.add("少女，肖像特写，侧身");
        datas.add("少女，肖像特写，侧身，看镜头，表情温柔，深蓝色眼睛，蓝色头发，头发茂密，头戴帽子，手里捧着百合花束，电影般的。背景干净没有杂物，中景，阳光从斜上方打下来，虚幻渲染");
        datas.add("客厅");
        datas.add("客厅，大，明亮，浅米色，沙发，有盆栽的小茶几，白色窗帘，一些绿植，高细节，18K，奶油风，暖色系，柔和光线");


        DataListNewHandAdapter dataListNewHandAdapter = new DataListNewHandAdapter(Help2Activity.this, datas);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.setAdapter(dataListNewHandAdapter);


        SpannableString stringBuilder = new SpannableString(getString(R.string.text));
        // The fixed ranges 19-24 and 39-50 index into R.string.text. setSpan throws
        // IndexOutOfBoundsException if that string is shorter than 50 characters, so any edit to
        // the text means revising these offsets.
        stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 19, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 39, 50, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewBinding.setText.setText(stringBuilder);
    }


    @Override
    public boolean isUserADControl() {
        return true;
    }


    @Override
    public int getImmersionTag() {
        return 8;
    }
}
