/*
 * Wraps the network service from RetrofitClient.getInstance().getApi() in one shared UserApi
 * object. Each method turns plain arguments into a request map or direct arguments and returns the
 * service's RxJava Observable. Core methods such as queryBlackStatus, anchorOperate,
 * getAnchorStatus, getAnchorDetail, cancelBlack, getLabel, getAuthCode and queryApplyChat build
 * the parameters. Many methods further down only forward to one of these, so changing a core
 * method changes every name that uses it. No method here subscribes to the Observable it returns;
 * the caller decides when to run it.
 */
package app.feature.home.api;

import com.spring.sunflower.bean.AnchorDetailBean;
import com.spring.sunflower.bean.AuthCodeBean;
import com.spring.sunflower.bean.BlackHasBean;
import com.spring.sunflower.bean.ChatGiftBean;
import com.spring.sunflower.bean.CommonBean;
import com.spring.sunflower.bean.GiveGiftBean;
import com.spring.sunflower.bean.LabelBean;
import com.spring.sunflower.bean.LiveApplyChatBean;
import com.spring.sunflower.bean.STSCertBean;
import com.spring.sunflower.bean.TaskAwardDailyBean;
import com.spring.sunflower.bean.UserAuthBean;
import com.spring.sunflower.bean.UserInfoUpdateBean;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

import app.torvera.home.trypaneid.RetrofitClient;
import app.base.util.map.ParamMaps;

public class UserApi {

    /**
     * Holds the object handed out by getInstance; it stays null until the first getInstance call.
     */
    public static UserApi instance;

    /**
     * Creates the object on the first call and returns the same one afterwards; UserApi has no
     * fields besides this one, so callers share it.
     */
    public static UserApi getInstance() {
        if (instance == null) {
            synchronized (UserApi.class) {
                instance = new UserApi();
            }
        }
        return instance;
    }

    /**
     * 查询拉黑状态
     *
     * @param blackMemberId 被拉黑人MID
     * @param operatorId    操作人MID
     */
    public Observable<BlackHasBean> queryBlackStatus(String blackMemberId, String operatorId) {
        // The blocked member and the acting member go out together under the keys blackMemberId
        // and operatorId, read by the service's queryBlack call.
        HashMap<String, Object> params = ParamMaps.hashParams("blackMemberId",blackMemberId, "operatorId", operatorId);
        return RetrofitClient.getInstance().getApi().queryBlack(params);
    }

    /**
     * 主播操作
     *
     * @param anchorId 主播id
     * @param op       操作
     */
    public Observable<CommonBean> anchorOperate(String anchorId, String op) {
        // op is sent unchanged next to anchorId, so this one request serves whatever operations
        // the server accepts for op; follow and reward below both reuse it.
        HashMap<String, Object> params = ParamMaps.hashParams("anchorId", anchorId, "op", op);
        return RetrofitClient.getInstance().getApi().anchorOperate(params);
    }

    /**
     * 获取用户的标签信息
     */
    public Observable<LabelBean> getLabel(String id) {
        // The id string goes straight to the service call without a parameter map; getLabels,
        // getLabelList, getList and getTips pass their type argument here as this id.
        return RetrofitClient.getInstance().getApi().getLabel(id);
    }

    /**
     * 赠送礼物接口
     */
    public Observable<GiveGiftBean> giveGift(Map<String, String> params) {
        // The caller-built map is passed through untouched, so the caller must supply every key
        // the gift request needs; sendGift forwards here too.
        return RetrofitClient.getInstance().getApi().giveGift(params);
    }

    /**
     * 更新用户信息
     */
    public Observable<UserInfoUpdateBean> updateUserInfo(Map<String, String> params) {
        return RetrofitClient.getInstance().getApi().updateUserInfo(params);
    }

    /**
     * 获取文本验证码
     *
     * @param mobile 接收验证码的手机号
     * @param type   验证码类型
     */
    public Observable<AuthCodeBean> getAuthCode(String mobile, String type) {
        // mobile and type are sent together in one map; sendAuthCode, requestAuthCode, sendSmsCode
        // and encode all end here.
        HashMap<String, Object> params = ParamMaps.hashParams("mobile", mobile, "type", type);
        return RetrofitClient.getInstance().getApi().getAuthCode(params);
    }

    /**
     * @param anchorId 主播id
     */
    public Observable<CommonBean> getAnchorStatus(String anchorId) {
        // A single-entry map carries anchorId; getFollowState and checkFollow reuse this exact
        // request.
        HashMap<String, Object> params = ParamMaps.hashParam("anchorId", anchorId);
        return RetrofitClient.getInstance().getApi().getAnchorStatus(params);
    }

    /**
     * 兑换
     */
    public Observable<CommonBean> exchange(String exChangeId) {
        // The id is passed as a plain argument, not inside a map.
        return RetrofitClient.getInstance().getApi().exchange(exChangeId);
    }

    /**
     * 获取主播页面信息
     */
    public Observable<AnchorDetailBean> getAnchorDetail(String targetUid) {
        // The argument arrives as targetUid but is sent under the key targetId; getUserDetail and
        // getChatterInfo reuse this request.
        HashMap<String, Object> params = ParamMaps.hashParam("targetId", targetUid);
        return RetrofitClient.getInstance().getApi().anchorDetail(params);
    }

    /**
     * 取消拉黑
     *
     * @param blackMemberId 被拉黑人MID
     */
    public Observable<CommonBean> cancelBlack(String blackMemberId) {
        // Only the blocked member's id is sent, with no operator id, unlike queryBlackStatus;
        // removeBlack, unblack and removeBlackList all end here.
        HashMap<String, Object> params = ParamMaps.hashParam("blackMemberId", blackMemberId);
        return RetrofitClient.getInstance().getApi().cancelBlackApi(params);
    }

    /**
     * 查询用户关系
     */
    public Observable<BlackHasBean> getUserRelation(String fromMid, String toMid) {
        // Both ids go to the service as separate arguments rather than a map, and the result
        // shares BlackHasBean with the blacklist query.
        return RetrofitClient.getInstance().getApi().userRelation(fromMid, toMid);
    }

    /**
     * 查询申请聊天信息
     */
    public Observable<LiveApplyChatBean> getApplyChatInfo(String anchorId) {
        return RetrofitClient.getInstance().getApi().applyChatInfo(anchorId);
    }

    /**
     * 兑换任务奖励
     */
    public Observable<CommonBean> exchangeReward(String exchangId) {
        // A fixed channel value of "android" is added to every reward exchange, alongside the
        // caller's exchange id.
        HashMap<String, Object> params = ParamMaps.hashParams("channel", "android", "exchangeId", exchangId);
        return RetrofitClient.getInstance().getApi().exchangeReward(params);
    }


    public Observable<TaskAwardDailyBean> getTaskAwards(String taskType, String pageIndex) {
        // Both values are strings, so the page number is sent as text, for example "1" rather than
        // 1.
        HashMap<String, Object> params = ParamMaps.hashParams("taskType",taskType, "pageIndex", pageIndex);
        return RetrofitClient.getInstance().getApi().taskAwards(params);
    }

    public Observable<LiveApplyChatBean> queryApplyChat(String mid, String anchorId) {
        // The member id is sent under the upper-case key MID, unlike the lower-case keys
        // elsewhere; liveApplyChat, applyLive and applyChat all forward here.
        HashMap<String, Object> params = ParamMaps.hashParams("MID", mid, "anchorId", anchorId);
        return RetrofitClient.getInstance().getApi().applyChat(params);
    }

    public Observable<STSCertBean> getStsCert() {
        // Takes no arguments; getSTSCert and getStsToken return this same request.
        return RetrofitClient.getInstance().getApi().stsCert();
    }

    // ---- the names the presenters call (settings / apiService / model / api) ----

    public Observable<BlackHasBean> getBlackState(String blackMemberId, String operatorId) {
        // Forwards to queryBlackStatus unchanged, so both names issue one identical request.
        return queryBlackStatus(blackMemberId, operatorId);
    }

    public Observable<CommonBean> follow(String anchorId, String op) {
        return anchorOperate(anchorId, op);
    }

    // FansPresenter.sendReward: the follow / unfollow button of the fans lists
    public Observable<CommonBean> reward(String anchorId, String op) {
        // Same anchorOperate request as follow; which action happens depends only on op.
        return anchorOperate(anchorId, op);
    }

    public Observable<CommonBean> getFollowState(String anchorId) {
        return getAnchorStatus(anchorId);
    }

    public Observable<CommonBean> checkFollow(String anchorId) {
        return getAnchorStatus(anchorId);
    }

    public Observable<CommonBean> addBlack(String blackMemberId) {
        // Unlike the other map-building methods, this fills a String-to-String HashMap directly
        // instead of using ParamMaps; black forwards here.
        HashMap<String, String> params = new HashMap<>();
        params.put("blackMemberId", blackMemberId);
        return RetrofitClient.getInstance().getApi().addToBlacklist(params);
    }

    public Observable<CommonBean> black(String blackMemberId) {
        return addBlack(blackMemberId);
    }

    public Observable<CommonBean> removeBlack(String blackMemberId) {
        return cancelBlack(blackMemberId);
    }

    public Observable<CommonBean> unblack(String blackMemberId) {
        return cancelBlack(blackMemberId);
    }

    public Observable<CommonBean> removeBlackList(String blackMemberId) {
        return cancelBlack(blackMemberId);
    }

    /**
     * 打招呼 (member/greeted)
     */
    public Observable<BlackHasBean> accost(String anchorId, String mid) {
        // The anchor and member ids go to greetAnchor as separate arguments; chatIsBlack below
        // issues this same greeting request.
        return RetrofitClient.getInstance().getApi().greetAnchor(anchorId, mid);
    }

    public Observable<BlackHasBean> chatIsBlack(String anchorId, String mid) {
        // Returns the greetAnchor request from accost, not the blacklist query that
        // queryBlackStatus makes.
        return accost(anchorId, mid);
    }

    public Observable<AnchorDetailBean> getUserDetail(String targetUid) {
        return getAnchorDetail(targetUid);
    }

    public Observable<AnchorDetailBean> getChatterInfo(String targetUid) {
        return getAnchorDetail(targetUid);
    }

    public Observable<UserAuthBean> getUserStatus() {
        // No argument is passed, so this class adds no user id to the request.
        return RetrofitClient.getInstance().getApi().getUserAuth();
    }

    public Observable<LabelBean> getLabels(String type) {
        return getLabel(type);
    }

    public Observable<LabelBean> getLabelList(String type) {
        return getLabel(type);
    }

    public Observable<LabelBean> getList(String type) {
        return getLabel(type);
    }

    public Observable<LabelBean> getTips(String type) {
        return getLabel(type);
    }

    public Observable<STSCertBean> getSTSCert() {
        return getStsCert();
    }

    public Observable<STSCertBean> getStsToken() {
        return getStsCert();
    }

    public Observable<AuthCodeBean> sendAuthCode(String mobile, String type) {
        return getAuthCode(mobile, type);
    }

    public Observable<AuthCodeBean> requestAuthCode(String mobile, String type) {
        return getAuthCode(mobile, type);
    }

    public Observable<AuthCodeBean> sendSmsCode(String mobile, String type) {
        return getAuthCode(mobile, type);
    }

    public Observable<AuthCodeBean> encode(String mobile, String type) {
        return getAuthCode(mobile, type);
    }

    public Observable<GiveGiftBean> sendGift(Map<String, String> params) {
        return giveGift(params);
    }

    /**
     * 视频聊天申请: 男用户 live/apply-chat {MID, anchorId}, 女用户 live/anchor-apply-chat {memberId}
     */
    public Observable<LiveApplyChatBean> liveApplyChat(String mid, String anchorId) {
        // Covers only the MID-and-anchorId path; the memberId-only path is liveApplyChatAnchor.
        return queryApplyChat(mid, anchorId);
    }

    public Observable<LiveApplyChatBean> applyLive(String mid, String anchorId) {
        return queryApplyChat(mid, anchorId);
    }

    public Observable<LiveApplyChatBean> applyChat(String mid, String anchorId) {
        return queryApplyChat(mid, anchorId);
    }

    public Observable<LiveApplyChatBean> liveApplyChatAnchor(String memberId) {
        // memberId goes to applyAnchorChat as a plain argument; applyNormal and applyChatByToken
        // forward here.
        return RetrofitClient.getInstance().getApi().applyAnchorChat(memberId);
    }

    public Observable<LiveApplyChatBean> applyNormal(String memberId) {
        return liveApplyChatAnchor(memberId);
    }

    public Observable<LiveApplyChatBean> applyChatByToken(String memberId) {
        return liveApplyChatAnchor(memberId);
    }

    /** The gifts one can give during a video call (gift/query-all), as ChatVideoActivity loads them. */
    public Observable<ChatGiftBean> getCallInfo() {
        return RetrofitClient.getInstance().getApi().getGiftList();
    }

}
