package app.chat.module.upload;

/** OssUploader's upload callback (app.mvp.core.module.UploadCallback) as ChatActivity names it. */
public interface UploadCallback extends app.mvp.core.module.UploadCallback<Object, Object> {
}
