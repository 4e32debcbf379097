package app.feature.home.api;

import com.spring.sunflower.bean.AnchorDetailBean;
import com.spring.sunflower.bean.AuthCodeBean;
import com.spring.sunflower.bean.BlackHasBean;
import com.spring.sunflower.bean.CommonBean;
import com.spring.sunflower.bean.GiveGiftBean;
import com.spring.sunflower.bean.LabelBean;
import com.spring.sunflower.bean.LiveApplyChatBean;
import com.spring.sunflower.bean.STSCertBean;
import com.spring.sunflower.bean.TaskAwardDailyBean;
import com.spring.sunflower.bean.UserInfoUpdateBean;

import java.util.HashMap;
import java.util.Map;

import stream.core.base.call.ApiCall;

import app.torvera.home.trypaneid.RetrofitClient;
import app.base.util.map.ParamMaps;

public class UserApi {

    public static UserApi instance;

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
    public ApiCall<BlackHasBean> queryBlackStatus(String blackMemberId, String operatorId) {
        HashMap<String, Object> params = ParamMaps.hashParams("blackMemberId",blackMemberId, "operatorId", operatorId);
        return RetrofitClient.getInstance().getApi().queryBlack(params);
    }

    /**
     * 主播操作
     *
     * @param anchorId 主播id
     * @param op       操作
     */
    public ApiCall<CommonBean> anchorOperate(String anchorId, String op) {
        HashMap<String, Object> params = ParamMaps.hashParams("anchorId", anchorId, "op", op);
        return RetrofitClient.getInstance().getApi().anchorOperate(params);
    }

    /**
     * 获取用户的标签信息
     */
    public ApiCall<LabelBean> getLabel(String id) {
        return RetrofitClient.getInstance().getApi().getLabel(id);
    }

    /**
     * 赠送礼物接口
     */
    public ApiCall<GiveGiftBean> giveGift(Map<String, String> params) {
        return RetrofitClient.getInstance().getApi().giveGift(params);
    }

    /**
     * 更新用户信息
     */
    public ApiCall<UserInfoUpdateBean> updateUserInfo(Map<String, String> params) {
        return RetrofitClient.getInstance().getApi().updateUserInfo(params);
    }

    /**
     * 获取文本验证码
     *
     * @param mobile 接收验证码的手机号
     * @param type   验证码类型
     */
    public ApiCall<AuthCodeBean> getAuthCode(String mobile, String type) {
        HashMap<String, Object> params = ParamMaps.hashParams("mobile", mobile, "type", type);
        return RetrofitClient.getInstance().getApi().getAuthCode(params);
    }

    /**
     * @param anchorId 主播id
     */
    public ApiCall<CommonBean> getAnchorStatus(String anchorId) {
        HashMap<String, Object> params = ParamMaps.hashParam("anchorId", anchorId);
        return RetrofitClient.getInstance().getApi().getAnchorStatus(params);
    }

    /**
     * 兑换
     */
    public ApiCall<CommonBean> exchange(String exChangeId) {
        return RetrofitClient.getInstance().getApi().exchange(exChangeId);
    }

    /**
     * 获取主播页面信息
     */
    public ApiCall<AnchorDetailBean> getAnchorDetail(String targetUid) {
        HashMap<String, Object> params = ParamMaps.hashParam("targetId", targetUid);
        return RetrofitClient.getInstance().getApi().anchorDetail(params);
    }

    /**
     * 取消拉黑
     *
     * @param blackMemberId 被拉黑人MID
     */
    public ApiCall<CommonBean> cancelBlack(String blackMemberId) {
        HashMap<String, Object> params = ParamMaps.hashParam("blackMemberId", blackMemberId);
        return RetrofitClient.getInstance().getApi().cancelBlackApi(params);
    }

    /**
     * 查询用户关系
     */
    public ApiCall<BlackHasBean> getUserRelation(String fromMid, String toMid) {
        return RetrofitClient.getInstance().getApi().userRelation(fromMid, toMid);
    }

    /**
     * 查询申请聊天信息
     */
    public ApiCall<LiveApplyChatBean> getApplyChatInfo(String anchorId) {
        return RetrofitClient.getInstance().getApi().applyChatInfo(anchorId);
    }

    /**
     * 兑换任务奖励
     */
    public ApiCall<CommonBean> exchangeReward(String exchangId) {
        HashMap<String, Object> params = ParamMaps.hashParams("channel", "android", "exchangeId", exchangId);
        return RetrofitClient.getInstance().getApi().exchangeReward(params);
    }


    public ApiCall<TaskAwardDailyBean> getTaskAwards(String taskType, String pageIndex) {
        HashMap<String, Object> params = ParamMaps.hashParams("taskType",taskType, "pageIndex", pageIndex);
        return RetrofitClient.getInstance().getApi().taskAwards(params);
    }

    public ApiCall<LiveApplyChatBean> queryApplyChat(String mid, String anchorId) {
        HashMap<String, Object> params = ParamMaps.hashParams("MID", mid, "anchorId", anchorId);
        return RetrofitClient.getInstance().getApi().applyChat(params);
    }

    public ApiCall<STSCertBean> getStsCert() {
        return RetrofitClient.getInstance().getApi().stsCert();
    }

}
