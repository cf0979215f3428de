/*
 * Drives the drawing-settings screen's option pickers. Each setter takes an index, writes a label
 * or flag into this fragment's fields or onto the shared MyApplication.getContext() object, then
 * restyles a row of buttons so the one matching the index is highlighted. Most chosen values live
 * on that shared context rather than here, so they outlast this fragment. The expand-direction
 * setter is the involved one: it needs an uploaded image path in imageCyhb, decodes that file to
 * size a seek bar, and reads the per-side offsets stored on the shared context. Every method
 * dereferences viewBinding, so it must already be set.
 */
package com.cynemex.ai49.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.ytkyangge.huihua.R;
import com.cynemex.ai49.MyApplication;
import com.cynemex.ai49.databinding.FragmentAiDrawingBinding;
import com.cynemex.ai49.dialog.DialogHeightYSJ;

import q3.ToastUtils;

public class AiDrawingMainFragment extends BaseFragment<FragmentAiDrawingBinding> {

    // 基础配置参数
    private String style = "<auto>";            // 风格
    /**
     * Text label for the quality index kept in qualitys; setQuality writes both fields together so
     * they stay in step.
     */
    private String quality = "普通";         // 质量
    private int qualitys;                   //质量
    /**
     * Label for the expand direction chosen by setKZ, paired with the index stored in mTag.
     */
    private String expandedView = "默认";    // 扩图视图
    /**
     * Expand-direction index from setKZ: 0 default, 1 top, 2 bottom, 3 left, 4 right.
     */
    private int mTag;                       // 选择模式

    /**
     * Writes the style field of the given fragment and returns the same string, so the call can
     * sit inside an expression.
     */
    public static String setStyle(AiDrawingMainFragment aiDrawingMainFragment, String sf) {
        aiDrawingMainFragment.style = sf;
        return sf;
    }

    /**
     * Wires the linYsj row to open DialogHeightYSJ and mirrors its result in the hint and
     * selected-item views.
     */
    private void sdhhMenuSet(){
        ((FragmentAiDrawingBinding)viewBinding).linYsj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogHeightYSJ dialogHeightYSJ=DialogHeightYSJ.newInstance();
                dialogHeightYSJ.setDialog(new DialogHeightYSJ.HeightYSJCallback() {
                    @Override
                    public void ok(String type) {
                        // Any result other than "1" hides the selected-item text and shows the
                        // hint again.
                        if (type.equals("1")) {
                            ((FragmentAiDrawingBinding) viewBinding).tvHintYsj1.setVisibility(View.GONE);
                            // Only index 0 is acted on, so at most the first entry of
                            // appListSelectedYSJ is shown; with an empty list the hint is hidden
                            // and tvDelYsj1 keeps its previous state.
                            for (int i = 0; i < MyApplication.getContext().appListSelectedYSJ.size(); i++) {
                                if (i == 0) {
                                    ((FragmentAiDrawingBinding) viewBinding).tvDelYsj1.setVisibility(View.VISIBLE);
                                    ((FragmentAiDrawingBinding) viewBinding).tvDelYsj1.setText(MyApplication.getContext().appListSelectedYSJ.get(0));
                                }
                            }
                        } else {
                            ((FragmentAiDrawingBinding) viewBinding).tvDelYsj1.setVisibility(View.GONE);
                            ((FragmentAiDrawingBinding) viewBinding).tvHintYsj1.setVisibility(View.VISIBLE);
                        }
                    }
                    // The numeric callback is left empty, so the count reported by the dialog is
                    // ignored.
                    @Override
                    public void num(int type) {

                    }
                });
                // Shown through the child fragment manager, so the dialog is tied to this
                // fragment's lifecycle.
                dialogHeightYSJ.show(getChildFragmentManager(),"DialogHeightXSC");
            }
        });
    }

    /**
     * Every two-option picker here follows the same styling rule: the selected button gets the
     * solid blue drawable and white text, the other gets the bordered drawable and gray #999999
     * text.
     */
    private void setBackground(int tag) {
        // The shared flag is true only for tag 1; any other tag stores false.
        MyApplication.getContext().mCommonTuPianBeiJing=tag==1;
        ((FragmentAiDrawingBinding) viewBinding).backGroundSCBJ.setBackgroundResource(tag == 0 ? R.drawable.shapebg_25a6ff_radio6_solid : R.drawable.shape_border_eae9e89);
        ((FragmentAiDrawingBinding) viewBinding).backGroundTMBJ.setBackgroundResource(tag == 1 ? R.drawable.shapebg_25a6ff_radio6_solid : R.drawable.shape_border_eae9e89);
        ((FragmentAiDrawingBinding) viewBinding).backGroundSCBJ.setTextColor(tag == 0 ? Color.parseColor("#ffffff") : Color.parseColor("#999999"));
        ((FragmentAiDrawingBinding) viewBinding).backGroundTMBJ.setTextColor(tag == 1 ? Color.parseColor("#ffffff") : Color.parseColor("#999999"));
    }

    private void setHengShuBan(int tag) {
        // Tag 0 stores "横版" and every other tag stores "竖版", but only tag 1 highlights tvShuBan,
        // so an out-of-range tag leaves both buttons unhighlighted.
        MyApplication.getContext().WH_RATIOS = tag == 0 ? "横版" : "竖版";
        ((FragmentAiDrawingBinding) viewBinding).tvHengBan.setBackgroundResource(tag == 0 ? R.drawable.shapebg_25a6ff_radio6_solid : R.drawable.shape_border_eae9e89);
        ((FragmentAiDrawingBinding) viewBinding).tvShuBan.setBackgroundResource(tag == 1 ? R.drawable.shapebg_25a6ff_radio6_solid : R.drawable.shape_border_eae9e89);
        ((FragmentAiDrawingBinding) viewBinding).tvHengBan.setTextColor(tag == 0 ? Color.parseColor("#ffffff") : Color.parseColor("#999999"));
        ((FragmentAiDrawingBinding) viewBinding).tvShuBan.setTextColor(tag == 1 ? Color.parseColor("#ffffff") : Color.parseColor("#999999"));
    }

    /**
     * Picks the expand direction and rescales seekbarKt to match; t is 0 to 4, and any value above
     * 3 is treated as right.
     */
    private void setKZ(int t) {
        // Directional expansion needs a source image, so without one a toast ("please upload an
        // image first") is shown and the method returns before mTag or any view changes.
        if (t != 0) {
            if (TextUtils.isEmpty(MyApplication.getContext().imageCyhb)) {
                ToastUtils.showToast(requireActivity(), "请先上传图片");
                return;
            }
        }


        this.mTag = t;

        // Unselected direction buttons use gray #7C7F8C rather than the #999999 used by the other
        // pickers.
        expandedView = t == 0 ? "默认" : t == 1 ? "上" : t == 2 ? "下" : t == 3 ? "左" : "右";
        ((FragmentAiDrawingBinding) viewBinding).tvKT1.setBackgroundResource(t == 0 ? R.mipmap.checbox_radio_bg : R.mipmap.checbox_radio_bg_n);
        ((FragmentAiDrawingBinding) viewBinding).tvKT2.setBackgroundResource(t == 1 ? R.mipmap.checbox_radio_bg : R.mipmap.checbox_radio_bg_n);
        ((FragmentAiDrawingBinding) viewBinding).tvKT3.setBackgroundResource(t == 2 ? R.mipmap.checbox_radio_bg : R.mipmap.checbox_radio_bg_n);
        ((FragmentAiDrawingBinding) viewBinding).tvKT4.setBackgroundResource(t == 3 ? R.mipmap.checbox_radio_bg : R.mipmap.checbox_radio_bg_n);
        ((FragmentAiDrawingBinding) viewBinding).tvKT5.setBackgroundResource(t == 4 ? R.mipmap.checbox_radio_bg : R.mipmap.checbox_radio_bg_n);

        ((FragmentAiDrawingBinding) viewBinding).tvKT1.setTextColor(t == 0 ? Color.parseColor("#ffffff") : Color.parseColor("#7C7F8C"));
        ((FragmentAiDrawingBinding) viewBinding).tvKT2.setTextColor(t == 1 ? Color.parseColor("#ffffff") : Color.parseColor("#7C7F8C"));
        ((FragmentAiDrawingBinding) viewBinding).tvKT3.setTextColor(t == 2 ? Color.parseColor("#ffffff") : Color.parseColor("#7C7F8C"));
        ((FragmentAiDrawingBinding) viewBinding).tvKT4.setTextColor(t == 3 ? Color.parseColor("#ffffff") : Color.parseColor("#7C7F8C"));
        ((FragmentAiDrawingBinding) viewBinding).tvKT5.setTextColor(t == 4 ? Color.parseColor("#ffffff") : Color.parseColor("#7C7F8C"));
        // Default mode has a fixed range: max 3, end labels "1" and "3", progress taken from the
        // shared x_scale.
        if (t == 0) {
            ((FragmentAiDrawingBinding) viewBinding).seekbarKt.setMax(3);
            ((FragmentAiDrawingBinding) viewBinding).seekbarKt.setEnabled(false);
            ((FragmentAiDrawingBinding) viewBinding).seekbarKt.setProgress(MyApplication.getContext().x_scale);
            ((FragmentAiDrawingBinding) viewBinding).seekbarKt.setEnabled(true);
            ((FragmentAiDrawingBinding) viewBinding).tvseekbarKt1.setText("1");
            ((FragmentAiDrawingBinding) viewBinding).tvseekbarKt2.setText("3");
            ((FragmentAiDrawingBinding) viewBinding).tvKTCurrent.setText("当前取值：" + MyApplication.getContext().x_scale);
        } else {


            // 扩展上限：原图宽、高的 3 倍减 1，最大 4096
            Bitmap bitmap = BitmapFactory.decodeFile(MyApplication.getContext().imageCyhb);
            // A null bitmap means the file at imageCyhb could not be decoded; the buttons and mTag
            // are already updated, but the seek bar keeps its old range.
            if (bitmap != null) {
                // Cap is three times the side minus one, limited to 4096: a 1000-pixel width gives
                // 2999, while 2000 gives 5999 and is capped at 4096.
                int width = bitmap.getWidth() * 3 - 1 < 4096 ? bitmap.getWidth() * 3 - 1 : 4096;
                int height = bitmap.getHeight() * 3 - 1 < 4096 ? bitmap.getHeight() * 3 - 1 : 4096;
                // Top and bottom expansion use the height; left and right use the width.
                if (t == 1 || t == 2) {
                    // Each side's maximum subtracts the opposite side's offset (top subtracts
                    // bottom_offset, bottom subtracts top_offset). Example: height 800 gives 2399;
                    // with bottom_offset 400 the top slider max is 1999. A non-positive cap
                    // becomes 0.
                    height = height > 0 ? height - (t == 2 ? MyApplication.getContext().top_offset : MyApplication.getContext().bottom_offset) : 0;
                    ((FragmentAiDrawingBinding) viewBinding).tvseekbarKt2.setText("" + height);
                    ((FragmentAiDrawingBinding) viewBinding).seekbarKt.setMax(height);
                    // Logs both vertical offsets under the tag "url".
                    Log.e("url","MyApplication.getContext().top_offset==="+MyApplication.getContext().top_offset+"   "+MyApplication.getContext().bottom_offset);
                    ((FragmentAiDrawingBinding) viewBinding).seekbarKt.setEnabled(false);
                    ((FragmentAiDrawingBinding) viewBinding).seekbarKt.setProgress(t == 1 ? MyApplication.getContext().top_offset : MyApplication.getContext().bottom_offset);
                    ((FragmentAiDrawingBinding) viewBinding).seekbarKt.setEnabled(true);
                    ((FragmentAiDrawingBinding) viewBinding).tvKTCurrent.setText("当前取值：" + (t == 1 ? MyApplication.getContext().top_offset : MyApplication.getContext().bottom_offset));
                } else {
                    // Same rule for the width: left (t 3) subtracts right_offset, right (t 4)
                    // subtracts left_offset, and the progress is restored from the chosen side's
                    // own offset.
                    width = width > 0 ? width - (t == 3 ? MyApplication.getContext().right_offset : MyApplication.getContext().left_offset) : 0;
                    ((FragmentAiDrawingBinding) viewBinding).tvseekbarKt2.setText("" + width);
                    ((FragmentAiDrawingBinding) viewBinding).seekbarKt.setMax(width);
                    ((FragmentAiDrawingBinding) viewBinding).seekbarKt.setEnabled(false);
                    ((FragmentAiDrawingBinding) viewBinding).seekbarKt.setProgress(t == 3 ? MyApplication.getContext().left_offset : MyApplication.getContext().right_offset);
                    ((FragmentAiDrawingBinding) viewBinding).seekbarKt.setEnabled(true);
                    ((FragmentAiDrawingBinding) viewBinding).tvKTCurrent.setText("当前取值：" + (t == 3 ? MyApplication.getContext().left_offset : MyApplication.getContext().right_offset));
                }
                ((FragmentAiDrawingBinding) viewBinding).tvseekbarKt1.setText("0");

            } else {
                // Toast text reports that the image could not be loaded.
                ToastUtils.showToast(requireActivity(), "获取图片失败");
            }
        }
        ((FragmentAiDrawingBinding) viewBinding).tvTopPx.setText(t == 0 ? "图像居中，在水平方向上按比例扩展图像" : t == 1 ? "在图像上方添加像素" : t == 2 ? "在图像下方添加像素" : t == 3 ? "在图像左方添加像素" : "在图像右方添加像素");
    }

    /**
     * Maps 0, 1 and anything higher to three mode labels on the shared context; buttons are
     * highlighted only for 0 to 2.
     */
    private void setModel(int t) {
        MyApplication.getContext().GENERATE_MODE = t == 0 ? "默认模式" : t == 1 ? "高分辨率" : "高清修复";
        ((FragmentAiDrawingBinding) viewBinding).model1.setBackgroundResource(t == 0 ? R.drawable.shapebg_25a6ff_radio6_solid : R.drawable.shape_border_eae9e89);
        ((FragmentAiDrawingBinding) viewBinding).model2.setBackgroundResource(t == 1 ? R.drawable.shapebg_25a6ff_radio6_solid : R.drawable.shape_border_eae9e89);
        ((FragmentAiDrawingBinding) viewBinding).model3.setBackgroundResource(t == 2 ? R.drawable.shapebg_25a6ff_radio6_solid : R.drawable.shape_border_eae9e89);
        ((FragmentAiDrawingBinding) viewBinding).model1.setTextColor(t == 0 ? Color.parseColor("#ffffff") : Color.parseColor("#999999"));
        ((FragmentAiDrawingBinding) viewBinding).model2.setTextColor(t == 1 ? Color.parseColor("#ffffff") : Color.parseColor("#999999"));
        ((FragmentAiDrawingBinding) viewBinding).model3.setTextColor(t == 2 ? Color.parseColor("#ffffff") : Color.parseColor("#999999"));
    }

    /**
     * Stores the index and its label together; any index of 3 or more is stored as "超高清", while
     * only 3 highlights tvChaoGaoQing.
     */
    private void setQuality(int t) {
        this.qualitys = t;
        quality = t == 0 ? "普通" : t == 1 ? "一般" : t == 2 ? "高清" : "超高清";
        ((FragmentAiDrawingBinding) viewBinding).tvPuTong.setBackgroundResource(t == 0 ? R.drawable.shapebg_25a6ff_radio6_solid : R.drawable.shape_border_eae9e89);
        ((FragmentAiDrawingBinding) viewBinding).tvYiBan.setBackgroundResource(t == 1 ? R.drawable.shapebg_25a6ff_radio6_solid : R.drawable.shape_border_eae9e89);
        ((FragmentAiDrawingBinding) viewBinding).tvGaoQing.setBackgroundResource(t == 2 ? R.drawable.shapebg_25a6ff_radio6_solid : R.drawable.shape_border_eae9e89);
        ((FragmentAiDrawingBinding) viewBinding).tvChaoGaoQing.setBackgroundResource(t == 3 ? R.drawable.shapebg_25a6ff_radio6_solid : R.drawable.shape_border_eae9e89);
        ((FragmentAiDrawingBinding) viewBinding).tvPuTong.setTextColor(t == 0 ? Color.parseColor("#ffffff") : Color.parseColor("#999999"));
        ((FragmentAiDrawingBinding) viewBinding).tvYiBan.setTextColor(t == 1 ? Color.parseColor("#ffffff") : Color.parseColor("#999999"));
        ((FragmentAiDrawingBinding) viewBinding).tvGaoQing.setTextColor(t == 2 ? Color.parseColor("#ffffff") : Color.parseColor("#999999"));
        ((FragmentAiDrawingBinding) viewBinding).tvChaoGaoQing.setTextColor(t == 3 ? Color.parseColor("#ffffff") : Color.parseColor("#999999"));
    }

    /**
     * Index 0 stores an empty string, 1 to 4 store "1:1", "3:4", "4:3" and "9:16", and any higher
     * index stores "16:9"; only indexes 0 to 5 highlight a button.
     */
    private void setTXKGB(int t) {
        MyApplication.getContext().output_ratio = t == 0 ? "" : t == 1 ? "1:1" : t == 2 ? "3:4" : t == 3 ? "4:3" : t == 4 ? "9:16" : "16:9";
        ((FragmentAiDrawingBinding) viewBinding).tvKGB1.setBackgroundResource(t == 0 ? R.drawable.shapebg_25a6ff_radio6_solid : R.drawable.shape_border_eae9e89);
        ((FragmentAiDrawingBinding) viewBinding).tvKGB2.setBackgroundResource(t == 1 ? R.drawable.shapebg_25a6ff_radio6_solid : R.drawable.shape_border_eae9e89);
        ((FragmentAiDrawingBinding) viewBinding).tvKGB3.setBackgroundResource(t == 2 ? R.drawable.shapebg_25a6ff_radio6_solid : R.drawable.shape_border_eae9e89);
        ((FragmentAiDrawingBinding) viewBinding).tvKGB4.setBackgroundResource(t == 3 ? R.drawable.shapebg_25a6ff_radio6_solid : R.drawable.shape_border_eae9e89);
        ((FragmentAiDrawingBinding) viewBinding).tvKGB5.setBackgroundResource(t == 4 ? R.drawable.shapebg_25a6ff_radio6_solid : R.drawable.shape_border_eae9e89);
        ((FragmentAiDrawingBinding) viewBinding).tvKGB6.setBackgroundResource(t == 5 ? R.drawable.shapebg_25a6ff_radio6_solid : R.drawable.shape_border_eae9e89);
        ((FragmentAiDrawingBinding) viewBinding).tvKGB1.setTextColor(t == 0 ? Color.parseColor("#ffffff") : Color.parseColor("#999999"));
        ((FragmentAiDrawingBinding) viewBinding).tvKGB2.setTextColor(t == 1 ? Color.parseColor("#ffffff") : Color.parseColor("#999999"));
        ((FragmentAiDrawingBinding) viewBinding).tvKGB3.setTextColor(t == 2 ? Color.parseColor("#ffffff") : Color.parseColor("#999999"));
        ((FragmentAiDrawingBinding) viewBinding).tvKGB4.setTextColor(t == 3 ? Color.parseColor("#ffffff") : Color.parseColor("#999999"));
        ((FragmentAiDrawingBinding) viewBinding).tvKGB5.setTextColor(t == 4 ? Color.parseColor("#ffffff") : Color.parseColor("#999999"));
        ((FragmentAiDrawingBinding) viewBinding).tvKGB6.setTextColor(t == 5 ? Color.parseColor("#ffffff") : Color.parseColor("#999999"));
    }


}
