/*
 * Wires up the controls of the AI drawing fragment: clear buttons for several description fields,
 * the generate button, a reference-mode tab, two example pages and three option dialogs. Each
 * clear button goes through dialog92, which shows a confirmation PublicDialog and empties the
 * field chosen by a numeric type only when the user confirms. The option dialogs report back with
 * a string, and the fragment then reads the chosen values from lists held on the MyApplication
 * instance. mPositionNum links desTabSet to the example handlers, which look up mListStr by the
 * current page. Many small handlers only forward a click to a helper with a fixed argument.
 */
package com.cynemex.ai49.ui;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.NetworkUtils;
import com.ytkyangge.huihua.R;
import com.cynemex.ai49.MyApplication;
import com.cynemex.ai49.databinding.FragmentAiDrawingBinding;
import com.cynemex.ai49.dialog.DialogHeightDG;
import com.cynemex.ai49.dialog.DialogHeightJT;
import com.cynemex.ai49.dialog.DialogHeightSJ;
import com.cynemex.ai49.dialog.PublicDialog;
import com.cynemex.ai49.entity.IDialogCallBack;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import utils.ClickUtils;
import utils.ToastUtils;

public class AiDrawingMainFragment extends BaseFragment<FragmentAiDrawingBinding> {
    /**
     * Current example page, either 0 or 1; desTabSet flips it, and the example handlers use it as
     * the key into mListStr.
     */
    private int mPositionNum;
    /**
     * Example texts keyed by page number; before an example is tapped it must hold a list for the
     * current mPositionNum with at least two entries.
     */
    private Map<Integer, List<String>>mListStr=new HashMap<>();
    /**
     * Reference mode starts as "repaint"; tapping the style tab sets it to "refonly".
     */
    private String ref_mode = "repaint";
    /**
     * Written just before picture() by the two reference pickers: false for the plain one, true
     * for the SSSS one.
     */
    private boolean mFlagIsSSSS;
    private String imageChongHui;
    private String imagePattXiangSiTuXiang;
    private String imagePattXiangSiTuXiangSSSS;

    /**
     * Registers the click listeners; each clear button checks only its own field and passes its
     * own type code to dialog92.
     */
    private void clicks() {
        // 清空描述
        viewBinding.llClear.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed before the test, so a field holding only spaces opens no
                // confirmation.
                if (!TextUtils.isEmpty(viewBinding.etRemark.getText().toString().trim())){
                    dialog92(0);
                }
            }
        });
        viewBinding.llClearNFZMSSC.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(viewBinding.etRemarkFZMSSC.getText().toString().trim())){
                    dialog92(1);
                }
            }
        });
        viewBinding.llClearXiangSi.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(viewBinding.etRemarkXiangSi.getText().toString().trim())){
                    dialog92(2);
                }
            }
        });
        viewBinding.llClearPoster.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(viewBinding.etRemarkPoster.getText().toString().trim())){
                    // The poster fields use codes 8 to 11 rather than continuing from 2, and
                    // dialog92 must map the same codes.
                    dialog92(8);
                }
            }
        });
        viewBinding.llClearPosterSubhead.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(viewBinding.etRemarkPosterSubhead.getText().toString().trim())){
                    dialog92(9);
                }
            }
        });
        viewBinding.llClearmainBody.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(viewBinding.etRemarkPosterMainBody.getText().toString().trim())){
                    dialog92(10);
                }
            }
        });
        viewBinding.llClearDes.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(viewBinding.etRemarkPosterDes.getText().toString().trim())){
                    dialog92(11);
                }
            }
        });
        // 开始生成
        viewBinding.tvCommitNet.setOnClickListener( view -> {
            // Network is checked first and an offline tap only shows a toast; when online but
            // ClickUtils.canOperate() returns false, the tap is dropped silently and
            // processAIParams is not called.
            if (NetworkUtils.isConnected()){
                if (ClickUtils.canOperate()) {
                    processAIParams();
                }
            }else {
                ToastUtils.showToast(requireActivity(),"网络异常");
            }

        });

        viewBinding.linContext.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cknr();
            }
        });
        viewBinding.linCkStyle.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switches to reference-style mode: the style label turns blue, the content label
                // grey, and the two indicator views swap, with INVISIBLE keeping the first view's
                // space in the layout.
                ref_mode = "refonly";
                viewBinding.tvCkStyle.setTextColor(Color.parseColor("#25A6FF"));
                viewBinding.tvCkContext.setTextColor(Color.parseColor("#7C7F8C"));
                viewBinding.cknrView1.setVisibility(View.INVISIBLE);
                viewBinding.cknrView2.setVisibility(View.VISIBLE);
            }
        });


    }

    /**
     * Flips between the two example pages. Page 0 shows four example texts with the fourth hint
     * and icon visible; page 1 sets three texts and hides the fourth, leaving tvExample4's old
     * text in place. The arrow icons and the page counter ("1" or "2") swap to match.
     */
    private void desTabSet() {
        if(mPositionNum==0){
            mPositionNum=1;
            viewBinding.tvSetSL.setText("2");
            viewBinding.imgRight.setImageResource(R.mipmap.iconrigh_n);
            viewBinding.imgLeft.setImageResource(R.mipmap.iconleft_s);
            viewBinding.tvExample.setText(getString(R.string.hint_copytext5));
            viewBinding.tvExample2.setText(getString(R.string.hint_copytext6));
            viewBinding.tvExample3.setText(getString(R.string.hint_copytext7));
            viewBinding.clickHint4.setVisibility(View.GONE);
            viewBinding.imgXX4.setVisibility(View.GONE);
        }else {
            mPositionNum=0;
            viewBinding.tvSetSL.setText("1");
            viewBinding.imgRight.setImageResource(R.mipmap.iconrigh_s);
            viewBinding.imgLeft.setImageResource(R.mipmap.iconleft_n);
            viewBinding.tvExample.setText(getString(R.string.hint_copytext1));
            viewBinding.tvExample2.setText(getString(R.string.hint_copytext2));
            viewBinding.tvExample3.setText(getString(R.string.hint_copytext3));
            viewBinding.tvExample4.setText(getString(R.string.hint_copytext4));
            viewBinding.clickHint4.setVisibility(View.VISIBLE);
            viewBinding.imgXX4.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows confirmation dialog 92 and, only when its ok callback fires, empties the field
     * matching type: 0 etRemark, 1 FZMSSC, 2 XiangSi, and 8 to 11 the four poster fields. Any
     * other type still shows the dialog but clears nothing. The callback captures type, so each
     * dialog clears the field that opened it.
     */
    private void dialog92(int type){
        PublicDialog dialog = PublicDialog.newInstance(92);
        dialog.setDialog(new IDialogCallBack() {
            @Override
            public void ok(String toString) {
                if (type==0){
                    viewBinding.etRemark.setText("");
                }else if (type==1){
                    viewBinding.etRemarkFZMSSC.setText("");
                }else if (type==2){
                    viewBinding.etRemarkXiangSi.setText("");
                }else if (type==8){
                    viewBinding.etRemarkPoster.setText("");
                }else if (type==9){
                    viewBinding.etRemarkPosterSubhead.setText("");
                }else if (type==10){
                    viewBinding.etRemarkPosterMainBody.setText("");
                }else if (type==11){
                    viewBinding.etRemarkPosterDes.setText("");
                }
            }
        });
        dialog.show(getChildFragmentManager(), "childFragment");
    }

    /**
     * Attaches the three option rows; each opens its own height dialog and, when that dialog
     * returns, updates a hint and label pair from the matching selection list on MyApplication.
     */
    private void fzmsMenuSet() {
        viewBinding.linYsjSJ.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogHeightSJ dialoga = DialogHeightSJ.newInstance();
                dialoga.setDialog(new DialogHeightSJ.HeightSJCallback() {
                    @Override
                    public void ok(String toString) {
                        // A result of "1" hides the hint and shows the first list entry. The loop
                        // acts only at index 0, so with entries ["a","b"] the label shows "a";
                        // with an empty list the hint is hidden and the label keeps its previous
                        // state.
                        if (toString.equals("1")){
                            viewBinding.tvHintSJ1.setVisibility(View.GONE);
                            for (int i=0;i<MyApplication.getContext().appListSelectedSJ.size();i++){
                                if (i==0){
                                    viewBinding.tvDelSJ1.setVisibility(View.VISIBLE);
                                    viewBinding.tvDelSJ1.setText(MyApplication.getContext().appListSelectedSJ.get(0));
                                }
                            }
                        }else {
                            // Any result other than "1" hides the label and brings the hint back.
                            viewBinding.tvDelSJ1.setVisibility(View.GONE);
                            viewBinding.tvHintSJ1.setVisibility(View.VISIBLE);
                        }

                    }

                    // Count updates from the dialog are ignored.
                    @Override
                    public void num(int num) {

                    }
                });
                dialoga.show(getChildFragmentManager(), "DialogHeightXSC");
            }
        });
        viewBinding.linJt.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogHeightJT dialoga = DialogHeightJT.newInstance();
                dialoga.setDialog(new DialogHeightJT.HeightJTCallback() {
                    @Override
                    public void ok(String toString) {
                        // Same pattern as the SJ row, reading appListSelectedJT.
                        if (toString.equals("1")){
                            viewBinding.tvHintJT.setVisibility(View.GONE);
                            for (int i=0;i<MyApplication.getContext().appListSelectedJT.size();i++){
                                if (i==0){
                                    viewBinding.tvDelJT.setVisibility(View.VISIBLE);
                                    viewBinding.tvDelJT.setText(MyApplication.getContext().appListSelectedJT.get(0));
                                }
                            }
                        }else {
                            viewBinding.tvDelJT.setVisibility(View.GONE);
                            viewBinding.tvHintJT.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    public void num(int num) {

                    }
                });
                dialoga.show(getChildFragmentManager(), "DialogHeightXSC");
            }
        });
        viewBinding.linDG.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogHeightDG dialoga = DialogHeightDG.newInstance();
                dialoga.setDialog(new DialogHeightDG.HeightDGCallback() {
                    @Override
                    public void ok(String toString) {
                        // Same pattern again, reading appListSelectedDG.
                        if (toString.equals("1")){
                            viewBinding.tvHintDG.setVisibility(View.GONE);
                            for (int i=0;i<MyApplication.getContext().appListSelectedDG.size();i++){
                                if (i==0){
                                    viewBinding.tvDelDG.setVisibility(View.VISIBLE);
                                    viewBinding.tvDelDG.setText(MyApplication.getContext().appListSelectedDG.get(0));
                                }
                            }
                        }else {
                            viewBinding.tvDelDG.setVisibility(View.GONE);
                            viewBinding.tvHintDG.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    public void num(int num) {

                    }
                });
                dialoga.show(getChildFragmentManager(), "DialogHeightXSC");
            }
        });
    }

    /**
     * The passed string is not used; the call always goes on to photo2().
     */
    private void addPhotoCallback(String toString) {
        photo2();
    }

    private void onBackClick(View view) {
        // Hands back navigation to the host activity.
        requireActivity().onBackPressed();
    }

    // Keeps the touch gesture inside the view instead of letting the parent scroll
    private static boolean keepTouchInFirstEditor(View view, MotionEvent event) {
        // DOWN and MOVE stop the parent from intercepting; UP releases it so the parent can scroll
        // again on the next gesture. Returning false leaves the event to the view's own handling.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            view.getParent().requestDisallowInterceptTouchEvent(false);
        }
        return false;
    }

    /**
     * Same handling as keepTouchInFirstEditor, applied to a second view.
     */
    private static boolean keepTouchInSecondEditor(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            view.getParent().requestDisallowInterceptTouchEvent(false);
        }
        return false;
    }

    /**
     * Clears the XiangSi field at once, skipping the confirmation that dialog92(2) would ask for.
     */
    private void clearXiangSiRemark(View view) {
        viewBinding.etRemarkXiangSi.setText("");
    }

    /**
     * These plain pickers call picture() without touching mFlagIsSSSS, so it keeps the value set
     * by the last reference pick.
     */
    private void onPickPictureFirstClick(View view) {
        picture();
    }

    private void onPickPictureSecondClick(View view) {
        picture();
    }

    private void onPickPictureThirdClick(View view) {
        picture();
    }

    private void onPickReferenceClick(View view) {
        // The flag has to be written before picture() runs so that it is already set when the pick
        // starts.
        mFlagIsSSSS = false;
        picture();
    }

    private void onPickReferenceSSSSClick(View view) {
        mFlagIsSSSS = true;
        picture();
    }

    private void onPickPictureFourthClick(View view) {
        picture();
    }

    /**
     * Each clear handler forwards to its own numbered clearPath helper; clearPath3_1 is a helper
     * separate from clearPath3.
     */
    private void onClearPath1Click(View view) {
        clearPath1();
    }

    private void onClearPath2Click(View view) {
        clearPath2();
    }

    private void onClearPath3Click(View view) {
        clearPath3();
    }

    private void onClearPath3_1Click(View view) {
        clearPath3_1();
    }

    private void onClearPath4Click(View view) {
        clearPath4();
    }

    private void onClearPath9Click(View view) {
        clearPath9();
    }

    /**
     * The KZ handlers pass the fixed codes 0 to 4 to setKZ.
     */
    private void onSetKZ0Click(View view) {
        setKZ(0);
    }

    private void onSetKZ1Click(View view) {
        setKZ(1);
    }

    private void onSetKZ2Click(View view) {
        setKZ(2);
    }

    private void onSetKZ3Click(View view) {
        setKZ(3);
    }

    private void onSetKZ4Click(View view) {
        setKZ(4);
    }

    /**
     * The TXKGB handlers pass the fixed codes 0 to 5 to setTXKGB.
     */
    private void onSetTXKGB0Click(View view) {
        setTXKGB(0);
    }

    private void onSetTXKGB1Click(View view) {
        setTXKGB(1);
    }

    private void onSetTXKGB2Click(View view) {
        setTXKGB(2);
    }

    private void onSetTXKGB3Click(View view) {
        setTXKGB(3);
    }

    private void onSetTXKGB4Click(View view) {
        setTXKGB(4);
    }

    private void onSetTXKGB5Click(View view) {
        setTXKGB(5);
    }

    // Fills the description with an example text of the current example page
    private void onExampleFirstClick(View view) {
        viewBinding.etRemark.setText(mListStr.get(mPositionNum).get(0));
    }

    /**
     * Uses the second text of the current page; with mPositionNum at 1 this reads
     * mListStr.get(1).get(1).
     */
    private void onExampleSecondClick(View view) {
        viewBinding.etRemark.setText(mListStr.get(mPositionNum).get(1));
    }

}
