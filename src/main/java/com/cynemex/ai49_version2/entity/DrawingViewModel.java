/*
 * Runs AI image requests off the main thread and hands the outcome to two callbacks. accessAIImage
 * first uploads up to two local images to OSS under temporary names set in the constructor,
 * caching the fetched token. It then either polls a task-based generator through aiPicture or
 * makes a single style call, and in both cases downloads, watermarks, saves and stores each result
 * image. Results, and errors the stream raises, reach aiEvent and aiErrorEvent on the main thread
 * through an RxJava observer. The static FLAG_NET is a stop flag checked between stages, and
 * deleteOSSFile later removes the temporary uploads with the cached token.
 */
package com.cynemex.ai49_version2.entity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.cynemex.ai49_version2.MyApplication;
import com.cynemex.ai49_version2.database.CreationDatabase;
import com.cynemex.ai49_version2.net.AppExecutors;
import com.cynemex.ai49_version2.net.BaseDto;
import com.cynemex.ai49_version2.net.CacheUtils;
import com.cynemex.ai49_version2.net.DataResponse;
import com.cynemex.ai49_version2.net.HttpUtils;
import com.cynemex.ai49_version2.net.TongYiAPI;
import com.cynemex.ai49_version2.net.common.CommonApiService;
import com.cynemex.ai49_version2.net.common.vo.AliTokenVO;
import com.cynemex.ai49_version2.net.util.GsonUtil;
import com.cynemex.ai49_version2.util.AppUtils;

import app.image.AigcRequests;
import app.image.ImageCacheUtils;
import app.image.WatermarkUtils;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.DeleteObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;

public class DrawingViewModel {
    /**
     * Receives each non-empty result list, on the main thread when it comes through
     * accessAIImage's observer.
     */
    public SingleLiveEvent aiEvent;
    /**
     * Receives error text; uploadImage ignores this field and reports through the callback passed
     * to it.
     */
    public SingleLiveEvent2 aiErrorEvent;
    /**
     * Object names for the two temporary uploads. They are static, so each constructor call
     * renames them for every instance, and deleteOSSFile deletes whichever names are current when
     * it runs.
     */
    private static String tempFileName = "test_same_file_name.png";
    private static String tempFileName2 = "test_same_file_name2.png";

    /**
     * Static stop flag read between the stages of accessAIImage and aiPicture and again in the
     * observer; once true, results and errors are dropped. Each constructor call clears it for all
     * instances.
     */
    public static boolean FLAG_NET = false;

    public DrawingViewModel(SingleLiveEvent aiEvent, SingleLiveEvent2 aiErrorEvent) {
        this.aiEvent = aiEvent;
        this.aiErrorEvent = aiErrorEvent;
        DrawingViewModel.FLAG_NET = false;
        // Appending System.currentTimeMillis() gives each construction distinct object names,
        // unless two instances are built in the same millisecond.
        tempFileName = "ai49version2_test_same_file_name_" + System.currentTimeMillis() + ".png";
        tempFileName2 = "ai49version2_test_same_file_name2_" + System.currentTimeMillis() + ".png";
    }

    /**
     * Blocking worker run on the stream's io thread: it submits the task, polls its status, then
     * emits one list of result beans or one error, or nothing once FLAG_NET is set. isError stays
     * true only while nothing has been emitted, which sends control to the error report at the
     * end.
     */
    private static void aiPicture(DrawBean bean, ObservableEmitter<List<DrawBean>> emitter) throws InterruptedException {
        //阻塞线程
        boolean isError = true;
        List<DrawBean> drawBeanList = new ArrayList<>();

        ResultBean resultBean = new ResultBean();

        // Synchronous submit; the JSON answer must carry a task id under data or, in the older
        // format, under output.
        String result = AigcRequests.submitByType(bean);

        TaskBean taskBean = GsonUtil.fromJson(result, TaskBean.class);
        if (taskBean == null) {
            emitter.onError(new Throwable("出错了~~"));
            isError = false;
        } else {
            TaskBean.DataDTO taskDataDTO = taskBean.getData();
            if (taskDataDTO == null) {
                //老的图片key
                taskDataDTO = taskBean.getOutput();
            }
            if (taskDataDTO == null || TextUtils.isEmpty(taskDataDTO.getTask_id())) {
                // Without a task id, the service's own error_msg becomes the error text.
                emitter.onError(new Throwable(taskBean.getError_msg()));
                isError = false;
            } else {
                //bean自动添加请求id和任务id
                bean.setTask_id(taskDataDTO.getTask_id());
                // Set on the bean so every bean emitted or inserted later, copies included,
                // carries both ids.
                bean.setRequest_id(taskBean.request_id);
                String taskId = taskDataDTO.getTask_id();

                ResultBean.DataDTO resultDataDTO = resultBean.getData();
                //轮询直到任务成功、返回错误或 FLAG_NET 被置位
                while (resultDataDTO == null
                        || ((!resultDataDTO.isSuccess() && TextUtils.isEmpty(resultBean.getError_msg()))
                        && FLAG_NET == false)) {
                    // The wait is 1500 ms with no attempt limit. A status answer without data ends
                    // the loop, and the error path below reports it.
                    Thread.sleep(1500);
                    // Each pass replaces resultBean with the newest parsed status.
                    String subResult = AigcRequests.getTaskStatus(taskId);
                    LogUtils.d("lhp", subResult);
                    resultBean = GsonUtil.fromJson(subResult, ResultBean.class);
                    // An unparseable answer ends polling; isError is still true, so the error path
                    // reports getBaiduErrorMsg of this empty bean.
                    if (resultBean == null) {
                        resultBean = new ResultBean();
                        break;
                    }
                    resultDataDTO = resultBean.getData();
                    if (resultDataDTO == null) {
                        //老的图片key
                        resultDataDTO = resultBean.getOutput();
                    }
                    // With neither data nor output, polling stops and the error path reports.
                    if (resultDataDTO == null) break;
                    //异常退出
                    if ("FAILED".equals(resultDataDTO.getTask_status()))
                        break;
                    // Not successful yet, for example still running: go round again, sleeping
                    // first.
                    if (!resultDataDTO.isSuccess()) continue;

                    // Result URLs come from sub_task_result_list, or from results in the older
                    // format.
                    List<ResultBean.DataDTO.SubTaskResultListDTO> urls = resultDataDTO.getSub_task_result_list();
                    if (urls == null) {
                        //老的图片key
                        urls = resultDataDTO.getResults();
                    }
                    // Success without any result leaves the list empty, so after this break the
                    // error path reports.
                    if (urls == null || urls.isEmpty()) {
                        //重置数据结构
                        resultDataDTO.setTask_progress(0);
                        resultDataDTO.setTask_status("");
                        resultBean.setError_msg("");
                        break;
                    }
                    for (int i = 0; i < urls.size(); i++) {
                        ResultBean.DataDTO.SubTaskResultListDTO result2 = urls.get(i);
                        String url = result2.getUrl();
                        // Each result has either a direct URL or a list of final images. Both
                        // branches download, watermark and save a PNG to a new cache path. They
                        // insert into the database only if the save succeeded. The first image
                        // fills the given bean; each further one fills a copy of it.
                        if (!TextUtils.isEmpty(url)) {
                            // copyOf starts from the previous bean, so fields not overwritten
                            // below, such as task_id and request_id, carry over.
                            if (!drawBeanList.isEmpty()) bean = copyOf(bean);
                            bean.setImageUrl(url);
                            bean.setTime(System.currentTimeMillis());
                            // The bean joins the list before the download, so a failed save still
                            // returns it with its URL and an empty image path.
                            drawBeanList.add(bean);
                            // Downloads and saves run one image at a time on this thread, and
                            // nothing is emitted until all are done.
                            Bitmap bitmap = ImageUtils.getBitmap(AppUtils.fetchStream(url));
                            bitmap = AppUtils.addWatermark(bitmap);
                            String imgCachePath = ImageCacheUtils.defaultImageCachePath();
                            boolean res = ImageUtils.save(bitmap, imgCachePath, Bitmap.CompressFormat.PNG);
                            // An empty path marks an image that could not be saved; only saved
                            // ones go into the database.
                            bean.setImagePath(res ? imgCachePath : "");
                            if (res) {
                                CreationDatabase.insert(bean);
                            }
                        } else {
                            List<ResultBean.DataDTO.SubTaskResultListDTO.FinalImageListDTO> finalImageList = result2.getFinal_image_list();
                            if (finalImageList != null && !finalImageList.isEmpty()) {
                                for (int j = 0; j < finalImageList.size(); j++) {
                                    ResultBean.DataDTO.SubTaskResultListDTO.FinalImageListDTO resultFinal = finalImageList.get(j);
                                    String urlFinal = resultFinal.getImg_url();
                                    if (!TextUtils.isEmpty(urlFinal)) {
                                        if (!drawBeanList.isEmpty()) bean = copyOf(bean);
                                        bean.setImageUrl(urlFinal);
                                        bean.setTime(System.currentTimeMillis());
                                        drawBeanList.add(bean);
                                        Bitmap bitmap = ImageUtils.getBitmap(AppUtils.fetchStream(urlFinal));
                                        bitmap = AppUtils.addWatermark(bitmap);
                                        String imgCachePath = ImageCacheUtils.defaultImageCachePath();
                                        boolean res = ImageUtils.save(bitmap, imgCachePath, Bitmap.CompressFormat.PNG);
                                        bean.setImagePath(res ? imgCachePath : "");
                                        if (res) {
                                            CreationDatabase.insert(bean);
                                        }
                                    }
                                }
                            }
                        }
                    }

                }

                // When stopped from outside, the collected beans are not emitted, though saved
                // ones are already in the database.
                if (FLAG_NET) {
                    return;
                }

                if (!drawBeanList.isEmpty()) {
                    // A single onNext carries every image from this task.
                    emitter.onNext(drawBeanList);
                    isError = false;
                }
            }
        }

        if (FLAG_NET) {
            return;
        }

        // Nothing was emitted yet, so exactly one error is raised here.
        if (isError) {
            //处理错误请求逻辑
            ResultBean.DataDTO resultDataDTO = resultBean.getData();
            if (resultDataDTO == null) {
                //老的图片key
                resultDataDTO = resultBean.getOutput();
            }
            List<ResultBean.DataDTO.SubTaskResultListDTO> resultData = resultDataDTO == null ? null : resultDataDTO.getSub_task_result_list();
            // Example: a FAILED task whose first subtask has sub_task_error_msg "x" reports "x";
            // with no subtasks or an empty message it falls back to getBaiduErrorMsg, and a null
            // there becomes the text "null".
            if (resultData == null || resultData.isEmpty() || TextUtils.isEmpty(resultData.get(0).getSub_task_error_msg())) {
                String errorInfo = resultBean.getBaiduErrorMsg();
                emitter.onError(new Throwable("" + errorInfo));
            } else {
                //取第一个子任务的错误信息
                String errorInfo = resultData.get(0).getSub_task_error_msg();
                emitter.onError(new Throwable(errorInfo));
            }
        }
    }

    /** A separate bean with the same fields, so each result keeps its own URL and path. */
    private static DrawBean copyOf(DrawBean bean) {
        // Parcel round trip: writeToParcel, then CREATOR rebuilds an independent object from the
        // same bytes.
        Parcel parcel = Parcel.obtain();
        bean.writeToParcel(parcel, 0);
        // Rewinds to the start; reading from the write position would find no data.
        parcel.setDataPosition(0);
        DrawBean copy = DrawBean.CREATOR.createFromParcel(parcel);
        // Hands the parcel back to the system pool; the copy no longer depends on it.
        parcel.recycle();
        return copy;
    }

    /**
     * Stamps the "AI生成" watermark. Any exception yields null, which callers then pass on to the
     * PNG save.
     */
    private static Bitmap addWatermark(Bitmap bitmap) {
        try {
            return WatermarkUtils.drawWatermark(bitmap, "AI生成", 6, Color.WHITE, 2, 2);
        } catch (Exception e) {
            return null;
        }
    }

    //删除Oss文件
    public static void deleteOssFile(AliTokenVO aliTokenVO, String fileName) {
        // Without a token there is nothing to delete.
        if (aliTokenVO == null) return;
        // A new client is built for each call.
        OSS oss = getOss(aliTokenVO);
        // The key is fileDir, a separator and the name, matching the key the uploads in
        // accessAIImage and uploadImage use.
        DeleteObjectRequest deleteObjectRequest = new DeleteObjectRequest(
                aliTokenVO.getBucketName(), aliTokenVO.getFileDir() + File.separator + fileName);

        // Asynchronous: the method returns at once and the outcome is only logged, so callers
        // learn nothing of it.
        oss.asyncDeleteObject(deleteObjectRequest, new OSSCompletedCallback<DeleteObjectRequest, DeleteObjectResult>() {
            @Override
            public void onSuccess(DeleteObjectRequest request, DeleteObjectResult result) {
                Log.d("asyncDeleteObject", "success!");
            }

            @Override
            public void onFailure(DeleteObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常。
                if (clientExcepion != null) {
                    // 本地异常，如网络异常等。
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常。
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }

    /**
     * Builds a client whose credentials OSSAuthCredentialsProvider fetches from the token's
     * getGetTokenUrl address; connect and socket timeouts are 15 000 ms, with at most 5 parallel
     * requests and 2 retries on error.
     */
    @NonNull
    private static OSS getOss(AliTokenVO aliTokenVO) {
        OSSAuthCredentialsProvider credentialProvider = new OSSAuthCredentialsProvider(aliTokenVO.getGetTokenUrl());
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);
        return new OSSClient(MyApplication.getInstance(), aliTokenVO.getEndPoint(), credentialProvider, conf);
    }

    /**
     * Success callback taking one list per onNext: a task's images, or the single style-call
     * result.
     */
    public interface SingleLiveEvent {
        void callback(List<DrawBean> result);
    }

    /**
     * Checked once, after the uploads: when true no generation request is made and the stream
     * completes with nothing emitted.
     */
    public boolean mFlagIsCancel = false;

    /**
     * Error callback taking plain message text.
     */
    public interface SingleLiveEvent2 {
        void callbackError(String e);
    }

    /**
     * Uploads synchronously with putObject, so it must run off the main thread. Returns false for
     * a null token or an empty path; client and service failures are rethrown unchecked for the
     * caller to handle.
     */
    private static boolean uploadOssFile(AliTokenVO aliTokenVO, String filePath, String objectKey) {
        if (aliTokenVO == null) return false;
        OSS oss = getOss(aliTokenVO);
        if (!TextUtils.isEmpty(filePath)) {
            PutObjectRequest put = new PutObjectRequest(aliTokenVO.getBucketName(), objectKey, Uri.fromFile(new File(filePath)));
            // 设置CRC-64校验。
            put.setCRC64(OSSRequest.CRC64Config.YES);
            try {
                LogUtils.d(oss.putObject(put).getETag());
            } catch (ClientException e) {
                throw new RuntimeException(e);
            } catch (ServiceException e) {
                throw new RuntimeException(e);
            }
            // true means putObject returned; its ETag is only logged.
            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds the stream on Schedulers.io() and observes it on the Android main thread: optional
     * uploads of imagePath and imagePath2, then generation by aiPicture when isHuaBi is true or by
     * the TongYi style call otherwise. Returning early at a FLAG_NET check also skips onComplete.
     */
    public void accessAIImage(DrawBean bean, boolean isHuaBi) {
        Observable.<List<DrawBean>>create(emitter -> {
                    DataResponse<AliTokenVO> response = null;
                    String fileName = tempFileName;
                    if (!TextUtils.isEmpty(bean.getImagePath())) {
                        // Synchronous token request on the io thread.
                        response = HttpUtils.getInstance().getService(CommonApiService.class).getAliToken(new BaseDto());
                        boolean success = response.success();
                        if (success) {
                            AliTokenVO aliTokenVO1 = response.getData();
                            // Cached so deleteOSSFile can later remove these uploads.
                            CacheUtils.setAliToken(aliTokenVO1);
                            String addr = "https://" + aliTokenVO1.getBucketName() + "." + aliTokenVO1.getEndPoint() + File.separator + aliTokenVO1.getFileDir() +
                                    File.separator;
                            String url = addr + fileName;
                            // A RuntimeException thrown by the upload ends the stream in onError,
                            // because RxJava's create forwards exceptions thrown inside its
                            // lambda; on false the bean keeps its previous URL.
                            if (uploadOssFile(aliTokenVO1, bean.getImagePath(), aliTokenVO1.getFileDir() + File.separator + fileName)) {
                                bean.setImageUrl(url);
                            }
                        }

                    }

                    if (FLAG_NET) {
                        return;
                    }

                    String fileName2 = tempFileName2;
                    if (!TextUtils.isEmpty(bean.getImagePath2())) {
                        // Reuses the first token response when there is one, so at most one token
                        // request is made.
                        if (response == null) {
                            response = HttpUtils.getInstance().getService(CommonApiService.class).getAliToken(new BaseDto());
                        }
                        if (response.success()) {
                            AliTokenVO aliTokenVO1 = response.getData();
                            String addr2 = "https://" + aliTokenVO1.getBucketName() + "." + aliTokenVO1.getEndPoint() + File.separator + aliTokenVO1.getFileDir() + File.separator;
                            String url2 = addr2 + fileName2;
                            if (uploadOssFile(aliTokenVO1, bean.getImagePath2(), aliTokenVO1.getFileDir() + File.separator + fileName2)) {
                                bean.setImageUrl2(url2);
                            }
                        }
                    }

                    if (FLAG_NET) {
                        return;
                    }

                    if (!mFlagIsCancel) {
                        // aiPicture emits its own results or error on the same emitter.
                        if (isHuaBi) {
                            aiPicture(bean, emitter);
                        } else {
                            // The result URL is treated as missing when empty.
                            String urlWeb = TongYiAPI.tongyiFengGeQianYi(bean);
                            List<DrawBean> drawBeanList = new ArrayList<>();

                            if (FLAG_NET) {
                                return;
                            }

                            if (!TextUtils.isEmpty(urlWeb)) {
                                bean.setImageUrl(urlWeb);
                                bean.setTime(System.currentTimeMillis());
                                Bitmap bitmap = ImageUtils.getBitmap(AppUtils.fetchStream(urlWeb));
                                bitmap = AppUtils.addWatermark(bitmap);
                                String imgCachePath = ImageCacheUtils.defaultImageCachePath();
                                boolean res = ImageUtils.save(bitmap, imgCachePath, Bitmap.CompressFormat.PNG);
                                bean.setImagePath(res ? imgCachePath : "");
                                if (res) {
                                    CreationDatabase.insert(bean);
                                }
                                // A single-element list, emitted even when the save failed, with
                                // an empty image path in that case.
                                drawBeanList.add(bean);
                                emitter.onNext(drawBeanList);
                            } else {
                                // Called directly from this io thread rather than through onError,
                                // so neither the main-thread hop nor the observer's FLAG_NET check
                                // applies.
                                aiErrorEvent.callbackError("图片生成失败");
                            }
                        }

                    }

                    emitter.onComplete();
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<DrawBean>>() {
                    // The Disposable is not kept; stopping relies on FLAG_NET and mFlagIsCancel.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<DrawBean> drawBean) {
                        // Checked again on the main thread, since the flag may be set after the
                        // item was emitted.
                        if (FLAG_NET) {
                            return;
                        }

                        aiEvent.callback(drawBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (FLAG_NET) {
                            return;
                        }

                        // A null message becomes the text "null".
                        aiErrorEvent.callbackError("" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Upload-only variant reporting through the given callback: "" means uploaded; "-1" means no
     * path, no token or a failed upload. An exception from uploadOssFile is also reported as
     * "-1".
     */
    public void uploadImage(DrawBean bean, SingleLiveEvent2 aiErrorEvent) {
        // The upload runs inside the task given to AppExecutors.runNetworkIO, and the callback is
        // invoked from that task, with no posting to the main thread.
        AppExecutors.runNetworkIO(() -> {
            String fileName = tempFileName;
            if (!TextUtils.isEmpty(bean.getImagePath())) {
                DataResponse<AliTokenVO> response = HttpUtils.getInstance().getService(CommonApiService.class).getAliToken(new BaseDto());
                boolean success = response.success();
                if (success) {
                    AliTokenVO aliTokenVO1 = response.getData();
                    // Cached for deleteOSSFile, as in accessAIImage.
                    CacheUtils.setAliToken(aliTokenVO1);
                    String addr = "https://" + aliTokenVO1.getBucketName() + "." + aliTokenVO1.getEndPoint() + File.separator + aliTokenVO1.getFileDir() +
                            File.separator;
                    String url = addr + fileName;
                    boolean uploaded;
                    try {
                        uploaded = uploadOssFile(aliTokenVO1, bean.getImagePath(), aliTokenVO1.getFileDir() + File.separator + fileName);
                    } catch (RuntimeException e) {
                        uploaded = false;
                    }
                    if (uploaded) {
                        bean.setImageUrl(url);
                        //上传成功
                        aiErrorEvent.callbackError("");
                    } else {
                        aiErrorEvent.callbackError("-1");
                    }
                } else {
                    aiErrorEvent.callbackError("-1");
                }
            } else {
                aiErrorEvent.callbackError("-1");
            }
        });
    }


    /**
     * Deletes both temporary uploads with the token last stored through CacheUtils.setAliToken. It
     * returns without action when no token is cached or the token has no token URL, which getOss
     * needs for credentials; the deletions are asynchronous and their results are only logged.
     */
    public void deleteOSSFile() {
        AliTokenVO aliToken = CacheUtils.getAliToken();
        if (aliToken == null || TextUtils.isEmpty(aliToken.getGetTokenUrl())) return;
        DrawingViewModel.deleteOssFile(aliToken, tempFileName);
        DrawingViewModel.deleteOssFile(aliToken, tempFileName2);
    }
}
