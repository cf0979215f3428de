/*
 * Runs one AI drawing job and shows its progress and result, or shows a stored drawing in detail
 * mode, with save, share and delete actions. initData reads the arguments. In detail mode it shows
 * the drawing. Otherwise it may audit the prompt first, then calls loadData, which branches on
 * title. "创意海报" submits a poster task and polls it in pollTaskStatus. "画面扩展" uploads the image,
 * then runs requestExtend and pollExtendStatus. Every other title goes through
 * DrawingViewModel.accessAIImage. Finished poster and extend tasks reach onImageReady, which
 * downloads, watermarks, caches and records the image before posting the display step to the UI
 * thread. The destroyed flag stops late async steps, and the fields drawings, saveFile and taskId
 * are shared between the generation, display, save and share paths.
 */
package com.cynemex.ai49_version2.ui;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.gyf.immersionbar.ImmersionBar;
import com.ytkyangge.huihua.R;
import com.cynemex.ai49_version2.MyApplication;
import com.cynemex.ai49_version2.database.CreationDatabase;
import com.cynemex.ai49_version2.databinding.FragmentAiDrawingResultBinding;
import com.cynemex.ai49_version2.dialog.DialogImg222;
import com.cynemex.ai49_version2.dialog.PublicDialog;
import com.cynemex.ai49_version2.entity.DrawBean;
import com.cynemex.ai49_version2.entity.DrawingViewModel;
import com.cynemex.ai49_version2.entity.EventRefresh;
import com.cynemex.ai49_version2.entity.IDialogCallBack;
import com.cynemex.ai49_version2.net.ApiClient;
import com.cynemex.ai49_version2.net.AppExecutors;
import com.cynemex.ai49_version2.net.ai.AiInterface;
import com.cynemex.ai49_version2.util.AppUtils;
import com.cynemex.ai49_version2.util.PermissionUtils;

import app.image.AiTaskApi;
import app.image.ImageCacheUtils;
import app.image.MediaUtils;
import app.image.ToastUtils2;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import density.DensityUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Serves as its own click listener for the views routed to onClick, while other views get method
 * references in initData.
 */
public class DrawingFragment extends BaseFragment<FragmentAiDrawingResultBinding> implements View.OnClickListener {
    /**
     * Comes from saved state in onCreate, or from the arguments in initData when they hold a
     * non-null bean; onImageReady later sets its URL, time, size and path.
     */
    public DrawBean drawBean;
    public DrawingViewModel viewModel;
    /**
     * Holds the last list passed to showImages or built in onImageReady; exportImages writes each
     * entry, and showCachedResults shows it again.
     */
    public List<DrawBean> drawings;
    /**
     * A value of 1 selects detail mode; any other value, including the default 0 when the argument
     * is missing, starts generation.
     */
    public int drawType;
    /**
     * Picks the generation branch in loadData, where it is compared with title.equals, so it must
     * be non-null by then.
     */
    public String title;
    public DialogImg222 imageDialog;
    public CompositeDisposable disposables;
    /**
     * Set in onDestroy; the generation callbacks, the pollers, loadData, showResultView and
     * onImageReady check it first and return when it is true.
     */
    public boolean destroyed;
    /**
     * Lets a FAILED poster task trigger one delayed reload; once true it stays true, so only the
     * first failure retries.
     */
    public boolean retried;
    /**
     * Created lazily by the first poll and reused by later polls of both flows.
     */
    public ApiClient apiClient;
    /**
     * Points at the last file written by exportImages; promptSave and shareImage reuse it while
     * the file exists instead of exporting again.
     */
    public File saveFile;
    /**
     * Holds the id of the remote task being polled; the submitPoster and requestExtend callbacks
     * store it before polling starts.
     */
    public String taskId;

    /**
     * Stores the three values under the keys initData reads back: drawBean, mType and mName.
     */
    public static DrawingFragment newInstance(DrawBean drawBean, int mType, String mName) {
        DrawingFragment f = new DrawingFragment();
        Bundle args = new Bundle();
        args.putParcelable("drawBean", drawBean);
        args.putInt("mType", mType);
        args.putString("mName", mName);
        f.setArguments(args);
        return f;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_ai_drawing_result;
    }

    @Override
    public void initData() {
        super.initData();

        // Arguments are optional: without them drawType stays 0 and title stays null, and a null
        // parcel leaves any drawBean restored in onCreate in place.
        if (getArguments() != null) {
            DrawBean drawBean = getArguments().getParcelable("drawBean");
            drawType = getArguments().getInt("mType", 0);
            title = getArguments().getString("mName");
            if (drawBean != null) {
                this.drawBean = drawBean;
            }
        }

        // Detail mode shows the single stored drawing with text=true and refresh=false and never
        // calls loadData, so viewModel is never created in this mode.
        if (drawType == 1) {
            //详情
            viewBinding.u.setVisibility(View.GONE);
            viewBinding.i.setVisibility(View.GONE);
            viewBinding.h.setVisibility(View.GONE);
            viewBinding.j.setVisibility(View.GONE);
            List<DrawBean> drawBeans = new ArrayList<>();
            drawBeans.add(drawBean);
            showImages(drawBeans, true, false);
            try {
                viewBinding.n.setText("详情");
            } catch (Exception e) {
                e.printStackTrace();
            }

            viewBinding.f.setVisibility(View.GONE);//分享
            viewBinding.o.setVisibility(View.GONE);
            viewBinding.l.setVisibility(View.VISIBLE);

        } else {

            // The view model reports success and errors through these two callbacks, which can
            // arrive after destruction, hence the destroyed checks in both.
            viewBinding.n.setText(title);
            //画面扩展还是生成
            viewModel = new DrawingViewModel(new DrawingViewModel.SingleLiveEvent() {
                @Override
                public void callback(List<DrawBean> drawBeans) {
                    try {
                        if (destroyed) return;
                        EventBus.getDefault().post(new EventRefresh(EventRefresh.EVENTREFRESH26));
                        showResultView(drawBeans, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, new DrawingViewModel.SingleLiveEvent2() {
                @Override
                public void callbackError(String msg) {
                    if (destroyed) return;
                    // Both branches show the message on the UI thread; for the title 风格迁移 the post
                    // is wrapped in a try, so an exception there is only logged.
                    if (!getTitle(DrawingFragment.this).equals("风格迁移")) {
                        requireActivity().runOnUiThread(() -> showResult(msg));
                    } else {
                        try {
                            requireActivity().runOnUiThread(() -> showResult(msg));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            // Cleared before any request starts; onDestroy sets it back to true.
            viewModel.mFlagIsCancel = false;

            // A non-empty prompt is audited first, and generation waits for the audit result; an
            // empty prompt goes straight to loadData.
            if (!TextUtils.isEmpty(drawBean.getContent())) {
                viewBinding.i.setVisibility(View.VISIBLE);
                viewBinding.w.setText("正在检测输入内容是否合规");
                //文字检测
                AiInterface.contextAudit(drawBean.getContent(), new AiInterface.Listener3() {
                    @Override
                    public void onComplete(int code) {
                        // The toast, finish and loadData all touch the UI, so they are posted to
                        // the UI thread, where a screen already left ignores the answer.
                        AppExecutors.runOnUi(() -> {
                            if (destroyed) return;
                            // Code 1 continues to loadData; -2 and -1 each have their own toast,
                            // every other code gets a general rejection toast, and all non-1 codes
                            // finish the activity.
                            if (code == 1) {
                                //正常检测
                                loadData();
                            } else if (code == -2) {
                                ToastUtils2.showShortToast(requireActivity(), "获取token失败，请稍后再试!");
                                requireActivity().finish();
                            } else if (code == -1){
                                ToastUtils2.showShortToast(requireActivity(), "输入文字不合规，请修改后重试");
                                requireActivity().finish();
                            } else {
                                ToastUtils2.showShortToast(requireActivity(), "内容不合规，请修改后重试！");
                                requireActivity().finish();
                            }
                        });
                    }
                });
            } else {
                loadData();
            }
        }

        //显示等待图片
        Glide.with(context)
                .asGif()
                .load(R.drawable.load_ai_message)
                .into(viewBinding.d);

        // Views b, s, f, v, a and r go to dedicated handlers; q, u, k, m and g go to onClick,
        // which dispatches on the view id.
        viewBinding.b.setOnClickListener(this::onBackButtonClick);
        viewBinding.q.setOnClickListener(this);
        viewBinding.u.setOnClickListener(this);
        viewBinding.k.setOnClickListener(this);
        viewBinding.m.setOnClickListener(this);
        viewBinding.g.setOnClickListener(this);

        viewBinding.s.setOnClickListener(this::onCloseClick);
        viewBinding.f.setOnClickListener(this::onShareClick);
        // View v calls saveImage through onRegenerateClick.
        viewBinding.v.setOnClickListener(this::onRegenerateClick);
        viewBinding.a.setOnClickListener(this::onDeleteClick);
        viewBinding.r.setOnClickListener(this::onDrawAgainClick);
    }

    /**
     * Static accessor used from anonymous callbacks, where a bare this would refer to the callback
     * object.
     */
    public static String getTitle(DrawingFragment drawingFragment) {
        return drawingFragment.title;
    }

    public static DrawBean getDrawBean(DrawingFragment drawingFragment) {
        return drawingFragment.drawBean;
    }

    /**
     * Lazily creates the container that collects exportImages subscriptions; onDestroy disposes it
     * and sets the field to null, so a later call builds a new one.
     */
    public CompositeDisposable getDisposables() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        return disposables;
    }

    //加载数据
    public final void loadData() {
        if (destroyed) return;

        viewBinding.e.setVisibility(View.VISIBLE);
        viewBinding.o.setVisibility(View.GONE);
        viewBinding.a.setVisibility(View.GONE);
        viewBinding.j.setVisibility(View.GONE);
        viewBinding.u.setVisibility(View.VISIBLE);
        viewBinding.l.setVisibility(View.GONE);
        viewBinding.f.setVisibility(View.GONE);//分享
        viewBinding.h.setVisibility(View.GONE);
        viewBinding.i.setVisibility(View.VISIBLE);
        viewBinding.w.setText ("AI生成中，请耐心等待…");


        if (title.equals("创意海报")) {
            // 提交海报任务
            MyApplication.getInstance().lastErrorMessage = "";
            // Stage 1 of the poster flow; the same num reaches pollTaskStatus, which may submit
            // stage 2.
            submitPoster(1);
        } else if (title.equals("画面扩展")) {
            Log.e("url", "posterApi请求 画面扩展请求uploadImage");
            // uploadImage reports only through this callback. "-1" means the image upload
            // failed, which ends the screen. Any other message continues with requestExtend, so
            // this callback is the normal path onward.
            viewModel.uploadImage(drawBean, new DrawingViewModel.SingleLiveEvent2() {
                @Override
                public void callbackError(String msg) {
                    if (destroyed) return;
                    Log.e("url", "posterApi请求 画面扩展请求uploadImage callbackError  " + msg);
                    if (msg.equals("-1")) {
                        AppExecutors.runOnUi(() -> {
                            ToastUtils2.showShortToast(requireActivity(), "上传图片失败");
                            requireActivity().finish();
                        });
                    } else {
                        AppExecutors.runOnUi(() -> {
                            requestExtend();
                        });
                    }
                }
            });
        } else {
            // Results come back through the callbacks built in initData; the second argument is
            // false only for 风格迁移.
            viewModel.accessAIImage(drawBean, !title.equals("风格迁移"));
        }
    }

    /**
     * Switches to the finished state and shows the first drawing's size, e.g. width 1024 and
     * height 768 give "1024 × 768"; the try covers an empty list, after which showImages returns
     * without drawing.
     */
    public final void showResultView(List<DrawBean> drawBeans, boolean refresh) {
        if (destroyed) {
            return;
        }
        viewBinding.o.setVisibility(View.VISIBLE);
        viewBinding.a.setVisibility(View.VISIBLE);
        viewBinding.l.setVisibility(View.GONE);
        viewBinding.f.setVisibility(View.VISIBLE);//分享
        viewBinding.h.setVisibility(View.GONE);
        viewBinding.i.setVisibility(View.GONE);
        viewBinding.u.setVisibility(View.GONE);
        try {
            viewBinding.x.setText(drawBeans.get(0).getWidth() + " × " + drawBeans.get(0).getHeight());
        } catch (Exception e) {
            e.printStackTrace();
        }
        viewBinding.j.setVisibility(View.VISIBLE);
        showImages(drawBeans, false, refresh);
    }

    private void onBackButtonClick(View v) {
        requireActivity().onBackPressed();
    }

    private void onCloseClick(View v) {
        requireActivity().onBackPressed();
    }

    private void onShareClick(View v) {
        shareImage();
    }

    private void onDeleteClick(View v) {
        showDeleteDialog();
    }

    private void onRegenerateClick(View v) {
        saveImage();
    }

    /**
     * Starts the main drawing screen again with the current drawing's type and an empty string.
     */
    private void onDrawAgainClick(View v) {
        AiDrawingMainActivity.startIntent(requireActivity(), drawBean.getType(), "");
    }

    /**
     * Handles only the views registered with this listener; an id missing from the switch does
     * nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // tvAgain reruns loadData, which resets the views and submits a new request.
            case R.id.tvAgain:
                loadData();
                break;
            case R.id.tvFinish:
                requireActivity().onBackPressed();
                break;
            case R.id.llSave:
                saveImage();
                break;
            case R.id.llShare:
                shareImage();
                break;
            case R.id.llDelete:
                showDeleteDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Resets destroyed for the new instance and restores drawBean from saved state; initData
     * replaces it only when the arguments carry a non-null bean.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        destroyed = false;
        if (savedInstanceState != null) {
            drawBean = savedInstanceState.getParcelable("drawBean");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same key that onCreate reads back.
        outState.putParcelable("drawBean", drawBean);
    }

    /**
     * Marks the fragment destroyed before anything else, so in-flight callbacks stop. It then sets
     * the cancel flags and disposes any export subscriptions.
     */
    @Override
    public void onDestroy() {
        destroyed = true;
        if (viewModel != null) {
            // FLAG_NET is static, so this write is seen by every DrawingViewModel and not only
            // this one.
            DrawingViewModel.FLAG_NET = true;
            viewModel.mFlagIsCancel = true;
        }
        super.onDestroy();
        // dispose() already empties the container; nulling the field lets getDisposables create a
        // fresh one if asked later.
        if (disposables != null) {
            disposables.dispose();
            disposables.clear();
            disposables = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // In detail mode viewModel is null; the catch logs the resulting exception.
        try {
            viewModel.deleteOSSFile();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True while view i is visible: initData shows it during the audit, loadData keeps it shown
     * while generating, and showResult and showResultView hide it.
     */
    public boolean isAuditing() {
        return viewBinding.i.getVisibility() == View.VISIBLE;
    }

    /**
     * On API 30 (R) and later, sharing needs all-files access, and dialog 27 offers the settings
     * page when it is missing. Older versions ask for PermissionUtils.STORAGE_PERMISSIONS. With
     * access, an existing saveFile is shared directly; otherwise exportImages(false) writes the
     * files and shares the first.
     */
    public final void shareImage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            //判断是否有权限
            if (!Environment.isExternalStorageManager()) {
                try {
                    // View y stays visible while the dialog is open and is hidden when it returns
                    // or when showing it fails.
                    viewBinding.y.setVisibility(View.VISIBLE);
                    PublicDialog dialog = PublicDialog.createPublicDialog(27);
                    dialog.setCallBack(new IDialogCallBack() {
                        @Override
                        public void ok(String id) {
                            // Only id "1" opens this app's own all-files access settings; any
                            // other id just hides y.
                            if (id.equals("1")) {
                                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                                intent.setData(Uri.parse("package:" + MyApplication.getInstance().getPackageName()));
                                startActivity(intent);
                            }
                            viewBinding.y.setVisibility(View.GONE);
                        }
                    });
                    dialog.show(getChildFragmentManager(), "PublicDialog");
                } catch (Exception e) {
                    // If the dialog cannot be shown, the general all-files access settings list
                    // opens instead, without a package Uri.
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                    startActivity(intent);
                    viewBinding.y.setVisibility(View.GONE);
                }
            } else {
                // saveFile is reused only while its file still exists, so a deleted export is
                // written again.
                if (saveFile == null || !saveFile.exists()) {
                    exportImages(false);
                } else {
                    startActivity(com.blankj.utilcode.util.IntentUtils.getShareImageIntent(saveFile));
                }
            }
        } else {
            // Below API 30, y stays visible until the permission request ends in consent or
            // rejection.
            viewBinding.y.setVisibility(View.VISIBLE);
            PermissionUtils.requestPermissionsInActivity(requireActivity(), "存储权限，用于分享图片"
                    , PermissionUtils.STORAGE_PERMISSIONS, new PermissionUtils.PermissionCallback() {
                        @Override
                        public void onConsent() {
                            if (saveFile == null || !saveFile.exists()) {
                                exportImages(false);
                            } else {
                                Intent intentShareFile = com.blankj.utilcode.util.IntentUtils.getShareImageIntent(saveFile);
                                startActivity(intentShareFile);
                            }
                            viewBinding.y.setVisibility(View.GONE);
                        }

                        @Override
                        public void onReject() {
                            viewBinding.y.setVisibility(View.GONE);
                        }
                    });
        }
    }

    /**
     * Uses the same permission gate as shareImage but ends in promptSave, which writes without
     * sharing.
     */
    public final void saveImage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                promptSave();
            } else {
                try {
                    viewBinding.y.setVisibility(View.VISIBLE);
                    PublicDialog dialog = PublicDialog.createPublicDialog(27);
                    dialog.setCallBack(new IDialogCallBack() {
                        @Override
                        public void ok(String id) {
                            if (id.equals("1")) {
                                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                                intent.setData(Uri.parse("package:" + MyApplication.getInstance().getPackageName()));
                                startActivity(intent);
                            }
                            viewBinding.y.setVisibility(View.GONE);
                        }
                    });
                    dialog.show(getChildFragmentManager(), "PublicDialog");
                } catch (Exception e) {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                    startActivity(intent);
                }
            }
        } else {
            viewBinding.y.setVisibility(View.VISIBLE);
            PermissionUtils.requestPermissionsInActivity(requireActivity(), "存储权限，用于保存图片"
                    , PermissionUtils.STORAGE_PERMISSIONS, new PermissionUtils.PermissionCallback() {
                        @Override
                        public void onConsent() {
                            promptSave();
                            viewBinding.y.setVisibility(View.GONE);
                        }

                        @Override
                        public void onReject() {
                            viewBinding.y.setVisibility(View.GONE);
                        }
                    });
        }
    }

    /**
     * An existing saveFile is only reported by its path. Otherwise dialog 21 asks first, and its
     * ok callback, whatever the id, exports with a toast instead of a share.
     */
    public final void promptSave() {
        if (saveFile != null && saveFile.exists()) {
            ToastUtils2.showShortToast(requireActivity(), "已保存 " + saveFile.getAbsolutePath());
        } else {
            PublicDialog dialog = PublicDialog.createPublicDialog(21);
            dialog.setCallBack(new IDialogCallBack() {
                @Override
                public void ok(String id) {
                    exportImages(true);
                }
            });
            dialog.show(getChildFragmentManager(), "PublicDialog20");
        }
    }

    /**
     * Writes every drawing to a new IMG_*.png. The local imagePath is used when that file exists;
     * otherwise the URL is used, and paths starting with "http" are read as a stream. saveFile
     * ends up pointing at the last file written, which shareImage and promptSave reuse. When
     * showToast is false, the first path, if any, is opened with a share intent.
     */
    public final void exportImages(boolean showToast) {
        // Files are written on the io scheduler and results arrive on the main thread, where
        // startActivity and toasts are called.
        Observable.create(new ObservableOnSubscribe<List<String>>() {
            @Override
            public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                List<String> paths = new ArrayList<>();
                if (drawings != null && drawings.size() > 0) {
                    Bitmap bitmap = null;
                    for (int i = 0; i < drawings.size(); i++) {
                        DrawBean bean = drawings.get(i);
                        String imagePath = bean.getImagePath();
                        if (TextUtils.isEmpty(imagePath) || !new File(imagePath).exists()) {
                            imagePath = bean.getImageUrl();
                        }
                        if (!TextUtils.isEmpty(imagePath)) {
                            bitmap = imagePath.startsWith("http") ? ImageUtils.getBitmap(AppUtils.fetchStream(imagePath))
                                    : ImageUtils.getBitmap(imagePath);
                        }
                        // Each drawing gets a new file, so saveFile moves along with the loop;
                        // with two drawings it ends on the second file.
                        saveFile = AppUtils.createMediaFile(requireActivity(), ".png", "IMG_");
                        if (saveFile != null) {
                            String absolutePath = saveFile.getAbsolutePath();
                            // A failed save or a null media file stops the loop through onError,
                            // leaving later drawings unwritten; files already saved stay on disk.
                            if (ImageUtils.save(bitmap, absolutePath, Bitmap.CompressFormat.PNG)) {
                                MediaUtils.addToMediaStore(getActivity(), absolutePath);
                                paths.add(absolutePath);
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
                // With no drawings an empty list is emitted, and onNext then neither shares nor
                // toasts.
                emitter.onNext(paths);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<String>>() {
            @Override
            public void onNext(List<String> paths) {
                LogUtils.d("lhp", paths);
                if (!showToast && !paths.isEmpty()) {
                    List<File> files = new ArrayList<>();
                    for (int i = 0; i < paths.size(); i++) {
                        files.add(new File(paths.get(i)));
                    }
                    Intent intent = com.blankj.utilcode.util.IntentUtils.getShareImageIntent(files.get(0).getAbsolutePath());
                    startActivity(intent);
                } else if (!paths.isEmpty()) {
                    ToastUtils2.showShortToast(requireActivity(), "已保存 " + paths.get(0));
                }
            }

            @Override
            public void onError(Throwable e) {
                // Shows the exception text, such as 保存失败 or 读取文件目录失败 from subscribe.
                ToastUtils2.showShortToast(requireActivity(), e.getMessage());
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                // Adding the subscription here lets onDestroy dispose it, which stops delivery to
                // a fragment that is gone.
                getDisposables().add(disposable);
            }

            @Override
            public void onComplete() {}
        });
    }

    /**
     * Dialog 20 confirms. Its ok callback, whatever the id, removes the current drawBean from
     * CreationDatabase and finishes the activity.
     */
    public final void showDeleteDialog() {
        PublicDialog dialog = PublicDialog.createPublicDialog(20);
        dialog.setCallBack(new IDialogCallBack() {
            @Override
            public void ok(String id) {
                CreationDatabase.delete(getDrawBean(DrawingFragment.this));
                ToastUtils2.showShortToast(requireActivity(), "删除成功");
                requireActivity().finish();
            }
        });
        dialog.show(getChildFragmentManager(), "PublicDialog20");
    }


    /**
     * Prefers the server message, then the code, then a fixed text. An empty message with code
     * "400" becomes "400=code", which showResult shows as "生成失败：400=code".
     */
    private void showFailure(String message, String code) {
        if (!TextUtils.isEmpty(message)) {
            showResult(message);
        } else if (!TextUtils.isEmpty(code)) {
            showResult(code + "=code");
        } else {
            showResult("生成失败，请稍后再试");
        }
    }

    /**
     * The prefix already contains 生成失败, so showResult shows it as is; the message "timeout" gives
     * "生成失败，请稍后再试 timeout".
     */
    private void showExceptionMessage(Exception e) {
        showResult("生成失败，请稍后再试 " + e.getMessage());
    }

    /**
     * A missing message key throws JSONException, which is only logged, so the screen stays in the
     * waiting state.
     */
    private void showFailureMessage(JSONObject json) {
        try {
            showResult("生成失败， " + json.getString("message"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void showExceptionError(Exception e) {
        showResult("生成失败，请稍后再试 " + e.getMessage());
    }

    /**
     * Same priority as showFailure; used for a poster task that failed after its retry.
     */
    private void showFailureCode(String message, String code) {
        if (!TextUtils.isEmpty(message)) {
            showResult(message);
        } else if (!TextUtils.isEmpty(code)) {
            showResult(code + "=code");
        } else {
            showResult("生成失败，请稍后再试");
        }
    }

    /**
     * Unlike showFailureMessage, a missing message falls back to showExceptionError with the
     * exception's text.
     */
    private void showJsonFailure(JSONObject json) {
        try {
            showResult("生成失败， " + json.getString("message"));
        } catch (Exception e) {
            e.printStackTrace();
            requireActivity().runOnUiThread(() -> showExceptionError(e));
        }
    }

    /**
     * Shows the failure view h and hides the waiting and action views. Text already containing
     * 生成失败 is shown unchanged, other text gets the 生成失败： prefix, and a null message shows "null"
     * through the + "" concatenation.
     */
    public final void showResult(String message) {
        viewBinding.h.setVisibility(View.VISIBLE);
        viewBinding.i.setVisibility(View.GONE);
        viewBinding.e.setVisibility(View.GONE);
        viewBinding.u.setVisibility(View.GONE);
        viewBinding.l.setVisibility(View.GONE);

        if (message != null && !message.contains("生成失败")) {
            viewBinding.t.setText("生成失败：" + message);
        } else {
            viewBinding.t.setText( message + "");
        }
    }

    /**
     * Calls apiClient.tasksId directly and parses output.task_status. num is 1 for the first
     * poster stage and 2 for the second. Unless getEnhanceType() is "generate", a SUCCEEDED stage
     * 1 with a non-empty auxiliary_parameters value submits stage 2, and every other success ends
     * at the first render_urls entry.
     */
    public final void pollTaskStatus(int num) {
        if (destroyed) return;
        if (apiClient == null) apiClient = new ApiClient();
        try {
            String create = apiClient.tasksId(taskId);
            Log.e("url", "posterApi请求 tasksId=" + taskId);
            JSONObject object = new JSONObject(create);
            Log.e("url", "posterApi请求 结果=" + create);
            String taskStatus = object.getJSONObject("output").getString("task_status");

            // Checked again once the request returns, because the fragment may have been destroyed
            // meanwhile.
            if (destroyed) {
                return;
            }
            if (taskStatus.equalsIgnoreCase("SUCCEEDED")) {

                // For the "generate" enhance type, the first render URL is final whatever num is.
                if (AppUtils.getEnhanceType().equals("generate")) {
                    // 任务全部完成
                    String imageUrl = object.getJSONObject("output").getJSONArray("render_urls").getString(0);//JSON解析
                    Log.e("url", "render_urls=" + imageUrl);
                    onImageReady(imageUrl);
                } else if (num == 1){
                    //首次请求
                    String imageUrl = object.getJSONObject("output").getString("auxiliary_parameters");
                    // An array value gives its first element.
                    JSONArray auxiliary = object.getJSONObject("output").optJSONArray("auxiliary_parameters");
                    if (auxiliary != null) imageUrl = auxiliary.optString(0);

                    Log.e("url", "posterApi请求 结果=num == 1"  + "   auxiliary_parameters=" + imageUrl);

                    // A non-empty auxiliary value is stored in lastErrorMessage and stage 2 is
                    // submitted; its poll carries num 2 and so ends at render_urls.
                    if (!TextUtils.isEmpty(imageUrl)) {
                        MyApplication.getInstance().lastErrorMessage = imageUrl;
                        submitPoster(2);
                    } else {
                        // 任务全部完成
                        String imageUrl2 = object.getJSONObject("output").getJSONArray("render_urls").getString(0);//JSON解析
                        Log.e("url", "render_urls=" + imageUrl2);
                        onImageReady(imageUrl2);
                    }

                } else {
                    // 任务全部完成
                    String imageUrl = object.getJSONObject("output").getJSONArray("render_urls").getString(0);//JSON解析
                    Log.e("url", "render_urls=" + imageUrl);
                    onImageReady(imageUrl);
                }

            } else if (taskStatus.equalsIgnoreCase("RUNNING") || taskStatus.equalsIgnoreCase("PENDING")) {
                //处理执行中或者等待状态
                Log.e("url", "render_urls=RUNNING");
                // Each poll builds a new main-looper Handler that waits 2000 ms and then hands the
                // next poll, with the same num, to the network executor.
                Handler handler = new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(@NonNull Message msg) {
                        super.handleMessage(msg);
                        AppExecutors.runNetworkIO(() -> pollTaskStatus(num));
                    }
                };
                handler.sendEmptyMessageDelayed(1, 2000);//2秒后轮询
            } else if (taskStatus.equalsIgnoreCase("FAILED")) {
                // the first failure reloads once after 3 seconds
                if (!retried) {
                    Handler handler = new Handler(Looper.getMainLooper()) {
                        @Override
                        public void handleMessage(@NonNull Message msg) {
                            super.handleMessage(msg);
                            loadData();
                        }
                    };
                    handler.sendEmptyMessageDelayed(1, 3000);
                    retried = true;

                } else {

                // Both fields are read with getString, so a missing key throws into the catch,
                // which shows the exception text instead.
                String message = object.getJSONObject("output").getString("message");
                String code = object.getJSONObject("output").getString("code");
                Log.e("url", "render_urls=FAILED   " + message + "    " + code);

                AppExecutors.runOnUi(() -> {
                    showFailureCode(message, code);
                });
                }
            } else {
                // Any other status shows the response's message field through showJsonFailure.
                AppExecutors.runOnUi(() -> {
                    showJsonFailure(object);
                });
            }
        } catch (Exception e) {
            // Request, parse and missing-field errors all end here and show 生成失败，请稍后再试 followed
            // directly by the exception message.
            e.printStackTrace();
            AppExecutors.runOnUi(() -> {
                showPollError(e);
            });
        }
    }

    private void showPollError(Exception e) {
        showResult("生成失败，请稍后再试" + e.getMessage());
    }

    /**
     * Sends the prompt with the shared MyApplication fields lastPrompt, lastResultUrl,
     * lastImagePath and orientation. The callback string is either an error text containing 生成失败：
     * or a task id, which goes into taskId before polling starts with the same num.
     */
    public final void submitPoster(int num) {
        if (destroyed) {
            return;
        }

        AiTaskApi.createPosterTaskAsync(drawBean.getContent(), MyApplication.getInstance().lastPrompt, MyApplication.getInstance().lastResultUrl
                , MyApplication.getInstance().lastImagePath, MyApplication.getInstance().orientation, new AiTaskApi.TaskCallback() {
            @Override
            public void callback(String taskId) {
                if (destroyed) {
                    return;
                }
                Log.e("url", "posterApi请求 posterApi callback=" + taskId);

                if (taskId.contains("生成失败：")) {

                    try {
                        // The error text already contains 生成失败, so showResult shows it unchanged.
                        requireActivity().runOnUiThread(() -> showResult(taskId));
                    } catch (Exception e) {
                        requireActivity().runOnUiThread(() -> showResult("生成失败：" + e.getMessage()));
                        e.printStackTrace();
                    }

                } else {
                    DrawingFragment.this.taskId = taskId;
                    pollTaskStatus(num);
                }
            }
        });

    }
    /**
     * Static bridge to showResultView; the raw List is passed through without a type check.
     */
    public static void applyResults(DrawingFragment drawingFragment, List list, boolean z) {
        drawingFragment.showResultView(list, z);
    }

    public static void reloadData(DrawingFragment drawingFragment) {
        drawingFragment.loadData();
    }

    /**
     * Shows drawings again with refresh=true; onImageReady posts it to the UI thread.
     */
    private void showCachedResults() {
        showResultView(drawings, true);
    }

    /**
     * Completes a poster or extend task. It posts EVENTREFRESH26, stores the URL and current time
     * in drawBean, downloads and watermarks the image, records its size and writes it to the image
     * cache. drawings then holds only this drawBean, and display is posted to the UI thread
     * because this method runs on whichever thread the poll ran on.
     */
    public final void onImageReady(String imageUrl) {
        if (destroyed) {
            return;
        }

        EventBus.getDefault().post(new EventRefresh(EventRefresh.EVENTREFRESH26));
        List<DrawBean> drawBeans = new ArrayList<>();
        drawBean.setImageUrl(imageUrl);
        drawBean.setTime(System.currentTimeMillis());
        InputStream inputStream = AppUtils.fetchStream(imageUrl);
        Bitmap bitmap = ImageUtils.getBitmap(inputStream);
        bitmap = AppUtils.addWatermark(bitmap);
        // A null bitmap leaves drawBean's previous width and height unchanged.
        if (bitmap != null) {
            drawBean.setWidth(bitmap.getWidth());
            drawBean.setHeight(bitmap.getHeight());
        }
        //存储到数据库
        String path = ImageCacheUtils.defaultImageCachePath();
        boolean saved = ImageUtils.save(bitmap, path, Bitmap.CompressFormat.PNG);
        // Without the file the result shows from its URL.
        drawBean.setImagePath(saved ? path : "");
        // Only a drawing whose file was written is inserted into CreationDatabase.
        if (saved) {
            CreationDatabase.insert(drawBean);
        }
        drawBeans.add(drawBean);
        drawings = drawBeans;
        AppExecutors.runOnUi(this::showCachedResults);
    }

    /**
     * Runs after uploadImage reports anything but "-1". It submits the outpaint task for
     * drawBean's image URL and hands a returned task id to pollExtendStatus.
     */
    public final void requestExtend() {
        if (destroyed) {
            return;
        }

        Log.e("url", "posterApi请求 画面扩展请求 netExtend 开始");
        // The outPaint parameters come from the MyApplication fields AiDrawingMainFragment writes:
        // angle, ratio, scale, then the top, bottom, left and right offsets. The callback follows
        // the same convention as submitPoster: either a task id or an error text containing "生成失败：".
        AiTaskApi.outPaint(drawBean.getImageUrl(), MyApplication.getInstance().selectedIndex,
                MyApplication.getInstance().channelName, MyApplication.getInstance().sampleCount,
                MyApplication.getInstance().styleIndex, MyApplication.getInstance().outputWidth,
                MyApplication.getInstance().outputHeight, MyApplication.getInstance().imageCount,
                new AiTaskApi.TaskCallback() {
            @Override
            public void callback(String result) {
                if (destroyed) {
                    return;
                }
                Log.e("url", "posterApi请求 画面扩展请求 netExtend callback   " + result);
                if (result.contains("生成失败：")) {
                    try {
                        requireActivity().runOnUiThread(() -> showResult(result));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // taskId is the same field the poster flow uses; both pollers read it.
                    taskId = result;
                    pollExtendStatus();
                }
            }
        });

    }

    /**
     * Polls the extend task like pollTaskStatus but with one stage and no retry; success reads
     * output.output_image_url instead of render_urls.
     */
    public final void pollExtendStatus() {
        if (destroyed) {
            return;
        }

        if (apiClient == null) apiClient = new ApiClient();
        try {
            Log.e("url", "posterApi请求 画面扩展请求 netExtend22 开始   ");
            String tasks = apiClient.tasksId(taskId);
            if (destroyed) {
                return;
            }

            JSONObject object = new JSONObject(tasks);
            Log.e("url", "posterApi请求 画面扩展请求 netExtend22 请求结果   " + tasks);
            String taskStatus = object.getJSONObject("output").getString("task_status");
            if (taskStatus.equalsIgnoreCase("SUCCEEDED")) {
                // 任务全部完成
                String imageUrl = object.getJSONObject("output").getString("output_image_url");//JSON解析
                Log.e("url", "render_urls=" + imageUrl);
                onImageReady(imageUrl);

                // Runs after onImageReady has downloaded the result; onDestroyView also calls this
                // deletion.
                viewModel.deleteOSSFile();

            } else if (taskStatus.equalsIgnoreCase("RUNNING") || taskStatus.equalsIgnoreCase("PENDING")) {
                //处理执行中或者等待状态
                Log.e("url", "render_urls=RUNNING");

                Handler handler = new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(@NonNull Message msg) {
                        super.handleMessage(msg);
                        // Polls again every 2000 ms on the network executor until the status
                        // leaves RUNNING and PENDING or the fragment is destroyed.
                        AppExecutors.runNetworkIO(DrawingFragment.this::pollExtendStatus);
                    }
                };
                handler.sendEmptyMessageDelayed(1, 2000);//2秒后轮询

            } else if (taskStatus.equalsIgnoreCase("FAILED")) {
                String message = object.getJSONObject("output").getString("message");
                String code = object.getJSONObject("output").getString("code");
                Log.e("url", "render_urls=FAILED   " + message + "    " + code);
                AppExecutors.runOnUi(() -> {
                    showFailure(message, code);
                });
            } else {
                // Any other status shows the message field; if that key is missing,
                // showFailureMessage only logs.
                AppExecutors.runOnUi(() -> {
                    showFailureMessage(object);
                });
            }


        } catch (Exception e) {
            // Errors show 生成失败，请稍后再试, a space and the exception text.
            e.printStackTrace();
            AppExecutors.runOnUi(() -> {
                showExceptionMessage(e);
            });
        }
    }

    /**
     * Keeps the list in drawings and loads only its first entry. A null or empty list returns
     * before drawings is changed.
     */
    public final void showImages(List<DrawBean> drawings, boolean text, boolean refresh) {
        if (drawings == null || drawings.size() <= 0) {
            return;
        }
        this.drawings = drawings;
        String imagePath = drawings.get(0).getImagePath();

        // An empty imagePath, which onImageReady sets when the cache write fails, falls back to
        // the image URL.
        if (TextUtils.isEmpty(imagePath)) imagePath = drawings.get(0).getImageUrl();

        if (!TextUtils.isEmpty(imagePath)) {
            viewBinding.c.setVisibility(View.VISIBLE);


            String finalImagePath = imagePath;
            Glide.with(requireActivity())
                    .asBitmap()
                    .load(imagePath)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            // Returning false leaves the failure to Glide's default handling.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            int w = resource.getWidth();
                            int h = resource.getHeight();

                            // Container p takes the bitmap's pixel height, scaled down with a
                            // bitmap wider than the screen less 24 dp.
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBinding.p.getLayoutParams();
                            layoutParams.height = h;
                            if (w > ScreenUtils.getScreenWidth() - DensityUtils.dp2px(24.0F)) {
                                // With a 1080 px screen and 24 dp = 72 px at density 3, the limit
                                // is 1008, so a 2048×2048 bitmap gets height 2048 × 1008 / 2048 =
                                // 1008; the multiplication runs first in int arithmetic.
                                layoutParams.height = h * (ScreenUtils.getScreenWidth() - DensityUtils.dp2px(24.0F)) / w;
                            }
                            viewBinding.p.setLayoutParams(layoutParams);
                            // Returning false lets Glide still put the bitmap into view c.
                            return false;
                        }
                    })
                    .into(viewBinding.c);

            // Tapping the image darkens the status bar and opens DialogImg222 on the same path;
            // dismissing it restores the c25a6ff status bar colour.
            viewBinding.c.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ImmersionBar.with(requireActivity())
                            .statusBarDarkFont(true, 0.2f)
                            .statusBarColor(R.color.black)
                            .navigationBarEnable(false)
                            .fitsSystemWindows(false)
                            .init();
                    imageDialog = DialogImg222.newInstance();
                    imageDialog.showImagePath(finalImagePath, new DialogImg222.DismissListener() {
                        @Override
                        public void onDismiss() {
                            ImmersionBar.with(requireActivity())
                                    .statusBarDarkFont(false)
                                    .statusBarColor(R.color.c25a6ff)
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
