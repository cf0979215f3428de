/*
 * Validates a drawing request for whichever tool tab mPositionBar selects, builds a DrawBean from
 * the fragment's fields, its views and the shared fields on MyApplication.getContext(), then
 * passes control to a payment check whose callback is onPayAllowed. Tab-specific checks run first,
 * then a login check, then further tab 2 and tab 3 checks. A failed input check shows a toast and
 * returns, and the login check shows a dialog instead. The size fields mIdBHeight, mWidth and
 * mHeight live on the application object, so radio() and the tab 8 branch write them and
 * processAIParams reads them back into the bean.
 */
package com.cynemex.ai49.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;
import com.cynemex.ai49.MyApplication;
import com.cynemex.ai49.databinding.FragmentAiDrawingBinding;
import com.cynemex.ai49.dialog.PublicDialog;
import com.cynemex.ai49.entity.DrawBean;
import com.cynemex.ai49.entity.IDialogCallBack;
import com.cynemex.ai49.net.CacheUtils;
import com.cynemex.ai49.net.constants.FeatureEnum;
import com.cynemex.ai49.util.BitmapUtils;
import tools.PayUtils;
import tools.ToastUtils;

public class AiDrawingMainFragment extends BaseFragment<FragmentAiDrawingBinding> {

    private String forwardDirection;
    private String jingtou;
    private String shijiao;
    private String dengguang;
    private String yishujia;
    private String reverseDirection;
    private String imagePath;
    private String imagePathTST;
    private String imageChongHui;
    /**
     * Default style passed to setStyle for every tab except 3, 4, 5 and 6.
     */
    private String style = "<auto>";
    /**
     * Sent as a decimal string for tab 5, e.g. 0 becomes "0".
     */
    private int styleChongHui = 0;
    /**
     * Sent unchanged as ref_mode for every tab.
     */
    private String ref_mode = "repaint";
    /**
     * Created on the first submit and then reused, so any field the current tab does not set keeps
     * the value from an earlier submission.
     */
    private DrawBean homeBean;
    /**
     * Reference image path for tabs 3 and 6; for tab 6 it is checked before the second image.
     */
    private String imagePattXiangSiTuXiang;
    /**
     * Second image for tab 6, sent through setImagePath2.
     */
    private String imagePattXiangSiTuXiangSSSS;
    /**
     * Selected tool tab, 1 by default; every branch below keys on this value.
     */
    private int mPositionBar = 1;
    /**
     * Sent as title and type on every submission.
     */
    private String mName = "文生图";
    private int mType = 1;
    /**
     * The quality text is appended to the tab 1 prompt, and qualitys is passed to setQuality.
     */
    private String quality = "普通";
    private int qualitys;

    /**
     * Runs the checks for the current tab in a fixed order and, when all pass, fills homeBean and
     * hands off to PayUtils; a failing check ends the call with only a toast or dialog.
     */
    private void processAIParams() {
    if (mPositionBar == 1) {
      // The prompt goes to forwardDirection when linInput2 is visible and to reverseDirection
      // otherwise, but the check below always reads forwardDirection, so in the hidden case it
      // tests the value kept from an earlier call (null before any, which stops here).
      if (viewBinding.linInput2.getVisibility() == View.VISIBLE) {
        forwardDirection = viewBinding.etRemark.getEditableText().toString().trim();
      } else {
        reverseDirection = viewBinding.etRemark.getEditableText().toString().trim();
      }
      if (TextUtils.isEmpty(forwardDirection)) {
        ToastUtils.showToast(requireActivity(), "请输入描述语");
        return;
      }
    }

    if (mPositionBar == 6) {
      if (TextUtils.isEmpty(imagePattXiangSiTuXiang)) {
        ToastUtils.showToast(requireActivity(), "请上传参考图片");
        return;
      }

      if (TextUtils.isEmpty(imagePattXiangSiTuXiangSSSS)) {
        ToastUtils.showToast(requireActivity(), "请上传原图片");
        return;
      }

      BitmapUtils.Size sizeXSTXS = BitmapUtils.getBitmapSize(imagePattXiangSiTuXiang);
      BitmapUtils.Size sizeXSTXSSSSS = BitmapUtils.getBitmapSize(imagePattXiangSiTuXiangSSSS);

      // A side longer than 1200 rejects the image and exactly 1200 passes, e.g. 1200x800 is
      // accepted and 1201x800 is not; only the first failing image is reported.
      if (sizeXSTXS.width > 1200 || sizeXSTXS.height > 1200) {
        ToastUtils.showToast(
            requireActivity(),
            "参考图分辨率应该小于1200*1200，当前" + sizeXSTXS.width + "*" + sizeXSTXS.height);
        return;
      }

      if (sizeXSTXSSSSS.width > 1200 || sizeXSTXSSSSS.height > 1200) {
        ToastUtils.showToast(
            requireActivity(),
            "原图分辨率应该小于1200*1200，当前" + sizeXSTXSSSSS.width + "*" + sizeXSTXSSSSS.height);
        return;
      }
    }

    // Tab 8 needs main title, body and description text but not the subhead field, which is still
    // stored further down.
    if (mPositionBar == 5) {
      if (TextUtils.isEmpty(imageChongHui)) {
        Toast.makeText(requireActivity(), "请上传图片", Toast.LENGTH_SHORT).show();
        return;
      }
    } else if (mPositionBar == 8) {
      if (TextUtils.isEmpty(viewBinding.etRemarkPoster.getText().toString().trim())) {
        Toast.makeText(requireActivity(), "请输入主标题", Toast.LENGTH_SHORT).show();
        return;
      }

      if (TextUtils.isEmpty(viewBinding.etRemarkPosterMainBody.getText().toString().trim())) {
        Toast.makeText(requireActivity(), "请输入正文", Toast.LENGTH_SHORT).show();
        return;
      }

      if (TextUtils.isEmpty(viewBinding.etRemarkPosterDes.getText().toString().trim())) {
        Toast.makeText(requireActivity(), "请输入描述词", Toast.LENGTH_SHORT).show();
        return;
      }

    } else if (mPositionBar == 9) {
      if (TextUtils.isEmpty(MyApplication.getContext().imageCyhb)) {
        Toast.makeText(requireActivity(), "请上传图片", Toast.LENGTH_SHORT).show();
        return;
      }

      // Nothing changed from the defaults: ask the user to pick a parameter first
      if (TextUtils.isEmpty(MyApplication.getContext().output_ratio)
          && MyApplication.getContext().x_scale == 1
          && MyApplication.getContext().top_offset == 0
          && MyApplication.getContext().bottom_offset == 0
          && MyApplication.getContext().left_offset == 0
          && MyApplication.getContext().right_offset == 0
          && MyApplication.getContext().angle == 0) {
        ToastUtils.showToast(requireActivity(), "请选择要修改的参数");
        return;
      }
    }

    if (mPositionBar == 4) {
      if (TextUtils.isEmpty(viewBinding.tvHintWenZiNeiRong.getEditableText().toString().trim())) {
        Toast.makeText(requireActivity(), "请输入文字内容", Toast.LENGTH_SHORT).show();
        return;
      }

      if (TextUtils.isEmpty(MyApplication.getContext().appTextStyleStr)) {
        Toast.makeText(requireActivity(), "请选择文字风格", Toast.LENGTH_SHORT).show();
        return;
      }
    }

    // Login is checked after the tab 1, 4, 5, 6, 8 and 9 input checks but before the tab 2 and 3
    // checks, so a logged-out user on tab 2 sees the login dialog even with no image chosen.
    if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
      PublicDialog dialog = PublicDialog.newInstance(7);
      dialog.setDialog(
          new IDialogCallBack() {
            @Override
            public void ok(String message) {
              // The OK callback only opens LoginActivity; this call has already returned and is
              // not resumed after login.
              startActivity(new Intent(requireActivity(), LoginActivity.class));
            }
          });
      dialog.show(getChildFragmentManager(), "PublicDialog");
      return;
    }

    // Collects the suffixes appended to the tab 1 prompt; it stays empty for other tabs.
    StringBuilder content = new StringBuilder();

    if (mPositionBar == 1 && MyApplication.getContext().appListSelectedYSJ != null) {
      int size2 = MyApplication.getContext().appListSelectedYSJ.size();
      if (size2 > 0) {

        // Each name becomes "，by" + name + "风格", joined by "、", e.g. [A, B] gives "，byA风格、，byB风格";
        // only the first name is kept in yishujia.
        for (int i = 0; i < size2; i++) {
          if (i == (size2 - 1)) {
            content.append("，by" + MyApplication.getContext().appListSelectedYSJ.get(i) + "风格");
          } else {
            content.append("，by" + MyApplication.getContext().appListSelectedYSJ.get(i) + "风格、");
          }
        }

        yishujia = MyApplication.getContext().appListSelectedYSJ.get(0);
      }
    }

    if (mPositionBar == 1) {
      if (MyApplication.getContext().appListSelectedSJ != null) {
        int size3 = MyApplication.getContext().appListSelectedSJ.size();
        if (size3 > 0) {
          // Same pattern with one leading label, e.g. [x, y] gives "，视角是x、y"; the first entry goes
          // to shijiao, as the two lists below do for jingtou and dengguang.
          content.append("，视角是");
          for (int i = 0; i < size3; i++) {
            if (i == (size3 - 1)) {
              content.append(MyApplication.getContext().appListSelectedSJ.get(i));
            } else {
              content.append(MyApplication.getContext().appListSelectedSJ.get(i) + "、");
            }
          }
          shijiao = MyApplication.getContext().appListSelectedSJ.get(0);
        }
      }

      if (MyApplication.getContext().appListSelectedJT != null) {
        int size4 = MyApplication.getContext().appListSelectedJT.size();
        if (size4 > 0) {
          content.append("，人物镜头是");
          for (int i = 0; i < size4; i++) {
            if (i == (size4 - 1)) {
              content.append(MyApplication.getContext().appListSelectedJT.get(i));
            } else {
              content.append(MyApplication.getContext().appListSelectedJT.get(i) + "、");
            }
          }
          jingtou = MyApplication.getContext().appListSelectedJT.get(0);
        }
      }

      if (MyApplication.getContext().appListSelectedDG != null) {
        int size5 = MyApplication.getContext().appListSelectedDG.size();
        if (size5 > 0) {
          content.append("，灯光是");
          for (int i = 0; i < size5; i++) {
            if (i == (size5 - 1)) {
              content.append(MyApplication.getContext().appListSelectedDG.get(i));
            } else {
              content.append(MyApplication.getContext().appListSelectedDG.get(i) + "、");
            }
          }
          dengguang = MyApplication.getContext().appListSelectedDG.get(0);
        }
      }
    }

    // The tab 2 and tab 3 checks run after the login check, unlike the other tabs.
    if (mPositionBar == 2 && TextUtils.isEmpty(imagePathTST)) {
      ToastUtils.showToast(requireActivity(), "请选择图片");
      return;
    }

    if (mPositionBar == 2
        && TextUtils.isEmpty(viewBinding.etRemarkFZMSSC.getText().toString().trim())) {
      ToastUtils.showToast(requireActivity(), "请输入描述内容");
      return;
    }

    if (mPositionBar == 3 && TextUtils.isEmpty(imagePattXiangSiTuXiang)) {
      ToastUtils.showToast(requireActivity(), "请上传参考图");
      return;
    }

    if (mPositionBar == 3
        && TextUtils.isEmpty(viewBinding.etRemarkXiangSi.getEditableText().toString().trim())) {
      ToastUtils.showToast(requireActivity(), "请输入生成描述");
      return;
    }

    if (homeBean == null) {
      homeBean = new DrawBean();
    }

    if (mPositionBar == 1) {
      homeBean.setQuality(qualitys);

      // Prompt is forwardDirection, then the joined suffixes, then the quality label, e.g. "cat" +
      // "，视角是x" + "，品质是普通".
      homeBean.setContent(forwardDirection + content + "，品质是" + quality);

      homeBean.setContent2(reverseDirection);

      homeBean.setShijiao(shijiao);
      homeBean.setJingtou(jingtou);
      homeBean.setDengguang(dengguang);
      homeBean.setYishujia(yishujia);

    } else if (mPositionBar == 2) {
      homeBean.setContent(viewBinding.etRemarkFZMSSC.getEditableText().toString().trim());
    } else if (mPositionBar == 3) {
      homeBean.setContent(viewBinding.etRemarkXiangSi.getEditableText().toString().trim());
    } else if (mPositionBar == 4) {
      homeBean.setContent(viewBinding.tvHintWenZiNeiRong.getEditableText().toString().trim());
    } else if (mPositionBar == 6) {
      homeBean.setContent("清晰");
    } else if (mPositionBar == 8) {
      homeBean.setContent(viewBinding.etRemarkPoster.getEditableText().toString().trim());
      // Tab 8 stores subhead, body and description on the application object rather than in the
      // bean; the ratio choice then overwrites the shared size fields read just after.
      MyApplication.getContext().etRemarkPosterSubhead =
          viewBinding.etRemarkPosterSubhead.getText().toString().trim();
      MyApplication.getContext().etRemarkPosterMainBody =
          viewBinding.etRemarkPosterMainBody.getText().toString().trim();
      MyApplication.getContext().etRemarkPosterDes = viewBinding.etRemarkPosterDes.getText().toString().trim();

      // WH_RATIOS "横版" gives 16:9 at 1280x720; any other value gives 9:16 at 720x1280.
      if (MyApplication.getContext().WH_RATIOS.equals("横版")) {
        MyApplication.getContext().mIdBHeight = "16:9";
        MyApplication.getContext().mWidth = 1280;
        MyApplication.getContext().mHeight = 720;
      } else {
        MyApplication.getContext().mIdBHeight = "9:16";
        MyApplication.getContext().mWidth = 720;
        MyApplication.getContext().mHeight = 1280;
      }
    }

    // Read after the tab 8 branch so its ratio takes effect; for other tabs these are whatever was
    // last stored on the application object.
    homeBean.setWidthBHeight(MyApplication.getContext().mIdBHeight);
    homeBean.setWidth(MyApplication.getContext().mWidth);
    homeBean.setHeight(MyApplication.getContext().mHeight);

    homeBean.setCount(1);

    // Tabs 4 and 8 set no image here, so a path from an earlier submission stays in homeBean.
    if (mPositionBar == 1) {
      homeBean.setImagePath(imagePath);
    } else if (mPositionBar == 2) {
      homeBean.setImagePath(imagePathTST);
    } else if (mPositionBar == 3) {
      homeBean.setImagePath(imagePattXiangSiTuXiang);
    } else if (mPositionBar == 6) {
      homeBean.setImagePath(imagePattXiangSiTuXiang);
      homeBean.setImagePath2(imagePattXiangSiTuXiangSSSS);
    } else if (mPositionBar == 5) {
      homeBean.setImagePath(imageChongHui);
    } else if (mPositionBar == 9) {
      homeBean.setImagePath(MyApplication.getContext().imageCyhb);
    }

    if (mPositionBar == 1) {
      // Seekbar progress is scaled by one tenth, e.g. 7 gives 0.7f and 0 gives 0.0f; every other
      // tab sends 0.5f.
      homeBean.setDegree(
          viewBinding.stokeWidthSeekbarZYD.getProgress() == 0
              ? 0.0f
              : Float.parseFloat(
                  "" + Float.parseFloat("" + viewBinding.stokeWidthSeekbarZYD.getProgress()) / 10.0f));
    } else {
      homeBean.setDegree(0.5f);
    }

    homeBean.setRef_mode(ref_mode);

    // Tabs 8 and 9 set no interface type, so the bean keeps any earlier value.
    if (mPositionBar == 1 || mPositionBar == 2 || mPositionBar == 6 || mPositionBar == 3) {
      homeBean.setInterfaceType("文本生成图像");
    } else if (mPositionBar == 4) {
      homeBean.setInterfaceType("文字纹理");
    } else if (mPositionBar == 5) {
      homeBean.setInterfaceType("人像风格重绘");
    }

    if (mPositionBar == 4) {
      // The style name is looked up in mMap by the selected text style, which the tab 4 check
      // above requires to be non-empty.
      homeBean.setStyle(MyApplication.getContext().mMap.get(MyApplication.getContext().appTextStyleStr).name);
      homeBean.setmFlagAlphaChannel(MyApplication.getContext().mCommonTuPianBeiJing);
    } else if (mPositionBar == 5) {
      homeBean.setStyle("" + styleChongHui);
    } else if (mPositionBar != 6 && mPositionBar != 3) {
      homeBean.setStyle(style);
    }

    homeBean.setTitle(mName);
    homeBean.setType(mType);

    AiDrawingMainFragment fragment = this;
    // Building ends here; what happens with homeBean next is left to onPayAllowed, passed as the
    // callback for FeatureEnum.AI_TOOL.
    PayUtils.ensureUsePay(requireActivity(), FeatureEnum.AI_TOOL, () -> fragment.onPayAllowed());
  }

  /**
   * Static entry used by the click listeners in radio() to reach tab2Radio; selectTab3Radio does
   * the same for tab3Radio.
   */
  public static void selectTab2Radio(AiDrawingMainFragment fragment) {
    fragment.tab2Radio();
  }

  public static void selectTab3Radio(AiDrawingMainFragment fragment) {
    fragment.tab3Radio();
  }

  /**
   * Sets the starting ratio from mMapOriginalityBean and wires the ratio views; with no bean it
   * falls back to 1:1 at 1024x1024 without calling any tab method.
   */
  private void radio() {
    if (MyApplication.getContext().mMapOriginalityBean != null) {
      MyApplication.getContext().mIdBHeight = MyApplication.getContext().mMapOriginalityBean.radio;

      // "1:1" maps to 1024x1024 and "9:16" to 720x1280; any other string, such as "16:9", takes
      // the 1280x720 branch.
      if (MyApplication.getContext().mIdBHeight.equals("1:1")) {
        MyApplication.getContext().mWidth = 1024;
        MyApplication.getContext().mHeight = 1024;

        tab1Radio();

      } else if (MyApplication.getContext().mIdBHeight.equals("9:16")) {
        MyApplication.getContext().mWidth = 720;
        MyApplication.getContext().mHeight = 1280;
        tab3Radio();

      } else {
        MyApplication.getContext().mWidth = 1280;
        MyApplication.getContext().mHeight = 720;
        tab2Radio();
      }
    } else {
      MyApplication.getContext().mIdBHeight = "1:1";
      MyApplication.getContext().mWidth = 1024;
      MyApplication.getContext().mHeight = 1024;
    }

    // The lin*Radio and lin*RadioTPBL rows are bound pairwise to the same three handlers, so
    // either row selects the same ratio.
    viewBinding.lin1Radio.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            AiDrawingMainFragment.selectTab1Radio(AiDrawingMainFragment.this);
          }
        });

    viewBinding.lin2Radio.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            AiDrawingMainFragment.selectTab2Radio(AiDrawingMainFragment.this);
          }
        });

    viewBinding.lin3Radio.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            AiDrawingMainFragment.selectTab3Radio(AiDrawingMainFragment.this);
          }
        });

    viewBinding.lin1RadioTPBL.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            AiDrawingMainFragment.selectTab1Radio(AiDrawingMainFragment.this);
          }
        });

    viewBinding.lin2RadioTPBL.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            AiDrawingMainFragment.selectTab2Radio(AiDrawingMainFragment.this);
          }
        });

    viewBinding.lin3RadioTPBL.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            AiDrawingMainFragment.selectTab3Radio(AiDrawingMainFragment.this);
          }
        });
  }
}
