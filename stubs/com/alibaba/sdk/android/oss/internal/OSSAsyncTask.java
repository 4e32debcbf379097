// Stand-in for the Aliyun OSS SDK (com.alibaba.sdk.android.oss): only the members this app calls; uploads are stored on local disk.
package com.alibaba.sdk.android.oss.internal;

import com.alibaba.sdk.android.oss.model.OSSResult;

/** A running upload; the app only keeps these in a list. */
public class OSSAsyncTask<T extends OSSResult> {
}
