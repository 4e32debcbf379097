/*
 * Reacts to each incoming instant message that carries a custom element, reading its payload as
 * JSON whose "type" field selects the handling. A payload without a "body" key only triggers the
 * ring and vibration chosen in the stored preferences, and then the raw message is posted to the
 * EventBus. A payload whose body is a JSON object is parsed by Gson into an IMBaseBean, using a
 * type token per message type. The result is then either posted on the EventBus for subscribers or
 * shown directly as a screen, dialog, popup or toast. Any exception thrown while parsing or
 * showing stops the handling silently.
 */
package app.main.common.core;

import android.app.Activity;
import android.content.Context;
import android.media.AudioAttributes;
import android.view.Gravity;
import android.widget.Toast;

import com.spring.sunflower.bean.IMBaseBean;
import com.spring.sunflower.bean.LiveApplyChatBean;
import com.spring.sunflower.conversation.ChatVideoActivity;
import com.spring.sunflower.event.ChatSendGiftEvent;
import com.spring.sunflower.event.GiftSendEvent;
import com.spring.sunflower.event.LuckyMatchEvent;
import com.spring.sunflower.event.TaskFinishEvent;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageReceipt;

import java.util.List;

import org.json.JSONObject;

import app.data.local.prefs.PrefsStore;
import app.main.ui.base.TrypApplication;
import app.torvera.home.tripal.AppConfig;
import app.main.common.dialog.GiftDialogHelper;
import app.ui.home.dialog.PopupHelper;
import app.main.common.dialog.TaskDialogHelper;
import app.main.common.helper.AppStateHelper;
import app.main.common.helper.ChatSendGiftToken;
import app.main.common.helper.Event26Token;
import app.main.common.helper.Event5Token;
import app.main.common.helper.Event6Token;
import app.main.common.helper.Event8Token;
import app.main.common.helper.Event9Token;
import app.main.common.helper.GiftSendToken;
import app.main.common.helper.ImGsonHelper;
import app.main.common.helper.LiveApplyToken;
import app.main.common.helper.LiveInviteToken;
import app.main.common.helper.LuckyMatch30Token;
import app.main.common.helper.LuckyMatchToken;
import app.main.common.helper.SoundEventToken;
import app.main.common.helper.SoundPlayer;
import app.main.common.helper.TaskFinishToken;
import solsavex.torvera.ub9c8uc74c.trypanolysis.VibratorHelper;
import org.greenrobot.eventbus.EventBus;

public class ChatMessageListener extends V2TIMAdvancedMsgListener {
    /**
     * The application argument is not stored; the current activity is later reached through the
     * static TrypApplication.appContext instead.
     */
    public ChatMessageListener(TrypApplication application) {
    }

    @Override
    public void onRecvNewMessage(V2TIMMessage msg) {
        super.onRecvNewMessage(msg);
        // The shared Gson helper is created by the first message and reused; every type token
        // below is built from it.
        if (ImGsonHelper.instance == null) {
            ImGsonHelper.instance = new ImGsonHelper();
        }
        ImGsonHelper im = ImGsonHelper.instance;
        Context mContext = TrypApplication.appContext;
        // An empty default means no stored user id, and the exact comparison with "10001" below
        // then picks the notification sound.
        String myId = PrefsStore.getInstance().prefs.getString("USERID", "");
        // When the preference was never saved, ringing defaults to on and vibration to off.
        boolean chatRing = PrefsStore.getInstance().prefs.getBoolean("chat_ring", true);
        boolean chatVibrate = PrefsStore.getInstance().prefs.getBoolean("chat_vibrate", false);
        // Messages without a custom element get no handling at all.
        V2TIMCustomElem custom = msg.getCustomElem();
        if (custom != null) {
            // The bytes are decoded with the platform default charset.
            String data = new String(custom.getData());
            try {
                JSONObject json = new JSONObject(data);
                String type = json.getString("type");
                // If "body" is missing, getString throws and the whole message is dropped,
                // including the ring below. If the body is a JSON string, the getJSONObject check
                // below throws, so this toast is the only handling.
                if (type.equals("31") || type.equals("32") || type.equals("33")) {
                    Toast toast = Toast.makeText(mContext, json.getString("body"), Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                if (!json.has("body")) {
                    // Alerts only play for messages sent by someone else, and only while
                    // AppConfig.enabled is false.
                    if (!AppConfig.enabled && !msg.isSelf()) {
                        if (chatRing) {
                            // Only an exact match with this id plays the call ringtone; any other
                            // id, including the empty default, gets the notification sound.
                            if (myId.equals("10001")) {
                                SoundPlayer.getInstance(mContext).playCallRingtone();
                            } else {
                                SoundPlayer.getInstance(mContext).playNotificationSound();
                            }
                        }
                        if (chatVibrate) {
                            // sets up the shared vibrator
                            VibratorHelper.getInstance(mContext);
                            // The durations are in milliseconds, starting with a delay: wait 50,
                            // vibrate 200, pause 100, vibrate 200. A repeat index of -1 plays the
                            // pattern once.
                            long[] pattern = {50L, 200L, 100L, 200L};
                            AudioAttributes attributes = new AudioAttributes.Builder()
                                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                    .setUsage(AudioAttributes.USAGE_ALARM)
                                    .build();
                            VibratorHelper.vibrator.vibrate(pattern, -1, attributes);
                        }
                    }
                    // The whole V2TIMMessage is posted rather than a parsed bean, so subscribers
                    // on this path receive the SDK message type.
                    EventBus.getDefault().post(msg);
                    return;
                }
                // a body that is not a JSON object ends handling here
                json.getJSONObject("body");
                // Each case deserialises the full payload string, not just the body. The token
                // decides the concrete body class that getBody is cast to, so a mismatch throws
                // ClassCastException, which the catch below swallows.
                switch (type) {
                    case "1":
                        IMBaseBean giftSend = im.gson.fromJson(data, new GiftSendToken(im).getType());
                        // The body is posted before the cast, so subscribers still get the event
                        // even if the cast fails.
                        EventBus.getDefault().post(giftSend.getBody());
                        GiftSendEvent giftSendEvent = (GiftSendEvent) giftSend.getBody();
                        giftSendEvent.getSender();
                        break;
                    case "2":
                    case "3":
                        IMBaseBean newMessage = im.gson.fromJson(data, new SoundEventToken(im).getType());
                        EventBus.getDefault().post(newMessage.getBody());
                        // The sound is skipped only when both conditions hold. For example, with
                        // enabled false, a message sent by this user still plays the sound.
                        if (AppConfig.enabled && msg.isSelf()) {
                            break;
                        }
                        SoundPlayer.getInstance(mContext).playNotificationSound();
                        break;
                    case "4":
                        IMBaseBean liveApply = im.gson.fromJson(data, new LiveApplyToken(im).getType());
                        LiveApplyChatBean.Datas applyDatas = (LiveApplyChatBean.Datas) liveApply.getBody();
                        // The video screen is started from the application context, with no
                        // foreground check, unlike type 28.
                        ChatVideoActivity.startFromApply(mContext, applyDatas);
                        break;
                    case "5":
                        IMBaseBean callCancel = im.gson.fromJson(data, new Event5Token(im).getType());
                        EventBus.getDefault().post(callCancel.getBody());
                        break;
                    case "6":
                    case "7":
                        IMBaseBean joinRoom = im.gson.fromJson(data, new Event6Token(im).getType());
                        EventBus.getDefault().post(joinRoom.getBody());
                        break;
                    case "8":
                        IMBaseBean roomClosed = im.gson.fromJson(data, new Event8Token(im).getType());
                        EventBus.getDefault().post(roomClosed.getBody());
                        break;
                    case "9":
                        IMBaseBean needCharge = im.gson.fromJson(data, new Event9Token(im).getType());
                        EventBus.getDefault().post(needCharge.getBody());
                        break;
                    case "24":
                        IMBaseBean taskFinish = im.gson.fromJson(data, new TaskFinishToken(im).getType());
                        TaskFinishEvent taskFinishEvent = (TaskFinishEvent) taskFinish.getBody();
                        // The application context is cast to TrypApplication to reach the activity
                        // it tracks as current; whatever that field holds, even null, is handed to
                        // the dialog.
                        Activity activity = ((TrypApplication) mContext).currentActivity;
                        // The check is repeated under the class lock, so that concurrent callers
                        // create only one TaskDialogHelper.
                        if (TaskDialogHelper.instance == null) {
                            synchronized (TaskDialogHelper.class) {
                                if (TaskDialogHelper.instance == null) {
                                    TaskDialogHelper.instance = new TaskDialogHelper();
                                }
                            }
                        }
                        TaskDialogHelper.instance.showTaskFinish(activity, taskFinishEvent.getAward());
                        break;
                    case "25":
                        // Type 25 needs the notification switch only, whereas type 30 also
                        // requires the app to be in the foreground.
                        if (AppConfig.notificationsEnabled) {
                            IMBaseBean luckyMatch = im.gson.fromJson(data, new LuckyMatchToken(im).getType());
                            LuckyMatchEvent luckyMatchEvent = (LuckyMatchEvent) luckyMatch.getBody();
                            Activity currentActivity1 = ((TrypApplication) mContext).currentActivity;
                            PopupHelper.getInstance().showLuckyMatch(currentActivity1, luckyMatchEvent, "25");
                        }
                        break;
                    case "26":
                        IMBaseBean callOver = im.gson.fromJson(data, new Event26Token(im).getType());
                        EventBus.getDefault().post(callOver.getBody());
                        break;
                    case "28":
                        // The invite opens only if the app is in the foreground, AppConfig.enabled
                        // is false and vibrationEnabled is true; otherwise the message is dropped
                        // and no event is posted.
                        if (!AppStateHelper.isInBackground(TrypApplication.appContext)
                                && !AppConfig.enabled
                                && AppConfig.vibrationEnabled) {
                            IMBaseBean liveInvite = im.gson.fromJson(data, new LiveInviteToken(im).getType());
                            LiveApplyChatBean.Datas datas = (LiveApplyChatBean.Datas) liveInvite.getBody();
                            ChatVideoActivity.startFromInvite(mContext, datas);
                        }
                        break;
                    case "29":
                        // The gift dialog is shown only in the foreground with AppConfig.enabled
                        // false; otherwise nothing is posted or shown.
                        if (!AppStateHelper.isInBackground(TrypApplication.appContext) && !AppConfig.enabled) {
                            IMBaseBean chatGift = im.gson.fromJson(data, new ChatSendGiftToken(im).getType());
                            Activity currentActivity1 = ((TrypApplication) mContext).currentActivity;
                            // Same double-checked creation as the task dialog helper above.
                            if (GiftDialogHelper.instance == null) {
                                synchronized (GiftDialogHelper.class) {
                                    if (GiftDialogHelper.instance == null) {
                                        GiftDialogHelper.instance = new GiftDialogHelper();
                                    }
                                }
                            }
                            GiftDialogHelper.instance.showChatSendGiftDialog(currentActivity1, (ChatSendGiftEvent) chatGift.getBody());
                        }
                        break;
                    case "30":
                        if (AppConfig.notificationsEnabled && !AppStateHelper.isInBackground(TrypApplication.appContext)) {
                            IMBaseBean luckyMatch = im.gson.fromJson(data, new LuckyMatch30Token(im).getType());
                            LuckyMatchEvent luckyMatchEvent = (LuckyMatchEvent) luckyMatch.getBody();
                            Activity currentActivity2 = ((TrypApplication) mContext).currentActivity;
                            PopupHelper.getInstance().showLuckyMatch(currentActivity2, luckyMatchEvent, "30");
                        }
                        break;
                    case "31":
                    case "32":
                    case "33":
                        Toast toast = Toast.makeText(mContext, json.getString("body"), Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                        break;
                    // Unknown types are ignored and nothing is posted.
                    default:
                        break;
                }
            } catch (Exception e) {
                // messages that cannot be parsed are ignored
            }
        }
    }

    @Override
    public void onRecvC2CReadReceipt(List<V2TIMMessageReceipt> receiptList) {
        // Read receipts and revocations are only passed to the SDK base listener; the app adds no
        // handling.
        super.onRecvC2CReadReceipt(receiptList);
    }

    @Override
    public void onRecvMessageRevoked(String msgID) {
        super.onRecvMessageRevoked(msgID);
    }
}
