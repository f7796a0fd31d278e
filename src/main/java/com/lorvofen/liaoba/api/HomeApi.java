/*
 * Declares the Retrofit requests behind the home, discovery, family, ranking, activity and match
 * screens. Each one is a form-encoded POST whose reply is wrapped in HttpResponse and delivered
 * through an RxJava Observable. Every method posts to the same relative path,
 * NetWorkApi.service_base, so the method a caller picks only decides how the reply body is parsed.
 * Which server operation runs is decided entirely by the fields the caller puts into the params
 * map. Methods with identical signatures, such as getChatRoomList and getChatRoomOfCountry,
 * therefore differ only in the parameters their callers send, and no state is held between calls.
 */
package com.lorvofen.liaoba.api;

import com.lorvofen.base.net.response.HttpResponse;
import com.lorvofen.liaoba.bean.ActivitySupportBean;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.CommonConfigBean;
import com.lorvofen.liaoba.bean.CountryHotBean;
import com.lorvofen.liaoba.bean.FamilyBean;
import com.lorvofen.liaoba.bean.home.HomeAttentionBean;
import com.lorvofen.liaoba.bean.HomeGameChatRoomBean;
import com.lorvofen.liaoba.bean.HomeGameListBean;
import com.lorvofen.liaoba.bean.HomeLiveListBean;
import com.lorvofen.liaoba.bean.MatchInfoBean;
import com.lorvofen.liaoba.bean.MatchUserBean;
import com.lorvofen.liaoba.bean.RankingCPBeanMain;
import com.lorvofen.liaoba.bean.RankingCPBeanMainWeekly;
import com.lorvofen.liaoba.bean.Rankings;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.chatRoom.GatherBroadcastMessage;
import com.lorvofen.liaoba.bean.discovery.BroadcastBean;
import com.lorvofen.liaoba.bean.discovery.CountryModule;
import com.lorvofen.liaoba.bean.discovery.DisGiftWall;
import com.lorvofen.liaoba.bean.discovery.DisModelBean;
import com.lorvofen.liaoba.bean.group.AVChatRoomGiftWallBean;
import com.lorvofen.liaoba.bean.guild.FamilyRankingBean;
import com.lorvofen.liaoba.bean.guild.FamilyTrendBean;
import com.lorvofen.liaoba.bean.home.ActiveBannerInfo;
import com.lorvofen.liaoba.bean.home.ActivityBean;
import com.lorvofen.liaoba.bean.home.ActivityTopicBean;
import com.lorvofen.liaoba.bean.home.ActivityTopicDetailBean;
import com.lorvofen.liaoba.bean.home.ActivityTypeBean;
import com.lorvofen.liaoba.bean.home.FamilyDetailBean;
import com.lorvofen.liaoba.bean.home.FamilyMemberBean;
import com.lorvofen.liaoba.bean.home.FamilyMemberBean2;
import com.lorvofen.liaoba.bean.home.GameMainBean;
import com.lorvofen.liaoba.bean.home.GameRoomBean;
import com.lorvofen.liaoba.bean.home.HomeDiscoverBean;
import com.lorvofen.liaoba.bean.home.HomeDiscoverTopBean;
import com.lorvofen.liaoba.bean.home.HomeGameBean;
import com.lorvofen.liaoba.bean.home.HomeOnlineModelBean;
import com.lorvofen.liaoba.bean.home.HomePartyGamesBean;
import com.lorvofen.liaoba.bean.home.HomeRecommendUser;
import com.lorvofen.liaoba.bean.home.LivingGroupCountInfo;
import com.lorvofen.liaoba.bean.home.NewInfoBean;
import com.lorvofen.liaoba.bean.home.RankingsCoupleDataBean;
import com.lorvofen.liaoba.bean.home.Room;
import com.lorvofen.liaoba.bean.mine.RechargeReward;
import com.lorvofen.liaoba.model.home.bean.HomeRecommend;
import com.lorvofen.liaoba.model.home.bean.TypeOfChatRoom;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface HomeApi {
    /**
     * 推荐用户列表
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<HomeRecommendUser>>> getRecommendUsers(@FieldMap Map<String, String> params);

    /**
     * 新版本首页获取所有数据合一的接口
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<Map<String,String>>> getResponse(@FieldMap Map<String, String> params);

    /**
     * 新-发布训息页面热门房间
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<HomeRecommend>> getHomeRecommend(@FieldMap Map<String, String> params);
    /**
     * 获得所有的聊天室种类
     * @param params rc=
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<TypeOfChatRoom>> getTypeOfChatRoom(@FieldMap Map<String, String> params);

    /**
     * 获取广播列表
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<BroadcastBean>>> getBroadcastList(@FieldMap Map<String, String> params);

    /**
     * 获取广播是否被封禁
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<BroadcastBean>> getBroadcastBannedInfo(@FieldMap Map<String, String> params);

    /**
     * 获得游戏框和活动框的配置
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<CommonConfigBean>> getAppConfig(@FieldMap Map<String, String> params);
    /**
     * 找伙伴获取数据列表
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<MatchUserBean>>> getMatchUserList(@FieldMap Map<String, String> params);
    /**
     * 找伙伴获取找伙伴详情
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<MatchInfoBean>> getMatchInfo(@FieldMap Map<String, String> params);
    /**
     * Like its neighbours, this posts params to the shared path, so the caller's params alone
     * select the operation. The reply's data is parsed as a single LivingGroupCountInfo object
     * rather than a list.
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<LivingGroupCountInfo>> getLivingGroupCountInfo(@FieldMap Map<String, String> params);


    /**
     * 首页数据
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<HomeDiscoverBean>>> getChatRoomData(@FieldMap Map<String, String> params);
    /**
     * 首页数据--顶部banner,乡村排行等
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<HomeDiscoverTopBean>> getDiscoverTopList(@FieldMap Map<String, String> params);
    /**
     * 首页--语音房和直播房热门数据
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<HomeGameBean>> getGameList(@FieldMap Map<String, String> params);

    /**
     * 首页--猜拳列表
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<GameRoomBean>>> getHomeGamesList(@FieldMap Map<String, String> params);
    /**
     * 首页--派对游戏信息
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<HomePartyGamesBean>> getHomePartyGamesInfo(@FieldMap Map<String, String> params);
    /**
     * 获得城市/标签的广场
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<CountryHotBean>>getCountryHotData(@FieldMap Map<String, String> params);
    /**
     * 各个国家的banner入口
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<CountryModule>>getCountryModuleInfo(@FieldMap Map<String, String> params);
    /**
     * 发现---主播等级礼物墙
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<DisGiftWall>>> getDisGiftWall(@FieldMap Map<String, String> params);

    /**
     * 发现---标签模块和国家
     * @param params
     * @op=get
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<DisModelBean>>getDisTagAndCountry(@FieldMap Map<String, String> params);
    /**
     * 家族列表
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<FamilyBean>>> getFamilyList(@FieldMap Map<String, String> params);

    /**
     * 首页--语音房和直播房的新人礼物列表
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<AVChatRoomGiftWallBean>>> getChannelGiftWall(@FieldMap Map<String, String> params);

    /**
     * 获得房间信息
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<ChatRoom>>> getChatRoomList(@FieldMap Map<String, String> params);

    /**
     * 获得房间信息
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<Room>> joinRoomNow(@FieldMap Map<String, String> params);

    /**
     * Despite the list in its name, the reply is parsed as one GameMainBean object, not a List as
     * in getChatRoomList. The method takes no argument other than params, so any game identifier
     * has to travel inside that map.
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<GameMainBean>> getRoomListByGameId(@FieldMap Map<String, String> params);

    /**
     * 帮家族家主注册家族
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<FamilyMemberBean.Member>> getFamilyMember(@FieldMap Map<String, String> params);

    /**
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<FamilyMemberBean2>> getFamilyMember2(@FieldMap Map<String, String> params);
    /**
     * 获得家族排行版信息
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<FamilyRankingBean>> getFamilyRanking(@FieldMap Map<String, String> params);

    /**
     * 获得新人首充 配置信息
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<RechargeReward>>> getFirstRechargeConfig(@FieldMap Map<String, String> params);
    /**
     * 获得家族信息
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<FamilyDetailBean>>getFamilyInfo(@FieldMap Map<String, String> params);

    /**
     * 获得家族成员信息
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<FamilyMemberBean>>getFamilyMemberInfo(@FieldMap Map<String, String> params);
    /**
     * 获得家族钻石榜单
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<FamilyMemberBean.Member>>>getFamilyDiamondRank(@FieldMap Map<String, String> params);

    /**
     * 获得家族动态
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<FamilyTrendBean>>>getFamilyTrendList(@FieldMap Map<String, String> params);

    /**
     * 小喇叭消息
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<GatherBroadcastMessage>> getHomeRecommendRoomInfo(@FieldMap Map<String, String> params);

    /**
     * 更新家族信息
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<String>> postResult(@FieldMap Map<String, String> params);

    /**
     * 首页关注列表
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<HomeAttentionBean>> getHomeAttention(@FieldMap Map<String, String> params);

    /**
     * 首页语音和直播列表
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<HomeLiveListBean>> getHomeLiveList(@FieldMap Map<String, String> params);

    /**
     * 第三方的游戏房间信息
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<HomeGameChatRoomBean>>> getPkChatRoomList(@FieldMap Map<String, String> params);

    /**
     * 排行榜单数据获取
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<Rankings>>> getRankingList(@FieldMap Map<String, String> params);
    /**
     * 最新榜单信息获取
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<NewInfoBean>> getNewInfoList(@FieldMap Map<String, String> params);
    /**
     * 首页在线列表
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<HomeOnlineModelBean>> getHomeOnlineList(@FieldMap Map<String, String> params);

    /**
     * 最新CP排行榜单数据获取
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<RankingCPBeanMain>> getRankingListCP(@FieldMap Map<String, String> params);

    /**
     * 最新CP总榜
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<RankingsCoupleDataBean>> getTotalRankingCoupleList(@FieldMap Map<String, String> params);

    /**
     * 最新CP周榜
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<RankingCPBeanMainWeekly>> getWeeklyCPRankingList(@FieldMap Map<String, String> params);

    /**
     * 获取活动banner
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<ActiveBannerInfo>> getActiveBannerInfo(@FieldMap Map<String, String> params);
    /**
     * 获取活动话题列表
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<ActivityTopicBean>>> getActivityTopic(@FieldMap Map<String, String> params);
    /**
     * 获取活动话题详情
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<ActivityTopicDetailBean>> getActivityTopicDetail(@FieldMap Map<String, String> params);

    /**
     * 获取活动分类
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<ActivityTypeBean>>> getActivityType(@FieldMap Map<String, String> params);

    /**
     * 获取活动列表
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<ActivityBean>>> getActivityList(@FieldMap Map<String, String> params);

    /**
     * 获取活动详情
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<ActivityBean>> getActivityDetail(@FieldMap Map<String, String> params);

    /**
     * 获取分享列表
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<User>>> getShareUserList(@FieldMap Map<String, String> params);

    /**
     * 获取助力需要的数据
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<ActivitySupportBean>> getActivitySupportInfo(@FieldMap Map<String, String> params);

    /**
     * 获取游戏指定回话列表
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<HomeGameListBean>> getGameChatRoomList(@FieldMap Map<String, String> params);

    /**
     * 随机数据
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<ChatRoom>>> getChatRoomOfCountry(@FieldMap Map<String, String> params);

}
