/*
 * Shows one saved drawing and lets the user save it to the gallery, share it or delete it. A
 * DrawBean and a type arrive through the arguments built by newInstance; initData reads them and,
 * only for type 1, fills in the time, loads the image and reveals the save row. Save and share
 * both go through shareResource2, which decodes the image off the main thread, writes it as a JPEG
 * and keeps the result in the file field, so later clicks can reuse it instead of writing again.
 * Subscriptions are collected in a lazily created container that onDestroy disposes, and the bean
 * is carried across recreation through the saved-instance bundle.
 */
package com.cynemex.ai49.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import disposables.DisposableContainer;
import disposables.DisposableHandle;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.LogUtils;
import com.ytkyangge.huihua.R;
import com.cynemex.ai49.database.FavoriteDao;
import com.cynemex.ai49.databinding.FragmentAiDrawingHistoryBinding;
import com.cynemex.ai49.dialog.PublicDialog;
import com.cynemex.ai49.entity.DrawBean;
import com.cynemex.ai49.entity.DrawingViewModel;
import com.cynemex.ai49.entity.EventRefresh;
import com.cynemex.ai49.entity.IDialogCallBack;
import com.cynemex.ai49.util.AppInfoUtils;

import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import helpers.AlbumUtils;
import helpers.ToastUtils;

import mainthread.MainThreadSchedulers;

import reactive.ReactiveEmitter;
import reactive.ReactiveObserver;
import reactive.ReactiveSource;

import schedulers.BackgroundSchedulers;

/**
 * 历史记录界面
 */
public class DrawingHistoryFragment extends BaseFragment<FragmentAiDrawingHistoryBinding> implements View.OnClickListener {
    /**
     * Holds every subscription made by shareResource2; created on demand by
     * getCompositeDisposable, then disposed and set back to null in onDestroy.
     */
    public DisposableContainer compositeDisposable;
    /**
     * Read from the "mType" argument, defaulting to 0; only the value 1 fills in the detail views
     * in initData.
     */
    public int drawType;
    public DrawingViewModel viewModel;
    /**
     * The drawing being shown; set from the arguments in initData and restored from the
     * saved-instance bundle in onCreate.
     */
    private DrawBean drawBean;
    /**
     * The JPEG last written by shareResource2, assigned on the background thread; while it still
     * exists on disk, save and share clicks use it instead of rendering again.
     */
    private File file;

    /**
     * Packs the bean and type under the keys "drawBean" and "mType", which initData reads back, so
     * both sides must use the same keys.
     */
    public static DrawingHistoryFragment newInstance(DrawBean info, int type) {

        Bundle args = new Bundle();
        args.putParcelable("drawBean", info);
        args.putInt("mType", type);
        DrawingHistoryFragment fragment = new DrawingHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return R.layout.fragment_ai_drawing_history;
    }

    /**
     * 获取网络图片资源
     */
    private static InputStream getImageStream(String path) {
        // Sends a GET with five-second connect and read timeouts and returns the body stream only
        // for a 200 response; for any other code, or on an IOException, it disconnects and returns
        // null, and the caller must close a returned stream.
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(path).openConnection();
            conn.setReadTimeout(5 * 1000);
            conn.setConnectTimeout(5 * 1000);
            conn.setRequestMethod("GET");
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                return conn.getInputStream();
            }
            conn.disconnect();
        } catch (IOException e) {
            e.printStackTrace();
            if (conn != null) {
                conn.disconnect();
            }
        }
        return null;
    }

    /**
     * Renders the drawing to a new JPEG on the io scheduler and delivers its path on the main
     * thread; isSave true shows a toast with the path, false opens a share intent for it.
     */
    private void shareResource2(boolean isSave) {
        ReactiveSource.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ReactiveEmitter<String> e) throws Exception {
                //网络地址  优先使用本地数据
                String url = drawBean.getImagePath();
                // The local path wins only when it is non-empty and the file exists; otherwise the
                // remote URL is used, and when that is empty too, the drawable resource id if it
                // is non-zero.
                if (TextUtils.isEmpty(url) || !new File(url).exists()) {
                    url = drawBean.getImageUrl();
                }
                Bitmap bitmap = null;
                if (!TextUtils.isEmpty(url)) {
                    // Any URL starting with http is downloaded through getImageStream; other
                    // strings are treated as file paths and decoded directly.
                    if (url.startsWith("http")) {
                        InputStream in = getImageStream(url);
                        try {
                            bitmap = ImageUtils.getBitmap(in);
                        } finally {
                            if (in != null) {
                                in.close();
                            }
                        }
                    } else {
                        bitmap = ImageUtils.getBitmap(url);
                    }
                } else if (drawBean.getRes() != 0) {
                    bitmap = ImageUtils.getBitmap(drawBean.getRes());

                }
                // Each call asks for a fresh output file, so rendering twice produces two separate
                // images.
                file = AppInfoUtils.getOutputMediaFile(requireActivity(), ".jpg", "IMG_");
                if (file != null) {
                    boolean flag = ImageUtils.save(bitmap, file.getAbsolutePath(), Bitmap.CompressFormat.JPEG);
                    if (flag) {
                        // The gallery update runs before the path is emitted, so it has been
                        // requested by the time the toast or share intent appears.
                        AlbumUtils.ablumUpdate(getActivity(), file.getAbsolutePath());
                        e.onNext(file.getAbsolutePath());
                    } else {
                        e.onError(new Exception("保存失败"));
                    }
                    e.onComplete();
                } else {
                    e.onError(new Exception("读取文件目录失败"));
                }

            }
        }).subscribeOn(BackgroundSchedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new ReactiveObserver<String>() {
                    @Override
                    public void onSubscribe(DisposableHandle d) {
                        // Registering the handle lets onDestroy dispose the work if the fragment
                        // goes away mid-render.
                        getCompositeDisposable().add(d);
                    }

                    @Override
                    public void onNext(String intent) {
                        // The parameter named intent carries the saved file's absolute path, not
                        // an Intent.
                        LogUtils.e("lhp", intent);
                        if (!isSave) {
                            Intent share = IntentUtils.getShareImageIntent(intent);
                            startActivity(share);
                        } else {
                            Toast.makeText(getActivity(), "已保存 " + intent, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Lazily creates the container; once onDestroy has nulled the field, a later call builds a new
     * one.
     */
    public DisposableContainer getCompositeDisposable() {
        if (compositeDisposable == null) {
            compositeDisposable = new DisposableContainer();
        }
        return compositeDisposable;
    }

    @Override
    public void initData() {
        super.initData();
        if (getArguments() != null) {
            DrawBean info = getArguments().getParcelable("drawBean");
            drawType = getArguments().getInt("mType", 0);
            // A null bean in the arguments leaves any bean restored in onCreate in place.
            if (null != info) {
                this.drawBean = info;
            }
        }

        // Only type 1 gets the detail views, the go button and the visible save row; the back,
        // save, share and delete listeners below are attached for every type.
        if (drawType == 1) {
            ((FragmentAiDrawingHistoryBinding) viewBinding).tvGo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Posts a refresh event tagged TAG_CREATION to EventBus subscribers before
                    // closing the host activity.
                    org.greenrobot.eventbus.EventBus.getDefault().post(new EventRefresh("TAG_CREATION"));
                    requireActivity().finish();
                }
            });

            // A time that fails to parse is only printed, leaving the title text unchanged.
            try {
                ((FragmentAiDrawingHistoryBinding) viewBinding).titileTime.setText(AppInfoUtils.parse(drawBean.getTime(), "yyyy-MM-dd HH:mm:ss"));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Uses the same local-then-remote-then-resource choice as shareResource2, so the
            // displayed and the saved image come from the same source.
            String url = drawBean.getImagePath();
            if (TextUtils.isEmpty(url) || !new File(url).exists()) {
                url = drawBean.getImageUrl();
            }
            if (!TextUtils.isEmpty(url)) {
                com.bumptech.glide.Glide.with(this).load(url).into(((FragmentAiDrawingHistoryBinding) viewBinding).imgSet);
            } else if (drawBean.getRes() != 0) {
                ((FragmentAiDrawingHistoryBinding) viewBinding).imgSet.setImageResource(drawBean.getRes());
            }
            ((FragmentAiDrawingHistoryBinding) viewBinding).llSaveContainer.setVisibility(View.VISIBLE);
        }


        ((FragmentAiDrawingHistoryBinding) viewBinding).imgClickFinish.setOnClickListener(v -> requireActivity().onBackPressed());
        ((FragmentAiDrawingHistoryBinding) viewBinding).llSave.setOnClickListener(this);
        ((FragmentAiDrawingHistoryBinding) viewBinding).llShare.setOnClickListener(this);
        ((FragmentAiDrawingHistoryBinding) viewBinding).llDelete.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llSave:
                // A file still on disk from an earlier render is only reported; otherwise the user
                // confirms in dialog 21 before rendering starts.
                if (file != null && file.exists()) {
                    ToastUtils.showToast(requireActivity(), "已保存 " + file.getAbsolutePath());
                } else {
                    //保存图片到相册
                    PublicDialog publicDialog = PublicDialog.newInstance(21);
                    publicDialog.setDialog(new IDialogCallBack() {
                        @Override
                        public void ok(String result) {
                            shareResource2(true);
                        }
                    });
                    publicDialog.show(getChildFragmentManager(), "PublicDialog20");
                }


                break;
            case R.id.llShare:
                // Reuses the earlier render when it is present, skipping the background work.
                if (file != null && file.exists()) {
                    Intent share = IntentUtils.getShareImageIntent(file);
                    startActivity(share);
                } else {
                    shareResource2(false);
                }

                break;

            case R.id.llDelete:
                // After confirmation the bean is removed through FavoriteDao, a toast is shown and
                // the host activity closes.
                PublicDialog publicDialog = PublicDialog.newInstance(20);
                publicDialog.setDialog(new IDialogCallBack() {
                    @Override
                    public void ok(String result) {
                        //删除数据库 本地
                        FavoriteDao.deleteFavorite(drawBean);
                        ToastUtils.showToast(requireActivity(), "删除成功");
                        requireActivity().finish();
                    }
                });
                publicDialog.show(getChildFragmentManager(), "PublicDialog20");


                break;


        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the bean written in onSaveInstanceState; initData may then replace it with a
        // non-null bean from the arguments.
        if (savedInstanceState != null)
            drawBean = savedInstanceState.getParcelable("drawBean");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (compositeDisposable != null) {
            // Disposing cancels any render still running so its observer does not act on a
            // destroyed fragment; the field is then nulled.
            compositeDisposable.dispose();
            compositeDisposable.clear();
            compositeDisposable = null;
        }


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Any exception from the view model call is printed and swallowed, so tearing down the
        // view still completes.
        try {
            viewModel.deleteOSSFile();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putParcelable("drawBean", drawBean);
    }


}
