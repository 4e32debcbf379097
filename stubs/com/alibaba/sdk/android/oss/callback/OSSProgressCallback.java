// Stand-in for the Aliyun OSS SDK (com.alibaba.sdk.android.oss): only the members this app calls; uploads are stored on local disk.
package com.alibaba.sdk.android.oss.callback;

public interface OSSProgressCallback<T> {
    void onProgress(T request, long currentSize, long totalSize);
}
