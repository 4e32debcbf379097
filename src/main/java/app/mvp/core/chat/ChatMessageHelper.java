/*
 * Static helpers for one-to-one chat over the IM SDK. The local user's and the peer's identities
 * are read from app preferences into static fields, which buildMessageBean refreshes before each
 * outgoing or locally inserted message. Payloads are serialized as JSON custom messages and either
 * sent to otherUserId or inserted into local storage. Received custom messages go through
 * parseCustomMessage and then toMessageEntity, or through getMessageSummary for a preview. A
 * per-peer list of last chat times, stored as JSON under CHATTED_TIME_STORAGE, is written by
 * insertSystemMessage and read by isChatIntervalExceeded, while smaller helpers play SVGA gift
 * animations from URLs and search conversation and member lists.
 */
package app.mvp.core.chat;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.opensource.svgaplayer.SVGAImageView;
import com.spring.sunflower.bean.ChatPeopleBean;
import com.spring.sunflower.bean.CustomMessageBean;
import com.spring.sunflower.bean.InsertTimeBean;
import com.spring.sunflower.bean.MessageCustomEntity;
import com.spring.sunflower.bean.OfflineMessageBean;
import com.spring.sunflower.bean.OfflineMessageContainerBean;
import com.spring.sunflower.event.BaseChatEvent;
import com.spring.sunflower.event.GiftSendSuccessEvent;
import com.spring.sunflower.event.ImageSendSuccessEvent;
import com.spring.sunflower.event.VoiceSendSuccessEvent;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageManager;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import app.display.metrics.AppConfig;
import app.log.util.TextBuilders;

/**
 * 工具类
 */
public class ChatMessageHelper {

    /**
     * Local user's ID, avatar and nickname from the USERID, PHOTO and NICKNAME preferences; they
     * hold whatever was last loaded, and sendCustomMessage reads them for the offline push payload
     * right after buildMessageBean reloads them.
     */
    public static String selfUserId;
    public static String selfPhoto;
    public static String selfNickname;

    /**
     * Peer's ID, avatar and nickname from the USERID_OTHER, AVATAR_OTHER and NICKNAME_OTHER
     * preferences; otherUserId is the receiver of sends and the conversation for local inserts,
     * and several methods overwrite it on each call.
     */
    public static String otherUserId;
    public static String otherAvatar;
    public static String otherNickname;

    //SharedP工具类，快速存储信息
    public static void putPreference(String key, String data) {
        // Writes into the same app-wide preferences that getPreference reads, so every key stored
        // here is visible to the loaders below.
        TextBuilders.putString(AppConfig.getInstance().preferences, key, data);
    }

    //获取指定消息的摘要信息，便于应用显示
    public static String getMessageSummary(V2TIMMessage message) {
        // A null result, for a message with no custom element or an unparseable or body-style
        // payload, gives an empty summary; otherwise data must be non-null, because the next log
        // line reads its content.
        CustomMessageBean customMessageBean = parseCustomMessage(message);
        String elemTypeLog = TextBuilders.newBuilder("eleType=").append(message.getElemType()).toString();
        Intrinsics.checkNotNullParameter("MessageAdapter", "tag");
        Intrinsics.checkNotNullParameter(elemTypeLog, "msg");
        if (null == customMessageBean) {
            return "";
        }

        String contentLog = TextBuilders.newBuilder("content=").append(customMessageBean.data.content).toString();
        Intrinsics.checkNotNullParameter("MessageAdapter", "tag");
        Intrinsics.checkNotNullParameter(contentLog, "msg");
        // A null msgType throws NullPointerException in this string switch. videoCall, which
        // toMessageEntity renders as its own item type, falls to the unsupported label here.
        switch (customMessageBean.data.msgType) {
            case "word":
                return customMessageBean.data.content;
            case "picture":
                return "[图片]";
            case "audio":
                return "[语音]";
            case "video":
                return "[视频]";
            case "file":
                return "[文件]";
            case "location":
                return "[位置]";
            case "gift":
                return "[礼物]";
            case "localTime":
                return "[提示消息]";
            default:
                return "[不支持的消息类型]";
        }
    }

    //读取SharedP信息
    public static String getPreference(String key, String defValue) {
        return AppConfig.getInstance().preferences.getString(key, defValue);
    }

    //判断距上次与该用户聊天是否已间隔3分钟，无记录时同样返回true
    public static boolean isChatIntervalExceeded() {
        // Reads the last-chat list that insertSystemMessage writes and looks for the peer from
        // USERID_OTHER, refreshing otherUserId as it goes.
        otherUserId = getPreference("USERID_OTHER", "");
        String chattedDialogTime = getPreference("CHATTED_TIME_STORAGE", "");
        if (!TextUtils.isEmpty(chattedDialogTime)) {
            // Gson throws JsonSyntaxException here if the stored value is not valid JSON for
            // InsertTimeBean.
            InsertTimeBean b = new Gson().fromJson(chattedDialogTime, InsertTimeBean.class);
            List<InsertTimeBean.DataBean> listCountTime = b.getData();
            //用临时储存的主播ID和本地储存的ID比较
            List<String> listID = new ArrayList<>();
            for (InsertTimeBean.DataBean data : listCountTime) {
                listID.add(data.getUserID());
            }
            // Membership in listID decides between the scan below and the default true; if the
            // peer has several entries, any one at three minutes or more makes the result true,
            // otherwise it is false.
            if (listID.contains(otherUserId)) {
                for (int i = 0; i < listCountTime.size(); i++) {
                    InsertTimeBean.DataBean dataBean = listCountTime.get(i);
                    String UserId = dataBean.getUserID();
                    if (UserId.equals(otherUserId)) {
                        //读取该ID上次时间
                        long lastChatTime = dataBean.getLastChatTime();
                        // Whole minutes by integer division: 179,999 ms elapsed gives 2 and does
                        // not count, 180,000 ms gives 3 and does; a stored time in the future
                        // gives a negative value, which never counts.
                        long intervalTime = (System.currentTimeMillis() - lastChatTime) / (1000 * 60);
                        //超过3分钟返回true
                        if (intervalTime >= 3) {
                            return true;
                        }
                    }
                }
                return false;
            }
        }
        return true;
    }

    //发送自定义消息
    public static void sendCustomMessage(String content, String msgType, BaseChatEvent event, V2TIMSendCallback<V2TIMMessage> sendCallback) {
        // buildMessageBean reloads both identities from preferences, so the receiver is whatever
        // USERID_OTHER holds at this moment.
        CustomMessageBean customMessageBean = buildMessageBean();
        customMessageBean.data.msgType = msgType;
        //判断类型，插入消息
        if ("gift".equals(msgType)) {
            // The event's payload is cast to the class matching msgType, so a gift, audio or
            // picture message paired with another event type throws ClassCastException; other
            // types carry only the content text.
            GiftSendSuccessEvent giftSendSuccessEvent = (GiftSendSuccessEvent) event.getEvent();
            //创建礼物消息体
            CustomMessageBean.DataBean.GiftBean giftBean = new CustomMessageBean.DataBean.GiftBean();
            giftBean.name = giftSendSuccessEvent.getGiftName();
            giftBean.effects = giftSendSuccessEvent.getGiftEffect();
            giftBean.imagePath = giftSendSuccessEvent.getGiftPath();
            giftBean.number = giftSendSuccessEvent.getGiftNum();
            //将礼物消息体写入自定义消息对象的对应字段
            customMessageBean.data.setGift(giftBean);
        }
        if ("audio".equals(msgType)) {
            VoiceSendSuccessEvent audioSendSuccessEvent = (VoiceSendSuccessEvent) event.getEvent();
            //创建语音消息体
            CustomMessageBean.DataBean.AudioBean audioBean = new CustomMessageBean.DataBean.AudioBean();
            audioBean.duration = Integer.valueOf(audioSendSuccessEvent.getDuration());
            audioBean.url = audioSendSuccessEvent.getAudioUrl();
            //将语音消息体写入自定义消息对象的对应字段
            customMessageBean.data.setAudio(audioBean);
        }
        if ("picture".equals(msgType)) {
            ImageSendSuccessEvent imageSendSuccessEvent = (ImageSendSuccessEvent) event.getEvent();
            //创建图片消息体
            CustomMessageBean.DataBean.PictureBean pictureBean = new CustomMessageBean.DataBean.PictureBean();
            pictureBean.width = imageSendSuccessEvent.getWidth();
            pictureBean.height = imageSendSuccessEvent.getHeight();
            pictureBean.url = imageSendSuccessEvent.getImgUrl();
            //将图片消息体写入自定义消息对象的对应字段
            customMessageBean.data.setPicture(pictureBean);
        }
        // Local clock at send time, in epoch milliseconds.
        customMessageBean.data.time = System.currentTimeMillis();
        customMessageBean.data.content = content;
        //自定义消息对象转成Json字符串，再转化成字节数组
        String jsonStr = new Gson().toJson(customMessageBean, new TypeToken<CustomMessageBean>() {
        }.getType());
        V2TIMMessageManager messageManager = V2TIMManager.getMessageManager();
        // getBytes uses Android's default charset, UTF-8, which matches the plain new String
        // decoding in parseCustomMessage.
        V2TIMMessage v2TIMMessage = messageManager.createCustomMessage(jsonStr.getBytes());
        //设置聊天离线消息参数
        OfflineMessageContainerBean offlineMessageContainerBean = new OfflineMessageContainerBean();
        OfflineMessageBean entity = new OfflineMessageBean();
        entity.content = content;
        entity.sender = selfUserId;
        entity.nickname = selfNickname;
        entity.faceUrl = selfPhoto;
        offlineMessageContainerBean.entity = entity;
        V2TIMOfflinePushInfo v2TIMOfflinePushInfo = new V2TIMOfflinePushInfo();
        v2TIMOfflinePushInfo.setExt(new Gson().toJson(offlineMessageContainerBean).getBytes());
        //发送消息
        messageManager.sendMessage(v2TIMMessage, otherUserId, null, 0, false, v2TIMOfflinePushInfo, sendCallback);
    }

    //接收自定义消息并解析成bean类
    public static CustomMessageBean parseCustomMessage(V2TIMMessage message) {
        V2TIMCustomElem customElem = message.getCustomElem();
        if (null == customElem) {
            return null;
        }
        // Decoded with the default charset, matching getBytes in the send and insert paths.
        String o = new String(customElem.getData());
        try {
            JSONObject jsonObject = new JSONObject(o);
            JSONObject data = jsonObject.getJSONObject("data");
            // Any payload whose data object has a body key yields null whatever its type, so only
            // payloads in the CustomMessageBean shape are parsed.
            if (data.has("body")) {
                String type1 = data.getString("type");
                switch (type1) {
                    case "4":
                        return null;
                    case "5":
                        return null;
                }
                return null;
            } else {
                return new Gson().fromJson(o, new TypeToken<CustomMessageBean>() {
                }.getType());
            }
        } catch (Exception e) {
            //解析失败时返回null
            return null;
        }
    }

    //播放svga文件
    public static void playSvgaGift(Context context, SVGAImageView mImgGift, String mGiftUrl) {
        SVGAParser parser = new SVGAParser(context);
        SVGAParser.ParseCompletion cb = new SVGAParser.ParseCompletion() {

            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                // Antialiasing is turned on before the parsed entity is attached, and playback
                // starts only once parsing completes in this callback.
                videoItem.antiAlias = true;
                mImgGift.setVideoItem(videoItem);
                mImgGift.startAnimation();
            }

            @Override
            public void onError() {
            }
        };
        // Only http and https URLs are decoded; a local path or any other string leaves the view
        // untouched, and a null URL throws NullPointerException here.
        if (mGiftUrl.startsWith("http://") || mGiftUrl.startsWith("https://")) {
            try {
                parser.decodeFromURL(new URL(mGiftUrl), cb);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }
    }

    //判断会话列表是否不包含此成员
    public static boolean notContainsMember(List<ChatPeopleBean.DatasBean> mListsData, String otherUserId) {
        // Returns true for an empty list; entries with a null member ID never match.
        boolean isContains = true;
        for (int i = 0; i < mListsData.size(); i++) {
            String toMemberId = mListsData.get(i).getToMemberId();
            if (toMemberId != null && toMemberId.equals(otherUserId)) {
                return false;
            }
        }
        return isContains;
    }

    //自定义消息体初始化
    public static CustomMessageBean buildMessageBean() {
        //初始化数据
        selfUserId = getPreference("USERID", "");
        selfPhoto = getPreference("PHOTO", "");
        selfNickname = getPreference("NICKNAME", "");
        otherUserId = getPreference("USERID_OTHER", "");
        otherAvatar = getPreference("AVATAR_OTHER", "");
        otherNickname = getPreference("NICKNAME_OTHER", "");

        // Sender fields come from the local user and are marked selfSend "1", and receiver fields
        // come from the peer; unset preferences become empty strings. msgType, time, content and
        // payload objects are left for the caller to fill.
        CustomMessageBean messageBean = new CustomMessageBean();
        CustomMessageBean.DataBean bean = new CustomMessageBean.DataBean();
        CustomMessageBean.DataBean.UserBean toUser = new CustomMessageBean.DataBean.UserBean();
        toUser.memberId = otherUserId;
        toUser.nickname = otherNickname;
        toUser.photo = otherAvatar;
        CustomMessageBean.DataBean.UserBean fromUser = new CustomMessageBean.DataBean.UserBean();
        fromUser.memberId = selfUserId;
        fromUser.nickname = selfNickname;
        fromUser.photo = selfPhoto;
        fromUser.selfSend = "1";
        bean.fromUser = fromUser;
        bean.toUser = toUser;
        messageBean.data = bean;
        return messageBean;
    }

    //将解析后的自定义消息写入消息体
    public static MessageCustomEntity toMessageEntity(CustomMessageBean customMessageEntity, V2TIMMessage v2TIMMessage) {
        //初始化数据
        selfPhoto = getPreference("PHOTO", "");
        otherAvatar = getPreference("AVATAR_OTHER", "");
        CustomMessageBean.DataBean dataBean = customMessageEntity.data;
        if (null == dataBean) {
            return null;
        }
        //获取数据
        String type = dataBean.msgType;
        // A null msgType throws NullPointerException in the switch below; an unrecognized type
        // sets no item type but still gets content and user fields.
        MessageCustomEntity mEntity = new MessageCustomEntity();
        //根据消息类型设置条目类型
        switch (type) {
            case "word"://文字
                mEntity.setItemType(1);
                break;
            case "gift"://礼物
                mEntity.setItemType(9);
                CustomMessageBean.DataBean.GiftBean gift = dataBean.gift;
                // Gift fields are copied one by one and only when non-null, so missing ones leave
                // the entity's own values in place.
                if (gift != null) {
                    if (gift.imagePath != null) {
                        mEntity.setGiftImagePath(gift.imagePath);
                    }
                    if (dataBean.gift.effects != null) {
                        mEntity.setGiftEffects(dataBean.gift.effects);
                    }
                    if (dataBean.gift.name != null) {
                        mEntity.setGiftName(dataBean.gift.name);
                    }
                    if (dataBean.gift.number != null) {
                        mEntity.setGiftNumber(dataBean.gift.number);
                    }
                }
                break;
            case "audio"://语音
                mEntity.setItemType(4);
                // Audio messages must carry an audio object, since it is read here without the
                // null checks that the gift and picture cases use.
                mEntity.setAudioUrl(dataBean.audio.url);
                mEntity.setAudioDuration(dataBean.audio.duration);
                break;
            case "picture"://图片
                mEntity.setItemType(3);
                CustomMessageBean.DataBean.PictureBean picture = dataBean.picture;
                if (null != picture) {
                    mEntity.setPicUrl(picture.url);
                    mEntity.setPicWidth(dataBean.picture.width);
                    mEntity.setPicHeight(dataBean.picture.height);
                }
                break;
            case "localTime"://本地时间
                mEntity.setItemType(10);
                break;
            case "videoCall"://视频通话
                mEntity.setItemType(2);
                break;
            default:
                break;
        }
        mEntity.setContent(dataBean.content);
        //判断用户是本人还是对方
        String fromPhoto = v2TIMMessage.isSelf() ? selfPhoto : otherAvatar;
        // Only the sender avatar comes from this device's preferences rather than the payload; the
        // nickname and member IDs come from fromUser and toUser, which must both be present.
        String fromNickname = dataBean.fromUser.getNickname();
        String fromMemberId = dataBean.fromUser.getMemberId();

        String toPhoto = dataBean.toUser.getPhoto();
        String toMemberId = dataBean.toUser.getMemberId();
        String toNickname = dataBean.toUser.getNickname();
        //将解析后的各类属性写入MessageCustomEntity
        mEntity.setFromUserMemberId(fromMemberId);
        mEntity.setFromUserNickname(fromNickname);
        mEntity.setFromUserPhoto(fromPhoto);

        mEntity.setToUserMemberId(toMemberId);
        mEntity.setToUserNickname(toNickname);
        mEntity.setToUserPhoto(toPhoto);
        mEntity.setMsgID(v2TIMMessage.getMsgID());
        mEntity.setRandom(v2TIMMessage.getRandom());
        mEntity.setSelf(v2TIMMessage.isSelf());
        mEntity.setStatus(v2TIMMessage.getStatus());
        mEntity.setTimestamp(v2TIMMessage.getTimestamp());
        mEntity.setSeq(v2TIMMessage.getSeq());

        return mEntity;
    }

    //查询会话
    public static V2TIMConversation findConversation(List<V2TIMConversation> mListsData, String s) {
        // Returns the first conversation whose user ID equals s, or null if none; each
        // conversation in the list must have a non-null user ID.
        for (int i = 0; i < mListsData.size(); i++) {
            V2TIMConversation v2TIMConversation = mListsData.get(i);
            String userID = v2TIMConversation.getUserID();
            if (userID.equals(s)) {
                return v2TIMConversation;
            }
        }
        return null;
    }

    /**
     * 往会话中插入消息
     *
     * @param msgType     消息类型
     * @param isSend      true发 false接
     * @param insertCall
     */
    public static void insertSystemMessage(String msgType, boolean isSend, V2TIMValueCallback<V2TIMMessage> insertCall) {
        //初始化数据
        selfUserId = getPreference("USERID", "");
        otherUserId = getPreference("USERID_OTHER", "");
        // Stamps now as the peer's last chat time before inserting, which restarts the
        // three-minute window that isChatIntervalExceeded checks for that peer.
        String chattedTimeStorage = ChatMessageHelper.getPreference("CHATTED_TIME_STORAGE", "");

        if (!TextUtils.isEmpty(chattedTimeStorage)) {
            InsertTimeBean b = new Gson().fromJson(chattedTimeStorage, InsertTimeBean.class);
            //判断本地是否存储该主播上次插入时间
            List<InsertTimeBean.DataBean> dateBean = b.getData();
            String UserId = "";

            //声明集合
            List<String> listID = new ArrayList<>();
            //主播ID存入集合
            for (InsertTimeBean.DataBean bean : dateBean) {
                listID.add(bean.getUserID());
            }
            if (listID.contains(otherUserId)) {
                // Only the first matching entry is updated; set stores the same object back, and
                // the whole list is reserialized to preferences.
                for (int i = 0; i < dateBean.size(); i++) {
                    InsertTimeBean.DataBean dataBean = dateBean.get(i);
                    UserId = dataBean.getUserID();
                    if (otherUserId.equals(UserId)) {
                        //存储该消息插入上传时间
                        dataBean.setLastChatTime(System.currentTimeMillis());
                        dateBean.set(i, dataBean);
                        b.setData(dateBean);
                        putPreference("CHATTED_TIME_STORAGE", new Gson().toJson(b));
                        break;
                    }
                }
            } else {
                //存储该消息插入上传时间
                InsertTimeBean.DataBean bean = new InsertTimeBean.DataBean();
                // A peer not yet listed is appended, so the stored list gains one entry per
                // distinct peer.
                bean.setUserID(otherUserId);
                bean.setLastChatTime(System.currentTimeMillis());
                dateBean.add(bean);
                b.setData(dateBean);
                putPreference("CHATTED_TIME_STORAGE", new Gson().toJson(b));
            }

        } else {
            //判断本地不存储记录时的记录时间
            InsertTimeBean bean = new InsertTimeBean();
            List<InsertTimeBean.DataBean> dataBeans = new ArrayList<>();
            InsertTimeBean.DataBean dataBean = new InsertTimeBean.DataBean();
            dataBean.setUserID(otherUserId);
            dataBean.setLastChatTime(System.currentTimeMillis());
            dataBeans.add(dataBean);
            bean.setData(dataBeans);
            ChatMessageHelper.putPreference("CHATTED_TIME_STORAGE", new Gson().toJson(bean));
        }
        CustomMessageBean messageBean = buildMessageBean();
        //设置类型、时间、内容展示
        messageBean.data.msgType = msgType;
        messageBean.data.time = System.currentTimeMillis();
        // Fixed placeholder text; when msgType is localTime, getMessageSummary shows its bracketed
        // label instead.
        messageBean.data.content = "系统提示";
        //对象转化成json字符串
        String jsonStr = new Gson().toJson(messageBean, new TypeToken<CustomMessageBean>() {
        }.getType());

        V2TIMMessageManager messageManager = V2TIMManager.getMessageManager();
        //创建自定义消息
        V2TIMMessage v2TIMMessage = messageManager.createCustomMessage(jsonStr.getBytes());
        //插入消息的发送者：true为本人，false为对方
        String sender = isSend ? selfUserId : otherUserId;

        // Writes into local storage of the conversation with otherUserId without sending anything;
        // insertCall receives the result.
        messageManager.insertC2CMessageToLocalStorage(v2TIMMessage, otherUserId, sender, insertCall);
    }
}
