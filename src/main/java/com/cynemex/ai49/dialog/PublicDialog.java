/*
 * Shows a confirmation dialog whose message, button labels and click handling are chosen by an
 * integer code. newInstance stores the code in both the fragment arguments and a shared static
 * field, and createView reads it back to fill the dialog_public layout. Callers attach an
 * IDialogCallBack through setDialog, or an IDialogCallBack2 through setDialog2, before a button is
 * tapped, because the click handlers read these fields only at tap time. Only the code 6 branch
 * reads callback2; every other branch reports through callback.
 */
package com.cynemex.ai49.dialog;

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
import com.cynemex.ai49.entity.IDialogCallBack;
import com.cynemex.ai49.entity.IDialogCallBack2;

public class PublicDialog extends AbsBaseCircleDialog {

    /**
     * Static, so every instance shares it. newInstance also stores the flag in the arguments, and
     * createView reads the arguments, falling back to this only when no arguments are set.
     */
    private static int flag = 0;

    public PublicDialog() {
    }

    /**
     * Returns this so it can be chained after newInstance; setDialog2 returns nothing and cannot
     * be chained this way.
     */
    public PublicDialog setDialog(IDialogCallBack dialog) {
        this.callback = dialog;

        return this;
    }

    /**
     * Receives the result of most branches. ok("1") is the usual positive answer; codes 24 and 25
     * also send "2" and code 157 sends "3" for the negative button.
     */
    public IDialogCallBack callback;

    public void setDialog2(IDialogCallBack2 dialog2) {
        this.callback2 = dialog2;
    }

    /**
     * Read only by the code 6 branch, which uses it instead of callback whenever it is non-null.
     */
    public IDialogCallBack2 callback2;

    /**
     * Writes the code to both the static field and the arguments. The arguments stay with this
     * instance, while the static value is overwritten by the next newInstance call.
     */
    public static PublicDialog newInstance(int f) {
        flag = f;
        PublicDialog pd = new PublicDialog();
        Bundle args = new Bundle();
        args.putInt("flag", f);
        pd.setArguments(args);
        // Not cancelable, so the back key does not close it and only the buttons do.
        pd.setCancelable(false);
        pd.d(false);
        pd.m(0.8f);
        pd.g(Gravity.CENTER);
        pd.c(Color.parseColor("#00000000"));
        return pd;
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
    public View createView(final Context context, LayoutInflater inflater, ViewGroup container) {
        Bundle args = getArguments();
        // The arguments take priority. The static value is used only when there are no arguments
        // or they lack the "flag" key.
        int flag = args != null ? args.getInt("flag", PublicDialog.flag) : PublicDialog.flag;
        View view = inflater.inflate(R.layout.dialog_public, container, false);
        // llyNo and llyYes receive the click listeners; tvNo and tvYes only carry the button
        // labels.
        LinearLayout llyNo = view.findViewById(R.id.tvNoClick);
        TextView tvNo = view.findViewById(R.id.tvnoclicks);
        TextView tvMessage = view.findViewById(R.id.tvContext);
        TextView tvYes = view.findViewById(R.id.tvClickYes);

        LinearLayout llyYes = view.findViewById(R.id.tvOkClick);

        // Branches that end in return wire their own listeners. The others fall through to the
        // shared listeners at the bottom, and so does any code with no branch. For example, code 1
        // sets its texts and falls through, while code 99 keeps the layout's texts and still gets
        // the shared listeners.
        if (flag == 1) {
            tvMessage.setText("是否删除收藏记录？");
            tvYes.setText("是");
            tvNo.setText("否 ");
        } else if (flag == 2) {
            tvMessage.setText("是否退出应用？");
            tvYes.setText("退出");
            tvNo.setText("取消");
            // Here dismiss runs before the callback. Branches 12, 24, 25 and 157 and the shared
            // default instead call back first and dismiss afterwards.
            llyYes.setOnClickListener(v -> {
                dismiss();
                callback.ok("1");
            });
            llyNo.setOnClickListener(v -> dismiss());

            return view;
        } else if (flag == 3) {
            tvMessage.setText("你还未同意并勾选用户协议 ！");
            tvYes.setText("知道了");
            // The no button is hidden, so this acknowledgement has only the yes button, which is
            // wired by the shared default at the end.
            llyNo.setVisibility(View.GONE);
        } else if (flag == 4) {
            tvMessage.setText("是否确定注销该账号？\n注销后将会清除该账号所有数据！");
            tvYes.setText("是");
            tvNo.setText("否");
            llyYes.setOnClickListener(v -> {
                dismiss();
                callback.ok("1");
            });
            llyNo.setOnClickListener(v -> dismiss());
            return view;
        } else if (flag == 5) {
            tvMessage.setText("是否清空所有记录？");
            tvYes.setText("删除");
            tvNo.setText("暂不");


            llyYes.setOnClickListener(v -> {
                dismiss();
                callback.ok("1");
            });

            llyNo.setOnClickListener(v -> dismiss());

            return view;

        } else if (flag == 6) {
            tvMessage.setText("退出页面，即放弃本次操作");
            tvYes.setText("是");
            tvNo.setText("否 ");

            // With callback2 set, yes sends an empty string and no reports cancel(). Otherwise the
            // branch behaves like the other two-button branches through callback.
            if (callback2 != null) {
                llyYes.setOnClickListener(v -> {
                    dismiss();
                    callback2.ok("");
                });
                llyNo.setOnClickListener(v -> {
                    dismiss();
                    callback2.cancel();
                });
            } else {
                llyNo.setOnClickListener(v -> dismiss());

                llyYes.setOnClickListener(v -> {
                    dismiss();
                    callback.ok("1");
                });
            }

            return view;

        } else if (flag == 7) {
            tvMessage.setText("还未登录，是否立即登录？");
            tvYes.setText("去登录");
            tvNo.setText("返回");
        } else if (flag == 8) {
            tvMessage.setText("是否清空所有记录？");
            tvYes.setText("是");
            tvNo.setText("否");
            llyNo.setOnClickListener(v -> dismiss());
            llyYes.setOnClickListener(v -> {
                dismiss();
                callback.ok("1");
            });
            return view;
        } else if (flag == 9) {
            tvMessage.setText("删除后不能恢复，是否删除此智能体？");
            tvYes.setText("是");
            tvNo.setText("否");
        } else if (flag == 10) {
            tvMessage.setText("是否清空所有记录？");
            tvYes.setText("删除");
            tvNo.setText("暂不");
            llyNo.setOnClickListener(v -> dismiss());

            llyYes.setOnClickListener(v -> {
                dismiss();
                callback.ok("1");
            });

            return view;
        } else if (flag == 11) {
            tvMessage.setText("是否清空所有记录");
            tvYes.setText("是");
            tvNo.setText("否");
            llyNo.setOnClickListener(v -> dismiss());

            llyYes.setOnClickListener(v -> {
                dismiss();
                callback.ok("1");
            });

            return view;
        } else if (flag == 12) {
            tvMessage.setText("是否退出账户？");
            tvYes.setText("退出账号");
            tvNo.setText("继续使用");
            llyNo.setOnClickListener(v -> dismiss());
            llyYes.setOnClickListener(v -> {
                // The callback runs before dismiss here, the reverse of most branches.
                callback.ok("1");
                dismiss();
            });
            return view;
        } else if (flag == 13) {
            tvMessage.setText("保存和导出文件需要文件存储权限，是否现在去获取？");
            tvYes.setText("是");
            tvNo.setText("否 ");
        } else if (flag == 14) {
            tvMessage.setText("是否删除上下文关联？");
            tvYes.setText("删除");
            tvNo.setText("暂不");

            llyNo.setOnClickListener(v -> dismiss());
            llyYes.setOnClickListener(v -> {
                dismiss();
                callback.ok("1");
            });

            return view;
        } else if (flag == 15) {
            tvMessage.setText("获得文件存储权限才可以正常访问相册图片，请授予存储权限~");
            tvYes.setText("获取权限");
            tvNo.setText("取消");
        } else if (flag == 16) {
            tvMessage.setText("您创建的提示词有不当词汇，请修改后再使用！");
            tvYes.setText("去修改");
            tvNo.setText("取消");
        } else if (flag == 17) {
            // Only the message is set here and for code 18; both button labels keep the layout's
            // text.
            tvMessage.setText("未创建完成，是否放弃创建？");
        } else if (flag == 18) {
            tvMessage.setText("是否放弃本次操作？");
        } else if (flag == 19) {
            tvMessage.setText("此操作为VIP会员专享，请\n先解锁VIP会员！");
            tvYes.setText("解锁VIP");
            tvNo.setText("取消");

            llyNo.setOnClickListener(v -> dismiss());
            llyYes.setOnClickListener(v -> {
                dismiss();
                callback.ok("1");
            });

            return view;
        } else if (flag == 20) {
            tvMessage.setText("确认删除该作品吗？");
            tvYes.setText("是");
            tvNo.setText("否");
            llyNo.setOnClickListener(v -> dismiss());
            llyYes.setOnClickListener(v -> {
                dismiss();
                callback.ok("1");
            });

            return view;
        } else if (flag == 21) {
            tvMessage.setText("确定下载此图片吗？");
            tvYes.setText("是");
            tvNo.setText("否");
            llyNo.setOnClickListener(v -> dismiss());
            llyYes.setOnClickListener(v -> {
                dismiss();
                callback.ok("1");
            });

            return view;
        } else if (flag == 22) {
            tvMessage.setText("是否确认删除记录？");
            tvYes.setText("是");
            tvNo.setText("否");
            llyNo.setOnClickListener(v -> dismiss());
            llyYes.setOnClickListener(v -> {
                dismiss();
                callback.ok("1");
            });

            return view;
        } else if (flag == 23) {
            tvMessage.setText("是否删除该记录？");
            tvYes.setText("是");
            tvNo.setText("否");
        } else if (flag == 24) {
            tvMessage.setText("导入文件需要文件存储权限，是否现在去获取？");
            tvYes.setText("是");
            tvNo.setText("否 ");
            llyYes.setOnClickListener(v -> {
                // Unlike most branches, this one and code 25 check callback for null. Yes sends
                // "1" and no sends "2", so the caller learns either choice.
                if (callback != null) {
                    callback.ok("1");
                }
                dismiss();
            });
            llyNo.setOnClickListener(v -> {
                if (callback != null) {
                    callback.ok("2");
                }
                dismiss();
            });

            return view;

        } else if (flag == 25) {
            tvMessage.setText("分享文件需要文件存储权限，是否现在去获取？");
            tvYes.setText("是");
            tvNo.setText("否 ");
            llyYes.setOnClickListener(v -> {
                if (callback != null) {
                    callback.ok("1");
                }
                dismiss();
            });
            llyNo.setOnClickListener(v -> {
                if (callback != null) {
                    callback.ok("2");
                }
                dismiss();
            });

            return view;

        } else if (flag == 26) {
            tvMessage.setText("请确保照片已获得本人授权同意");
            tvYes.setText("同意");
            tvNo.setText("拒绝");
            llyNo.setOnClickListener(v -> dismiss());
            llyYes.setOnClickListener(v -> {
                dismiss();
                callback.ok("1");
            });

            return view;
        } else if (flag == 91) {
            tvMessage.setText("是否删除此对话？");
            tvYes.setText("是");
            tvNo.setText("否");
        } else if (flag == 92) {
            tvMessage.setText("是否清除描述文本？");
            tvYes.setText("是");
            tvNo.setText("否");
        } else if (flag == 102) {
            tvMessage.setText("是否删除该记录？");
            tvYes.setText("删除");
            tvNo.setText("暂不");
            llyNo.setOnClickListener(v -> dismiss());
            llyYes.setOnClickListener(v -> {
                dismiss();
                callback.ok("1");
            });
            return view;
        } else if (flag == 156) {
            tvMessage.setText("是否清空所有对话记录？");
            tvYes.setText("删除");
            tvNo.setText("暂不");
            llyNo.setOnClickListener(v -> dismiss());
            llyYes.setOnClickListener(v -> {
                dismiss();
                callback.ok("1");
            });
            return view;
        } else if (flag == 157) {
            tvMessage.setText("是否确认退出应用？");
            tvYes.setText("是");
            tvNo.setText("否");

            llyYes.setOnClickListener(v -> {
                callback.ok("1");
                dismiss();
            });

            // The no button reports "3" instead of only dismissing, so the caller hears both
            // answers.
            llyNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.ok("3");
                    dismiss();
                }
            });

            return view;

        }
        // Shared default for branches that do not return early: yes sends ok("1") before
        // dismissing, while no only dismisses without calling back.
        llyYes.setOnClickListener(v -> {
            callback.ok("1");
            dismiss();
        });

        llyNo.setOnClickListener(v -> dismiss());

        return view;
    }

}
