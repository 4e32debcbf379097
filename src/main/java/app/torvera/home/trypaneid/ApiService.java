package app.torvera.home.trypaneid;

import com.spring.sunflower.bean.AccountBean;
import com.spring.sunflower.bean.AccountMoneyBean;
import com.spring.sunflower.bean.AnchorDetailBean;
import com.spring.sunflower.bean.AnchorGiftReceivedBean;
import com.spring.sunflower.bean.AuthCodeBean;
import com.spring.sunflower.bean.BalanceBean;
import com.spring.sunflower.bean.BannerBean;
import com.spring.sunflower.bean.BillBean;
import com.spring.sunflower.bean.BillListBean;
import com.spring.sunflower.bean.BlackHasBean;
import com.spring.sunflower.bean.BlackListBean;
import com.spring.sunflower.bean.CallRecordBean;
import com.spring.sunflower.bean.ChatGiftBean;
import com.spring.sunflower.bean.ChatPeopleBean;
import com.spring.sunflower.bean.CheckApplyFaceVerifyBean;
import com.spring.sunflower.bean.CommonBean;
import com.spring.sunflower.bean.FaceAuthStatusBean;
import com.spring.sunflower.bean.FansBean;
import com.spring.sunflower.bean.GiveGiftBean;
import com.spring.sunflower.bean.HelloBean;
import com.spring.sunflower.bean.IncomeChatBean;
import com.spring.sunflower.bean.IncomeGiftBean;
import com.spring.sunflower.bean.IncomeVideoChatBean;
import com.spring.sunflower.bean.LabelBean;
import com.spring.sunflower.bean.LatestVisitorBean;
import com.spring.sunflower.bean.LatestVisitorNumBean;
import com.spring.sunflower.bean.LiveAcceptChatBean;
import com.spring.sunflower.bean.LiveApplyChatBean;
import com.spring.sunflower.bean.LoginByAuthCodeBean;
import com.spring.sunflower.bean.NearbyBean;
import com.spring.sunflower.bean.NewGiftBagBean;
import com.spring.sunflower.bean.PhotoListBean;
import com.spring.sunflower.bean.PhotoListReleaseBean;
import com.spring.sunflower.bean.RecommendAnchorsBean;
import com.spring.sunflower.bean.STSCertBean;
import com.spring.sunflower.bean.SignInBean;
import com.spring.sunflower.bean.TalkRepositoryBean;
import com.spring.sunflower.bean.TaskAwardDailyBean;
import com.spring.sunflower.bean.TaskAwardSignBean;
import com.spring.sunflower.bean.TaskBean;
import com.spring.sunflower.bean.UserAuthBean;
import com.spring.sunflower.bean.UserInfoUpdateBean;
import com.spring.sunflower.bean.VersionBean;
import com.spring.sunflower.bean.VideoCommentBean;
import com.spring.sunflower.bean.VideoCommentReleaseBean;
import com.spring.sunflower.bean.VideoListBean;
import com.spring.sunflower.bean.VideoPlayBean;
import com.spring.sunflower.bean.VideoShowReleaseBean;
import com.spring.sunflower.bean.VideoSubCommentReleaseBean;
import com.spring.sunflower.bean.WeChatH5Bean;
import com.spring.sunflower.bean.WeChatH5PayResultBean;
import com.spring.sunflower.bean.WithdrawRecordBean;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import reactive.core.base.stream.ResponseStream;

public interface ApiService {


    @FormUrlEncoded
    @POST("/member-video/page-query")
    ResponseStream<VideoListBean> queryVideoList(@FieldMap Map<String, String> bean);

    @POST("banner/all")
    ResponseStream<BannerBean> getBanners();

    @POST("app/version")
    @Deprecated
    ResponseStream<VersionBean> getVersion();
    @FormUrlEncoded
    @POST("sms-send")
    ResponseStream<AuthCodeBean> sendSms(@FieldMap Map<String, String> bean);

    @FormUrlEncoded
    @POST("member/register-personal")
    ResponseStream<LoginByAuthCodeBean> registerPersonal(@FieldMap Map<String, String> bean);

    @POST("member/deviceRegister")
    ResponseStream<LoginByAuthCodeBean> registerDevice();

    @FormUrlEncoded
    @POST("member/login")
    ResponseStream<LoginByAuthCodeBean> login(@FieldMap Map<String, String> bean);

    @FormUrlEncoded
    @POST("member/quickLogin")
    ResponseStream<LoginByAuthCodeBean> quickLogin(@FieldMap Map<String, String> bean);

    @POST("member/apply")
    ResponseStream<BlackHasBean> applyMember();

    @POST("/member/checkApplyCertified")
    ResponseStream<CheckApplyFaceVerifyBean> checkCertification();

    @FormUrlEncoded
    @POST("/member/authenticate")
    ResponseStream<BlackHasBean> authenticate(@Field("authPhotoPath") String authPhotoPath,@Field("photoPath")String photoPath);


    @POST("/member/queryMemberAccount")
    ResponseStream<AccountBean> queryAccount();

    @POST("member/querySayHelloMember")
    ResponseStream<HelloBean> querySayHelloMembers();

    @POST("/member/queryTask")
    ResponseStream<TaskBean> queryTasks();


    @POST("/member/signIn")
    ResponseStream<SignInBean> signIn();

    @POST("member/querySignInRecord")
    ResponseStream<SignInBean> querySignInRecords();

    @FormUrlEncoded
    @POST("/member-video/page-query")
    ResponseStream<VideoPlayBean> queryVideos(@FieldMap Map<String, String> bean);

    @FormUrlEncoded
    @POST("/member-video/recommend")
    ResponseStream<VideoPlayBean> getRecommendVideos(@FieldMap Map<String, String> bean);

    @FormUrlEncoded
    @POST("member-video/like")
    ResponseStream<CommonBean> likeVideo(@Field("likeFlag") String likeFlag, @Field("videoId") String videoId);

    @FormUrlEncoded
    @POST("gift/give")
    ResponseStream<GiveGiftBean> giveGift(@FieldMap Map<String, String> bean);

    @POST("gift/query-all")
    ResponseStream<ChatGiftBean> queryAllGifts();


    @FormUrlEncoded
    @POST("im/pageQuery")
    ResponseStream<IncomeChatBean> queryChats(@Field("pageIndex") String pageIndex);

    @FormUrlEncoded
    @POST("live/anchor-apply-chat")
    ResponseStream<LiveApplyChatBean> applyAnchorChat(@Field("memberId") String memberId);

    @FormUrlEncoded
    @POST("live/apply-chat")
    ResponseStream<LiveApplyChatBean> applyChat(@FieldMap Map<String, String> bean);

    @FormUrlEncoded
    @POST("live-room/page-query")
    ResponseStream<CallRecordBean> queryCallRecords(@Field("pageIndex") String pageIndex);

    @FormUrlEncoded
    @POST("live-room/page-query-consumed")
    ResponseStream<IncomeVideoChatBean> queryConsumedVideoChats(@Field("pageIndex") String pageIndex);

    @FormUrlEncoded
    @POST("live/accept-chat")
    ResponseStream<LiveAcceptChatBean> acceptChat(@FieldMap Map<String, String> bean);

    @FormUrlEncoded
    @POST("member/sking/chat/anchorMemberChat")
    ResponseStream<LiveAcceptChatBean> acceptAnchorChat(@Field("anchorId") String anchorId);

    @FormUrlEncoded
    @POST("live/cancel-chat-member")
    ResponseStream<CommonBean> cancelMemberChat(@FieldMap Map<String, String> bean);

    @FormUrlEncoded
    @POST("live/cancel-chat-anchor")
    ResponseStream<CommonBean> cancelChatAnchor(@FieldMap Map<String, String> bean);

    @FormUrlEncoded
    @POST("member/sking/chat/cancelChatMember")
    ResponseStream<CommonBean> cancelChatMember(@Field("memberId") String memberId);

    @FormUrlEncoded
    @POST("live/online-verifyAnchor")
    ResponseStream<CommonBean> verifyAnchorOnline(@Field("roomId") String roomId);

    @FormUrlEncoded
    @POST("live/online-verifyMember")
    ResponseStream<CommonBean> verifyMemberOnline(@Field("roomId") String roomId);

    @FormUrlEncoded
    @POST("/live/screenshot")
    ResponseStream<CommonBean> takeScreenshot(@Field("roomId") int roomId, @Field("picFullUrl") String picFullUrl);

    @FormUrlEncoded
    @POST("member-favorite/page-query")
    ResponseStream<FansBean> queryFans(@FieldMap Map<String, String> bean);

    @POST("im/queryImRelated")
    ResponseStream<ChatPeopleBean> queryRelatedChats();

    @FormUrlEncoded
    @POST("/gift-log/page-query/received")
    ResponseStream<AnchorGiftReceivedBean> queryReceivedGifts(@FieldMap Map<String, String> bean);

    @FormUrlEncoded
    @POST("gift-log/page-query")
    ResponseStream<IncomeGiftBean> queryGiftIncome(@Field("pageIndex") String pageIndex);

    @POST("memberVisitLog/visitorStatic")
    ResponseStream<LatestVisitorNumBean> getVisitorStats();

    @FormUrlEncoded
    @POST("memberVisitLog/pageQuery")
    ResponseStream<LatestVisitorBean> queryVisitors(@FieldMap Map<String, String> bean);

    @FormUrlEncoded
    @POST("live/cancelLoginPopup")
    ResponseStream<CommonBean> cancelLoginPopup(@Field("anchorId") String anchorId);

    @FormUrlEncoded
    @POST("anchor-cash/apply")
    ResponseStream<BlackHasBean> applyCashOut(@FieldMap Map<String, String> bean);

    @FormUrlEncoded
    @POST("anchor-cash/page-query")
    ResponseStream<WithdrawRecordBean> queryWithdrawRecords(@FieldMap Map<String, String> bean);

    @FormUrlEncoded
    @POST("pay-order/page-query")
    ResponseStream<BillListBean> queryPayOrders(@FieldMap Map<String, String> bean);

    @FormUrlEncoded
    @POST("member/sayHello")
    ResponseStream<BlackHasBean> sayHello(@Field("anchorIdList") String anchorIdList);

    @FormUrlEncoded
    @POST("member-favorite/check")
    ResponseStream<CommonBean> checkFavorite(@FieldMap Map<String, String> bean);

    @FormUrlEncoded
    @POST("member-favorite/set")
    ResponseStream<CommonBean> setFavorite(@FieldMap Map<String, String> bean);

    @FormUrlEncoded
    @POST("live/stop-chat-member")
    ResponseStream<CommonBean> stopMemberChat(@Field("roomId") String roomId);

    @FormUrlEncoded
    @POST("live/stop-chat-anchor")
    ResponseStream<CommonBean> stopChatAnchor(@Field("roomId") String roomId);

    @FormUrlEncoded
    @POST("member-report")
    ResponseStream<CommonBean> reportMember(@FieldMap Map<String, String> bean);

    @FormUrlEncoded
    @POST("pay-order/exchange-list")
    ResponseStream<BalanceBean> queryExchangeList(@Field("type") String type);

    @FormUrlEncoded
    @POST("blacklist")
    ResponseStream<CommonBean> addToBlacklist(@FieldMap Map<String, String> bean);

    @FormUrlEncoded
    @POST("blacklist/page-query")
    ResponseStream<BlackListBean> queryBlacklist(@FieldMap Map<String, String> bean);

    @FormUrlEncoded
    @POST("blacklist/has-black")
    ResponseStream<BlackHasBean> hasBlacklisted(@FieldMap Map<String, String> bean);

    @FormUrlEncoded
    @POST("blacklist/remove")
    ResponseStream<CommonBean> removeFromBlacklist(@Field("blackId") String blackId);


    @FormUrlEncoded
    @POST("member-photo/release")
    ResponseStream<PhotoListReleaseBean> releasePhoto(@FieldMap Map<String, String> bean);

    @FormUrlEncoded
    @POST("member-photo/delete")
    ResponseStream<CommonBean> deletePhoto(@FieldMap Map<String, String> bean);

    @FormUrlEncoded
    @POST("/member-photo/page-query")
    ResponseStream<PhotoListBean> queryPhotos(@FieldMap Map<String, String> bean);

    @FormUrlEncoded
    @POST("member-video/delete")
    ResponseStream<CommonBean> deleteVideo(@FieldMap Map<String, String> bean);

    @FormUrlEncoded
    @POST("member-video/release")
    ResponseStream<VideoShowReleaseBean> releaseVideo(@FieldMap Map<String, String> bean);

    @FormUrlEncoded
    @POST("member-video/comment/page-query")
    ResponseStream<VideoCommentBean> queryVideoComments(@Field("pageIndex") String pageIndex, @Field("videoId") String videoId);

    @FormUrlEncoded
    @POST("member-video/comment/like")
    ResponseStream<CommonBean> likeComment(@Field("likeFlag") String likeFlag, @Field("commentId") String commentId);

    @FormUrlEncoded
    @POST("member-video/comment/release")
    ResponseStream<VideoCommentReleaseBean> releaseComment(@Field("content") String content, @Field("videoId") String videoId);

    @FormUrlEncoded
    @POST("member-video/comment/sub/release")
    ResponseStream<VideoSubCommentReleaseBean> releaseSubComment(@Field("content") String content, @Field("parentCommentId") String parentCommentId);

    @POST("sts-cert")
    ResponseStream<STSCertBean> getStsCert();

    @POST("member/checkApplyCertified")
    ResponseStream<UserAuthBean> getUserAuth();

    @POST("member/apply-status")
    ResponseStream<FaceAuthStatusBean> getApplyStatus();

    @POST("member-online/keep")
    ResponseStream<CommonBean> keepOnline();

    @FormUrlEncoded
    @POST("member/show-detail")
    ResponseStream<AnchorDetailBean> getAnchorDetail(@FieldMap Map<String, String> bean);

    @POST("member/newcomerGift")
    ResponseStream<NewGiftBagBean> getNewcomerGift();

    @FormUrlEncoded
    @POST("member/pageQuerySignIn")
    ResponseStream<TaskAwardSignBean> querySignInTasks(@Field("pageIndex") String pageIndex);

    @FormUrlEncoded
    @POST("member/pageQueryBill")
    ResponseStream<BillBean> queryBillRecords(@Field("pageIndex") String pageIndex);

    @FormUrlEncoded
    @POST("memberFeedback")
    ResponseStream<CommonBean> submitFeedback(@FieldMap Map<String, String> bean);

    @FormUrlEncoded
    @POST("anchor-cash/account-info")
    ResponseStream<AccountMoneyBean> getAccountInfo(@Field("MID") String MID);

    @POST("im/talkRepository")
    ResponseStream<TalkRepositoryBean> getTalkRepository();

    @FormUrlEncoded
    @POST("pay-order/alipay-generate")
    ResponseStream<CommonBean> generateAlipayPay(@FieldMap Map<String, String> bean);

    @FormUrlEncoded
    @POST("https://www.pay-one.example/pay-order/wxH5Pay-generate")
    ResponseStream<WeChatH5Bean> generateWeChatH5Pay(@FieldMap Map<String, String> bean);

    @FormUrlEncoded
    @POST("https://app.pay-two.example/pay-order/wxH5Pay-generate")
    ResponseStream<WeChatH5Bean> generateWeChatH5PayUrl(@FieldMap Map<String, String> bean);

    @FormUrlEncoded
    @POST("member/update")
    ResponseStream<UserInfoUpdateBean> updateMember(@FieldMap Map<String, String> bean);

    @FormUrlEncoded
    @POST("member/bind-mobile")
    ResponseStream<BlackHasBean> bindMobile(@FieldMap Map<String, String> bean);

    @FormUrlEncoded
    @POST("member/fruitBindMobile")
    ResponseStream<BlackHasBean> bindMobileFruit(@Field("mobile") String mobile, @Field("code") String code);

    @FormUrlEncoded
    @POST("member/greeted")
    ResponseStream<BlackHasBean> greetAnchor(@Field("anchorId") String anchorId, @Field("MID") String mid);

    @FormUrlEncoded
    @POST("anchors/query-nearby")
    ResponseStream<NearbyBean> queryNearbyAnchors(@Field("pageIndex") int pageIndex);

    @FormUrlEncoded
    @POST("anchors/fruitPageQuery")
    ResponseStream<RecommendAnchorsBean> queryRecommendAnchors(@Field("pageIndex") String pageIndex);

    @POST("member/accountDelete")
    ResponseStream<CommonBean> deleteAccount();

    @FormUrlEncoded
    @POST("member/pageQueryTask")
    ResponseStream<TaskAwardDailyBean> queryDailyTasks(@FieldMap Map<String, String> bean);

    @FormUrlEncoded
    @POST("member/onlineMood")
    ResponseStream<CommonBean> updateOnlineMood(@Field("onlineMood") String onlineMood);

    @FormUrlEncoded
    @POST("member/sking/chat/cancelChatByToMember")
    ResponseStream<CommonBean> cancelChatByMember(@Field("anchorId") String anchorId);

    @FormUrlEncoded
    @POST("system-dict/type")
    ResponseStream<LabelBean> getDictByType(@Field("type") String type);


    @FormUrlEncoded
    @POST("pay-order/queryOrderInfo")
    ResponseStream<WeChatH5PayResultBean> queryWeChatPayResult(@Field("orderNo") String orderNo);

}
