/*
 * Drives a drawing-request form. Two tabs share one text box: each tab switch saves the box text
 * into a field and loads the other tab's saved text. Three ratio methods write an aspect label and
 * a pixel size into fields on MyApplication and highlight one button in each of two matching
 * button rows. Taps on the style rows open TextStyleActivity, and the chosen style comes back as
 * an EventBus event that eve1 applies to the views. The values left in MyApplication are those of
 * the last ratio method called.
 */
package com.cynemex.ai49.ui;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import com.ytkyangge.huihua.R;
import com.cynemex.ai49.MyApplication;
import com.cynemex.ai49.databinding.FragmentAiDrawingBinding;
import com.cynemex.ai49.entity.EventRefresh;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AiDrawingMainFragment extends BaseFragment<FragmentAiDrawingBinding> {

    private int styleChongHui = 0;
    /**
     * Trimmed text of the first tab, saved by tab2 just before the box is refilled;
     * reverseDirection is the second tab's text, saved by tab1.
     */
    private String forwardDirection;
    private String reverseDirection;

    private void tab1() {
        // The read must come before setText below, because etRemark is the only input and
        // refilling it would lose what the user typed. This assumes the box currently holds the
        // second tab's text.
        reverseDirection = viewBinding.etRemark.getText().toString().trim();//用户输入-反面的内容
        viewBinding.tv1.setTextColor(Color.parseColor("#333333"));
        viewBinding.tv2.setTextColor(Color.parseColor("#7C7F8C"));
        viewBinding.imgTab1.setVisibility(View.VISIBLE);
        viewBinding.imgTab2.setVisibility(View.INVISIBLE);
        // The extra input row is visible only on the first tab; tab2 sets it to GONE so it takes
        // no space.
        viewBinding.linInput2.setVisibility(View.VISIBLE);
        // TextUtils.isEmpty is true for null too, so on the first switch, while nothing is saved
        // yet, the box is cleared instead of keeping the other tab's text.
        if (!TextUtils.isEmpty(forwardDirection)) {
            viewBinding.etRemark.setText(forwardDirection);
        } else {
            viewBinding.etRemark.setText("");
        }
        viewBinding.etRemark.setHint("输入你心中的画面，尽量描述具体，可以尝试用一些风格修饰词辅助你的表达");
    }

    private void tab1Radio() {
        // Every ratio method sets all three backgrounds and all six text colours in both rows.
        // Calling any one of them therefore leaves exactly one button highlighted per row,
        // whatever was selected before.
        MyApplication.getContext().mIdBHeight = "1:1";
        MyApplication.getContext().mWidth = 1024;
        MyApplication.getContext().mHeight = 1024;
        viewBinding.lin1Radio.setBackgroundResource(R.drawable.shapebg_25a6ff_radio6_solid);
        viewBinding.lin2Radio.setBackgroundResource(R.drawable.shape_border_eae9e89);
        viewBinding.lin3Radio.setBackgroundResource(R.drawable.shape_border_eae9e89);
        viewBinding.tv11.setTextColor(Color.parseColor("#ffffff"));
        viewBinding.tv1Root.setTextColor(Color.parseColor("#ffffff"));
        viewBinding.tv22.setTextColor(Color.parseColor("#999999"));
        viewBinding.tv2Root2.setTextColor(Color.parseColor("#999999"));
        viewBinding.tv33.setTextColor(Color.parseColor("#999999"));
        viewBinding.tv3Root3.setTextColor(Color.parseColor("#999999"));

        // The TPBL row mirrors the first row and is restyled in the same call, so the two groups
        // never show different selections.
        viewBinding.lin1RadioTPBL.setBackgroundResource(R.drawable.shapebg_25a6ff_radio6_solid);
        viewBinding.lin2RadioTPBL.setBackgroundResource(R.drawable.shape_border_eae9e89);
        viewBinding.lin3RadioTPBL.setBackgroundResource(R.drawable.shape_border_eae9e89);
        viewBinding.tv11TPBL.setTextColor(Color.parseColor("#ffffff"));
        viewBinding.tv1RootTPBL.setTextColor(Color.parseColor("#ffffff"));
        viewBinding.tv22TPBL.setTextColor(Color.parseColor("#999999"));
        viewBinding.tv2Root2TPBL.setTextColor(Color.parseColor("#999999"));
        viewBinding.tv33TPBL.setTextColor(Color.parseColor("#999999"));
        viewBinding.tv3Root3TPBL.setTextColor(Color.parseColor("#999999"));
    }

    private void tab2() {
        forwardDirection = viewBinding.etRemark.getText().toString().trim();//用户输入-正面的内容
        viewBinding.tv1.setTextColor(Color.parseColor("#7C7F8C"));
        viewBinding.tv2.setTextColor(Color.parseColor("#333333"));
        viewBinding.imgTab1.setVisibility(View.INVISIBLE);
        viewBinding.imgTab2.setVisibility(View.VISIBLE);
        viewBinding.linInput2.setVisibility(View.GONE);
        // Same rule as in tab1: a null or empty saved text clears the box.
        if (!TextUtils.isEmpty(reverseDirection)) {
            viewBinding.etRemark.setText(reverseDirection);
        } else {
            viewBinding.etRemark.setText("");
        }
        viewBinding.etRemark.setHint("输入你不希望在画面中出现的内容，尽量描述具体，可以尝试用一些风格修饰词辅助你的表达。");
    }

    private void tab2Radio() {
        // 1280 / 720 = 16 / 9. That is 921,600 pixels, against 1,048,576 for the 1024 x 1024
        // square.
        MyApplication.getContext().mIdBHeight = "16:9";
        MyApplication.getContext().mWidth = 1280;
        MyApplication.getContext().mHeight = 720;
        viewBinding.lin1Radio.setBackgroundResource(R.drawable.shape_border_eae9e89);
        viewBinding.lin2Radio.setBackgroundResource(R.drawable.shapebg_25a6ff_radio6_solid);
        viewBinding.lin3Radio.setBackgroundResource(R.drawable.shape_border_eae9e89);
        viewBinding.tv11.setTextColor(Color.parseColor("#999999"));
        viewBinding.tv1Root.setTextColor(Color.parseColor("#999999"));
        viewBinding.tv22.setTextColor(Color.parseColor("#ffffff"));
        viewBinding.tv2Root2.setTextColor(Color.parseColor("#ffffff"));
        viewBinding.tv33.setTextColor(Color.parseColor("#999999"));
        viewBinding.tv3Root3.setTextColor(Color.parseColor("#999999"));

        viewBinding.lin1RadioTPBL.setBackgroundResource(R.drawable.shape_border_eae9e89);
        viewBinding.lin2RadioTPBL.setBackgroundResource(R.drawable.shapebg_25a6ff_radio6_solid);
        viewBinding.lin3RadioTPBL.setBackgroundResource(R.drawable.shape_border_eae9e89);
        viewBinding.tv11TPBL.setTextColor(Color.parseColor("#999999"));
        viewBinding.tv1RootTPBL.setTextColor(Color.parseColor("#999999"));
        viewBinding.tv22TPBL.setTextColor(Color.parseColor("#ffffff"));
        viewBinding.tv2Root2TPBL.setTextColor(Color.parseColor("#ffffff"));
        viewBinding.tv33TPBL.setTextColor(Color.parseColor("#999999"));
        viewBinding.tv3Root3TPBL.setTextColor(Color.parseColor("#999999"));
    }

    private void tab3Radio() {
        // This is the 16:9 size with width and height swapped, so the pixel count is unchanged.
        MyApplication.getContext().mIdBHeight = "9:16";
        MyApplication.getContext().mWidth = 720;
        MyApplication.getContext().mHeight = 1280;

        viewBinding.lin1Radio.setBackgroundResource(R.drawable.shape_border_eae9e89);
        viewBinding.lin2Radio.setBackgroundResource(R.drawable.shape_border_eae9e89);
        viewBinding.lin3Radio.setBackgroundResource(R.drawable.shapebg_25a6ff_radio6_solid);
        viewBinding.tv11.setTextColor(Color.parseColor("#999999"));
        viewBinding.tv1Root.setTextColor(Color.parseColor("#999999"));
        viewBinding.tv22.setTextColor(Color.parseColor("#999999"));
        viewBinding.tv2Root2.setTextColor(Color.parseColor("#999999"));
        viewBinding.tv33.setTextColor(Color.parseColor("#ffffff"));
        viewBinding.tv3Root3.setTextColor(Color.parseColor("#ffffff"));

        viewBinding.lin1RadioTPBL.setBackgroundResource(R.drawable.shape_border_eae9e89);
        viewBinding.lin2RadioTPBL.setBackgroundResource(R.drawable.shape_border_eae9e89);
        viewBinding.lin3RadioTPBL.setBackgroundResource(R.drawable.shapebg_25a6ff_radio6_solid);
        viewBinding.tv11TPBL.setTextColor(Color.parseColor("#999999"));
        viewBinding.tv1RootTPBL.setTextColor(Color.parseColor("#999999"));
        viewBinding.tv22TPBL.setTextColor(Color.parseColor("#999999"));
        viewBinding.tv2Root2TPBL.setTextColor(Color.parseColor("#999999"));
        viewBinding.tv33TPBL.setTextColor(Color.parseColor("#ffffff"));
        viewBinding.tv3Root3TPBL.setTextColor(Color.parseColor("#ffffff"));
    }

    private void tabBeiJing() {
        // Its only effect is to clear this shared flag; no view is touched.
        MyApplication.getContext().mCommonTuPianBeiJing = false;
    }

    //文字转图片 选择文字风格--点击事件
    private void wenzitpbjSet() {
        // Both rows open the same screen with plain startActivity, so no result comes back
        // directly. The chosen style arrives later through the EventRefresh handled in eve1.
        viewBinding.linVisibleWenZiFengGe2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(requireActivity(), TextStyleActivity.class);
                startActivity(intent);
            }
        });
        viewBinding.linVisibleCanKaoFengGeTuText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(requireActivity(), TextStyleActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * MAIN thread mode is needed because the handler changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eve1(EventRefresh event) {
        try {
            Log.e("url", "EventRefresh.path=" + event.path);
            // A null event.path makes equals throw a NullPointerException, which the catch below
            // absorbs.
            if (event.path.equals(EventRefresh.EVENTREFRESH25)) {
                // The icon and title come from the entry in mMap keyed by the current
                // appTextStyleStr. That is the style picked on the screen opened in wenzitpbjSet.
                viewBinding.imgSetWenZiFengGeSetIMG.setImageResource(MyApplication.getContext().mMap.get(MyApplication.getContext().appTextStyleStr).icon);
                // The "set" icon replaces the placeholder, so only one of the two is ever visible
                // after this branch.
                viewBinding.imgSetWenZiFengGeSet.setVisibility(View.VISIBLE);
                viewBinding.imgSetWenZiFengGeNot.setVisibility(View.GONE);
                viewBinding.tvTextStyle.setText(MyApplication.getContext().mMap.get(MyApplication.getContext().appTextStyleStr).title);//设置风格名称
                viewBinding.tvTextStyle.setTextColor(Color.parseColor("#333333"));

            } else if (event.path.equals(EventRefresh.EVENTREFRESH26)) {
                // This finishes the whole host activity, not just this fragment.
                requireActivity().finish();
            }
        } catch (Exception e) {
            // Any failure in the handler is only logged, so the views keep their previous state
            // and the event is not passed on.
            e.printStackTrace();
        }
    }
}
