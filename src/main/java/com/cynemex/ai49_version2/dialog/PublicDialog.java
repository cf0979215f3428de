/*
 * Builds one reusable confirmation dialog whose message, button labels and click handlers are
 * chosen by an integer type. createPublicDialog records the type both in the shared static field
 * and in the dialog's arguments, and sets up a transparent, centered frame that the user cannot
 * dismiss by back press or an outside tap. The caller then attaches an IDialogCallBack, or for
 * type 6 an IDialogCallBack2, and shows the dialog. When the library asks for the view, createView
 * restores the type and runs one branch of a long if-chain. Branches that install their own
 * handlers return early; the rest fall through to the shared confirmDefault/cancelDefault pair.
 * Confirm handlers report "1" through the callback, and a few negative buttons report other codes.
 */
package com.cynemex.ai49_version2.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.ytkyangge.huihua.R;
import com.cynemex.ai49_version2.entity.IDialogCallBack;
import com.cynemex.ai49_version2.entity.IDialogCallBack2;

public class PublicDialog extends AbsBaseCircleDialog {
    /**
     * Receives a string code: "1" for a confirm in most types, "2" for the negative button of the
     * permission prompts (types 24, 25 and 27), and "3" for the negative button of type 157. Only
     * the three permission pairs check it for null, so every other type that calls it needs it set
     * before the user can tap.
     */
    public IDialogCallBack callBack;
    /**
     * Read only by type 6, and only if it is already set when createView runs; its ok("") and
     * cancel() then take the place of the callBack handlers.
     */
    public IDialogCallBack2 callBack2;
    // 决定弹窗显示的文字和按钮事件
    public static int dialogType;
    /**
     * dialogType is static, so this factory sets it for every instance at once. Each dialog also
     * keeps its own type in its arguments, and createView restores it before the view is built.
     */
    public static PublicDialog createPublicDialog(int type) {
        dialogType=type;
        PublicDialog dialog = new PublicDialog();
        Bundle args = new Bundle();
        // This key is read back in createView, so each instance keeps its own type even after a
        // later factory call overwrites the static field.
        args.putInt("dialogType", type);
        dialog.setArguments(args);
        // Together with the next line, this means the user can close the dialog only through one
        // of its two buttons.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setWidth(0.8f);
        dialog.setGravity(Gravity.CENTER);
        // 透明背景
        dialog.setBackgroundColor(Color.parseColor("#00000000"));
        return dialog;
    }

    /**
     * The callbacks are not kept when the system recreates this dialog, e.g. on rotation, so the
     * recreated one closes rather than fail on a tap.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) dismissAllowingStateLoss();
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        // Example: dialogs created with types 2 and then 5 leave the static at 5; when the first
        // dialog builds its view, this line resets the static to 2 from its arguments, so it shows
        // the exit text. The fallback value is used only when the key is absent.
        if (getArguments() != null) {
            dialogType = getArguments().getInt("dialogType", dialogType);
        }
        // Every branch shares this layout. Listeners go on the two LinearLayouts, not on the label
        // TextViews, and any view that a branch leaves untouched keeps the layout's own text.
        View view= inflater.inflate(R.layout.dialog_public,container,false);
        LinearLayout no_click=view.findViewById( R.id.tvNoClick);
        TextView noClicks=view.findViewById( R.id.tvnoclicks);
        TextView contentText=view.findViewById( R.id.tvContext);
        TextView click=view.findViewById( R.id.tvClickYes);
        LinearLayout yes_click=view.findViewById( R.id.tvOkClick);
        // Types 1, 3, 7, 9, 13, 15, 16, 17, 18, 23, 91 and 92 set text only and fall through to
        // the default handlers at the end, as does any unlisted type, which shows the layout's own
        // texts.
        if (dialogType==1){
            contentText.setText("是否删除收藏记录？");
            click.setText("是");
            noClicks.setText("否 ");
        }else if (dialogType==2){
            contentText.setText("是否退出应用？");
            click.setText("退出");
            noClicks.setText("取消");
            no_click.setOnClickListener(this::cancelExit);
            yes_click.setOnClickListener(this::confirmExit);
            // Each branch that installs its own handlers returns here; falling through would let
            // the default assignment at the end overwrite them.
            return view;
        }
        else if (dialogType==3){
            contentText.setText("你还未同意并勾选用户协议 ！");
            click.setText("知道了");
            // With the negative button hidden, the confirm button is the only way out, and it runs
            // confirmDefault.
            no_click.setVisibility(View.GONE);
        }else if (dialogType==4){
            contentText.setText("是否确定注销该账号？\n注销后将会清除该账号所有数据！");
            click.setText("是");
            noClicks.setText("否");
            no_click.setOnClickListener(this::cancelAccountCancel);
            yes_click.setOnClickListener(this::confirmAccountCancel);
            return view;
        }else if (dialogType==5){
            contentText.setText("是否清空所有记录？");
            click.setText("删除");
            noClicks.setText("暂不");
            no_click.setOnClickListener(this::cancelClearAll);
            yes_click.setOnClickListener(this::confirmClearAll);
            return view;
        }else if (dialogType==6){
            contentText.setText("退出页面，即放弃本次操作");
            click.setText("是");
            noClicks.setText("否 ");
            // The choice is made when the view is built, so setCallBack2 has to be called before
            // the dialog is shown; a later call leaves the callBack handlers in place.
            if(callBack2 != null) {
                yes_click.setOnClickListener(this::confirmLeaveWithCallback);
                no_click.setOnClickListener(this::cancelLeaveWithCallback);
            } else {
                no_click.setOnClickListener(this::cancelLeave);
                yes_click.setOnClickListener(this::confirmLeave);
            }
            return view;
        }else if (dialogType==7){
            contentText.setText("还未登录，是否立即登录？");
            click.setText("去登录");
            noClicks.setText("返回");
        }else if (dialogType==8){
            contentText.setText("是否清空所有记录？");
            click.setText("是");
            noClicks.setText("否");
            no_click.setOnClickListener(this::cancelClearRecords);
            yes_click.setOnClickListener(this::confirmClearRecords);
            return view;
        }else if (dialogType==9){
            contentText.setText("删除后不能恢复，是否删除此智能体？");
            click.setText("是");
            noClicks.setText("否");
        }else if (dialogType==10){
            contentText.setText("是否清空所有记录？");
            click.setText("删除");
            noClicks.setText("暂不");
            no_click.setOnClickListener(this::cancelClearRecordsAlt);
            yes_click.setOnClickListener(this::confirmClearRecordsAlt);
            return view;
        }else if (dialogType==11){
            contentText.setText("是否清空所有记录");
            click.setText("是");
            noClicks.setText("否");
            no_click.setOnClickListener(this::cancelClearRecordsPlain);
            yes_click.setOnClickListener(this::confirmClearRecordsPlain);
            return view;
        }else if (dialogType==12){
            contentText.setText("是否退出账户？");
            click.setText("退出账号");
            noClicks.setText("继续使用");
            no_click.setOnClickListener(this::cancelLogout);
            yes_click.setOnClickListener(this::confirmLogout);
            return view;
        }else if(dialogType==13){
            contentText.setText("保存和导出文件需要文件存储权限，是否现在去获取？");
            click.setText("是");
            noClicks.setText("否 ");
        }else if(dialogType==14){
            contentText.setText("是否删除上下文关联？");
            click.setText("删除");
            noClicks.setText("暂不");
            no_click.setOnClickListener(this::cancelDeleteContext);
            yes_click.setOnClickListener(this::confirmDeleteContext);
            return view;
        }
        else if(dialogType==15){
            contentText.setText("获得文件存储权限才可以正常访问相册图片，请授予存储权限~");
            click.setText("获取权限");
            noClicks.setText("取消");
        }else if(dialogType==16){
            contentText.setText("您创建的提示词有不当词汇，请修改后再使用！");
            click.setText("去修改");
            noClicks.setText("取消");
        }else if(dialogType==17){
            // Only the message changes here; both buttons keep the layout's default labels.
            contentText.setText("未创建完成，是否放弃创建？");
        }else if(dialogType==18){
            contentText.setText("是否放弃本次操作？");
        }else if(dialogType==19){
            contentText.setText("此操作为VIP会员专享，请\n先解锁VIP会员！");
            click.setText("解锁VIP");
            noClicks.setText("取消");
            no_click.setOnClickListener(this::cancelUnlockVip);
            yes_click.setOnClickListener(this::confirmUnlockVip);
            return view;
        }else if(dialogType==20){
            contentText.setText("确认删除该作品吗？");
            click.setText("是");
            noClicks.setText("否");
            no_click.setOnClickListener(this::cancelDeleteWork);
            yes_click.setOnClickListener(this::confirmDeleteWork);
            return view;
        }else if(dialogType==21){
            contentText.setText("确定下载此图片吗？");
            click.setText("是");
            noClicks.setText("否");
            no_click.setOnClickListener(this::cancelDownloadImage);
            yes_click.setOnClickListener(this::confirmDownloadImage);
            return view;
        }else if(dialogType==22){
            contentText.setText("是否确认删除记录？");
            click.setText("是");
            noClicks.setText("否");
            no_click.setOnClickListener(this::cancelConfirmDelete);
            yes_click.setOnClickListener(this::confirmConfirmDelete);
            return view;
        }else if(dialogType==23){
            contentText.setText("是否删除该记录？");
            click.setText("是");
            noClicks.setText("否");
        }else if(dialogType==24){
            contentText.setText("导入文件需要文件存储权限，是否现在去获取？");
            click.setText("是");
            noClicks.setText("否 ");
            // Both buttons report to callBack, "1" for yes and "2" for no, and both handlers skip
            // the call when no callback is set. Types 25 and 27 follow the same pattern.
            yes_click.setOnClickListener(this::confirmImportPermission);
            no_click.setOnClickListener(this::denyImportPermission);
            return view;
        }else if(dialogType==25){
            contentText.setText("分享文件需要文件存储权限，是否现在去获取？");
            click.setText("是");
            noClicks.setText("否 ");
            yes_click.setOnClickListener(this::confirmSharePermission);
            no_click.setOnClickListener(this::denySharePermission);
            return view;
        }else if(dialogType==26){
            contentText.setText("请确保照片已获得本人授权同意");
            click.setText("同意");
            noClicks.setText("拒绝");
            no_click.setOnClickListener(this::cancelPhotoConsent);
            yes_click.setOnClickListener(this::confirmPhotoConsent);
            return view;
        }else if(dialogType==27){
            contentText.setText("保存文件需要文件存储权限，是否现在去获取？");
            click.setText("是");
            noClicks.setText("否 ");
            yes_click.setOnClickListener(this::confirmSavePermission);
            no_click.setOnClickListener(this::denySavePermission);
            return view;
        }else if(dialogType==91){
            contentText.setText("是否删除此对话？");
            click.setText("是");
            noClicks.setText("否");
        }else if(dialogType==92){
            contentText.setText("是否清除描述文本？");
            click.setText("是");
            noClicks.setText("否");
        }
        else if (dialogType==102){
            contentText.setText("是否删除该记录？");
            click.setText("删除");
            noClicks.setText("暂不");
            no_click.setOnClickListener(this::cancelDeleteRecordItem);
            yes_click.setOnClickListener(this::confirmDeleteRecordItem);
            return view;
        }else if (dialogType==156){
            contentText.setText("是否清空所有对话记录？");
            click.setText("删除");
            noClicks.setText("暂不");
            no_click.setOnClickListener(this::cancelClearDialogs);
            yes_click.setOnClickListener(this::confirmClearDialogs);
            return view;
        }else if (dialogType==157){
            contentText.setText("是否确认退出应用？");
            click.setText("是");
            noClicks.setText("否");
            yes_click.setOnClickListener(this::confirmExitApp);
            // Unlike the other types, the negative button here also notifies the caller, with "3",
            // before the dialog closes.
            no_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callBack.ok("3");
                    PublicDialog.this.dismiss();
                }
            });
            return view;
        }

        // Default pair for every type without its own handlers: confirm reports "1" and closes,
        // while cancel only closes.
        yes_click.setOnClickListener(this::confirmDefault);
        no_click.setOnClickListener(this::cancelDefault);
        return view;

    }

    private void cancelExit(View view) {
        dismiss();
    }

    private void confirmExit(View view) {
        dismiss();
        callBack.ok("1");
    }


    /**
     * Returns this, so the call can be chained onto createPublicDialog before the dialog is shown.
     */
    public PublicDialog setCallBack(IDialogCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    /**
     * Returns void, unlike setCallBack, so it cannot be chained; it must run before createView for
     * type 6 to use it.
     */
    public void setCallBack2(IDialogCallBack2 callBack2) {
        this.callBack2 = callBack2;
    }

    /**
     * Reports before dismissing, the reverse of most type-specific confirm handlers. It serves
     * every fall-through type, including type 3, where it is the only button.
     */
    private void confirmDefault(View view) {
        callBack.ok("1");
        dismiss();
    }
    // 点击否/取消的事件
    private void cancelDefault(View view) {
       dismiss();
        // 取消窗口即可
    }
    private void cancelClearAll(View view) {
        dismiss();
    }

    private void confirmClearAll(View view) {
        dismiss();
        callBack.ok("1");
    }

    private void confirmClearRecords(View view) {
        dismiss();
        callBack.ok("1");
    }

    private void cancelClearRecords(View view) {
        dismiss();
    }

    private void confirmLeave(View view) {
        dismiss();
        callBack.ok("1");
    }

    private void cancelLeave(View view) {
        dismiss();
        // 取消窗口即可
    }
    // callBack2专用回调方法 - 点击"是"按钮时调用
    private void confirmLeaveWithCallback(View view) {
        dismiss();
        // Passes an empty string rather than the "1" that the callBack handlers send.
        callBack2.ok("");
    }

    // callBack2专用回调方法 - 点击"否"按钮时调用
    private void cancelLeaveWithCallback(View view) {
        dismiss();
        // Apart from the permission prompts and type 157, this is the only negative-button handler
        // that notifies a callback.
        callBack2.cancel();
    }

    private  void confirmClearRecordsPlain(View view) {
        dismiss();
        callBack.ok("1");
    }

    private  void cancelClearRecordsPlain(View view) {
    dismiss();
    }

    private  void confirmClearRecordsAlt(View view) {
        dismiss();
        callBack.ok("1");
    }

    private  void cancelClearRecordsAlt(View view) {
        dismiss();
    }

    /**
     * Like confirmDefault and confirmExitApp, this reports "1" before dismissing.
     */
    private  void confirmLogout(View view) {
        callBack.ok("1");
        dismiss();
    }

    private  void cancelLogout(View view) {
        dismiss();
    }

    private  void confirmDeleteContext(View view) {
        dismiss();
        callBack.ok("1");
    }

    private  void cancelDeleteContext(View view) {
        dismiss();
    }
    private void confirmImportPermission(View view) {
        // The null check lets this prompt close even when no callback was attached.
        if (callBack != null) {
            callBack.ok("1");
        }
        dismiss();
    }

    private void denyImportPermission(View view) {
        if (callBack != null) {
            // "2" tells the caller that the user declined to grant the permission now.
            callBack.ok("2");
        }
        dismiss();
    }

    private void confirmAccountCancel(View view){
        dismiss();
        callBack.ok("1");
    }

    private void cancelAccountCancel(View view){
        dismiss();
    }

    private void confirmSharePermission(View view) {
        if (callBack != null) {
            callBack.ok("1");
        }
        dismiss();
    }

    private void denySharePermission(View view) {
        if (callBack != null) {
            callBack.ok("2");
        }
        dismiss();
    }
    private void confirmSavePermission(View view) {
        if (callBack != null) {
            callBack.ok("1");
        }
        dismiss();
    }

    private void denySavePermission(View view) {
        if (callBack != null) {
            callBack.ok("2");
        }
        dismiss();
    }
    private  void confirmDeleteRecordItem(View view) {
        dismiss();
        callBack.ok("1");
    }

    private  void cancelDeleteRecordItem(View view) {
        dismiss();
    }
    private  void confirmClearDialogs(View view) {
        dismiss();
        callBack.ok("1");
    }
    private  void cancelClearDialogs(View view) {
        dismiss();
    }
    /**
     * Used only by type 157; its negative button is the anonymous listener that sends "3".
     */
    private  void confirmExitApp(View view) {
        callBack.ok("1");
        dismiss();
    }
    private  void cancelPhotoConsent(View view) {
        dismiss();
    }

    private  void confirmPhotoConsent(View view) {
        dismiss();
        callBack.ok("1");
    }
    private  void confirmConfirmDelete(View view) {
        dismiss();
        callBack.ok("1");
    }

    private  void cancelConfirmDelete(View view) {
        dismiss();
    }
    private  void confirmDownloadImage(View view) {
        dismiss();
        callBack.ok("1");
    }

    private  void cancelDownloadImage(View view) {
        dismiss();
    }
    private  void confirmDeleteWork(View view) {
        dismiss();
        callBack.ok("1");
    }

    private  void cancelDeleteWork(View view) {
        dismiss();
    }
    /**
     * Type 19's confirm: it closes, then reports "1" without a null check, like the other
     * type-specific confirm handlers outside the permission prompts.
     */
    private  void confirmUnlockVip(View view) {
        dismiss();
        callBack.ok("1");
    }

    private  void cancelUnlockVip(View view) {
        dismiss();
    }
}
