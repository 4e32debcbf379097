/*
 * Base RxJava observer that decides each response's outcome from the status field of its JSON form
 * and maps network exceptions to numeric error codes. Status 1 calls the subclass's onSuccess.
 * Status 0, -2 and other statuses that carry a message call showError and the optional view's
 * onRequestFailed, while -1 calls only onNotLoggedIn. When a view is set, it also receives
 * showLoading on subscription and hideLoading on completion or error.
 */
package app.torvera.home.base;


import app.mvp.core.base.BaseView;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

public abstract class BaseObserver<T> extends io.reactivex.rxjava3.observers.DisposableObserver<T> {
    public BaseView callback;

    public BaseObserver() {
    }

    public BaseObserver(BaseView view) {
        this.callback = view;
    }

    @Override
    public void onNext(T t) {
        // Round-tripping through Gson lets any response type be inspected for status and message
        // keys.
        Gson gson = new Gson();
        String json = gson.toJson(t);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
            // 状态：0失败，1成功，-2余额不足
            if (jsonObject.has("status")) {
                String status = jsonObject.getString("status");
                if (status.equals("1")) {
                    onSuccess(t);
                } else if (status.equals("0")) {
                    // Status 0 without a message falls back to the generic failure text.
                    if (!jsonObject.has("message")) {
                        showError(0,"请求失败");
                        notifyFailure(0,"请求失败");
                    } else {
                        String message = jsonObject.getString("message");
                        showError(0,message);
                        notifyFailure(0,message);
                    }
                } else if (status.equals("-1")) {
                    if (callback != null)
                        callback.onNotLoggedIn();
                } else if (status.equals("-2")) {
                    // Status -2 reports balance trouble three ways: showError, onRequestFailed,
                    // then onBalanceInsufficient.
                    showError(-2,"余额不足");
                    notifyFailure(-2,"余额不足");
                    if (callback != null) 
                        callback.onBalanceInsufficient();
                } else {
                	// Any other status without a message is dropped silently. With a message,
                	// Integer.valueOf needs status to be an integer string, because a
                	// NumberFormatException is not caught by the JSONException handler.
                	if (!jsonObject.has("message")) {
                        return;
                    }
                    String message = jsonObject.getString("message");

                    showError(Integer.valueOf(status), message);
                    notifyFailure(Integer.valueOf(status), message);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    public final void notifyFailure(int code, String msg) {
        if (callback != null) {
            callback.onRequestFailed(code, msg);
        }
    }
    /**
     * Only codes 1004 to 1008 reach showError: 1004 with the given message and the rest with fixed
     * texts. Every code still reaches onRequestFailed with the original message.
     */
    public final void reportError(int errorCode, String errorMessage) {
        switch (errorCode) {
            case 1004:
                showError(1004, errorMessage);
                break;
            case 1005:
                showError(1005, "连接超时");
                break;
            case 1006:
                showError(1006, "连接错误");
                break;
            case 1007:
                showError(1007, "网络超时");
                break;
            case 1008:
                showError(1008, "数据解析失败");
                break;
            default:
                break;
        }

        if (callback != null) {
            callback.onRequestFailed(errorCode, errorMessage);
        }
    }
    @Override
    public void onError(Throwable e) {
        // Clearing the loading state here and in onComplete covers both terminal events.
        if (callback != null) {
            callback.hideLoading();
        }
        int errorCode;
        // For example, a java.net.SocketTimeoutException is an InterruptedIOException, so it maps
        // to 1005 and showError receives 连接超时.
        if (e instanceof HttpException) {   //HTTP错误
            errorCode = 1007;
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {   //连接错误
            errorCode = 1006;
        } else if (e instanceof InterruptedIOException) {   //连接超时
            errorCode = 1005;
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {   //解析错误
            errorCode = 1008;
            reportError(errorCode, e.getMessage());
            e.printStackTrace();
            return;
        } else {
            // Unclassified throwables bypass reportError, so showError gets -100 but the view's
            // onRequestFailed is never called for them.
            String errorMessage = e != null ? e.toString() : "未知错误";
            showError(-100, errorMessage);
            return;
        }

        reportError(errorCode, e.getMessage());
    }

    @Override
    public void onComplete() {
        if (callback != null) {
            callback.hideLoading();
        }
    }

    @Override
    public void onStart() {
        if (callback != null) {
            callback.showLoading();
        }
    }

    /**
     * 显示错误信息   子类实现
     */
    public abstract void showError(int code, String errorMessage);

    /**
     * 请求成功   子类实现
     */
    public abstract void onSuccess(T t);
}
