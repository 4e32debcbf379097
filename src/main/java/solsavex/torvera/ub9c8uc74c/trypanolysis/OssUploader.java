/*
 * Uploads local files to an OSS bucket with the Alibaba OSS SDK and reports progress, the object
 * URL or errors back through an UploadCallback. getInstance (or create) must run first: it keeps
 * one shared OssUploader but builds a fresh static client from the given STS credentials on every
 * call. uploadByType and uploadApp check the stored user id and the file, build an object key from
 * folder, user id, current millis and suffix, and start an async put. SDK callbacks are wrapped in
 * Runnables and posted through handler, so UploadCallback methods run on that handler's thread.
 */
package solsavex.torvera.ub9c8uc74c.trypanolysis;

import android.os.Handler;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.main.ui.base.TrypApplication;
import app.mvp.core.module.UploadCallback;
import app.display.metrics.AppConfig;
import app.helper.io.file.FileUtil;
import app.media.codec.file.FileCodec;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;

/**
 * OSS文件上传
 */
public class OssUploader {

    public static OssUploader instance;
    /**
     * Static, so each getInstance call replaces the client that every later upload uses, whichever
     * caller started it.
     */
    public static OSSClient client;
    /**
     * Bound to the looper of the thread that builds the instance; every progress, success and
     * error Runnable is posted here.
     */
    public Handler handler = new Handler();
    /**
     * Each started upload task is appended here.
     */
    public List<OSSAsyncTask<PutObjectResult>> tasks = new ArrayList<>();

    public static OssUploader getInstance(String keyId, String keySecret, String token) {
        // Double-checked creation of the shared instance; the credentials and client below are
        // rebuilt outside the lock on each call.
        if (instance == null) {
            synchronized (OssUploader.class) {
                if (instance == null) {
                    instance = new OssUploader();
                }
            }
        }

        // Temporary STS credentials from the caller; calling getInstance again with new values is
        // what puts new ones into the client.
        OSSStsTokenCredentialProvider credential = new OSSStsTokenCredentialProvider(keyId, keySecret, token);

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次

        //创建一个OSSClient实例对象
        client = new OSSClient(TrypApplication.context, "https://oss-cn-shenzhen.aliyuncs.com", credential, conf);
        return instance;
    }

    /**
     * Type 1 and 2 upload a text-encoded copy of the file under im/ or live/, and any other type
     * uploads the file as it is under app/; id is only used by type 2.
     */
    public void uploadByType(String path, final UploadCallback callback, int type,int id) {
        String anonymousId = AppConfig.getInstance().preferences.getString("USERID", "");
        // Without a stored user id the callback gets onError with an empty message and nothing is
        // uploaded.
        if (TextUtils.isEmpty(anonymousId)) {
            callback.onError("");
            ToastUtils.showShort("无法上传:(");
            return;
        }
        String testBucket = "app-bucket";

        if (FileUtil.isFileExists(path)) {

            // The path must contain a '.': the suffix runs from the last one, e.g. /sdcard/a.jpg
            // gives .jpg.
            String suffix = path.substring(path.lastIndexOf("."));

            String tempPath = "";
            String folder = "";
            switch (type) {
                case 1: {
                    // 转为字符串后写入缓存文件，不改动原文件
                    String base64 = FileCodec.encode(path);
                    tempPath = TrypApplication.context.getExternalCacheDir() + "/im/";
                    // The millis-based name keeps cached copies apart; the upload then reads this
                    // copy, so path and suffix are switched to it.
                    String filename = System.currentTimeMillis() + ".txt";
                    FileCodec.writeToFile(base64, tempPath, filename);
                    path = FileUtil.joinPath(tempPath, filename);
                    suffix = ".txt";
                    folder = "im/";
                    break;
                }
                case 2: {
                    String base64 = FileCodec.encode(path);
                    tempPath = TrypApplication.context.getExternalCacheDir() + "/live/";
                    String filename = System.currentTimeMillis() + ".txt";
                    FileCodec.writeToFile(base64, tempPath, filename);
                    path = FileUtil.joinPath(tempPath, filename);
                    suffix = ".txt";
                    // Adds the id level, so a live key becomes live/<uid>/<id>/<millis>.txt.
                    anonymousId = anonymousId+"/"+id;
                    folder = "live/";
                    break;
                }
                default: {
                    //其他的
                    folder = "app/";
                    break;
                }
            }

            // Key example for type 0, user 42 and a.png: app/42/<millis>.png; millis is read again
            // here, so it can differ from the cache file name.
            final String objectKey = new StringBuilder()
                    .append(folder)
                    .append(anonymousId)
                    .append("/")
                    .append(System.currentTimeMillis())
                    .append(suffix)
                    .toString();


            // 构造上传请求
            PutObjectRequest put = new PutObjectRequest(testBucket, objectKey, path);

            // 异步上传时可以设置进度回调
            put.setProgressCallback(new OSSProgressCallback() {
                @Override
                public void onProgress(Object o, long currentSize, long totalSize) {
                    final PutObjectRequest request = (PutObjectRequest) o;
                    // Progress arrives on an SDK thread; posting moves onProgress onto the
                    // handler's thread.
                    handler.post(new ProgressRunnable(callback, request, currentSize, totalSize));
                }
            });

            // A missing client ends the call here without notifying the callback, after any cache
            // copy has already been written.
            if (client == null) {
                ToastUtils.showShort("未初始化ossClient，无法上传:(");
                return;
            }

            // asyncPutObject returns at once and the outcome arrives later in this callback.
            OSSAsyncTask<PutObjectResult> ossTask = client.asyncPutObject(put, new OSSCompletedCallback() {
                @Override
                public void onSuccess(OSSRequest request, OSSResult result) {
                    final PutObjectRequest put = (PutObjectRequest) request;
                    final PutObjectResult putResult = (PutObjectResult) result;
                    // The callback receives the public URL built from objectKey rather than the
                    // SDK result.
                    handler.post(new UploadSuccessRunnable(callback, put, objectKey));
                }

                // Either exception may be null; when both are set, onError is posted twice,
                // service error first.
                @Override
                public void onFailure(OSSRequest request, ClientException clientExcepion, final ServiceException serviceException) {
                    final PutObjectRequest put = (PutObjectRequest) request;
                    // 请求异常
                    if (serviceException != null) {
                        final String message = serviceException.getMessage();
                        // 服务异常
                        String errorInfo = " [errorCode]=" + serviceException.getErrorCode() +
                                ",[message]=" + message;

                        handler.post(new ServiceErrorRunnable(callback,errorInfo));

                    }
                    if (clientExcepion != null) {
                        // 本地异常，如网络异常等
                        final String message = clientExcepion.getMessage();
                        handler.post(new ServiceErrorRunnable(callback, message));
                    }
                }
            });
            // Keeps a handle to the running upload.
            tasks.add(ossTask);

        } else {
            // A missing file gives onError("") and a toast.
            callback.onError("");
            ToastUtils.showShort("无法上传，内容不存在:(");
        }
    }

    // the names the screens call: create = getInstance, upload / uploadFile = an app file (folder app/<uid>/)
    public static OssUploader create(String keyId, String keySecret, String token) {
        return getInstance(keyId, keySecret, token);
    }

    public void upload(String path, UploadCallback callback) {
        uploadByType(path, callback, 0, 0);
    }

    public void uploadFile(String path, UploadCallback callback) {
        uploadByType(path, callback, 0, 0);
    }

    /**
     * 上传app相关的文件
     */
    public void uploadApp(String path, final UploadCallback callback) {
        // Same flow as uploadByType with a type other than 1 or 2: the file is uploaded as it is
        // under app/<uid>/<millis><suffix>, with the same user id and file checks, callbacks and
        // handler posting.
        String anonymousId = AppConfig.getInstance().preferences.getString("USERID", "");
        if (TextUtils.isEmpty(anonymousId)) {
            callback.onError("");
            ToastUtils.showShort("无法上传:(");
            return;
        }
        String testBucket = "app-bucket";

        if (FileUtil.isFileExists(path)) {

            String suffix = path.substring(path.lastIndexOf("."));

            final String objectKey = new StringBuilder()
                    .append("app/")
                    .append(anonymousId)
                    .append("/")
                    .append(System.currentTimeMillis())
                    .append(suffix)
                    .toString();

            // 构造上传请求
            PutObjectRequest put = new PutObjectRequest(testBucket, objectKey, path);

            // 异步上传时可以设置进度回调
            put.setProgressCallback(new OSSProgressCallback() {
                @Override
                public void onProgress(Object o, long currentSize, long totalSize) {
                    final PutObjectRequest request = (PutObjectRequest) o;
                    handler.post(new ProgressRunnable(callback, request, currentSize, totalSize));
                }
            });

            // As in uploadByType, no client means a return without any callback.
            if (client == null) {
                ToastUtils.showShort("未初始化ossClient，无法上传:(");
                return;
            }

            OSSAsyncTask<PutObjectResult> ossTask = client.asyncPutObject(put, new OSSCompletedCallback() {
                @Override
                public void onSuccess(OSSRequest request, OSSResult result) {
                    final PutObjectRequest put = (PutObjectRequest) request;
                    final PutObjectResult putResult = (PutObjectResult) result;
                    handler.post(new UploadSuccessRunnable(callback, put, objectKey));
                }

                @Override
                public void onFailure(OSSRequest request, ClientException clientExcepion, final ServiceException serviceException) {
                    final PutObjectRequest put = (PutObjectRequest) request;
                    // 请求异常
                    if (serviceException != null) {
                        final String message = serviceException.getMessage();
                        // 服务异常
                        String errorInfo = " [errorCode]=" + serviceException.getErrorCode() +
                                ",[message]=" + message;

                        handler.post(new ServiceErrorRunnable(callback,errorInfo));

                    }
                    if (clientExcepion != null) {
                        // 本地异常，如网络异常等
                        final String message = clientExcepion.getMessage();
                        handler.post(new ServiceErrorRunnable(callback, message));
                    }
                }
            });
            tasks.add(ossTask);

        } else {
            callback.onError("");
            ToastUtils.showShort("无法上传，内容不存在:(");
        }
    }
}
