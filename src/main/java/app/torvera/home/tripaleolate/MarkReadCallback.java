package app.torvera.home.tripaleolate;

import com.tencent.imsdk.v2.V2TIMCallback;

/** Answer of markC2CMessageAsRead after older history was loaded or the help centre opened the service chat (nothing to do either way). */
public class MarkReadCallback implements V2TIMCallback {
    public final LoadMessagesCallback owner;

    public MarkReadCallback(LoadMessagesCallback owner) {
        this.owner = owner;
    }

    public MarkReadCallback() {
        this(null);
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(int code, String desc) {
    }
}
