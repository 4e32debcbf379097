// Stand-in for the Aliyun OSS SDK (com.alibaba.sdk.android.oss): only the members this app calls; uploads are stored on local disk.
package com.alibaba.sdk.android.oss;

public class ServiceException extends Exception {
    private final String errorCode;

    public ServiceException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
