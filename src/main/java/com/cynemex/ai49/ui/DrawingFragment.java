/*
 * Shows the result of one AI image job, or the stored detail of a saved favourite, and lets the
 * user view, save, share or delete the image. When mType is not 1, initData has the text content
 * audited first, then loadData picks a path by mName: a poster task, an extension task, or the
 * DrawingViewModel. The poster and extension paths submit a task, poll its status every two
 * seconds until it ends, then saveImg downloads the picture, stores it as a favourite and shows it
 * through sucessMethod. Every asynchronous step checks the shared destroyed flag before touching
 * views. The drawBeans list and the exported file are shared by the display, save and share paths.
 */
package com.cynemex.ai49.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import disposable.CompositeDisposable;
import disposable.Disposable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.gyf.immersionbar.ImmersionBar;
import com.ytkyangge.huihua.R;
import com.cynemex.ai49.MyApplication;
import com.cynemex.ai49.databinding.FragmentAiDrawingResultBinding;
import com.cynemex.ai49.database.FavoriteDao;
import com.cynemex.ai49.dialog.DialogImg222;
import com.cynemex.ai49.dialog.PublicDialog;
import com.cynemex.ai49.entity.DrawBean;
import com.cynemex.ai49.entity.DrawingViewModel;
import com.cynemex.ai49.entity.EventRefresh;
import com.cynemex.ai49.entity.IDialogCallBack;
import com.cynemex.ai49.net.ApiClient;
import com.cynemex.ai49.net.AppExecutors;
import com.cynemex.ai49.net.ai.AiInterface;
import com.cynemex.ai49.util.AppInfoUtils;
import com.cynemex.ai49.util.PermissionUtil;

import dimension.DimensionUtils;

import listener.RequestListener;

import target.Target;

import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import common.CacheUtils;
import common.ImageApi;
import common.MediaUtils;
import common.ToastUtils;

import observable.Observable;
import observable.ObservableEmitter;
import observable.Observer;

import scheduler.Schedulers;
import androidscheduler.AndroidSchedulers;

/**
 * Clicks on tvAgain, tvFinish, llSave, llShare and llDelete go through onClick below; the other
 * buttons get lambdas in initData.
 */
public class DrawingFragment extends BaseFragment<FragmentAiDrawingResultBinding> implements View.OnClickListener {
    /**
     * Created only when mType is not 1, so it stays null in detail mode; onDestroyView wraps its
     * use in a try for that reason.
     */
    private DrawingViewModel viewModel;
    /**
     * Comes from the arguments or from saved state. saveImg later changes it in place (URL, time,
     * size, local path) before it is stored as a favourite.
     */
    private DrawBean drawBean;
    /**
     * 1 means show an already stored bean; any other value starts a new generation.
     */
    private int mType;
    /**
     * Picks the pipeline in loadData and is used as the title. In generation mode equals is called
     * on it, so it must not be null there.
     */
    private String mName;
    private ApiClient apiClient;
    /**
     * Task id returned by the last poster or extension submission; the polling methods read it on
     * each round.
     */
    private String mIdTaskId;
    /**
     * Becomes true after the first FAILED poster status has triggered the one automatic restart.
     * Nothing here sets it back to false, so the restart happens at most once per fragment.
     */
    private boolean mFlagNew;
    public DialogImg222 imageDialog;
    /**
     * Set to false in onCreate and to true at the start of onDestroy; callbacks that arrive later
     * return early instead of touching a dead view.
     */
    public boolean destroyed;//界面是否销毁

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_ai_drawing_result;
    }

    /**
     * Holds the subscription made by shareResource so onDestroy can cancel a save or share still
     * in progress.
     */
    public CompositeDisposable compositeDisposable;//管理订阅

    /**
     * Created lazily. onDestroy disposes it and sets it to null, so a later call here would build
     * a fresh, live container.
     */
    public CompositeDisposable getCompositeDisposable() {
        if (this.compositeDisposable == null) {
            this.compositeDisposable = new CompositeDisposable();
        }
        return this.compositeDisposable;
    }


    @Override
    public void initData() {
        super.initData();
        // The bean is replaced only when the arguments hold one, so a bean restored in onCreate
        // from saved state is kept otherwise.
        if (getArguments() != null) {
            DrawBean bean = getArguments().getParcelable("drawBean");
            mType = getArguments().getInt("mType", 0);
            mName = getArguments().getString("mName");
            if (bean != null) {
                this.drawBean = bean;
            }
        }
        // Detail mode hides the progress, error and network result panels and shows the stored
        // image with the save, share and delete bar.
        if (mType == 1) {
            viewBinding.tvFinish.setVisibility(View.GONE);
            viewBinding.llLoading.setVisibility(View.GONE);
            viewBinding.llError.setVisibility(View.GONE);
            viewBinding.llNetResult.setVisibility(View.GONE);
            // initAdapter takes a list, so the single stored bean is wrapped in one.
            List<DrawBean> var = new ArrayList<>();
            var.add(drawBean);
            initAdapter(var, true, false);
            try {
                viewBinding.mTitle.setText("详情");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            viewBinding.linShared.setVisibility(View.GONE);
            viewBinding.relAlgBg2.setVisibility(View.GONE);
            viewBinding.llSaveContainer.setVisibility(View.VISIBLE);
        } else {
            viewBinding.mTitle.setText(mName);
            // The success callback posts the refresh event and shows the beans with isNew false.
            // The error callback moves to the UI thread because the view model may report from a
            // worker thread.
            this.viewModel = new DrawingViewModel(new DrawingViewModel.SingleLiveEvent() {
                @Override
                public void callback(List<DrawBean> drawBeans) {
                    try {
                        if (destroyed) return;
                        EventBus.getDefault().post(new EventRefresh(EventRefresh.EVENTREFRESH26));
                        sucessMethod(drawBeans, false);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }, new DrawingViewModel.SingleLiveEvent2() {
                @Override
                public void callbackError(String error) {
                    if (destroyed) return;
                    // Both branches show the error on the UI thread; for 风格迁移 a failure of
                    // requireActivity, which throws when the fragment is detached, is caught and
                    // logged.
                    if (!mName.equals("风格迁移"))
                        requireActivity().runOnUiThread(() -> errorFun(error));
                    else {
                        try {
                            requireActivity().runOnUiThread(() -> errorFun(error));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            // Clears the cancel flag that onDestroy sets, so the view model's work for this screen
            // is not treated as cancelled.
            viewModel.mFlagIsCancel = false;
            // Only non-empty content is audited. The result is handled on the UI thread: code 1
            // goes on to loadData; -2, -1 and any other code each show their own toast and close
            // the activity.
            if (!TextUtils.isEmpty(drawBean.getContent())) {
                viewBinding.llLoading.setVisibility(View.VISIBLE);
                viewBinding.tvSet.setText("正在检测输入内容是否合规");
                AiInterface.contextAudit(drawBean.getContent(), new AiInterface.Listener3() {
                    @Override
                    public void onComplete(int code) {
                        AppExecutors.runOnUi(() -> {
                            if (destroyed) return;
                            if (code == 1)
                                loadData();
                            else if (code == -2) {
                                ToastUtils.showToast(requireActivity(), "获取token失败，请稍后再试!");
                                requireActivity().finish();
                            } else if (code == -1) {
                                ToastUtils.showToast(requireActivity(), "输入文字不合规，请修改后重试");
                                requireActivity().finish();
                            } else {
                                ToastUtils.showToast(requireActivity(), "内容不合规，请修改后重试！");
                                requireActivity().finish();
                            }
                        });
                    }
                });
            } else {
                loadData();
            }
        }
        // Animated GIF shown inside the loading panel.
        Glide.with(context).asGif().load(R.drawable.load_ai_message).into(viewBinding.ivLoadAiMessage);
        viewBinding.imgClickFinish.setOnClickListener(v -> requireActivity().onBackPressed());
        viewBinding.tvAgain.setOnClickListener(this);
        viewBinding.tvFinish.setOnClickListener(this);
        viewBinding.llSave.setOnClickListener(this);
        viewBinding.llShare.setOnClickListener(this);
        viewBinding.llDelete.setOnClickListener(this);
        viewBinding.tvComple.setOnClickListener(v -> requireActivity().onBackPressed());
        viewBinding.linShared.setOnClickListener(v -> sharedMethod());
        viewBinding.tvSave2.setOnClickListener(v -> saveMethod());
        viewBinding.deleteicon2.setOnClickListener(v -> deleteMethod());
        // Starts the drawing screen again with the same drawing type and an empty second value.
        viewBinding.tvAgainContainer.setOnClickListener(v -> {
            AiDrawingMainActivity.startIntent(requireActivity(), drawBean.getType(), "");
        });

    }

    //分享
    private void sharedMethod() {
        // The hint stays visible while the permission prompt is up and is hidden on either
        // outcome.
        viewBinding.tvVisibleHint.setVisibility(View.VISIBLE);
        PermissionUtil.requestPermission(requireActivity(), "存储权限，用于保存图片", PermissionUtil.writeReadPermission, new PermissionUtil.PermissionCallback() {
            @Override
            public void onConsent() {
                //已经保存
                if (file != null && file.exists()) {
                    Intent intent = IntentUtils.getShareImageIntent(file);
                    startActivity(intent);
                } else
                    //没有保存
                    shareResource(false);
                viewBinding.tvVisibleHint.setVisibility(View.GONE);
            }

            @Override
            public void onReject() {
                viewBinding.tvVisibleHint.setVisibility(View.GONE);
            }
        });

    }

    //保存图片
    private void saveMethod() {
        viewBinding.tvVisibleHint.setVisibility(View.VISIBLE);
        // Same permission check as sharing. If nothing has been exported yet, confirmation dialog
        // type 21 appears, and only its ok callback writes the image, with isSave true so the
        // result is a toast and not a share sheet.
        PermissionUtil.requestPermission(requireActivity(), "存储权限，用于保存图片", PermissionUtil.writeReadPermission, new PermissionUtil.PermissionCallback() {
            @Override
            public void onConsent() {
                //已经保存
                if (file != null && file.exists()) {
                    ToastUtils.showToast(requireActivity(), "已保存 " + file.getAbsolutePath());
                } else {
                    //没有保存
                    PublicDialog publicDialog = PublicDialog.newInstance(21);
                    publicDialog.setDialog(new IDialogCallBack() {
                        @Override
                        public void ok(String path) {
                            shareResource(true);
                        }
                    });
                    // Uses the same fragment tag as the delete dialog below.
                    publicDialog.show(getChildFragmentManager(), "PublicDialog20");
                }
                viewBinding.tvVisibleHint.setVisibility(View.GONE);
            }

            @Override
            public void onReject() {
                viewBinding.tvVisibleHint.setVisibility(View.GONE);
            }
        });
    }

    //删除
    private void deleteMethod() {
        // Dialog type 20 confirms the deletion. On ok the bean is removed from favourites and the
        // whole activity is closed, because this screen has nothing left to show.
        PublicDialog publicDialog = PublicDialog.newInstance(20);
        publicDialog.setDialog(new IDialogCallBack() {
            @Override
            public void ok(String path) {
                FavoriteDao.deleteFavorite(drawBean);
                ToastUtils.showToast(requireActivity(), "删除成功");
                requireActivity().finish();
            }
        });
        publicDialog.show(getChildFragmentManager(), "PublicDialog20");

    }

    /**
     * Must run on the UI thread; every caller posts here through runOnUiThread or
     * AppExecutors.runOnUi. It swaps every other panel for the error panel.
     */
    private void errorFun(String error) {
        viewBinding.llError.setVisibility(View.VISIBLE);
        viewBinding.llLoading.setVisibility(View.GONE);
        viewBinding.linRoot2.setVisibility(View.GONE);
        viewBinding.tvFinish.setVisibility(View.GONE);
        viewBinding.llSaveContainer.setVisibility(View.GONE);
        // A prefix is added only when the text lacks 生成失败, e.g. "timeout" becomes "生成失败：timeout",
        // while "生成失败，请稍后再试" is shown unchanged. A null error is shown as the text "null".
        if (error != null && !error.contains("生成失败")) {
            viewBinding.tvErrorText.setText("生成失败：" + error);
        } else {
            viewBinding.tvErrorText.setText(error + "");
        }
    }

    /**
     * Called after the audit, from the tvAgain button and from the delayed poster restart. It
     * resets the panels to the loading state each time, so a retry starts from a clean screen. A
     * retry skips the content audit.
     */
    private void loadData() {
        if (destroyed) return;
        viewBinding.linRoot2.setVisibility(View.VISIBLE);
        viewBinding.relAlgBg2.setVisibility(View.GONE);
        viewBinding.deleteicon2.setVisibility(View.GONE);
        viewBinding.llNetResult.setVisibility(View.GONE);
        viewBinding.tvFinish.setVisibility(View.VISIBLE);
        viewBinding.llSaveContainer.setVisibility(View.GONE);
        viewBinding.linShared.setVisibility(View.GONE);
        viewBinding.llError.setVisibility(View.GONE);
        viewBinding.llLoading.setVisibility(View.VISIBLE);
        viewBinding.tvSet.setText("AI生成中，请耐心等待…");
        // Clearing auxiliary_parameters makes every run, including a restart, begin with the first
        // poster pass.
        if (mName.equals("创意海报")) {
            MyApplication.getContext().auxiliary_parameters = "";
            netPoster00(1);
        } else if (mName.equals("画面扩展")) {
            Log.e("url", "posterApi请求 画面扩展请求accessAIImage222");
            // accessAIImage222 reports only through this callback. "-1" ends the screen with an
            // upload failure toast; any other value counts as ready and starts the extension task
            // on the UI thread.
            viewModel.accessAIImage222(drawBean, new DrawingViewModel.SingleLiveEvent2() {
                @Override
                public void callbackError(String error) {
                    if (destroyed) return;
                    Log.e("url", "posterApi请求 画面扩展请求accessAIImage222 callbackError  " + error);
                    if (error.equals("-1")) {
                        AppExecutors.runOnUi(() -> {
                            ToastUtils.showToast(requireActivity(), "上传图片失败");
                            requireActivity().finish();
                        });
                    } else
                        AppExecutors.runOnUi(() -> netExtend());
                }
            });
        } else
            viewModel.accessAIImage(drawBean, !mName.equals("风格迁移"));
    }

    /**
     * Submits an extension task for the bean's image URL, using the angle, ratio, scale and offset
     * values held on MyApplication. The callback gets either a task id or a message containing
     * 生成失败：, which is shown as the error.
     */
    private void netExtend() {
        if (destroyed) return;
        Log.e("url", "posterApi请求 画面扩展请求 netExtend 开始");
        ImageApi.extension(drawBean.getImageUrl(), MyApplication.getContext().angle, MyApplication.getContext().output_ratio,
                MyApplication.getContext().x_scale, MyApplication.getContext().top_offset, MyApplication.getContext().bottom_offset,
                MyApplication.getContext().left_offset, MyApplication.getContext().right_offset, new ImageApi.Callback() {
                    @Override
                    public void callback(String taskId) {
                        if (destroyed) return;
                        Log.e("url", "posterApi请求 画面扩展请求 netExtend callback   " + taskId);
                        if (taskId.contains("生成失败：")) {
                            try {
                                requireActivity().runOnUiThread(() -> errorFun(taskId));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            mIdTaskId = taskId;
                            netExtend22();
                        }
                    }
                });
    }

    /**
     * Polls the extension task. tasksId is a blocking network call, so this must run off the main
     * thread; the repeat polls are sent to AppExecutors.runNetworkIO. SUCCEEDED saves
     * output_image_url and deletes the OSS file, RUNNING or PENDING polls again after 2000 ms,
     * FAILED shows the task's message or code, and any other status shows the top-level message.
     */
    private void netExtend22() {
        if (destroyed) return;
        if (apiClient == null)
            apiClient = new ApiClient();
        try {
            Log.e("url", "posterApi请求 画面扩展请求 netExtend22 开始   ");
            String code = apiClient.tasksId(mIdTaskId);
            // Checked again because the blocking call can outlast the fragment.
            if (destroyed) return;
            JSONObject jsonObject = new JSONObject(code);
            Log.e("url", "posterApi请求 画面扩展请求 netExtend22 请求结果   " + code);
            String task_status = jsonObject.getJSONObject("output").getString("task_status");
            if (task_status.equalsIgnoreCase("SUCCEEDED")) {
                String render_url = jsonObject.getJSONObject("output").getString("output_image_url");
                Log.e("url", "render_urls=" + render_url);
                saveImg(render_url);
                viewModel.deleteOSSFile();
            } else if (task_status.equalsIgnoreCase("RUNNING") || task_status.equalsIgnoreCase("PENDING")) {
                Log.e("url", "render_urls=RUNNING");

                // A main-looper Handler serves only as a two-second timer; the poll itself goes
                // back to the network executor.
                new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(@NonNull Message msg) {
                        super.handleMessage(msg);
                        AppExecutors.runNetworkIO(() -> netExtend22());
                    }
                }.sendEmptyMessageDelayed(1, 2000);

            } else if (task_status.equalsIgnoreCase("FAILED")) {
                // getString throws when a key is absent; the outer catch then shows the generic
                // failure text with the exception message.
                String message = jsonObject.getJSONObject("output").getString("message");
                String code1 = jsonObject.getJSONObject("output").getString("code");
                Log.e("url", "render_urls=FAILED   " + message + "    " + code1);
                AppExecutors.runOnUi(() -> {
                    if (!TextUtils.isEmpty(message)) {
                        errorFun(message);
                    } else if (!TextUtils.isEmpty(code1)) {
                        errorFun(code1 + "=code");
                    } else
                        errorFun("生成失败，请稍后再试");
                });
            } else {
                AppExecutors.runOnUi(() -> {
                    try {
                        // Any other status shows the response's top-level message; if that key is
                        // absent, the exception is only logged.
                        errorFun("生成失败， " + jsonObject.getString("message"));
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                    }
                });
            }
        } catch (Exception e) {
            // Network errors, malformed JSON and missing output fields all end here.
            e.printStackTrace();
            AppExecutors.runOnUi(() -> errorFun("生成失败，请稍后再试 " + e.getMessage()));
        }
    }

    /**
     * Polls the poster task. num is 1 for the first pass and 2 for the pass submitted after
     * auxiliary_parameters came back, and it is passed unchanged to later polls. Like netExtend22,
     * it blocks on tasksId and must not run on the main thread.
     */
    private void netPoster(int num) {
        if (destroyed) return;
        if (apiClient == null)
            apiClient = new ApiClient();
        try {
            String code = apiClient.tasksId(mIdTaskId);
            Log.e("url", "posterApi请求 tasksId=" + mIdTaskId);
            JSONObject jsonObject = new JSONObject(code);
            Log.e("url", "posterApi请求 结果=" + code);
            String task_status = jsonObject.getJSONObject("output").getString("task_status");
            // Checked after the blocking request and before any view or state changes.
            if (destroyed) return;
            if (task_status.equalsIgnoreCase("SUCCEEDED")) {
                // In "generate" mode the first render URL is final and no second pass happens.
                if (AppInfoUtils.getPosterMethod().equals("generate")) {
                    String render_urls = jsonObject.getJSONObject("output").getJSONArray("render_urls").getString(0);
                    Log.e("url", "render_urls=" + render_urls);
                    saveImg(render_urls);
                } else {
                    // Example: pass 1 succeeds with auxiliary_parameters "abc". The value is
                    // stored on MyApplication and netPoster00(2) submits again, and when pass 2
                    // succeeds render_urls[0] is saved. If the value is empty on pass 1,
                    // render_urls[0] is saved at once.
                    if (num == 1) {
                        // getString throws if the key is absent altogether, which sends the whole
                        // poll into the outer catch.
                        String auxiliary_parameters = jsonObject.getJSONObject("output").getString("auxiliary_parameters");
                        // Read auxiliary_parameters as a string; an array gives its first element.
                        JSONArray auxiliary = jsonObject.getJSONObject("output").optJSONArray("auxiliary_parameters");
                        if (auxiliary != null)
                            auxiliary_parameters = auxiliary.optString(0);
                        Log.e("url", "posterApi请求 结果=" + "num == 1   auxiliary_parameters=" + auxiliary_parameters);
                        if (!TextUtils.isEmpty(auxiliary_parameters)) {
                            MyApplication.getContext().auxiliary_parameters = auxiliary_parameters;
                            netPoster00(2);
                        } else {
                            String render_urls = jsonObject.getJSONObject("output").getJSONArray("render_urls").getString(0);
                            Log.e("url", "render_urls=" + render_urls);
                            saveImg(render_urls);
                        }
                    } else {
                        String render_urls = jsonObject.getJSONObject("output").getJSONArray("render_urls").getString(0);
                        Log.e("url", "render_urls=" + render_urls);
                        saveImg(render_urls);
                    }
                }
            } else if (task_status.equalsIgnoreCase("RUNNING") || task_status.equalsIgnoreCase("PENDING")) {
                Log.e("url", "render_urls=RUNNING");

                // The same num is kept so a repeat poll stays in the same pass.
                new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(@NonNull Message msg) {
                        super.handleMessage(msg);
                        AppExecutors.runNetworkIO(() -> netPoster(num));
                    }
                }.sendEmptyMessageDelayed(1, 2000);

            } else if (task_status.equalsIgnoreCase("FAILED")) {
                // The first failure is not shown. Three seconds later loadData restarts the whole
                // poster flow from pass 1 on the main thread, and only a second failure reaches
                // the error panel.
                if (!mFlagNew) {
                    new Handler(Looper.getMainLooper()) {
                        @Override
                        public void handleMessage(@NonNull Message msg) {
                            super.handleMessage(msg);
                            loadData();
                        }
                    }.sendEmptyMessageDelayed(1, 3000);
                    mFlagNew = true;
                    return;
                }
                String message = jsonObject.getJSONObject("output").getString("message");
                String code1 = jsonObject.getJSONObject("output").getString("code");
                Log.e("url", "render_urls=FAILED   " + message + "    " + code1);
                AppExecutors.runOnUi(() -> {
                    if (!TextUtils.isEmpty(message)) {
                        errorFun(message);
                    } else if (!TextUtils.isEmpty(code1)) {
                        errorFun(code1 + "=code");
                    } else
                        errorFun("生成失败，请稍后再试");
                });
            } else {
                // Any other status shows the top-level message. If that is absent, the generic
                // text with the exception message is shown instead.
                AppExecutors.runOnUi(() -> {
                    try {
                        errorFun("生成失败， " + jsonObject.getString("message"));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        requireActivity().runOnUiThread(() -> errorFun("生成失败，请稍后再试 " + ex.getMessage()));
                    }
                });

            }
        } catch (Exception e) {
            e.printStackTrace();
            AppExecutors.runOnUi(() -> errorFun("生成失败，请稍后再试" + e.getMessage()));
        }
    }

    /**
     * 请求海报数据
     */
    private void netPoster00(int num) {
        if (destroyed) return;
        ImageApi.posterApi(drawBean.getContent(), MyApplication.getContext().etRemarkPosterSubhead,
                MyApplication.getContext().etRemarkPosterMainBody, MyApplication.getContext().etRemarkPosterDes, MyApplication.getContext().WH_RATIOS, new ImageApi.Callback() {
                    @Override
                    public void callback(String taskId) {
                        if (destroyed) return;
                        Log.e("url", "posterApi请求 posterApi callback=" + taskId);
                        if (taskId.contains("生成失败：")) {
                            try {
                                requireActivity().runOnUiThread(() -> errorFun(taskId));
                            } catch (Exception e) {
                                requireActivity().runOnUiThread(() -> errorFun("生成失败：" + e.getMessage()));
                                e.printStackTrace();
                            }
                        } else {
                            // Stored before polling because netPoster reads the id from the field,
                            // not from a parameter.
                            mIdTaskId = taskId;
                            netPoster(num);
                        }
                    }
                });
    }

    /**
     * The keys written here are the ones initData reads back.
     */
    public static DrawingFragment newInstance(DrawBean drawBean, int mType, String mName) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("drawBean", drawBean);
        bundle.putInt("mType", mType);
        bundle.putString("mName", mName);
        DrawingFragment drawingFragment = new DrawingFragment();
        drawingFragment.setArguments(bundle);
        return drawingFragment;
    }

    //下载结果图片，保存到本地并加入收藏
    private void saveImg(String url) {
        if (destroyed) return;
        EventBus.getDefault().post(new EventRefresh(EventRefresh.EVENTREFRESH26));
        List<DrawBean> list = new ArrayList<>();
        drawBean.setImageUrl(url);
        drawBean.setTime(System.currentTimeMillis());
        // The bitmap may be null; the size is then left as it was, and ImageUtils.save cannot
        // succeed.
        Bitmap bitmap = AppInfoUtils.decoderBase64File(ImageUtils.getBitmap(AppInfoUtils.getImageStream2(url)));
        if (bitmap != null) {
            drawBean.setWidth(bitmap.getWidth());
            drawBean.setHeight(bitmap.getHeight());
        }
        String imagePath = CacheUtils.getDefaultImageCache();
        // Only a successful PNG write records the local path and adds the favourite. After a
        // failed write the result is still shown, because initAdapter falls back to the URL.
        if (ImageUtils.save(bitmap, imagePath, Bitmap.CompressFormat.PNG)) {
            drawBean.setImagePath(imagePath);
            FavoriteDao.addFavorite(drawBean);
        }
        list.add(drawBean);
        // Replaces the shared list that shareResource exports, so save and share act on this
        // single result.
        drawBeans = list;
        AppExecutors.runOnUi(() -> sucessMethod(drawBeans, true));
    }

    /**
     * Last file written by shareResource. Share and save check it to avoid exporting again; each
     * loop pass overwrites it, so with several beans it names the last one.
     */
    private File file;

    /**
     * Writes every bean's image to a new PNG in the media output directory on an IO thread, then
     * acts on the main thread. For sharing, it shares the first written file; for saving, it shows
     * the first path in a toast. The first failure stops the loop and shows its message. An empty
     * drawBeans gives an empty list, and nothing happens.
     */
    private void shareResource(boolean isSave) {
        Observable.create(new ObservableOnSubscribe<List<String>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                        List<String> list = new ArrayList<>();
                        if (drawBeans != null && drawBeans.size() > 0) {
                            Bitmap bitmap = null;
                            for (int i = 0; i < drawBeans.size(); i++) {
                                DrawBean drawBean = drawBeans.get(i);
                                String path = drawBean.getImagePath();
                                // A missing or deleted local file falls back to the remote URL.
                                if (TextUtils.isEmpty(path) || !new File(path).exists()) {
                                    path = drawBean.getImageUrl();
                                }
                                if (!TextUtils.isEmpty(path)) {
                                    // Remote paths are downloaded as a stream; anything else is
                                    // read as a local file.
                                    if (path.startsWith("http")) {
                                        bitmap = ImageUtils.getBitmap(AppInfoUtils.getImageStream(path));
                                    } else
                                        bitmap = ImageUtils.getBitmap(path);
                                }
                                file = AppInfoUtils.getOutputMediaFile(requireActivity(), ".png", "IMG_");
                                if (file != null) {
                                    String imagePath = file.getAbsolutePath();
                                    // This local isSave is the write result and hides the method
                                    // parameter only inside subscribe; onNext below still sees the
                                    // parameter.
                                    boolean isSave = ImageUtils.save(bitmap, imagePath, Bitmap.CompressFormat.PNG);
                                    if (isSave) {
                                        // Tells the gallery about the new file so it shows up in
                                        // albums.
                                        MediaUtils.ablumUpdate(getActivity(), imagePath);
                                        list.add(imagePath);
                                    } else {
                                        emitter.onError(new Exception("保存失败"));
                                        return;
                                    }
                                } else {
                                    emitter.onError(new Exception("读取文件目录失败"));
                                    return;
                                }
                            }
                        }
                        emitter.onNext(list);
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<String>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        ToastUtils.showToast(requireActivity(), throwable.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Registered so onDestroy can dispose it and no result is delivered to a
                        // destroyed fragment.
                        getCompositeDisposable().add(disposable);
                    }

                    @Override
                    public void onNext(List<String> list) {
                        LogUtils.e("lhp", list);
                        if (!isSave && !list.isEmpty()) {
                            List<File> fileList = new ArrayList<>();
                            for (int i = 0; i < list.size(); i++) {
                                fileList.add(new File(list.get(i)));
                            }
                            // All written files are wrapped, but only the first is put in the
                            // share intent.
                            Intent intent = IntentUtils.getShareImageIntent(fileList.get(0).getAbsolutePath());
                            startActivity(intent);
                        } else {
                            if (!list.isEmpty()) {
                                ToastUtils.showToast(requireActivity(), "已保存 " + list.get(0));
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Set by initAdapter and saveImg. It is the list that shareResource exports.
     */
    public List<DrawBean> drawBeans;

    //结果成功封装，图片列表结果
    private void sucessMethod(List<DrawBean> drawBeans, boolean isNew) {
        if (destroyed) return;
        viewBinding.relAlgBg2.setVisibility(View.VISIBLE);
        viewBinding.deleteicon2.setVisibility(View.VISIBLE);
        viewBinding.llSaveContainer.setVisibility(View.GONE);
        viewBinding.linShared.setVisibility(View.VISIBLE);
        viewBinding.llError.setVisibility(View.GONE);
        viewBinding.llLoading.setVisibility(View.GONE);
        viewBinding.tvFinish.setVisibility(View.GONE);
        try {
            viewBinding.tvTime222.setText(drawBeans.get(0).getWidth() + " × " + drawBeans.get(0).getHeight());
        } catch (Exception e) {
            e.printStackTrace();
        }
        viewBinding.llNetResult.setVisibility(View.VISIBLE);
        initAdapter(drawBeans, false, isNew);
    }

    /**
     * Records the list, takes the first bean's local path or else its URL, and loads it into
     * imgSet. Neither flag is read in the body shown here.
     */
    private void initAdapter(List<DrawBean> drawBeans, boolean isNew, boolean ishow) {
        if (drawBeans != null && drawBeans.size() > 0) {
            this.drawBeans = drawBeans;
            String path = drawBeans.get(0).getImagePath();
            if (TextUtils.isEmpty(path)) {
                path = drawBeans.get(0).getImageUrl();
            }
            if (!TextUtils.isEmpty(path)) {
                viewBinding.imgSet.setVisibility(View.VISIBLE);
                String finalPath = path;
                // Glide gets either a local path or a URL, whichever was chosen above; finalPath
                // holds the same value for the click preview.
                Glide.with(requireActivity()).asBitmap().load(path).listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {

                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // The container height is made to match the image's aspect ratio at the
                        // available width. Example: a 1080 px screen with 72 px margin leaves 1008
                        // px, so a 2048×1536 image gives 1536*1008/2048 = 756; a 800×600 image
                        // fits and keeps height 600.
                        int w = resource.getWidth();
                        int h = resource.getHeight();

                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewBinding.relSet.getLayoutParams();
                        params.height = h;
                        if (w > ScreenUtils.getScreenWidth() - DimensionUtils.dp2px(24)) {
                            params.height = h * (ScreenUtils.getScreenWidth() - DimensionUtils.dp2px(24)) / w;
                        }
                        viewBinding.relSet.setLayoutParams(params);

                        // Returning false lets Glide still put the bitmap into imgSet after the
                        // resize.
                        return false;
                    }
                }).into(viewBinding.imgSet);
                viewBinding.imgSet.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The status bar goes dark for the full-screen preview, and the dismiss
                        // callback below sets it back to the screen's normal colour.
                        ImmersionBar.with(requireActivity())
                                .statusBarDarkFont(true, 0.2f)
                                .statusBarColor(com.ytkyangge.huihua.R.color.black)
                                .navigationBarEnable(false)
                                .fitsSystemWindows(false)
                                .init();

                        imageDialog = DialogImg222.newInstance();
                        imageDialog.setPath(finalPath, new DialogImg222.DismissCallback() {
                            @Override
                            public void callBack() {
                                ImmersionBar.with(requireActivity())
                                        .statusBarDarkFont(false)
                                        .statusBarColor(com.ytkyangge.huihua.R.color.c25a6ff)
                                        .navigationBarEnable(false)
                                        .init();
                            }
                        });
                        imageDialog.show(getChildFragmentManager(), "rvVideoPick");
                    }
                });

            }
        }
    }

    /**
     * True during both the audit and the generation, since both show llLoading.
     */
    public boolean isProgressing() {
        return viewBinding.llLoading.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvAgain:
                // Runs the generation again without a new content audit.
                loadData();
                break;
            case R.id.tvFinish:
                requireActivity().onBackPressed();
                break;
            case R.id.llShare:
                sharedMethod();
                break;
            case R.id.llSave:
                saveMethod();
                break;
            case R.id.llDelete:
                deleteMethod();
                break;
            default:
                break;

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.destroyed = false;
        if (savedInstanceState != null) {
            this.drawBean = savedInstanceState.getParcelable("drawBean");
        }
    }

    @Override
    public void onDestroy() {
        // Set first so any callback that fires during or after teardown returns early.
        this.destroyed = true;
        if (viewModel != null) {
            // FLAG_NET is a static flag and applies to every instance of DrawingViewModel, not
            // just this screen's.
            DrawingViewModel.FLAG_NET = true;
            viewModel.mFlagIsCancel = true;
        }
        super.onDestroy();
        // Disposing cancels an export still running in shareResource; nulling the field means
        // getCompositeDisposable would build a new one.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            compositeDisposable.clear();
            compositeDisposable = null;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //删除OSS文件
        try {
            // The try also covers detail mode, where viewModel is null.
            viewModel.deleteOSSFile();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The saved bean includes the URL, size and path written by saveImg, so a recreated
        // fragment keeps the generated result.
        outState.putParcelable("drawBean", drawBean);
    }
}
