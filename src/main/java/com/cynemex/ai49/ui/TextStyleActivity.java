/*
 * Shows a four-tab picker of text styles as icon-and-title cards in a two-column grid. Each tab
 * rebuilds its list of cards and gives it to a single TextStyleAdapter, which is kept and reused
 * across tabs. When init runs, it reads the style stored in the application-wide appTextStyleStr
 * and opens the tab whose titles contain it. The confirm button copies the adapter's cacheStr back
 * into appTextStyleStr, posts an EventRefresh with EVENTREFRESH25 and closes the screen. The
 * cancel button closes without storing anything.
 */
package com.cynemex.ai49.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ytkyangge.huihua.R;
import com.cynemex.ai49.MyApplication;
import com.cynemex.ai49.databinding.ActivityTextStyleBinding;
import com.cynemex.ai49.entity.CreativeDefaultBean;
import com.cynemex.ai49.entity.EventRefresh;
import com.cynemex.ai49.ui.adapter.TextStyleAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TextStyleActivity extends BaseActivity<ActivityTextStyleBinding> {
    private int type=1;

    public static final int INT = 8;

    @Override
    public boolean isUserADControl() {
        return true;
    }

    /**
     * Passes the type as the "type" extra, which init reads back with 0 as the default when the
     * extra is absent.
     */
    public static void startIntent(Context context, int type) {
        Intent intent = new Intent(context, TextStyleActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_text_style;
    }

    @Override
    public int getImmersionTag() {
        return INT;
    }

    /**
     * Tab index from 1 to 4, written each time tab() runs.
     */
    private int mTag;

    /**
     * Colours exactly one of tv1 to tv4 with the highlight colour and the rest grey, then rebuilds
     * the grid. A tag outside 1 to 4 leaves all four labels grey and gives the adapter an empty
     * list.
     */
    private void tab(int tag) {
        mTag=tag;
        viewBinding.tv1.setTextColor(tag == 1 ? Color.parseColor("#25A6FF") : Color.parseColor("#7C7F8C"));
        viewBinding.tv2.setTextColor(tag == 2 ? Color.parseColor("#25A6FF") : Color.parseColor("#7C7F8C"));
        viewBinding.tv3.setTextColor(tag == 3 ? Color.parseColor("#25A6FF") : Color.parseColor("#7C7F8C"));
        viewBinding.tv4.setTextColor(tag == 4 ? Color.parseColor("#25A6FF") : Color.parseColor("#7C7F8C"));

        adapterSet(tag);
    }

    private TextStyleAdapter adapter;
    /**
     * A new list is built on every call. The first call creates the adapter, its listener and the
     * layout manager, and later calls only swap the data through setList(list, setTag).
     */
    private void adapterSet(int setTag) {
        // Each group of cards pairs a mipmap icon with a title. These titles must match the ones
        // init checks, or the stored style will not reopen its tab.
        List<CreativeDefaultBean> list = new ArrayList<>();
        if(setTag==1){
            list.add(new CreativeDefaultBean(R.mipmap.textstyle_zhilonghesui,"赤龙贺岁"));
            list.add(new CreativeDefaultBean(R.mipmap.textstyle_qinglongyingchun,"青龙迎春"));
            list.add(new CreativeDefaultBean(R.mipmap.textstyle_chengshiyejing,"城市夜景"));
            list.add(new CreativeDefaultBean(R.mipmap.textstyle_huguangshanse,"湖光山色"));
            list.add(new CreativeDefaultBean(R.mipmap.textstyle_qiuriluoye,"秋日落叶"));
        }else if(setTag==2){
            list.add(new CreativeDefaultBean(R.mipmap.textstyle_pubuliushui,"瀑布流水"));
            list.add(new CreativeDefaultBean(R.mipmap.textstyle_xueyugaoyuan,"雪域高原"));
            list.add(new CreativeDefaultBean(R.mipmap.textstyle_yuanshisenlin,"原始森林"));
            list.add(new CreativeDefaultBean(R.mipmap.textstyle_tiankongaoyou,"天空遨游"));
            list.add(new CreativeDefaultBean(R.mipmap.textstyle_guofengjianzhu,"国风建筑"));
            list.add(new CreativeDefaultBean(R.mipmap.textstyle_qihuankatong,"奇幻卡通"));
        }else if(setTag==3){
            list.add(new CreativeDefaultBean(R.mipmap.textstyle_legaojimu,"乐高积木"));
            list.add(new CreativeDefaultBean(R.mipmap.textstyle_fanhuashengkai,"繁花盛开"));
            list.add(new CreativeDefaultBean(R.mipmap.textstyle_yakeli,"亚克力"));
            list.add(new CreativeDefaultBean(R.mipmap.textstyle_dalishi,"大理石"));
            list.add(new CreativeDefaultBean(R.mipmap.textstyle_rongxianmaozhan,"绒线毛毡"));
        }else if(setTag==4){
            list.add(new CreativeDefaultBean(R.mipmap.textstyle_fuguyouhua,"复古油画"));
            list.add(new CreativeDefaultBean(R.mipmap.textstyle_shuicai,"水彩"));
            list.add(new CreativeDefaultBean(R.mipmap.textstyle_zhongguohua,"中国画"));
            list.add(new CreativeDefaultBean(R.mipmap.textstyle_gongbihua,"工笔画"));
        }

        // The adapter is null only on the first tab() call, which happens from init, so the grid
        // is configured only once.
        if(adapter==null){
            adapter=new TextStyleAdapter(this,list,0, setTag);
            adapter.setOnItemClickListener(new TextStyleAdapter.OnTextStyleListener() {
                @Override
                public void titlteBarSet(String name) {

                }

                @Override
                public void itemClickBack(int position) {

                }
            });
            // Two columns per row, so tab 2's six cards fill three rows and tab 1's five cards
            // leave the last row half full.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(TextStyleActivity.this, 2);
            viewBinding.recyclerView.setLayoutManager(gridLayoutManager);
            viewBinding.recyclerView.setAdapter(adapter);
        }else{
            adapter.setList(list,setTag);
        }

    }

    @Override
    public void init() {
        getCustomTitle("文字风格");
        // The type falls back to 0 when the starting Intent lacks the extra.
        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", 0);
        }
        // Loads a banner ad into adLinearLayout.
        adControl.addBannerAd(viewBinding.adLinearLayout, this);
        viewBinding.tvNoClick.setOnClickListener(v -> finish());

        viewBinding.tvOkClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm does nothing, and the screen stays open, until the adapter exists and
                // its cacheStr is non-null.
                if(adapter!=null){
                    if(adapter.cacheStr!=null){
                        // The value is stored before the event is posted, so subscribers that
                        // react to EVENTREFRESH25 already see the new style.
                        MyApplication.getContext().appTextStyleStr=adapter.cacheStr;
                        EventBus.getDefault().post(new EventRefresh(EventRefresh.EVENTREFRESH25));
                        finish();
                    }
                }
            }
        });
        viewBinding.tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tab(1);
            }
        });
        viewBinding.tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tab(2);
            }
        });
        viewBinding.tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tab(3);
            }
        });
        viewBinding.tv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tab(4);
            }
        });

        // Restores the tab from the stored title. For example, a stored "水彩" fails the first three
        // checks and selects tab 4. An empty or null value (TextUtils.isEmpty accepts null) or an
        // unknown title falls through to tab 1. Listeners are attached above, so the tabs are
        // already clickable when the grid is first filled here.
        if(!TextUtils.isEmpty(MyApplication.getContext().appTextStyleStr)&&(MyApplication.getContext().appTextStyleStr.equals("赤龙贺岁")||MyApplication.getContext().appTextStyleStr.equals("青龙迎春")
                ||MyApplication.getContext().appTextStyleStr.equals("城市夜景")||MyApplication.getContext().appTextStyleStr.equals("湖光山色")
                ||MyApplication.getContext().appTextStyleStr.equals("秋日落叶"))){
            tab(1);
        }else if(!TextUtils.isEmpty(MyApplication.getContext().appTextStyleStr)&&(MyApplication.getContext().appTextStyleStr.equals("瀑布流水")||MyApplication.getContext().appTextStyleStr.equals("雪域高原")
                ||MyApplication.getContext().appTextStyleStr.equals("原始森林")||MyApplication.getContext().appTextStyleStr.equals("天空遨游")
                ||MyApplication.getContext().appTextStyleStr.equals("国风建筑")||MyApplication.getContext().appTextStyleStr.equals("奇幻卡通"))){
            tab(2);
        }else if(!TextUtils.isEmpty(MyApplication.getContext().appTextStyleStr)&&(MyApplication.getContext().appTextStyleStr.equals("乐高积木")||MyApplication.getContext().appTextStyleStr.equals("繁花盛开")
                ||MyApplication.getContext().appTextStyleStr.equals("亚克力")||MyApplication.getContext().appTextStyleStr.equals("大理石")
                ||MyApplication.getContext().appTextStyleStr.equals("绒线毛毡"))){
            tab(3);
        }else if(!TextUtils.isEmpty(MyApplication.getContext().appTextStyleStr)&&(MyApplication.getContext().appTextStyleStr.equals("复古油画")||MyApplication.getContext().appTextStyleStr.equals("水彩")
                ||MyApplication.getContext().appTextStyleStr.equals("中国画")||MyApplication.getContext().appTextStyleStr.equals("工笔画"))){
            tab(4);
        }else{
            tab(1);
        }

    }


}
