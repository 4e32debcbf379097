/*
 * Declares the app's HTTP contract with its backend as a Retrofit interface, where each method
 * stands for one POST request and returns an Observable of the response parsed into a bean. The
 * calls cover login and registration, profile and verification, photos, videos and comments,
 * gifts, favorites and blacklist, one-to-one live calls, tasks and sign-in, payments and
 * withdrawals. The interface holds no state; a Retrofit instance turns it into an implementation
 * whose base URL resolves every relative path. The second half reaches the same endpoints again
 * under other method names, sometimes with different parameter shapes or result beans.
 */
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

import io.reactivex.rxjava3.core.Observable;

/**
 * Each method here that carries FormUrlEncoded also has at least one Field or FieldMap parameter,
 * which Retrofit requires of form encoding; each method without arguments leaves that annotation
 * off and posts an empty body.
 */
public interface ApiService {


    /**
     * Map keys become form field names in iteration order, and a null key or value makes Retrofit
     * throw while building the request. The leading slash resolves against the host root and drops
     * any path the base URL has.
     */
    @FormUrlEncoded
    @POST("/member-video/page-query")
    Observable<VideoListBean> queryVideoList(@FieldMap Map<String, String> bean);

    /**
     * With no form annotation and no body parameter, this goes out as a POST with an empty body.
     */
    @POST("banner/all")
    Observable<BannerBean> getBanners();

    /**
     * Still callable, but marked deprecated, so callers get a compiler warning.
     */
    @POST("app/version")
    @Deprecated
    Observable<VersionBean> getVersion();
    /**
     * Posts to the same path as getAuthCode, which takes Object values and turns each into text
     * with toString before encoding.
     */
    @FormUrlEncoded
    @POST("sms-send")
    Observable<AuthCodeBean> sendSms(@FieldMap Map<String, String> bean);

    /**
     * Shares its endpoint and result bean with submitUserInfo.
     */
    @FormUrlEncoded
    @POST("member/register-personal")
    Observable<LoginByAuthCodeBean> registerPersonal(@FieldMap Map<String, String> bean);

    /**
     * Carries no fields, so the request holds nothing but what the client itself adds;
     * loginByTicket reaches the same endpoint.
     */
    @POST("member/deviceRegister")
    Observable<LoginByAuthCodeBean> registerDevice();

    @FormUrlEncoded
    @POST("member/login")
    Observable<LoginByAuthCodeBean> login(@FieldMap Map<String, String> bean);

    @FormUrlEncoded
    @POST("member/quickLogin")
    Observable<LoginByAuthCodeBean> quickLogin(@FieldMap Map<String, String> bean);

    @POST("member/apply")
    Observable<BlackHasBean> applyMember();

    /**
     * The leading slash matters: getUserAuth names the same segments without it, and the two
     * resolve to one URL only when the base URL has no path below the host.
     */
    @POST("/member/checkApplyCertified")
    Observable<CheckApplyFaceVerifyBean> checkCertification();

    /**
     * A null argument for either Field is left out of the form body rather than sent as an empty
     * value.
     */
    @FormUrlEncoded
    @POST("/member/authenticate")
    Observable<BlackHasBean> authenticate(@Field("authPhotoPath") String authPhotoPath,@Field("photoPath")String photoPath);


    @POST("/member/queryMemberAccount")
    Observable<AccountBean> queryAccount();

    @POST("member/querySayHelloMember")
    Observable<HelloBean> querySayHelloMembers();

    @POST("/member/queryTask")
    Observable<TaskBean> queryTasks();


    /**
     * Each subscription sends a fresh request, so resubscribing to the same Observable signs in
     * again rather than replaying the first result.
     */
    @POST("/member/signIn")
    Observable<SignInBean> signIn();

    @POST("member/querySignInRecord")
    Observable<SignInBean> querySignInRecords();

    /**
     * Same path as queryVideoList and getVideoPlay, but parsed into VideoPlayBean; the declared
     * return type alone decides which bean the response body fills.
     */
    @FormUrlEncoded
    @POST("/member-video/page-query")
    Observable<VideoPlayBean> queryVideos(@FieldMap Map<String, String> bean);

    @FormUrlEncoded
    @POST("/member-video/recommend")
    Observable<VideoPlayBean> getRecommendVideos(@FieldMap Map<String, String> bean);

    /**
     * Form fields go out in parameter order, here likeFlag then videoId; both are passed as text,
     * so the caller chooses their encoding.
     */
    @FormUrlEncoded
    @POST("member-video/like")
    Observable<CommonBean> likeVideo(@Field("likeFlag") String likeFlag, @Field("videoId") String videoId);

    @FormUrlEncoded
    @POST("gift/give")
    Observable<GiveGiftBean> giveGift(@FieldMap Map<String, String> bean);

    @POST("gift/query-all")
    Observable<ChatGiftBean> queryAllGifts();


    /**
     * The page index goes as text here, while queryNearbyAnchors takes an int; for example 3 and
     * "3" produce the same form value.
     */
    @FormUrlEncoded
    @POST("im/pageQuery")
    Observable<IncomeChatBean> queryChats(@Field("pageIndex") String pageIndex);

    @FormUrlEncoded
    @POST("live/anchor-apply-chat")
    Observable<LiveApplyChatBean> applyAnchorChat(@Field("memberId") String memberId);

    /**
     * Values of this Object map are turned into text with toString; applyChatInfo posts to the
     * same path with only an anchorId field.
     */
    @FormUrlEncoded
    @POST("live/apply-chat")
    Observable<LiveApplyChatBean> applyChat(@FieldMap Map<String, Object> bean);

    @FormUrlEncoded
    @POST("live-room/page-query")
    Observable<CallRecordBean> queryCallRecords(@Field("pageIndex") String pageIndex);

    @FormUrlEncoded
    @POST("live-room/page-query-consumed")
    Observable<IncomeVideoChatBean> queryConsumedVideoChats(@Field("pageIndex") String pageIndex);

    @FormUrlEncoded
    @POST("live/accept-chat")
    Observable<LiveAcceptChatBean> acceptChat(@FieldMap Map<String, String> bean);

    /**
     * The path spells its own segment names, unlike the live prefix the other call methods use;
     * acceptChatForGenderOne reaches the same endpoint.
     */
    @FormUrlEncoded
    @POST("member/sking/chat/anchorMemberChat")
    Observable<LiveAcceptChatBean> acceptAnchorChat(@Field("anchorId") String anchorId);

    @FormUrlEncoded
    @POST("live/cancel-chat-member")
    Observable<CommonBean> cancelMemberChat(@FieldMap Map<String, String> bean);

    @FormUrlEncoded
    @POST("live/cancel-chat-anchor")
    Observable<CommonBean> cancelChatAnchor(@FieldMap Map<String, String> bean);

    @FormUrlEncoded
    @POST("member/sking/chat/cancelChatMember")
    Observable<CommonBean> cancelChatMember(@Field("memberId") String memberId);

    @FormUrlEncoded
    @POST("live/online-verifyAnchor")
    Observable<CommonBean> verifyAnchorOnline(@Field("roomId") String roomId);

    @FormUrlEncoded
    @POST("live/online-verifyMember")
    Observable<CommonBean> verifyMemberOnline(@Field("roomId") String roomId);

    /**
     * roomId is an int here but a String in the other live calls; a room 42 encodes as the same
     * form text either way.
     */
    @FormUrlEncoded
    @POST("/live/screenshot")
    Observable<CommonBean> takeScreenshot(@Field("roomId") int roomId, @Field("picFullUrl") String picFullUrl);

    @FormUrlEncoded
    @POST("member-favorite/page-query")
    Observable<FansBean> queryFans(@FieldMap Map<String, String> bean);

    /**
     * Same endpoint as getChatPeople, with no arguments.
     */
    @POST("im/queryImRelated")
    Observable<ChatPeopleBean> queryRelatedChats();

    /**
     * Leading slash, so this path also resolves from the host root; getGiftList with a map reaches
     * the same endpoint.
     */
    @FormUrlEncoded
    @POST("/gift-log/page-query/received")
    Observable<AnchorGiftReceivedBean> queryReceivedGifts(@FieldMap Map<String, String> bean);

    @FormUrlEncoded
    @POST("gift-log/page-query")
    Observable<IncomeGiftBean> queryGiftIncome(@Field("pageIndex") String pageIndex);

    @POST("memberVisitLog/visitorStatic")
    Observable<LatestVisitorNumBean> getVisitorStats();

    @FormUrlEncoded
    @POST("memberVisitLog/pageQuery")
    Observable<LatestVisitorBean> queryVisitors(@FieldMap Map<String, String> bean);

    @FormUrlEncoded
    @POST("live/cancelLoginPopup")
    Observable<CommonBean> cancelLoginPopup(@Field("anchorId") String anchorId);

    /**
     * The result comes back as BlackHasBean, the same bean several mutating calls here use for
     * their replies.
     */
    @FormUrlEncoded
    @POST("anchor-cash/apply")
    Observable<BlackHasBean> applyCashOut(@FieldMap Map<String, String> bean);

    @FormUrlEncoded
    @POST("anchor-cash/page-query")
    Observable<WithdrawRecordBean> queryWithdrawRecords(@FieldMap Map<String, String> bean);

    @FormUrlEncoded
    @POST("pay-order/page-query")
    Observable<BillListBean> queryPayOrders(@FieldMap Map<String, String> bean);

    /**
     * anchorIdList is a single form value, so joining several IDs into one string is done before
     * this call.
     */
    @FormUrlEncoded
    @POST("member/sayHello")
    Observable<BlackHasBean> sayHello(@Field("anchorIdList") String anchorIdList);

    @FormUrlEncoded
    @POST("member-favorite/check")
    Observable<CommonBean> checkFavorite(@FieldMap Map<String, String> bean);

    @FormUrlEncoded
    @POST("member-favorite/set")
    Observable<CommonBean> setFavorite(@FieldMap Map<String, String> bean);

    @FormUrlEncoded
    @POST("live/stop-chat-member")
    Observable<CommonBean> stopMemberChat(@Field("roomId") String roomId);

    @FormUrlEncoded
    @POST("live/stop-chat-anchor")
    Observable<CommonBean> stopChatAnchor(@Field("roomId") String roomId);

    @FormUrlEncoded
    @POST("member-report")
    Observable<CommonBean> reportMember(@FieldMap Map<String, String> bean);

    /**
     * Same endpoint as getBalance and getBalanceList; the type field selects which list the server
     * returns.
     */
    @FormUrlEncoded
    @POST("pay-order/exchange-list")
    Observable<BalanceBean> queryExchangeList(@Field("type") String type);

    @FormUrlEncoded
    @POST("blacklist")
    Observable<CommonBean> addToBlacklist(@FieldMap Map<String, String> bean);

    @FormUrlEncoded
    @POST("blacklist/page-query")
    Observable<BlackListBean> queryBlacklist(@FieldMap Map<String, String> bean);

    @FormUrlEncoded
    @POST("blacklist/has-black")
    Observable<BlackHasBean> hasBlacklisted(@FieldMap Map<String, String> bean);

    /**
     * Takes one blackId field, while cancelBlackApi posts a whole map to the same path.
     */
    @FormUrlEncoded
    @POST("blacklist/remove")
    Observable<CommonBean> removeFromBlacklist(@Field("blackId") String blackId);


    @FormUrlEncoded
    @POST("member-photo/release")
    Observable<PhotoListReleaseBean> releasePhoto(@FieldMap Map<String, String> bean);

    @FormUrlEncoded
    @POST("member-photo/delete")
    Observable<CommonBean> deletePhoto(@FieldMap Map<String, String> bean);

    @FormUrlEncoded
    @POST("/member-photo/page-query")
    Observable<PhotoListBean> queryPhotos(@FieldMap Map<String, String> bean);

    @FormUrlEncoded
    @POST("member-video/delete")
    Observable<CommonBean> deleteVideo(@FieldMap Map<String, String> bean);

    @FormUrlEncoded
    @POST("member-video/release")
    Observable<VideoShowReleaseBean> releaseVideo(@FieldMap Map<String, String> bean);

    @FormUrlEncoded
    @POST("member-video/comment/page-query")
    Observable<VideoCommentBean> queryVideoComments(@Field("pageIndex") String pageIndex, @Field("videoId") String videoId);

    @FormUrlEncoded
    @POST("member-video/comment/like")
    Observable<CommonBean> likeComment(@Field("likeFlag") String likeFlag, @Field("commentId") String commentId);

    @FormUrlEncoded
    @POST("member-video/comment/release")
    Observable<VideoCommentReleaseBean> releaseComment(@Field("content") String content, @Field("videoId") String videoId);

    @FormUrlEncoded
    @POST("member-video/comment/sub/release")
    Observable<VideoSubCommentReleaseBean> releaseSubComment(@Field("content") String content, @Field("parentCommentId") String parentCommentId);

    /**
     * Shared with stsCert; both send an empty POST and parse STSCertBean.
     */
    @POST("sts-cert")
    Observable<STSCertBean> getStsCert();

    /**
     * Same segments as checkCertification and checkApplyFaceVerify, but without the leading slash
     * and parsed into UserAuthBean instead.
     */
    @POST("member/checkApplyCertified")
    Observable<UserAuthBean> getUserAuth();

    @POST("member/apply-status")
    Observable<FaceAuthStatusBean> getApplyStatus();

    /**
     * Sends one request per subscription, so keeping the member online means subscribing again on
     * each interval.
     */
    @POST("member-online/keep")
    Observable<CommonBean> keepOnline();

    @FormUrlEncoded
    @POST("member/show-detail")
    Observable<AnchorDetailBean> getAnchorDetail(@FieldMap Map<String, String> bean);

    @POST("member/newcomerGift")
    Observable<NewGiftBagBean> getNewcomerGift();

    @FormUrlEncoded
    @POST("member/pageQuerySignIn")
    Observable<TaskAwardSignBean> querySignInTasks(@Field("pageIndex") String pageIndex);

    @FormUrlEncoded
    @POST("member/pageQueryBill")
    Observable<BillBean> queryBillRecords(@Field("pageIndex") String pageIndex);

    @FormUrlEncoded
    @POST("memberFeedback")
    Observable<CommonBean> submitFeedback(@FieldMap Map<String, String> bean);

    /**
     * The wire field name is the upper-case MID exactly as written; getAccountMoney sends the same
     * field.
     */
    @FormUrlEncoded
    @POST("anchor-cash/account-info")
    Observable<AccountMoneyBean> getAccountInfo(@Field("MID") String MID);

    @POST("im/talkRepository")
    Observable<TalkRepositoryBean> getTalkRepository();

    @FormUrlEncoded
    @POST("pay-order/alipay-generate")
    Observable<CommonBean> generateAlipayPay(@FieldMap Map<String, String> bean);

    /**
     * A full URL in POST replaces the base URL entirely, so this request goes to that fixed host
     * whatever the Retrofit instance is configured with; wechatH5Pay and createH5Pay name the same
     * URL.
     */
    @FormUrlEncoded
    @POST("https://www.pay-one.example/pay-order/wxH5Pay-generate")
    Observable<WeChatH5Bean> generateWeChatH5Pay(@FieldMap Map<String, String> bean);

    /**
     * Also a full URL, but on a second host; createTestH5Pay targets the same one.
     */
    @FormUrlEncoded
    @POST("https://app.pay-two.example/pay-order/wxH5Pay-generate")
    Observable<WeChatH5Bean> generateWeChatH5PayUrl(@FieldMap Map<String, String> bean);

    @FormUrlEncoded
    @POST("member/update")
    Observable<UserInfoUpdateBean> updateMember(@FieldMap Map<String, String> bean);

    @FormUrlEncoded
    @POST("member/bind-mobile")
    Observable<BlackHasBean> bindMobile(@FieldMap Map<String, String> bean);

    /**
     * Posts mobile and code to the same endpoint as checkAuthCode.
     */
    @FormUrlEncoded
    @POST("member/fruitBindMobile")
    Observable<BlackHasBean> bindMobileFruit(@Field("mobile") String mobile, @Field("code") String code);

    /**
     * The Java parameter is named mid, but the form field sent is MID.
     */
    @FormUrlEncoded
    @POST("member/greeted")
    Observable<BlackHasBean> greetAnchor(@Field("anchorId") String anchorId, @Field("MID") String mid);

    /**
     * The int page index is encoded as decimal text, e.g. 2 becomes the value 2 in the body.
     */
    @FormUrlEncoded
    @POST("anchors/query-nearby")
    Observable<NearbyBean> queryNearbyAnchors(@Field("pageIndex") int pageIndex);

    @FormUrlEncoded
    @POST("anchors/fruitPageQuery")
    Observable<RecommendAnchorsBean> queryRecommendAnchors(@Field("pageIndex") String pageIndex);

    /**
     * An empty POST with no confirmation field; cancelAccount reaches the same endpoint.
     */
    @POST("member/accountDelete")
    Observable<CommonBean> deleteAccount();

    @FormUrlEncoded
    @POST("member/pageQueryTask")
    Observable<TaskAwardDailyBean> queryDailyTasks(@FieldMap Map<String, String> bean);

    @FormUrlEncoded
    @POST("member/onlineMood")
    Observable<CommonBean> updateOnlineMood(@Field("onlineMood") String onlineMood);

    @FormUrlEncoded
    @POST("member/sking/chat/cancelChatByToMember")
    Observable<CommonBean> cancelChatByMember(@Field("anchorId") String anchorId);

    /**
     * Shared with getLabel; the type field picks which dictionary group is returned.
     */
    @FormUrlEncoded
    @POST("system-dict/type")
    Observable<LabelBean> getDictByType(@Field("type") String type);


    /**
     * Same endpoint and bean as getWechatPayResult and queryPayResult.
     */
    @FormUrlEncoded
    @POST("pay-order/queryOrderInfo")
    Observable<WeChatH5PayResultBean> queryWeChatPayResult(@Field("orderNo") String orderNo);

    // ---- the names the callers use (same endpoints as above) ----

    @POST("member/deviceRegister")
    Observable<LoginByAuthCodeBean> loginByTicket();

    @FormUrlEncoded
    @POST("member/login")
    Observable<LoginByAuthCodeBean> loginByAuthCode(@FieldMap Map<String, String> bean);

    @FormUrlEncoded
    @POST("member/quickLogin")
    Observable<LoginByAuthCodeBean> loginByToken(@FieldMap Map<String, String> bean);

    @FormUrlEncoded
    @POST("member/register-personal")
    Observable<LoginByAuthCodeBean> submitUserInfo(@FieldMap Map<String, String> bean);

    /**
     * Object values go through toString, so a number like 1 is sent as the text 1.
     */
    @FormUrlEncoded
    @POST("sms-send")
    Observable<AuthCodeBean> getAuthCode(@FieldMap Map<String, Object> bean);

    /**
     * Despite its name, this hits the same mobile-binding endpoint as bindMobileFruit with the
     * same two fields.
     */
    @FormUrlEncoded
    @POST("member/fruitBindMobile")
    Observable<BlackHasBean> checkAuthCode(@Field("mobile") String mobile, @Field("code") String code);

    @FormUrlEncoded
    @POST("member/bind-mobile")
    Observable<BlackHasBean> bindPhone(@FieldMap Map<String, String> bean);

    @POST("member/accountDelete")
    Observable<CommonBean> cancelAccount();

    /**
     * Leading slash, matching checkCertification rather than getUserAuth.
     */
    @POST("/member/checkApplyCertified")
    Observable<CheckApplyFaceVerifyBean> checkApplyFaceVerify();

    @POST("member/apply-status")
    Observable<FaceAuthStatusBean> getFaceAuthStatus();

    @FormUrlEncoded
    @POST("/member/authenticate")
    Observable<BlackHasBean> realAuth(@Field("authPhotoPath") String authPhotoPath, @Field("photoPath") String photoPath);

    @POST("sts-cert")
    Observable<STSCertBean> stsCert();

    /**
     * Same path as getAnchorDetail, which takes only String values; here each value is converted
     * with toString first.
     */
    @FormUrlEncoded
    @POST("member/show-detail")
    Observable<AnchorDetailBean> anchorDetail(@FieldMap Map<String, Object> bean);

    @FormUrlEncoded
    @POST("member/update")
    Observable<UserInfoUpdateBean> updateUserInfo(@FieldMap Map<String, String> bean);

    @FormUrlEncoded
    @POST("system-dict/type")
    Observable<LabelBean> getLabel(@Field("type") String type);

    @FormUrlEncoded
    @POST("member/onlineMood")
    Observable<CommonBean> updateOnlineStatus(@Field("onlineMood") String onlineMood);

    @POST("banner/all")
    Observable<BannerBean> getBannerList();

    @FormUrlEncoded
    @POST("anchors/fruitPageQuery")
    Observable<RecommendAnchorsBean> getRecommendAnchors(@Field("pageIndex") String pageIndex);

    @FormUrlEncoded
    @POST("anchors/query-nearby")
    Observable<NearbyBean> getNearby(@Field("pageIndex") int pageIndex);

    /**
     * Posts to the favorite set endpoint; the map's keys decide which fields the server receives.
     */
    @FormUrlEncoded
    @POST("member-favorite/set")
    Observable<CommonBean> anchorOperate(@FieldMap Map<String, Object> bean);

    /**
     * Same endpoint as checkFavorite, taking Object values instead of String.
     */
    @FormUrlEncoded
    @POST("member-favorite/check")
    Observable<CommonBean> getAnchorStatus(@FieldMap Map<String, Object> bean);

    @FormUrlEncoded
    @POST("member-favorite/page-query")
    Observable<FansBean> getFansList(@FieldMap Map<String, String> bean);

    @FormUrlEncoded
    @POST("blacklist/has-black")
    Observable<BlackHasBean> queryBlack(@FieldMap Map<String, Object> bean);

    /**
     * The Java names fromMid and toMid are not sent; the server sees only the Field names
     * operatorId and blackMemberId.
     */
    @FormUrlEncoded
    @POST("blacklist/has-black")
    Observable<BlackHasBean> userRelation(@Field("operatorId") String fromMid, @Field("blackMemberId") String toMid);

    @FormUrlEncoded
    @POST("blacklist/remove")
    Observable<CommonBean> cancelBlackApi(@FieldMap Map<String, Object> bean);

    @FormUrlEncoded
    @POST("blacklist/page-query")
    Observable<BlackListBean> getBlackList(@FieldMap Map<String, String> bean);

    @FormUrlEncoded
    @POST("member-report")
    Observable<CommonBean> report(@FieldMap Map<String, String> bean);

    /**
     * Overloaded with the no-argument getGiftList below; Java picks by arguments, and the two
     * reach different endpoints and return different beans.
     */
    @FormUrlEncoded
    @POST("/gift-log/page-query/received")
    Observable<AnchorGiftReceivedBean> getGiftList(@FieldMap Map<String, String> bean);

    /**
     * Called with no arguments, this lists every gift rather than the received-gift log.
     */
    @POST("gift/query-all")
    Observable<ChatGiftBean> getGiftList();

    @FormUrlEncoded
    @POST("/member-photo/page-query")
    Observable<PhotoListBean> getPhotoList(@FieldMap Map<String, String> bean);

    @FormUrlEncoded
    @POST("member-photo/release")
    Observable<PhotoListReleaseBean> addPhoto(@FieldMap Map<String, String> bean);

    /**
     * Same path as queryVideoList, parsed into the same VideoListBean.
     */
    @FormUrlEncoded
    @POST("/member-video/page-query")
    Observable<VideoListBean> getVideoList(@FieldMap Map<String, String> bean);

    /**
     * Same path again, but parsed into VideoPlayBean like queryVideos.
     */
    @FormUrlEncoded
    @POST("/member-video/page-query")
    Observable<VideoPlayBean> getVideoPlay(@FieldMap Map<String, String> bean);

    @FormUrlEncoded
    @POST("member-video/release")
    Observable<VideoShowReleaseBean> releaseVideoShow(@FieldMap Map<String, String> bean);

    /**
     * Fields go out as pageIndex then videoId, the same pair queryVideoComments sends.
     */
    @FormUrlEncoded
    @POST("member-video/comment/page-query")
    Observable<VideoCommentBean> getVideoComments(@Field("pageIndex") String pageIndex, @Field("videoId") String videoId);

    @POST("im/queryImRelated")
    Observable<ChatPeopleBean> getChatPeople();

    @POST("memberVisitLog/visitorStatic")
    Observable<LatestVisitorNumBean> getLatestVisitorNum();

    @FormUrlEncoded
    @POST("memberVisitLog/pageQuery")
    Observable<LatestVisitorBean> getLatestVisitors(@FieldMap Map<String, String> bean);

    /**
     * Leading slash, so it resolves from the host root like queryTasks.
     */
    @POST("/member/queryTask")
    Observable<TaskBean> getTaskList();

    @POST("member/querySignInRecord")
    Observable<SignInBean> getSignInInfo();

    @FormUrlEncoded
    @POST("member/pageQuerySignIn")
    Observable<TaskAwardSignBean> getSignAwards(@Field("pageIndex") String pageIndex);

    /**
     * Takes Object values, while queryDailyTasks on the same path takes String values.
     */
    @FormUrlEncoded
    @POST("member/pageQueryTask")
    Observable<TaskAwardDailyBean> taskAwards(@FieldMap Map<String, Object> bean);

    @POST("/member/queryMemberAccount")
    Observable<AccountBean> getAccount();

    /**
     * getBalance and getBalanceList below send the same single type field to the same path.
     */
    @FormUrlEncoded
    @POST("pay-order/exchange-list")
    Observable<BalanceBean> getBalance(@Field("type") String type);

    @FormUrlEncoded
    @POST("pay-order/exchange-list")
    Observable<BalanceBean> getBalanceList(@Field("type") String type);

    /**
     * Sends only exchangeId to the Alipay order endpoint, whereas exchangeReward and
     * generateAlipayPay post a whole map there.
     */
    @FormUrlEncoded
    @POST("pay-order/alipay-generate")
    Observable<CommonBean> exchange(@Field("exchangeId") String exchangeId);

    @FormUrlEncoded
    @POST("pay-order/alipay-generate")
    Observable<CommonBean> exchangeReward(@FieldMap Map<String, Object> bean);

    @FormUrlEncoded
    @POST("pay-order/queryOrderInfo")
    Observable<WeChatH5PayResultBean> getWechatPayResult(@Field("orderNo") String orderNo);

    @FormUrlEncoded
    @POST("https://www.pay-one.example/pay-order/wxH5Pay-generate")
    Observable<WeChatH5Bean> wechatH5Pay(@FieldMap Map<String, String> bean);

    /**
     * A relative path, so unlike wechatH5Pay this goes to the base URL's host.
     */
    @FormUrlEncoded
    @POST("pay-order/wxH5Pay-generate")
    Observable<WeChatH5Bean> wechatH5PayTest(@FieldMap Map<String, String> bean);

    @FormUrlEncoded
    @POST("pay-order/queryOrderInfo")
    Observable<WeChatH5PayResultBean> queryPayResult(@Field("orderNo") String orderNo);

    @FormUrlEncoded
    @POST("pay-order/page-query")
    Observable<BillListBean> getBillList(@FieldMap Map<String, String> bean);

    @FormUrlEncoded
    @POST("gift-log/page-query")
    Observable<IncomeGiftBean> getGiftIncome(@Field("pageIndex") String pageIndex);

    @FormUrlEncoded
    @POST("im/pageQuery")
    Observable<IncomeChatBean> getChatIncome(@Field("pageIndex") String pageIndex);

    @FormUrlEncoded
    @POST("live-room/page-query-consumed")
    Observable<IncomeVideoChatBean> getVideoChatIncome(@Field("pageIndex") String pageIndex);

    @FormUrlEncoded
    @POST("anchor-cash/account-info")
    Observable<AccountMoneyBean> getAccountMoney(@Field("MID") String MID);

    @FormUrlEncoded
    @POST("anchor-cash/apply")
    Observable<BlackHasBean> withdraw(@FieldMap Map<String, String> bean);

    @FormUrlEncoded
    @POST("anchor-cash/page-query")
    Observable<WithdrawRecordBean> getWithdrawRecords(@FieldMap Map<String, String> bean);

    @FormUrlEncoded
    @POST("live-room/page-query")
    Observable<CallRecordBean> getCallRecords(@Field("pageIndex") String pageIndex);

    /**
     * Sends only anchorId to the apply-chat path that applyChat fills from a map.
     */
    @FormUrlEncoded
    @POST("live/apply-chat")
    Observable<LiveApplyChatBean> applyChatInfo(@Field("anchorId") String anchorId);

    /**
     * Same endpoint as acceptAnchorChat, taking the anchorId field.
     */
    @FormUrlEncoded
    @POST("member/sking/chat/anchorMemberChat")
    Observable<LiveAcceptChatBean> acceptChatForGenderOne(@Field("anchorId") String anchorId);

    /**
     * Same endpoint as cancelChatByMember.
     */
    @FormUrlEncoded
    @POST("member/sking/chat/cancelChatByToMember")
    Observable<CommonBean> memberRefuseCall(@Field("anchorId") String anchorId);

    /**
     * Posts to the anchor-side cancel path, shared with cancelChatAnchor.
     */
    @FormUrlEncoded
    @POST("live/cancel-chat-anchor")
    Observable<CommonBean> anchorRefuseCall(@FieldMap Map<String, String> bean);

    @FormUrlEncoded
    @POST("live/cancel-chat-member")
    Observable<CommonBean> memberCancelCall(@FieldMap Map<String, String> bean);

    /**
     * Posts memberId to the same endpoint as cancelChatMember.
     */
    @FormUrlEncoded
    @POST("member/sking/chat/cancelChatMember")
    Observable<CommonBean> anchorCancelCall(@Field("memberId") String memberId);

    @FormUrlEncoded
    @POST("live/stop-chat-member")
    Observable<CommonBean> memberExitRoom(@Field("roomId") String roomId);

    @FormUrlEncoded
    @POST("live/stop-chat-anchor")
    Observable<CommonBean> anchorExitRoom(@Field("roomId") String roomId);

    /**
     * Targets the member online check, while reportCallStatus below targets the anchor check; both
     * send only roomId.
     */
    @FormUrlEncoded
    @POST("live/online-verifyMember")
    Observable<CommonBean> reportCallStatusForGenderOne(@Field("roomId") String roomId);

    @FormUrlEncoded
    @POST("live/online-verifyAnchor")
    Observable<CommonBean> reportCallStatus(@Field("roomId") String roomId);

    /**
     * int roomId, same as takeScreenshot on this path.
     */
    @FormUrlEncoded
    @POST("/live/screenshot")
    Observable<CommonBean> reportSnapshot(@Field("roomId") int roomId, @Field("picFullUrl") String picFullUrl);

    /**
     * Posts to the login-popup cancel endpoint, the same one cancelLoginPopup uses, so the path
     * rather than the name tells what the server does.
     */
    @FormUrlEncoded
    @POST("live/cancelLoginPopup")
    Observable<CommonBean> hangUp(@Field("anchorId") String anchorId);

    /**
     * Same fixed host and path as generateWeChatH5Pay and wechatH5Pay.
     */
    @FormUrlEncoded
    @POST("https://www.pay-one.example/pay-order/wxH5Pay-generate")
    Observable<WeChatH5Bean> createH5Pay(@FieldMap Map<String, String> bean);

    /**
     * Same fixed host as generateWeChatH5PayUrl.
     */
    @FormUrlEncoded
    @POST("https://app.pay-two.example/pay-order/wxH5Pay-generate")
    Observable<WeChatH5Bean> createTestH5Pay(@FieldMap Map<String, String> bean);

}
