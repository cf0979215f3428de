/*
 * Holds the input state of an AI drawing screen and routes the user's picks into it. Small click
 * helpers pass fixed indices to setModel, setQuality, setHengShuBan and setBackground, and static
 * wrappers let other code read mPositionNum or trigger private actions. Image picking starts in
 * picture(), which gets storage access before calling addPhoto. photo2 opens a one-image gallery
 * and uses readPositionBar to decide which slot stores the path and which preview shows it; some
 * modes also write the image size into application-wide fields. position8 keeps three tab labels
 * highlighted to match mTabNumber.
 */
package com.cynemex.ai49.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.cynemex.ai49.MyApplication;
import com.cynemex.ai49.databinding.FragmentAiDrawingBinding;
import com.cynemex.ai49.dialog.PublicDialog;
import com.cynemex.ai49.entity.DrawBean;
import com.cynemex.ai49.entity.IDialogCallBack;
import com.cynemex.ai49.util.BitmapUtils;
import com.cynemex.ai49.util.FileUtils;
import com.cynemex.ai49.util.PermissionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import common.ClickUtils;
import common.GlideEngine;
import common.ToastUtils;

public class AiDrawingMainFragment extends BaseFragment<FragmentAiDrawingBinding> {

    /**
     * Bundle keys that newInstance writes into the fragment's arguments.
     */
    private static final String ARG_TYPE = "mType";
    private static final String ARG_STR = "str";

    /**
     * Preset text lists keyed by position. The remark helpers read indices 2 and 3 of the list for
     * mPositionNum, so that key must exist and its list must hold at least four entries; otherwise
     * a NullPointerException or IndexOutOfBoundsException is thrown.
     */
    private Map<Integer, List<String>> mListStr = new HashMap<>();

    /**
     * Label handed to DrawingActivity by startDrawing; it keeps this default text unless
     * reassigned.
     */
    private String mName = "文生图";
    /**
     * Selected tab for position8: 0, 1 or 2 highlights one label, and any other value leaves all
     * three grey.
     */
    private int mTabNumber;
    /**
     * Key into mListStr, also read from outside through getPositionNum.
     */
    private int mPositionNum;

    /**
     * Passed as-is to DrawingActivity, so it is null there if nothing assigns it first.
     */
    private DrawBean homeBean;

    /**
     * The View argument is not read; the signature only fits a click-listener method reference.
     */
    private void setRemarkFromSlot2(View view) {
        viewBinding.etRemark.setText(mListStr.get(mPositionNum).get(2));
    }

    private void setRemarkFromSlot3(View view) {
        viewBinding.etRemark.setText(mListStr.get(mPositionNum).get(3));
    }

    /**
     * Each setModel helper pins one index, so one helper can be bound to each option view.
     */
    private void setModel0(View view) {
        setModel(0);
    }

    private void setModel1(View view) {
        setModel(1);
    }

    private void setModel2(View view) {
        setModel(2);
    }

    /**
     * Same pattern for quality, orientation and background choices: the helper's suffix is the
     * index it passes.
     */
    private void setQuality0(View view) {
        setQuality(0);
    }

    private void setHengShuBan0(View view) {
        setHengShuBan(0);
    }

    private void setHengShuBan1(View view) {
        setHengShuBan(1);
    }

    private void setBackground0(View view) {
        setBackground(0);
    }

    private void setBackground1(View view) {
        setBackground(1);
    }

    private void setQuality1(View view) {
        setQuality(1);
    }

    private void setQuality2(View view) {
        setQuality(2);
    }

    private void setQuality3(View view) {
        setQuality(3);
    }

    /**
     * Calls tab1 only while the second input row is hidden, so tapping the active tab again does
     * not rerun the switch.
     */
    private void tab1IfHidden(View view) {
        if (viewBinding.linInput2.getVisibility() != View.VISIBLE) {
            tab1();
        }
    }

    /**
     * Mirror of tab1IfHidden: tab2 runs only while the second input row is visible.
     */
    private void tab2IfShown(View view) {
        if (viewBinding.linInput2.getVisibility() == View.VISIBLE) {
            tab2();
        }
    }

    private void startDrawing() {
        // Opens the drawing screen with mode 0 and the current homeBean and mName.
        DrawingActivity.startIntent(requireActivity(), homeBean, 0, mName);
    }

    public static int getPositionNum(AiDrawingMainFragment fragment) {
        return fragment.mPositionNum;
    }

    public static void invokeDesTabSet(AiDrawingMainFragment fragment) {
        fragment.desTabSet();
    }

    /**
     * Stores type and str in the arguments Bundle rather than in fields, so the framework restores
     * them if the fragment is recreated.
     */
    public static AiDrawingMainFragment newInstance(int type, String str) {
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        args.putString(ARG_STR, str);
        AiDrawingMainFragment fragment = new AiDrawingMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static void invokeAddPhoto(AiDrawingMainFragment fragment) {
        fragment.addPhoto();
    }

    public static void invokeTab1Radio(AiDrawingMainFragment fragment) {
        fragment.tab1Radio();
    }

    /**
     * Gallery limited to one image, with no camera tile, and Glide loading the thumbnails.
     */
    private void photo2() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .isDisplayCamera(false)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // An empty result does nothing, so any earlier selection and preview stay
                        // in place.
                        if (!result.isEmpty()) {
                            // Branches on the current mode: 2, 1, 3, 6, 5 and 9 each have their
                            // own slot, and any other value ignores the pick.
                            if (readPositionBar(AiDrawingMainFragment.this) == 2) {
                                // The path is saved first, and the preview is then decoded from
                                // the saved value rather than from the result.
                                writeImagePathTST(AiDrawingMainFragment.this, result.get(0).getRealPath());// 真实地址
                                viewBinding.linTST.setVisibility(View.GONE);
                                viewBinding.linTST2.setVisibility(View.VISIBLE);//显示删除图片样式
                                viewBinding.ivCompareTST.setImageBitmap(BitmapFactory.decodeFile(readImagePathTST(AiDrawingMainFragment.this)));
                            } else if (AiDrawingMainFragment.readPositionBar(AiDrawingMainFragment.this) == 1) {
                                AiDrawingMainFragment.writeImagePath(AiDrawingMainFragment.this, result.get(0).getRealPath());// 真实地址
                                viewBinding.linClickReference.setVisibility(View.GONE);
                                viewBinding.linClickReference2.setVisibility(View.VISIBLE);//显示删除图片样式
                                viewBinding.ivCompare.setImageBitmap(BitmapFactory.decodeFile(readImagePath(AiDrawingMainFragment.this)));
                            } else if (readPositionBar(AiDrawingMainFragment.this) == 3) {
                                setImagePattXiangSiTuXiang(AiDrawingMainFragment.this, result.get(0).getRealPath());// 真实地址
                                viewBinding.linClickReferenceXiangSiTuXiang.setVisibility(View.GONE);
                                viewBinding.linClickReferenceXiangSiTuXiang2.setVisibility(View.VISIBLE);
                                viewBinding.imgXiangSiTuXiangSet.setImageBitmap(BitmapFactory.decodeFile(readImagePattXiangSiTuXiang(AiDrawingMainFragment.this)));
                                // calWidthHeight returns strings. Entries 0 and 1 are parsed as
                                // width and height, and a non-numeric value throws
                                // NumberFormatException. Entry 2 is stored as text and shown in
                                // tv.
                                String[] array = BitmapUtils.calWidthHeight(AiDrawingMainFragment.readImagePattXiangSiTuXiang(AiDrawingMainFragment.this));
                                MyApplication.getContext().mIdBHeight = array[2];
                                MyApplication.getContext().mWidth = Integer.parseInt(array[0]);
                                MyApplication.getContext().mHeight = Integer.parseInt(array[1]);
                                viewBinding.tv.setText("" + MyApplication.getContext().mIdBHeight);
                            } else if (readPositionBar(AiDrawingMainFragment.this) == 6) {
                                // In mode 6 the flag selects the SSSS slot and views. Without the
                                // flag, the picked image behaves like mode 3 but leaves the
                                // application-wide size fields unchanged.
                                if (getFlagIsSSSS(AiDrawingMainFragment.this)) {
                                    setImagePattXiangSiTuXiangSSSS(AiDrawingMainFragment.this, result.get(0).getRealPath());// 真实地址
                                    viewBinding.linClickReferenceXiangSiTuXiangSSSS.setVisibility(View.GONE);
                                    viewBinding.linClickReferenceXiangSiTuXiang2SSSS.setVisibility(View.VISIBLE);
                                    viewBinding.imgXiangSiTuXiangSetSSSS.setImageBitmap(BitmapFactory.decodeFile(getImagePattXiangSiTuXiangSSSS(AiDrawingMainFragment.this)));
                                    String[] array = BitmapUtils.calWidthHeight(AiDrawingMainFragment.getImagePattXiangSiTuXiangSSSS(AiDrawingMainFragment.this));
                                    MyApplication.getContext().mIdBHeight = array[2];
                                    MyApplication.getContext().mWidth = Integer.parseInt(array[0]);
                                    MyApplication.getContext().mHeight = Integer.parseInt(array[1]);
                                    viewBinding.tv.setText("" + MyApplication.getContext().mIdBHeight);
                                } else {
                                    setImagePattXiangSiTuXiang(AiDrawingMainFragment.this, result.get(0).getRealPath());// 真实地址
                                    viewBinding.linClickReferenceXiangSiTuXiang.setVisibility(View.GONE);
                                    viewBinding.linClickReferenceXiangSiTuXiang2.setVisibility(View.VISIBLE);
                                    viewBinding.imgXiangSiTuXiangSet.setImageBitmap(BitmapFactory.decodeFile(readImagePattXiangSiTuXiang(AiDrawingMainFragment.this)));
                                }
                            } else if (readPositionBar(AiDrawingMainFragment.this) == 5) {
                                // Mode 5 stores its own path and shows the size text in
                                // tvChongHuiSet instead of tv.
                                setImageChongHui(AiDrawingMainFragment.this, result.get(0).getRealPath());// 真实地址
                                viewBinding.linClickReferenceChongHui.setVisibility(View.GONE);
                                viewBinding.linClickReferenceChongHui2.setVisibility(View.VISIBLE);
                                viewBinding.imgChongHuiSet.setImageBitmap(BitmapFactory.decodeFile(getImageChongHui(AiDrawingMainFragment.this)));
                                String[] array = BitmapUtils.calWidthHeight(getImageChongHui(AiDrawingMainFragment.this));
                                MyApplication.getContext().mIdBHeight = array[2];
                                MyApplication.getContext().mWidth = Integer.parseInt(array[0]);
                                MyApplication.getContext().mHeight = Integer.parseInt(array[1]);
                                viewBinding.tvChongHuiSet.setText("" + MyApplication.getContext().mIdBHeight);
                            } else if (readPositionBar(AiDrawingMainFragment.this) == 9) {
                                // Mode 9 decodes the whole bitmap just to check its dimensions. A
                                // null decode is rejected together with oversize images.
                                Bitmap decodeFile = BitmapFactory.decodeFile(result.get(0).getRealPath());
                                // Accepted size is 512 to 4096 pixels on each side. For example,
                                // 600×5000 fails here, 400×800 fails the next check, and 1000×1000
                                // passes both.
                                if (decodeFile == null || decodeFile.getWidth() > 4096 || decodeFile.getHeight() > 4096) {
                                    ToastUtils.showToast(requireActivity(), "图像分辨率：不低于512×512像素且不超过4096×4096像素");
                                    return;
                                } else if (decodeFile.getWidth() < 512 || decodeFile.getHeight() < 512) {
                                    ToastUtils.showToast(requireActivity(), "图像分辨率：不低于512×512像素且不超过4096×4096像素");
                                    return;
                                } else if (FileUtils.getFileSize(result.get(0).getRealPath()) > 10 * 1024 * 1024) {
                                    ToastUtils.showToast(requireActivity(), "图像大小：不超过10MB");
                                    return;
                                }
                                // The path reaches the application-wide imageCyhb field only after
                                // all three checks pass, and the preview is decoded from that
                                // field.
                                MyApplication.getContext().imageCyhb = result.get(0).getRealPath();
                                viewBinding.linImportArtwork.setVisibility(View.GONE);
                                viewBinding.linImportArtwork222.setVisibility(View.VISIBLE);
                                viewBinding.imgImportArtwork.setImageBitmap(BitmapFactory.decodeFile(MyApplication.getContext().imageCyhb));
                            }
                        }
                    }

                    // Cancelling the gallery changes nothing.
                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void picture() {
        // Returns at once when ClickUtils.canOperate is false, before any permission work starts.
        if (!ClickUtils.canOperate()) {
            return;
        }
        // On API 30 and above, image access depends on all-files access, not on the runtime
        // storage permission.
        if (Build.VERSION.SDK_INT >= 30) {
            if (Environment.isExternalStorageManager()) {
                addPhoto();
            } else {
                try {
                    // The hint stays visible while the dialog is open, and the ok callback hides
                    // it whatever the answer.
                    viewBinding.tvVisibleHint.setVisibility(View.VISIBLE);
                    PublicDialog dialog = PublicDialog.newInstance(24);
                    dialog.setDialog(new IDialogCallBack() {
                        @Override
                        public void ok(String str) {
                            // Only the answer "1" opens this package's all-files access settings
                            // page. Any other answer just closes the hint.
                            if (str.equals("1")) {
                                //打开所有文件管理
                                Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                                intent.setData(Uri.parse("package:" + MyApplication.getContext().getPackageName()));
                                startActivity(intent);
                            }
                            viewBinding.tvVisibleHint.setVisibility(View.GONE);
                        }
                    });
                    dialog.show(getChildFragmentManager(), "PublicDialog");
                } catch (Exception e) {
                    Intent intent = new Intent();
                    intent.setAction(android.provider.Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                    startActivity(intent);
                }
            }
        } else {
            // Below API 30, PermissionUtil requests the read/write storage permissions. Both
            // outcomes hide the hint, and only consent goes on to addPhoto.
            viewBinding.tvVisibleHint.setVisibility(View.VISIBLE);
            PermissionUtil.requestPermission(requireActivity()
                    , "存储权限，用于浏览本地图片"
                    , PermissionUtil.writeReadPermission
                    , new PermissionUtil.PermissionCallback() {
                        @Override
                        public void onConsent() {
                            viewBinding.tvVisibleHint.setVisibility(View.GONE);
                            invokeAddPhoto(AiDrawingMainFragment.this);
                        }

                        @Override
                        public void onReject() {
                            viewBinding.tvVisibleHint.setVisibility(View.GONE);
                        }
                    });
        }
    }

    /**
     * The parameter shadows the field, so it is stored first. Each label then turns blue with its
     * underline visible when selected, or grey with the underline INVISIBLE so the row keeps its
     * height. For example, 1 highlights only tv2Tx and view2Tx.
     */
    private void position8(int mTabNumber) {
        this.mTabNumber = mTabNumber;

        viewBinding.tv1FXKT.setTextColor(mTabNumber == 0 ? Color.parseColor("#25A6FF") : Color.parseColor("#7C7F8C"));
        viewBinding.view1FXKT.setVisibility(mTabNumber == 0 ? View.VISIBLE : View.INVISIBLE);

        viewBinding.tv2Tx.setTextColor(mTabNumber == 1 ? Color.parseColor("#25A6FF") : Color.parseColor("#7C7F8C"));
        viewBinding.view2Tx.setVisibility(mTabNumber == 1 ? View.VISIBLE : View.INVISIBLE);

        viewBinding.tv3Xz.setTextColor(mTabNumber == 2 ? Color.parseColor("#25A6FF") : Color.parseColor("#7C7F8C"));
        viewBinding.view3Xz.setVisibility(mTabNumber == 2 ? View.VISIBLE : View.INVISIBLE);
    }

}
