package com.lorvofen.liaoba.api;

/**
 * The class is final and its constructor is private, so there is no subclass and no second
 * instance. Callers write H5constant.INSTANCE.getURL_...().
 */
public final class H5constant {

    /**
     * The instance is created eagerly when the class is initialised, so it is ready on first
     * access without any locking.
     */
    public static final H5constant INSTANCE = new H5constant();

    private H5constant() {}

    /**
     * App 官网地址
     */
    public final String getURL_APP_OFFICIAL_WEB() {
        return "https://www.voiceroom.example/official/index.html";
    }

    /**
     * 隐私政策
     */
    public final String getURL_POLICY_USER_PRIVACY() {
        return "https://www.voiceroom.example/help/policy/Privacy_Policy.html";
    }

    /**
     * 直播行为规范
     */
    public final String getURL_POLICY_LIVING() {
        // This is the first getter built on NetWorkApi.H5_base. Every appended path here starts
        // with "/", so the base is expected without a trailing slash. With a base of "B" this
        // returns "B/action/activity_one/Live_rules/index.html"; a base of "B/" would give
        // "B//action/...".
        return NetWorkApi.H5_base + "/action/activity_one/Live_rules/index.html";
    }

    /**
     * 条款与条件
     */
    public final String getURL_PRIVACY_TEAMS_OF_SERVICE() {
        return "https://www.voiceroom.example/help/policy/Terms_of_Service.html";
    }

    /**
     * 版权声明
     */
    public final String getURL_POLICY_COPYRIGHT() {
        return "https://www.voiceroom.example/help/policy/Copyright_Policy.html";
    }

    /**
     * 分享落地页
     */
    public static final String URL_SHARE_LANDING_PAGE = "https://www.voiceroom.example/act_page/share.html";

    /**
     * 等级说明
     */
    public final String getURL_RULE_USER_LEVEL() {
        return NetWorkApi.H5_base + "/action/activity_one/levelDetails/index.html";
    }

    /**
     * 家族等级
     */
    public final String getURL_FAMILY_LEVEL_DETAIL() {
        return NetWorkApi.H5_base + "/action/activityhtml/familyLevel.html";
    }

    /**
     * 幸运宝箱规则
     */
    public final String getURL_RULE_LUCKY_LOTTERY_BOX() {
        // The lucky lottery box has two separate getters: this rule page under appH5, and the box
        // game page further down under activityFile. Moving one does not move the other.
        return NetWorkApi.H5_base + "/action/appH5/lottery/page.html";
    }

    /**
     * 免责声明
     */
    public final String getURL_RULE_RESPONSIBILITY_TR() {
        // The four disclaimer getters differ only in the file suffix (tr, ar, en, id), so the
        // caller has to choose one by language. There is no shared fallback among them.
        return NetWorkApi.H5_base + "/action/game/Management_tr.html";
    }

    public final String getURL_RULE_RESPONSIBILITY_AR() {
        return NetWorkApi.H5_base + "/action/game/Management_ar.html";
    }

    public final String getURL_RULE_RESPONSIBILITY_EN() {
        return NetWorkApi.H5_base + "/action/game/Management_en.html";
    }

    /**
     * This getter returns the file with the "_id" suffix, so the IN variant does not follow the
     * name pattern of the other three getters.
     */
    public final String getURL_RULE_RESPONSIBILITY_IN() {
        return NetWorkApi.H5_base + "/action/game/Management_id.html";
    }

    /**
     * 宝藏游戏规则
     */
    public final String getURL_RULE_TREASURE() {
        return NetWorkApi.H5_base + "/action/appH5/treasure_rules/page.html";
    }

    /**
     * Okey 游戏规则
     */
    public final String getURL_RULE_GAMES_OKEY() {
        return NetWorkApi.H5_base + "/action/appH5/okey_rule/index.html";
    }

    /**
     * 游戏规则 Ludo
     */
    public final String getURL_RULE_GAME_LUDO() {
        // Builds exactly the same string as getURL_RULE_GAMES, so the Ludo rule page and the
        // general rule page are one page. The two paths are written separately, though, and
        // editing one leaves the other unchanged.
        return NetWorkApi.H5_base + "/action/appH5/rule/page.html";
    }

    /**
     * 游戏规则 Magic Ludo
     */
    public final String getURL_RULE_GAME_MAGIC_LUDO() {
        // Magic Ludo has its own rule page under activity_one, separate from the plain Ludo rule
        // page above.
        return NetWorkApi.H5_base + "/action/activity_one/MagicLudoRule/index.html";
    }


    /**
     * 游戏规则
     */
    public final String getURL_RULE_GAMES() {
        return NetWorkApi.H5_base + "/action/appH5/rule/page.html";
    }


    /**
     * 游戏规则 UNO
     */
    public final String getURL_RULE_GAME_UNO() {
        return NetWorkApi.H5_base + "/action/activity_one/UNO_rules/index.html";
    }

    /**
     * 游戏规则 Jackaroo
     */
    public final String getURL_RULE_GAME_JACKAROO() {
        return NetWorkApi.H5_base + "/action/ActiveFolder/22_05_06_SPA/SC_SL_jackaroo_rule.html";
    }

    /**
     * 游戏规则 Crush
     */
    public final String getURL_RULE_GAME_CRUSH() {
        return NetWorkApi.H5_base + "/action/ActiveFolder/24_03_28_monsterMatch/index.html";
    }

    /**
     * 游戏规则 Duck
     */
    public final String getURL_RULE_GAME_DUCK() {
        return NetWorkApi.H5_base + "/action/activity_picture/page_23_11_16.html";
    }

    /**
     * Backgammon 游戏规则
     */
    public final String getURL_RULE_GAME_BACKGAMMON() {
        return NetWorkApi.H5_base + "/action/ActiveFolder/22_05_06_SPA/202512141543_BackgammonRule.html";
    }

    /**
     * Carrom 游戏规则
     */
    public final String getURL_RULE_GAME_CARROM() {
        return NetWorkApi.H5_base + "/action/ActiveFolder/22_05_06_SPA/202408301419_Carrom_rule.html";
    }

    /**
     * 游戏规则 Baloot
     */
    public final String getURL_RULE_GAME_BALOOT() {
        return NetWorkApi.H5_base + "/action/activity_one/24_05_20_BalootRule/index.html";
    }

    /**
     * 邀请好友活动说明
     */
    public final String getURL_INVITATION_NEW() {
        return NetWorkApi.H5_base + "/action/ActiveFolder/2021_08_12_inviter/index.html";
    }

    /**
     * 主播页
     */
    public final String getURL_ANCHOR_DETAIL() {
        return NetWorkApi.H5_base + "/action/ActiveFolder/21_08_11index_auditor/index.html";
    }

    /**
     * The three share fallback getters use the same InviteCode folder as the agent recharge and
     * agent invite getters. A change to that folder name has to be made in all five.
     */
    public final String getURL_SHARE_FALLBACK_URL_ACTIVITY() {
        return NetWorkApi.H5_base + "/action/activityhtml/InviteCode/activityShare.html";
    }

    public final String getURL_SHARE_FALLBACK_URL_INVITATION() {
        return NetWorkApi.H5_base + "/action/activityhtml/InviteCode/inviteCodeshare.html";
    }

    public final String getURL_SHARE_FALLBACK_URL_ROOM() {
        return NetWorkApi.H5_base + "/action/activityhtml/InviteCode/sharePage.html";
    }

    /**
     * 抽奖规则
     */
    public final String getURL_RULE_LOTTERY() {
        return NetWorkApi.H5_base + "/action/activityhtml/regularLottery2/page.html";
    }

    /**
     * 充值奖励
     */
    public final String getURL_RECHARGE_REWARD() {
        return NetWorkApi.H5_base + "/action/appH5/getrewards/page.html";
    }

    /**
     * 代理充值
     */
    public final String getURL_RECHARGE_AGENT() {
        // Agent recharge and agent invite come in two pairs: these under InviteCode and the bean
        // variants under rechargeBean. Each getter is independent, so the caller picks the
        // variant.
        return NetWorkApi.H5_base + "/action/activityhtml/InviteCode/topup_two.html";
    }

    /**
     * 代理邀请页
     */
    public final String getURL_RECHARGE_AGENT_INVITE() {
        return NetWorkApi.H5_base + "/action/activityhtml/InviteCode/agent.html";
    }

    /**
     * 首充
     */
    public final String getURL_RECHARGE_MONTH_FIRST() {
        return NetWorkApi.H5_base + "/action/ActiveFolder/23_04_21_FirstCharge_V2/index.html";
    }

    /**
     * 代理充值（豆）
     */
    public final String getURL_RECHARGE_AGENT_BEAN() {
        return NetWorkApi.H5_base + "/action/activityhtml/rechargeBean/agentTopup.html";
    }

    /**
     * 代理邀请页（豆）
     */
    public final String getURL_RECHARGE_AGENT_INVITE_BEAN() {
        return NetWorkApi.H5_base + "/action/activityhtml/rechargeBean/agentPage.html";
    }

    /**
     * 定制礼物领取
     */
    public final String getURL_CUSTOM_USER_GIFT_GET() {
        // Returns the custom gift claim page under activityFile, the same top folder as the lucky
        // box game page.
        return NetWorkApi.H5_base + "/action/activityFile/customGiftId/index.html";
    }

    /**
     * 开宝箱
     */
    public final String getURL_GAME_LUCKY_LOTTERY_BOX() {
        return NetWorkApi.H5_base + "/action/activityFile/2021_12_20/page.html";
    }

    /**
     * 特殊 CP
     */
    public final String getURL_GAME_CP_CAR_PARK() {
        return NetWorkApi.H5_base + "/action/ActiveFolder/22_11_10_SpecialCP/index.html";
    }

    /**
     * The lucky egg, camel park and comment review getters have no doc comments; like the rest,
     * each returns H5_base followed by a fixed path.
     */
    public final String getURL_GAME_LUCKY_EGG() {
        return NetWorkApi.H5_base + "/action/activityhtml/luckEgg/page.html";
    }

    public final String getURL_GAME_CAMEL_PARK() {
        return NetWorkApi.H5_base + "/action/activityhtml/gameEden/index.html";
    }

    public final String getURL_COMMUNITY_COMMENT_REVIEW() {
        return NetWorkApi.H5_base + "/action/appH5/reviewComments/page.html";
    }

    /**
     * 周星排行表
     */
    public final String getURL_RANK_WEEK_STAR() {
        return NetWorkApi.H5_base + "/action/week/index.html";
    }

    /**
     * 房间游戏任务
     */
    public final String getURL_CHAT_ROOM_GAME_TASK() {
        return NetWorkApi.H5_base + "/action/activity_two/23_08_02_Game_Task/index.html";
    }

    /**
     * CP 屋规则
     */
    public final String getURL_RULE_CP_HOUSE() {
        return NetWorkApi.H5_base + "/action/appH5/cpRule/index.html";
    }

    /**
     * 水晶规则
     */
    public final String getURL_RULE_CRYSTAL() {
        return NetWorkApi.H5_base + "/action/appH5/crystalRules/page.html";
    }

    /**
     * 特殊关系规则
     */
    public final String getURL_RULE_SPECIAL_RELATIONSHIP() {
        return NetWorkApi.H5_base + "/action/activityhtml/specialRelationRule/page.html";
    }

    /**
     * 商城广播卡
     */
    public final String getURL_STORE_BROADCAST_CARD() {
        return NetWorkApi.H5_base + "/action/appH5/IOSbuyVIP/page.html";
    }

    /**
     * 聊天室支持规则
     */
    public final String getURL_RULE_CHAT_ROOM_SUPPORT() {
        return NetWorkApi.H5_base + "/action/activityhtml/room_support.html";
    }

    /**
     * 代理任务
     */
    public final String getURL_TRANSFER_AGENT_TASK() {
        return NetWorkApi.H5_base + "/action/ActiveFolder/23_06_08_AgentTask/index.html";
    }

    /**
     * 代理游戏奖励
     */
    public final String getURL_TRANSFER_GAME_REWARD() {
        return NetWorkApi.H5_base + "/action/activity_one/24_03_25_AgentGameReward/index.html";
    }

    /**
     * 直播中心（超级管理员）
     */
    public final String getURL_LIVE_CENTER_FOR_SUPER_ADMIN() {
        // The three live-center getters share one folder and differ only in index1, index2 and
        // index3. These map to the super admin, guild president and anchor getters in that order.
        return NetWorkApi.H5_base + "/action/activity_one/24_04_30/index1.html";

    }

    public final String getURL_LIVE_CENTER_FOR_LIVE_GUILD_PRESIDENT() {
        return NetWorkApi.H5_base + "/action/activity_one/24_04_30/index2.html";
    }

    /**
     * 主播端
     */
    public final String getURL_LIVE_CENTER_FOR_LIVE_ANCHOR() {
        return NetWorkApi.H5_base + "/action/activity_one/24_04_30/index3.html";

    }

    /**
     * 公会周榜
     */
    public final String getURL_ACTIVITY_GUILD_MONTH() {
        // The path points at the FamilyWeekRank page, so this getter returns a weekly rank page.
        return NetWorkApi.H5_base + "/action/activity_one/FamilyWeekRank/index.html";
    }

    /**
     * 红宝石详情
     */
    public final String getURL_RECHARGE_RUBY_DETAIL() {
        return NetWorkApi.H5_base + "/action/activityhtml/24_02_1/index.html";

    }

    /**
     * 活动扶持申请
     */
    public final String getURL_RULE_ACTIVITY_SUPPORT_APPLY() {
        return NetWorkApi.H5_base + "/action/ActiveFolder/23_03_15_specialColumn/index.html";
    }

    /**
     * Banner 申请链接
     */
    public final String getURL_RULE_BANNER_APPLY() {
        // The banner apply page's path repeats the bannerAd segment twice. The path is returned
        // exactly as written.
        return NetWorkApi.H5_base + "/action/activityhtml/bannerAd/bannerAd/index.html";

    }

    /**
     * 竞技场
     */
    public final String getURL_RULE_ARENA_SKILL() {
        return NetWorkApi.H5_base + "/action/appH5/230613/index.html";
    }

    /**
     * 魅力计算规则
     */
    public final String getURL_RULE_CHARM_CALCULATION() {
        return NetWorkApi.H5_base + "/action/appH5/calculateCharm/page.html";
    }

    /**
     * 家族返利规则
     */
    public final String getURL_RULE_FAMILY_REBATE() {
        // The family rebate rules sit directly in activityhtml, not in a subfolder, unlike most
        // pages in this class.
        return NetWorkApi.H5_base + "/action/activityhtml/family_rules.html";

    }

    /**
     * 登录禁用
     */
    public final String getURL_RULE_LOGIN_DISABLED() {
        // The login-disabled page is built on H5_base like the rest. The result can change only
        // through that base, since the path is a literal.
        return NetWorkApi.H5_base + "/action/appH5/tickling/page.html";
    }

}
