/*
 * Lets the user pick one preset text style from a two-column image grid split across four tabs.
 * tab() records the active tab, recolours the four tab labels and calls adapterSet, which builds
 * that tab's fixed list and either creates the TextStyleAdapter or passes it the new list. init()
 * wires the buttons and opens on the tab that holds the title already saved in
 * MyApplication.getInstance().selectedCreative. Confirming copies the adapter's selectedTitle into
 * that same application field, posts an EventRefresh and closes the screen.
 */
package com.cynemex.ai49_version2.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ytkyangge.huihua.R;
import com.cynemex.ai49_version2.MyApplication;
import com.cynemex.ai49_version2.databinding.ActivityTextStyleBinding;
import com.cynemex.ai49_version2.entity.CreativeDefaultBean;
import com.cynemex.ai49_version2.entity.EventRefresh;
import com.cynemex.ai49_version2.ui.adapter.TextStyleAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * * 描述：选择文字风格
 */
public class TextStyleActivity extends BaseActivity<ActivityTextStyleBinding> {


    /**
     * Handed to the base class through getImmersionTag.
     */
    public static final int INT = 8;

    /**
     * Overwritten in init from the "type" extra; if the intent lacks that extra the value becomes
     * 0, not this initial 1.
     */
    private int type = 1;

    /**
     * Starts this screen with type stored under the "type" key, the same key init reads back.
     */
    public static void startIntent(Context context, int type) {
        Intent intent = new Intent(context, TextStyleActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    /**
     * Created on the first adapterSet call and reused for every later tab switch; it stays null
     * until init has called tab(), and the confirm handler checks for that.
     */
    private TextStyleAdapter adapter;
    /**
     * Tab number 1 to 4 currently shown; only tab() sets it.
     */
    private int mTag;

    /**
     * Builds the list for tag: 5, 6, 5 and 4 styles for tabs 1 to 4, and an empty list for any
     * other tag. The first call also installs the two-column layout manager and the adapter. Later
     * calls only pass the new list and tag through setDataWithType, so the RecyclerView keeps one
     * adapter instance.
     */
    private void adapterSet(int tag) {
        List<CreativeDefaultBean> scBeans = new ArrayList<>();

        // These titles are the strings init compares against to choose the opening tab, and also
        // the values saved on confirm. A style added or renamed here must be changed there too, or
        // reopening falls back to tab 1.
        if (tag == 1) {
            scBeans.add(new CreativeDefaultBean(R.mipmap.textstyle_zhilonghesui, "赤龙贺岁" ));
            scBeans.add(new CreativeDefaultBean(R.mipmap.textstyle_qinglongyingchun, "青龙迎春" ));
            scBeans.add(new CreativeDefaultBean(R.mipmap.textstyle_chengshiyejing, "城市夜景" ));
            scBeans.add(new CreativeDefaultBean(R.mipmap.textstyle_huguangshanse, "湖光山色" ));
            scBeans.add(new CreativeDefaultBean(R.mipmap.textstyle_qiuriluoye, "秋日落叶" ));
        } else if (tag == 2) {
            scBeans.add(new CreativeDefaultBean(R.mipmap.textstyle_pubuliushui, "瀑布流水" ));
            scBeans.add(new CreativeDefaultBean(R.mipmap.textstyle_xueyugaoyuan, "雪域高原" ));
            scBeans.add(new CreativeDefaultBean(R.mipmap.textstyle_yuanshisenlin, "原始森林" ));
            scBeans.add(new CreativeDefaultBean(R.mipmap.textstyle_tiankongaoyou, "天空遨游" ));
            scBeans.add(new CreativeDefaultBean(R.mipmap.textstyle_guofengjianzhu, "国风建筑" ));
            scBeans.add(new CreativeDefaultBean(R.mipmap.textstyle_qihuankatong, "奇幻卡通" ));
        } else if (tag == 3) {
            scBeans.add(new CreativeDefaultBean(R.mipmap.textstyle_legaojimu, "乐高积木" ));
            scBeans.add(new CreativeDefaultBean(R.mipmap.textstyle_fanhuashengkai, "繁花盛开" ));
            scBeans.add(new CreativeDefaultBean(R.mipmap.textstyle_yakeli, "亚克力" ));
            scBeans.add(new CreativeDefaultBean(R.mipmap.textstyle_dalishi, "大理石" ));
            scBeans.add(new CreativeDefaultBean(R.mipmap.textstyle_rongxianmaozhan, "绒线毛毡" ));
        }  else if (tag == 4) {
            scBeans.add(new CreativeDefaultBean(R.mipmap.textstyle_fuguyouhua, "复古油画" ));
            scBeans.add(new CreativeDefaultBean(R.mipmap.textstyle_shuicai, "水彩" ));
            scBeans.add(new CreativeDefaultBean(R.mipmap.textstyle_zhongguohua, "中国画" ));
            scBeans.add(new CreativeDefaultBean(R.mipmap.textstyle_gongbihua, "工笔画" ));
        }
        if (adapter == null) {
            adapter = new TextStyleAdapter(this, scBeans, 0, tag);


            // The callback is left empty; the chosen style is read from adapter.selectedTitle when
            // confirm is tapped instead.
            adapter.setOnItemClickListener(new TextStyleAdapter.OnStyleSelectedListener() {
                @Override
                public void onStyleSelected(String selectedTitle) {
                }
            });
            viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            viewBinding.recyclerView.setAdapter(adapter);

        } else {
            adapter.setDataWithType(scBeans, tag);
        }
    }
    /**
     * Sets the active tab, paints its label #25A6FF and the other three #7C7F8C, then reloads the
     * grid. For example, tab(3) turns only tvTab3 blue and shows the five tab-3 styles.
     */
    private void tab(int tag) {
        mTag = tag;
        viewBinding.tvTab1.setTextColor(mTag == 1 ? Color.parseColor("#25A6FF") : Color.parseColor("#7C7F8C"));
        viewBinding.tvTab2.setTextColor(mTag == 2 ? Color.parseColor("#25A6FF") : Color.parseColor("#7C7F8C"));
        viewBinding.tvTab3.setTextColor(mTag == 3 ? Color.parseColor("#25A6FF") : Color.parseColor("#7C7F8C"));
        viewBinding.tvTab4.setTextColor(mTag == 4 ? Color.parseColor("#25A6FF") : Color.parseColor("#7C7F8C"));
        adapterSet(mTag);

    }

    @Override
    public void init() {
        getCustomTitle("文字风格");
        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", 0);
        }
        adControl.showBannerAd(viewBinding.bannerContainer, this);
        viewBinding.ivBack.setOnClickListener(v -> {
            finish();
        });
        viewBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Nothing happens until a style has been picked. The title is stored in
                        // the application before the event is posted, so subscribers handling
                        // EVENTREFRESH25 already see the new selectedCreative.
                        if (adapter != null && adapter.selectedTitle !=null) {
                            MyApplication.getInstance().selectedCreative = adapter.selectedTitle;
                            EventBus.getDefault().post(new EventRefresh(EventRefresh.EVENTREFRESH25));
                            finish();
                        }
                    }
                }

        );
        // Each tab label switches the grid to its own tab number through tab().
        viewBinding.tvTab1.setOnClickListener(new View.OnClickListener() {
                                          @Override
                                          public void onClick(View v) {
                                              tab(1);
                                          }
                                      }
        );
        viewBinding.tvTab2.setOnClickListener(new View.OnClickListener() {
                                          @Override
                                          public void onClick(View v) {
                                              tab(2);
                                          }
                                      }
        );
        viewBinding.tvTab3.setOnClickListener(new View.OnClickListener() {
                                          @Override
                                          public void onClick(View v) {
                                              tab(3);
                                          }
                                      }
        );
        viewBinding.tvTab4.setOnClickListener(new View.OnClickListener() {
                                          @Override
                                          public void onClick(View v) {
                                              tab(4);
                                          }
                                      }
        );
        //选过的要显示默认栏
        if (!TextUtils.isEmpty(MyApplication.getInstance().selectedCreative) && (MyApplication.getInstance().selectedCreative.equals("赤龙贺岁") ||  MyApplication.getInstance().selectedCreative.equals("青龙迎春") ||   MyApplication.getInstance().selectedCreative.equals("城市夜景") || MyApplication.getInstance().selectedCreative.equals("湖光山色") ||  MyApplication.getInstance().selectedCreative.equals("秋日落叶"))) {
            // The saved title decides the opening tab by matching the same title sets that
            // adapterSet uses, so a saved "水彩" opens tab 4 with that tab's list.
            tab(1);
        }else if (!TextUtils.isEmpty(MyApplication.getInstance().selectedCreative) && (MyApplication.getInstance().selectedCreative.equals("瀑布流水") ||  MyApplication.getInstance().selectedCreative.equals("雪域高原") ||   MyApplication.getInstance().selectedCreative.equals("原始森林") || MyApplication.getInstance().selectedCreative.equals("天空遨游") ||  MyApplication.getInstance().selectedCreative.equals("国风建筑")||  MyApplication.getInstance().selectedCreative.equals("奇幻卡通"))) {
            tab(2);
        }else if (!TextUtils.isEmpty(MyApplication.getInstance().selectedCreative) && (MyApplication.getInstance().selectedCreative.equals("乐高积木") ||  MyApplication.getInstance().selectedCreative.equals("繁花盛开") ||   MyApplication.getInstance().selectedCreative.equals("亚克力") || MyApplication.getInstance().selectedCreative.equals("大理石") ||  MyApplication.getInstance().selectedCreative.equals("绒线毛毡"))) {
            tab(3);
        }else if (!TextUtils.isEmpty(MyApplication.getInstance().selectedCreative) && (MyApplication.getInstance().selectedCreative.equals("复古油画") ||  MyApplication.getInstance().selectedCreative.equals("水彩") ||   MyApplication.getInstance().selectedCreative.equals("中国画") || MyApplication.getInstance().selectedCreative.equals("工笔画"))) {
            tab(4);
        }else {
            // An empty saved title, or one found in no tab, opens tab 1.
            tab(1);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_text_style;
    }

    @Override
    public int getImmersionTag() {
        return INT;
    }
}
