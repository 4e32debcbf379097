// Stand-in for the Aliyun OSS SDK (com.alibaba.sdk.android.oss): only the members this app calls; uploads are stored on local disk.
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Uploads go to local disk, under STORE_DIR/<bucket>/<key> (java.io.tmpdir/oss-standin), on a background
 * thread; the callbacks come on that thread as in the SDK: progress (all bytes), then onSuccess, or
 * onFailure with a ClientException when the file cannot be read.
 */
public class OSSClient {
    public static final File STORE_DIR = new File(System.getProperty("java.io.tmpdir"), "oss-standin");

    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider, ClientConfiguration conf) {
    }

    /** Where an object is stored. */
    public static File storedFile(String bucketName, String objectKey) {
        return new File(new File(STORE_DIR, bucketName), objectKey);
    }

    public OSSAsyncTask<PutObjectResult> asyncPutObject(final PutObjectRequest request,
                                                        final OSSCompletedCallback<PutObjectRequest, PutObjectResult> completedCallback) {
        new Thread(() -> {
            File source = new File(request.getUploadFilePath());
            File target = storedFile(request.getBucketName(), request.getObjectKey());
            try {
                target.getParentFile().mkdirs();
                Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                completedCallback.onFailure(request, new ClientException(e.toString(), e), null);
                return;
            }
            if (request.getProgressCallback() != null) {
                request.getProgressCallback().onProgress(request, source.length(), source.length());
            }
            completedCallback.onSuccess(request, new PutObjectResult());
        }).start();
        return new OSSAsyncTask<>();
    }
}
