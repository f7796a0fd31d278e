// Stands in for the app's backend, which cannot be had here: the form API (/app/index.php with
// Api_name, Api_data, Api_sign), the /api/ routes and the chat socket, on this machine. The app is
// pointed at it through its own settings ("base_api", "socket_api"). It keeps in memory what the
// app sends and answers the app's reads from that; its catalogues (gifts, countries, mall props,
// room themes, tasks, games, channels, the app config) and a new account's start come from
// standin.json beside it, their pictures and songs from stubs/backend/files, served at its own address
// under /files/. It adds no coins for a purchase: billing stays unpaid.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;
import java.util.function.Predicate;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.notification.CryptoUtils;
import com.tencent.imsdk.v2.V2TIMAccounts;

public final class StandInBackend {

    /** A call as the server got it: the Api_name (or the /api/ route), its op and its data. */
    public static final class Call {
        public final String name;
        public final String op;
        public final JSONObject data;

        Call(String name, String op, JSONObject data) {
            this.name = name;
            this.op = op;
            this.data = data;
        }

        @Override
        public String toString() {
            return name + "/" + op + " " + data;
        }
    }

    private static final class Reply {
        final int status;
        final String info;
        final Object data;

        Reply(int status, String info, Object data) {
            this.status = status;
            this.info = info;
            this.data = data;
        }
    }

    private static final int PAGE_SIZE = 20;

    /** Every call received, oldest first. */
    public final List<Call> calls = new CopyOnWriteArrayList<>();

    private final JSONObject catalog;
    private final HttpServer http;
    private final StandInSocket socket;

    private final Map<String, JSONObject> users = new LinkedHashMap<>();
    /** Each account's balance moves for its bills ("user>kind": income diamonds, pay coins, bean, recharge), newest first, in Record's fields. */
    private final Map<String, List<JSONObject>> bills = new HashMap<>();
    /** The SVIP points each account earned (a coin recharge: svip_recharge_points), newest first, as svip_recharge_list's Record reads them. */
    private final Map<String, List<JSONObject>> svipPoints = new HashMap<>();
    /** The agents' package transfers, oldest first: agent, other_id, gold (or beans), dollar, bean, create_time. */
    private final List<JSONObject> agentSales = new ArrayList<>();
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, String> accounts = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    /** The mail and phone bound to each account (mailbox, mobile, region), as list/bind_list lists them. */
    private final Map<String, JSONObject> binds = new HashMap<>();
    /** Where each user last said they were (geo_add: lat, lon). */
    private final Map<String, JSONObject> places = new HashMap<>();
    /** The video calls started (video/start_video), by channel. */
    private final Map<String, JSONObject> videoCalls = new HashMap<>();
    private final Set<String> follows = new HashSet<>();
    private final Set<String> blacks = new HashSet<>();
    private final Set<String> visits = new HashSet<>();
    /** When each visit (visits' "profile<visitor>", a couple house's "cp<sum of ids><visitor>") was last made, in seconds. */
    private final Map<String, Long> visitTimes = new HashMap<>();
    private final Map<String, Long> deleting = new HashMap<>();
    private final Map<String, JSONObject> rooms = new LinkedHashMap<>();
    private final Map<String, JSONArray> seats = new HashMap<>();
    private final Map<String, List<String>> online = new HashMap<>();
    private final Map<String, List<String>> recent = new HashMap<>();
    /** The rooms each user follows ("user>room"). */
    private final Set<String> roomFollows = new HashSet<>();
    private final List<JSONObject> posts = new ArrayList<>();
    private final List<JSONObject> comments = new ArrayList<>();
    private final List<JSONObject> topics = new ArrayList<>();
    private final Set<String> likes = new HashSet<>();
    private final Set<String> topicFollows = new HashSet<>();
    private final Map<String, JSONObject> families = new LinkedHashMap<>();
    /** The families their founders disbanded (family_disband_apply), kept until it is taken back. */
    private final Map<String, JSONObject> disbanded = new HashMap<>();
    /** Each family's admins and its trends (newest first). */
    private final Map<String, Set<String>> familyAdmins = new HashMap<>();
    private final Map<String, List<JSONObject>> familyTrends = new HashMap<>();
    /** The applications to join families (id, family_id, user_id, status 1 waiting, 2 let in, 3 refused), oldest first. */
    private final List<JSONObject> familyApplies = new ArrayList<>();
    private final Map<String, JSONObject> groups = new LinkedHashMap<>();
    private final Map<String, Set<String>> groupMembers = new HashMap<>();
    private final Map<String, Set<String>> groupApplies = new HashMap<>();
    /** The admins each group's owner named (group/modify_group_member type 1; type 2 takes it back). */
    private final Map<String, Set<String>> groupAdmins = new HashMap<>();
    /** What the channels' managers set (group_chat/group_set): title, avatar, introduction, who may speak (chat_limit). */
    private final Map<String, JSONObject> channelSets = new HashMap<>();
    /** Who opened each channel (group_chat/group_info), the latest last: its members online and the @ picker's list. */
    private final Map<String, LinkedHashSet<String>> channelVisitors = new HashMap<>();
    /** When each user last opened each channel ("channel>user", seconds): the channel's active users of a week. */
    private final Map<String, Long> channelVisitTimes = new HashMap<>();
    /** The channels' admins named by a super admin (group_chat/set_group_info type 1; type 2 takes it back), "channel>user". */
    private final Set<String> channelAdmins = new HashSet<>();
    /** The members muted (group_set_black 1, off with 2) or blocked (3, off with 4) in each channel ("channel>user"): op_id, op_nickname, open_time (its end), type 2 muted or 3 blocked. */
    private final Map<String, JSONObject> channelBlacks = new LinkedHashMap<>();
    /** The lines that mention members in each channel (group_mention_message), oldest first: user_id the sender, mention_id, mention_message, add_time. */
    private final Map<String, List<JSONObject>> channelMentions = new HashMap<>();
    /** The channels each user pinned to their messages' top (group_chat/group_top), "user>channel". */
    private final Set<String> channelTops = new HashSet<>();
    /** Each user's skill cards ("user>type"): level and value (proficiency), as group_chat/fun_skill_cost and fun_skill_up raise them. */
    private final Map<String, JSONObject> channelSkills = new HashMap<>();
    /** The skill cards used in the channels (fun_skill_use), oldest first: id, group_id, op_id the user, user_id the target, type, level, hit (1), add_time, end_time. */
    private final List<JSONObject> channelSkillUses = new ArrayList<>();
    /** What each member set on a group ("group>user"): shown on their profile (person_show) or in their room (room_show), muted until (mute_end). */
    private final Map<String, JSONObject> groupMemberSets = new HashMap<>();
    /** The users each group put out with its black list (group/delete_group_member type 1), with who did it (admin_nickname) and when (add_time). */
    private final Map<String, Map<String, JSONObject>> groupBlacks = new HashMap<>();
    /** The groups a super admin closed (group/ban_group): the group as it was, with the reason, the evidence (thumb) and who closed it (admin_id). */
    private final Map<String, JSONObject> groupsBanned = new HashMap<>();
    /** Friend requests (buddy/buddy_apply), oldest first: id, user_id the asker, other_id, content, add_time, status 1 waiting, 2 taken, 3 refused. */
    private final List<JSONObject> buddyApplies = new ArrayList<>();
    /** Friends made by a request taken ("a>b" both ways), besides those who follow each other. */
    private final Set<String> buddies = new HashSet<>();
    /** Greetings (buddy/send_call), oldest first: id, user_id the sender, other_id, content, type, add_time, status 1 waiting, 2 taken, 3 refused. */
    private final List<JSONObject> greetings = new ArrayList<>();
    /** Super likes (buddy/superlike_apply): id, user_id, other_id, apply_time, and once the other took it (superlike_operate) taken_time. */
    private final List<JSONObject> superLikes = new ArrayList<>();
    private final Set<String> tasksDone = new HashSet<>();
    private final List<JSONObject> giftLog = new ArrayList<>();
    private final Map<String, JSONObject> pks = new HashMap<>();
    /** The room PKs (room against room) by pk_id, as the app's PkInfo reads them: status 0 while its room waits, 1 once two rooms are in it. */
    private final Map<String, JSONObject> roomPks = new LinkedHashMap<>();
    /** The room PKs waiting for a match (their pk_id), and the invitations not yet answered ("room>invited room"). */
    private final Set<String> pkMatching = new LinkedHashSet<>();
    private final Set<String> pkInvites = new HashSet<>();
    private final Map<String, JSONObject> lives = new LinkedHashMap<>();
    /** The live PKs between two hosts, as the PK list reads them (left_info, right_info, total_time, start). */
    private final List<JSONObject> livePks = new ArrayList<>();
    /** The lives held in each voice room's live mode (video_live/start_live_new), oldest first: who went live, when, and how. */
    /** Who may no longer go live in a room's live mode ("room>user", room_set/room_live_handle type 2). */
    private final Set<String> liveRevoked = new HashSet<>();
    private final Map<String, List<JSONObject>> liveRecords = new HashMap<>();
    private final List<JSONObject> activities = new ArrayList<>();
    private final Set<String> activityFollows = new HashSet<>();
    /** The shares of activities: "activity>user" to how many times the user shared it. */
    private final Map<String, Integer> activityShares = new LinkedHashMap<>();
    /** The gathers sent from rooms (room/gatherUser: type 1 fans, 2 members, 3 family), newest first. */
    /** The short links made for shares (deploy/short_link): code to what was shared. */
    private final Map<String, String> shortLinks = new HashMap<>();
    /** The broadcasts sent from rooms with a broadcast card (room/gathertrumpet), newest first, as the broadcast lists read them. */
    private final List<JSONObject> broadcasts = new ArrayList<>();
    /** Who may not broadcast, by user (a super admin's message/super operation_type 4, an area admin's super_power/country_super 1): start_time, opentime (its end), ban_number, as get_user_broadcast_black reads it. */
    private final Map<String, JSONObject> broadcastBans = new HashMap<>();
    /** The room music's songs downloaded (audio/add_count): how many times each song (by id), and who holds which ("user>song"). */
    private final Map<String, Integer> songDownloads = new HashMap<>();
    private final Set<String> songsHeld = new HashSet<>();
    private final List<JSONObject> gathers = new ArrayList<>();
    private final Map<String, JSONObject> games = new LinkedHashMap<>();
    private final Map<String, JSONObject> fists = new LinkedHashMap<>();
    /** What happened in the rooms' finger-guessing games, newest first (fist/fist_dynamic: event_type 1 started, 5 won with end_id's hand). */
    private final List<JSONObject> fistEvents = new ArrayList<>();
    private final Map<String, JSONArray> backpacks = new HashMap<>();
    /** The mall props each account holds (honorcenter/backpack_list): the prop, its end, whether it is worn. */
    private final Map<String, JSONArray> props = new HashMap<>();
    /** The proposals not yet answered (a ring bought for another: user_id the proposer, other_id the one proposed to). */
    private final List<JSONObject> proposals = new ArrayList<>();
    /**
     * The couples (a proposal accepted): user_id the proposer, other_id and accepter_id the accepter, type 1,
     * cp_level, value, bless_value, comment_value, createtime and the couple's rings; coupleView adds both
     * users' avatar, nickname and number as the couple pages read them.
     */
    private final List<JSONObject> couples = new ArrayList<>();
    /** The IM messages the server sends each user (from: the sender's id, data: the custom message's data). */
    private final Map<String, List<JSONObject>> ims = new HashMap<>();
    /** The feedback sent to customer service (index_center_service/submit), oldest first. */
    private final List<JSONObject> feedbacks = new ArrayList<>();
    /** The system notices each user got (message/message_list type 1): a ban, customer service's answer; newest first. */
    private final Map<String, List<JSONObject>> notices = new HashMap<>();
    /** When each user last read their square notices (Message/messageChangeRead), in seconds. */
    private final Map<String, Long> squareRead = new HashMap<>();
    /**
     * The bans made by admins (message/super, country_super: operation_type 1 the account, 2 the
     * device), oldest first, as the order hall's orders: id, user_id the banned user, frozen_id the
     * admin, reason_id, frozen_reason (the admin's description), frozen_url (the evidence),
     * createtime, end_time and the appeals sent on it (complain_list).
     */
    private final List<JSONObject> bans = new ArrayList<>();
    /** The support lists (扶持) the rooms' owners named (application/poor_post), by room. */
    private final Map<String, Set<String>> roomPoor = new HashMap<>();
    /** The support lists the certified rooms' owners named (room_authenticate_edit), by room. */
    private final Map<String, Set<String>> certSupports = new HashMap<>();
    /** Room roles ("room>user" to the role's level) and the role invitations not yet taken ("room>user>level"). */
    private final Map<String, Integer> roomRoles = new HashMap<>();
    /** The managers' operations on members of each room, newest first (room_set/room_operate_record). */
    private final Map<String, List<JSONObject>> operations = new HashMap<>();
    /** The videos added to each room's play list (index_youtube), oldest first. */
    private final Map<String, List<JSONObject>> roomVideos = new HashMap<>();
    /** The rooms' own themes uploaded (background/room_background): the picture's url, its days, status 1 under review. */
    private final Map<String, JSONObject> customThemes = new HashMap<>();
    /** The themes bought for each room (room id, then theme id). */
    private final Map<String, Map<String, JSONObject>> roomThemes = new HashMap<>();
    private final Set<String> roleInvites = new HashSet<>();
    /** The home banners (standin.json's banners) a super admin took down (index_hurdle/edit_hurdle). */
    private final Set<String> bannersDown = new HashSet<>();
    /** The rooms that applied to a home banner's topic (index_hurdle/hurdle_apply), oldest first: id the banner, room_id, start_time, reason, user_id. */
    private final List<JSONObject> hurdleApplies = new ArrayList<>();
    /** The activities a super admin took off the discover page's recommendation (room_task/edit_active). */
    private final Set<String> activitiesUnrecommended = new HashSet<>();
    private final List<JSONObject> foodieRounds = new ArrayList<>();
    private final List<JSONObject> foodieBets = new ArrayList<>();
    /** The treasures created, with the gold left in each and who claimed what ("left_gold", "claims"). */
    private final Map<String, JSONObject> treasures = new HashMap<>();
    /** The duel matches (sheep, snake ladder) by id: the game's name, the creator, who joined. */
    private final Map<String, JSONObject> matches = new HashMap<>();
    /** The users put out of each room (room to user to the black list's entry), until taken off it. */
    private final Map<String, Map<String, JSONObject>> roomBlacks = new HashMap<>();
    /** The rooms' votes, oldest first: the candidates with their counts, running (status 1) or ended (2). */
    private final List<JSONObject> votes = new ArrayList<>();
    /** The rooms' charm calculations by id: the room, title, minutes, start and end (status 1 running, 2 ended). */
    private final Map<String, JSONObject> charms = new HashMap<>();
    /** The lucky fruit's bets (round, player, fruit, gold) and each round's drawn fruit. */
    private final List<JSONObject> fruitBets = new ArrayList<>();
    private final Map<String, String> fruitResults = new HashMap<>();
    /** The room games played (started), a record for each player: its game type, gold and time. */
    private final List<JSONObject> gameRecords = new ArrayList<>();
    /** Gathering invitations of room games sent, by user and day. */
    private final Map<String, Integer> gameInvites = new HashMap<>();
    /** The lucky fruit's round clock, started when the game is first opened. */
    private Thread fruitClock;
    /** The room games (their game type) each user created or joined. */
    private final Map<String, Set<Integer>> played = new HashMap<>();
    /** What each user's me tab last cleared of its news (change/clear_cache): "user>type" to the fans (3), visitors (5) or income bills (1) seen then. */
    private final Map<String, Set<String>> frontSeen = new HashMap<>();
    /** The premium subscriptions agents passed on (sub/agent_subscription), oldest first: agent, type, other_id, other_no, days, dollar, create_time. */
    private final List<JSONObject> premiumSales = new ArrayList<>();
    private int nextId = 1;

    private StandInBackend(JSONObject catalog) throws IOException {
        this.catalog = catalog;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::exchange);
        http.createContext("/files/", this::file);
        http.start();
        try {
            resolveFiles(catalog);
        } catch (JSONException e) {
            throw new IOException(e);
        }
        socket = new StandInSocket(this::onSocket);
        JSONArray seeded = catalog.optJSONArray("topics");
        for (int i = 0; seeded != null && i < seeded.length(); i++) topics.add(seeded.optJSONObject(i));
        // the IM service holds every account's profile, as the server imports its accounts there
        V2TIMAccounts.importFrom(this::imAccount);
        // and every group's name and face, as the server creates its groups there
        V2TIMAccounts.importGroupsFrom(this::imGroup);
    }

    /** A group's name and face under its IM id (the group's id), or null. */
    private synchronized String[] imGroup(String groupId) {
        JSONObject group = groups.get(groupId);
        return group == null ? null : new String[] {group.optString("name"), group.optString("face_url")};
    }

    /** An account's nickname and avatar under its IM id (the app's prefix, then the account's id), or null. */
    private synchronized String[] imAccount(String imId) {
        JSONObject user = users.get(imId.replaceFirst("^\\D+", ""));
        return user == null ? null : new String[] {user.optString("nickname"), user.optString("avatar")};
    }

    /** Starts the stand-in on free local ports with the catalogues of stubs/backend/standin.json. */
    public static StandInBackend start() throws IOException {
        File file = new File("stubs/backend/standin.json");
        try {
            return new StandInBackend(new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)));
        } catch (JSONException e) {
            throw new IOException(file + ": " + e.getMessage(), e);
        }
    }

    /** The address for the app's "base_api" setting. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** The address for the app's "socket_api" setting. */
    public String socketUrl() {
        return "ws://127.0.0.1:" + socket.port();
    }

    /** The address for the app's "h5_api" setting (its web pages): the first host of the app config's whitelist. */
    public String h5Url() {
        return "https://" + catalog.optJSONObject("config").optJSONArray("hosts").optString(0);
    }

    public void stop() {
        if (fruitClock != null) fruitClock.interrupt();
        http.stop(0);
        try {
            socket.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    /** The calls received under this Api_name (or /api/ route) and op ("" matches any op). */
    public List<JSONObject> received(String name, String op) {
        List<JSONObject> found = new ArrayList<>();
        for (Call call : calls) {
            if (call.name.equals(name) && (op.isEmpty() || call.op.equals(op))) found.add(call.data);
        }
        return found;
    }

    /** Whether a chat socket is logged in as this user (its login's token was the user's), so that its pushes reach it. */
    public boolean socketLoggedIn(String userId) {
        for (StandInSocket.Peer peer : socket.peers) if (peer.user.equals(userId)) return true;
        return false;
    }

    /** A stored account, as the app's user centre shows it, or null. */
    public synchronized JSONObject user(String id) {
        JSONObject user = users.get(id);
        return user == null ? null : view(user, null);
    }

    /** The account with this mail or phone, or null. */
    public synchronized JSONObject account(String mailOrPhone) {
        String id = accounts.get(mailOrPhone);
        return id == null ? null : user(id);
    }

    /** Signs up an account as the mail sign-in does the first time; returns it with its token. */
    public synchronized JSONObject signUp(String mailOrPhone, String password, String nickname) {
        JSONObject user = users.get(register(mailOrPhone, password));
        put(user, "nickname", nickname);
        return login(user);
    }

    /** A new session of the account (another device's sign-in): the account with its token. */
    public synchronized JSONObject session(String userId) {
        return login(users.get(userId));
    }

    /** The room of an account, created as the app's createroom does when it has none. */
    public synchronized JSONObject roomOf(String userId) {
        return (JSONObject) createRoom(users.get(userId)).data;
    }

    /** The live house of an account, started as the app's start_live_room starts it. */
    public synchronized JSONObject liveOf(String userId) {
        JSONObject live = liveOf(users.get(userId));
        put(live, "status", "1");
        return live;
    }

    /** The video call ringing or under way to the user, as start_video answered it, or null. */
    public synchronized JSONObject callTo(String userId) {
        for (JSONObject call : videoCalls.values()) if (call.optString("other_id").equals(userId)) return copy(call);
        return null;
    }

    /** The room's latest game (board or Sud), as its socket frames carry it, or null. */
    public synchronized JSONObject gameIn(String roomId) {
        JSONObject found = null;
        for (JSONObject game : games.values()) if (game.optString("room_id").equals(roomId)) found = copy(game);
        return found;
    }

    /** A family the account founds, as the app's create_family does. */
    public synchronized JSONObject familyOf(String userId, String name) {
        JSONObject in = new JSONObject();
        put(in, "family_name", name);
        createFamily(in, users.get(userId));
        return family(users.get(userId).optString("family_id"));
    }

    /** A moment the account posts, as the app's createPost does. */
    public synchronized JSONObject postAs(String userId, String content) {
        JSONObject in = new JSONObject();
        put(in, "content", content);
        return postAs(userId, in);
    }

    /** A moment the account posts with what the app's createPost sends (its text, a vote's options, ...). */
    public synchronized JSONObject postAs(String userId, JSONObject in) {
        try {
            return (JSONObject) community("Post/createPost", in, users.get(userId)).data;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A comment the account makes on a post, as the app's createComment does. */
    public synchronized JSONObject commentAs(String userId, String postId, String content) {
        JSONObject in = new JSONObject();
        put(in, "post_id", postId);
        put(in, "content", content);
        try {
            return (JSONObject) community("Comment/createComment", in, users.get(userId)).data;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Sets what the operators give an account outside the app: a role ("live_guild_role", ...), a
     * balance a purchase would bring ("credit5" beans; the billing stand-in answers unpaid) or what
     * its levels count ("contribution_value", "charm_value", "active_value"); or, given a room's id,
     * the room's experience ("ontime", its time open, which the room's level counts) or when its seated members sat ("seated", by id, in seconds).
     */
    public synchronized void grant(String id, String field, Object value) {
        put(users.containsKey(id) ? users.get(id) : rooms.get(id), field, value);
    }

    /**
     * Puts what the operators give an account outside the app into its backpack: an item as the
     * backpack lists it (type 2 a prop: prop_id, prop_type, name, number, effective_time days);
     * it lasts its days from now (expired_time), as the start backpack's items do.
     */
    public synchronized void grantBackpack(String userId, JSONObject item) {
        JSONObject given = copy(item);
        if (!given.has("expired_time")) put(given, "expired_time", String.valueOf(System.currentTimeMillis() / 1000 + given.optLong("effective_time") * 86_400));
        backpackOf(userId).put(given);
    }

    /** The IM messages the server sent this user (what its IM receives): the sender's id ("from") and the custom message's data. */
    public synchronized List<JSONObject> ims(String userId) {
        return new ArrayList<>(ims.getOrDefault(userId, List.of()));
    }

    /** The code the last send_sms for this mail or phone was answered with (what its owner received). */
    public synchronized String code(String mailOrPhone) {
        return codes.get(mailOrPhone);
    }

    /** Everything in memory of one kind ("rooms", "posts", "comments", "topics", "families", "groups"). */
    public synchronized JSONArray list(String kind) {
        switch (kind) {
            case "rooms": return new JSONArray(new ArrayList<>(rooms.values()));
            case "posts": return new JSONArray(posts);
            case "comments": return new JSONArray(comments);
            case "topics": return new JSONArray(topics);
            case "families": return new JSONArray(new ArrayList<>(families.values()));
            default: return new JSONArray(new ArrayList<>(groups.values()));
        }
    }

    /** The seats of a room, as the socket's SeatInfo carries them. */
    public synchronized JSONArray seats(String roomId) {
        return seatsOf(roomId);
    }

    /**
     * Runs a form-API call ("Api_name/op") as the account's app sends it (not kept in calls);
     * returns the answer's data, or null when it is refused.
     */
    public synchronized Object callAs(String userId, String nameAndOp, JSONObject data) {
        try {
            String op = nameAndOp.substring(nameAndOp.indexOf('/') + 1);
            data.put("op", op);
            Reply reply = handle(nameAndOp.substring(0, nameAndOp.indexOf('/')), op, data, users.get(userId));
            return reply.status == 200 ? reply.data : null;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A line of room chat from the account, as its app sends it: the room's members get it. */
    public synchronized void chatAs(String userId, String roomId, String text) {
        JSONObject content = new JSONObject();
        put(content, "message_type", 1);
        put(content, "text", text);
        sendAs(userId, roomId, content);
    }

    /** A room message (its content: type, text, picture) from the account, as its app sends it: the room's members get it. */
    public synchronized void sendAs(String userId, String roomId, JSONObject content) {
        JSONObject me = users.get(userId);
        put(content, "id", userId + "_" + System.nanoTime());
        put(content, "chatRoomUser", chatUser(me));
        toRoom(roomId, null, envelope(2, me, "message_content", content));
    }

    // ------------------------------------------------------------------ HTTP

    private void exchange(HttpExchange exchange) throws IOException {
        byte[] out;
        try (InputStream body = exchange.getRequestBody()) {
            String path = exchange.getRequestURI().getPath();
            String text = new String(body.readAllBytes(), StandardCharsets.UTF_8);
            String name;
            String token;
            JSONObject data;
            if (path.contains("/api/") || path.startsWith("api/")) {
                name = path.substring(path.indexOf("api/") + 4).replaceAll("/+$", "");
                data = text.trim().startsWith("{") ? new JSONObject(text) : new JSONObject(form(text));
                token = header(exchange, "user-token");
                if (!data.has("user_id")) data.put("user_id", header(exchange, "user-id"));
            } else {
                Map<String, String> form = form(text);
                if (exchange.getRequestURI().getRawQuery() != null) form.putAll(form(exchange.getRequestURI().getRawQuery()));
                name = form.getOrDefault("Api_name", "");
                data = new JSONObject(form.getOrDefault("Api_data", "{}"));
                token = data.optString("token");
            }
            String op = data.optString("op");
            calls.add(new Call(name, op, data));
            Reply reply;
            synchronized (this) {
                // an /api/ call's body user_id names whose data it reads (a profile's owner); the caller is the token's
                reply = handle(name, op, data, me(token, path.contains("api/") ? "" : data.optString("user_id")));
            }
            JSONObject inner = new JSONObject();
            inner.put("status", reply.status);
            inner.put("info", reply.info);
            inner.put("timestamp", System.currentTimeMillis() / 1000);
            inner.put("data", reply.data);
            String encoded = Base64.getEncoder().encodeToString(inner.toString().getBytes(StandardCharsets.UTF_8));
            JSONObject envelope = new JSONObject();
            envelope.put("data", encoded);
            envelope.put("sign", md5(encoded + token + "YOUR_SIGN_SALT"));
            out = envelope.toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, out.length);
        exchange.getResponseBody().write(out);
        exchange.close();
    }

    /** The placeholder files of standin.json's catalogues (stubs/backend/files: themes', banners', operations', games' and topics' pictures, the hot songs' audio), as the app downloads them. */
    private void file(HttpExchange exchange) throws IOException {
        File file = new File("stubs/backend/files", new File(exchange.getRequestURI().getPath()).getName());
        if (!file.isFile()) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] out = Files.readAllBytes(file.toPath());
        exchange.getResponseHeaders().add("Content-Type", file.getName().endsWith(".png") ? "image/png" : "audio/wav");
        exchange.sendResponseHeaders(200, out.length);
        exchange.getResponseBody().write(out);
        exchange.close();
    }

    /** Makes the catalogues' own files ("/files/NAME") URLs of this stand-in's address. */
    private void resolveFiles(Object node) throws JSONException {
        if (node instanceof JSONArray) {
            JSONArray array = (JSONArray) node;
            for (int i = 0; i < array.length(); i++) {
                if (array.get(i) instanceof String && array.getString(i).startsWith("/files/")) array.put(i, baseUrl() + array.getString(i));
                else resolveFiles(array.get(i));
            }
        } else if (node instanceof JSONObject) {
            JSONObject object = (JSONObject) node;
            JSONArray keys = object.names();
            for (int i = 0; keys != null && i < keys.length(); i++) {
                String key = keys.getString(i);
                if (object.get(key) instanceof String && object.getString(key).startsWith("/files/")) object.put(key, baseUrl() + object.getString(key));
                else resolveFiles(object.get(key));
            }
        }
    }

    private JSONObject me(String token, String userId) {
        String id = tokens.get(token);
        return id != null && (userId.isEmpty() || id.equals(userId)) ? users.get(id) : null;
    }

    private Reply handle(String name, String op, JSONObject in, JSONObject me) throws JSONException {
        switch (name) {
            case "login_new": return signIn(op, in);
            case "send_sms": return sendCode(in, me);
            case "register": return "mobile".equals(op) ? registerWithCode(in) : empty(name, op);
            case "change_info": if ("forgotpassword".equals(op) || "setpassword".equals(op) && me == null) return registerWithCode(in); break; // signed out
            case "user_basic":
                // keeping an account whose deletion is pending, from the sign-in's question
                if ("destroy_cancel".equals(op) && deleting.remove(in.optString("user_id")) != null) return ok("");
                break;
            // only an agent's transfer of a package (agent_pay) moves what the agent holds; a purchase stays unpaid
            case "recharge": if (me == null || !"agent_pay".equals(in.optString("pay_type"))) return refuse("payment not verified"); break;
            case "sub": if (op.contains("google")) return refuse("payment not verified"); break;
        }
        switch (name + "/" + op) {
            case "list/gift_activity_panel": {
                JSONObject part = new JSONObject();
                part.put("gift_list", catalog.getJSONArray("gifts"));
                return ok(new JSONArray().put(part));
            }
            // a partition's gifts (the app reads these as a plain list of gifts)
            case "list/gift_partition_list":
            case "list/gift_partition_list_v2":
            case "list/new_gift_partition_list":
                return ok(catalog.getJSONArray("gifts"));
            case "list/country_list": return ok(catalog.getJSONArray("countries"));
            case "index_find/country_list": {
                // the country picker: the countries whose people have rooms (most rooms first), then all
                Map<String, Integer> held = new HashMap<>();
                for (JSONObject room : rooms.values()) held.merge(ownerCountry(room), 1, Integer::sum);
                List<String> hot = new ArrayList<>(held.keySet());
                hot.removeIf(id -> country(id) == null);
                hot.sort((a, b) -> held.get(b) - held.get(a));
                JSONArray list = new JSONArray();
                for (String id : hot) list.put(country(id));
                return ok(new JSONObject().put("hot_list", list).put("country_list", catalog.getJSONArray("countries")));
            }
            case "shop/list": {
                JSONArray list = page(where(catalog.getJSONArray("mall"), p -> p.optString("type").equals(in.optString("type"))), in);
                if (!"12".equals(in.optString("type"))) return ok(list);
                // the ring box: the rings, under the avatars of the reader's couple
                JSONObject couple = me == null ? null : coupleView(coupleOf(id(me)));
                JSONArray avatars = couple == null ? new JSONArray() : new JSONArray().put(couple.optString("avatar")).put(couple.optString("accepter_avatar"));
                return ok(new JSONObject().put("list", list).put("top_avatar", avatars));
            }
            case "background/background_list": return ok(catalog.getJSONArray("room_themes"));
            case "list/tag_list": return ok(catalog.getJSONArray("room_tags"));
            // the room's emoji panel: the faces of its tab (is_svip: 0 everyone's, 1 the SVIPs', 20 the third tab), as the panel shows them
            case "list/face_list": return ok(catalog.getJSONObject("room_faces").optJSONArray(in.optString("is_svip", "0")) != null ? catalog.getJSONObject("room_faces").getJSONArray(in.optString("is_svip", "0")) : new JSONArray());
            case "list/bate_list": return ok(catalog.getJSONObject("exchange_rate"));
            case "deploy/get_config_rule": return ok(catalog.getJSONObject("config"));
            case "deploy/get_config": return ok(new JSONObject().put("seat_list", catalog.getJSONArray("seat_styles")));
            case "deploy/edit_room_style": return seatStyle(in, me);
            case "game/game_center_list": {
                JSONObject center = new JSONObject();
                center.put("hot_list", catalog.getJSONArray("games"));
                center.put("banner_list", new JSONArray());
                return ok(center);
            }
        }
        if (me == null) return empty(name, op);
        String uid = me.getString("user_id");
        Reply broadcastReply = broadcastCall(name + "/" + op, in, me, uid); // (the broadcasts' calls: handle's code is at the JVM's size limit)
        if (broadcastReply != null) return broadcastReply;
        Reply roomMoreReply = roomMoreCall(name + "/" + op, in, me, uid); // (the room's other calls, likewise)
        if (roomMoreReply != null) return roomMoreReply;
        Reply mineMoreReply = mineMoreCall(name + "/" + op, in, me, uid); // (the wallet's, me tab's, square's and notices' remaining calls)
        if (mineMoreReply != null) return mineMoreReply;
        switch (name + "/" + op) {
            case "change_info/setpassword":
                return registerWithCode(in);
            case "user_basic/destroy_info": {
                // what the deletion asks for: bills settled, no room, no family
                JSONObject info = view(me, me);
                put(info, "is_room", roomsWhere(r -> uid.equals(r.optString("creater")), me).length() > 0 ? 1 : 0);
                put(info, "is_family", familyIdOf(me).isEmpty() ? 0 : 1);
                return ok(info);
            }
            case "user_basic/destroy_apply":
                deleting.put(uid, System.currentTimeMillis() / 1000);
                return ok("");
            case "change_info/newpassword":
                if (!passwords.get(uid).equals(in.optString("old_password"))) return refuse("wrong password");
                passwords.put(uid, in.optString("new_password"));
                return ok("");
            case "change_info/setmailbox":
            case "change_info/setmobile": {
                // a mail or phone bound with the code sent to it: it signs in to this account from now on
                String key = op.equals("setmailbox") ? "mailbox" : "mobile", account = in.optString(key);
                if (account.isEmpty() || !in.optString("code").equals(codes.get(account))) return refuse("wrong code");
                if (accounts.containsKey(account)) return refuse("already bound to an account");
                codes.remove(account);
                accounts.put(account, uid);
                put(bindsOf(uid), key, account);
                if (in.has("region")) put(bindsOf(uid), "region", in.optString("region"));
                return ok("");
            }
            case "change_info/setcode": {
                // before another phone is bound: the code sent to the bound phone (number), checked
                String bound = bindsOf(uid).optString("mobile");
                if (bound.isEmpty() || !bound.equals(in.optString("number")) || !in.optString("code").equals(codes.get(bound))) return refuse("wrong code");
                codes.remove(bound);
                return ok("");
            }
            // the Alipay account bound for withdrawals (name, alipay_number), with the code sent to the bound phone; list/alipay_info gives it back
            case "change_info/setalipay": {
                String bound = bindsOf(uid).optString("mobile");
                if (!in.optString("code").equals(codes.get(bound))) return refuse("wrong code");
                codes.remove(bound);
                put(me, "alipay", new JSONObject().put("realname", in.optString("name")).put("zfb", in.optString("alipay_number")));
                return ok("");
            }
            case "list/alipay_info": return ok(me.has("alipay") ? me.get("alipay") : new JSONObject().put("realname", "").put("zfb", ""));
            case "change_info/unbindaccount": {
                // a bound mail (type 6) let go, with the code sent to the account's phone
                JSONObject bound = bindsOf(uid);
                if (!in.optString("code").equals(codes.get(bound.optString("mobile")))) return refuse("wrong code");
                codes.remove(bound.optString("mobile"));
                if (in.optInt("type") == 6) accounts.remove(bound.optString("mailbox"));
                if (in.optInt("type") == 6) put(bound, "mailbox", "");
                return ok("");
            }
            // settings kept on the account, as usercenter gives them back: following into rooms, greetings, the room hidden (premium)
            case "application/set_is_follow": put(me, "set_follow", in.optInt("type")); return ok("");
            case "application/set_sayhi": put(me, "is_sayhi", in.optInt("type")); return ok("");
            case "sub/sub_auto": put(me, "premium_hint", in.optInt("type")); return ok("");
            // the premium subscription held (bought with Google it stays unpaid; an agent passes one on with agent_subscription): its end, its plan
            case "sub/get_subscription":
                return ok(new JSONObject().put("expired_time", String.valueOf(me.optLong("premium_end"))).put("plan_id", me.optString("premium_plan"))
                        .put("price", me.optString("premium_price")).put("duration", me.optString("premium_days")).put("plans", new JSONArray()));
            // an agent passes a subscription package (a transfer package of type 2: its gold in coins, its days) to other_id, whose premium lasts that much longer
            case "sub/agent_subscription": {
                JSONObject other = users.get(in.optString("other_id"));
                JSONObject pack = where(catalog.getJSONArray("transfer_packages"), p -> p.optString("id").equals(in.optString("id")) && p.optInt("type") == 2).optJSONObject(0);
                if (other == null || pack == null) return refuse("no such user or subscription package");
                if (me.optDouble("credit1") < pack.optDouble("gold")) return refuse("not enough coins");
                me.put("credit1", me.optDouble("credit1") - pack.optDouble("gold"));
                long now = System.currentTimeMillis() / 1000;
                other.put("premium_end", Math.max(now, other.optLong("premium_end")) + pack.optLong("days") * 86_400).put("premium_plan", pack.optString("id"))
                        .put("premium_price", pack.optString("money")).put("premium_days", pack.optString("days"));
                bill(uid, "pay", pack.optDouble("gold"), false, 6, "Subscription to " + other.optString("user_no"), other.optString("user_no"));
                premiumSales.add(new JSONObject().put("agent", uid).put("type", 1).put("other_id", id(other)).put("other_no", other.optString("user_no"))
                        .put("days", pack.optInt("days")).put("dollar", pack.optString("money")).put("create_time", now));
                return ok("");
            }
            // the agent's subscriptions passed on (newest first), this week's and last week's dollars
            case "sub/agent_detail": {
                long week = LocalDate.now().with(java.time.temporal.TemporalAdjusters.previousOrSame(java.time.DayOfWeek.MONDAY)).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
                double thisWeek = 0, lastWeek = 0;
                JSONArray list = new JSONArray();
                for (int i = premiumSales.size() - 1; i >= 0; i--) {
                    JSONObject sale = premiumSales.get(i);
                    if (!sale.optString("agent").equals(uid)) continue;
                    list.put(sale);
                    if (sale.optLong("create_time") >= week) thisWeek += sale.optDouble("dollar");
                    else if (sale.optLong("create_time") >= week - 7 * 86_400) lastWeek += sale.optDouble("dollar");
                }
                return ok(new JSONObject().put("week_total", String.valueOf(thisWeek)).put("last_week_total", String.valueOf(lastWeek))
                        .put("credit7", String.valueOf(me.optDouble("credit7", 0))).put("premium_list", page(list, in)));
            }
            case "list/bind_list": return ok(copy(bindsOf(uid)));
            case "user_token/genUserSig":
                // the IM sign of the account, in the protocol encoding the app decodes
                return ok(new JSONObject().put("user_sign", CryptoUtils.encryptDefault("sig-" + uid + "-" + md5(uid + me.optString("createtime")))));
            case "video/start_video": {
                // a video call to other_id: its channel, the caller's and the callee's tokens (encoded as the room tokens are)
                JSONObject call = new JSONObject().put("channel_id", "call_" + nextId++).put("other_id", in.optString("other_id")).put("remain_time", "300")
                        .put("inviter_info", new JSONObject().put("user_id", uid).put("nickname", me.optString("nickname")).put("avatar", me.optString("avatar")));
                call.put("room_id", call.getString("channel_id")).put("user_token", CryptoUtils.encryptDefault("rtc-" + call.getString("channel_id") + "-" + uid))
                        .put("target_token", CryptoUtils.encryptDefault("rtc-" + call.getString("channel_id") + "-" + in.optString("other_id")));
                videoCalls.put(call.getString("channel_id"), call);
                // the one called is rung; unanswered in video_call_ring_seconds, the call ends for both
                callWord(call, 0, in.optString("other_id"));
                callAfter(call, catalog.optInt("video_call_ring_seconds", 30), false);
                return ok(call);
            }
            case "video/accept_video": {
                // the one called takes the call (the call as it was started): both are told, and told again when its time is over
                JSONObject call = videoCalls.get(in.optString("room_id"));
                if (call == null || !uid.equals(call.optString("other_id"))) return refuse("no such call");
                call.put("taken", true).put("end_time", System.currentTimeMillis() / 1000 + call.optInt("remain_time"));
                callWord(call, 1, call.getJSONObject("inviter_info").optString("user_id"), uid);
                callAfter(call, call.optInt("remain_time"), true);
                return ok(call);
            }
            case "video/refuse_video": {
                // either side refuses, cancels or hangs up: the call is over for both
                JSONObject call = videoCalls.remove(in.optString("room_id"));
                if (call == null) return refuse("no such call");
                callWord(call, 2, call.getJSONObject("inviter_info").optString("user_id"), call.optString("other_id"));
                return ok(call);
            }
            case "change_info/setblack": {
                String key = uid + ">" + in.optString("black_id");
                if ("2".equals(in.optString("type"))) blacks.remove(key); else blacks.add(key);
                return ok("");
            }
            case "list/black_list":
                return ok(page(usersWhere(u -> blacks.contains(uid + ">" + id(u)), me), in));
            case "index_find/query_black": {
                // a user of my black list (type 1) or of the room's (2), by number
                JSONArray found = "2".equals(in.optString("type"))
                        ? where(new JSONArray(new ArrayList<>(roomBlacks.getOrDefault(in.optString("room_id"), Map.of()).values())), b -> b.optString("user_no").equals(in.optString("user_no")))
                        : usersWhere(u -> blacks.contains(uid + ">" + id(u)) && u.optString("user_no").equals(in.optString("user_no")), me);
                return found.length() == 0 ? refuse("user not found") : ok(found.get(0));
            }
            case "friends/operation_follow": {
                String key = uid + ">" + in.optString("follow");
                if ("2".equals(in.optString("type"))) follows.remove(key); else follows.add(key);
                return ok("");
            }
            case "friends/followlist":
                return ok(page(usersWhere(u -> follows.contains(uid + ">" + id(u)) && found(u, in), me), in));
            case "friends/fanslist":
                return ok(page(usersWhere(u -> follows.contains(id(u) + ">" + uid) && found(u, in), me), in));
            // the reader's visitors (those the search finds), each with when they last came (seetime)
            case "friends/visitme": {
                JSONArray seen = usersWhere(u -> visits.contains(uid + "<" + id(u)) && found(u, in), me);
                for (int i = 0; i < seen.length(); i++) put(seen.getJSONObject(i), "seetime", visitTimes.get(uid + "<" + id(seen.getJSONObject(i))));
                return ok(page(seen, in));
            }
            case "buddy/buddy_list":
                return ok(page(usersWhere(u -> friends(uid, id(u)) && found(u, in), me), in));
            // friend requests: kept for the one asked, who takes one (status 2: friends), refuses it (3) and may block its sender (type 1)
            case "buddy/buddy_apply":
                if (!users.containsKey(in.optString("other_id"))) return refuse("user not found");
                buddyApplies.add(new JSONObject().put("id", nextId++).put("user_id", uid).put("other_id", in.optString("other_id"))
                        .put("content", in.optString("content")).put("add_time", String.valueOf(System.currentTimeMillis() / 1000)).put("status", 1));
                return ok("");
            case "buddy/buddy_apply_list":
                return ok(page(fromSenders(buddyApplies, a -> a.optString("other_id").equals(uid), me), in));
            case "buddy/buddy_check": {
                JSONObject apply = where(new JSONArray(buddyApplies), a -> a.optString("id").equals(in.optString("id")) && a.optString("other_id").equals(uid)).optJSONObject(0);
                if (apply == null) return refuse("no such request");
                apply.put("status", in.optInt("status"));
                if (in.optInt("status") == 2) buddies.addAll(List.of(uid + ">" + apply.optString("user_id"), apply.optString("user_id") + ">" + uid));
                if (in.optInt("type") == 1) blacks.add(uid + ">" + apply.optString("user_id"));
                return ok("");
            }
            case "buddy/buddy_delete":
                // no longer friends: the request's friendship ends, and so does the follow that made it mutual
                buddies.removeAll(List.of(uid + ">" + in.optString("other_id"), in.optString("other_id") + ">" + uid));
                follows.remove(uid + ">" + in.optString("other_id"));
                return ok("");
            // greetings: the ones to the reader waiting for an answer, the history with one user, answered
            case "buddy/say_hi_list": {
                // the ids of those the user greeted (send_call)
                LinkedHashSet<String> greeted = new LinkedHashSet<>();
                for (JSONObject greeting : greetings) if (uid.equals(greeting.optString("user_id"))) greeted.add(greeting.optString("other_id"));
                return ok(new JSONArray(greeted));
            }
            case "buddy/send_call":
                if (!users.containsKey(in.optString("other_id"))) return refuse("user not found");
                greetings.add(new JSONObject().put("id", String.valueOf(nextId++)).put("user_id", uid).put("other_id", in.optString("other_id"))
                        .put("content", in.optString("content")).put("type", in.optInt("type")).put("add_time", String.valueOf(System.currentTimeMillis() / 1000)).put("status", 1));
                return ok("");
            case "buddy/call_list": {
                // count: those not read yet in their thread (call_history)
                JSONArray waiting = fromSenders(greetings, g -> g.optString("other_id").equals(uid) && g.optInt("status") == 1, me);
                int unread = where(waiting, g -> g.optInt("read") == 0).length();
                return ok(new JSONObject().put("count", unread).put("golds", catalog.optInt("greet_golds")).put("list", page(waiting, in)));
            }
            case "buddy/call_history": {
                String other = in.optString("other_id");
                for (JSONObject g : greetings) if (g.optString("user_id").equals(other) && g.optString("other_id").equals(uid)) g.put("read", 1);
                JSONArray both = fromSenders(greetings, g -> g.optString("user_id").equals(uid) && g.optString("other_id").equals(other)
                        || g.optString("user_id").equals(other) && g.optString("other_id").equals(uid), me);
                List<Object> oldest = new ArrayList<>();
                for (int i = both.length() - 1; i >= 0; i--) oldest.add(both.opt(i));
                return ok(new JSONObject().put("count", both.length()).put("golds", catalog.optInt("greet_golds")).put("list", new JSONArray(oldest)));
            }
            case "buddy/call_check": {
                JSONObject greeting = where(new JSONArray(greetings), g -> g.optString("id").equals(in.optString("id")) && g.optString("other_id").equals(uid)).optJSONObject(0);
                if (greeting == null) return refuse("no such greeting");
                greeting.put("status", in.optInt("status"));
                return ok("");
            }
            // the avatars of users to greet: those the reader does not follow yet
            case "buddy/recommend_list": {
                JSONArray avatars = new JSONArray();
                for (JSONObject u : users.values()) if (!u.equals(me) && !follows.contains(uid + ">" + id(u)) && !u.optString("avatar").isEmpty()) avatars.put(u.optString("avatar"));
                return ok(avatars);
            }
            // the users to greet: all but the reader's friends, newest first, their album's pictures as URLs
            case "buddy/friends_square": {
                List<JSONObject> all = new ArrayList<>(users.values());
                JSONArray list = new JSONArray();
                for (int i = all.size() - 1; i >= 0; i--) {
                    JSONObject u = all.get(i);
                    if (u.equals(me) || friends(uid, id(u))) continue;
                    JSONArray album = u.optJSONArray("album_list") != null ? u.getJSONArray("album_list") : new JSONArray(), pictures = new JSONArray();
                    for (int j = 0; j < album.length(); j++) pictures.put(album.getJSONObject(j).optString("image_url"));
                    list.put(view(u, me).put("album_list", pictures));
                }
                return ok(page(list, in));
            }
            // super likes: the one liked gets it as IM (SuperLike, type 1) and takes it, which opens the two's chat for super_like_chat_seconds
            case "buddy/superlike_apply": {
                String other = in.optString("other_id");
                if (!users.containsKey(other)) return refuse("user not found");
                JSONObject like = new JSONObject().put("id", nextId++).put("user_id", uid).put("other_id", other).put("apply_time", System.currentTimeMillis() / 1000);
                superLikes.add(like);
                String data = new JSONObject().put("sys_type", "SuperLike").put("content", new JSONObject().put("id", like.getInt("id")).put("type", 1)).toString();
                ims.computeIfAbsent(other, k -> new ArrayList<>()).add(new JSONObject().put("from", uid).put("data", data));
                return ok("");
            }
            case "buddy/superlike_operate": {
                JSONObject like = where(new JSONArray(superLikes), l -> l.optString("id").equals(in.optString("id")) && l.optString("other_id").equals(uid)).optJSONObject(0);
                if (like == null) return refuse("no such super like");
                like.put("taken_time", System.currentTimeMillis() / 1000);
                return ok("");
            }
            case "recommend/recommend_list": {
                // for a new account: the others it does not follow yet, the newest first
                JSONArray others = usersWhere(u -> !u.equals(me) && !follows.contains(uid + ">" + id(u)), me);
                List<Object> newest = new ArrayList<>();
                for (int i = others.length() - 1; i >= 0; i--) newest.add(others.opt(i));
                return ok(new JSONArray(newest));
            }
            case "change/geo_add":
                places.put(uid, new JSONObject().put("lat", in.optDouble("lat")).put("lon", in.optDouble("lon")));
                return ok("");
            case "change/geo_near_find": {
                // the others who told where they are (of the sex asked for, 0 any), the nearest first, with the distance in metres
                List<JSONObject> near = new ArrayList<>();
                for (Map.Entry<String, JSONObject> place : places.entrySet()) {
                    JSONObject user = users.get(place.getKey());
                    if (user.equals(me) || in.optInt("sex") != 0 && in.optInt("sex") != user.optInt("sex")) continue;
                    double lat1 = Math.toRadians(in.optDouble("lat")), lat2 = Math.toRadians(place.getValue().optDouble("lat"));
                    double dLon = Math.toRadians(place.getValue().optDouble("lon") - in.optDouble("lon"));
                    double metres = 6_371_000 * Math.acos(Math.min(1, Math.sin(lat1) * Math.sin(lat2) + Math.cos(lat1) * Math.cos(lat2) * Math.cos(dLon)));
                    near.add(view(user, me).put("distance", String.valueOf(Math.round(metres))));
                }
                near.sort((a, b) -> Long.compare(a.optLong("distance"), b.optLong("distance")));
                return ok(new JSONObject().put("list", page(new JSONArray(near), in)));
            }
            // the public labels, and the labels an account picks (kept on it as its label_list)
            case "change/label_list": return ok(catalog.getJSONArray("labels"));
            case "change/add_label": {
                JSONArray picked = in.optJSONArray("label_arr") != null ? in.optJSONArray("label_arr") : new JSONArray(in.optString("label_arr", "[]"));
                JSONArray labels = me.optJSONArray("label_list") != null ? me.optJSONArray("label_list") : new JSONArray();
                for (int i = 0; i < picked.length(); i++) labels.put(copy(picked.getJSONObject(i)).put("id", String.valueOf(nextId++)));
                put(me, "label_list", labels);
                return ok("");
            }
            case "change/delete_label": {
                JSONArray labels = me.optJSONArray("label_list") != null ? me.optJSONArray("label_list") : new JSONArray();
                put(me, "label_list", where(labels, l -> !l.optString("id").equals(in.optString("id"))));
                return ok("");
            }
            // the me tab's news: the fans, visitors and income bills come since the reader last cleared each (clear_cache type 3, 5, 1)
            case "change/get_front_count": {
                JSONObject count = new JSONObject().put("family_income", 0).put("invite_income", 0);
                count.put("user_fans", unseenFront(uid, 3)).put("user_see", String.valueOf(unseenFront(uid, 5))).put("user_income", unseenFront(uid, 1));
                return ok(count);
            }
            case "change/clear_cache":
                frontSeen.put(uid + ">" + in.optInt("type"), frontNow(uid, in.optInt("type")));
                return ok("");
            // a change of country asked for: the profile shows the new country from now on, the reason kept with it
            case "change/change_country": {
                JSONObject country = country(in.optString("country_id"));
                if (country == null) return refuse("no such country");
                setCountry(me, country);
                put(me, "country_change_reason", in.optString("reason"));
                return ok("");
            }
            // the admin to contact: an admin (is_admin 1) of the reader's country, else any admin, with their bound mail and phone; none: an empty one
            case "change/contact_admin": {
                JSONArray admins = where(new JSONArray(new ArrayList<>(users.values())), u -> u.optInt("is_admin") == 1 && !id(u).equals(uid));
                JSONObject admin = where(admins, u -> u.optString("country_id").equals(me.optString("country_id"))).optJSONObject(0);
                if (admin == null) admin = admins.optJSONObject(0);
                if (admin == null) return ok(new JSONObject());
                JSONObject country = country(admin.optString("country_id"));
                return ok(view(admin, me).put("mailbox", bindsOf(id(admin)).optString("mailbox")).put("mobile", bindsOf(id(admin)).optString("mobile"))
                        .put("country_flag", country == null ? "" : country.optString("country_flag")));
            }
            case "change_user/new_user": {
                put(me, "nickname", in.optString("nickname"));
                put(me, "sex", in.optString("sex"));
                // the country's name as the profile shows it, its id and flag apart (the home country tab), as the profile's country pick keeps them
                JSONObject country = country(in.optString("country"));
                put(me, "country", country == null ? "" : country.optString("country_name"));
                put(me, "country_id", in.optString("country"));
                put(me, "country_url", country == null ? "" : country.optString("country_flag"));
                put(me, "avatar", in.optString("thumb").isEmpty() ? catalog.optString("default_avatar") : in.optString("thumb"));
                return ok("");
            }
            case "change_user/province": {
                // the state picked in the profile (list/province_list), kept by id and shown by name
                JSONArray states = catalog.getJSONObject("provinces").optJSONArray(me.optString("country_id"));
                JSONObject state = states == null ? null : where(states, st -> st.optString("id").equals(in.optString("province_id"))).optJSONObject(0);
                put(me, "province", in.optString("province_id"));
                put(me, "province_name", state == null ? "" : state.optString("state_name"));
                return ok("");
            }
            case "list/province_list": {
                // a country's states (standin.json's provinces)
                JSONArray states = catalog.getJSONObject("provinces").optJSONArray(in.optString("country_id"));
                return ok(page(states == null ? new JSONArray() : states, in));
            }
            case "change_user/avatar_new":
                put(me, "avatar", in.optString("image_url"));
                return ok("");
            case "change/upload_album": {
                // the uploaded pictures join the account's album; the reply lists the new ones
                JSONArray album = me.optJSONArray("album_list") == null ? new JSONArray() : me.optJSONArray("album_list");
                JSONArray added = new JSONArray();
                JSONArray urls = in.optJSONArray("image_arr") == null ? new JSONArray() : in.optJSONArray("image_arr");
                for (int i = 0; i < urls.length(); i++) {
                    JSONObject picture = new JSONObject();
                    put(picture, "id", String.valueOf(nextId++));
                    put(picture, "image_url", urls.optString(i));
                    put(picture, "status", 2); // no review here: shown at once
                    album.put(picture);
                    added.put(picture);
                }
                put(me, "album_list", album);
                return ok(added);
            }
            case "change/delete_album": {
                // a picture taken out of the account's album (or, by an admin, of other_id's)
                JSONObject owner = users.getOrDefault(in.optString("other_id"), me);
                JSONArray album = owner.optJSONArray("album_list") == null ? new JSONArray() : owner.optJSONArray("album_list");
                for (int i = album.length() - 1; i >= 0; i--) if (album.getJSONObject(i).optString("id").equals(in.optString("id"))) album.remove(i);
                return ok("");
            }
            case "room_game/get_info":
            case "room_live/get_info":
                return ok(view(me, me));
            case "tobalance/": {
                // diamonds (credit2) to coins at the rate list/bate_list tells the exchange screen
                double money = in.optDouble("money", 0);
                JSONObject rate = catalog.getJSONObject("exchange_rate");
                if (money <= 0 || me.optDouble("credit2") < money) return refuse("not enough diamonds");
                me.put("credit2", me.optDouble("credit2") - money);
                me.put("credit1", me.optDouble("credit1") + money * rate.optDouble("tobalance_bate") * rate.optDouble("tobalance_discount") / 100);
                bill(uid, "income", money, false, 3, "", "");
                bill(uid, "pay", money * rate.optDouble("tobalance_bate") * rate.optDouble("tobalance_discount") / 100, true, 0, "Exchange", "");
                return ok("");
            }
            case "transfer/transfer_account":
            case "transfer/transfer_bean": {
                // coins between agents, beans (credit5, as room_live/get_info tells them) to a friend
                String credit = op.equals("transfer_bean") ? "credit5" : "credit1";
                JSONObject other = users.get(in.optString("other_id"));
                double money = in.optDouble("money", 0);
                if (other == null) return refuse("user not found");
                if (money <= 0 || me.optDouble(credit, 0) < money) return refuse("not enough " + (credit.equals("credit1") ? "coins" : "beans"));
                me.put(credit, me.optDouble(credit, 0) - money);
                other.put(credit, other.optDouble(credit, 0) + money);
                String kind = credit.equals("credit5") ? "bean" : "pay";
                bill(uid, kind, money, false, 6, "Transfer to " + other.optString("user_no"), other.optString("user_no"));
                bill(id(other), kind, money, true, 7, "Transfer from " + me.optString("user_no"), me.optString("user_no"));
                return ok("");
            }
            case "index_query/": return search(in, me);
            case "index_rank/": return ranking(in.optInt("type"), me);
            case "special/cp_rank": {
                // the couples by the gifts between the two (type 1 the day's, 2 the week's, 3 the month's), the reader's couple apart
                long since = windowStart(Math.max(1, Math.min(3, in.optInt("type", 1))));
                Map<String, JSONObject> pairs = new HashMap<>();
                for (JSONObject couple : couples) pairs.put(couple.optString("user_id") + ">" + couple.optString("other_id"), couple);
                Map<String, Double> sums = giftSums(g -> pairs.containsKey(g.optString("from") + ">" + g.optString("to")) ? g.optString("from") + ">" + g.optString("to")
                        : pairs.containsKey(g.optString("to") + ">" + g.optString("from")) ? g.optString("to") + ">" + g.optString("from") : null, since, Long.MAX_VALUE);
                JSONArray list = new JSONArray();
                JSONObject mine = null;
                for (Map.Entry<String, Double> sum : sums.entrySet()) list.put(coupleRow(pairs.get(sum.getKey()), sum.getValue()).put("rank", list.length() + 1));
                for (JSONObject couple : couples) {
                    if (!uid.equals(couple.optString("user_id")) && !uid.equals(couple.optString("other_id"))) continue;
                    String pair = couple.optString("user_id") + ">" + couple.optString("other_id");
                    mine = coupleRow(couple, sums.getOrDefault(pair, 0.0)).put("rank", new ArrayList<>(sums.keySet()).indexOf(pair) + 1);
                }
                return ok(new JSONObject().put("rank_list", page(list, in)).put("cp_info", mine));
            }
            case "special/cp_ring_rank": {
                // the couples by the rings they hold, the most first
                List<JSONObject> list = new ArrayList<>();
                for (JSONObject couple : couples) {
                    JSONArray rings = couple.optJSONArray("rings") == null ? new JSONArray() : couple.optJSONArray("rings"), shown = new JSONArray();
                    int number = 0;
                    for (int i = 0; i < rings.length(); i++) number += rings.getJSONObject(i).optInt("number", 1);
                    for (int i = 0; i < rings.length(); i++) shown.put(rings.getJSONObject(i).optString("prop_show"));
                    list.add(new JSONObject().put("user_id", couple.optString("user_id")).put("other_id", couple.optString("other_id"))
                            .put("avatar", users.get(couple.optString("user_id")).optString("avatar")).put("other_avatar", users.get(couple.optString("other_id")).optString("avatar"))
                            .put("cp_level", couple.optInt("cp_level")).put("number", String.valueOf(number)).put("ring_list", shown));
                }
                list.sort((a, b) -> b.optInt("number") - a.optInt("number"));
                return ok(new JSONArray(list));
            }
            case "room/createroom": return createRoom(me);
            case "room/RoomAgoraToken":
                // a live's channel and its token (as join_room gives them), for a live PK's relay
                return lives.containsKey(in.optString("room_id")) ? ok(new JSONObject().put("text_room", "live_" + in.optString("room_id")).put("agoratoken_new", "rtc-live-" + in.optString("room_id"))) : refuse("no such live room");
            case "room/joinroom": return joinRoom(in.optString("room_id"), in.optString("password"), me);
            case "room/room_info": return room(in.optString("room_id"), me);
            case "room/setroominfo": return editRoom(in, me);
            case "room/leaveroom": return leaveRoom(in.optString("room_id"), uid);
            case "room/on_seat": return takeSeat(in, me);
            case "room/off_seat": return leaveSeat(in.optString("room_id"), uid);
            case "room/manage_seat": return lockSeat(in, me);
            case "room/manage_voice": return seatVoice(in, me);
            case "room/manage_mic": return ownMic(in, me);
            case "room/manage_off": return kickSeat(in, me);
            case "room/KickRoom": return "1".equals(in.optString("type")) ? kickRoom(in, me) : unblack(in, me);
            case "list/room_black_list": return ok(page(new JSONArray(new ArrayList<>(roomBlacks.getOrDefault(in.optString("room_id"), Map.of()).values())), in));
            case "room/invite_seat": return inviteSeat(in, me);
            case "room/InviteRoomAdmin": return inviteRole(in, me, 3);
            case "room/InviteRoomMember": return inviteRole(in, me, 2);
            case "room/ClosureRoom": {
                // a super admin closes the room: its members are told and leave, no one enters it again
                JSONObject room = rooms.get(in.optString("room_id"));
                if (room == null || me.optInt("is_super") != 1) return refuse("not allowed");
                put(room, "closed", 1);
                pushToRoom(in.optString("room_id"), "RoomMember", new JSONObject().put("type", "close").put("reason", in.optString("reason")).toString());
                return ok("");
            }
            case "room/RoomReward": {
                // the owner's room rewards: the stand-in keeps no rebates, so none is earned or withdrawn; the room's gift coins are counted
                JSONObject room = rooms.get(in.optString("room_id"));
                if (room == null || !uid.equals(room.optString("creater"))) return refuse("not the room's owner");
                String roomId = room.optString("room_id");
                return ok(new JSONObject().put("total_reward", "0").put("total_rebate", "0").put("day_reward", "0").put("month_reward", "0")
                        .put("last_month_reward", "0").put("get_reward_limit", "0").put("have_get_reward", "0").put("income_list", new JSONArray())
                        .put("cost_money", String.valueOf(giftSums(g -> roomId.equals(g.optString("room_id")) ? roomId : null, 0, Long.MAX_VALUE).getOrDefault(roomId, 0.0).longValue())));
            }
            case "room/RoomCash": return refuse("no reward to withdraw");
            case "room/ClosureUser": {
                // a super admin locks the room (type 3) for a reason (reason: the ban reason's id): only super admins enter it while it is locked
                JSONObject room = rooms.get(in.optString("room_id"));
                if (room == null || me.optInt("is_super") != 1) return refuse("not allowed");
                put(room, "super_lock", new JSONObject().put("type", in.optInt("type")).put("reason", in.optString("reason")).put("admin", uid).put("time", System.currentTimeMillis() / 1000));
                return ok("");
            }
            case "deploy/short_link": {
                // a short link for what is shared (content): kept, under the app's web pages' host
                String code = Integer.toString(nextId++, 36);
                shortLinks.put(code, in.optString("content"));
                return ok("https://" + catalog.optJSONObject("config").optJSONArray("hosts").optString(0) + "/s/" + code);
            }
            case "room/StickRoom": {
                // a super admin puts the room first in the room lists
                JSONObject room = rooms.get(in.optString("room_id"));
                if (room == null || me.optInt("is_super") != 1) return refuse("not allowed");
                put(room, "stick_time", System.currentTimeMillis());
                return ok("");
            }
            case "room/UserStickRoom": {
                // the room put first in the room lists for its times
                JSONObject room = rooms.get(in.optString("room_id"));
                if (room == null) return refuse("no such room");
                put(room, "stick_time", System.currentTimeMillis());
                return ok("");
            }
            case "room_set/room_level": {
                // the room's level page: its time open (ontime), its gifts' value, its members' minutes on its seats (those left and
                // those seated now), the reader's gifts in it (all and today)
                JSONObject room = rooms.get(in.optString("room_id"));
                if (room == null) return refuse("no such room");
                String roomId = room.optString("room_id");
                long onSeats = room.optLong("seat_seconds"), now = System.currentTimeMillis() / 1000;
                JSONObject seated = room.optJSONObject("seated");
                if (seated != null) for (java.util.Iterator<String> keys = seated.keys(); keys.hasNext(); ) onSeats += now - seated.optLong(keys.next());
                double all = giftSums(g -> roomId.equals(g.optString("room_id")) ? roomId : null, 0, Long.MAX_VALUE).getOrDefault(roomId, 0.0);
                Function<JSONObject, String> mine = g -> roomId.equals(g.optString("room_id")) && uid.equals(g.optString("from")) ? uid : null;
                return ok(new JSONObject().put("ontime", String.valueOf(room.optLong("ontime"))).put("createtime", room.optString("createtime"))
                        .put("room_gift_con", String.valueOf((long) all)).put("room_seat_con", String.valueOf(onSeats / 60))
                        .put("total_con", String.valueOf(giftSums(mine, 0, Long.MAX_VALUE).getOrDefault(uid, 0.0).longValue()))
                        .put("daily_con", String.valueOf(giftSums(mine, LocalDate.now(ZoneId.systemDefault()).atStartOfDay(ZoneId.systemDefault()).toEpochSecond(), Long.MAX_VALUE).getOrDefault(uid, 0.0).longValue())));
            }
            case "room_set/get_active_info": {
                // the gift panel's week stars (type 1): the three who got the most gift coins this week, with the week's ranking page;
                // the CP ranking's activity banner (type 2): none is kept
                if (in.optInt("type") != 1) return ok(new JSONObject());
                long week = LocalDate.now(ZoneId.systemDefault()).with(java.time.DayOfWeek.MONDAY).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
                JSONArray stars = new JSONArray();
                for (String star : giftSums(g -> g.optString("to"), week, Long.MAX_VALUE).keySet()) if (stars.length() < 3 && users.containsKey(star)) stars.put(view(users.get(star), me));
                return ok(new JSONObject().put("list", stars).put("url", h5Url() + "/week_star"));
            }
            case "room_set/room_active_style": {
                // the free official supports of room activities: standin.json's activity_supports a week, less those the reader's activities
                // took this week (is_support), until the week's end (Monday, in seconds)
                long week = LocalDate.now(ZoneId.systemDefault()).with(java.time.DayOfWeek.MONDAY).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
                long used = activities.stream().filter(a -> "1".equals(a.optString("is_support")) && a.optJSONObject("create_info") != null && uid.equals(a.optJSONObject("create_info").optString("user_id"))
                        && a.optLong("createtime") >= week).count();
                int perWeek = catalog.getJSONObject("activity_supports").getInt("per_week");
                return ok(new JSONObject().put("support_num", Math.max(0, perWeek - used)).put("support_total", Math.max(0, perWeek - used))
                        .put("support_end_time", String.valueOf(week + 7 * 86400L)));
            }
            case "room_set/room_live_handle": {
                // the room's owner or an admin, in its live mode, stops a member's live (type 1: the member's live record ends) or takes
                // the member's right to go live in the room away (type 2: start_live_new refuses them); live_id is the member's id
                JSONObject room = rooms.get(in.optString("room_id"));
                if (room == null || roleIn(room, uid) < 3) return refuse("not allowed");
                String member = in.optString("live_id");
                if (in.optInt("type") == 2) {
                    liveRevoked.add(room.optString("room_id") + ">" + member);
                    return ok("");
                }
                JSONObject live = null;
                for (JSONObject held : liveRecords.getOrDefault(room.optString("room_id"), List.of())) if (member.equals(held.optString("user_id")) && !held.has("end_time")) live = held;
                if (live == null) return refuse("the member is not live");
                live.put("end_time", String.valueOf(System.currentTimeMillis() / 1000));
                roomLiveNews(room.optString("room_id"), 2, live);
                return ok("");
            }
            case "room_set/room_operate_record":
                return ok(page(new JSONArray(operations.getOrDefault(in.optString("room_id"), List.of()).stream()
                        .filter(r -> r.optInt("type") == in.optInt("type")).collect(java.util.stream.Collectors.toList())), in));
            case "room_set/set_room_number":
            case "index_hurdle/room_banner_apply":
                return ok("");
            case "room_set/room_set": {
                // a super admin recommends a room (type 2; 1 takes it back: the room's is_recommend reads 0 recommended, 1 not) or a family (4; 5 takes it back)
                if (me.optInt("is_super") != 1) return refuse("not a super admin");
                int type = in.optInt("type");
                JSONObject target = type >= 4 ? families.get(in.optString("family_id")) : rooms.get(in.optString("room_id"));
                if (target == null) return refuse("no such room or family");
                put(target, "is_recommend", type >= 4 ? (type == 4 ? 1 : 0) : (type == 2 ? 0 : 1));
                return ok("");
            }
            // the room's certification: its owner asks for it once the room meets the first level's conditions (standin.json's
            // room_cert_levels); it waits for the operators' review (status 1; they pass it with status 2 and a level), kept in
            // the room's room_authenticate_info; a certified room's owner names its support list (certSupports)
            case "room_authenticate/room_approve_info": {
                JSONObject room = rooms.get(in.optString("room_id"));
                return room == null ? refuse("no such room") : ok(certConditions(room, 1));
            }
            case "room_authenticate/room_approve": {
                JSONObject room = rooms.get(in.optString("room_id"));
                if (room == null || !uid.equals(room.optString("creater"))) return refuse("not the room's owner");
                JSONObject ask = certConditions(room, 1);
                if (ask.optInt("is_apply") != 1) return refuse("the room's certification is asked for already");
                if (ask.optInt("now_member_count") < ask.optInt("need_member_count")) return refuse("the room has too few members");
                if (ask.optDouble("total_cost") < ask.optDouble("need_total_cost") || ask.optDouble("thirty_cost") < ask.optDouble("need_thirty_cost")) return refuse("the room's gifts are too few");
                put(room, "room_authenticate_info", new JSONObject().put("level", 0).put("status", 1).put("timestamp", System.currentTimeMillis() / 1000));
                return ok("");
            }
            case "room_authenticate/get_room_rise": {
                // a certified room's owner asks for the next level: it waits for the review (rise_status 1) as the first did
                JSONObject room = rooms.get(in.optString("room_id"));
                if (room == null || !uid.equals(room.optString("creater"))) return refuse("not the room's owner");
                JSONObject cert = room.optJSONObject("room_authenticate_info");
                if (cert == null || cert.optInt("status") != 2) return refuse("the room is not certified");
                JSONObject ask = certConditions(room, cert.optInt("level") + 1);
                if (ask.optInt("is_apply") != 1) return refuse("no next level to ask for");
                if (ask.optInt("now_member_count") < ask.optInt("need_member_count")) return refuse("the room has too few members");
                if (ask.optDouble("total_cost") < ask.optDouble("need_total_cost") || ask.optDouble("thirty_cost") < ask.optDouble("need_thirty_cost")) return refuse("the room's gifts are too few");
                put(cert, "rise_status", 1);
                return ok("");
            }
            case "room_authenticate/room_authenticate_info": {
                JSONObject room = rooms.get(in.optString("room_id"));
                return room == null ? refuse("no such room") : ok(certView(room));
            }
            case "room_authenticate/room_authenticate_edit": {
                // the owner names the support list (add_ids), as many as the level allows
                JSONObject room = rooms.get(in.optString("room_id"));
                if (room == null || !uid.equals(room.optString("creater"))) return refuse("not the room's owner");
                JSONObject cert = room.optJSONObject("room_authenticate_info");
                if (cert == null || cert.optInt("status") != 2) return refuse("the room is not certified");
                Object sent = in.opt("add_ids");
                JSONArray ids = sent instanceof JSONArray ? (JSONArray) sent : new JSONArray(String.valueOf(sent == null ? "[]" : sent));
                if (ids.length() > certLevel(cert.optInt("level")).optInt("admin_num")) return refuse("the support list is full");
                Set<String> named = new LinkedHashSet<>();
                for (int i = 0; i < ids.length(); i++) if (users.containsKey(ids.optString(i))) named.add(ids.optString(i));
                certSupports.put(room.optString("room_id"), named);
                return ok("");
            }
            case "room_authenticate/quit_authenticate_admin": {
                // a supporter leaves the room's support list
                Set<String> named = certSupports.get(in.optString("room_id"));
                if (named == null || !named.remove(uid)) return refuse("not on the support list");
                return ok("");
            }
            case "room_authenticate/quit_authenticate": {
                // the owner gives the certification up: the room is uncertified, its support list gone
                JSONObject room = rooms.get(in.optString("room_id"));
                if (room == null || !uid.equals(room.optString("creater"))) return refuse("not the room's owner");
                if (room.remove("room_authenticate_info") == null) return refuse("the room is not certified");
                certSupports.remove(room.optString("room_id"));
                return ok("");
            }
            // the week's rewards: the stand-in keeps no rebates, so there are none to claim
            case "room_authenticate/get_room_reward": return refuse("no reward to claim this week");
            case "room/setadmin":
            case "room/setmember": {
                // the owner makes a member an admin (setadmin) or a member (setmember add), or takes the role away (dele: an admin stays a member, a member is a guest again)
                JSONObject room = rooms.get(in.optString("room_id"));
                if (room == null || !uid.equals(room.optString("creater"))) return refuse("not allowed");
                String key = in.optString("room_id") + ">" + in.optString("other_id");
                if ("dele".equals(in.optString("operation_type")) && roomRoles.getOrDefault(key, 1) == 3) roomRoles.put(key, 2);
                else if ("dele".equals(in.optString("operation_type"))) roomRoles.remove(key);
                else roomRoles.put(key, "setadmin".equals(op) ? 3 : 2);
                return ok("");
            }
            case "room/tomember": return toMember(in, me);
            case "room/giveuprole":
                roomRoles.remove(in.optString("room_id") + ">" + uid);
                return ok("");
            case "room/BecomeRoomRole":
                if (!roleInvites.remove(in.optString("room_id") + ">" + uid + ">" + in.optString("type"))) return refuse("not invited");
                roomRoles.put(in.optString("room_id") + ">" + uid, in.optInt("type"));
                return ok("");
            case "index_youtube/upload_video": {
                // an owner or admin adds a video link to the room's play list
                JSONObject room = rooms.get(in.optString("room_id"));
                if (room == null || roleIn(room, uid) < 3) return refuse("not allowed");
                roomVideos.computeIfAbsent(room.optString("room_id"), k -> new ArrayList<>()).add(new JSONObject().put("id", String.valueOf(nextId++))
                        .put("video_url", in.optString("video_url")).put("title", in.optString("video_url")).put("user_id", uid));
                return ok("");
            }
            case "index_youtube/video_list":
                return ok(page(new JSONArray(roomVideos.getOrDefault(in.optString("room_id"), List.of())), in));
            case "index_youtube/del_video": {
                JSONObject room = rooms.get(in.optString("room_id"));
                if (room == null || roleIn(room, uid) < 3) return refuse("not allowed");
                roomVideos.getOrDefault(room.optString("room_id"), new ArrayList<>()).removeIf(v -> v.optString("id").equals(in.optString("id")));
                return ok("");
            }
            // a crystal's prize when its countdown ends: the stand-in keeps no crystal prizes, so there is none
            case "crystal/check_reward": return refuse("no prize");
            case "index_youtube/video_operate": {
                // an owner or admin plays a video of the room's play list (type 1: its status 1, the room's video_info, which the
                // video hall lists while it plays), stops it (3) or moves its time (current_time; type 2 leaves it at status 2)
                JSONObject room = rooms.get(in.optString("room_id"));
                if (room == null || roleIn(room, uid) < 3) return refuse("not allowed");
                JSONObject playing = room.optJSONObject("video_info");
                if (in.optInt("type") == 1) {
                    List<JSONObject> videos = roomVideos.getOrDefault(room.optString("room_id"), List.of());
                    JSONObject video = where(new JSONArray(videos), v -> v.optString("id").equals(in.optString("id"))).optJSONObject(0);
                    if (video == null) return refuse("not in the play list");
                    for (JSONObject other : videos) other.put("status", "0");
                    room.put("video_info", playing = video.put("current_time", 0));
                }
                if (playing == null) return refuse("no video playing");
                if (in.optInt("type") == 3) room.remove("video_info");
                if (in.has("current_time")) playing.put("current_time", in.optInt("current_time"));
                playing.put("status", in.optInt("type") == 3 ? "0" : in.optInt("type") == 2 ? "2" : "1");
                return ok("");
            }
            case "index_youtube/video_online_list": {
                // the video hall: the videos playing in rooms, with the room's people online
                JSONArray list = new JSONArray();
                for (JSONObject room : rooms.values()) {
                    JSONObject playing = room.optJSONObject("video_info");
                    if (playing == null) continue;
                    List<String> people = online.getOrDefault(room.optString("room_id"), List.of());
                    JSONArray avatars = new JSONArray();
                    for (String id : people) if (users.containsKey(id)) avatars.put(users.get(id).optString("avatar"));
                    list.put(new JSONObject().put("id", playing.optString("id")).put("room_id", room.optString("room_id")).put("video_id", playing.optString("video_id"))
                            .put("video_url", playing.optString("video_url")).put("title", playing.optString("title")).put("pic", room.optString("room_avatar"))
                            .put("count", people.size()).put("avatar_list", avatars));
                }
                return ok(page(list, in));
            }
            case "index_youtube/del_hot_video": {
                // a super admin takes a hot video off: out of its room's list, and stopped if it plays
                if (me.optInt("is_super") != 1) return refuse("not allowed");
                for (JSONObject room : rooms.values()) {
                    List<JSONObject> videos = roomVideos.getOrDefault(room.optString("room_id"), new ArrayList<>());
                    boolean held = videos.stream().anyMatch(v -> v.optString("id").equals(in.optString("id")));
                    JSONObject playing = room.optJSONObject("video_info");
                    if (!held && (playing == null || !playing.optString("id").equals(in.optString("id")))) continue;
                    videos.removeIf(v -> v.optString("id").equals(in.optString("id")));
                    if (playing != null && playing.optString("id").equals(in.optString("id"))) room.remove("video_info");
                    return ok("");
                }
                return refuse("no such video");
            }
            case "crystal/crystal_info": {
                // the room's five crystals as its crystal page reads them: each one's size counted from the first and the room's gift
                // coins so far; a filled one shows the room's three biggest givers (no prizes kept)
                String roomId = in.optString("room_id");
                JSONArray sizes = catalog.getJSONObject("crystal").getJSONArray("sizes");
                double coins = giftSums(g -> roomId.equals(g.optString("room_id")) ? roomId : null, 0, Long.MAX_VALUE).getOrDefault(roomId, 0.0);
                List<String> givers = new ArrayList<>(giftSums(g -> roomId.equals(g.optString("room_id")) ? g.optString("from") : null, 0, Long.MAX_VALUE).keySet());
                JSONArray crystals = new JSONArray();
                long total = 0;
                for (int i = 0; i < sizes.length(); i++) {
                    total += sizes.getLong(i);
                    JSONArray top = new JSONArray();
                    for (String giver : givers.subList(0, coins >= total ? Math.min(3, givers.size()) : 0)) top.put(view(users.get(giver), me).put("user_name", users.get(giver).optString("nickname")));
                    crystals.put(new JSONObject().put("crystal_type", i + 1).put("crystal_current_count", (long) coins).put("crystal_total_count", total)
                            .put("top_user_info", top).put("prize_info", new JSONArray()));
                }
                return ok(crystals);
            }
            case "room/followroom": {
                String key = uid + ">" + in.optString("room_id");
                if ("2".equals(in.optString("type"))) roomFollows.remove(key); else roomFollows.add(key);
                return ok("");
            }
            case "room/gatherUser": {
                // a gather from the room (type 1 to the sender's fans, 2 to the room's members, 3 to the family), kept for the squares
                JSONObject room = rooms.get(in.optString("room_id"));
                if (room == null) return refuse("no such room");
                JSONObject gather = view(me, me).put("id", String.valueOf(nextId++)).put("type", in.optInt("type")).put("content", in.optString("content"))
                        .put("room_id", room.optString("room_id")).put("room_number", room.optString("room_number")).put("text_room", room.optString("text_room"))
                        .put("password", room.optString("password")).put("create_time", String.valueOf(System.currentTimeMillis() / 1000));
                gathers.add(0, gather);
                return ok("");
            }
            case "room/gathertrumpet": {
                // a broadcast from the room with a broadcast card of the sender's backpack (prop_id): the card is used up and the
                // broadcast kept, newest first, in the shape of the broadcast lists (BroadcastBean)
                JSONObject room = rooms.get(in.optString("room_id"));
                if (room == null) return refuse("no such room");
                if (in.optString("content").trim().isEmpty()) return refuse("write the broadcast");
                if (!in.optString("prop_id").isEmpty()) {
                    JSONObject card = where(backpackOf(uid), b -> b.optString("prop_id").equals(in.optString("prop_id")) && b.optInt("number") > 0).optJSONObject(0);
                    if (card == null) return refuse("no broadcast card in the backpack");
                    card.put("number", String.valueOf(card.optInt("number") - 1));
                }
                broadcasts.add(0, view(me, me).put("id", String.valueOf(nextId++)).put("content", in.optString("content"))
                        .put("room_id", room.optString("room_id")).put("room_number", room.optString("room_number")).put("text_room", room.optString("text_room"))
                        .put("password", room.optString("password")).put("create_time", String.valueOf(System.currentTimeMillis() / 1000)));
                return ok("");
            }
            case "index_find/convene_list": {
                // the gathers of a square that reach the reader: from those they follow (1), rooms they hold a role in (2), their family (3)
                int type = in.optInt("type", 1);
                JSONArray list = new JSONArray();
                for (JSONObject gather : gathers) {
                    String from = gather.optString("user_id");
                    boolean reaches = from.equals(uid) || type == 1 && follows.contains(uid + ">" + from)
                            || type == 2 && roomRoles.containsKey(gather.optString("room_id") + ">" + uid)
                            || type == 3 && !familyIdOf(me).isEmpty() && me.optString("family_id").equals(users.get(from).optString("family_id"));
                    if (gather.optInt("type") == type && (reaches || "1".equals(in.optString("is_all")))) list.put(gather);
                }
                return ok(page(list, in));
            }
            case "index_find/delete_convene":
                // a super admin takes a gather off the squares
                if (me.optInt("is_super") != 1) return refuse("not allowed");
                gathers.removeIf(g -> g.optString("id").equals(in.optString("id")));
                return ok("");
            // the room's daily tasks (standin.json's room_tasks): each star's tasks counted from the room's day (status 0 under way,
            // 1 done, 2 its gold claimed by the owner today); yesterday's stars are those claimed yesterday
            case "room_task/room_task_list": {
                JSONObject room = rooms.get(in.optString("room_id"));
                if (room == null) return refuse("no such room");
                JSONArray stars = new JSONArray();
                for (int i = 0; i < catalog.getJSONObject("room_tasks").getJSONArray("stars").length(); i++) stars.put(roomStar(room, i + 1));
                String yesterday = LocalDate.now(ZoneId.systemDefault()).minusDays(1).toString();
                long claimed = tasksDone.stream().filter(d -> d.startsWith("room_task>" + room.optString("room_id") + ">") && d.endsWith(">" + yesterday)).count();
                return ok(new JSONObject().put("room_task_list", stars).put("task_info", new JSONObject().put("yesterday_star", claimed)));
            }
            case "room_task/get_task_config": {
                JSONObject star = where(catalog.getJSONObject("room_tasks").getJSONArray("stars"), t -> t.optInt("star") == in.optInt("star")).optJSONObject(0);
                return star == null ? refuse("no such star") : ok(new JSONObject().put("config_data", String.valueOf(star.optInt("reward_gold"))));
            }
            case "room_task/get_task_reward": {
                JSONObject room = rooms.get(in.optString("room_id"));
                if (room == null || !uid.equals(room.optString("creater"))) return refuse("not the room's owner");
                JSONObject star = roomStar(room, in.optInt("star"));
                if (star.optInt("status") != 1) return refuse(star.optInt("status") == 2 ? "claimed already" : "the star's tasks are not done");
                int gold = catalog.getJSONObject("room_tasks").getJSONArray("stars").getJSONObject(in.optInt("star") - 1).optInt("reward_gold");
                tasksDone.add("room_task>" + room.optString("room_id") + ">" + in.optInt("star") + ">" + LocalDate.now(ZoneId.systemDefault()));
                put(me, "credit1", me.optDouble("credit1") + gold);
                bill(uid, "pay", gold, true, 0, "Room task", "");
                return ok("");
            }
            case "room_task/create_active": return createActive(in, me);
            case "room_task/new_active_list":
                // type 2: the activities the user subscribed to
                return ok(page(activities(in.optString("room_id"), "2".equals(in.optString("type")) ? uid : ""), in));
            // a super admin takes an activity off the discover page's recommendation
            case "room_task/edit_active":
                if (me.optInt("is_super") != 1) return refuse("not a super admin");
                if (activities.stream().noneMatch(a -> a.optString("id").equals(in.optString("active_id")))) return refuse("no such activity");
                activitiesUnrecommended.add(in.optString("active_id"));
                return ok("");
            case "index_active_rank/active_delete":
                // an activity taken back by its room's owner (or a super admin)
                if (!activities.removeIf(a -> a.optString("id").equals(in.optString("active_id")) && (uid.equals(a.optString("creater")) || me.optInt("is_super") == 1))) return refuse("not your activity");
                return ok("");
            case "room_task/follow_active":
            case "index_active_rank/share_active":
                // a share of an activity (to the square), counted for its page and its sharers' list
                activityShares.merge(in.optString("active_id") + ">" + uid, Math.max(1, in.optInt("number", 1)), Integer::sum);
                return ok("");
            case "index_active_rank/active_user_list": {
                // the activity's people as its page lists them: its creator (type 0), subscribers (1), then sharers (2, the most shares first)
                String activeId = in.optString("active_id");
                JSONArray people = new JSONArray();
                for (JSONObject active : activities) if (active.optString("id").equals(activeId)) people.put(view(users.get(active.optString("creater")), me).put("type", 0));
                for (String follow : activityFollows) if (follow.endsWith(">" + activeId)) people.put(view(users.get(follow.substring(0, follow.indexOf('>'))), me).put("type", 1));
                List<Map.Entry<String, Integer>> shared = new ArrayList<>();
                for (Map.Entry<String, Integer> share : activityShares.entrySet()) if (share.getKey().startsWith(activeId + ">")) shared.add(share);
                shared.sort((a, b) -> b.getValue() - a.getValue());
                for (Map.Entry<String, Integer> share : shared) people.put(view(users.get(share.getKey().substring(share.getKey().indexOf('>') + 1)), me).put("type", 2).put("number", share.getValue()));
                return ok(page(people, in));
            }
            case "index_active_rank/follow_active": {
                String key = uid + ">" + in.optString("active_id");
                if ("2".equals(in.optString("type"))) activityFollows.remove(key); else activityFollows.add(key);
                return ok("");
            }
            // a week's support reward: the stand-in keeps no rebates, so there is none to claim
            case "room_support/get_support_reward": return refuse("no reward to claim this week");
            case "room_support/active_info": {
                // an activity's page: the reader's subscription, its subscribers, and the gifts given in its room while it ran (con_list)
                JSONObject active = null;
                JSONArray all = activities("", "");
                for (int i = 0; i < all.length(); i++) if (all.getJSONObject(i).optString("id").equals(in.optString("active_id"))) active = all.getJSONObject(i);
                if (active == null) return refuse("no such activity");
                String roomId = active.optString("room_id"), id = active.optString("id");
                Map<String, Double> given = giftSums(g -> roomId.equals(g.optString("room_id")) ? g.optString("from") : null, active.optLong("start_time"), active.optLong("end_time") + 1);
                JSONArray givers = new JSONArray();
                double total = 0;
                for (Map.Entry<String, Double> sum : given.entrySet()) {
                    givers.put(view(users.get(sum.getKey()), me).put("value", sum.getValue()));
                    total += sum.getValue();
                }
                int subscribers = (int) activityFollows.stream().filter(f -> f.endsWith(">" + id)).count();
                int shares = activityShares.entrySet().stream().filter(e -> e.getKey().startsWith(id + ">")).mapToInt(Map.Entry::getValue).sum();
                return ok(active.put("is_follow", activityFollows.contains(uid + ">" + id) ? 1 : 0).put("number", subscribers).put("con_list", givers)
                        .put("count", givers.length()).put("total_gold", String.valueOf((long) total)).put("description", active.optString("desc", active.optString("content")))
                        .put("support_info", new JSONArray()).put("share_number", shares));
            }
            case "room/UserAuth": {
                // the member's role in the room (the room info's user_type)
                JSONObject room = rooms.get(in.optString("room_id"));
                return room == null ? refuse("no such room") : ok(roleIn(room, in.optString("other_id")));
            }
            case "pk/start_pk": return in.optString("accepter_id").isEmpty() ? giftPk(in) : startPk(in, me);
            case "pk/end_pk": {
                // a room PK (room against room) is ended by the owner of one of its rooms; else the gift PK's
                JSONObject running = roomPks.get(in.optString("pk_id"));
                JSONObject room = rooms.get(in.optString("room_id"));
                if (running == null) return pks.containsKey(in.optString("pk_id")) ? ok(pks.get(in.optString("pk_id"))) : refuse("no such pk");
                if (running.optInt("status") != 1 || room == null || !id(me).equals(room.optString("creater"))
                        || !(pkRoom(running, "left_info").equals(room.optString("room_id")) || pkRoom(running, "right_info").equals(room.optString("room_id")))) return refuse("not a running PK of the room");
                endRoomPk(running, room, me);
                return ok("");
            }
            case "pk/query_result": return pks.containsKey(in.optString("pk_id")) ? ok(new JSONObject()) : refuse("no such pk");
            // the room PK (room against room): two rooms asking for a match are paired; an invitation, its answer
            case "pk/start_match": return startMatch(in, me);
            case "pk/cancel_match": {
                JSONObject pk = waitingPkOf(in.optString("room_id"));
                if (pk == null || !pkMatching.remove(in.optString("pk_id"))) return refuse("no such match");
                return dropIfIdle(pk);
            }
            case "pk/invite_pk": return invitePk(in, me);
            case "pk/cancel_invite_pk": {
                // the invited room's owner is told to close the invitation (13, its sender)
                if (!pkInvites.remove(in.optString("room_id") + ">" + in.optString("target_id"))) return refuse("no such invitation");
                JSONObject room = rooms.get(in.optString("target_id"));
                pkMessage(peer -> peer.user.equals(room.optString("creater")), 13, new JSONObject().put("send_id", uid));
                return dropIfIdle(waitingPkOf(in.optString("room_id")));
            }
            case "pk/accept_pk":
                // the inviting room's waiting PK takes the accepting room as its other side
                if (!pkInvites.contains(in.optString("target_id") + ">" + in.optString("room_id"))) return new Reply(615, "the invitation has ended", "");
                return joinPk(waitingPkOf(in.optString("target_id")), rooms.get(in.optString("room_id")));
            case "pk/refuse_pk":
                if (!pkInvites.remove(in.optString("target_id") + ">" + in.optString("room_id"))) return refuse("no such invitation");
                return dropIfIdle(waitingPkOf(in.optString("target_id")));
            case "pk/pk_recommend": return ok(pkRecommend(in.optString("room_id"), uid));
            case "vote/start_vote": return startVote(in, me);
            case "vote/check_vote": {
                JSONObject running = voteOf(in.optString("room_id"));
                return ok(new JSONObject().put("vote", running == null ? JSONObject.NULL : voteView(running)));
            }
            case "vote/room_vote_history": {
                JSONArray list = new JSONArray();
                for (JSONObject vote : votes) if (vote.optString("room_id").equals(in.optString("room_id"))) list.put(0, voteView(vote));
                return ok(page(list, in));
            }
            case "vote/room_vote_list": {
                for (JSONObject vote : votes) if (vote.optString("id").equals(in.optString("id"))) return ok(voteView(vote));
                return refuse("no such vote");
            }
            case "vote/end_vote": {
                JSONObject running = voteOf(in.optString("room_id"));
                if (running == null || !running.optString("id").equals(in.optString("id"))) return refuse("no such vote");
                running.put("status", 2).put("end_time", String.valueOf(System.currentTimeMillis() / 1000));
                rooms.get(in.optString("room_id")).remove("vote");
                pushVote(running);
                return ok("");
            }
            case "charm/start_active": return startCharm(in, me);
            case "charm/active_info": return charms.containsKey(in.optString("active_id")) ? ok(charmView(charms.get(in.optString("active_id")))) : refuse("no such calculation");
            case "charm/end_active": return endCharm(in, me);
            case "charm/user_supporter": {
                // who gave the member (other_id) gifts in the calculation, the most first (cost_value), what the member got (total_golds) and the top's charm
                JSONObject charm = charms.get(in.optString("active_id"));
                if (charm == null) return refuse("no such calculation");
                Map<String, Double> got = new HashMap<>(), gave = new HashMap<>();
                for (JSONObject sent : giftLog) {
                    if (!sent.optString("room_id").equals(charm.optString("room_id")) || sent.optLong("time") < charm.optLong("start") || sent.optLong("time") > charm.optLong("end")) continue;
                    got.merge(sent.optString("to"), sent.optDouble("value"), Double::sum);
                    if (sent.optString("to").equals(in.optString("other_id"))) gave.merge(sent.optString("from"), sent.optDouble("value"), Double::sum);
                }
                List<JSONObject> supporters = new ArrayList<>();
                for (Map.Entry<String, Double> giver : gave.entrySet()) supporters.add(view(users.get(giver.getKey()), me).put("cost_value", giver.getValue()));
                supporters.sort((a, b) -> Double.compare(b.optDouble("cost_value"), a.optDouble("cost_value")));
                return ok(new JSONObject().put("supporters", page(new JSONArray(supporters), in))
                        .put("total_golds", got.getOrDefault(in.optString("other_id"), 0.0).intValue())
                        .put("top_charm", String.valueOf((long) got.values().stream().mapToDouble(Double::doubleValue).max().orElse(0))));
            }
            // room games and tools
            case "deploy/get_hot_game": return ok(catalog.getJSONArray("room_games"));
            case "find/game_rank": return ok(page(gameRooms(in.optInt("type")), in));
            case "find/game_number": return ok(gameNumbers());
            case "game/game_rank": return ok(gameRank(in, uid));
            case "fist/game_list":
            case "fist/newlist":
            case "pk/pk_list":
                return ok(gameGifts(1));
            case "room_game/box_gift_list": {
                JSONObject box = new JSONObject();
                box.put("gift_list", gameGifts(1));
                box.put("round_list", new JSONArray());
                box.put("rank_list", new JSONObject());
                return ok(box);
            }
            case "room_game/open_box": {
                // a draw costs the box's price (1 the silver box, 2 the luxury one) for each gift drawn
                Reply paid = pay(me, catalog.getJSONObject("lucky_box").optDouble(in.optString("type", "1")) * Math.max(1, in.optInt("count", 1)));
                return paid.status == 200 ? openBox(in.optInt("count", 1)) : paid;
            }
            case "room_game/fruit_game": {
                if (fruitClock == null) fruitClock = daemon("stand-in fruit rounds", this::fruitRounds);
                return fruitRound(me);
            }
            case "room_game/fruit_bet": {
                Reply paid = pay(me, in.optDouble("money"));
                if (paid.status == 200) fruitBets.add(new JSONObject().put("turn_id", in.optString("id")).put("user_id", uid).put("type", in.optString("type")).put("gold", in.optLong("money")));
                return paid;
            }
            case "room_game/bet_record": return ok(page(fruitRecords(uid), in));
            case "room_game/fruit_bet_repeat": return fruitRepeat(in.optString("id"), me);
            case "room_game/fruit_rank": return ok(page(winners(fruitWins(), "nickname"), in));
            case "room_game/fruit_result": {
                // a round's result once it is drawn (type 2): the fruit, its winners (most won first), what the reader won and their balance
                String turn = in.optString("id");
                // (a round without bets draws nothing)
                String won = turn.matches("f-\\d+") && fruitBets.stream().anyMatch(b -> b.optString("turn_id").equals(turn)) ? fruitDrawn(turn) : null;
                if (won == null) return refuse("the round is not over");
                long mine = 0;
                List<JSONObject> winners = new ArrayList<>();
                for (JSONObject bet : fruitBets) {
                    if (!bet.optString("turn_id").equals(turn) || !bet.optString("type").equals(won)) continue;
                    long gold = bet.optLong("gold") * catalog.getJSONObject("fruit_rates").optLong(won);
                    if (bet.optString("user_id").equals(uid)) mine += gold;
                    JSONObject user = users.get(bet.optString("user_id"));
                    winners.add(new JSONObject().put("user_id", id(user)).put("nickname", user.optString("nickname")).put("avatar", user.optString("avatar")).put("win_gold", String.valueOf(gold)));
                }
                winners.sort((a, b) -> Long.compare(b.optLong("win_gold"), a.optLong("win_gold")));
                return ok(new JSONObject().put("type", 2).put("turn_id", turn).put("round", String.valueOf(Long.parseLong(turn.substring(2)) % 1000))
                        .put("win_type", won).put("list", new JSONArray(winners)).put("my_gold", mine).put("credit", me.optDouble("credit1")));
            }
            case "game/foodie_game": return foodieGame(me);
            case "game/foodie_bet": return foodieBet(in, me);
            case "game/foodie_bet_repeat": return foodieRepeat(in, me);
            case "game/bet_record": return ok(page(foodieRecords(uid), in));
            case "game/foodie_rank": return ok(new JSONObject().put("list", page(winners(foodieWins(), "nick_name"), in)));
            case "game/game_luck_info": return ok(luck(me));
            case "game/game_luck_get": {
                // the next level's draw once the gold bet reaches it: one of the prizes at random, paid at once
                JSONObject luck = luck(me);
                JSONArray levels = luck.getJSONArray("level_info"), prizes = luck.getJSONArray("price_list");
                int level = in.optInt("level");
                if (level != luck.getInt("get_level") + 1 || level > levels.length() || luck.getLong("bet_gold") < levels.getLong(level - 1)) return refuse("not enough gold bet for this level");
                String prize = prizes.getString((int) (Math.random() * prizes.length()));
                me.put("game_luck_level", level).put("credit1", me.optDouble("credit1") + Double.parseDouble(prize));
                return ok(prize);
            }
            case "game/foodie_result": return foodieResult(in.optString("game_id"), me);
            case "fist/startfist": return startFist(in, me);
            case "fist/message_list": {
                JSONArray open = new JSONArray();
                for (JSONObject game : fists.values()) if (game.optString("room_id").equals(in.optString("room_id"))) open.put(copy(game));
                for (int i = 0; i < open.length(); i++) open.getJSONObject(i).remove("tip");
                return ok(open);
            }
            case "fist/endfist": return endFist(in, me);
            case "fist/fist_dynamic": return ok(page(where(new JSONArray(fistEvents), e -> e.optString("room_id").equals(in.optString("room_id"))), in));
            case "fist/start_game": return startTurntable(in, me);
            case "fist/join_game":
            case "fist/result_game":
            case "fist/cancel_game": return turntable(op, in.optString("game_id"), me);
            case "game_wheel/create_game": return createWheel(in, me);
            case "game_wheel/edit_game": return editWheel(in, me);
            case "game_wheel/start_game": return startWheel(in, me);
            case "red_package/create_treasure": return createTreasure(in, me);
            case "red_package/beforehand_receive": return claimTreasure(in.optString("id"), me);
            case "red_package/open_treasure": return openTreasure(in.optString("id"), me);
            case "red_package/send_package": {
                // a treasure card of the backpack (its gold and count as the app sends them): taken from the backpack, the treasure is
                // made as create_treasure makes one, its gold coming with the card
                JSONObject item = propIn(uid, in);
                if (item == null) return refuse("not in the backpack");
                if (!rooms.containsKey(in.optString("room_id"))) return refuse("no such room");
                put(item, "number", String.valueOf(item.optInt("number") - 1));
                me.put("credit1", me.optDouble("credit1") + in.optInt("gold"));
                return createTreasure(new JSONObject().put("room_id", in.optString("room_id")).put("number", in.optInt("gold"))
                        .put("password", in.optInt("number")).put("type", in.optInt("type")), me);
            }
            case "red_package/receive_list": {
                // who claimed what (the box asks for its first page as "amount"; one page holds all of a treasure's claims)
                JSONObject treasure = treasures.get(in.optString("id"));
                if (treasure == null) return refuse("no such treasure");
                JSONArray claims = in.optInt("amount", 1) > 1 ? new JSONArray() : treasure.getJSONArray("claims");
                return ok(new JSONObject().put("send_id", in.optString("id")).put("total", treasure.getJSONArray("claims").length()).put("list", claims));
            }
            case "find/find_game": return findGame(in, me);
            // the home's "join now": a room whose game of this type is gathering, else the busiest room not the user's
            case "game_list/rand_room": {
                for (JSONObject game : games.values()) if (game.optInt("status") == 0 && game.optInt("game_type") == in.optInt("type") && rooms.containsKey(game.optString("room_id"))) return ok(roomView(rooms.get(game.optString("room_id"))));
                JSONArray others = busiestFirst(roomsWhere(r -> !uid.equals(r.optString("creater")), me));
                return others.length() == 0 ? refuse("no room to join") : ok(others.get(0));
            }
            // a match: the busiest room not the user's to go to, the rooms with people in them (with their owners) and the people in rooms
            case "find/user_mactch": {
                JSONArray busy = busiestFirst(roomsWhere(r -> !online.getOrDefault(r.optString("room_id"), List.of()).isEmpty(), me));
                JSONArray roomList = new JSONArray(), userList = new JSONArray();
                String to = "";
                for (int i = 0; i < busy.length(); i++) {
                    JSONObject room = busy.getJSONObject(i), owner = users.get(room.optString("creater"));
                    if (to.isEmpty() && !uid.equals(room.optString("creater"))) to = room.optString("room_id");
                    roomList.put(new JSONObject().put("room_id", room.optString("room_id")).put("room_avatar", room.optString("room_avatar"))
                            .put("user_id", room.optString("creater")).put("avatar", owner == null ? "" : owner.optString("avatar")));
                    for (String who : online.get(room.optString("room_id"))) {
                        if (users.containsKey(who) && !who.equals(uid)) userList.put(new JSONObject().put("room_id", room.optString("room_id")).put("room_avatar", room.optString("room_avatar"))
                                .put("user_id", who).put("avatar", users.get(who).optString("avatar")));
                    }
                }
                return ok(new JSONObject().put("room_id", to).put("room_list", roomList).put("user_list", userList));
            }
            // the people in rooms now: each room once, with the face of someone in it
            case "find/new_page": {
                JSONArray inRooms = new JSONArray();
                for (Map.Entry<String, List<String>> room : online.entrySet()) {
                    for (String who : room.getValue()) {
                        if (!users.containsKey(who) || users.get(who).optString("avatar").isEmpty()) continue;
                        inRooms.put(new JSONObject().put("room_id", room.getKey()).put("online_avatar", users.get(who).optString("avatar")));
                        break;
                    }
                }
                return ok(new JSONObject().put("online_list", page(inRooms, in)));
            }
            case "find/idle_match": {
                // a room whose owner sits in it alone, not the reader's, recommended to the reader (GatherBroadcastMessage); else none
                for (JSONObject room : rooms.values()) {
                    JSONObject owner = users.get(room.optString("creater"));
                    if (owner == null || id(owner).equals(uid) || !online.getOrDefault(room.optString("room_id"), List.of()).equals(List.of(id(owner)))) continue;
                    return ok(new JSONObject().put("room_id", room.optString("room_id")).put("room_name", room.optString("room_name")).put("room_avatar", room.optString("room_avatar"))
                            .put("room_number", room.optString("room_number")).put("online_number", "1").put("user_id", id(owner)).put("user_no", owner.optString("user_no"))
                            .put("user_name", owner.optString("nickname")).put("avatar", owner.optString("avatar")).put("sex", owner.optInt("sex")));
                }
                return ok(new JSONObject());
            }
            case "find/invite_game": {
                // a gathering invitation of the player's room game: one of the day's invitations (the create reply's invite_number)
                if (invitesLeft(uid) <= 0) return refuse("no invitations left today");
                gameInvites.merge(uid + ">" + today(), 1, Integer::sum);
                return ok("");
            }
            case "sheep/match_confirm":
            case "snake/match_confirm": return createMatch(name, me);
            case "sheep/sheep_accept":
            case "snake/sheep_accept": return acceptMatch(in.optString("match_id"), me);
            case "sheep/sheep_match":
            case "snake/sheep_match": return randomMatch(name, me);
            case "sheep/match_robot":
            case "snake/match_robot": {
                // no one came for the creator's match: the stand-in's robot player joins it, as a player does (the creator is told)
                JSONObject match = matches.get(in.optString("match_id"));
                if (match == null || !uid.equals(match.optString("creator_id")) || !match.optString("acceptor_id").isEmpty()) return new Reply(615, "the invite has ended", "");
                if (!accounts.containsKey("robot")) put(users.get(register("robot", UUID.randomUUID().toString())), "nickname", "Robot");
                return acceptMatch(match.optString("match_id"), users.get(accounts.get("robot")));
            }
            case "room_lottery/lottery_create": return createLottery(in);
            case "room_lottery/lottery_list": {
                // who joined the room's lottery: each sender of its gift in the room since it began, with how many they sent (most first)
                JSONObject lottery = null;
                for (JSONObject room : rooms.values()) {
                    JSONObject running = room.optJSONObject("lottery_info");
                    if (running != null && running.optString("id").equals(in.optString("id"))) lottery = running;
                }
                if (lottery == null) return refuse("no such lottery");
                Map<String, Integer> sent = new HashMap<>();
                for (JSONObject gift : giftLog) {
                    if (gift.optString("room_id").equals(lottery.optString("room_id")) && gift.optString("gift_id").equals(lottery.optString("gift_id"))
                            && gift.optLong("time") >= lottery.optLong("create_time")) sent.merge(gift.optString("from"), gift.optInt("number", 1), Integer::sum);
                }
                List<JSONObject> joined = new ArrayList<>();
                for (Map.Entry<String, Integer> e : sent.entrySet()) {
                    JSONObject user = users.get(e.getKey());
                    joined.add(new JSONObject().put("user_id", e.getKey()).put("nickname", user.optString("nickname")).put("user_no", user.optString("user_no"))
                            .put("avatar", user.optString("avatar")).put("number", e.getValue()));
                }
                joined.sort((x, y) -> y.optInt("number") - x.optInt("number"));
                String giftId = lottery.optString("gift_id");
                JSONObject gift = where(catalog.getJSONArray("gifts"), g -> g.optString("id").equals(giftId)).optJSONObject(0);
                return ok(copy(lottery).put("count", joined.size()).put("number", sent.values().stream().mapToInt(Integer::intValue).sum())
                        .put("gift_thumb", gift == null ? "" : gift.optString("thumb")).put("list", page(new JSONArray(joined), in)));
            }
            case "room/reallist": {
                // of the ids the room's screen holds (onlinelist, a JSON array), those really in the room
                List<String> inRoom = online.getOrDefault(in.optString("room_id"), List.of());
                JSONArray asked = new JSONArray(in.optString("onlinelist", "[]").isEmpty() ? "[]" : in.optString("onlinelist", "[]"));
                Set<String> ids = new HashSet<>();
                for (int i = 0; i < asked.length(); i++) if (inRoom.contains(asked.optString(i))) ids.add(asked.optString(i));
                return ok(new JSONObject().put("list", usersWhere(u -> ids.contains(id(u)), me)));
            }
            case "room/onlinelist":
                return ok(page(usersWhere(u -> online.getOrDefault(in.optString("room_id"), List.of()).contains(id(u)), me), in));
            case "room/memberlist":
            case "room/newmemberlist": {
                // the room's role holders (4 its owner, 3 admins, 2 members; newmemberlist those of the role asked), each with its user_type
                JSONObject room = rooms.get(in.optString("room_id"));
                if (room == null) return refuse("no such room");
                JSONArray holders = usersWhere(u -> roleIn(room, id(u)) >= 2 && roleIn(room, id(u)) <= 4
                        && ("memberlist".equals(op) || in.optInt("type") == roleIn(room, id(u))), me);
                for (int i = 0; i < holders.length(); i++) holders.getJSONObject(i).put("user_type", roleIn(room, id(holders.getJSONObject(i))));
                return ok(page(holders, in));
            }
            // the app's report of a new account (once, after its first start), kept on the account
            case "index_collect_room/invite_new_user": put(me, "new_user_reported", 1); return ok("");
            case "index_collect_room/get_count": {
                // how many a gather reaches (the square's hint): the user's fans (type 3), the room's members (1), the family's members (2)
                String id = in.optString("input_id");
                long count = "3".equals(in.optString("type")) ? follows.stream().filter(f -> f.endsWith(">" + id)).count()
                        : "1".equals(in.optString("type")) ? roomRoles.keySet().stream().filter(k -> k.startsWith(id + ">")).count()
                        : users.values().stream().filter(u -> !id.isEmpty() && id.equals(u.optString("family_id"))).count();
                return ok(String.valueOf(count));
            }
            case "index_collect_room/my_room_info":
            case "index_collect_room/my_room": {
                String owner = in.optString("other_id").isEmpty() ? uid : in.optString("other_id");
                return ok(roomsWhere(r -> owner.equals(r.optString("creater")), me));
            }
            case "index_collect_room/recently_room": {
                // the rooms entered, the last entered first; each row's recently_id (its room's id) is what delete_recently takes
                JSONArray seen = new JSONArray();
                for (String roomId : recent.getOrDefault(uid, List.of())) if (rooms.containsKey(roomId)) seen.put(roomView(rooms.get(roomId)).put("recently_id", roomId));
                return ok(page(seen, in));
            }
            case "index_collect_room/follow_room":
                // the rooms the user follows (room/followroom; the list offers to unfollow each)
                return ok(page(roomsWhere(r -> roomFollows.contains(uid + ">" + r.optString("room_id")), me), in));
            case "index_collect_room/join_room":
                // the rooms the user holds a role in (member, admin)
                return ok(page(roomsWhere(r -> roomRoles.containsKey(r.optString("room_id") + ">" + uid), me), in));
            case "index_collect_room/room_collect":
                // the followed rooms (as follow_room lists them; paged by room_page)
                return ok(page(roomsWhere(r -> roomFollows.contains(uid + ">" + r.optString("room_id")), me), in));
            case "index_collect_room/room_member":
                // the rooms the user holds a role in (as join_room lists them)
                return ok(page(roomsWhere(r -> roomRoles.containsKey(r.optString("room_id") + ">" + uid), me), in));
            case "index_collect_room/help_room": {
                // rooms that need people: those with someone in them, the emptiest first
                List<JSONObject> needing = new ArrayList<>();
                JSONArray open = roomsWhere(r -> !online.getOrDefault(r.optString("room_id"), List.of()).isEmpty(), me);
                for (int i = 0; i < open.length(); i++) needing.add(open.getJSONObject(i));
                needing.sort((a, b) -> online.get(a.optString("room_id")).size() - online.get(b.optString("room_id")).size());
                return ok(page(new JSONArray(needing), in));
            }
            case "index_collect_room/game_room": {
                // the rooms where a room game is being played or gathered, the latest game first
                LinkedHashSet<String> playing = new LinkedHashSet<>();
                List<JSONObject> all = new ArrayList<>(games.values());
                for (int i = all.size() - 1; i >= 0; i--) if (all.get(i).optInt("status") <= 1) playing.add(all.get(i).optString("room_id"));
                JSONArray found = new JSONArray();
                for (String roomId : playing) if (rooms.containsKey(roomId)) found.put(roomView(rooms.get(roomId)));
                return ok(page(found, in));
            }
            case "index_collect_room/new_user_recommend_room": {
                // a new user's room to enter: the busiest room not theirs, none when there is none
                JSONArray others = busiestFirst(roomsWhere(r -> !uid.equals(r.optString("creater")), me));
                return others.length() == 0 ? refuse("no room to recommend") : ok(others.get(0));
            }
            case "index_collect_room/delete_recently":
                // a room taken off the account's recently entered list
                recent.getOrDefault(uid, new ArrayList<>()).remove(in.optString("recently_id"));
                return ok("");
            case "index_collect_room/my_recommend_room":
                // rooms for the mine tab to recommend: not the account's, not followed or held, not entered lately; the busiest first
                return ok(busiestFirst(roomsWhere(r -> !uid.equals(r.optString("creater")) && !roomFollows.contains(uid + ">" + r.optString("room_id"))
                        && !roomRoles.containsKey(r.optString("room_id") + ">" + uid) && !recent.getOrDefault(uid, List.of()).contains(r.optString("room_id")), me)));
            case "index_collect_room/room_attention": {
                // "join all" of the recommended rooms: each one followed
                JSONArray ids = in.optJSONArray("rooms") == null ? new JSONArray() : in.optJSONArray("rooms");
                for (int i = 0; i < ids.length(); i++) if (rooms.containsKey(ids.optString(i))) roomFollows.add(uid + ">" + ids.optString(i));
                return ok("");
            }
            case "index_collect_room/my_follow_list": {
                // the people the account follows who are in a room now: where, and their face
                JSONArray inRooms = new JSONArray();
                for (Map.Entry<String, List<String>> room : online.entrySet()) {
                    for (String who : room.getValue()) {
                        if (follows.contains(uid + ">" + who) && users.containsKey(who)) inRooms.put(new JSONObject().put("room_id", room.getKey()).put("avatar", users.get(who).optString("avatar")).put("sex", users.get(who).optInt("sex")));
                    }
                }
                return ok(inRooms);
            }
            case "index_collect_room/part_room": {
                // a profile's rooms where its owner holds a role: type 1 member (role 2), 2 admin (role 3)
                String who = in.optString("other_id").isEmpty() ? uid : in.optString("other_id");
                int role = in.optInt("type") == 2 ? 3 : 2;
                return ok(page(roomsWhere(r -> roomRoles.getOrDefault(r.optString("room_id") + ">" + who, 0) == role, me), in));
            }
            case "index_find/tag":
                // the rooms carrying the tag (its id, as room/setroominfo's room_tag set it)
                return ok(page(roomsWhere(r -> !in.optString("tag_type").isEmpty() && in.optString("tag_type").equals(r.optString("room_tag")), me), in));
            case "index_find/country_room": {
                // the rooms of the country's people: the busiest first (hot) or the newest (new)
                JSONArray found = roomsWhere(r -> ownerCountry(r).equals(in.optString("country_id")), me);
                return ok(page("hot".equals(in.optString("country_type")) ? busiestFirst(found) : found, in));
            }
            case "index_find/pk_list": {
                // the room PKs under way (status 1): each side's room, its owner and its score
                JSONArray list = new JSONArray();
                for (JSONObject pk : roomPks.values()) {
                    if (pk.optInt("status") != 1) continue;
                    JSONObject left = rooms.get(pkRoom(pk, "left_info")), right = rooms.get(pkRoom(pk, "right_info"));
                    if (left == null || right == null) continue;
                    list.put(new JSONObject().put("room_info", roomView(left)).put("user_room_info", roomView(left)).put("attack_room_info", roomView(right))
                            .put("user_info", view(users.get(left.optString("creater")), me)).put("attack_info", view(users.get(right.optString("creater")), me))
                            .put("user_score", pk.getJSONObject("left_info").optInt("score")).put("attack_score", pk.getJSONObject("right_info").optInt("score")));
                }
                return ok(page(list, in));
            }
            case "index_find/live_room": {
                // the live hall: the rooms whose live mode is on (their last live record has no end)
                return ok(page(roomsWhere(r -> {
                    List<JSONObject> held = liveRecords.getOrDefault(r.optString("room_id"), List.of());
                    return !held.isEmpty() && !held.get(held.size() - 1).has("end_time");
                }, me), in));
            }
            case "index_rank_country/": return countryRank(in, me);
            case "index_find/country_module": {
                // a country's page head: the country, its rooms, the faces of its people who gave (cost) and got (charm) the most
                String country = in.optString("country_id");
                JSONObject head = new JSONObject().put("country_info", country(country)).put("room_info", busiestFirst(roomsWhere(r -> ownerCountry(r).equals(country), me)));
                for (String[] side : new String[][] {{"cost_info", "from"}, {"charm_info", "to"}}) {
                    JSONArray faces = new JSONArray();
                    Function<JSONObject, String> person = g -> users.containsKey(g.optString(side[1])) && country.equals(users.get(g.optString(side[1])).optString("country_id")) ? g.optString(side[1]) : null;
                    for (String id : giftSums(person, 0, Long.MAX_VALUE).keySet()) faces.put(users.get(id).optString("avatar"));
                    head.put(side[0], faces);
                }
                // and the broadcasts its people sent, newest first
                JSONArray told = new JSONArray();
                for (JSONObject broadcast : broadcasts) if (users.containsKey(broadcast.optString("user_id")) && country.equals(users.get(broadcast.optString("user_id")).optString("country_id"))) told.put(broadcast);
                return ok(head.put("broadcast_list", told).put("gift_info", new JSONArray()));
            }
            case "index_find/gift_list":
            case "index_find/country_gift_list": {
                // the gift walls: the gifts given, the newest first (a country's: those its people gave)
                String country = in.optString("country_id");
                JSONArray wall = new JSONArray();
                for (int i = giftLog.size() - 1; i >= 0; i--) {
                    JSONObject sent = giftLog.get(i), from = users.get(sent.optString("from")), to = users.get(sent.optString("to"));
                    JSONObject gift = where(catalog.getJSONArray("gifts"), g -> g.optString("id").equals(sent.optString("gift_id"))).optJSONObject(0);
                    if (from == null || to == null || gift == null || !country.isEmpty() && !country.equals(from.optString("country_id"))) continue;
                    wall.put(new JSONObject().put("sender_id", id(from)).put("sender_name", from.optString("nickname")).put("sender_avatar", from.optString("avatar"))
                            .put("accept_id", id(to)).put("recepter_name", to.optString("nickname")).put("recepter_avatar", to.optString("avatar"))
                            .put("gift_url", gift.optString("photo")).put("number", sent.optInt("number", 1)));
                }
                return ok(page(wall, in));
            }
            // a room's owner applies for the room to take part in a banner's topic
            case "index_hurdle/hurdle_apply": {
                JSONObject room = rooms.get(in.optString("room_id"));
                if (room == null || !uid.equals(room.optString("creater"))) return refuse("not the room's owner");
                if (where(catalog.getJSONArray("banners"), b -> b.optString("id").equals(in.optString("id"))).length() == 0) return refuse("no such banner");
                hurdleApplies.add(new JSONObject().put("id", in.optString("id")).put("room_id", in.optString("room_id")).put("start_time", in.optString("start_time"))
                        .put("reason", in.optString("reason")).put("user_id", uid));
                return ok("");
            }
            // a banner's topic page: the banner, whether the reader (a room's owner) may take part, and the rooms in it (applied, or holding an activity under it)
            case "index_hurdle/hurdle_info": {
                JSONObject banner = where(catalog.getJSONArray("banners"), b -> b.optString("id").equals(in.optString("id"))).optJSONObject(0);
                if (banner == null) return refuse("no such banner");
                Set<String> taking = new LinkedHashSet<>();
                for (JSONObject apply : hurdleApplies) if (apply.optString("id").equals(in.optString("id"))) taking.add(apply.optString("room_id"));
                for (JSONObject active : activities) if (active.optString("banner_id").equals(in.optString("id"))) taking.add(active.optString("room_id"));
                return ok(new JSONObject().put("url", banner.optString("jump_url")).put("avatar_inner", banner.optString("avatar")).put("jump_type", banner.optInt("type"))
                        .put("jump_url", banner.optString("jump_url")).put("jump_id", banner.optString("bind_id")).put("room_id", banner.optString("room_id"))
                        .put("is_apply", rooms.values().stream().anyMatch(r -> uid.equals(r.optString("creater"))))
                        .put("room_list", page(roomsWhere(r -> taking.contains(r.optString("room_id")), me), in)));
            }
            case "index_hurdle/hurdle_list":
                // the discover page's banners: standin.json's, less those taken down
                return ok(where(catalog.getJSONArray("banners"), b -> !bannersDown.contains(b.optString("id"))));
            case "index_hurdle/edit_hurdle":
                if (me.optInt("is_super") != 1) return refuse("not a super admin");
                bannersDown.add(in.optString("banner_id"));
                return ok("");
            case "index_find/pagelist": return discoverPage(me);
            case "recommend/recommend_new": {
                JSONObject info = new JSONObject();
                info.put("new_room_list", page(roomsWhere(r -> true, me), in));
                info.put("new_user_list", usersWhere(u -> !u.equals(me), me));
                return ok(info);
            }
            case "recommend/new_room_recommend":
                return ok(page(roomsWhere(r -> true, me), in));
            case "recommend/recommend_popular": {
                JSONObject popular = new JSONObject();
                popular.put("room_list", page(roomsWhere(r -> true, me), in));
                if (in.optInt("page", 1) > 1) return ok(popular);
                // the rooms with people in them, the busiest first (the rolling gather; the search's hot rooms)
                popular.put("roll_list", busiestFirst(roomsWhere(r -> !online.getOrDefault(r.optString("room_id"), List.of()).isEmpty(), me)));
                // the rooms by the gifts given in them in the last hour
                JSONArray ranked = new JSONArray();
                for (String roomId : giftSums(g -> rooms.containsKey(g.optString("room_id")) ? g.optString("room_id") : null, windowStart(0), Long.MAX_VALUE).keySet()) ranked.put(roomView(rooms.get(roomId)));
                popular.put("rank_room", ranked);
                // the week's rankings: the couples (type 1), by the gifts between the two this week
                JSONArray faces = new JSONArray();
                JSONArray couplesOfWeek = ((JSONObject) handle("special", "cp_rank", new JSONObject().put("op", "cp_rank").put("type", 2), me).data).getJSONArray("rank_list");
                for (int i = 0; i < Math.min(3, couplesOfWeek.length()); i++) faces.put(couplesOfWeek.getJSONObject(i).getJSONObject("left_info").optString("avatar"));
                popular.put("week_list", faces.length() == 0 ? new JSONArray() : new JSONArray().put(new JSONObject().put("type", 1).put("list_avatar", faces).put("jump_url", h5Url() + "/week_cp")));
                // the operators' popups (standin.json's operations)
                popular.put("pop_list", catalog.optJSONArray("operations") == null ? new JSONArray() : catalog.getJSONArray("operations"));
                return ok(popular);
            }
            case "recommend/follow_recommend":
                // a new account follows the recommended users it kept ticked
                for (String followed : in.optString("follow_ids").split(",")) if (users.containsKey(followed.trim())) follows.add(uid + ">" + followed.trim());
                return ok("");
            case "special/special_relationship": {
                // the user's (other_id's) special relations: their couple (type 1), seen from them; their proposal not yet answered (cp_info, the list's proposal row)
                String owner = in.optString("other_id").isEmpty() ? uid : in.optString("other_id");
                JSONObject couple = coupleOf(owner);
                JSONObject info = new JSONObject().put("seat_number", 0).put("list", new JSONArray());
                JSONObject proposal = proposals.stream().filter(p -> p.optString("user_id").equals(owner)).reduce((a, b) -> b).orElse(null);
                if (proposal != null) {
                    JSONObject to = users.get(proposal.optString("other_id"));
                    JSONObject proposed = new JSONObject().put("user_id", owner).put("accepter_id", id(to)).put("createtime", proposal.optString("createtime"));
                    for (String key : new String[] {"avatar", "nickname", "sex", "country"}) proposed.put("accepter_" + key, to.optString(key));
                    info.put("cp_info", proposed.put("accepter_no", to.optString("user_no")));
                }
                if (couple == null) return ok(info);
                JSONObject user = users.get(owner), partner = users.get(partnerOf(couple, owner));
                JSONObject relation = new JSONObject().put("type", 1).put("user_id", owner).put("avatar", user.optString("avatar"))
                        .put("nickname", user.optString("nickname")).put("other_id", id(partner)).put("other_avatar", partner.optString("avatar"))
                        .put("other_nickname", partner.optString("nickname")).put("other_sex", partner.optString("sex"))
                        .put("user_no", partner.optString("user_no")).put("createtime", couple.optString("createtime")).put("cp_level", couple.optInt("cp_level"));
                return ok(info.put("list", new JSONArray().put(relation)));
            }
            case "SendGift/": return sendGift(toEveryone(in, uid), me, null);
            case "BackpackGift/": {
                // a gift from the sender's backpack: taken from it instead of paid in coins
                JSONArray bag = backpackOf(uid);
                for (int i = 0; i < bag.length(); i++) {
                    if (bag.getJSONObject(i).optString("gift_id").equals(in.optString("gift_id"))) return sendGift(in, me, bag.getJSONObject(i));
                }
                return refuse("not in the backpack");
            }
            case "list/hall_list": {
                // a profile's gift wall: the gifts other_id got, by gift, how many of each
                String owner = in.optString("other_id").isEmpty() ? uid : in.optString("other_id");
                Map<String, Integer> got = new LinkedHashMap<>();
                for (JSONObject sent : giftLog) if (owner.equals(sent.optString("to"))) got.merge(sent.optString("gift_id"), sent.optInt("number", 1), Integer::sum);
                JSONArray wall = new JSONArray();
                for (Map.Entry<String, Integer> each : got.entrySet()) {
                    JSONArray gift = where(catalog.getJSONArray("gifts"), g -> g.optString("id").equals(each.getKey()));
                    if (gift.length() > 0) wall.put(new JSONObject().put("thumb", gift.getJSONObject(0).optString("photo")).put("gift_name", gift.getJSONObject(0).optString("gift_name")).put("number", each.getValue()));
                }
                return ok(page(wall, in));
            }
            case "backpack/backpack":
            case "backpack/backpack_v2": {
                // the account's backpack (type 0 all, else that type's items), what is left of each
                JSONArray bag = backpackOf(uid);
                return ok(where(bag, b -> b.optInt("number") > 0 && (in.optInt("type") == 0 || in.optString("type").equals(b.optString("type")))));
            }
            case "backpack/send_prop": {
                // a prop given from the sender's backpack: one taken from it, put in the receiver's
                JSONObject other = users.get(in.optString("other_id"));
                JSONObject item = propIn(uid, in);
                if (other == null || other == me) return refuse("no such receiver");
                if (item == null) return refuse("not in the backpack");
                JSONObject theirs = propIn(id(other), in);
                if (theirs == null) backpackOf(id(other)).put(theirs = copy(item).put("number", "0"));
                put(item, "number", String.valueOf(item.optInt("number") - 1));
                put(theirs, "number", String.valueOf(theirs.optInt("number") + 1));
                return ok("");
            }
            case "backpack/user_vip": {
                // a noble card used (prop_type 131-140, levels 1-10): one taken from the backpack; the account is a noble of that level
                // (vip, as the profiles and the nobles' packs read it) for its days more (vip_time, its end in seconds)
                JSONObject item = propIn(uid, in);
                if (item == null) return refuse("not in the backpack");
                int level = item.optInt("prop_type") - 130;
                if (level < 1 || level > 10) return refuse("not a noble card");
                long now = System.currentTimeMillis() / 1000, days = Math.max(0, item.optLong("effective_time"));
                put(item, "number", String.valueOf(item.optInt("number") - 1));
                put(me, "vip", Math.max(level, me.optLong("vip_time") > now ? me.optInt("vip") : 0));
                put(me, "vip_time", Math.max(now, me.optLong("vip_time")) + days * 86400);
                return ok("");
            }
            case "find/recommend_live": {
                JSONObject hall = new JSONObject();
                hall.put("auth_live", 1);
                hall.put("banner_list", new JSONArray());
                hall.put("live_list", page(where(new JSONArray(new ArrayList<>(lives.values())), l -> l.optInt("status") == 1), in));
                return ok(hall);
            }
            case "room_live/live_room_list": return ok(new JSONArray().put(liveOf(me)));
            case "room_live/recommend_room": {
                // after a live ends: the lives on, with their viewers online
                JSONArray on = new JSONArray();
                for (JSONObject live : lives.values()) {
                    if (live.optInt("status") == 1) on.put(copy(live).put("live_picture", live.optString("avatar")).put("online_num", online.getOrDefault(live.optString("room_id"), List.of()).size()));
                }
                return ok(page(on, in));
            }
            case "room_live/start_live_room": return startLive(in.optString("room_id"), me);
            case "room_live/join_room": return joinLive(in.optString("room_id"), me);
            case "room_live/live_down": return endLive(in.optString("room_id"), me);
            case "room_live/gift_partition_list":
            case "room_live/live_gift_list_v2":
                return ok(catalog.getJSONArray("gifts"));
            case "video/send_gift_video": {
                Reply sent = liveGift(in, me, null);
                if (sent.status == 200) addCallTime(in.optString("room_id"), (JSONObject) sent.data);
                // a gift given in a couple's house (type 5) blesses the couple
                if (sent.status == 200 && in.optInt("type") == 5 && coupleOf(in.optString("beneficiary")) != null) {
                    JSONObject couple = coupleOf(in.optString("beneficiary")), given = (JSONObject) sent.data;
                    JSONArray blessed = couple.optJSONArray("bless_gifts") != null ? couple.getJSONArray("bless_gifts") : new JSONArray();
                    JSONObject gift = where(catalog.getJSONArray("gifts"), g -> g.optString("id").equals(given.optString("gift_id"))).getJSONObject(0);
                    blessed.put(new JSONObject().put("send_id", uid).put("thumb", gift.optString("thumb")).put("number", given.optInt("gift_number"))
                            .put("value", given.optDouble("money")).put("createtime", System.currentTimeMillis() / 1000));
                    couple.put("bless_gifts", blessed).put("bless_value", String.valueOf(couple.optDouble("bless_value") + given.optDouble("money")));
                }
                return sent;
            }
            case "video/video_backpack_gift": {
                // a live gift from the sender's backpack, as BackpackGift gives it in a room; in a call it adds its time as a coin gift does
                JSONObject bag = where(backpackOf(uid), b -> b.optString("gift_id").equals(in.optString("gift_id"))).optJSONObject(0);
                Reply sent = bag == null ? refuse("not in the backpack") : liveGift(in, me, bag);
                if (sent.status == 200) addCallTime(in.optString("room_id"), (JSONObject) sent.data);
                return sent;
            }
            case "room_live/live_room_set": {
                // the host's live settings, read back in join_room's live_info: 1 screen (chat open), 2 the announcement (room_report), 3 is_effect, 4 high
                JSONObject live = lives.get(in.optString("room_id"));
                if (live == null || !uid.equals(live.optString("creater"))) return refuse("not your live room");
                String[] keys = {"", "screen", "room_report", "is_effect", "high"};
                put(live, in.optInt("type") > 0 && in.optInt("type") < keys.length ? keys[in.optInt("type")] : "set_" + in.optString("type"), in.optString("operation"));
                return ok("");
            }
            case "room_live/change_stream": {
                // the host switches the live's mode: its stream (empty for the camera), read back by join_room
                JSONObject live = lives.get(in.optString("room_id"));
                if (live == null || !uid.equals(live.optString("creater"))) return refuse("not your live room");
                put(live, "stream_url", in.optString("stream_url"));
                return ok("");
            }
            case "room_live/user_attention":
                // following the live's host (m_id), kept; answered as the pair the live screen reads: the host, 1 followed
                follows.add(uid + ">" + in.optString("m_id"));
                return ok(new JSONObject().put("error_msg", in.optString("m_id")).put("error_no", 1));
            case "room_live/get_hot_game": return ok(catalog.getJSONArray("live_games"));
            case "user/get_user_live_auth": {
                // the live's host as its screen's follow button reads them: their id (status) and whether the reader follows them
                // (relation); the live screen names the host by the live's room id
                String other = lives.containsKey(in.optString("user_id")) ? lives.get(in.optString("user_id")).optString("creater") : in.optString("user_id");
                return ok(new JSONObject().put("status", other).put("relation", follows.contains(uid + ">" + other) ? 1 : 0));
            }
            case "room_live/member_info": {
                JSONObject live = lives.get(in.optString("room_id")), other = users.get(in.optString("other_id"));
                return live == null || other == null ? refuse("no such user in the live") : ok(liveMember(live, other, me));
            }
            case "room_live/live_room_online_list":
            case "room_live/room_admin_list":
            case "room_live/live_room_rank": {
                // the live's viewers online, its admins, or its givers by the gold given in it (gold_value), the most first
                JSONObject live = lives.get(in.optString("room_id"));
                if (live == null) return refuse("no such live room");
                List<JSONObject> people = new ArrayList<>();
                if (op.equals("live_room_online_list")) for (String id : online.getOrDefault(live.optString("room_id"), List.of())) people.add(liveMember(live, users.get(id), me));
                if (op.equals("room_admin_list")) for (String id : roleHolders(live, "admins")) people.add(liveMember(live, users.get(id), me));
                if (op.equals("live_room_rank")) {
                    Map<String, Double> given = new LinkedHashMap<>();
                    for (JSONObject gift : giftLog) if (live.optString("room_id").equals(gift.optString("room_id"))) given.merge(gift.optString("from"), gift.optDouble("value"), Double::sum);
                    for (Map.Entry<String, Double> giver : given.entrySet()) people.add(liveMember(live, users.get(giver.getKey()), me).put("gold_value", giver.getValue()));
                    people.sort((a, b) -> Double.compare(b.optDouble("gold_value"), a.optDouble("gold_value")));
                }
                return ok(page(new JSONArray(people), in));
            }
            case "room_live/live_set": {
                // the host makes other_id the live's admin (type 1) or a viewer again (2)
                JSONObject live = lives.get(in.optString("room_id"));
                if (live == null || !uid.equals(live.optString("creater"))) return refuse("not your live room");
                JSONObject admins = live.optJSONObject("admins") != null ? live.optJSONObject("admins") : new JSONObject();
                if (in.optInt("type") == 1) admins.put(in.optString("other_id"), System.currentTimeMillis() / 1000); else admins.remove(in.optString("other_id"));
                live.put("admins", admins);
                return ok("");
            }
            case "room_live/live_mute":
            case "room_live/live_kick_out": {
                // the host or an admin mutes (ban_time) or puts out (kick_time) other_id for those seconds; 0 lifts it
                JSONObject live = lives.get(in.optString("room_id")), other = users.get(in.optString("other_id"));
                if (live == null || other == null || liveRole(live, me) <= Math.max(1, liveRole(live, other))) return refuse("not allowed");
                String key = op.equals("live_mute") ? "mutes" : "kicks";
                long seconds = in.optLong(op.equals("live_mute") ? "ban_time" : "kick_time");
                JSONObject held = live.optJSONObject(key) != null ? live.optJSONObject(key) : new JSONObject();
                if (seconds > 0) held.put(id(other), new JSONObject().put("opentime", System.currentTimeMillis() / 1000 + seconds).put("admin_nickname", me.optString("nickname")));
                else held.remove(id(other));
                live.put(key, held);
                if (seconds > 0 && key.equals("kicks") && online.containsKey(live.optString("room_id"))) online.get(live.optString("room_id")).remove(id(other));
                return ok("");
            }
            case "room_live/live_black_list": {
                // those put out (type 1) or muted (2) in the live while it lasts, as BlackMember reads them
                JSONObject live = lives.get(in.optString("room_id"));
                if (live == null) return refuse("no such live room");
                JSONArray list = new JSONArray();
                for (String id : roleHolders(live, in.optInt("type") == 2 ? "mutes" : "kicks")) {
                    JSONObject held = live.getJSONObject(in.optInt("type") == 2 ? "mutes" : "kicks").getJSONObject(id), user = users.get(id);
                    list.put(new JSONObject().put("user_id", id).put("nickname", user.optString("nickname")).put("avatar", user.optString("avatar"))
                            .put("user_no", user.optString("user_no")).put("sex", user.optInt("sex")).put("opentime", held.optString("opentime")).put("admin_nickname", held.optString("admin_nickname")));
                }
                return ok(page(list, in));
            }
            // the live feature's end of a link (other_id the co-host): the same as disconnect_live_link's
            case "room_live/live_link_down": in.put("target_id", in.optString("other_id")); // fall through
            case "room_live/disconnect_live_link": {
                // the host (or the co-host) ends a co-host's link (target_id): the house is told (push type 6)
                JSONObject live = lives.get(in.optString("room_id"));
                String target = in.optString("target_id");
                if (live == null || !uid.equals(live.optString("creater")) && !uid.equals(target)) return refuse("not allowed");
                JSONArray links = new JSONArray();
                JSONObject ended = null;
                for (int i = 0; i < linksOf(live).length(); i++) {
                    JSONObject link = linksOf(live).getJSONObject(i);
                    if (link.optString("user_id").equals(target)) ended = link; else links.put(link);
                }
                if (ended == null) return refuse("no such link");
                live.put("links", links);
                pushToRoom(live.optString("room_id"), "SendVideoLive", new JSONObject().put("type", 6).put("extension", ended.getJSONObject("seat_info").toString()).toString());
                return ok("");
            }
            case "room_live/live_link": return applyLink(in.optString("room_id"), "1".equals(in.optString("type")), me);
            case "room_live/live_link_list": {
                // the co-host applications (the host's list), with the reader's own application and the co-hosts' count
                JSONObject live = lives.get(in.optString("room_id"));
                if (live == null) return refuse("no such live room");
                JSONArray applied = live.optJSONArray("applies") != null ? live.optJSONArray("applies") : new JSONArray();
                boolean mine = false;
                for (int i = 0; i < applied.length(); i++) mine |= applied.optString(i).equals(uid);
                JSONArray list = new JSONArray();
                for (int i = 0; i < applied.length(); i++) list.put(view(users.get(applied.optString(i)), me));
                return ok(new JSONObject().put("is_apply", mine ? 1 : 0).put("link_number", linksOf(live).length()).put("list", page(list, in)));
            }
            case "room_live/live_link_accept": return acceptLink(in.optString("room_id"), in.optString("other_id"), me);
            case "room_live/create_live_room": {
                // the host sets up their live house before it starts: its type and name (join_room's live_info and room_name)
                JSONObject live = liveOf(me);
                put(live, "type", in.optString("type", live.optString("type")));
                if (!in.optString("room_name").isEmpty()) put(live, "live_title", in.optString("room_name"));
                return ok(new JSONObject());
            }
            case "room_live/start_live": {
                // the live feature's start: as start_live_room, with its type and stream kept (join_room's live_info)
                Reply started = startLive(in.optString("room_id"), me);
                if (started.status != 200) return started;
                JSONObject live = lives.get(in.optString("room_id"));
                if (!in.optString("type").isEmpty()) put(live, "type", in.optString("type"));
                put(live, "stream_url", in.optString("stream_url"));
                return started;
            }
            case "room_live/change_live_mode":
            case "room_live/live_report":
            case "room_live/select_gift": {
                // the host's live: its mode (live_mode), its last report while on (report_time), the gifts chosen for its gift box (gift_ids)
                JSONObject live = lives.get(in.optString("room_id"));
                if (live == null || !uid.equals(live.optString("creater"))) return refuse("not your live room");
                if (op.equals("change_live_mode")) put(live, "live_mode", in.optString("type"));
                if (op.equals("live_report")) put(live, "report_time", String.valueOf(System.currentTimeMillis() / 1000));
                if (op.equals("select_gift")) put(live, "gift_ids", in.optJSONArray("gift_ids") != null ? in.optJSONArray("gift_ids")
                        : in.optString("gift_ids").startsWith("[") ? new JSONArray(in.optString("gift_ids")) : new JSONArray());
                return ok("");
            }
            case "room_live/live_recommend": {
                // an admin recommends a live (type 1, to the regions chosen) or takes it back (2): the live lists' is_recommend
                JSONObject live = lives.get(in.optString("room_id"));
                if (live == null) return refuse("no such live room");
                if (me.optInt("is_super") != 1 && me.optInt("is_admin") != 1) return refuse("not allowed");
                put(live, "is_recommend", in.optInt("type") == 1 ? 1 : 0);
                put(live, "recommend_region", in.optInt("type") == 1 ? in.optString("recommend_region") : "");
                return ok("");
            }
            case "room_live/start_pk": return matchLivePk(in.optString("room_id"), in.optString("other_id"), me);
            case "room_live/cancel_pk": {
                JSONObject live = lives.get(in.optString("room_id"));
                if (live != null && uid.equals(live.optString("creater"))) live.remove("pk_waiting");
                return ok("");
            }
            case "video_live/start_live_new": return startRoomLive(in, me);
            case "video_live/live_down_new": {
                // the live in the room's live mode ends: its record gets its end (end_time); the live hall no longer lists the room
                List<JSONObject> held = liveRecords.getOrDefault(in.optString("room_id"), List.of());
                JSONObject open = held.isEmpty() ? null : held.get(held.size() - 1);
                if (open == null || open.has("end_time")) return refuse("no live in this room");
                if (!uid.equals(open.optString("user_id")) && roleIn(rooms.get(in.optString("room_id")), uid) < 3) return refuse("not allowed");
                open.put("end_time", String.valueOf(System.currentTimeMillis() / 1000));
                roomLiveNews(in.optString("room_id"), 2, open);
                return ok("");
            }
            case "video_live/live_record": {
                // the lives held in the room, the newest first
                List<JSONObject> held = new ArrayList<>(liveRecords.getOrDefault(in.optString("room_id"), List.of()));
                java.util.Collections.reverse(held);
                return ok(page(new JSONArray(held), in));
            }
            case "room_live/pk_support_list": {
                // the supporters of the live's side in its PK: who gave in the live while the PK ran (support_score), the most first;
                // my_info the reader's own
                JSONObject live = lives.get(in.optString("room_id"));
                JSONObject pk = null;
                for (JSONObject each : livePks) if (each.optString("pk_id").equals(in.optString("pk_id"))) pk = each;
                if (live == null || pk == null) return refuse("no such pk");
                // in milliseconds: a gift in the second the PK started, but before it, is not the PK's
                long from = pk.optLong("start_ms"), to = from + pk.optLong("total_time") * 1000;
                Map<String, Long> given = new LinkedHashMap<>();
                for (JSONObject gift : giftLog) {
                    if (live.optString("room_id").equals(gift.optString("room_id")) && gift.optLong("time_ms") >= from && gift.optLong("time_ms") <= to) given.merge(gift.optString("from"), (long) gift.optDouble("value"), Long::sum);
                }
                List<JSONObject> supporters = new ArrayList<>();
                for (Map.Entry<String, Long> giver : given.entrySet()) supporters.add(liveMember(live, users.get(giver.getKey()), me).put("support_score", String.valueOf(giver.getValue())));
                supporters.sort((a, b) -> Long.compare(b.optLong("support_score"), a.optLong("support_score")));
                JSONObject mine = liveMember(live, me, me).put("support_score", String.valueOf(given.getOrDefault(uid, 0L)));
                return ok(new JSONObject().put("my_info", mine).put("list", page(new JSONArray(supporters), in)));
            }
            case "room_live/pk_list": {
                // the live PKs under way
                long now = System.currentTimeMillis() / 1000;
                List<JSONObject> under = new ArrayList<>();
                for (JSONObject pk : livePks) if (pk.optLong("start") + pk.optLong("total_time") > now) under.add(0, pk);
                return ok(page(new JSONArray(under), in));
            }
            case "shop/buy": return buyProp(in, me);
            // a noble card held (a prop of type 5, its level) put to use: the account is a noble of its level until the card's end, the card in use
            case "shop/use_vip": {
                long now = System.currentTimeMillis() / 1000;
                JSONObject card = where(props.getOrDefault(uid, new JSONArray()), p -> p.optString("id").equals(in.optString("id")) && p.optInt("type") == 5 && p.optLong("end") > now).optJSONObject(0);
                if (card == null) return refuse("no such noble card");
                useNoble(me, card);
                return ok("");
            }
            case "shop/auto_honour": {
                // the medals (standin.json's), each with the reader's progress (reward: their value of the medal's measure) and whether it is had
                JSONArray medals = new JSONArray();
                JSONArray held = props.getOrDefault(uid, new JSONArray());
                for (int i = 0; i < catalog.getJSONArray("medals").length(); i++) {
                    JSONObject medal = copy(catalog.getJSONArray("medals").getJSONObject(i));
                    medal.put("reward", String.valueOf(me.optLong(medal.optString("measure"))));
                    medal.put("received", where(held, p -> p.optString("prop_id").equals(medal.optString("id"))).length() > 0 ? 1 : 0);
                    medals.put(medal);
                }
                return ok(medals);
            }
            case "shop/get_honour": {
                // a medal whose measure is reached joins the reader's props as a medal (type 2), for good
                JSONObject medal = where(catalog.getJSONArray("medals"), m -> m.optString("id").equals(in.optString("id"))).optJSONObject(0);
                if (medal == null || me.optLong(medal.optString("measure")) < medal.optLong("price")) return refuse("not reached yet");
                JSONArray held = props.computeIfAbsent(uid, k -> new JSONArray());
                if (where(held, p -> p.optString("prop_id").equals(medal.optString("id"))).length() == 0) {
                    held.put(copy(medal).put("prop_id", medal.optString("id")).put("type", "2").put("is_use", 1).put("end", Long.MAX_VALUE / 2)
                            .put("prop_url", medal.optString("shop_show")).put("prop_show", medal.optString("shop_show")));
                }
                return ok("");
            }
            case "honorcenter/backpack_list": {
                // the props of other_id (or the reader), what is left of each one's time
                JSONArray held = props.getOrDefault(in.optString("other_id").isEmpty() ? uid : in.optString("other_id"), new JSONArray());
                long now = System.currentTimeMillis() / 1000;
                JSONArray list = new JSONArray();
                for (int i = 0; i < held.length(); i++) {
                    JSONObject prop = copy(held.getJSONObject(i));
                    if (in.has("type") && !in.optString("type").equals(prop.optString("type"))) continue;
                    list.put(prop.put("effective_new_time", Math.max(0, prop.optLong("end") - now)).put("is_expired", prop.optLong("end") > now ? 0 : 1));
                }
                return ok(list);
            }
            // wearing a prop (the others of its type taken off), taking it off, throwing it away
            // the order the reader put their props (medals) in (sort_array: their ids), as backpack_list gives them back
            case "honorcenter/adjust_medal_sort": {
                JSONArray held = props.getOrDefault(uid, new JSONArray()), order = in.optJSONArray("sort_array"), sorted = new JSONArray();
                List<Object> rest = new ArrayList<>();
                for (int i = 0; i < held.length(); i++) rest.add(held.get(i));
                for (int k = 0; order != null && k < order.length(); k++) {
                    for (int i = 0; i < rest.size(); i++) {
                        if (!((JSONObject) rest.get(i)).optString("id").equals(order.optString(k))) continue;
                        sorted.put(rest.remove(i));
                        break;
                    }
                }
                for (Object prop : rest) sorted.put(prop);
                if (held.length() > 0) props.put(uid, sorted);
                return ok("");
            }
            case "list/use_prop":
            case "list/cancel_prop":
            case "list/delete_prop": {
                JSONArray held = props.getOrDefault(uid, new JSONArray());
                JSONObject prop = null;
                for (int i = 0; i < held.length(); i++) if (held.getJSONObject(i).optString("prop_id").equals(in.optString("prop_id"))) prop = held.getJSONObject(i);
                if (prop == null) return refuse("no such prop");
                if (op.equals("delete_prop")) {
                    for (int i = 0; i < held.length(); i++) if (held.getJSONObject(i) == prop) held.remove(i);
                    return ok("");
                }
                for (int i = 0; op.equals("use_prop") && i < held.length(); i++) {
                    if (held.getJSONObject(i).optString("type").equals(prop.optString("type"))) held.getJSONObject(i).put("is_use", 0);
                }
                prop.put("is_use", op.equals("use_prop") ? 1 : 0);
                return ok("");
            }
            case "special/special_info": {
                // the proposal page: the ring a proposal buys (the mall's first ring, type 12)
                JSONObject info = new JSONObject();
                info.put("prop_info", where(catalog.getJSONArray("mall"), p -> "12".equals(p.optString("type"))).opt(0));
                info.put("roll_list", new JSONArray());
                return ok(info);
            }
            case "special/propose_list": {
                // the couple square: the couples (newest first), the reader's own couple on top; nobody is blessed here
                List<JSONObject> list = new ArrayList<>();
                for (JSONObject c : couples) {
                    JSONObject couple = coupleView(c);
                    list.add(0, new JSONObject().put("user_id", couple.optString("user_id")).put("avatar", couple.optString("avatar"))
                            .put("nickname", couple.optString("nickname")).put("other_id", couple.optString("other_id"))
                            .put("other_avatar", couple.optString("accepter_avatar")).put("other_nickname", couple.optString("accepter_nickname"))
                            .put("bless_number", couple.optString("bless_value")));
                }
                // its banner: the week's top couple, as the discover page's top row gives it
                JSONObject square = new JSONObject().put("bless_info", new JSONObject()).put("square_list", page(new JSONArray(list), in)).put("top_info", weeksTopCouple(me));
                JSONObject mine = coupleView(coupleOf(uid));
                if (mine == null) return ok(square.put("is_special", 0));
                return ok(square.put("is_special", 1).put("cp_info", new JSONObject().put("left_avatar", mine.optString("avatar"))
                        .put("right_avatar", mine.optString("accepter_avatar")).put("cp_level", mine.optInt("cp_level"))));
            }
            case "special/invite_special": {
                // the one proposed to answers the proposal of id (type 1 accepts, 2 declines)
                JSONObject proposal = null;
                for (JSONObject p : proposals) if (p.optString("user_id").equals(in.optString("id")) && p.optString("other_id").equals(uid)) proposal = p;
                if (proposal == null) return refuse("no such proposal");
                proposals.remove(proposal);
                if (!"1".equals(in.optString("type"))) return ok("");
                String proposer = proposal.optString("user_id");
                if (coupleOf(uid) != null || coupleOf(proposer) != null) return new Reply(571, "already in a couple", "");
                couples.add(new JSONObject().put("type", 1).put("user_id", proposer).put("other_id", uid).put("accepter_id", uid).put("cp_level", 1)
                        .put("value", "0").put("bless_value", "0").put("comment_value", "0").put("createtime", String.valueOf(System.currentTimeMillis() / 1000))
                        .put("rings", new JSONArray().put(ring(proposal.optString("prop_id")))));
                return ok("");
            }
            case "special/special_cabin": {
                // the couple house of target_id's couple
                JSONObject couple = coupleView(coupleOf(in.optString("target_id")));
                if (couple == null) return refuse("no couple");
                // a visit by someone outside the couple, kept under the house's id (the sum of the two ids) for its visitors list
                String visit = "cp" + (Long.parseLong(couple.optString("user_id")) + Long.parseLong(couple.optString("other_id"))) + "<" + uid;
                if (!uid.equals(couple.optString("user_id")) && !uid.equals(couple.optString("other_id"))) {
                    visits.add(visit);
                    visitTimes.put(visit, System.currentTimeMillis() / 1000);
                }
                // the house's visitors counted (its visitors button)
                String house = visit.substring(0, visit.indexOf('<') + 1);
                put(couple, "visit_number", visits.stream().filter(v -> v.startsWith(house)).count());
                // the themes: the "add theme" entry (an empty one), then the couple's own uploads
                JSONArray themes = new JSONArray().put("");
                for (int i = 0; couple.optJSONArray("themes") != null && i < couple.getJSONArray("themes").length(); i++) themes.put(couple.getJSONArray("themes").get(i));
                return ok(new JSONObject().put("cp_info", couple).put("ring_info", couple.getJSONArray("rings")).put("background_list", themes));
            }
            // the couple's house background (background_url), kept with the couple's themes
            case "special/upload_special_background": {
                JSONObject couple = coupleOf(uid);
                if (couple == null || in.optString("background_url").isEmpty()) return refuse("no couple");
                JSONArray themes = couple.optJSONArray("themes") != null ? couple.getJSONArray("themes") : new JSONArray();
                boolean kept = false;
                for (int i = 0; i < themes.length(); i++) kept |= themes.optString(i).equals(in.optString("background_url"));
                if (!kept) themes.put(in.optString("background_url"));
                couple.put("themes", themes).put("background_url", in.optString("background_url"));
                return ok("");
            }
            // blessings left in a couple's house (target_id: one of the two): listed pinned first, then newest; the couple pins (1), unpins (0) or deletes (2) them
            case "special/bless_message": {
                JSONObject couple = coupleOf(in.optString("target_id"));
                if (couple == null || in.optString("content").trim().isEmpty()) return refuse("no couple");
                JSONArray blessings = couple.optJSONArray("blessings") != null ? couple.getJSONArray("blessings") : new JSONArray();
                String id = String.valueOf(nextId++);
                blessings.put(new JSONObject().put("id", id).put("leave_id", uid).put("avatar", me.optString("avatar")).put("nickname", me.optString("nickname"))
                        .put("content", in.optString("content")).put("create_time", System.currentTimeMillis() / 1000).put("top", 0));
                couple.put("blessings", blessings).put("comment_value", String.valueOf(blessings.length()));
                return ok(id);
            }
            case "special/bless_message_list": {
                JSONObject couple = coupleOf(in.optString("target_id"));
                JSONArray blessings = couple == null || couple.optJSONArray("blessings") == null ? new JSONArray() : couple.getJSONArray("blessings");
                List<Object> shown = new ArrayList<>();
                for (int top = 1; top >= 0; top--) for (int i = blessings.length() - 1; i >= 0; i--) if (blessings.getJSONObject(i).optInt("top") == top) shown.add(blessings.get(i));
                return ok(page(new JSONArray(shown), in));
            }
            // the gifts given in a couple's house (target_id: one of the two), newest first, each with its giver as profiles show them
            case "special/bless_list": {
                JSONObject couple = coupleOf(in.optString("target_id"));
                JSONArray blessed = couple == null || couple.optJSONArray("bless_gifts") == null ? new JSONArray() : couple.getJSONArray("bless_gifts");
                JSONArray list = new JSONArray();
                for (int i = blessed.length() - 1; i >= 0; i--) {
                    JSONObject gift = blessed.getJSONObject(i), row = view(users.get(gift.optString("send_id")), me);
                    for (java.util.Iterator<String> keys = gift.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        row.put(key, gift.get(key));
                    }
                    list.put(row);
                }
                return ok(page(list, in));
            }
            // the love given to the reader's couple: the rings its two bought (their coin bills), newest first, with the buyer as profiles show them
            case "special/love_list": {
                JSONObject couple = coupleOf(uid);
                JSONArray list = new JSONArray();
                JSONArray rings = couple == null ? new JSONArray() : couple.getJSONArray("rings");
                for (String buyer : couple == null ? new String[0] : new String[] {couple.optString("user_id"), couple.optString("other_id")}) {
                    for (JSONObject bill : bills.getOrDefault(buyer + ">pay", List.of())) {
                        JSONObject ring = where(rings, r -> bill.optString("content").equals("Buy " + r.optString("ring_name"))).optJSONObject(0);
                        if (ring == null) continue;
                        list.put(view(users.get(buyer), me).put("buy_id", buyer).put("thumb", ring.optString("prop_show")).put("number", "1")
                                .put("value", String.valueOf((long) bill.optDouble("money"))).put("createtime", bill.optLong("createtime")));
                    }
                }
                List<Object> rows = new ArrayList<>();
                for (int i = 0; i < list.length(); i++) rows.add(list.get(i));
                rows.sort((a, b) -> Long.compare(((JSONObject) b).optLong("createtime"), ((JSONObject) a).optLong("createtime")));
                return ok(page(new JSONArray(rows), in));
            }
            case "special/bless_message_operate": {
                JSONObject couple = coupleOf(uid);
                JSONArray blessings = couple == null || couple.optJSONArray("blessings") == null ? new JSONArray() : couple.getJSONArray("blessings");
                for (int i = 0; i < blessings.length(); i++) {
                    if (!blessings.getJSONObject(i).optString("id").equals(in.optString("message_id"))) continue;
                    if (in.optInt("operate") == 2) blessings.remove(i); else blessings.getJSONObject(i).put("top", in.optInt("operate"));
                    couple.put("comment_value", String.valueOf(blessings.length()));
                    return ok("");
                }
                return refuse("no such blessing");
            }
            // the ring the couple wears in its house (use 1), one at a time
            case "special/use_ring": {
                JSONObject couple = coupleOf(uid);
                if (couple == null) return refuse("no couple");
                JSONArray rings = couple.getJSONArray("rings");
                if (where(rings, r -> r.optString("prop_id").equals(in.optString("prop_id"))).length() == 0) return refuse("no such ring");
                for (int i = 0; i < rings.length(); i++) rings.getJSONObject(i).put("use", rings.getJSONObject(i).optString("prop_id").equals(in.optString("prop_id")) ? 1 : 0);
                return ok("");
            }
            // a special relation ended with the cancel card (id): paid, the couple with other_id is over
            // the CP ranking's "my couples" delete: the relation with other_id ends
            case "index_cp_rank/dele_relation": {
                JSONObject couple = coupleOf(uid);
                if (couple == null || !partnerOf(couple, uid).equals(in.optString("other_id"))) return refuse("no such relation");
                couples.remove(couple);
                return ok("");
            }
            // type 1 the couple, -1 the user's proposal to other_id not yet answered
            case "special/cancel_special": {
                boolean proposed = "-1".equals(in.optString("type"));
                JSONObject relation = proposed ? proposals.stream().filter(p -> p.optString("user_id").equals(uid) && p.optString("other_id").equals(in.optString("other_id"))).findFirst().orElse(null)
                        : "1".equals(in.optString("type")) ? coupleOf(uid) : null;
                if (relation == null || !proposed && !partnerOf(relation, uid).equals(in.optString("other_id"))) return refuse("no such relation");
                Reply paid = buy(catalog.getJSONArray("mall"), in.optString("id"), me);
                if (paid.status == 200) cancelSpecial(in, me, relation, proposed);
                return paid;
            }
            case "special/visit_list": {
                // the couple house's visitors (see_id: the sum of the couple's ids), each with when they last came (seetime)
                JSONArray seen = usersWhere(u -> visits.contains("cp" + in.optString("see_id") + "<" + id(u)) && found(u, in), me);
                for (int i = 0; i < seen.length(); i++) put(seen.getJSONObject(i), "seetime", visitTimes.get("cp" + in.optString("see_id") + "<" + id(seen.getJSONObject(i))));
                return ok(page(seen, in));
            }
            case "special/cp_privilege": {
                // target_id's couple, the couple levels' points and the couples to look up to
                JSONObject couple = coupleOf(in.optString("target_id").isEmpty() ? uid : in.optString("target_id"));
                JSONArray top = new JSONArray();
                for (JSONObject c : couples) {
                    JSONObject view = coupleView(c);
                    top.put(new JSONObject().put("avatar", view.optString("avatar")).put("other_avatar", view.optString("accepter_avatar")).put("level", c.optString("cp_level")));
                }
                JSONObject privilege = new JSONObject().put("con_info", catalog.getJSONArray("cp_levels")).put("top_list", top);
                if (couple != null) privilege.put("cp_info", new JSONObject().put("user_id", couple.optString("user_id")).put("other_id", couple.optString("other_id"))
                        .put("cp_level", couple.optString("cp_level")).put("my_point", couple.optString("value"))
                        // its level lasts 30 days from the couple's making (levels are not raised here), in seconds
                        .put("cp_level_end_time", String.valueOf(couple.optLong("createtime") + 30 * 86_400)));
                return ok(privilege);
            }
            case "background/buy_background": {
                // a bought theme is the room's for its days, and its background now
                Reply bought = buy(catalog.getJSONArray("room_themes"), in.optString("id"), me);
                JSONObject theme = where(catalog.getJSONArray("room_themes"), t -> t.optString("id").equals(in.optString("id"))).optJSONObject(0);
                if (bought.status != 200 || theme == null) return bought;
                Map<String, JSONObject> mine = roomThemes.computeIfAbsent(in.optString("room_id"), r -> new LinkedHashMap<>());
                mine.put(in.optString("id"), copy(theme).put("is_use", 0).put("remaintime", theme.optInt("days", 30) * 86400));
                return useTheme(in, me) == null ? bought : refuse("not allowed");
            }
            // a room's own theme: its owner uploads a picture for some days (1-30) at standin.json's custom_theme price a day,
            // paid in coins; it waits for the operators' review (status 1) with its url
            case "background/background_price": {
                JSONObject custom = customThemes.get(in.optString("room_id"));
                return ok(new JSONObject().put("price", catalog.getJSONObject("custom_theme").getInt("price"))
                        .put("status", custom == null ? 0 : custom.optInt("status")).put("url", custom == null ? "" : custom.optString("url")));
            }
            case "background/room_background": {
                JSONObject room = rooms.get(in.optString("room_id"));
                if (room == null || !uid.equals(room.optString("creater"))) return refuse("not the room's owner");
                if (customThemes.containsKey(room.optString("room_id")) && customThemes.get(room.optString("room_id")).optInt("status") == 1) return refuse("a theme is under review already");
                int days = in.optInt("days");
                if (days < 1 || days > 30 || in.optString("background_url").isEmpty()) return refuse("choose a picture and 1 to 30 days");
                double cost = catalog.getJSONObject("custom_theme").getDouble("price") * days;
                if (pay(me, cost).status != 200) return refuse("not enough coins");
                bill(uid, "pay", cost, false, 0, "Room theme", "");
                customThemes.put(room.optString("room_id"), new JSONObject().put("status", 1).put("url", in.optString("background_url")).put("days", days).put("createtime", System.currentTimeMillis() / 1000));
                return ok("");
            }
            case "background/my_backgroup":
                return ok(new JSONArray(new ArrayList<>(roomThemes.getOrDefault(in.optString("room_id"), Map.of()).values())));
            case "background/use_backgroup": {
                String refused = useTheme(in, me);
                return refused == null ? ok("") : refuse(refused);
            }
            case "background/del_background":
                for (Map<String, JSONObject> mine : roomThemes.values()) mine.remove(in.optString("id"));
                return ok("");
            case "task/task_list": return tasks(uid);
            // customer service: the FAQ of a type, the feedback sent and the sender's own feedback listed
            case "index_center_service/faq": return ok(page(where(catalog.getJSONArray("faq"), f -> in.optString("type").isEmpty() || in.optString("type").equals(f.optString("type"))), in));
            case "index_center_service/submit":
                feedbacks.add(new JSONObject().put("id", String.valueOf(nextId++)).put("user_id", uid).put("user_no", me.optString("user_no"))
                        .put("type", in.optString("type")).put("question_des", in.optString("question_des")).put("reply_desc", "")
                        .put("create_time", String.valueOf(System.currentTimeMillis() / 1000)).put("list", new JSONArray()));
                return ok("");
            // a report of a user or room (change_info/setfeedback: feed_id its reason) or of a group (group/group_feed_back), kept with
            // the feedback for customer service's list (type "report") and the sender's own
            case "change_info/setfeedback":
            case "group/group_feed_back": {
                boolean group = name.equals("group");
                feedbacks.add(new JSONObject().put("id", String.valueOf(nextId++)).put("user_id", uid).put("user_no", me.optString("user_no"))
                        .put("type", "report").put("question_des", in.optString("text")).put("reply_desc", "").put("reason", in.optString("feed_id"))
                        .put("other_id", group ? "" : in.optString("other_id")).put("room_id", group ? "" : in.optString("room_id")).put("group_id", group ? in.optString("op_id") : "")
                        .put("thumb", in.optString("thumb")).put("create_time", String.valueOf(System.currentTimeMillis() / 1000)).put("list", new JSONArray()));
                return ok("");
            }
            // the official customer service to chat with: the first account serving it (is_service 1) and its room
            case "index_center_service/question_official_room": {
                JSONObject service = where(new JSONArray(new ArrayList<>(users.values())), u -> "1".equals(u.optString("is_service"))).optJSONObject(0);
                JSONObject info = new JSONObject().put("user_id", service == null ? "" : id(service)).put("room_id", "");
                for (JSONObject room : rooms.values()) if (service != null && id(service).equals(room.optString("creater"))) info.put("room_id", room.optString("room_id"));
                return ok(info);
            }
            case "index_center_service/myfeedback": {
                List<JSONObject> mine = new ArrayList<>();
                for (JSONObject feedback : feedbacks) if (feedback.optString("user_id").equals(uid)) mine.add(0, feedback);
                return ok(page(new JSONArray(mine), in));
            }
            // a FAQ's answer by its id (qid), from the catalogue
            case "index_center_service/getfaqquestion": {
                JSONArray found = where(catalog.getJSONArray("faq"), f -> f.optString("id").equals(in.optString("qid")));
                return found.length() == 0 ? refuse("no such question") : ok(found.get(0));
            }
            // customer service's list: the feedback of all users, newest first (order 1) or oldest, found by number or words;
            // count is what the reader answered today
            case "index_center_service/refreeback": {
                List<JSONObject> list = new ArrayList<>();
                String key = in.isNull("search") ? "" : in.optString("search");
                for (JSONObject feedback : feedbacks) {
                    if (!key.isEmpty() && !feedback.optString("user_no").equals(key) && !feedback.optString("question_des").contains(key)) continue;
                    if ("1".equals(in.optString("order"))) list.add(0, feedbackView(feedback)); else list.add(feedbackView(feedback));
                }
                long today = LocalDate.now(ZoneId.systemDefault()).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
                int answered = 0;
                for (JSONObject feedback : feedbacks) {
                    JSONArray replies = feedback.getJSONArray("list");
                    for (int i = 0; i < replies.length(); i++) {
                        JSONObject reply = replies.getJSONObject(i);
                        if (reply.optString("submit_id").equals(uid) && reply.optLong("add_time") >= today) answered++;
                    }
                }
                return ok(new JSONObject().put("count", String.valueOf(answered)).put("result", page(new JSONArray(list), in)));
            }
            // a feedback with its thread; customer service (type 1) or its sender (2) has read it
            case "index_center_service/question_detail": {
                JSONObject feedback = feedbackOf(in.optString("qid"));
                if (feedback == null) return refuse("no such feedback");
                put(feedback, "1".equals(in.optString("type")) ? "is_customer_read" : "is_user_read", 1);
                return ok(feedbackView(feedback));
            }
            // a reply in the thread: customer service's answers the feedback (its sender gets a system notice), the sender's asks again
            case "index_center_service/reply_question": {
                JSONObject feedback = feedbackOf(in.optString("qid"));
                if (feedback == null) return refuse("no such feedback");
                String now = String.valueOf(System.currentTimeMillis() / 1000);
                boolean service = !feedback.optString("user_id").equals(uid);
                feedback.getJSONArray("list").put(new JSONObject().put("id", String.valueOf(nextId++)).put("qid", feedback.optString("id"))
                        .put("user_no", me.optString("user_no")).put("add_time", now).put("content", in.optString("content"))
                        .put("images", in.optString("images")).put("video_time", in.optString("video_time", "0"))
                        .put("submit_id", uid).put("type", service ? 1 : 2).put("bank_id", in.optString("bank_id")));
                if ("1".equals(in.optString("is_close"))) put(feedback, "is_close", 1);
                put(feedback, service ? "is_user_read" : "is_customer_read", 0);
                if (service) {
                    put(feedback, "reply_desc", in.optString("content"));
                    notice(feedback.optString("user_id"), new JSONObject().put("title", catalog.getJSONObject("notices").optString("feedback_title"))
                            .put("content", in.optString("content")));
                }
                return ok("");
            }
            // the feedback waiting to be read: by customer service (type 1: any not read), by its sender (2: answers not read)
            case "index_center_service/read": {
                JSONArray unread = new JSONArray();
                for (JSONObject feedback : feedbacks) {
                    boolean service = "1".equals(in.optString("type"));
                    if (service ? feedback.optInt("is_customer_read") == 0 : feedback.optString("user_id").equals(uid) && feedback.optInt("is_user_read", 1) == 0) {
                        unread.put(feedback.optString("id"));
                    }
                }
                return ok(unread);
            }
            // customer service's quick replies: the catalogue's question bank by type (0 all) or words, and the feedback the reader answered, latest first
            case "index_center_service/question_bank":
                return ok(page(where(catalog.getJSONArray("question_bank"), q -> (in.optInt("type") == 0 || in.optString("type").equals(q.optString("type")))
                        && q.optString("title").contains(in.optString("key_word"))), in));
            case "index_center_service/question_bank_detail": {
                JSONArray found = where(catalog.getJSONArray("question_bank"), q -> q.optString("id").equals(in.optString("id")));
                return found.length() == 0 ? refuse("no such question") : ok(found.get(0));
            }
            case "index_center_service/feedback_history": {
                List<JSONObject> answered = new ArrayList<>();
                for (JSONObject feedback : feedbacks) {
                    JSONArray replies = feedback.getJSONArray("list");
                    for (int i = 0; i < replies.length(); i++) {
                        if (!replies.getJSONObject(i).optString("submit_id").equals(uid)) continue;
                        answered.add(0, new JSONObject().put("id", feedback.optString("id")).put("question_des", feedback.optString("question_des"))
                                .put("reply_desc", replies.getJSONObject(i).optString("content")));
                    }
                }
                return ok(page(new JSONArray(answered), in));
            }
            case "appeal/finduser": {
                // a user looked up by number for their ban: the user with the order of the ban in force as its id (none: no one shown)
                JSONArray found = usersWhere(u -> u.optString("user_no").equals(in.optString("user_no")), me);
                if (found.length() == 0) return refuse("user not found");
                JSONObject ban = banOf(found.getJSONObject(0).optString("user_id"));
                return ok(ban == null ? new JSONObject() : found.getJSONObject(0).put("id", ban.optString("id")));
            }
            // the order hall: type 1 the appeals (bans in force that someone appealed), 2 the recently banned (every ban); newest first
            case "appeal/appeal_list": {
                JSONArray list = new JSONArray();
                for (int i = bans.size() - 1; i >= 0; i--) {
                    JSONObject ban = bans.get(i);
                    boolean appealed = ban.getJSONArray("complain_list").length() > 0 && ban.optLong("end_time") > System.currentTimeMillis() / 1000;
                    if ("2".equals(in.optString("type")) || appealed) list.put(banView(ban));
                }
                return ok(page(list, in));
            }
            // an SVIP lifts a ban in force (frozen_id the order): it ends now, and the SVIP who lifted it is kept on the order
            case "appeal/svip_unblock": {
                JSONObject ban = where(new JSONArray(bans), b -> b.optString("id").equals(in.optString("frozen_id"))).optJSONObject(0);
                if (me.optInt("s_vip") < 1 || me.optLong("s_vip_time") < System.currentTimeMillis() / 1000) return refuse("SVIP only");
                if (ban == null || ban.optLong("end_time") <= System.currentTimeMillis() / 1000) return refuse("no such ban in force");
                ban.put("end_time", String.valueOf(System.currentTimeMillis() / 1000)).put("unblock_id", uid);
                return ok("");
            }
            case "appeal/Complain_detail":
            case "appeal/complain": {
                JSONObject ban = null;
                for (JSONObject kept : bans) if (kept.optString("id").equals(in.optString("frozen_id"))) ban = kept;
                if (ban == null) return refuse("no such order");
                if (op.equals("Complain_detail")) return ok(banView(ban));
                ban.getJSONArray("complain_list").put(new JSONObject().put("user_id", uid).put("reason", in.optString("reason"))
                        .put("add_time", String.valueOf(System.currentTimeMillis() / 1000)));
                return ok("");
            }
            // the notices: system (type 1) those kept for the reader, activity (2) the rooms' activities; newest first
            // an admin warns a user: the warning reaches the user's system notices
            case "message/message_notice": {
                if (me.optInt("is_super") != 1) return refuse("not allowed");
                if (!users.containsKey(in.optString("other_id"))) return refuse("user not found");
                notice(in.optString("other_id"), new JSONObject().put("title", catalog.getJSONObject("notices").optString("warning_title"))
                        .put("content", in.optString("reason_description")).put("img", in.optString("thumb")));
                return ok("");
            }
            case "message/noread_number": {
                // the latest system notice (its title and content preview the notices' row)
                List<JSONObject> mine = notices.getOrDefault(uid, List.of());
                return ok(mine.isEmpty() ? new JSONObject() : new JSONObject().put("info", mine.get(0)));
            }
            case "message/message_list": {
                if (!"2".equals(in.optString("message_type"))) return ok(page(new JSONArray(notices.getOrDefault(uid, List.of())), in));
                JSONArray list = new JSONArray();
                for (JSONObject active : activities) {
                    list.put(new JSONObject().put("title", active.optString("title")).put("content", active.optString("content", active.optString("desc")))
                            .put("createtime", active.optString("createtime")).put("jump_type", "5").put("jump_url", active.optString("id")).put("img", active.optString("room_avatar")));
                }
                return ok(page(list, in));
            }
            case "message/share_message": {
                // a post (type 1) or one of its comments (2) shared to a room: the room's members get it as a share message (21)
                JSONObject post = null, comment = null;
                for (JSONObject p : posts) if (String.valueOf(p.optInt("id")).equals(in.optString("action_id"))) post = p;
                for (JSONObject c : comments) if (String.valueOf(c.optInt("id")).equals(in.optString("object_id"))) comment = c;
                if (post == null || !rooms.containsKey(in.optString("room_id")) || in.optInt("type") == 2 && comment == null) return refuse("nothing to share");
                String[] image = post.optString("image").split(",");
                JSONObject shared = new JSONObject().put("actionId", post.optInt("id")).put("objectId", post.optInt("post_uid")).put("type", in.optInt("type"))
                        .put("content", comment != null && in.optInt("type") == 2 ? comment.optString("reply_content") : post.optString("content"))
                        .put("voice", post.optString("voice")).put("image", image[0]).put("avatar", post.optString("post_avatar"));
                JSONObject content = new JSONObject().put("message_type", 21).put("id", uid + "_" + System.currentTimeMillis()).put("text", "")
                        .put("chatRoomUser", chatUser(me)).put("community", shared);
                toRoom(in.optString("room_id"), null, envelope(2, me, "message_content", content));
                return ok("");
            }
            // a super admin (or an agent, whom profiles offer it for users holding it) lets other_id open games (is_game_power 1, as profiles read it)
            case "super_power/game_power": {
                JSONObject other = users.get(in.optString("other_id"));
                if (me.optInt("is_super") != 1 && me.optInt("agent") == 0 || other == null) return refuse("not allowed");
                put(other, "is_game_power", 1);
                return ok("");
            }
            case "message/super":
            case "message/country_super":
                // a ban (operation_type 1 sent with its form, 2 the device) is kept as an order; the other operations get the empty success
                if ("2".equals(in.optString("operation_type")) || "1".equals(in.optString("operation_type")) && in.has("is_form")) return ban(in, me);
                break;
            // a user's supporters: who gave them gifts this month (type 1) or last (2), the most first, with what they gave (value)
            case "user_basic/support_rank": {
                LocalDate month = LocalDate.now().withDayOfMonth(1).minusMonths(in.optInt("type", 1) == 2 ? 1 : 0);
                String target = in.optString("other_id").isEmpty() ? uid : in.optString("other_id");
                JSONArray list = new JSONArray();
                for (Map.Entry<String, Double> sum : giftSums(g -> g.optString("to").equals(target) ? g.optString("from") : null,
                        month.atStartOfDay(ZoneId.systemDefault()).toEpochSecond(), month.plusMonths(1).atStartOfDay(ZoneId.systemDefault()).toEpochSecond()).entrySet()) {
                    if (users.containsKey(sum.getKey())) list.put(view(users.get(sum.getKey()), me).put("value", sum.getValue()));
                }
                return ok(page(list, in));
            }
            case "invite/inviter_condition":
                // an account with no inviter yet may still name one, while its level is under the catalogue's
                return ok(new JSONObject().put("jump", !me.has("inviter_id")).put("user_level", catalog.getJSONObject("invite").getInt("user_level")));
            // the inviter named (bind_info, none yet an empty object), an inviter found by their code (their number), the inviter kept
            case "invite/myinvite":
                return ok(new JSONObject().put("bind_info", me.has("inviter_id") ? inviterView(users.get(me.optString("inviter_id"))) : new JSONObject()));
            case "invite/invite_info":
            case "invite/inviteuser": {
                String code = in.optString(op.equals("invite_info") ? "apply_number" : "invite_code");
                JSONArray found = where(new JSONArray(new ArrayList<>(users.values())), u -> !u.equals(me) && u.optString("user_no").equals(code));
                if (found.length() == 0) return new Reply(301, "no such invitation code", "");
                if (op.equals("invite_info")) return ok(inviterView(found.getJSONObject(0)));
                if (me.has("inviter_id")) return refuse("an inviter is already named");
                put(me, "inviter_id", id(found.getJSONObject(0)));
                return ok("");
            }
            case "task/sign": {
                // the check-in is the first task; its answer is the gold it brought
                JSONObject sign = catalog.getJSONArray("tasks").getJSONObject(0);
                Reply signed = claimTask(me, sign.optString("task_type"));
                return signed.status == 200 ? ok(sign.optInt("task_gold")) : signed;
            }
            case "task/sign_history": {
                String key = uid + ">" + catalog.getJSONArray("tasks").getJSONObject(0).optString("task_type") + ">";
                JSONObject history = new JSONObject();
                put(history, "is_sign", tasksDone.contains(key + today()) ? 1 : 0);
                put(history, "days", tasksDone.stream().filter(done -> done.startsWith(key)).count());
                return ok(history);
            }
            case "task/get_gold": return claimTask(me, in.optString("task_type"));
            case "task/sign_list": {
                // the days checked in in a row up to today (or yesterday, before today's), as the task page reads it: a number
                String key = uid + ">" + catalog.getJSONArray("tasks").getJSONObject(0).optString("task_type") + ">";
                long last = tasksDone.contains(key + today()) ? today() : today() - 1, days = 0;
                while (tasksDone.contains(key + (last - days))) days++;
                return ok(String.valueOf(days));
            }
            case "family/create_family": return createFamily(in, me);
            case "family/family_list": {
                JSONObject ranking = new JSONObject();
                ranking.put("list", page(families(), in));
                return ok(ranking);
            }
            case "friends/list": return ok(page(families(), in));
            case "family/family_info":
            case "friends/familyinfo":
            case "friends/familyinfo_new":
                return familyInfo(in.optString("family_id"), me);
            case "friends/join_family": return joinOrApply(in.optString("family_id"), me);
            // an invitation to a family (its id, as the invitation's IM carries it) taken (status 2) or refused (3)
            case "room_live/guild_operate": return in.optInt("status") == 2 ? joinFamily(in.optString("id"), me) : ok("");
            case "friends/leave_family": {
                if (families.containsKey(familyIdOf(me))) trend(families.get(familyIdOf(me)), me, 3);
                return joinFamily("", me);
            }
            case "family/family_member":
                return ok(page(familyMembers(in.optString("family_id"), me), in));
            case "friends/family_member_search": {
                // a member found by number (or id)
                JSONArray found = where(familyMembers(in.optString("family_id"), me), u -> u.optString("user_no").equals(in.optString("search_user_id")) || id(u).equals(in.optString("search_user_id")));
                if (found.length() == 0) return refuse("user not found");
                return ok(withIncome(found.getJSONObject(0)));
            }
            case "index_collect_room/family_room": {
                // the rooms of a family's people (the reader's family when none is named)
                String family = in.optString("family_id", familyIdOf(me));
                return ok(page(roomsWhere(r -> !family.isEmpty() && users.containsKey(r.optString("creater")) && family.equals(users.get(r.optString("creater")).optString("family_id")), me), in));
            }
            case "family/family_action": {
                return ok(page(new JSONArray(familyTrends.getOrDefault(in.optString("family_id"), List.of())), in));
            }
            // a family's income withdrawn: the stand-in keeps no family income (no rebates), so there is none to take
            case "friends/income_credit": return refuse("no income to withdraw");
            // the invitation income withdrawn to the balance: the stand-in keeps no invitation income either
            case "friends/recharge_tixian": return refuse("no income to withdraw");
            case "family/edit_family": {
                // the founder's edit: what was sent (name, declaration, cover, bound group and its auto join 1 or 2, join level)
                JSONObject family = families.get(in.optString("family_id"));
                if (family == null || !uid.equals(family.optString("creater"))) return refuse("not the family's founder");
                for (String[] key : new String[][] {{"family_name", "family_name"}, {"family_report", "family_report"}, {"url", "family_avatar"}, {"join_level", "join_level"}, {"bind_id", "group_id"}}) {
                    if (in.has(key[0])) put(family, key[1], in.optString(key[0]));
                }
                if (in.has("auto")) put(family, "is_auto", "2".equals(in.optString("auto")) ? 0 : 1);
                return ok("");
            }
            case "family/family_set": {
                // the founder makes a member an admin (type 2) or a plain member again (1)
                JSONObject family = families.get(in.optString("family_id"));
                JSONObject member = users.get(in.optString("other_id"));
                if (family == null || !uid.equals(family.optString("creater"))) return refuse("not the family's founder");
                if (member == null || !family.optString("family_id").equals(member.optString("family_id"))) return refuse("not a member");
                Set<String> admins = familyAdmins.computeIfAbsent(family.optString("family_id"), k -> new HashSet<>());
                if ("2".equals(in.optString("type")) && admins.add(id(member))) trend(family, member, 5);
                if (!"2".equals(in.optString("type"))) admins.remove(id(member));
                return ok("");
            }
            case "friends/remove_family": {
                // the founder, or an admin, puts out a member of a lower role
                JSONObject family = families.get(in.optString("family_id"));
                JSONObject member = users.get(in.optString("member_id"));
                if (family == null || member == null || !family.optString("family_id").equals(member.optString("family_id"))) return refuse("not a member");
                if (familyRole(family, uid) <= familyRole(family, id(member))) return refuse("not allowed");
                joinFamily("", member);
                trend(family, member, 4);
                return ok("");
            }
            case "application/family_disband_apply": {
                // the founder of a family with no one else in it disbands it; until they take it back (family_disband_cancel) it is kept aside
                JSONObject family = families.get(in.optString("family_id"));
                if (family == null || !uid.equals(family.optString("creater"))) return refuse("not the family's founder");
                if (family(family.optString("family_id")).optInt("member_number") > 1) return refuse("the family still has members");
                families.remove(family.optString("family_id"));
                disbanded.put(family.optString("family_id"), family);
                joinFamily("", me);
                return ok("");
            }
            // the room's support list (扶持): its owner names the admins on it (poor_post: user_ids, comma-separated) or clears it (deletepoor);
            // the support page reads it with the week's gift coins in the room (no weekly payouts are kept: no rebates)
            case "application/poor_post": {
                JSONObject room = rooms.get(in.optString("room_id"));
                if (room == null || !uid.equals(room.optString("creater"))) return refuse("not the room's owner");
                Set<String> named = new LinkedHashSet<>();
                for (String id : in.optString("user_ids").replaceAll("[\\[\\] ]", "").split(",")) if (users.containsKey(id)) named.add(id);
                roomPoor.put(room.optString("room_id"), named);
                return ok("");
            }
            case "application/deletepoor": {
                JSONObject room = rooms.get(in.optString("room_id"));
                if (room == null || !uid.equals(room.optString("creater"))) return refuse("not the room's owner");
                return roomPoor.remove(room.optString("room_id")) == null ? refuse("the room has no support list") : ok("");
            }
            case "application/room_support": {
                JSONObject room = rooms.get(in.optString("room_id"));
                if (room == null) return refuse("no such room");
                String roomId = room.optString("room_id");
                Set<String> named = roomPoor.getOrDefault(roomId, Set.of());
                JSONArray poor = usersWhere(u -> named.contains(id(u)), me);
                for (int i = 0; i < poor.length(); i++) poor.getJSONObject(i).put("is_admin", 1);
                long week = LocalDate.now(ZoneId.systemDefault()).with(java.time.DayOfWeek.MONDAY).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
                return ok(new JSONObject().put("is_admin", named.contains(uid) ? 1 : 0).put("poor", named.contains(uid) ? 1 : 0).put("creater", room.optString("creater"))
                        .put("is_edit", 1).put("is_get", 0).put("poor_user", poor)
                        .put("this_week_cost", giftSums(g -> roomId.equals(g.optString("room_id")) ? roomId : null, week, Long.MAX_VALUE).getOrDefault(roomId, 0.0))
                        .put("week_cost", giftSums(g -> roomId.equals(g.optString("room_id")) ? roomId : null, week - 7 * 86400L, week).getOrDefault(roomId, 0.0))
                        .put("level_info", new JSONArray()).put("week_reward_info", new JSONArray()));
            }
            case "application/room_disband_apply": {
                // the owner asks for the room to be disbanded: until it is taken back (room_disband_cancel) no one else enters it and the lists leave it out
                JSONObject room = rooms.get(in.optString("room_id"));
                if (room == null || !uid.equals(room.optString("creater"))) return refuse("not the room's owner");
                if (room.has("disband_time")) return refuse("the room's disbanding is asked for already");
                put(room, "disband_time", System.currentTimeMillis() / 1000);
                return ok("");
            }
            case "application/room_disband_cancel": {
                JSONObject room = rooms.get(in.optString("room_id"));
                if (room == null || !uid.equals(room.optString("creater")) || room.remove("disband_time") == null) return refuse("no disbanding to take back");
                return ok("");
            }
            case "application/family_disband_cancel": {
                JSONObject family = disbanded.get(in.optString("family_id"));
                if (family == null || !uid.equals(family.optString("creater")) || !familyIdOf(me).isEmpty()) return refuse("no disbanding to take back");
                families.put(family.optString("family_id"), disbanded.remove(family.optString("family_id")));
                joinFamily(family.optString("family_id"), me);
                return ok("");
            }
            // the applications to a family, for its founder and admins: status 1 waiting, 2 let in, 3 refused
            case "friends/family_apply": {
                JSONObject family = families.get(in.optString("family_id", familyIdOf(me)));
                if (family == null || familyRole(family, uid) < 2) return ok(new JSONArray());
                JSONArray list = new JSONArray();
                for (JSONObject apply : familyApplies) if (apply.optString("family_id").equals(family.optString("family_id"))) list.put(applyView(apply));
                return ok(page(list, in));
            }
            case "friends/family_apply_operate": {
                JSONObject apply = where(new JSONArray(familyApplies), a -> a.optInt("id") == in.optInt("id")).optJSONObject(0);
                JSONObject family = apply == null ? null : families.get(apply.optString("family_id"));
                if (family == null || familyRole(family, uid) < 2 || apply.optInt("status") != 1) return refuse("no such application");
                put(apply, "status", in.optInt("type"));
                put(apply, "operation_id", uid);
                put(apply, "operation_name", me.optString("nickname"));
                JSONObject applicant = users.get(apply.optString("user_id"));
                if (in.optInt("type") == 2 && familyIdOf(applicant).isEmpty()) joinFamily(family.optString("family_id"), applicant);
                return ok("");
            }
            case "friends/family_rank": {
                // the families by the gifts their people gave (type 1 the day's, 2 the week's, 3 the month's)
                long since = windowStart(Math.max(1, Math.min(3, in.optInt("type", 1))));
                JSONArray list = new JSONArray();
                for (Map.Entry<String, Double> sum : giftSums(g -> users.containsKey(g.optString("from")) ? users.get(g.optString("from")).optString("family_id") : null, since, Long.MAX_VALUE).entrySet()) {
                    if (families.containsKey(sum.getKey())) list.put(family(sum.getKey()).put("value", sum.getValue()));
                }
                return ok(new JSONObject().put("list", page(list, in)));
            }
            case "family/family_support_rank": {
                // the family's people by the diamonds (gifts) they got: type 3 the last seven days, 1 this month, 2 last month
                String family = in.optString("family_id");
                LocalDate month = LocalDate.now().withDayOfMonth(1);
                long now = System.currentTimeMillis() / 1000, start = month.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
                long since = in.optInt("type") == 3 ? now - 7 * 86_400 : in.optInt("type") == 2 ? month.minusMonths(1).atStartOfDay(ZoneId.systemDefault()).toEpochSecond() : start;
                JSONArray list = new JSONArray();
                Function<JSONObject, String> member = g -> users.containsKey(g.optString("to")) && family.equals(users.get(g.optString("to")).optString("family_id")) ? g.optString("to") : null;
                for (Map.Entry<String, Double> sum : giftSums(member, since, in.optInt("type") == 2 ? start : Long.MAX_VALUE).entrySet()) {
                    list.put(view(users.get(sum.getKey()), me).put("value", sum.getValue()));
                }
                return ok(page(list, in));
            }
            case "group/create_group": return createGroup(in, me);
            case "group/add_group_member": return applyToGroup(in.optString("group_id"), uid);
            case "group/group_member_list": return groupMembers(in, me);
            case "group/modify_group_info": {
                // type 2: the owner's join mode ("operation": 0 joins at once, 1 asks the owner, 2 refuses all) and level; type 1: who may speak
                JSONObject group = groups.get(in.optString("group_id"));
                if (group == null || !uid.equals(group.optString("creater"))) return refuse("not the group's owner");
                if ("2".equals(in.optString("type"))) {
                    put(group, "join_type", in.optInt("operation"));
                    put(group, "join_level", in.optInt("join_level"));
                }
                if ("1".equals(in.optString("type"))) put(group, "speak_type", in.optInt("operation"));
                return ok("");
            }
            // the owner names an admin (type 1) or takes it back (2); the owner or an admin mutes a member for "handle" seconds (7)
            case "group/modify_group_member": {
                JSONObject group = groups.get(in.optString("group_id"));
                String other = in.optString("other_id");
                if (group == null || !groupMembers.get(group.optString("group_id")).contains(other)) return refuse("not a member");
                int role = groupRole(group, uid), type = in.optInt("type");
                if (type == 7 && role <= 2 && groupRole(group, other) > role) {
                    put(groupMemberSet(group, other), "mute_end", System.currentTimeMillis() / 1000 + in.optLong("handle"));
                    return ok("");
                }
                if (role != 1 || type != 1 && type != 2 || other.equals(uid)) return refuse("not the group's owner");
                Set<String> admins = groupAdmins.computeIfAbsent(group.optString("group_id"), k -> new HashSet<>());
                if (type == 1) admins.add(other); else admins.remove(other);
                return ok("");
            }
            // a member leaves, or the owner or an admin puts one out (type 1: onto the group's black list too)
            case "group/delete_group_member": {
                JSONObject group = groups.get(in.optString("id", in.optString("group_id")));
                String other = in.optString("other_id", uid);
                if (group == null || !groupMembers.get(group.optString("group_id")).contains(other)) return refuse("not a member");
                if (!other.equals(uid) && groupRole(group, other) <= groupRole(group, uid) || other.equals(group.optString("creater"))) return refuse("not allowed");
                String gid = group.optString("group_id");
                groupMembers.get(gid).remove(other);
                groupAdmins.getOrDefault(gid, new HashSet<>()).remove(other);
                if (!other.equals(uid) && in.optInt("type") == 1) groupBlacks.computeIfAbsent(gid, k -> new HashMap<>())
                        .put(other, new JSONObject().put("admin_nickname", me.optString("nickname")).put("add_time", String.valueOf(System.currentTimeMillis() / 1000)));
                put(group, "total_number", groupMembers.get(gid).size());
                return ok("");
            }
            // members the owner or an admin brings in
            case "group/invite_group_member": {
                JSONObject group = groups.get(in.optString("id"));
                if (group == null || groupRole(group, uid) > 3) return refuse("not a member");
                JSONArray invited = in.optJSONArray("member_list") != null ? in.optJSONArray("member_list") : new JSONArray(in.optString("member_list", "[]"));
                for (int i = 0; i < invited.length(); i++) if (users.containsKey(invited.optString(i))) joinGroup(group.optString("group_id"), invited.optString(i));
                return ok("");
            }
            // one member as the group's member card shows them: the profile with their role (type), mute and join time
            case "group/group_member_info": {
                JSONObject group = groups.get(in.optString("id"));
                JSONObject user = users.get(in.optString("customer_id"));
                if (group == null || user == null || !groupMembers.get(group.optString("group_id")).contains(id(user))) return refuse("not a member");
                JSONObject member = view(user, me);
                put(member, "type", groupRole(group, id(user)));
                put(member, "is_admin", groupRole(group, id(user)) == 2 ? 1 : 0);
                put(member, "is_mute", groupMemberSet(group, id(user)).optLong("mute_end") > System.currentTimeMillis() / 1000 ? 1 : 0);
                put(member, "join_time", groupMemberSet(group, id(user)).optLong("join_time"));
                return ok(member);
            }
            // the members to mention (all but the owner's own order), as the "@" picker lists them
            case "group/get_group_member": {
                JSONObject group = groups.get(in.optString("id"));
                if (group == null) return refuse("no such group");
                Set<String> members = groupMembers.get(group.optString("group_id"));
                JSONArray list = usersWhere(u -> members.contains(id(u)), me);
                for (int i = 0; i < list.length(); i++) put(list.getJSONObject(i), "type", groupRole(group, id(list.getJSONObject(i))));
                return ok(page(list, in));
            }
            // the owner's edits: avatar, name, introduction (type 1) or the announcement (type 4, "operation")
            case "group/edit_group": {
                JSONObject group = groups.get(in.optString("group_id"));
                if (group == null || groupRole(group, uid) > 2) return refuse("not the group's owner");
                if ("4".equals(in.optString("type"))) put(group, "notification", in.optString("operation"));
                for (String key : new String[] {"face_url", "name", "introduction"}) if (in.has(key)) put(group, key, in.optString(key));
                return ok("");
            }
            // a member shows the group on their profile (1 on, 3 off) or in their room (2 on, 4 off)
            case "group/group_show": {
                JSONObject group = groups.get(in.optString("group_id"));
                if (group == null || groupRole(group, uid) > 3) return refuse("not a member");
                int type = in.optInt("type");
                put(groupMemberSet(group, uid), type % 2 == 1 ? "person_show" : "room_show", type <= 2 ? 1 : 0);
                return ok("");
            }
            // the groups a user shows on their profile (type 1) or in their room (2), in the order the user sorted them
            case "group/group_show_list": {
                String other = in.optString("other_id").isEmpty() ? uid : in.optString("other_id");
                if (!users.containsKey(other)) return refuse("user not found");
                return ok(page(shownGroups(other, in.optInt("type", 1) == 2 ? "room_show" : "person_show", me), in));
            }
            case "group/adjust_group_sort": {
                JSONArray order = in.optJSONArray("sort_array") != null ? in.optJSONArray("sort_array") : new JSONArray(in.optString("sort_array", "[]"));
                put(me, "group_sort_" + (in.optInt("type", 1) == 2 ? "room_show" : "person_show"), order);
                return ok("");
            }
            // the join questions the owner sets (question_id: the one edited), the stock questions to pick from, a question deleted
            case "group/create_group_question": {
                JSONObject group = groups.get(in.optString("id"));
                if (group == null || groupRole(group, uid) > 2) return refuse("not the group's owner");
                JSONArray questions = group.optJSONArray("question_list") != null ? group.optJSONArray("question_list") : new JSONArray();
                JSONObject question = where(questions, q -> q.optString("_id").equals(in.optString("question_id"))).optJSONObject(0);
                if (question == null) questions.put(question = new JSONObject().put("_id", String.valueOf(nextId++)));
                question.put("_qid", in.optString("qid")).put("question", in.optString("content"));
                put(group, "question_list", questions);
                return ok(question.getString("_id"));
            }
            case "group/delete_group_question": {
                JSONObject group = groups.get(in.optString("id"));
                if (group == null || groupRole(group, uid) > 2) return refuse("not the group's owner");
                put(group, "question_list", where(group.optJSONArray("question_list") != null ? group.optJSONArray("question_list") : new JSONArray(),
                        q -> !q.optString("_id").equals(in.optString("delete_id"))));
                return ok("");
            }
            case "group/recommend_group_question": return ok(catalog.getJSONArray("group_questions"));
            // the users a group put out, by whom and when (key_word: the one of that name or number), taken off the list by its owner or an admin
            case "group/group_black_list": {
                JSONObject group = groups.get(in.optString("id"));
                if (group == null) return refuse("no such group");
                Map<String, JSONObject> out = groupBlacks.getOrDefault(group.optString("group_id"), Map.of());
                String key = in.optString("key_word");
                JSONArray list = usersWhere(u -> out.containsKey(id(u)) && (key.isEmpty() || u.optString("nickname").equals(key) || u.optString("user_no").equals(key)), me);
                for (int i = 0; i < list.length(); i++) {
                    JSONObject row = list.getJSONObject(i), how = out.get(id(row));
                    row.put("admin_nickname", how.optString("admin_nickname")).put("add_time", how.optString("add_time"));
                }
                if (!key.isEmpty()) return list.length() == 0 ? refuse("user not found") : ok(list);
                return ok(page(list, in));
            }
            // a super admin closes a group: it is gone from the lists and pages that show groups
            case "group/ban_group": {
                if (me.optInt("is_super") != 1) return refuse("not a super admin");
                JSONObject group = groups.remove(in.optString("id"));
                if (group == null) return refuse("no such group");
                groupsBanned.put(group.optString("group_id"), copy(group).put("reason", in.optString("reason")).put("thumb", in.optString("thumb")).put("admin_id", uid));
                return ok("");
            }
            // the owner or an admin recalls a member's line (by its seq) from the group's chat: it leaves the group's history in the IM service
            case "group/delete_group_msg": return recallGroupLine(groups.get(in.optString("group_id")), uid, in.optString("other_id"), in.optLong("msg_seq"));
            case "group/group_black_delete": {
                JSONObject group = groups.get(in.optString("id"));
                if (group == null || groupRole(group, uid) > 2) return refuse("not the group's owner");
                groupBlacks.getOrDefault(group.optString("group_id"), new HashMap<>()).remove(in.optString("other_id"));
                return ok("");
            }
            case "group/my_group_list": return ok(new JSONObject().put("group_list", groupsWhere(g -> groupMembers.get(g.optString("group_id")).contains(uid), me)));
            case "group/my_group":
                return ok(page(groupsWhere(g -> groupMembers.get(g.optString("group_id")).contains(uid) && g.optString("name").contains(in.optString("key_word")), me), in));
            case "group/group_message": {
                // the applications waiting on the reader's groups (type 1, status 1), each by its id "group_user"
                JSONArray notices = new JSONArray();
                for (JSONObject group : groups.values()) {
                    if (!uid.equals(group.optString("creater"))) continue;
                    for (String applicant : groupApplies.getOrDefault(group.optString("group_id"), Set.of())) notices.put(groupNotice(group, users.get(applicant), 1, null));
                }
                return ok(page(notices, in));
            }
            case "group/group_member_verify": {
                // the owner's answer to applications (status 2 lets them in, 3 refuses, 4 ignores): the notices as they now stand
                JSONArray answered = new JSONArray();
                for (String notice : in.optString("verify_ids").replaceAll("[\\[\\]\" ]", "").split(",")) {
                    String[] key = notice.split("_");
                    JSONObject group = groups.get(key[0]);
                    if (key.length < 2 || group == null || !uid.equals(group.optString("creater")) || !groupApplies.getOrDefault(key[0], new HashSet<>()).remove(key[1])) continue;
                    if (in.optInt("status") == 2) joinGroup(key[0], key[1]);
                    answered.put(groupNotice(group, users.get(key[1]), in.optInt("status"), me));
                }
                return ok(answered);
            }
            case "group/recommend_group": return ok(page(groupsWhere(g -> g.optString("name").contains(in.optString("key_word")), me), in));
            case "group/group_info":
            case "group/simple_group_info":
            case "group/group_set_info": {
                JSONObject group = groups.get(in.optString("group_id", in.optString("id")));
                return group == null ? refuse("no such group") : ok(groupView(group, me));
            }
            // the channels (the operators' public chat groups of standin.json); the reader is a plain member (role 3), no gift on its wall yet
            case "group_chat/group_list": {
                // each with whether the reader pinned it (group_top) and how many did
                JSONArray channels = new JSONArray();
                for (int i = 0; i < catalog.getJSONArray("channels").length(); i++) {
                    String channel = catalog.getJSONArray("channels").getJSONObject(i).optString("group_id");
                    channels.put(copy(catalog.getJSONArray("channels").getJSONObject(i)).put("is_top", channelTops.contains(uid + ">" + channel) ? 1 : 0)
                            .put("top_number", channelTops.stream().filter(t -> t.endsWith(">" + channel)).count()));
                }
                return ok(page(channels, in));
            }
            case "group_chat/group_info": {
                // with what its managers set since (who may speak: chat_limit 1 level 7 up, 2 level 15 up, 3 admins, 4 everyone)
                JSONArray channel = where(catalog.getJSONArray("channels"), c -> c.optString("group_id").equals(in.optString("group_id")));
                if (channel.length() == 0) return refuse("no such channel");
                JSONObject info = copy(channel.getJSONObject(0)).put("role", 3).put("gift_info", new JSONObject());
                channelVisitors.computeIfAbsent(in.optString("group_id"), k -> new LinkedHashSet<>()).remove(uid);
                channelVisitors.get(in.optString("group_id")).add(uid);
                channelVisitTimes.put(in.optString("group_id") + ">" + uid, System.currentTimeMillis() / 1000);
                if (channelAdmins.contains(in.optString("group_id") + ">" + uid)) info.put("role", 2);
                info.put("is_top", channelTops.contains(uid + ">" + in.optString("group_id")) ? 1 : 0).put("top_number", channelTops.stream().filter(t -> t.endsWith(">" + in.optString("group_id"))).count());
                JSONObject set = channelSets.getOrDefault(in.optString("group_id"), new JSONObject());
                for (java.util.Iterator<String> keys = set.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    info.put(key, set.get(key));
                }
                return ok(info);
            }
            case "group_chat/group_set": {
                if (where(catalog.getJSONArray("channels"), c -> c.optString("group_id").equals(in.optString("group_id"))).length() == 0) return refuse("no such channel");
                JSONObject set = channelSets.computeIfAbsent(in.optString("group_id"), k -> new JSONObject());
                for (String key : new String[] {"group_title", "group_avatar", "group_introduce"}) if (in.has(key)) set.put(key, in.optString(key));
                if (in.has("speak_type")) set.put("chat_limit", in.optInt("speak_type"));
                return ok("");
            }
            // a channel's games sheet: the room games (standin.json's room_games), as the rooms' games sheet lists them
            case "group_chat/group_hot_game": return ok(catalog.getJSONArray("room_games"));
            // a line pinned to the channel's top: it costs the channel's top_gold
            case "group_chat/group_top_cost": {
                JSONArray channel = where(catalog.getJSONArray("channels"), c -> c.optString("group_id").equals(in.optString("group_id")));
                if (channel.length() == 0) return refuse("no such channel");
                double cost = channel.getJSONObject(0).optDouble("top_gold", 0);
                if (me.optDouble("credit1") < cost) return refuse("not enough coins");
                me.put("credit1", me.optDouble("credit1") - cost);
                return ok("");
            }
            // the channel's people: those who opened it, the latest first (as the members' page and the @ picker list them)
            case "group_chat/group_online_list": {
                List<String> seen = new ArrayList<>(channelVisitors.getOrDefault(in.optString("group_id"), new LinkedHashSet<>()));
                java.util.Collections.reverse(seen);
                JSONArray people = usersWhere(u -> seen.contains(id(u)) && found(u, in), me);
                JSONArray ordered = new JSONArray();
                for (String who : seen) for (int i = 0; i < people.length(); i++) if (id(people.getJSONObject(i)).equals(who)) ordered.put(people.getJSONObject(i));
                return ok(new JSONObject().put("list", page(ordered, in)));
            }
            // a member's card in the channel: whether they are its admin, muted or blocked there
            case "group_chat/chat_member_info": {
                JSONObject other = users.get(in.optString("other_id"));
                if (other == null) return refuse("user not found");
                String key = in.optString("group_id") + ">" + id(other);
                JSONObject black = channelBlacks.get(key);
                JSONObject member = view(other, me).put("is_admin", channelAdmins.contains(key) ? 1 : 0)
                        .put("is_mute", black != null && black.optInt("type") == 2 ? 1 : 0).put("is_fun_freeze", black != null && black.optInt("type") == 3 ? 1 : 0);
                return ok(new JSONObject().put("member_info", member).put("pk_info", skillRecords(in.optString("group_id"), u -> u.optString("user_id").equals(id(other)))));
            }
            // a super admin names a channel's admin (type 1) or takes it back (type 2)
            case "group_chat/set_group_info": {
                if (me.optInt("is_super") != 1 && !channelAdmins.contains(in.optString("group_id") + ">" + uid)) return refuse("not allowed");
                if (!users.containsKey(in.optString("other_id"))) return refuse("user not found");
                String key = in.optString("group_id") + ">" + in.optString("other_id");
                if (in.optInt("type") == 1) channelAdmins.add(key); else channelAdmins.remove(key);
                return ok("");
            }
            // mute (1) or block (3) a member for the time given (seconds; 0 for good), take it off (2, 4)
            case "group_chat/group_set_black": {
                if (me.optInt("is_super") != 1 && !channelAdmins.contains(in.optString("group_id") + ">" + uid)) return refuse("not allowed");
                JSONObject other = users.get(in.optString("other_id"));
                if (other == null) return refuse("user not found");
                String key = in.optString("group_id") + ">" + id(other);
                int operate = in.optInt("operate_type");
                if (operate == 2 || operate == 4) {
                    JSONObject black = channelBlacks.get(key);
                    if (black != null && black.optInt("type") == operate) channelBlacks.remove(key);
                    return ok("");
                }
                long now = System.currentTimeMillis() / 1000;
                channelBlacks.put(key, new JSONObject().put("op_id", String.valueOf(nextId++)).put("type", operate == 3 ? 3 : 2).put("op_nickname", me.optString("nickname"))
                        .put("open_time", in.optLong("time") > 0 ? String.valueOf(now + in.optLong("time")) : "0"));
                return ok("");
            }
            // the channel's muted members (its blocked ones with type 3), as the list shows them
            case "group_chat/group_black_list": {
                int type = in.optInt("type") == 3 ? 3 : 2;
                JSONArray list = new JSONArray();
                for (Map.Entry<String, JSONObject> black : channelBlacks.entrySet()) {
                    String[] key = black.getKey().split(">");
                    JSONObject other = users.get(key[1]);
                    if (!key[0].equals(in.optString("group_id")) || black.getValue().optInt("type") != type || other == null || !found(other, in)) continue;
                    JSONObject row = copy(black.getValue());
                    for (String field : new String[] {"user_id", "avatar", "nickname", "user_no", "sex"}) row.put(field, other.opt(field));
                    list.put(row);
                }
                return ok(page(list, in));
            }
            // a line that mentions members: kept for the channel; the @ list offers the members the reader mentioned, the latest first
            case "group_chat/group_mention_message": {
                JSONArray ids = in.optJSONArray("mention_id") != null ? in.optJSONArray("mention_id") : in.optString("mention_id").startsWith("[") ? new JSONArray(in.optString("mention_id")) : new JSONArray();
                channelMentions.computeIfAbsent(in.optString("group_id"), k -> new ArrayList<>()).add(new JSONObject().put("user_id", uid)
                        .put("mention_id", ids).put("mention_message", in.optString("mention_message")).put("add_time", System.currentTimeMillis() / 1000));
                return ok("");
            }
            case "group_chat/group_mention_list": {
                LinkedHashSet<String> named = new LinkedHashSet<>();
                List<JSONObject> said = channelMentions.getOrDefault(in.optString("group_id"), List.of());
                for (int i = said.size() - 1; i >= 0; i--) {
                    if (!uid.equals(said.get(i).optString("user_id"))) continue;
                    JSONArray ids = said.get(i).optJSONArray("mention_id");
                    for (int j = 0; ids != null && j < ids.length(); j++) if (users.containsKey(ids.optString(j).replaceFirst("^\\D+", ""))) named.add(ids.optString(j).replaceFirst("^\\D+", ""));
                }
                JSONArray list = new JSONArray();
                for (String who : named) list.put(view(users.get(who), me));
                return ok(list);
            }
            // the channel's gift wall: the gifts given in it (video/send_gift_video type 6), the newest first
            case "group_chat/group_gift_list": {
                JSONArray wall = new JSONArray();
                for (int i = giftLog.size() - 1; i >= 0; i--) {
                    JSONObject sent = giftLog.get(i), from = users.get(sent.optString("from")), to = users.get(sent.optString("to"));
                    JSONObject gift = where(catalog.getJSONArray("gifts"), g -> g.optString("id").equals(sent.optString("gift_id"))).optJSONObject(0);
                    if (!in.optString("group_id").equals(sent.optString("group_chat_id")) || from == null || to == null || gift == null) continue;
                    wall.put(new JSONObject().put("user_id", id(from)).put("avatar", from.optString("avatar")).put("nickname", from.optString("nickname"))
                            .put("other_id", id(to)).put("other_avatar", to.optString("avatar")).put("other_nickname", to.optString("nickname"))
                            .put("gift_id", gift.optString("id")).put("gift_number", sent.optInt("number", 1)).put("thumb", gift.optString("thumb")));
                }
                return ok(page(wall, in));
            }
            // the channel's givers by the value of their gifts in it: type 4 the day, 5 the week, 6 the month, 11 all time
            case "group_chat/group_chat_rank": {
                int window = List.of(4, 5, 6).indexOf(in.optInt("type")) + 1;
                JSONArray list = new JSONArray();
                for (Map.Entry<String, Double> sum : giftSums(g -> in.optString("group_id").equals(g.optString("group_chat_id")) ? g.optString("from") : null, window > 0 ? windowStart(window) : 0, Long.MAX_VALUE).entrySet()) {
                    if (users.containsKey(sum.getKey())) list.put(view(users.get(sum.getKey()), me).put("value", sum.getValue()).put("cost_money", sum.getValue()));
                }
                return ok(page(list, in));
            }
            // a channel's week (type 1 this one, 2 the one before): its active users, the value of the gifts given in it, its admins
            case "group_chat/group_channel_statistics": {
                String channel = in.optString("group_id");
                long now = System.currentTimeMillis() / 1000, until = in.optInt("type") == 2 ? now - 7 * 86_400 : now + 1, since = until - 7 * 86_400;
                long active = channelVisitTimes.entrySet().stream().filter(v -> v.getKey().startsWith(channel + ">") && v.getValue() >= since && v.getValue() < until).count();
                double gifts = giftSums(g -> channel.equals(g.optString("group_chat_id")) ? channel : null, since, until).getOrDefault(channel, 0.0);
                JSONArray admins = usersWhere(u -> channelAdmins.contains(channel + ">" + id(u)), me);
                return ok(new JSONObject().put("active_value", active).put("skill_value", 0).put("gift_value", (long) gifts).put("admin_list", page(admins, in)));
            }
            // the public channel's entry in the messages: the channel, and the faces of those who came in lately
            case "group_chat/chat_message_info": {
                JSONObject channel = catalog.getJSONArray("channels").optJSONObject(0);
                if (channel == null) return ok(new JSONObject());
                List<String> seen = new ArrayList<>(channelVisitors.getOrDefault(channel.optString("group_id"), new LinkedHashSet<>()));
                JSONArray faces = new JSONArray();
                for (int i = seen.size() - 1; i >= 0 && faces.length() < 3; i--) if (users.containsKey(seen.get(i))) faces.put(users.get(seen.get(i)).optString("avatar"));
                return ok(new JSONObject().put("group_id", channel.optString("group_id")).put("group_title", channel.optString("group_title"))
                        .put("group_avatar", channel.optString("group_avatar")).put("avatar_list", faces));
            }
            // the channel's lines the IM service kept, as its history reads them (a page of the newest at or before msg_seq, 0 the newest; oldest first), the data a string
            case "group_chat/chat_message_list": return ok(channelHistory(in.optString("group_id"), in.optLong("msg_seq")).toString());
            // a super admin or the channel's admin deletes a line (by its seq): it leaves the channel's history
            case "group_chat/del_message": {
                if (me.optInt("is_super") != 1 && !channelAdmins.contains(in.optString("group_id") + ">" + uid)) return refuse("not allowed");
                return V2TIMAccounts.recallGroupMessage(in.optString("group_id"), in.optLong("msg_seq")) ? ok("") : refuse("no such message");
            }
            // the skill cards against other_id: each type's hit rate, the reader's uses today and level, the effects still running on the reader and on the other
            case "group_chat/fun_info": {
                JSONObject rules = catalog.getJSONObject("channel_skills");
                JSONArray modules = new JSONArray();
                for (int i = 0; i < rules.getJSONArray("types").length(); i++) {
                    int type = rules.getJSONArray("types").getInt(i);
                    JSONObject mine = skillView(uid, type, skillLeft(in.optString("group_id"), u -> u.optString("user_id").equals(uid), type));
                    JSONObject other = users.containsKey(in.optString("other_id")) ? skillView(in.optString("other_id"), type, skillLeft(in.optString("group_id"), u -> u.optString("user_id").equals(in.optString("other_id")), type)) : null;
                    modules.put(new JSONObject().put("hit_rate", skillHitRate(mine.getInt("level")) + "%").put("limit_number", rules.optInt("limit_number"))
                            .put("use_number", skillUsesToday(uid, type)).put("hold_time", rules.optInt("hold_time")).put("my_fun_info", mine).put("other_fun_info", other == null ? JSONObject.NULL : other));
                }
                return ok(modules);
            }
            // a paid step of proficiency (the reply is what it cost)
            case "group_chat/fun_skill_cost": {
                JSONObject skill = skillOf(uid, in.optInt("type"));
                int gold = catalog.getJSONObject("channel_skills").optInt("step_gold");
                if (me.optDouble("credit1") < gold) return refuse("not enough coins");
                me.put("credit1", me.optDouble("credit1") - gold);
                skill.put("value", skill.optInt("value") + 1);
                return ok(String.valueOf(gold));
            }
            // the next level, once the proficiency reaches it
            case "group_chat/fun_skill_up": {
                JSONObject skill = skillOf(uid, in.optInt("type"));
                JSONObject view = skillView(uid, in.optInt("type"), 0);
                if (view.getInt("next_value") <= 0 || skill.optInt("value") < view.getInt("next_value")) return refuse("not enough proficiency");
                skill.put("level", skill.optInt("level") + 1);
                return ok(skillView(uid, in.optInt("type"), 0));
            }
            // a skill card used on other_id: paid, a day's uses at most, not while the same card's effect runs on them; hits at the card's rate (2), else misses (1)
            case "group_chat/fun_skill_use": {
                JSONObject rules = catalog.getJSONObject("channel_skills");
                int type = in.optInt("type");
                String group = in.optString("group_id"), other = in.optString("other_id");
                if (!users.containsKey(other)) return refuse("user not found");
                if (skillLeft(group, u -> u.optString("user_id").equals(other), type) > 0) return new Reply(617, "the card is already on them", "");
                if (skillUsesToday(uid, type) >= rules.optInt("limit_number")) return refuse("no uses left today");
                int gold = rules.optInt(type <= 3 ? "attack_gold" : "rescue_gold");
                if (me.optDouble("credit1") < gold) return refuse("not enough coins");
                me.put("credit1", me.optDouble("credit1") - gold);
                int level = skillOf(uid, type).optInt("level"), rate = skillHitRate(level);
                long before = channelSkillUses.stream().filter(u -> u.optString("op_id").equals(uid) && u.optInt("type") == type).count();
                boolean hit = (int) Math.ceil((before + 1) * rate / 100.0) > (int) Math.ceil(before * rate / 100.0);
                long now = System.currentTimeMillis() / 1000;
                channelSkillUses.add(new JSONObject().put("id", String.valueOf(nextId++)).put("group_id", group).put("op_id", uid).put("user_id", other).put("type", type)
                        .put("level", level).put("hit", hit ? 1 : 0).put("add_time", String.valueOf(now)).put("end_time", String.valueOf(hit ? now + rules.optInt("hold_time") : 0)));
                return ok(hit ? 2 : 1);
            }
            // the channel's arena: the cards used in it, the newest first (type 2: those the reader used or took), found by either one's name or number
            case "group_chat/fun_list": {
                String key = in.optString("search");
                return ok(page(skillRecords(in.optString("group_id"), u -> (in.optInt("type") != 2 || u.optString("op_id").equals(uid) || u.optString("user_id").equals(uid))
                        && (key.isEmpty() || found(users.get(u.optString("op_id")), in) || found(users.get(u.optString("user_id")), in))), in));
            }
            // the channel pinned to the top of the reader's messages (its info then says is_top, and counts those who pinned it)
            case "group_chat/group_top":
                if (where(catalog.getJSONArray("channels"), c -> c.optString("group_id").equals(in.optString("group_id"))).length() == 0) return refuse("no such channel");
                channelTops.add(uid + ">" + in.optString("group_id"));
                return ok("");
        }
        if (catalog.getJSONObject("game_pushes").has(name)) return roomGame(name, op, in, me);
        if (name.equals("usercenter")) {
            JSONObject user = users.get(in.optString("customer_id").isEmpty() ? uid : in.optString("customer_id"));
            if (user != null && op.isEmpty() && !id(user).equals(uid)) {
                visits.add(id(user) + "<" + uid);
                visitTimes.put(id(user) + "<" + uid, System.currentTimeMillis() / 1000);
            }
            // the profile's groups row: the groups the user shows on their profile, in their order
            return user == null ? refuse("user not found") : ok(view(user, me).put("group_list", shownGroups(id(user), "person_show", me)));
        }
        if (name.equals("change_user") && in.has(op)) {
            put(me, op, in.optString(op));
            return ok("");
        }
        if (name.contains("/")) return community(name, in, me);
        return empty(name, op);
    }

    // ------------------------------------------------------------------ accounts

    private Reply signIn(String op, JSONObject in) throws JSONException {
        if (!"mobile".equals(op)) return refuse("sign-in not available");
        String account = in.optString("mobile").trim();
        String password = in.optString("password");
        if (account.isEmpty() || password.isEmpty()) return refuse("account and password needed");
        String id = accounts.get(account);
        boolean fresh = id == null;
        if (fresh) id = register(account, password);
        else if (!passwords.get(id).equals(password)) return refuse("wrong password");
        if (deleting.containsKey(id)) {
            JSONObject pending = new JSONObject();
            put(pending, "user_id", id);
            put(pending, "user_no", users.get(id).optString("user_no"));
            put(pending, "frozen_time", deleting.get(id));
            // the app reads a refusal's data as text
            return new Reply(607, "account deletion pending", pending.toString());
        }
        JSONObject ban = banOf(id);
        if (ban != null) {
            // read as text too: the ban's end, the number, type 1 the account banned or 3 its device, the evidence
            JSONObject banned = new JSONObject().put("frozen_time", ban.optString("end_time")).put("user_no", users.get(id).optString("user_no"))
                    .put("type", "2".equals(ban.optString("operation_type")) ? 3 : 1).put("frozen_url", ban.optString("frozen_url"));
            return new Reply(408, "account banned", banned.toString());
        }
        JSONObject user = login(users.get(id));
        user.put("is_register", fresh ? 1 : 0);
        return ok(user);
    }

    private String register(String account, String password) {
        String id = String.valueOf(10000 + nextId++);
        JSONObject user = new JSONObject();
        put(user, "user_id", id);
        put(user, "user_no", id);
        put(user, "nickname", account.contains("@") ? account.substring(0, account.indexOf('@')) : "user" + id);
        put(user, account.contains("@") ? "mailbox" : "mobile", account);
        // no picture of its own: the default avatar, as a server gives one
        put(user, "avatar", catalog.optString("default_avatar"));
        put(user, "credit1", catalog.optDouble("start_balance", 0));
        put(user, "credit2", 0);
        put(user, "credit4", 0);
        JSONObject start = catalog.optJSONObject("start_values");
        for (String field : List.of("contribution_value", "charm_value", "active_value")) put(user, field, start.optLong(field));
        put(user, "type", 1);
        put(user, "is_sayhi", 1); // greetings open, as the app's settings default
        put(user, "createtime", System.currentTimeMillis() / 1000);
        users.put(id, user);
        accounts.put(account, id);
        passwords.put(id, password);
        put(bindsOf(id), account.contains("@") ? "mailbox" : "mobile", account);
        return id;
    }

    private JSONObject bindsOf(String uid) {
        return binds.computeIfAbsent(uid, k -> new JSONObject());
    }

    private JSONObject login(JSONObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, id(user));
        JSONObject view = view(user, user);
        put(view, "token", token);
        return view;
    }

    /** A code sent to a mail or phone; signed in, with neither named, to the account's own phone. */
    private Reply sendCode(JSONObject in, JSONObject me) {
        String account = in.optString("mobile", in.optString("mailbox"));
        if (account.isEmpty() && me != null) account = bindsOf(id(me)).optString("mobile");
        if (account.isEmpty()) return refuse("account needed");
        String code = String.valueOf(100000 + (int) (Math.random() * 900000));
        codes.put(account, code);
        System.out.println("stand-in backend: code for " + account + " is " + code);
        return ok("");
    }

    /** Sets the password of the account named with a valid code, signing it up when it is new. */
    private Reply registerWithCode(JSONObject in) {
        String account = in.optString("mobile", in.optString("mailbox"));
        if (account.isEmpty() || !in.optString("code").equals(codes.get(account))) return refuse("wrong code");
        codes.remove(account);
        String id = accounts.get(account);
        if (id == null) register(account, in.optString("password"));
        else passwords.put(id, in.optString("password"));
        return ok("");
    }

    private JSONObject view(JSONObject user, JSONObject me) {
        JSONObject view = copy(user);
        String id = id(user);
        String mine = me == null ? "" : id(me);
        int fans = 0, following = 0;
        for (String edge : follows) {
            if (edge.endsWith(">" + id)) fans++;
            if (edge.startsWith(id + ">")) following++;
        }
        put(view, "fans_number", fans);
        put(view, "follow_number", following);
        int seen = 0;
        for (String visit : visits) if (visit.startsWith(id + "<")) seen++;
        put(view, "see_number", seen);
        put(view, "is_follow", follows.contains(mine + ">" + id) ? 1 : 0);
        put(view, "is_friend", friends(mine, id) ? 1 : 0);
        put(view, "super_like_info", superLike(mine, id));
        put(view, "is_black", blacks.contains(mine + ">" + id) ? 1 : 0);
        put(view, "me_is_black", blacks.contains(id + ">" + mine) ? 1 : 0);
        // a ban in force shows on the profile until its end
        JSONObject ban = banOf(id);
        if (ban != null) put(view, "clousure_time", ban.optLong("end_time"));
        // the room the user is in now
        for (Map.Entry<String, List<String>> room : online.entrySet()) if (room.getValue().contains(id)) put(view, "room_id", room.getKey());
        // the rooms the user owns or holds a role in (the profile's rooms)
        int held = 0;
        for (JSONObject room : rooms.values()) if (id.equals(room.optString("creater")) || roomRoles.containsKey(room.optString("room_id") + ">" + id)) held++;
        put(view, "room_number", held);
        return view;
    }

    /** Whether the two are friends: a friend request taken, or each following the other. */
    private boolean friends(String a, String b) {
        return buddies.contains(a + ">" + b) || follows.contains(a + ">" + b) && follows.contains(b + ">" + a);
    }

    /** The latest super like between the two, as profiles and chats read it (apply_id, apply_time, super_like_chat_time: the seconds left once taken). */
    private JSONObject superLike(String a, String b) {
        JSONObject info = new JSONObject();
        for (JSONObject like : superLikes) {
            if (!(like.optString("user_id").equals(a) && like.optString("other_id").equals(b) || like.optString("user_id").equals(b) && like.optString("other_id").equals(a))) continue;
            put(info, "apply_id", like.optString("id"));
            put(info, "apply_time", like.optLong("apply_time"));
            long left = like.has("taken_time") ? like.optLong("taken_time") + catalog.optLong("super_like_chat_seconds") - System.currentTimeMillis() / 1000 : 0;
            put(info, "super_like_chat_time", Math.max(0, left));
        }
        return info;
    }

    /** Requests or greetings (newest first) as their lists show them: each with its sender as profiles show them. */
    private JSONArray fromSenders(List<JSONObject> kept, Predicate<JSONObject> test, JSONObject me) throws JSONException {
        JSONArray list = new JSONArray();
        for (int i = kept.size() - 1; i >= 0; i--) {
            JSONObject item = kept.get(i);
            if (!test.test(item) || !users.containsKey(item.optString("user_id"))) continue;
            JSONObject row = view(users.get(item.optString("user_id")), me);
            for (java.util.Iterator<String> keys = item.keys(); keys.hasNext(); ) {
                String key = keys.next();
                row.put(key, item.get(key));
            }
            list.put(row);
        }
        return list;
    }

    private JSONArray usersWhere(Predicate<JSONObject> test, JSONObject me) {
        JSONArray found = new JSONArray();
        for (JSONObject user : users.values()) if (test.test(user)) found.put(view(user, me));
        return found;
    }

    private static boolean found(JSONObject user, JSONObject in) {
        String key = in.optString("search");
        return key.isEmpty() || user.optString("nickname").contains(key) || user.optString("user_no").equals(key);
    }

    private Reply search(JSONObject in, JSONObject me) {
        String key = in.optString("key");
        if ("2".equals(in.optString("type"))) {
            return ok(page(usersWhere(u -> u.optString("nickname").contains(key) || u.optString("user_no").equals(key), me), in));
        }
        if ("3".equals(in.optString("type"))) {
            // the lookup by id (number or user id): one user, an empty one when none has it
            JSONArray found = usersWhere(u -> u.optString("user_no").equals(key) || id(u).equals(key), me);
            return ok(found.length() == 0 ? new JSONObject() : found.opt(0));
        }
        return ok(page(roomsWhere(r -> r.optString("room_name").contains(key) || r.optString("room_number").equals(key), me), in));
    }

    /**
     * A ranking of the gifts given in its window, as the ranking screen names it by type: received
     * (charm) 13, 1, 2, 3 and given (wealth) 14, 4, 5, 6 for the hour, day, week and month.
     */
    private Reply ranking(int type, JSONObject me) {
        int at = List.of(13, 1, 2, 3, 14, 4, 5, 6, 15, 7, 8, 9).indexOf(type);
        if (at < 0) return ok(new JSONArray());
        long since = windowStart(at % 4);
        String by = new String[] {"to", "from", "room_id"}[at / 4];
        JSONArray list = new JSONArray();
        for (Map.Entry<String, Double> sum : giftSums(g -> g.optString(by), since, Long.MAX_VALUE).entrySet()) {
            JSONObject room = rooms.get(sum.getKey());
            if (at >= 8 && room == null) continue;
            // the rooms' ranking (types 15, 7, 8, 9) names the room where the others name the user: the app enters the room of user_id
            JSONObject row = at < 8 ? view(users.get(sum.getKey()), me) : new JSONObject();
            if (at >= 8) for (String[] key : new String[][] {{"user_id", "room_id"}, {"nickname", "room_name"}, {"avatar", "room_avatar"}, {"user_no", "room_number"}}) {
                put(row, key[0], room.optString(key[1]));
            }
            put(row, "value", sum.getValue());
            list.put(row);
        }
        return ok(list);
    }

    /** Where a ranking's window begins: 0 the last hour, 1 day, 2 week, 3 month. */
    private static long windowStart(int window) {
        return System.currentTimeMillis() / 1000 - new long[] {3600, 86_400, 7 * 86_400, 30 * 86_400}[window];
    }

    /** The gifts given between since and until, their values summed by the key each gives (none: left out); the largest sum first. */
    private Map<String, Double> giftSums(Function<JSONObject, String> by, long since, long until) {
        Map<String, Double> sums = new HashMap<>();
        for (JSONObject gift : giftLog) {
            String key = gift.optLong("time") >= since && gift.optLong("time") < until ? by.apply(gift) : null;
            if (key != null && !key.isEmpty()) sums.merge(key, gift.optDouble("value"), Double::sum);
        }
        Map<String, Double> order = new LinkedHashMap<>();
        sums.entrySet().stream().sorted((a, b) -> Double.compare(b.getValue(), a.getValue())).forEach(e -> order.put(e.getKey(), e.getValue()));
        return order;
    }

    /** A couple as the couples' ranking shows it: its two people, its level, its first ring's animation, the value of its gifts. */
    private JSONObject coupleRow(JSONObject couple, double value) throws JSONException {
        JSONObject row = new JSONObject().put("user_id", couple.optString("user_id")).put("other_id", couple.optString("other_id"))
                .put("cp_level", couple.optInt("cp_level")).put("value", String.valueOf((long) value));
        JSONArray rings = couple.optJSONArray("rings");
        if (rings != null && rings.length() > 0) row.put("svga", rings.getJSONObject(0).optString("svga"));
        for (String[] side : new String[][] {{"left_info", "user_id"}, {"right_info", "other_id"}}) {
            JSONObject user = users.get(couple.optString(side[1]));
            row.put(side[0], new JSONObject().put("user_id", id(user)).put("nickname", user.optString("nickname")).put("avatar", user.optString("avatar")));
        }
        return row;
    }

    /** A country's rankings: its rooms by the gifts given in them (type 7 the day's, 8 the week's, 11 the month's), its people by the gifts they gave (4) or got (5). */
    private Reply countryRank(JSONObject in, JSONObject me) {
        String country = in.optString("country_id"), type = in.optString("type");
        int window = List.of("7", "8", "11").indexOf(type);
        JSONArray list = new JSONArray();
        if (window >= 0) {
            long since = windowStart(window + 1);
            Function<JSONObject, String> room = g -> rooms.containsKey(g.optString("room_id")) && ownerCountry(rooms.get(g.optString("room_id"))).equals(country) ? g.optString("room_id") : null;
            for (Map.Entry<String, Double> sum : giftSums(room, since, Long.MAX_VALUE).entrySet()) list.put(roomView(rooms.get(sum.getKey())));
            return ok(page(list, in));
        }
        // the people's tabs: tycoon (given) 4, 5, 12 and charm (got) 1, 2, 10 for the day, week and month
        int at = List.of("4", "5", "12", "1", "2", "10").indexOf(type);
        String by = at < 0 ? "" : at < 3 ? "from" : "to";
        Function<JSONObject, String> person = g -> !by.isEmpty() && users.get(g.optString(by)).optString("country_id").equals(country) ? g.optString(by) : null;
        for (Map.Entry<String, Double> sum : giftSums(person, at < 0 ? 0 : windowStart(at % 3 + 1), Long.MAX_VALUE).entrySet()) {
            JSONObject row = view(users.get(sum.getKey()), me);
            put(row, "value", sum.getValue());
            list.put(row);
        }
        return ok(page(list, in));
    }

    // ------------------------------------------------------------------ rooms

    private Reply createRoom(JSONObject me) {
        for (JSONObject room : rooms.values()) if (id(me).equals(room.optString("creater"))) return ok(roomView(room));
        String id = String.valueOf(5000 + nextId++);
        JSONObject room = new JSONObject();
        put(room, "room_id", id);
        put(room, "room_number", String.valueOf(800000 + nextId));
        put(room, "room_name", me.optString("nickname") + "'s room");
        put(room, "room_avatar", me.optString("avatar"));
        put(room, "text_room", "room_" + id);
        put(room, "creater", id(me));
        put(room, "user_id", id(me));
        put(room, "nickname", me.optString("nickname"));
        put(room, "password", "");
        put(room, "seat_num", catalog.optInt("seats_per_room", 8));
        put(room, "createtime", System.currentTimeMillis() / 1000);
        rooms.put(id, room);
        JSONArray list = new JSONArray();
        for (int i = 0; i < room.optInt("seat_num"); i++) list.put(seat(i));
        seats.put(id, list);
        return ok(roomView(room));
    }

    private JSONObject roomView(JSONObject room) {
        JSONObject view = copy(room);
        put(view, "online_num", online.getOrDefault(room.optString("room_id"), List.of()).size());
        put(view, "agoratoken_new", "rtc-" + room.optString("room_id"));
        put(view, "is_online", 1);
        // the room's settings as the room reads them (its auth): seats and their style, who may take a seat, write, send pictures
        JSONObject auth = new JSONObject();
        put(auth, "seat_number", room.optInt("seat_num"));
        put(auth, "mic_style_id", room.optInt("mic_style_id"));
        put(auth, "seat_auth", room.optInt("room_on", 2));
        put(auth, "text_auth", room.optInt("room_text", 2));
        put(auth, "picture_auth", room.optInt("room_picture", 2));
        put(auth, "craps", room.optInt("room_craps", 1));
        put(auth, "member_on", room.optInt("member_on"));
        // its live mode: every room may hold lives (is_live), live_number is settings' live_mode (the number of video seats, 0 off),
        // live_info the lives held now (start_live_new, until live_down_new)
        put(auth, "is_live", 1);
        put(auth, "live_number", room.optInt("live_mode"));
        JSONArray held = new JSONArray();
        for (JSONObject live : liveRecords.getOrDefault(room.optString("room_id"), List.of())) {
            if (!live.has("end_time")) held.put(new JSONObject(Map.of("live_id", live.optString("user_id"), "user_no", live.optString("user_no"), "live_secret", live.optString("live_secret"))));
        }
        put(auth, "live_info", held);
        put(view, "auth", auth);
        // its level as the app counts it from its experience (ontime): level n+1 past 100 n² (the level page's thresholds)
        int level = 1;
        while (level < 40 && room.optLong("ontime") > 100L * level * level) level++;
        put(view, "room_level", String.valueOf(level));
        put(view, "follow_number", String.valueOf(roomFollows.stream().filter(f -> f.endsWith(">" + room.optString("room_id"))).count()));
        // the activities shown in rooms (their banner)
        put(view, "active", catalog.optJSONArray("room_activities"));
        // the owner's country: its flag and name
        JSONObject country = country(ownerCountry(room));
        if (country != null) put(view, "country", country.optString("country_flag"));
        if (country != null) put(view, "country_name", country.optString("country_name"));
        // the owner's number (a row's menu names the room's owner by it)
        JSONObject owner = users.get(room.optString("creater"));
        if (owner != null) put(view, "user_no", owner.optString("user_no"));
        // its certification (none: level 0), its members and its gifts' coins, as the certification's conditions read them
        if (!view.has("room_authenticate_info")) put(view, "room_authenticate_info", new JSONObject());
        // a room is not recommended (is_recommend 1) until a super admin recommends it (room_set/room_set)
        if (!view.has("is_recommend")) put(view, "is_recommend", 1);
        // its people as the app counts them: the owner, its admins and members (member_number), its admins apart (the members' tab counts the rest)
        put(view, "member_number", 1 + roomRoles.entrySet().stream().filter(e -> e.getKey().startsWith(room.optString("room_id") + ">") && e.getValue() >= 2).count());
        put(view, "room_admins", roomRoles.entrySet().stream().filter(e -> e.getKey().startsWith(room.optString("room_id") + ">") && e.getValue() == 3).count());
        put(view, "cost_money", giftLog.stream().filter(g -> room.optString("room_id").equals(g.optString("room_id"))).mapToDouble(g -> g.optDouble("value")).sum());
        return view;
    }

    /** The user's country from now on: its name as profiles show it, its id and flag apart. */
    private void setCountry(JSONObject user, JSONObject country) {
        put(user, "country", country.optString("country_name"));
        put(user, "country_id", country.optString("id"));
        put(user, "country_url", country.optString("country_flag"));
    }

    /** The catalogue's country of this id, or null. */
    private JSONObject country(String id) {
        JSONArray countries = catalog.optJSONArray("countries");
        for (int i = 0; i < countries.length(); i++) if (countries.optJSONObject(i).optString("id").equals(id)) return countries.optJSONObject(i);
        return null;
    }

    /** The country (its id, as the profile keeps it) of the room's owner. */
    private String ownerCountry(JSONObject room) {
        JSONObject owner = users.get(room.optString("creater"));
        return owner == null ? "" : owner.optString("country_id");
    }

    private JSONArray roomsWhere(Predicate<JSONObject> test, JSONObject me) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject room : rooms.values()) if (test.test(room) && !room.has("disband_time")) found.add(0, roomView(room));
        found.sort((a, b) -> Long.compare(b.optLong("stick_time"), a.optLong("stick_time")));
        return new JSONArray(found);
    }

    /** The rooms with the most people in them first. */
    private static JSONArray busiestFirst(JSONArray rooms) {
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < rooms.length(); i++) list.add(rooms.optJSONObject(i));
        list.sort((a, b) -> b.optInt("online_num") - a.optInt("online_num"));
        return new JSONArray(list);
    }

    /** The room as its reader sees it: user_type is the reader's role in it (4 the owner, 3 an admin, 2 a member, 1 a guest). */
    private Reply room(String roomId, JSONObject me) {
        JSONObject room = rooms.get(roomId);
        if (room == null) return refuse("no such room");
        JSONObject view = roomView(room);
        put(view, "user_type", roleIn(room, id(me)));
        put(view, "is_follow", roomFollows.contains(id(me) + ">" + roomId) ? 1 : 0);
        // the reader may go live in its live mode (start_live_new takes them): its owner, and anyone whose right the room has not taken away
        put(view.optJSONObject("auth"), "is_live_auth", roleIn(room, id(me)) == 4 || !liveRevoked.contains(roomId + ">" + id(me)) ? 1 : 0);
        return ok(view);
    }

    /** The user's role in the room: 4 its owner, 3 an admin, 2 a member, 1 a guest. */
    private int roleIn(JSONObject room, String uid) {
        if (!uid.equals(room.optString("creater")) && users.containsKey(uid) && users.get(uid).optInt("is_super") == 1) return 5;
        return uid.equals(room.optString("creater")) ? 4 : roomRoles.getOrDefault(room.optString("room_id") + ">" + uid, 1);
    }

    private Reply joinRoom(String roomId, String password, JSONObject me) {
        JSONObject room = rooms.get(roomId);
        if (room == null) return refuse("no such room");
        if (room.optInt("closed") == 1) return refuse("the room is closed");
        if (room.has("disband_time") && !id(me).equals(room.optString("creater"))) return refuse("the room is being disbanded");
        if (room.has("super_lock") && me.optInt("is_super") != 1) return refuse("the room is locked by an admin");
        if (!room.optString("password").isEmpty() && !id(me).equals(room.optString("creater"))
                && !room.optString("password").equals(password)) return refuse("wrong password");
        List<String> people = online.computeIfAbsent(roomId, k -> new ArrayList<>());
        if (!people.contains(id(me))) people.add(id(me));
        List<String> seen = recent.computeIfAbsent(id(me), k -> new ArrayList<>());
        seen.remove(roomId);
        seen.add(0, roomId);
        pushOnline(roomId, me);
        Reply reply = room(roomId, me);
        // the room's PK (room against room) as its members are told it, with its time left now
        JSONObject pk = roomPkOf(roomId);
        if (pk == null) return reply;
        JSONObject shown = copy(pk);
        if (pk.optInt("status") > 0) put(shown, "remain_time", Math.max(0, pk.optLong("end_time") - System.currentTimeMillis() / 1000));
        put((JSONObject) reply.data, "pk_room_info", shown);
        return reply;
    }

    private Reply editRoom(JSONObject in, JSONObject me) {
        JSONObject room = rooms.get(in.optString("room_id"));
        if (room == null) return refuse("no such room");
        if (!id(me).equals(room.optString("creater"))) return refuse("not the room's owner");
        for (String key : new String[] {"room_name", "room_avatar", "introductions", "password", "background"}) {
            if (in.has(key)) put(room, key, in.optString(key));
        }
        // a setting in the room screen's form (type and value): kept under its name, a password as the room's, the membership fee as its member_gold
        if (in.has("type")) put(room, "setpassword".equals(in.optString("type")) ? "password" : "room_member_cost".equals(in.optString("type")) ? "member_gold" : in.optString("type"), in.optString("operation"));
        // a new cover (its uploaded picture) is the room's avatar
        if ("room_avatar_new".equals(in.optString("type"))) put(room, "room_avatar", in.optString("operation"));
        // a new notice is told to the room (its billboard)
        if ("room_report".equals(in.optString("type"))) pushToRoom(room.optString("room_id"), "RoomNotice", in.optString("operation"));
        // a new live mode is told to the room (its video seats shown, or, switched off, its lives ended)
        if ("live_mode".equals(in.optString("type"))) {
            if (in.optInt("operation") == 0) for (JSONObject live : liveRecords.getOrDefault(room.optString("room_id"), List.of())) if (!live.has("end_time")) put(live, "end_time", String.valueOf(System.currentTimeMillis() / 1000));
            roomLiveNews(room.optString("room_id"), 3, new JSONObject(Map.of("live_number", in.optInt("operation"))));
        }
        // the room's fight games (PK, turntable, finger guessing): operation 1 on, 2 off
        if ("room_fist".equals(in.optString("type"))) put(room, "is_fist", "1".equals(in.optString("operation")) ? 1 : 0);
        // a room tag of the catalogue: the room shows its title
        JSONObject tag = where(catalog.optJSONArray("room_tags"), t -> t.optString("id").equals(in.optString("operation"))).optJSONObject(0);
        if ("room_tag".equals(in.optString("type")) && tag != null) put(room, "tag_name", tag.optString("title"));
        return ok("room_avatar_new".equals(in.optString("type")) ? new JSONObject() : "");
    }

    /** The owner's theme (id) of the room is its background; the room is told (its info change 7). Null, or why not. */
    private String useTheme(JSONObject in, JSONObject me) throws JSONException {
        JSONObject room = rooms.get(in.optString("room_id"));
        JSONObject theme = roomThemes.getOrDefault(in.optString("room_id"), Map.of()).get(in.optString("id"));
        if (room == null || theme == null || !id(me).equals(room.optString("creater"))) return "not allowed";
        for (JSONObject other : roomThemes.get(in.optString("room_id")).values()) put(other, "is_use", other == theme ? 1 : 0);
        put(room, "background", theme.optString("url"));
        toRoom(in.optString("room_id"), null, envelope(3, me, "info_change_message", new JSONObject().put("type", 7).put("background", theme.optString("url"))));
        return null;
    }

    /** The owner's seat count and seat style (deploy/edit_room_style): the room's seats are that many, those past it freed; the room is sent its seats. */
    private Reply seatStyle(JSONObject in, JSONObject me) throws JSONException {
        JSONObject room = rooms.get(in.optString("room_id"));
        int count = in.optInt("seat_number");
        if (room == null || !id(me).equals(room.optString("creater"))) return refuse("not allowed");
        if (count < 1) return refuse("no such seat count");
        JSONArray old = seats.get(room.optString("room_id")), list = new JSONArray();
        for (int i = 0; i < count; i++) list.put(i < old.length() ? old.getJSONObject(i) : seat(i));
        for (int i = count; i < old.length(); i++) if (old.getJSONObject(i).has("user")) seatTime(room, old.getJSONObject(i).getJSONObject("user").optString("user_id"), false);
        seats.put(room.optString("room_id"), list);
        put(room, "seat_num", count);
        put(room, "mic_style_id", in.optInt("style_id"));
        pushSeats(room.optString("room_id"));
        return ok("");
    }

    /** A guest becomes a member of the room, paying its membership fee (member_gold) to its owner; refused when short of coins. */
    private Reply toMember(JSONObject in, JSONObject me) throws JSONException {
        JSONObject room = rooms.get(in.optString("room_id"));
        double fee = room == null ? 0 : room.optDouble("member_gold", 0);
        if (fee > 0) {
            if (pay(me, fee).status != 200) return refuse("not enough coins");
            JSONObject owner = users.get(room.optString("creater"));
            owner.put("credit1", owner.optDouble("credit1") + fee);
            bill(id(me), "pay", fee, false, 0, "Membership of room " + room.optString("room_number"), owner.optString("user_no"));
            bill(id(owner), "pay", fee, true, 0, "Membership fee from " + me.optString("user_no"), me.optString("user_no"));
        }
        roomRoles.put(in.optString("room_id") + ">" + id(me), 2);
        return ok("");
    }

    private Reply leaveRoom(String roomId, String uid) {
        online.getOrDefault(roomId, new ArrayList<>()).remove(uid);
        if (users.containsKey(uid)) pushOnline(roomId, users.get(uid));
        return leaveSeat(roomId, uid);
    }

    /** "RoomOnlineList": the room's online members, their count and ids, to the room. */
    private void pushOnline(String roomId, JSONObject me) {
        List<String> people = new ArrayList<>(online.getOrDefault(roomId, List.of()));
        JSONObject list = new JSONObject();
        put(list, "online_list", usersWhere(u -> people.contains(id(u)), me));
        put(list, "online_number", people.size());
        put(list, "online_users", new JSONArray(people));
        pushToRoom(roomId, "RoomOnlineList", list.toString());
    }

    private Reply takeSeat(JSONObject in, JSONObject me) throws JSONException {
        JSONArray list = seats.get(in.optString("room_id"));
        if (list == null) return refuse("no such room");
        String asked = in.optString("seat").replace("seat", "");
        int position = -1;
        for (int i = 0; i < list.length() && position < 0; i++) {
            if (list.getJSONObject(i).optInt("status") == 0 && (asked.isEmpty() || Integer.parseInt(asked) == i + 1)) position = i;
        }
        if (position < 0) return refuse("seat taken");
        leaveSeatQuietly(list, id(me));
        seatTime(rooms.get(in.optString("room_id")), id(me), true);
        JSONObject seat = list.getJSONObject(position);
        JSONObject user = new JSONObject();
        put(user, "user_id", id(me));
        put(user, "name", me.optString("nickname"));
        put(user, "nickname", me.optString("nickname"));
        put(user, "avatar", me.optString("avatar"));
        put(user, "sex", me.optInt("sex"));
        put(seat, "user", user);
        put(seat, "status", 1);
        pushSeats(in.optString("room_id"));
        return ok("");
    }

    private Reply leaveSeat(String roomId, String uid) {
        JSONArray list = seats.get(roomId);
        if (list == null) return refuse("no such room");
        leaveSeatQuietly(list, uid);
        seatTime(rooms.get(roomId), uid, false);
        pushSeats(roomId);
        return ok("");
    }

    /** A member's time on the room's seats: since when they sit (seated), their seconds added to the room's seat_seconds when they leave. */
    private static void seatTime(JSONObject room, String uid, boolean sits) {
        JSONObject seated = room.optJSONObject("seated");
        if (seated == null) put(room, "seated", seated = new JSONObject());
        long now = System.currentTimeMillis() / 1000;
        if (seated.has(uid)) put(room, "seat_seconds", room.optLong("seat_seconds") + now - seated.optLong(uid));
        seated.remove(uid);
        if (sits) put(seated, uid, now);
    }

    private static void leaveSeatQuietly(JSONArray list, String uid) {
        for (int i = 0; i < list.length(); i++) {
            JSONObject seat = list.optJSONObject(i);
            JSONObject user = seat.optJSONObject("user");
            if (user != null && uid.equals(user.optString("user_id"))) {
                seat.remove("user");
                put(seat, "status", 0);
                put(seat, "charm_value", 0);
            }
        }
    }

    /** The seat actions of the room's owner, admins and super admins: the seat index counts from 1, as on_seat's "seatN". */
    private JSONObject ownedSeat(JSONObject in, JSONObject me) {
        JSONObject room = rooms.get(in.optString("room_id"));
        int index = in.optInt("seat", 0) - 1;
        if (room == null || roleIn(room, id(me)) < 3) return null;
        return seats.get(in.optString("room_id")).optJSONObject(index);
    }

    private Reply lockSeat(JSONObject in, JSONObject me) {
        JSONObject seat = ownedSeat(in, me);
        if (seat == null) return refuse("not allowed");
        if (seat.has("user")) seatTime(rooms.get(in.optString("room_id")), seat.optJSONObject("user").optString("user_id"), false);
        seat.remove("user");
        put(seat, "status", "2".equals(in.optString("type")) ? 0 : 2);
        pushSeats(in.optString("room_id"));
        return ok("");
    }

    /** The owner locks a seat's mic (type 2 unlocks it): seat_voice_status 1 while it is locked. */
    private Reply seatVoice(JSONObject in, JSONObject me) {
        JSONObject seat = ownedSeat(in, me);
        if (seat == null) return refuse("not allowed");
        put(seat, "seat_voice_status", "2".equals(in.optString("type")) ? 0 : 1);
        pushSeats(in.optString("room_id"));
        return ok("");
    }

    /** The seated user's own mic (type 2 on): voice_status 1 while it is off. */
    private Reply ownMic(JSONObject in, JSONObject me) {
        JSONArray list = seats.get(in.optString("room_id"));
        JSONObject seat = list == null ? null : list.optJSONObject(in.optInt("seat", 0) - 1);
        JSONObject user = seat == null ? null : seat.optJSONObject("user");
        if (user == null || !id(me).equals(user.optString("user_id"))) return refuse("not your seat");
        put(seat, "voice_status", "2".equals(in.optString("type")) ? 0 : 1);
        pushSeats(in.optString("room_id"));
        return ok("");
    }

    /** The owner puts a member out of the room: the room is told (operation 6) and the member leaves it. */
    private Reply kickRoom(JSONObject in, JSONObject me) {
        JSONObject room = rooms.get(in.optString("room_id"));
        if (room == null || !id(me).equals(room.optString("creater"))) return refuse("not allowed");
        toRoom(in.optString("room_id"), null, envelope(1, me, "operation_message", operation(6, in, me)));
        operated(in, me, 2);
        JSONObject user = users.get(in.optString("other_id"));
        if (user != null) {
            JSONObject black = new JSONObject();
            for (String key : new String[] {"user_id", "user_no", "nickname", "avatar", "sex"}) put(black, key, user.opt(key));
            put(black, "black_id", in.optString("other_id"));
            put(black, "admin_nickname", me.optString("nickname"));
            put(black, "add_time", String.valueOf(System.currentTimeMillis() / 1000));
            // the ban's end the owner picked (black_time, in seconds), as the black list's row reads it (opentime)
            put(black, "opentime", in.optString("black_time"));
            put(black, "is_forever", in.optString("is_forever"));
            roomBlacks.computeIfAbsent(in.optString("room_id"), r -> new LinkedHashMap<>()).put(in.optString("other_id"), black);
        }
        return leaveRoom(in.optString("room_id"), in.optString("other_id"));
    }

    /** The owner takes a user off the room's black list (KickRoom type 2). */
    private Reply unblack(JSONObject in, JSONObject me) {
        JSONObject room = rooms.get(in.optString("room_id"));
        if (room == null || !id(me).equals(room.optString("creater"))) return refuse("not allowed");
        roomBlacks.getOrDefault(in.optString("room_id"), new HashMap<>()).remove(in.optString("other_id"));
        return ok("");
    }

    /** The owner invites a member to a seat: the room is told (operation 3, the seat counted from 1). */
    private Reply inviteSeat(JSONObject in, JSONObject me) {
        JSONObject room = rooms.get(in.optString("room_id"));
        if (room == null || !id(me).equals(room.optString("creater"))) return refuse("not allowed");
        JSONObject operation = operation(3, in, me);
        put(operation, "seat", in.optInt("seat"));
        toRoom(in.optString("room_id"), null, envelope(1, me, "operation_message", operation));
        return ok("");
    }

    /** The owner invites a member to a room role: the room is told (operation 1, the role's level as sender_user_type). */
    private Reply inviteRole(JSONObject in, JSONObject me, int level) {
        JSONObject room = rooms.get(in.optString("room_id"));
        if (room == null || !id(me).equals(room.optString("creater"))) return refuse("not allowed");
        roleInvites.add(in.optString("room_id") + ">" + in.optString("other_id") + ">" + level);
        JSONObject operation = operation(1, in, me);
        put(operation, "sender_user_type", level);
        toRoom(in.optString("room_id"), null, envelope(1, me, "operation_message", operation));
        return ok("");
    }

    private static JSONObject operation(int code, JSONObject in, JSONObject me) {
        JSONObject operation = new JSONObject();
        put(operation, "operation", code);
        put(operation, "room_id", in.optString("room_id"));
        put(operation, "target_id", in.optString("other_id"));
        put(operation, "sender_name", me.optString("nickname"));
        return operation;
    }

    /** A PK the owner of room_id asks of the room of accepter_id; end_pk (its accept) answers it. */
    private Reply startPk(JSONObject in, JSONObject me) {
        JSONObject mine = rooms.get(in.optString("room_id"));
        JSONObject theirs = null;
        for (JSONObject room : rooms.values()) if (in.optString("accepter_id").equals(room.optString("creater"))) theirs = room;
        if (mine == null || theirs == null || !id(me).equals(mine.optString("creater"))) return refuse("no such room");
        JSONObject pk = new JSONObject();
        put(pk, "pk_id", String.valueOf(nextId++));
        put(pk, "total_time", catalog.optInt("pk_seconds", 300));
        for (String side : new String[] {"user", "attack"}) {
            JSONObject room = side.equals("user") ? theirs : mine;
            JSONObject owner = users.get(room.optString("creater"));
            put(pk, side + "_id", id(owner));
            put(pk, side + "_nickname", owner.optString("nickname"));
            put(pk, side + "_avatar", owner.optString("avatar"));
            put(pk, side + "_room", room.optString("room_id"));
            put(pk, side + "_room_number", room.optString("room_number"));
            put(pk, side + "_score", 0);
        }
        pks.put(pk.optString("pk_id"), pk);
        return ok(pk);
    }

    /**
     * A room's owner asks for a match: with another room waiting for one, the two are in one PK (told to
     * both); else the room waits (status 0, told to its room). Answers the PK's id.
     */
    private Reply startMatch(JSONObject in, JSONObject me) {
        JSONObject room = rooms.get(in.optString("room_id"));
        if (room == null || !id(me).equals(room.optString("creater"))) return refuse("not the room's owner");
        for (String id : pkMatching) {
            if (!pkRoom(roomPks.get(id), "left_info").equals(room.optString("room_id"))) return joinPk(roomPks.get(id), room);
        }
        JSONObject mine = waitingPk(room, in);
        pkMatching.add(mine.optString("pk_id"));
        return ok(mine.optString("pk_id"));
    }

    /**
     * The owner of room_id invites the room of target_id: the room waits (status 0, told to its room);
     * the invited room's owner is told (11: the PK with the invitation's type and its sender).
     */
    private Reply invitePk(JSONObject in, JSONObject me) throws JSONException {
        JSONObject room = rooms.get(in.optString("room_id")), target = rooms.get(in.optString("target_id"));
        if (room == null || target == null || room == target || !id(me).equals(room.optString("creater"))) return refuse("no such room");
        JSONObject invitation = copy(waitingPk(room, in)).put("right_info", pkSide(target)).put("type", in.optInt("type")).put("send_id", id(me));
        pkInvites.add(room.optString("room_id") + ">" + target.optString("room_id"));
        pkMessage(peer -> peer.user.equals(target.optString("creater")), 11, invitation);
        return ok("");
    }

    /** The room's waiting PK (status 0, the room its left side), or null. */
    private JSONObject waitingPkOf(String roomId) {
        for (JSONObject pk : roomPks.values()) if (pk.optInt("status") == 0 && pkRoom(pk, "left_info").equals(roomId)) return pk;
        return null;
    }

    /** The room's waiting PK, made and told to its room when it has none. */
    private JSONObject waitingPk(JSONObject room, JSONObject in) {
        JSONObject waiting = waitingPkOf(room.optString("room_id"));
        if (waiting != null) return waiting;
        JSONObject pk = new JSONObject();
        put(pk, "pk_id", String.valueOf(nextId++));
        put(pk, "status", 0);
        put(pk, "left_info", pkSide(room));
        // its minutes (a fraction as a test asks for a short PK; the app reads whole minutes) and the seconds it runs once started
        double minutes = in.optDouble("pk_time", catalog.optInt("pk_seconds", 300) / 60.0);
        put(pk, "pk_time", (int) Math.ceil(minutes));
        put(pk, "remain_time", Math.round(minutes * 60));
        put(pk, "is_voice", 1);
        roomPks.put(pk.optString("pk_id"), pk);
        pkToRooms(pk);
        return pk;
    }

    /** The room joins the waiting PK as its other side: the PK starts (status 1, its minutes to run), told to both rooms; its time up, it ends. */
    private Reply joinPk(JSONObject pk, JSONObject room) {
        String left = pkRoom(pk, "left_info"), right = room.optString("room_id");
        // neither room waits for a match or answers invitations any more
        roomPks.values().removeIf(other -> other != pk && other.optInt("status") == 0 && pkRoom(other, "left_info").equals(right));
        pkMatching.retainAll(roomPks.keySet());
        pkMatching.remove(pk.optString("pk_id"));
        pkInvites.removeIf(i -> i.startsWith(left + ">") || i.startsWith(right + ">") || i.endsWith(">" + left) || i.endsWith(">" + right));
        put(pk, "right_info", pkSide(room));
        put(pk, "status", 1);
        put(pk, "end_time", System.currentTimeMillis() / 1000 + pk.optLong("remain_time"));
        pkToRooms(pk);
        pkAfter(pk, 1, () -> endRoomPk(pk, null, null));
        return ok(pk.optString("pk_id"));
    }

    /**
     * A running room PK ends, by the owner of one of its rooms (room and me) or when its time is up (null): its result
     * (status 2: the winner the room of the higher score, none on a draw; operate_id / operate_name the room ended from
     * and its owner) is told to both rooms for catalogue's room_pk_result_seconds, then it is over (status 3, told to
     * both) and dropped.
     */
    private void endRoomPk(JSONObject pk, JSONObject room, JSONObject me) {
        long left = pk.optJSONObject("left_info").optLong("score"), right = pk.optJSONObject("right_info").optLong("score");
        put(pk, "status", 2);
        if (left != right) put(pk, "winner", pkRoom(pk, left > right ? "left_info" : "right_info"));
        if (room != null) put(pk, "operate_id", room.optString("room_id"));
        if (me != null) put(pk, "operate_name", me.optString("nickname"));
        put(pk, "remain_time", catalog.optInt("room_pk_result_seconds", 60));
        put(pk, "end_time", System.currentTimeMillis() / 1000 + pk.optLong("remain_time"));
        pkToRooms(pk);
        pkAfter(pk, 2, () -> {
            roomPks.remove(pk.optString("pk_id"));
            put(pk, "status", 3);
            pkToRooms(pk);
        });
    }

    /** At the PK's end_time, the step (under the stand-in's lock) if the PK is still kept in that status. */
    private void pkAfter(JSONObject pk, int status, Runnable step) {
        long millis = pk.optLong("end_time") * 1000 - System.currentTimeMillis();
        Thread timer = new Thread(() -> {
            try {
                Thread.sleep(Math.max(0, millis));
                synchronized (this) {
                    if (roomPks.get(pk.optString("pk_id")) == pk && pk.optInt("status") == status) step.run();
                }
            } catch (InterruptedException ignored) {
                // the stand-in stopped
            }
        }, "stand-in room pk");
        timer.setDaemon(true);
        timer.start();
    }

    /** The PK the room is a side of (waiting, running or showing its result), or null. */
    private JSONObject roomPkOf(String roomId) {
        for (JSONObject pk : roomPks.values()) if (pkRoom(pk, "left_info").equals(roomId) || pkRoom(pk, "right_info").equals(roomId)) return pk;
        return null;
    }

    /** A waiting PK no longer matching nor inviting is over (status 3, told to its room). */
    private Reply dropIfIdle(JSONObject pk) {
        String room = pkRoom(pk, "left_info");
        if (pkMatching.contains(pk.optString("pk_id")) || pkInvites.stream().anyMatch(i -> i.startsWith(room + ">"))) return ok("");
        roomPks.remove(pk.optString("pk_id"));
        put(pk, "status", 3);
        pkToRooms(pk);
        return ok("");
    }

    /** A room as a side of a room PK (PkRoomBean): its people, its members on seats, its score. */
    private JSONObject pkSide(JSONObject room) {
        JSONObject side = new JSONObject();
        for (String key : new String[] {"room_id", "room_name", "room_avatar", "room_number"}) put(side, key, room.optString(key));
        JSONArray list = seatsOf(room.optString("room_id"));
        int seated = 0;
        for (int i = 0; i < list.length(); i++) if (list.optJSONObject(i).optJSONObject("user") != null) seated++;
        put(side, "online_num", String.valueOf(online.getOrDefault(room.optString("room_id"), List.of()).size()));
        put(side, "seat_number", String.valueOf(seated));
        put(side, "support_list", new JSONArray());
        put(side, "score", 0);
        return side;
    }

    private static String pkRoom(JSONObject pk, String side) {
        JSONObject room = pk.optJSONObject(side);
        return room == null ? "" : room.optString("room_id");
    }

    /** The PK's state (1: the app reads 1-5 alike, the state being the PkInfo's status) to the members of its rooms. */
    private void pkToRooms(JSONObject pk) {
        String left = pkRoom(pk, "left_info"), right = pkRoom(pk, "right_info");
        pkMessage(peer -> !peer.room.isEmpty() && (peer.room.equals(left) || peer.room.equals(right)), 1, pk);
    }

    /** A room PK's message (SendGaldeToMsg: its type and the extension the app decodes) to the sockets chosen. */
    private void pkMessage(Predicate<StandInSocket.Peer> to, int type, JSONObject extension) {
        JSONObject message = new JSONObject();
        put(message, "type", type);
        put(message, "extension", extension.toString());
        for (StandInSocket.Peer peer : socket.peers) if (to.test(peer)) peer.send(push("SendGaldeToMsg", 1, message.toString(), ""));
    }

    /**
     * The rooms the owner of room_id may invite (GaldeToRecommend): the rooms of friends (who follow each
     * other) and the others; online while someone is in them, inviting while the invitation waits.
     */
    private JSONObject pkRecommend(String roomId, String uid) throws JSONException {
        JSONArray friends = new JSONArray(), others = new JSONArray();
        for (JSONObject room : rooms.values()) {
            String id = room.optString("room_id"), owner = room.optString("creater");
            if (id.equals(roomId)) continue;
            JSONObject side = pkSide(room);
            boolean friend = follows.contains(uid + ">" + owner) && follows.contains(owner + ">" + uid);
            JSONObject row = new JSONObject().put("room_id", id).put("room_name", side.optString("room_name")).put("room_avatar", side.optString("room_avatar"))
                    .put("online_num", side.optInt("online_num")).put("seat_num", side.optInt("seat_number"))
                    .put("is_online", side.optInt("online_num") > 0 ? 1 : 0).put("is_friend", friend ? 1 : 0)
                    .put("is_invite", pkInvites.contains(roomId + ">" + id) ? 1 : 0);
            (friend ? friends : others).put(row);
        }
        return new JSONObject().put("friend_list", friends).put("room_list", others);
    }

    /**
     * A vote the room's owner or an admin starts among the chosen members for the chosen gift, for
     * "type" minutes (0: until ended): kept, its summary on the room (vote), the room told by a notice (-3) that opens it.
     */
    private Reply startVote(JSONObject in, JSONObject me) throws JSONException {
        String roomId = in.optString("room_id");
        JSONObject room = rooms.get(roomId);
        if (room == null || roleIn(room, id(me)) < 3) return refuse("not allowed");
        if (voteOf(roomId) != null) return new Reply(541, "a vote is running", "");
        JSONObject gift = where(catalog.getJSONArray("gifts"), g -> g.optString("id").equals(in.optString("gift_id"))).optJSONObject(0);
        JSONArray candidates = in.optJSONArray("vote_user");
        if (gift == null || candidates == null || candidates.length() < 2) return refuse("a gift and two candidates needed");
        long now = System.currentTimeMillis() / 1000;
        JSONObject vote = new JSONObject().put("id", nextId++).put("status", 1).put("room_id", roomId).put("user_id", id(me))
                .put("gift_id", gift.optString("id")).put("gift_avatar", gift.optString("thumb")).put("limit_t", in.optString("limit"))
                .put("type", in.optInt("type")).put("start_time", String.valueOf(now))
                .put("end_time", in.optInt("type") > 0 ? String.valueOf(now + in.optInt("type") * 60L) : "").put("user_info", voter(me));
        JSONArray list = new JSONArray();
        for (int i = 0; i < candidates.length(); i++) if (users.containsKey(candidates.optString(i))) list.put(voter(users.get(candidates.optString(i))));
        votes.add(vote.put("list", list));
        put(room, "vote", new JSONObject().put("user_avatar", me.optString("avatar")).put("number", list.length()));
        JSONObject content = new JSONObject().put("message_type", 1).put("id", id(me) + "_" + System.currentTimeMillis())
                .put("chatRoomNotice", new JSONObject().put("type", -3).put("content", me.optString("nickname") + ": " + gift.optString("gift_name")));
        toRoom(roomId, null, envelope(2, me, "message_content", content));
        return ok("");
    }

    private static JSONObject voter(JSONObject user) throws JSONException {
        return new JSONObject().put("user_id", id(user)).put("nickname", user.optString("nickname")).put("user_avatar", user.optString("avatar")).put("number", 0);
    }

    /** The room's running vote, or null. */
    private JSONObject voteOf(String roomId) {
        for (JSONObject vote : votes) if (vote.optString("room_id").equals(roomId) && vote.optInt("status") == 1) return vote;
        return null;
    }

    /** A vote as its readers decode it: the time left of a running one in seconds. */
    private static JSONObject voteView(JSONObject vote) throws JSONException {
        JSONObject view = copy(vote);
        long end = vote.optLong("end_time");
        if (vote.optInt("status") == 1 && end > 0) view.put("remain_time", Math.max(0, end - System.currentTimeMillis() / 1000));
        return view;
    }

    /**
     * A charm calculation the room's owner or an admin starts with a title for "active_time" minutes (516 while one
     * runs): the room's charm_active_id, its seats' charm counted again from 0, the room told (a message of type 9, the
     * calculation under "ext").
     */
    private Reply startCharm(JSONObject in, JSONObject me) throws JSONException {
        String roomId = in.optString("room_id");
        JSONObject room = rooms.get(roomId);
        if (room == null || roleIn(room, id(me)) < 3) return refuse("not allowed");
        if (room.optInt("charm_active_id") > 0) return new Reply(516, "a charm calculation is running", "");
        long now = System.currentTimeMillis() / 1000;
        int id = nextId++;
        JSONObject charm = new JSONObject().put("active_id", String.valueOf(id)).put("room_id", roomId).put("active_title", in.optString("active_title"))
                .put("total_time", in.optInt("active_time")).put("start", now).put("end", now + in.optInt("active_time") * 60L).put("status", 1);
        charms.put(String.valueOf(id), charm);
        put(room, "charm_active_id", id);
        JSONArray list = seats.get(roomId);
        for (int i = 0; list != null && i < list.length(); i++) put(list.getJSONObject(i), "charm_value", 0);
        pushSeats(roomId);
        toRoom(roomId, null, envelope(9, me, "ext", charmMessage(charm)));
        return ok("");
    }

    /** Ends the room's running calculation (479 when it is not): the room is told (a message of type 10). */
    private Reply endCharm(JSONObject in, JSONObject me) throws JSONException {
        JSONObject room = rooms.get(in.optString("room_id"));
        JSONObject charm = charms.get(in.optString("active_id"));
        if (room == null || roleIn(room, id(me)) < 3) return refuse("not allowed");
        if (charm == null || charm.optInt("status") != 1 || !charm.optString("room_id").equals(in.optString("room_id"))) return new Reply(479, "the calculation has ended", "");
        charm.put("status", 2).put("end", Math.min(charm.optLong("end"), System.currentTimeMillis() / 1000));
        put(room, "charm_active_id", 0);
        toRoom(in.optString("room_id"), null, envelope(10, me, "ext", charmMessage(charm)));
        return ok("");
    }

    private static JSONObject charmMessage(JSONObject charm) throws JSONException {
        return new JSONObject().put("room_id", charm.optString("room_id")).put("active_id", charm.optString("active_id")).put("total_time", String.valueOf(charm.optInt("total_time")));
    }

    /**
     * A calculation as its detail reads it, from the room's gifts while it ran: their total (charm), how many gave, the
     * receiver of most (charm_info) and the giver of most (cost_info), the seconds left.
     */
    private JSONObject charmView(JSONObject charm) throws JSONException {
        Map<String, Double> got = new HashMap<>();
        Map<String, Double> gave = new HashMap<>();
        long total = 0;
        for (JSONObject sent : giftLog) {
            long time = sent.optLong("time");
            if (!sent.optString("room_id").equals(charm.optString("room_id")) || time < charm.optLong("start") || time > charm.optLong("end")) continue;
            got.merge(sent.optString("to"), sent.optDouble("value"), Double::sum);
            gave.merge(sent.optString("from"), sent.optDouble("value"), Double::sum);
            total += (long) sent.optDouble("value");
        }
        JSONObject view = new JSONObject().put("active_title", charm.optString("active_title")).put("total_time", charm.optInt("total_time"))
                .put("remain_time", charm.optInt("status") == 1 ? Math.max(0, charm.optLong("end") - System.currentTimeMillis() / 1000) : 0)
                .put("active_total_charm", total).put("total_users", gave.size());
        String top = got.entrySet().stream().max(Map.Entry.comparingByValue()).map(Map.Entry::getKey).orElse(null);
        if (top != null) view.put("charm_info", charmUser(users.get(top)).put("charm_value", got.get(top)));
        String giver = gave.entrySet().stream().max(Map.Entry.comparingByValue()).map(Map.Entry::getKey).orElse(null);
        if (giver != null) view.put("cost_info", charmUser(users.get(giver)).put("cost_value", gave.get(giver)));
        return view;
    }

    private static JSONObject charmUser(JSONObject user) throws JSONException {
        return new JSONObject().put("user_id", id(user)).put("nickname", user.optString("nickname")).put("avatar", user.optString("avatar")).put("sex", user.optInt("sex"));
    }

    /** An activity the owner of a room sets up in it (create_active), kept with the room's fields. */
    private Reply createActive(JSONObject in, JSONObject me) {
        JSONObject room = rooms.get(in.optString("room_id"));
        if (room == null || !id(me).equals(room.optString("creater"))) return refuse("not the room's owner");
        JSONObject active = roomView(room);
        for (String key : new String[] {"title", "content", "desc", "start_time", "end_time", "url", "is_hide", "is_support"}) {
            if (in.has(key)) put(active, key, in.optString(key));
        }
        put(active, "id", String.valueOf(nextId++));
        put(active, "create_info", view(me, me));
        put(active, "createtime", String.valueOf(System.currentTimeMillis() / 1000));
        // the home banner's topic it takes part in (index_hurdle/hurdle_info lists its room)
        if (in.has("banner_id")) put(active, "banner_id", in.optString("banner_id"));
        activities.add(0, active);
        return ok("");
    }

    /** The activities (of one room, or one follower, when named), their status by the clock: 1 to come, 2 under way, 3 over. */
    private JSONArray activities(String roomId, String follower) {
        long now = System.currentTimeMillis() / 1000;
        JSONArray found = new JSONArray();
        for (JSONObject active : activities) {
            if (!roomId.isEmpty() && !roomId.equals(active.optString("room_id"))) continue;
            if (!follower.isEmpty() && !activityFollows.contains(follower + ">" + active.optString("id"))) continue;
            JSONObject view = copy(active);
            put(view, "status", now < active.optLong("start_time") ? 1 : now <= active.optLong("end_time") ? 2 : 3);
            found.put(view);
        }
        return found;
    }

    private Reply kickSeat(JSONObject in, JSONObject me) {
        if (ownedSeat(in, me) == null) return refuse("not allowed");
        operated(in, me, 1);
        return leaveSeat(in.optString("room_id"), in.optString("other_id"));
    }

    /** Keeps a manager's operation on a member (type 1 off a seat, 2 out of the room) for the room's operation records. */
    private void operated(JSONObject in, JSONObject me, int type) {
        JSONObject user = users.get(in.optString("other_id"));
        if (user == null) return;
        JSONObject record = new JSONObject();
        for (String key : new String[] {"user_id", "avatar", "user_no", "nickname"}) put(record, key, user.opt(key));
        put(record, "type", type);
        put(record, "op_id", id(me));
        put(record, "op_nickname", me.optString("nickname"));
        put(record, "add_time", System.currentTimeMillis() / 1000);
        operations.computeIfAbsent(in.optString("room_id"), r -> new ArrayList<>()).add(0, record);
    }

    private static JSONObject seat(int position) {
        JSONObject seat = new JSONObject();
        put(seat, "position", position);
        put(seat, "status", 0);
        put(seat, "voice_status", 0);
        put(seat, "seat_voice_status", 0);
        return seat;
    }

    private JSONArray seatsOf(String roomId) {
        try {
            return new JSONArray(seats.getOrDefault(roomId, new JSONArray()).toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A gift to everyone on the room's seats (type 3) or in it (type 2) names no receiver: they are its receivers, the sender left out. */
    private JSONObject toEveryone(JSONObject in, String uid) throws JSONException {
        if (!in.optString("beneficiary").isEmpty()) return in;
        List<String> to = new ArrayList<>();
        if (in.optInt("type") == 2) to.addAll(online.getOrDefault(in.optString("room_id"), List.of()));
        JSONArray list = seats.get(in.optString("room_id"));
        for (int i = 0; in.optInt("type") == 3 && list != null && i < list.length(); i++) {
            JSONObject user = list.getJSONObject(i).optJSONObject("user");
            if (user != null) to.add(user.optString("user_id"));
        }
        to.remove(uid);
        return in.put("beneficiary", String.join(",", to));
    }

    /** A new account's backpack is the catalogue's start_backpack, each item lasting its expire_days from now (expired_time), as bought props last their days. */
    private JSONArray backpackOf(String uid) {
        return backpacks.computeIfAbsent(uid, k -> {
            JSONArray start = catalog.optJSONArray("start_backpack"), bag = new JSONArray();
            long now = System.currentTimeMillis() / 1000;
            for (int i = 0; i < start.length(); i++) {
                JSONObject item = copy(start.optJSONObject(i));
                put(item, "expired_time", String.valueOf(now + item.optLong("expire_days") * 86_400));
                bag.put(item);
            }
            return bag;
        });
    }

    /** The account's backpack prop that the call names (prop_id, and effective_time when sent), with some left; or null. */
    private JSONObject propIn(String uid, JSONObject in) {
        return where(backpackOf(uid), b -> "2".equals(b.optString("type")) && b.optString("prop_id").equals(in.optString("prop_id"))
                && b.optInt("number") > 0 && (!in.has("effective_time") || in.optString("effective_time").equals(b.optString("effective_time", "0")))).optJSONObject(0);
    }

    /** A gift paid in coins, or (bag not null) taken from that backpack item. */
    private Reply sendGift(JSONObject in, JSONObject me, JSONObject bag) throws JSONException {
        JSONObject gift = null;
        JSONArray gifts = catalog.getJSONArray("gifts");
        for (int i = 0; i < gifts.length(); i++) if (gifts.getJSONObject(i).optString("id").equals(in.optString("gift_id"))) gift = gifts.getJSONObject(i);
        List<JSONObject> receivers = new ArrayList<>();
        for (String id : in.optString("beneficiary").split(",")) if (users.containsKey(id.trim())) receivers.add(users.get(id.trim()));
        int number = Math.max(1, in.optInt("gift_number", 1));
        if (gift == null || receivers.isEmpty()) return refuse("no such gift or receiver");
        double price = gift.optDouble("gold_price") * number;
        if (bag != null) {
            if (bag.optInt("number") < number * receivers.size()) return refuse("not enough in the backpack");
            put(bag, "number", String.valueOf(bag.optInt("number") - number * receivers.size()));
        } else {
            if (me.optDouble("credit1") < price * receivers.size()) return refuse("not enough coins");
            me.put("credit1", me.optDouble("credit1") - price * receivers.size());
            bill(id(me), "pay", price * receivers.size(), false, 0, "Gift " + gift.optString("gift_name"), "");
        }
        String roomId = in.optString("room_id");
        JSONArray list = seats.get(roomId);
        JSONObject result = new JSONObject();
        put(result, "gift_id", gift.optString("id"));
        put(result, "gift_name", gift.optString("gift_name"));
        put(result, "gift_url", gift.optString("photo"));
        put(result, "effect_url", gift.optString("effect_url"));
        put(result, "gift_number", number);
        put(result, "room_id", roomId);
        put(result, "sender_id", id(me));
        put(result, "sender", me.optString("nickname"));
        put(result, "sender_avatar", me.optString("avatar"));
        put(result, "beneficiary", in.optString("beneficiary"));
        put(result, "accepter", receivers.get(0).optString("nickname"));
        // what the gift cost the sender (the gift panel takes it off the balance it shows)
        put(result, "money", bag != null ? 0 : price * receivers.size());
        put(result, "my_number", 0);
        // the sender's sends of this gift to the same receivers in the last 10 seconds, this one counted
        int combo = 1;
        long now = System.currentTimeMillis() / 1000;
        for (JSONObject sent : giftLog) {
            if (sent.optString("from").equals(id(me)) && sent.optString("gift_id").equals(gift.optString("id"))
                    && sent.optString("to").equals(id(receivers.get(0))) && now - sent.optLong("time") <= 10) combo++;
        }
        put(result, "combo", combo);
        int crystal = crystalOf(roomId).getInt("type");
        for (JSONObject receiver : receivers) {
            receiver.put("charm_value", receiver.optDouble("charm_value") + price);
            receiver.put("credit2", receiver.optDouble("credit2") + price);
            bill(id(receiver), "income", price, true, 1, "", me.optString("user_no"));
            JSONObject logged = new JSONObject();
            put(logged, "from", id(me));
            put(logged, "to", id(receiver));
            put(logged, "value", price);
            put(logged, "room_id", roomId);
            if (in.has("group_chat_id")) put(logged, "group_chat_id", in.optString("group_chat_id"));
            // a gift on a post's page (video/send_gift_video type 3) is kept for the post
            if (in.has("post_id")) put(logged, "post_id", in.optString("post_id"));
            put(logged, "gift_id", gift.optString("id"));
            put(logged, "number", number);
            put(logged, "time", System.currentTimeMillis() / 1000);
            put(logged, "time_ms", System.currentTimeMillis());
            giftLog.add(logged);
            JSONObject given = copy(result);
            put(given, "beneficiary", id(receiver));
            put(given, "accepter", receiver.optString("nickname"));
            put(given, "accepter_avatar", receiver.optString("avatar"));
            for (int i = 0; list != null && i < list.length(); i++) {
                JSONObject user = list.getJSONObject(i).optJSONObject("user");
                if (user != null && id(receiver).equals(user.optString("user_id"))) {
                    JSONObject seat = list.getJSONObject(i);
                    seat.put("charm_value", seat.optInt("charm_value") + (int) price);
                    JSONObject charm = new JSONObject();
                    put(charm, "charm_value", seat.optInt("charm_value"));
                    put(charm, "seat_number", i + 1);
                    put(charm, "user_id", id(receiver));
                    put(given, "seat_charm_info", charm);
                }
            }
            if (list == null) continue;
            // the room sees the gift (a gift message, type 7) with the receiver's seat charm
            JSONObject content = new JSONObject();
            put(content, "message_type", 7);
            put(content, "id", id(me) + "_" + System.currentTimeMillis() + "_" + id(receiver));
            put(content, "text", "");
            put(content, "chatRoomUser", chatUser(me));
            put(content, "gift", given);
            toRoom(roomId, null, envelope(2, me, "message_content", content));
        }
        if (list != null) pushSeats(roomId);
        if (list != null) pushCrystal(roomId, crystal);
        countVote(roomId, gift.optString("id"), receivers, number, me);
        // a room PK running in the room counts the gifts' value to the room's side
        JSONObject pk = roomPkOf(roomId), side = pk == null || pk.optInt("status") != 1 ? null : pk.optJSONObject(pkRoom(pk, "left_info").equals(roomId) ? "left_info" : "right_info");
        if (side != null) put(side, "score", side.optLong("score") + (long) (price * receivers.size()));
        if (side != null) pkScore(pk, side, me, (long) (price * receivers.size()));
        return ok(result);
    }

    /**
     * A gift counted to a side of a running room PK: both rooms are told the side's score (9, PkScoreResult) with the giver's
     * points in it, whether the giver now leads its supporters (the MVP) and the avatars of its top three.
     */
    private void pkScore(JSONObject pk, JSONObject side, JSONObject me, long value) throws JSONException {
        JSONObject supporters = side.optJSONObject("supporters") == null ? new JSONObject() : side.getJSONObject("supporters");
        side.put("supporters", supporters.put(id(me), supporters.optLong(id(me)) + value));
        List<String> top = new ArrayList<>();
        supporters.keys().forEachRemaining(top::add);
        top.sort((a, b) -> Long.compare(supporters.optLong(b), supporters.optLong(a)));
        JSONArray avatars = new JSONArray();
        for (String uid : top.subList(0, Math.min(3, top.size()))) avatars.put(users.get(uid).optString("avatar"));
        JSONObject score = new JSONObject().put("room_id", side.optString("room_id")).put("seller_id", id(me)).put("is_mvp", top.get(0).equals(id(me)) ? 1 : 0)
                .put("total_point", side.optLong("score")).put("pk_charm_value", supporters.optLong(id(me))).put("top_list", avatars);
        String left = pkRoom(pk, "left_info"), right = pkRoom(pk, "right_info");
        pkMessage(peer -> !peer.room.isEmpty() && (peer.room.equals(left) || peer.room.equals(right)), 9, score);
    }

    /** The gift of the room's running vote, given to its candidates, is their votes (and the sender's); the room is sent the vote. */
    private void countVote(String roomId, String giftId, List<JSONObject> receivers, int number, JSONObject me) throws JSONException {
        JSONObject vote = voteOf(roomId);
        if (vote == null || !giftId.equals(vote.optString("gift_id"))) return;
        JSONArray list = vote.getJSONArray("list");
        JSONObject voters = vote.has("voters") ? vote.getJSONObject("voters") : new JSONObject();
        for (JSONObject receiver : receivers) {
            for (int i = 0; i < list.length(); i++) {
                if (!list.getJSONObject(i).optString("user_id").equals(id(receiver))) continue;
                list.getJSONObject(i).put("number", list.getJSONObject(i).optInt("number") + number);
                voters.put(id(me), voters.optInt(id(me)) + number);
            }
        }
        if (voters.length() > 0) pushVote(vote.put("voters", voters));
    }

    /** "RoomVote": the vote to each member of its room, with the votes that member gave. */
    private void pushVote(JSONObject vote) throws JSONException {
        for (StandInSocket.Peer peer : socket.peers) {
            if (!peer.room.equals(vote.optString("room_id"))) continue;
            JSONObject view = voteView(vote);
            view.put("my_number", String.valueOf(vote.has("voters") ? vote.getJSONObject("voters").optInt(peer.user) : 0)).remove("voters");
            peer.send(push("RoomVote", 1, view.toString(), ""));
        }
    }

    // ------------------------------------------------------------------ live houses

    /** The account's own live house (type 2), made the first time it is asked for. */
    private JSONObject liveOf(JSONObject me) {
        for (JSONObject live : lives.values()) if (id(me).equals(live.optString("creater"))) return live;
        JSONObject live = new JSONObject();
        String id = String.valueOf(7000 + nextId++);
        put(live, "room_id", id);
        put(live, "type", "2");
        put(live, "live_title", me.optString("nickname"));
        put(live, "status", "0");
        put(live, "creater", id(me));
        put(live, "user_id", id(me));
        put(live, "nickname", me.optString("nickname"));
        put(live, "avatar", me.optString("avatar"));
        put(live, "user_no", me.optString("user_no"));
        put(live, "is_online", 1);
        lives.put(id, live);
        return live;
    }

    private Reply startLive(String roomId, JSONObject me) {
        JSONObject live = lives.get(roomId);
        if (live == null || !id(me).equals(live.optString("creater"))) return refuse("not your live room");
        put(live, "status", "1");
        return ok(new JSONObject());
    }

    private Reply endLive(String roomId, JSONObject me) throws JSONException {
        JSONObject live = lives.get(roomId);
        if (live == null || !id(me).equals(live.optString("creater"))) return refuse("not your live room");
        put(live, "status", "0");
        live.remove("applies");
        live.remove("links");
        // the viewers are told the live ended (push type 3, its host)
        pushToRoom(roomId, "SendVideoLive", new JSONObject().put("type", 3).put("user_id", Integer.parseInt(id(me))).toString());
        return ok("");
    }

    /** A viewer asks to co-host (or withdraws); the house is told of an application (push type 13, its host's live). */
    private Reply applyLink(String roomId, boolean apply, JSONObject me) throws JSONException {
        JSONObject live = lives.get(roomId);
        if (live == null || !"1".equals(live.optString("status"))) return refuse("the live is not on");
        unapply(live, id(me));
        if (apply) live.getJSONArray("applies").put(id(me));
        if (apply) pushToRoom(roomId, "SendVideoLive", new JSONObject().put("type", 13).put("extension", new JSONObject().put("live_id", live.optString("creater")).toString()).toString());
        return ok("");
    }

    /** The host takes an applicant as co-host (495 when they did not apply): the house is told (push type 5, the co-host). */
    private Reply acceptLink(String roomId, String otherId, JSONObject me) throws JSONException {
        JSONObject live = lives.get(roomId);
        if (live == null || !id(me).equals(live.optString("creater"))) return refuse("not your live room");
        if (!unapply(live, otherId)) return new Reply(495, "no such application", "");
        JSONObject other = users.get(otherId);
        JSONObject seat = new JSONObject().put("user_id", otherId).put("nickname", other.optString("nickname")).put("nick", other.optString("nickname"))
                .put("avatar", other.optString("avatar")).put("info", new JSONObject().put("room_id", roomId));
        live.put("links", linksOf(live).put(new JSONObject().put("user_id", otherId).put("seat_info", seat)));
        pushToRoom(roomId, "SendVideoLive", new JSONObject().put("type", 5).put("extension", seat.toString()).toString());
        return ok("");
    }

    /**
     * A host looks for a live PK (or takes other_id's invitation): paired with a host already
     * looking (or other_id), else left looking; a pair's houses are told the PK (push type 22) as
     * the hosts' screens key on it: the house that looked first (invite_initiator), the one that met
     * it (opponent_id) and the PK's mixed stream. When its time is up both are told its result
     * (status 2, the winner by score), and room_pk_result_seconds later its end (status 4).
     */
    private Reply matchLivePk(String roomId, String otherId, JSONObject me) throws JSONException {
        JSONObject live = lives.get(roomId);
        if (live == null || !id(me).equals(live.optString("creater")) || !"1".equals(live.optString("status"))) return refuse("your live is not on");
        JSONObject other = null;
        for (JSONObject l : lives.values()) {
            if (l == live || !"1".equals(l.optString("status"))) continue;
            if (otherId.isEmpty() ? l.optBoolean("pk_waiting") : otherId.equals(l.optString("creater"))) other = l;
        }
        if (other == null) {
            live.put("pk_waiting", true);
            return ok("");
        }
        other.remove("pk_waiting");
        live.remove("pk_waiting");
        JSONObject pk = new JSONObject().put("pk_id", String.valueOf(nextId++)).put("status", 1).put("total_time", catalog.optInt("pk_seconds", 300))
                .put("start", System.currentTimeMillis() / 1000).put("start_ms", System.currentTimeMillis()).put("left_score", "0").put("right_score", "0")
                .put("left_info", livePkSide(other)).put("right_info", livePkSide(live))
                .put("invite_initiator", other.optString("room_id")).put("opponent_id", live.optString("room_id"));
        pk.put("pk_mix_stream_id", "pk_mix_" + pk.getString("pk_id"));
        livePks.add(pk);
        pushLivePk(pk);
        livePkAfter(pk, pk.optInt("total_time"), () -> {
            long left = pk.optLong("left_score"), right = pk.optLong("right_score");
            pk.put("status", 2).put("winner", left == right ? "" : pk.getJSONObject(left > right ? "left_info" : "right_info").optString("user_id"));
            pushLivePk(pk);
            livePkAfter(pk, catalog.optInt("room_pk_result_seconds", 60), () -> {
                pk.put("status", 4);
                pushLivePk(pk);
            });
        });
        return ok("");
    }

    /** Tells both houses of the live PK its state (push type 22): each its own room and host, or at the end (status 4) the opponent to take off. */
    private void pushLivePk(JSONObject pk) throws JSONException {
        for (String side : new String[] {"left_info", "right_info"}) {
            JSONObject own = pk.getJSONObject(side), opponent = pk.getJSONObject(side.equals("left_info") ? "right_info" : "left_info");
            JSONObject seen = copy(pk).put("room_id", own.optString("room_id")).put("user_id", (pk.optInt("status") == 4 ? opponent : own).optString("user_id"));
            pushToRoom(own.optString("room_id"), "SendVideoLive", new JSONObject().put("type", 22).put("extension", seen.toString()).toString());
        }
    }

    /** Runs the step on the live PK after the seconds, unless the stand-in stopped. */
    private void livePkAfter(JSONObject pk, int seconds, LiveStep step) {
        Thread timer = new Thread(() -> {
            try {
                Thread.sleep(seconds * 1000L);
                synchronized (this) {
                    step.run();
                }
            } catch (InterruptedException | JSONException ignored) {
                // the stand-in stopped
            }
        }, "stand-in live pk");
        timer.setDaemon(true);
        timer.start();
    }

    private interface LiveStep {
        void run() throws JSONException;
    }

    /** A live house as a side of a live PK: its host. */
    private JSONObject livePkSide(JSONObject live) throws JSONException {
        JSONObject host = users.get(live.optString("creater"));
        return new JSONObject().put("room_id", live.optString("room_id")).put("user_id", id(host)).put("nickname", host.optString("nickname"))
                .put("avatar", host.optString("avatar")).put("user_no", Integer.parseInt(host.optString("user_no"))).put("sex", host.optInt("sex"));
    }

    private static JSONArray linksOf(JSONObject live) {
        return live.optJSONArray("links") != null ? live.optJSONArray("links") : new JSONArray();
    }

    /** Takes the user off the live's co-host applications; whether they had applied. */
    private static boolean unapply(JSONObject live, String uid) {
        JSONArray old = live.optJSONArray("applies") != null ? live.optJSONArray("applies") : new JSONArray(), applied = new JSONArray();
        for (int i = 0; i < old.length(); i++) if (!old.optString(i).equals(uid)) applied.put(old.optString(i));
        put(live, "applies", applied);
        return applied.length() < old.length();
    }

    /** A gift in a live house: paid as SendGift pays it (or taken from that backpack item), and pushed to the house as its gift line (type 8). */
    private Reply liveGift(JSONObject in, JSONObject me, JSONObject bag) throws JSONException {
        Reply reply = sendGift(in, me, bag);
        String roomId = in.optString("room_id");
        if (reply.status != 200 || !lives.containsKey(roomId)) return reply;
        JSONObject sender = new JSONObject();
        sender.put("user_id", id(me));
        sender.put("name", me.optString("nickname"));
        sender.put("avatar", me.optString("avatar"));
        JSONObject content = new JSONObject();
        content.put("gift", reply.data);
        content.put("chatRoomUser", sender);
        String line = new JSONObject().put("type", 8).put("message_content", content).toString();
        pushToRoom(roomId, "SendVideoLive", line);
        // during a live PK the gift counts to its house's side, and both houses are told the scores (push type 23)
        JSONObject pk = livePkOf(roomId);
        if (pk != null && pk.optInt("status") == 1) {
            boolean left = pk.getJSONObject("left_info").optString("room_id").equals(roomId);
            double value = 0;
            JSONArray gifts = catalog.getJSONArray("gifts");
            for (int i = 0; i < gifts.length(); i++) if (gifts.getJSONObject(i).optString("id").equals(in.optString("gift_id"))) value = gifts.getJSONObject(i).optDouble("gold_price") * Math.max(1, in.optInt("gift_number", 1));
            String score = left ? "left_score" : "right_score";
            pk.put(score, String.valueOf(pk.optLong(score) + (long) value));
            JSONObject support = new JSONObject().put("pk_id", pk.optString("pk_id")).put("room_id", roomId).put("total_score", pk.optString(score))
                    .put("support_score", String.valueOf((long) value)).put("user_id", Integer.parseInt(id(me))).put("avatar", me.optString("avatar"))
                    .put("creater_id", pk.getJSONObject("left_info").optString("room_id")).put("creater_support_count", pk.optInt("left_score"))
                    .put("accept_id", pk.getJSONObject("right_info").optString("room_id")).put("accept_support_count", pk.optInt("right_score"));
            for (String side : new String[] {"left_info", "right_info"}) {
                pushToRoom(pk.getJSONObject(side).optString("room_id"), "SendVideoLive", new JSONObject().put("type", 23).put("extension", support.toString()).toString());
            }
        }
        return reply;
    }

    /** Joins a live house: its info as the live screen reads it, the joiner counted online. */
    private Reply joinLive(String roomId, JSONObject me) {
        JSONObject live = lives.get(roomId);
        if (live == null) return refuse("no such live room");
        // one put out of the live stays out until then (452, the time it ends)
        long kicked = held(live, "kicks", id(me));
        if (kicked > 0) return new Reply(452, "put out of this live", String.valueOf(kicked));
        List<String> people = online.computeIfAbsent(roomId, k -> new ArrayList<>());
        if (!people.contains(id(me))) people.add(id(me));
        JSONObject room = copy(live);
        put(room, "screen", live.optString("screen", "1"));
        put(room, "is_effect", live.optString("is_effect", "0"));
        put(room, "high", live.optString("high", "1"));
        put(room, "stream_url", live.optString("stream_url"));
        JSONObject info = new JSONObject();
        put(info, "room_id", roomId);
        put(info, "room_name", live.optString("live_title"));
        put(info, "text_room", "live_" + roomId);
        put(info, "agoratoken_new", "rtc-live-" + roomId);
        put(info, "live_info", room);
        put(info, "user_type", id(me).equals(live.optString("creater")) ? 3 : 1);
        put(info, "is_follow", follows.contains(id(me) + ">" + live.optString("creater")) ? 1 : 0);
        put(info, "online_num", people.size());
        put(info, "rank_list", new JSONArray());
        put(info, "link_info", linksOf(live));
        put(info, "link_number", linksOf(live).length());
        put(info, "mute_time", held(live, "mutes", id(me)));
        JSONObject pk = livePkOf(roomId);
        if (pk != null) put(info, "pk_info", pk);
        return ok(info);
    }

    /** When the user's mute or putting out ("mutes", "kicks") in the live ends, in seconds; 0 when none is in force. */
    private static long held(JSONObject live, String key, String userId) {
        JSONObject entry = live.optJSONObject(key) == null ? null : live.optJSONObject(key).optJSONObject(userId);
        long end = entry == null ? 0 : entry.optLong("opentime");
        return end > System.currentTimeMillis() / 1000 ? end : 0;
    }

    /** The users the live holds under the key: its admins, or those whose mute or putting out is in force. */
    private static List<String> roleHolders(JSONObject live, String key) {
        List<String> ids = new ArrayList<>();
        JSONArray names = live.optJSONObject(key) == null ? null : live.optJSONObject(key).names();
        for (int i = 0; names != null && i < names.length(); i++) {
            String id = names.optString(i);
            if (key.equals("admins") || held(live, key, id) > 0) ids.add(id);
        }
        return ids;
    }

    /** A user's role in the live as its user card reads it: 4 a super admin, 3 its host, 2 its admin, 1 a viewer. */
    private static int liveRole(JSONObject live, JSONObject user) {
        if (user.optInt("is_super") == 1) return 4;
        if (id(user).equals(live.optString("creater"))) return 3;
        return live.optJSONObject("admins") != null && live.optJSONObject("admins").has(id(user)) ? 2 : 1;
    }

    /** A user of the live as its user card and lists read them: the user, both roles, the mute in force, follow and friendship. */
    private JSONObject liveMember(JSONObject live, JSONObject user, JSONObject me) {
        JSONObject member = view(user, me);
        put(member, "my_role", liveRole(live, me));
        put(member, "other_role", liveRole(live, user));
        put(member, "mute_time", held(live, "mutes", id(user)));
        return member;
    }

    /** The live PK the house is a side of and that is under way or showing its result, or null. */
    private JSONObject livePkOf(String roomId) {
        for (JSONObject pk : livePks) {
            if (pk.optInt("status") < 3 && (pk.optJSONObject("left_info").optString("room_id").equals(roomId) || pk.optJSONObject("right_info").optString("room_id").equals(roomId))) return pk;
        }
        return null;
    }

    /** Tells the users the call's word as the call's screen reads it: a Unicast of type 20 holding the call with its status (0 ringing, 1 taken, 2 ended, 3 its time over). */
    private void callWord(JSONObject call, int status, String... to) throws JSONException {
        JSONObject word = copy(call).put("status", status);
        if (status > 1) word.put("remain_time", "0");
        for (String user : to) {
            String unicast = new JSONObject().put("target_id", user).put("type", 20).put("content", word.toString()).toString();
            for (StandInSocket.Peer peer : socket.peers) if (peer.user.equals(user)) peer.send(push("Unicast", 1, unicast, ""));
        }
    }

    /** A gift (as sent) in a video call under way adds its price in seconds, each of its number, to the call: the call's time left comes with it (remaintime), and the other side is told it by the call's word (status 1 with its remain_time). */
    private void addCallTime(String channel, JSONObject given) throws JSONException {
        JSONObject call = videoCalls.get(channel);
        if (call == null || !call.optBoolean("taken")) return;
        JSONObject gift = where(catalog.getJSONArray("gifts"), g -> g.optString("id").equals(given.optString("gift_id"))).getJSONObject(0);
        call.put("end_time", call.optLong("end_time") + gift.optLong("gold_price") * given.optInt("gift_number"));
        given.put("remaintime", call.optLong("end_time") - System.currentTimeMillis() / 1000);
        String inviter = call.getJSONObject("inviter_info").optString("user_id");
        callWord(copy(call).put("remain_time", given.optString("remaintime")), 1, given.optString("sender_id").equals(inviter) ? call.optString("other_id") : inviter);
    }

    /** After the seconds, a call still ringing (taken false) ends for both as not answered (2); one taken ends as its time over (3). */
    private void callAfter(JSONObject call, int seconds, boolean taken) {
        Thread timer = new Thread(() -> {
            try {
                Thread.sleep(seconds * 1000L);
                synchronized (this) {
                    if (videoCalls.get(call.optString("channel_id")) != call || call.optBoolean("taken") != taken) return;
                    // a call whose gifts added time goes on until its end
                    long left = call.optLong("end_time") - System.currentTimeMillis() / 1000;
                    if (taken && left > 0) {
                        callAfter(call, (int) left, true);
                        return;
                    }
                    videoCalls.remove(call.optString("channel_id"));
                    callWord(call, taken ? 3 : 2, call.getJSONObject("inviter_info").optString("user_id"), call.optString("other_id"));
                }
            } catch (InterruptedException | JSONException ignored) {
                // the stand-in stopped
            }
        }, "stand-in video call");
        timer.setDaemon(true);
        timer.start();
    }

    // ------------------------------------------------------------------ socket

    private void onSocket(StandInSocket.Peer peer, String text) {
        if (!text.trim().startsWith("{")) return;
        try {
            JSONObject message = new JSONObject(text);
            JSONObject data = new JSONObject(message.optString("data", "{}"));
            String name = message.optString("message_id");
            calls.add(new Call("socket", name, data));
            String user;
            synchronized (this) {
                user = tokens.getOrDefault(message.optString("token"), "");
            }
            switch (name) {
                case "Login":
                    // a refused login (a token not this server's) leaves the session as it was
                    if (!user.isEmpty()) peer.user = user;
                    peer.send(push("LoginRet", user.isEmpty() ? 6 : 1, data.toString(), message.optString("time")));
                    break;
                case "JoinChannel":
                case "JoinLive":
                    if (user.isEmpty()) {
                        peer.send(push(name + "Ret", 6, "", message.optString("time")));
                        break;
                    }
                    peer.user = user;
                    peer.room = data.optInt("command") == 1 ? data.optString("room_id") : "";
                    JSONObject joined = new JSONObject();
                    joined.put("room_id", data.optInt("room_id"));
                    joined.put("command", data.optInt("command"));
                    if ("JoinChannel".equals(name) && !peer.room.isEmpty()) joined.put("crystal", crystalOf(peer.room));
                    peer.send(push(name + "Ret", 1, joined.toString(), message.optString("time")));
                    if (!peer.room.isEmpty()) peer.send(push("SeatInfo", 1, seats(peer.room).toString(), ""));
                    // the room's online list as it is (who was here before the joiner's room hears who comes next)
                    if ("JoinChannel".equals(name) && !peer.room.isEmpty()) {
                        synchronized (this) {
                            if (users.containsKey(user)) pushOnline(peer.room, users.get(user));
                        }
                    }
                    // the live is told who joined and how many are in it (push type 9, its online_num)
                    if ("JoinLive".equals(name) && !peer.room.isEmpty()) {
                        synchronized (this) {
                            JSONObject me = users.get(user);
                            if (me != null) pushToRoom(peer.room, "SendVideoLive", new JSONObject().put("type", 9).put("user_id", user)
                                    .put("name", me.optString("nickname")).put("vip", me.optInt("vip")).put("vip_time", me.optLong("vip_time"))
                                    .put("s_vip", me.optInt("s_vip")).put("online_num", online.getOrDefault(peer.room, List.of()).size()).toString());
                        }
                    }
                    break;
                case "SendLiveHouse":
                    if (user.isEmpty() || peer.room.isEmpty()) break;
                    pushToRoom(peer.room, "SendVideoLive", data.optString("content"));
                    break;
                case "SendToChatRoom":
                    if (user.isEmpty() || peer.room.isEmpty()) {
                        peer.send(push("SendToChatRoomRet", 6, "", message.optString("time")));
                        break;
                    }
                    // the message (a room message envelope, the bean's content) goes to the room's other members
                    toRoom(peer.room, peer, data.optString("content"));
                    peer.send(push("SendToChatRoomRet", 1, "", message.optString("time")));
                    break;
                default:
                    break;
            }
        } catch (JSONException ignored) {
            // not a message of the app's
        }
    }

    /** A live held in the voice room (its live mode): kept as the room's live record; the room is told. */
    private Reply startRoomLive(JSONObject in, JSONObject me) throws JSONException {
        String uid = id(me);
        if (!rooms.containsKey(in.optString("room_id"))) return refuse("no such room");
        if (liveRevoked.contains(in.optString("room_id") + ">" + uid)) return refuse("not allowed to go live in this room");
        JSONObject live = new JSONObject().put("user_id", uid).put("nickname", me.optString("nickname"))
                .put("avatar", me.optString("avatar")).put("sex", me.optInt("sex")).put("add_time", String.valueOf(System.currentTimeMillis() / 1000))
                .put("type", in.optInt("is_gather") == 1 ? 2 : 1).put("wealth_value", me.optLong("contribution_value")).put("charm_value", me.optLong("charm_value"))
                .put("active_value", me.optLong("active_value")).put("user_no", me.optString("user_no")).put("live_secret", in.optString("live_secret"));
        liveRecords.computeIfAbsent(in.optString("room_id"), k -> new ArrayList<>()).add(live);
        roomLiveNews(in.optString("room_id"), 1, live);
        return ok(new JSONObject());
    }

    /**
     * "SendVideoLive" to a voice room, as its LiveBroadcastMessage reads it: type 1 a member's live starts, 2 it ends (live_id the
     * member, user_no, live_secret its stream), 3 the room's live mode is now live_number.
     */
    private void roomLiveNews(String roomId, int type, JSONObject live) {
        pushToRoom(roomId, "SendVideoLive", new JSONObject(Map.of("type", type, "room_id", roomId, "live_number", live.optInt("live_number"),
                "live_id", live.optString("user_id"), "user_no", live.optString("user_no"), "live_secret", live.optString("live_secret"))).toString());
    }

    /** Pushes a room message (a Message envelope) to the room's members but one. */
    /** Pushes the frame (its name and data) to the members of the room. */
    private void pushToRoom(String roomId, String name, String data) {
        for (StandInSocket.Peer peer : socket.peers) if (peer.room.equals(roomId)) peer.send(push(name, 1, data, ""));
    }

    private void toRoom(String roomId, StandInSocket.Peer except, String envelope) {
        for (StandInSocket.Peer peer : socket.peers) {
            if (peer != except && peer.room.equals(roomId)) peer.send(push("SendToChatRoom", 1, envelope, ""));
        }
    }

    /** A room message envelope of the given type from the user, its body under key. */
    private static String envelope(int type, JSONObject sender, String key, JSONObject body) {
        JSONObject message = new JSONObject();
        put(message, "type", type);
        put(message, "sender_id", id(sender));
        put(message, "timestamp", String.valueOf(System.currentTimeMillis()));
        put(message, key, body);
        return message.toString();
    }

    private static JSONObject chatUser(JSONObject user) {
        JSONObject chat = new JSONObject();
        put(chat, "user_id", id(user));
        put(chat, "name", user.optString("nickname"));
        put(chat, "avatar", user.optString("avatar"));
        return chat;
    }

    private void pushSeats(String roomId) {
        String list = seatsOf(roomId).toString();
        pushToRoom(roomId, "SeatInfo", list);
    }

    private static String push(String name, int code, String data, String time) {
        JSONObject message = new JSONObject();
        put(message, "message_id", name);
        put(message, "error_code", code);
        put(message, "data", data);
        put(message, "time", time.isEmpty() ? String.valueOf(System.currentTimeMillis()) : time);
        return message.toString();
    }

    // ------------------------------------------------------------------ community (/api/ routes)

    private Reply community(String route, JSONObject in, JSONObject me) throws JSONException {
        String uid = id(me);
        String postId = postOf(in);
        switch (route) {
            // who may post: every signed-in user, as the stand-in keeps no ban from the square
            case "Rule/createPostPower": return ok(new JSONObject().put("create_post_power", true));
            case "Post/createPost": {
                JSONObject post = new JSONObject();
                put(post, "id", nextId++);
                put(post, "post_uid", Integer.parseInt(uid));
                put(post, "post_nichname", me.optString("nickname"));
                put(post, "post_avatar", me.optString("avatar"));
                put(post, "post_sex", me.optInt("sex"));
                put(post, "content", in.optString("content"));
                put(post, "image", in.optString("image"));
                put(post, "voice", in.optString("voice"));
                put(post, "seconds", in.optInt("seconds"));
                put(post, "topic_id", in.optInt("topic_id"));
                put(post, "create_time", (int) (System.currentTimeMillis() / 1000));
                put(post, "status", 1);
                if (in.optInt("is_vote") == 2) {
                    // a vote post: its options (sent as JSON text) numbered, open for vote_time hours
                    JSONArray options = new JSONArray(in.optString("vote_options", "[]"));
                    for (int i = 0; i < options.length(); i++) options.getJSONObject(i).put("id", nextId++);
                    put(post, "is_vote", 2);
                    put(post, "vote_options", options);
                    put(post, "vote_end_time", String.valueOf(post.optInt("create_time") + in.optInt("vote_time") * 3600L));
                    put(post, "votes", new JSONArray());
                }
                posts.add(0, post);
                for (JSONObject topic : topics) if (topic.optInt("id") == in.optInt("topic_id")) topic.put("total_post", topic.optInt("total_post") + 1);
                return ok(postView(post, uid));
            }
            case "Post/postNewList":
            case "Post/postList":
                return ok(page(postsWhere(p -> in.optInt("topic_id") == 0 || p.optInt("topic_id") == in.optInt("topic_id"), uid), in));
            case "User/followUserPost":
                return ok(page(postsWhere(p -> follows.contains(uid + ">" + p.optInt("post_uid")), uid), in));
            case "User/postList": {
                String owner = in.optString("other_id", in.optString("to_uid", in.optString("user_id", uid)));
                return ok(page(postsWhere(p -> String.valueOf(p.optInt("post_uid")).equals(owner.isEmpty() ? uid : owner), uid), in));
            }
            case "User/info": return ok(communityInfo(in.optString("user_id", uid)));
            // no post is kept as its author's hot post: the answer holds none (no row)
            case "User/postHotInfo": return ok("");
            case "Post/postDetails":
                for (JSONObject post : posts) if (String.valueOf(post.optInt("id")).equals(postId)) return ok(postView(post, uid));
                return refuse("no such post");
            case "Post/deletePost":
                posts.removeIf(p -> String.valueOf(p.optInt("id")).equals(postId) && p.optInt("post_uid") == Integer.parseInt(uid));
                return ok("");
            case "Vote/savePostVote": {
                // type 1 votes for an option (vote_id), 2 takes back the vote (id, its record) while the vote is open; the post as it now stands
                JSONObject post = null;
                for (JSONObject p : posts) if (String.valueOf(p.optInt("id")).equals(postId)) post = p;
                if (post == null || post.optInt("is_vote") != 2) return refuse("no such vote");
                if (System.currentTimeMillis() / 1000 > post.optLong("vote_end_time")) return refuse("the vote is over");
                JSONArray votes = post.getJSONArray("votes");
                boolean voted = false;
                for (int i = 0; i < votes.length(); i++) voted |= votes.getJSONObject(i).optString("uid").equals(uid);
                if (in.optInt("type") == 2) put(post, "votes", where(votes, v -> !(v.optString("uid").equals(uid) && v.optInt("id") == in.optInt("id"))));
                else if (voted) return refuse("already voted");
                else votes.put(new JSONObject().put("id", nextId++).put("uid", uid).put("option_id", in.optInt("vote_id")));
                return ok(postView(post, uid));
            }
            // a post reported (kept with its reason; the reporter sees it reported)
            case "Post/reportPost":
                for (JSONObject p : posts) if (String.valueOf(p.optInt("id")).equals(in.optString("id"))) p.put("reports", (p.optJSONArray("reports") == null ? new JSONArray() : p.getJSONArray("reports"))
                        .put(new JSONObject().put("uid", uid).put("report_reason", in.optInt("report_reason"))));
                return ok("");
            case "Like/createLike":
            case "Like/cancelLike": {
                // a comment's like (type 2) is kept apart from its post's
                String key = uid + ">" + (in.optInt("type") == 2 ? "comment " + in.optString("object_id") : postId);
                if (route.endsWith("createLike")) likes.add(key); else likes.remove(key);
                return ok("");
            }
            case "Comment/deleteComment":
                // the commenter's own, or one on the reader's post
                comments.removeIf(c -> c.optInt("id") == in.optInt("id") && (String.valueOf(c.optInt("from_uid")).equals(uid)
                        || posts.stream().anyMatch(p -> p.optInt("id") == c.optInt("post_id") && String.valueOf(p.optInt("post_uid")).equals(uid))));
                return ok("");
            case "Comment/createComment":
            case "Comment/saveComment": {
                // the comment menu's Top pins the comment (type 1 with its id) on its post's page, 2 takes the pin off: no comment is made of it
                if (route.endsWith("saveComment") && in.has("id") && (in.optInt("type") == 1 || in.optInt("type") == 2)) {
                    for (JSONObject pinned : comments) if (pinned.optInt("id") == in.optInt("id")) {
                        put(pinned, "is_top", in.optInt("type") == 1 ? 1 : 0);
                        return ok("");
                    }
                    return refuse("no such comment");
                }
                JSONObject comment = new JSONObject();
                put(comment, "id", nextId++);
                put(comment, "post_id", Integer.parseInt(postId.isEmpty() ? "0" : postId));
                put(comment, "object_id", Integer.parseInt(postId.isEmpty() ? "0" : postId));
                // a reply (type 2) is kept under the comment it answers (a reply's reply under that reply's comment)
                for (JSONObject answered : comments) if (in.optInt("type") == 2 && answered.optInt("id") == in.optInt("object_id"))
                    comment.put("type", 2).put("object_id", answered.optInt("type") == 2 ? answered.optInt("object_id") : answered.optInt("id"));
                put(comment, "from_uid", Integer.parseInt(uid));
                put(comment, "from_nichname", me.optString("nickname"));
                put(comment, "from_avatar", me.optString("avatar"));
                put(comment, "reply_content", in.optString("content", in.optString("reply_content")));
                put(comment, "reply_image", in.optString("image"));
                put(comment, "reply_voice", in.optString("voice"));
                put(comment, "reply_seconds", in.optInt("seconds"));
                put(comment, "create_time", (int) (System.currentTimeMillis() / 1000));
                comments.add(comment);
                return ok(comment);
            }
            // the square notices: others' comments on the reader's posts, newest first; those since the reader last read them counted
            case "Message/messageList":
                return ok(page(squareNotices(uid, 0), in));
            case "Message/messageNoReadInfo":
                return ok(new JSONObject().put("comment_num", squareNotices(uid, squareRead.getOrDefault(uid, 0L)).length()).put("like_num", 0).put("gift_num", 0));
            case "Message/messageChangeRead":
                squareRead.put(uid, System.currentTimeMillis() / 1000);
                return ok("");
            // a comment notice opened: the comment (action_id) and its post (object_id)
            case "Comment/messageCommentDetails": {
                JSONObject detail = new JSONObject();
                for (JSONObject comment : comments) if (comment.optInt("id") == in.optInt("action_id")) detail.put("comment_info", comment);
                for (JSONObject post : posts) if (post.optInt("id") == in.optInt("object_id")) detail.put("post_info", postView(post, uid));
                return detail.has("comment_info") ? ok(detail) : refuse("no such comment");
            }
            // a comment's page: the kept comment, as its rows show it
            case "Comment/commentDetails":
                for (JSONObject comment : comments) if (comment.optInt("id") == in.optInt("id")) return ok(commentView(comment, uid));
                return refuse("no such comment");
            // a comment's replies (its id)
            case "Comment/commentList": {
                JSONArray rows = new JSONArray();
                for (JSONObject c : comments) if (c.optInt("type") == 2 && c.optInt("object_id") == in.optInt("id")) rows.put(commentView(c, uid));
                return ok(page(rows, in));
            }
            // a post's comments: those on it, not the replies to them; the pinned ones (Top), then the hot one (the most liked, none while none is liked) apart from the new
            case "Post/topCommentList":
            case "Post/postDetailsComment":
            case "Post/postDetailsCommentNews":
            case "Post/postDetailsCommentHots": {
                JSONArray rows = new JSONArray();
                for (JSONObject c : comments) if (c.optInt("type") != 2 && String.valueOf(c.optInt("post_id")).equals(postId)) rows.put(commentView(c, uid));
                if (route.endsWith("topCommentList")) return ok(where(rows, r -> r.optInt("is_top") == 1));
                // the page's hot and new leave out the pinned it lists first (a notice's list, postDetailsComment, keeps them)
                if (!route.endsWith("Comment")) rows = where(rows, r -> r.optInt("is_top") != 1);
                JSONObject hot = null;
                for (int i = 0; i < rows.length(); i++) if (rows.getJSONObject(i).optInt("total_like") > (hot == null ? 0 : hot.optInt("total_like"))) hot = rows.getJSONObject(i);
                int hotId = hot == null ? 0 : hot.optInt("id");
                return ok(route.endsWith("Hots") ? where(rows, r -> r.optInt("id") == hotId) : page(where(rows, r -> r.optInt("id") != hotId), in));
            }
            case "Post/postDetailsLike":
                return ok(page(usersWhere(u -> likes.contains(id(u) + ">" + postId), me), in));
            case "Topic/saveTopic":
            case "Topic/newSaveTopic": {
                JSONObject topic = new JSONObject();
                put(topic, "id", nextId++);
                put(topic, "title", in.optString("title"));
                put(topic, "introduce", in.optString("introduce"));
                put(topic, "image", in.optString("image"));
                put(topic, "total_post", 0);
                put(topic, "owner_uid", uid);
                topics.add(0, topic);
                return ok("");
            }
            case "Topic/followTopic": {
                String key = uid + ">" + in.optString("id");
                if (in.optInt("action") == 2) topicFollows.remove(key); else topicFollows.add(key);
                return ok("");
            }
            case "Topic/topicCateList":
                return ok(page(topicsWhere(t -> !in.has("cate_id") || t.optString("cate_id").equals(in.optString("cate_id")), uid), in));
            case "Cate/cateList": return ok(catalog.getJSONArray("topic_categories"));
            case "Topic/topicDetails": {
                JSONArray found = topicsWhere(t -> t.optInt("id") == in.optInt("id"), uid);
                return found.length() == 0 ? refuse("no such topic") : ok(found.get(0));
            }
            case "Topic/topicDetailsPost":
                return ok(page(postsWhere(p -> p.optInt("topic_id") == in.optInt("id"), uid), in));
            case "Topic/hotTopic": return ok(page(topicsWhere(t -> true, uid), in));
            case "Topic/searchTopicList":
                return ok(topicsWhere(t -> !in.optString("index").isEmpty() && t.optString("title").toLowerCase().contains(in.optString("index").toLowerCase()), uid));
            case "Like/topRankList":
                // the posts by the value of the gifts given to them (type 1) or by their likes, the most first
                return ok(new JSONObject().put("list", page(new JSONArray(postRanking(in.optInt("type") == 1, me)), in)));
            // the square's ranking tile: the authors of the first three posts by gifts and by likes
            case "Like/topRank": {
                JSONArray byGifts = new JSONArray(), byLikes = new JSONArray();
                for (JSONObject row : postRanking(true, me)) if (byGifts.length() < 3) byGifts.put(row.optString("avatar"));
                for (JSONObject row : postRanking(false, me)) if (byLikes.length() < 3) byLikes.put(row.optString("avatar"));
                return ok(new JSONObject().put("gift_list", byGifts).put("like_list", byLikes));
            }
            // a post's gifts, the newest first: who gave which gift and how many
            case "Post/postGiftList": {
                JSONArray rows = new JSONArray();
                for (int i = giftLog.size() - 1; i >= 0; i--) {
                    JSONObject sent = giftLog.get(i), from = users.get(sent.optString("from"));
                    JSONObject gift = where(catalog.getJSONArray("gifts"), g -> g.optString("id").equals(sent.optString("gift_id"))).optJSONObject(0);
                    if (!postId.equals(sent.optString("post_id")) || from == null || gift == null) continue;
                    rows.put(new JSONObject().put("user_id", id(from)).put("nickname", from.optString("nickname")).put("sex", from.optInt("sex"))
                            .put("avatar", from.optString("avatar")).put("gift", gift.optString("thumb")).put("gift_num", sent.optInt("number", 1)));
                }
                return ok(page(rows, in));
            }
            case "Topic/myTopicList": return ok(page(topicsWhere(t -> uid.equals(t.optString("owner_uid")), uid), in));
            case "Topic/followTopicList":
                return ok(page(topicsWhere(t -> topicFollows.contains(uid + ">" + t.optInt("id")), uid), in));
            case "Auth/getAccessToken":
            case "Auth/getRefreshToken": {
                JSONObject token = new JSONObject();
                put(token, "access_token", in.optString("user_token"));
                return ok(token);
            }
        }
        String last = route.substring(route.lastIndexOf('/') + 1);
        boolean list = last.matches(".*List|hotTopic|postDetailsLike|postDetailsComment.*|commentLike|topicDetailsPost");
        return ok(list ? new JSONArray() : new JSONObject());
    }

    /** A user's square counts (User/info): the likes and comments their posts got; no hot posts, no topic under review. */
    private JSONObject communityInfo(String owner) throws JSONException {
        int liked = 0, said = 0;
        for (JSONObject post : posts) {
            if (!String.valueOf(post.optInt("post_uid")).equals(owner)) continue;
            String id = String.valueOf(post.optInt("id"));
            for (String like : likes) if (like.endsWith(">" + id)) liked++;
            for (JSONObject comment : comments) if (String.valueOf(comment.optInt("post_id")).equals(id)) said++;
        }
        return new JSONObject().put("is_create", 0).put("total_host_post_number", 0).put("total_like", liked).put("total_comment", said);
    }

    /** The square notices of a user: others' comments (type 2) on the user's posts made after the time given (seconds), newest first. */
    private JSONArray squareNotices(String uid, long since) {
        JSONArray found = new JSONArray();
        for (int i = comments.size() - 1; i >= 0; i--) {
            JSONObject comment = comments.get(i);
            if (comment.optLong("create_time") <= since || String.valueOf(comment.optInt("from_uid")).equals(uid)) continue;
            for (JSONObject post : posts) {
                if (post.optInt("id") != comment.optInt("post_id") || !String.valueOf(post.optInt("post_uid")).equals(uid)) continue;
                JSONObject notice = new JSONObject();
                put(notice, "id", comment.optInt("id"));
                put(notice, "type", 2);
                put(notice, "object_id", post.optInt("id"));
                put(notice, "action_id", comment.optInt("id"));
                put(notice, "from_uid", comment.optInt("from_uid"));
                put(notice, "from_nickname", comment.optString("from_nichname"));
                put(notice, "from_avatar", comment.optString("from_avatar"));
                put(notice, "reply_content", comment.optString("reply_content"));
                put(notice, "reply_voice", comment.optString("reply_voice"));
                put(notice, "create_time", String.valueOf(comment.optLong("create_time")));
                put(notice, "be_comment_content", post.optString("content"));
                put(notice, "be_comment_image", post.optString("image"));
                put(notice, "be_comment_voice", post.optString("voice"));
                put(notice, "be_is_del", "0");
                put(notice, "be_is_scr", "0");
                put(notice, "action_is_scr", "0");
                found.put(notice);
            }
        }
        return found;
    }

    /** The post a call is about; a reply to a comment (type 2) belongs to the comment's post. */
    private String postOf(JSONObject in) {
        String id = in.optString("post_id", in.optString("object_id", in.optString("id")));
        if (in.optInt("type") != 2) return id;
        for (JSONObject comment : comments) if (String.valueOf(comment.optInt("id")).equals(id)) return String.valueOf(comment.optInt("post_id"));
        return id;
    }

    private JSONObject postView(JSONObject post, String uid) {
        JSONObject view = copy(post);
        String id = String.valueOf(post.optInt("id"));
        int liked = 0, said = 0;
        for (String like : likes) if (like.endsWith(">" + id)) liked++;
        for (JSONObject comment : comments) if (String.valueOf(comment.optInt("post_id")).equals(id)) said++;
        put(view, "total_like", liked);
        put(view, "total_comment", said);
        // the value of the gifts given to it
        put(view, "total_golds", (long) giftLog.stream().filter(g -> id.equals(g.optString("post_id"))).mapToDouble(g -> g.optDouble("value")).sum());
        put(view, "is_like", likes.contains(uid + ">" + id) ? 1 : 0);
        // likes are open to all but those the author blacklisted
        put(view, "is_like_power", blacks.contains(post.optInt("post_uid") + ">" + uid) ? 0 : 1);
        put(view, "is_follow", follows.contains(uid + ">" + post.optInt("post_uid")) ? 1 : 0);
        put(view, "create_post_time", post.optInt("create_time"));
        // its topic's row: the topic's title, introduction and picture
        for (JSONObject topic : topics) if (post.optInt("topic_id") != 0 && topic.optInt("id") == post.optInt("topic_id")) {
            put(view, "topic_title", topic.optString("title"));
            put(view, "topic_introduce", topic.optString("introduce"));
            put(view, "topic_image", topic.optString("image"));
        }
        JSONArray reports = post.optJSONArray("reports") == null ? new JSONArray() : post.optJSONArray("reports");
        put(view, "is_report", where(reports, r -> r.optString("uid").equals(uid)).length() > 0 ? 1 : 0);
        view.remove("reports");
        if (post.has("votes")) {
            // each option's votes and the reader's own (selected, with its record's id)
            JSONArray votes = view.optJSONArray("votes"), options = view.optJSONArray("vote_options");
            for (int i = 0; i < options.length(); i++) {
                JSONObject option = options.optJSONObject(i);
                JSONArray chose = where(votes, v -> v.optInt("option_id") == option.optInt("id"));
                JSONObject mine = where(chose, v -> v.optString("uid").equals(uid)).optJSONObject(0);
                put(option, "vote_number", chose.length());
                put(option, "selected", mine == null ? 0 : 1);
                put(option, "vote_record_id", mine == null ? 0 : mine.optInt("id"));
            }
            put(view, "total_vote_numner", votes.length());
            view.remove("votes");
        }
        return view;
    }

    /** A comment as its rows and its page read it: its replies and likes counted, the reader's like and leave to like; no shares, deletions or screening are kept. */
    private JSONObject commentView(JSONObject comment, String uid) {
        JSONObject view = copy(comment);
        int id = comment.optInt("id"), liked = 0;
        for (String like : likes) if (like.endsWith(">comment " + id)) liked++;
        put(view, "total_comment", where(new JSONArray(comments), c -> c.optInt("type") == 2 && c.optInt("object_id") == id).length());
        put(view, "total_like", liked);
        put(view, "is_like", likes.contains(uid + ">comment " + id) ? 1 : 0);
        // as a post's: open to all but those the commenter blacklisted
        put(view, "is_like_power", blacks.contains(comment.optInt("from_uid") + ">" + uid) ? 0 : 1);
        put(view, "total_share", 0);
        put(view, "is_delete", 0);
        put(view, "is_screen", 0);
        return view;
    }

    private JSONArray postsWhere(Predicate<JSONObject> test, String uid) {
        JSONArray found = new JSONArray();
        for (JSONObject post : posts) if (test.test(post)) found.put(postView(post, uid));
        return found;
    }

    /** The posts by the value of the gifts given to them (byGifts) or by their likes, the most first, with their givers' or likers' avatars; posts with none left out. */
    private List<JSONObject> postRanking(boolean byGifts, JSONObject me) throws JSONException {
        List<JSONObject> ranked = new ArrayList<>();
        for (JSONObject post : posts) {
            String id = String.valueOf(post.optInt("id"));
            Set<String> givers = new HashSet<>();
            double value = 0;
            for (JSONObject sent : giftLog) if (id.equals(sent.optString("post_id"))) {
                value += sent.optDouble("value");
                givers.add(sent.optString("from"));
            }
            JSONArray people = byGifts ? usersWhere(u -> givers.contains(id(u)), me) : usersWhere(u -> likes.contains(id(u) + ">" + id), me), avatars = new JSONArray();
            for (int i = 0; i < people.length(); i++) avatars.put(people.getJSONObject(i).optString("avatar"));
            if (people.length() == 0) continue;
            ranked.add(new JSONObject().put("post_id", id).put("user_id", String.valueOf(post.optInt("post_uid"))).put("avatar", post.optString("post_avatar"))
                    .put("content", post.optString("content")).put("image", post.optString("image")).put("voice", post.optString("voice"))
                    .put("seconds", post.optInt("seconds")).put("number", byGifts ? (long) value : people.length()).put("avatar_list", avatars).put("update_time", post.optLong("create_time")));
        }
        ranked.sort((a, b) -> Long.compare(b.optLong("number"), a.optLong("number")));
        return ranked;
    }

    private JSONArray topicsWhere(Predicate<JSONObject> test, String uid) {
        JSONArray found = new JSONArray();
        for (JSONObject topic : topics) {
            if (!test.test(topic)) continue;
            JSONObject view = copy(topic);
            put(view, "is_follow", topicFollows.contains(uid + ">" + topic.optInt("id")) ? 1 : 0);
            // its followers, and the comments on its posts
            put(view, "follow_user_number", topicFollows.stream().filter(f -> f.endsWith(">" + topic.optInt("id"))).count());
            Set<String> itsPosts = new HashSet<>();
            for (JSONObject post : posts) if (post.optInt("topic_id") == topic.optInt("id")) itsPosts.add(String.valueOf(post.optInt("id")));
            put(view, "total_comment", comments.stream().filter(c -> itsPosts.contains(String.valueOf(c.optInt("post_id")))).count());
            // its admins: its owner (a seeded topic has none)
            put(view, "topic_admin_list", usersWhere(u -> id(u).equals(topic.optString("owner_uid")), users.get(uid)));
            found.put(view);
        }
        return found;
    }

    // ------------------------------------------------------------------ room games and tools

    /**
     * A board or Sud game of the room (an Api_name of game_pushes): create_game opens it with its
     * creator seated, join_game seats the caller on the first free seat, start_game starts it,
     * cancel_game ends it; the room gets the game after each as its socket frame (status 0 open,
     * 1 playing, 5 over).
     */
    private Reply roomGame(String name, String op, JSONObject in, JSONObject me) throws JSONException {
        JSONObject game = games.get(in.optString(name + "_id", in.optString("game_id", in.optString("id"))));
        if (op.equals("create_game")) {
            game = new JSONObject();
            game.put("id", String.valueOf(nextId++));
            game.put("room_id", in.optString("room_id"));
            game.put("creator", id(me));
            game.put("game_type", in.optInt("game_type", catalog.getJSONObject("game_types").optInt(name)));
            game.put("play_type", in.optInt("play_type"));
            game.put("join_number", Math.max(2, in.optInt("join_number")));
            game.put("gold", in.optInt("gold"));
            game.put("members", new JSONArray());
            games.put(game.getString("id"), game);
        }
        if (game == null) return empty(name, op);
        // a player leaving a game under way forfeits its gold (GameMessageBean)
        if (op.equals("block_game")) return ok(new JSONObject().put("forfeit_gold", game.optInt("status") == 1 ? game.optInt("gold") : 0).put("black_time", "0"));
        JSONArray members = game.getJSONArray("members");
        switch (op) {
            case "create_game":
            case "join_game": {
                Set<Integer> taken = new HashSet<>();
                for (int i = 0; i < members.length(); i++) taken.add(members.getJSONObject(i).optInt("seat_index"));
                int seat = 0;
                while (taken.contains(seat)) seat++;
                if (seat >= game.optInt("join_number")) return refuse("the game is full");
                JSONObject player = new JSONObject();
                player.put("user_id", id(me));
                player.put("nickname", me.optString("nickname"));
                player.put("avatar", me.optString("avatar"));
                player.put("seat_index", seat);
                // a drum player is on the team joined (drum_tag 1 or 2), its creator on the creator's (2)
                if (name.equals("drum")) player.put("drum_tag", in.optInt("drum_tag", 2));
                members.put(player);
                played.computeIfAbsent(id(me), u -> new LinkedHashSet<>()).add(game.optInt("game_type"));
                game.put("status", 0);
                break;
            }
            case "start_game": {
                // each player has played it: a record of the game for the game rankings (its gold, its time)
                game.put("status", 1);
                for (int i = 0; i < members.length(); i++) gameRecords.add(new JSONObject().put("user_id", members.getJSONObject(i).optString("user_id"))
                        .put("game_type", game.optInt("game_type")).put("gold", game.optLong("gold")).put("time", System.currentTimeMillis() / 1000));
                break;
            }
            case "cancel_game": game.put("status", 5); break;
            case "kick_game": {
                // its creator puts a player (other_id) out
                if (!id(me).equals(game.optString("creator"))) return refuse("not your game");
                for (int i = members.length() - 1; i >= 0; i--) if (members.getJSONObject(i).optString("user_id").equals(in.optString("other_id"))) members.remove(i);
                break;
            }
            default: return empty(name, op);
        }
        String frame = copy(game).put("sender_id", id(me)).toString();
        String message = catalog.getJSONObject("game_pushes").getString(name);
        pushToRoom(game.optString("room_id"), message, frame);
        // the duck game's join, start, kick and cancel are read as text (LudoGameManager, CommonApi.postResult): the game reaches the room by its frame
        if (name.equals("duck") && !op.equals("create_game")) return ok("");
        // the player's gathering invitations left today and room games played
        int count = 0;
        for (JSONObject g : games.values()) if (g.getJSONArray("members").toString().contains("\"user_id\":\"" + id(me) + "\"")) count++;
        return ok(copy(game).put("invite_number", invitesLeft(id(me))).put("game_count", count));
    }

    /**
     * The rooms with a room game (GameRoomBean), by the games list's tab: 1 all of them (the busiest rooms first), 2 those
     * waiting for players (status 0), 3 those playing (status 1); each with its players' avatars on its seats.
     */
    private JSONArray gameRooms(int tab) throws JSONException {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject game : games.values()) {
            int status = game.optInt("status");
            JSONObject room = rooms.get(game.optString("room_id"));
            if (room == null || status > 1 || tab == 2 && status != 0 || tab == 3 && status != 1) continue;
            JSONArray seated = new JSONArray();
            for (int i = 0; i < game.getJSONArray("members").length(); i++) seated.put(game.getJSONArray("members").getJSONObject(i).optString("avatar"));
            JSONObject view = roomView(room);
            list.add(0, new JSONObject().put("id", game.optString("id")).put("room_id", room.optString("room_id")).put("room_name", room.optString("room_name"))
                    .put("room_avatar", room.optString("room_avatar")).put("game_type", game.optInt("game_type")).put("status", status)
                    .put("seat_info", seated).put("online_num", String.valueOf(view.optInt("online_num"))).put("gold", String.valueOf(game.optLong("gold")))
                    .put("country_flag", view.optString("country")));
        }
        return tab == 1 ? busiestFirst(new JSONArray(list)) : new JSONArray(list);
    }

    /** The players in each game now: the room games open or playing, the duels waiting, the lucky fruit's bettors this round. */
    private JSONObject gameNumbers() throws JSONException {
        JSONObject numbers = new JSONObject().put("billiard_url", "").put("task_jump_url", ""), types = catalog.getJSONObject("game_numbers");
        for (java.util.Iterator<String> keys = types.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (key.equals("comment")) continue;
            int players = 0;
            for (JSONObject game : games.values()) if (game.optInt("status") <= 1 && game.optInt("game_type") == types.getInt(key)) players += game.getJSONArray("members").length();
            numbers.put(key, String.valueOf(players));
        }
        for (String duel : new String[] {"sheep", "snake"}) numbers.put(duel + "_number", String.valueOf(matches.values().stream().filter(m -> duel.equals(m.optString("game")) && m.optInt("status") == 1).count()));
        String turn = "f-" + System.currentTimeMillis() / 1000 / 30;
        return numbers.put("fruit_number", String.valueOf(fruitBets.stream().filter(b -> turn.equals(b.optString("turn_id"))).map(b -> b.optString("user_id")).distinct().count()));
    }

    /**
     * A room game's ranking (GameRankingDataBean) of the games played (started) in the window get_type (1 day, 2 week, 3 month):
     * rank_type 1 by the gold played for, else by the games; the reader's score in it, and the gold and games of its day, week
     * and month.
     */
    private JSONObject gameRank(JSONObject in, String uid) throws JSONException {
        Map<String, Long> values = new HashMap<>();
        long since = windowStart(Math.max(1, Math.min(3, in.optInt("get_type", 1))));
        long[] coins = new long[4], numbers = new long[4];
        for (JSONObject record : gameRecords) {
            if (record.optInt("game_type") != in.optInt("type")) continue;
            if (record.optLong("time") >= since) values.merge(record.optString("user_id"), in.optInt("rank_type") == 1 ? record.optLong("gold") : 1, Long::sum);
            for (int window = 1; window <= 3 && uid.equals(record.optString("user_id")); window++) {
                if (record.optLong("time") < windowStart(window)) continue;
                coins[window] += record.optLong("gold");
                numbers[window]++;
            }
        }
        List<String> ranked = new ArrayList<>(values.keySet());
        ranked.sort((a, b) -> Long.compare(values.get(b), values.get(a)));
        JSONArray list = new JSONArray();
        for (String id : ranked) list.put(new JSONObject().put("user_id", id).put("nickname", users.get(id).optString("nickname")).put("avatar", users.get(id).optString("avatar")).put("value", values.get(id)));
        return new JSONObject().put("rank_list", list).put("my_score", values.getOrDefault(uid, 0L))
                .put("day_coin", String.valueOf(coins[1])).put("day_number", numbers[1]).put("week_coin", String.valueOf(coins[2]))
                .put("week_number", numbers[2]).put("month_coin", String.valueOf(coins[3])).put("month_number", numbers[3]);
    }

    /** The gathering invitations (find/invite_game) the player may still send today. */
    private int invitesLeft(String uid) throws JSONException {
        return catalog.getJSONObject("game_invites").optInt("per_day") - gameInvites.getOrDefault(uid + ">" + today(), 0);
    }

    /** The catalogue's gifts as the game dialogs list them (number of each, its price and their total). */
    private JSONArray gameGifts(int number) throws JSONException {
        JSONArray list = new JSONArray(catalog.getJSONArray("gifts").toString());
        for (int i = 0; i < list.length(); i++) {
            JSONObject gift = list.getJSONObject(i);
            gift.put("number", number);
            gift.put("price", gift.optInt("gold_price"));
            gift.put("total_gold", gift.optInt("gold_price") * number);
            gift.put("thumb", gift.optString("photo"));
        }
        return list;
    }

    /** The gift (gift_id, gift_number) a game was started with, or null. */
    private JSONObject gameGift(JSONObject in) throws JSONException {
        JSONArray gifts = gameGifts(in.optInt("gift_number", 1));
        for (int i = 0; i < gifts.length(); i++) if (gifts.getJSONObject(i).optString("id").equals(in.optString("gift_id"))) return gifts.getJSONObject(i);
        return null;
    }

    /** A PK of the room's seats for a gift of the PK gift list. */
    private Reply giftPk(JSONObject in) throws JSONException {
        return gameGift(in) == null ? refuse("no such gift") : ok("");
    }

    /** The lucky box: count gifts drawn at random from the catalogue. */
    private Reply openBox(int count) throws JSONException {
        JSONArray gifts = gameGifts(1), drawn = new JSONArray();
        for (int i = 0; i < Math.max(1, count); i++) drawn.put(gifts.get((int) (Math.random() * gifts.length())));
        return ok(drawn);
    }

    /** The lucky fruit's round: one every 30 seconds, with the player's balance. */
    private Reply fruitRound(JSONObject me) throws JSONException {
        long now = System.currentTimeMillis() / 1000;
        JSONObject round = new JSONObject();
        round.put("turn_id", "f-" + now / 30);
        round.put("round", String.valueOf(now / 30 % 1000));
        round.put("now_time", now);
        round.put("end_time", (now / 30 + 1) * 30);
        round.put("credit", me.optDouble("credit1"));
        round.put("win_day", "0");
        // the fruits drawn in the rounds before, the last round's first
        JSONArray history = new JSONArray();
        for (int i = fruitBets.size() - 1; i >= 0; i--) {
            String turn = fruitBets.get(i).optString("turn_id"), drawn = fruitDrawn(turn);
            if (drawn != null && !history.toString().contains("\"" + turn + "\"")) history.put(turn);
        }
        for (int i = 0; i < history.length(); i++) history.put(i, fruitResults.get(history.getString(i)));
        round.put("history_result", history);
        return ok(round);
    }

    /**
     * Each lucky fruit round's end tells the rooms (RoomFruit): the fruit drawn with its winners, most won first (type 2),
     * when it had bets; then, once that has been shown, the next round (type 1).
     */
    private void fruitRounds() {
        try {
            while (true) {
                Thread.sleep(30_000 - System.currentTimeMillis() % 30_000 + 100);
                long now = System.currentTimeMillis() / 1000;
                String ended = "f-" + (now / 30 - 1);
                JSONObject drawn = null;
                synchronized (this) {
                    if (fruitBets.stream().anyMatch(b -> b.optString("turn_id").equals(ended))) {
                        String won = fruitDrawn(ended);
                        List<JSONObject> winners = new ArrayList<>();
                        for (JSONObject bet : fruitBets) {
                            if (!bet.optString("turn_id").equals(ended) || !bet.optString("type").equals(won)) continue;
                            JSONObject user = users.get(bet.optString("user_id"));
                            winners.add(new JSONObject().put("user_id", id(user)).put("nickname", user.optString("nickname")).put("avatar", user.optString("avatar"))
                                    .put("win_gold", String.valueOf(bet.optLong("gold") * catalog.getJSONObject("fruit_rates").optLong(won))));
                        }
                        winners.sort((a, b) -> Long.compare(Long.parseLong(b.optString("win_gold")), Long.parseLong(a.optString("win_gold"))));
                        drawn = new JSONObject().put("type", 2).put("turn_id", ended).put("round", String.valueOf((now / 30 - 1) % 1000))
                                .put("win_type", won).put("list", new JSONArray(winners));
                    }
                }
                for (StandInSocket.Peer peer : socket.peers) if (drawn != null && !peer.room.isEmpty()) peer.send(push("RoomFruit", 1, drawn.toString(), ""));
                // the drawn fruit is shown for a while (the round's first 10 seconds) before the round is offered
                if (drawn != null) Thread.sleep(10_000);
                JSONObject next = new JSONObject().put("type", 1).put("turn_id", "f-" + now / 30).put("round", String.valueOf(now / 30 % 1000))
                        .put("now_time", System.currentTimeMillis() / 1000).put("end_time", (now / 30 + 1) * 30);
                for (StandInSocket.Peer peer : socket.peers) if (!peer.room.isEmpty()) peer.send(push("RoomFruit", 1, next.toString(), ""));
            }
        } catch (InterruptedException | JSONException ignored) {
            // the stand-in stopped
        }
    }

    /** A daemon thread of the stand-in running the job, started. */
    private static Thread daemon(String name, Runnable job) {
        Thread thread = new Thread(job, name);
        thread.setDaemon(true);
        thread.start();
        return thread;
    }

    /**
     * The fruit drawn in a round that is over (null while it runs): the fruit bet on most; its bets
     * win their gold times the fruit's rate, credited when it is drawn.
     */
    private String fruitDrawn(String turn) throws JSONException {
        if (fruitResults.containsKey(turn) || Long.parseLong(turn.substring(2)) >= System.currentTimeMillis() / 1000 / 30) return fruitResults.get(turn);
        Map<String, Long> gold = new HashMap<>();
        for (JSONObject bet : fruitBets) if (bet.optString("turn_id").equals(turn)) gold.merge(bet.optString("type"), bet.optLong("gold"), Long::sum);
        String won = gold.entrySet().stream().max(Map.Entry.comparingByValue()).get().getKey();
        fruitResults.put(turn, won);
        for (JSONObject bet : fruitBets) {
            if (bet.optString("turn_id").equals(turn) && bet.optString("type").equals(won)) {
                JSONObject player = users.get(bet.optString("user_id"));
                player.put("credit1", player.optDouble("credit1") + bet.optLong("gold") * catalog.getJSONObject("fruit_rates").optLong(won));
            }
        }
        return won;
    }

    /** The player's bets of the round before the open one (turn) placed again in it, paid at once: the bets placed. */
    private Reply fruitRepeat(String turn, JSONObject me) throws JSONException {
        String last = turn.startsWith("f-") ? "f-" + (Long.parseLong(turn.substring(2)) - 1) : "";
        List<JSONObject> again = new ArrayList<>();
        long gold = 0;
        for (JSONObject bet : fruitBets) {
            if (!bet.optString("turn_id").equals(last) || !bet.optString("user_id").equals(id(me))) continue;
            again.add(new JSONObject().put("turn_id", turn).put("user_id", id(me)).put("type", bet.optString("type")).put("gold", bet.optLong("gold")));
            gold += bet.optLong("gold");
        }
        if (again.isEmpty()) return refuse("no bets to repeat");
        Reply paid = pay(me, gold);
        if (paid.status != 200) return paid;
        fruitBets.addAll(again);
        JSONArray placed = new JSONArray();
        for (JSONObject bet : again) placed.put(new JSONObject().put("type", bet.optString("type")).put("gold", bet.optString("gold")));
        return ok(placed);
    }

    /** What each player won in the lucky fruit's drawn rounds. */
    private Map<String, Long> fruitWins() throws JSONException {
        Map<String, Long> won = new HashMap<>();
        for (JSONObject bet : new ArrayList<>(fruitBets)) {
            String drawn = fruitDrawn(bet.optString("turn_id"));
            if (bet.optString("type").equals(drawn)) won.merge(bet.optString("user_id"), bet.optLong("gold") * catalog.getJSONObject("fruit_rates").optLong(drawn), Long::sum);
        }
        return won;
    }

    /** A game's ranking of its winners, most won first: each with its name (under nameKey), avatar and value won. */
    private JSONArray winners(Map<String, Long> won, String nameKey) throws JSONException {
        List<String> ranked = new ArrayList<>(won.keySet());
        ranked.sort((a, b) -> Long.compare(won.get(b), won.get(a)));
        JSONArray list = new JSONArray();
        for (String uid : ranked) list.put(new JSONObject().put("user_id", uid).put(nameKey, users.get(uid).optString("nickname"))
                .put("avatar", users.get(uid).optString("avatar")).put("value", won.get(uid)));
        return list;
    }

    /** The player's drawn lucky fruit rounds, the last first: each bet, with what it won, and the fruit drawn. */
    private JSONArray fruitRecords(String uid) throws JSONException {
        Map<String, JSONObject> rounds = new LinkedHashMap<>();
        for (int i = fruitBets.size() - 1; i >= 0; i--) {
            JSONObject bet = fruitBets.get(i);
            String turn = bet.optString("turn_id"), drawn = fruitDrawn(turn);
            if (!bet.optString("user_id").equals(uid) || drawn == null) continue;
            JSONObject round = rounds.computeIfAbsent(turn, t -> new JSONObject());
            long won = drawn.equals(bet.optString("type")) ? bet.optLong("gold") * catalog.getJSONObject("fruit_rates").optLong(drawn) : 0;
            round.put("turn_id", turn).put("round", turn.substring(2)).put("win_type", drawn).put("create_time", String.valueOf(Long.parseLong(turn.substring(2)) * 30))
                    .put("winGold", round.optLong("winGold") + won)
                    .append("list", new JSONObject().put("type", bet.optString("type")).put("gold", bet.optString("gold")).put("win_gold", won));
        }
        return new JSONArray(new ArrayList<>(rounds.values()));
    }

    /** The Foodie round (game 6) open now, begun when asked for with none open; it is drawn when its time is up. */
    private JSONObject foodieRound() throws JSONException {
        JSONObject last = foodieRounds.isEmpty() ? null : foodieRounds.get(foodieRounds.size() - 1);
        if (last != null && !last.has("win_type")) return last;
        long now = System.currentTimeMillis() / 1000;
        int seconds = catalog.getJSONObject("foodie").getInt("seconds");
        JSONObject round = new JSONObject().put("game_id", String.valueOf(nextId++)).put("round", String.valueOf(foodieRounds.size() + 1))
                .put("start_time", now).put("end_time", now + seconds).put("status", 0);
        foodieRounds.add(round);
        Thread draw = new Thread(() -> drawFoodie(round, seconds), "stand-in foodie");
        draw.setDaemon(true);
        draw.start();
        return round;
    }

    private Reply foodieGame(JSONObject me) throws JSONException {
        JSONObject info = copy(foodieRound()).put("now_time", System.currentTimeMillis() / 1000).put("credit1", me.optDouble("credit1"));
        JSONArray rates = catalog.getJSONObject("foodie").getJSONArray("rates");
        JSONArray bets = new JSONArray(), choices = new JSONArray(), history = new JSONArray();
        for (JSONObject bet : foodieBets) if (bet.optString("game_id").equals(info.optString("game_id")) && bet.optString("user_id").equals(id(me))) bets.put(bet);
        for (int type = 1; type <= rates.length(); type++) choices.put(new JSONObject().put("type", String.valueOf(type)).put("rate", rates.getInt(type - 1)));
        // the gold the player bet in the last drawn round (which its repeat places again)
        String last = "";
        long lastGold = 0;
        for (JSONObject round : foodieRounds) if (round.has("win_type")) history.put(round.optString("win_type"));
        for (JSONObject round : foodieRounds) if (round.has("win_type")) last = round.optString("game_id");
        for (JSONObject bet : foodieBets) if (bet.optString("game_id").equals(last) && bet.optString("user_id").equals(id(me))) lastGold += bet.optInt("gold");
        return ok(info.put("bet_info", bets).put("bet_rate", choices).put("history_result", history).put("win_day", "0").put("last_total_gold", lastGold));
    }

    private Reply foodieBet(JSONObject in, JSONObject me) throws JSONException {
        JSONObject round = foodieRound();
        if (!round.optString("game_id").equals(in.optString("game_id")) || in.optInt("type") < 1 || in.optInt("type") > 8) return refuse("betting is closed");
        Reply paid = pay(me, in.optDouble("gold"));
        if (paid.status == 200) foodieBets.add(new JSONObject().put("game_id", in.optString("game_id")).put("user_id", id(me))
                .put("type", in.optString("type")).put("gold", in.optInt("gold")));
        return paid;
    }

    /** The player's bets of the last drawn Foodie round placed again in the open one (game_id), paid at once: the bets placed. */
    private Reply foodieRepeat(JSONObject in, JSONObject me) throws JSONException {
        JSONObject round = foodieRound(), last = null;
        for (JSONObject r : foodieRounds) if (r.has("win_type")) last = r;
        if (!round.optString("game_id").equals(in.optString("game_id")) || last == null) return refuse("no bets to repeat");
        List<JSONObject> again = new ArrayList<>();
        long gold = 0;
        for (JSONObject bet : foodieBets) {
            if (!bet.optString("game_id").equals(last.optString("game_id")) || !bet.optString("user_id").equals(id(me))) continue;
            again.add(new JSONObject(bet.toString()).put("game_id", round.optString("game_id")));
            gold += bet.optInt("gold");
        }
        if (again.isEmpty()) return refuse("no bets to repeat");
        Reply paid = pay(me, gold);
        if (paid.status != 200) return paid;
        foodieBets.addAll(again);
        JSONArray placed = new JSONArray();
        for (JSONObject bet : again) placed.put(new JSONObject().put("type", bet.optString("type")).put("gold", String.valueOf(bet.optInt("gold"))));
        return ok(placed);
    }

    /**
     * The prize pool of the betting games (LormeNexBean): the gold the player bet in lucky fruit and Foodie less the levels
     * already drawn, the levels (standin.json's game_luck), the levels drawn and the prizes.
     */
    private JSONObject luck(JSONObject me) throws JSONException {
        JSONObject luck = catalog.getJSONObject("game_luck");
        long bet = 0;
        for (JSONObject b : fruitBets) if (b.optString("user_id").equals(id(me))) bet += b.optLong("gold");
        for (JSONObject b : foodieBets) if (b.optString("user_id").equals(id(me))) bet += b.optLong("gold");
        int drawn = me.optInt("game_luck_level");
        for (int i = 0; i < drawn; i++) bet -= luck.getJSONArray("levels").getLong(i);
        return new JSONObject().put("bet_gold", bet).put("level_info", luck.getJSONArray("levels")).put("get_level", drawn).put("price_list", luck.getJSONArray("prizes"));
    }

    /** What each player won in the drawn Foodie rounds. */
    private Map<String, Long> foodieWins() {
        Map<String, Long> won = new HashMap<>();
        for (JSONObject round : foodieRounds) {
            for (JSONObject bet : foodieBets) {
                if (round.has("win_type") && bet.optString("game_id").equals(round.optString("game_id")) && bet.optString("type").equals(round.optString("win_type")))
                    won.merge(bet.optString("user_id"), (long) bet.optInt("gold") * round.optInt("rate"), Long::sum);
            }
        }
        return won;
    }

    /** The player's drawn Foodie rounds, the last first (FoodieRecordBean): the food drawn, each bet with what it won. */
    private JSONArray foodieRecords(String uid) throws JSONException {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject round : foodieRounds) {
            if (!round.has("win_type")) continue;
            JSONObject record = new JSONObject().put("turn_id", round.optString("game_id")).put("round", round.optString("round"))
                    .put("win_type", round.optString("win_type")).put("create_time", String.valueOf(round.optLong("start_time"))).put("list", new JSONArray());
            for (JSONObject bet : foodieBets) {
                if (!bet.optString("game_id").equals(round.optString("game_id")) || !bet.optString("user_id").equals(uid)) continue;
                boolean won = bet.optString("type").equals(round.optString("win_type"));
                record.getJSONArray("list").put(new JSONObject().put("type", bet.optString("type")).put("gold", String.valueOf(bet.optInt("gold")))
                        .put("win_gold", won ? (long) bet.optInt("gold") * round.optInt("rate") : 0));
            }
            if (record.getJSONArray("list").length() > 0) list.add(0, record);
        }
        return new JSONArray(list);
    }

    /** At its end a round is drawn: the food the most coins were bet on wins (1 without bets), its bets pay their rate; the rooms are told (RoomFoodie 2), then offered the next round (1). */
    private void drawFoodie(JSONObject round, int seconds) {
        try {
            Thread.sleep(seconds * 1000L);
            synchronized (this) {
                int[] coins = new int[9];
                for (JSONObject bet : foodieBets) if (bet.optString("game_id").equals(round.optString("game_id"))) coins[bet.optInt("type")] += bet.optInt("gold");
                int win = 1;
                for (int type = 2; type <= 8; type++) if (coins[type] > coins[win]) win = type;
                int rate = catalog.getJSONObject("foodie").getJSONArray("rates").getInt(win - 1);
                for (JSONObject bet : foodieBets) {
                    if (!bet.optString("game_id").equals(round.optString("game_id")) || bet.optInt("type") != win) continue;
                    JSONObject user = users.get(bet.optString("user_id"));
                    user.put("credit1", user.optDouble("credit1") + bet.optInt("gold") * rate);
                }
                round.put("win_type", String.valueOf(win)).put("rate", rate).put("status", 1);
            }
            String drawn = new JSONObject().put("message_type", 2).put("game_id", round.getInt("game_id")).put("round", round.getInt("round")).toString();
            for (StandInSocket.Peer peer : socket.peers) if (!peer.room.isEmpty()) peer.send(push("RoomFoodie", 1, drawn, ""));
            // once the result has been shown, the next round is offered to the rooms (RoomFoodie 1) while anyone is in one
            Thread.sleep(5000);
            JSONObject next;
            synchronized (this) {
                if (socket.peers.stream().allMatch(peer -> peer.room.isEmpty())) return;
                next = foodieRound();
            }
            String offered = new JSONObject().put("message_type", 1).put("game_id", next.getInt("game_id")).put("round", next.getInt("round")).toString();
            for (StandInSocket.Peer peer : socket.peers) if (!peer.room.isEmpty()) peer.send(push("RoomFoodie", 1, offered, ""));
        } catch (InterruptedException | JSONException ignored) {
            // the stand-in stopped
        }
    }

    /** A drawn round as the player sees it: the winning food, what they bet and won, the winners. */
    private Reply foodieResult(String gameId, JSONObject me) throws JSONException {
        JSONObject round = null;
        for (JSONObject r : foodieRounds) if (r.optString("game_id").equals(gameId) && r.has("win_type")) round = r;
        if (round == null) return refuse("not drawn yet");
        int betGold = 0, winGold = 0;
        JSONArray winners = new JSONArray();
        for (JSONObject bet : foodieBets) {
            if (!bet.optString("game_id").equals(gameId)) continue;
            boolean won = bet.optString("type").equals(round.optString("win_type"));
            JSONObject user = users.get(bet.optString("user_id"));
            if (won) winners.put(new JSONObject().put("userId", id(user)).put("nickname", user.optString("nickname"))
                    .put("avatar", user.optString("avatar")).put("gold", bet.optInt("gold") * round.optInt("rate")));
            if (!bet.optString("user_id").equals(id(me))) continue;
            betGold += bet.optInt("gold");
            if (won) winGold += bet.optInt("gold") * round.optInt("rate");
        }
        return ok(new JSONObject().put("game_id", gameId).put("win_type", round.getInt("win_type")).put("bet_gold", betGold)
                .put("win_gold", winGold).put("list", winners));
    }

    private static Reply pay(JSONObject me, double money) throws JSONException {
        if (money <= 0 || me.optDouble("credit1") < money) return refuse("not enough coins");
        me.put("credit1", me.optDouble("credit1") - money);
        return ok("");
    }

    /**
     * A finger-guessing game with the chosen hand (tip) and gift: kept open, as the room's history
     * lists it (its start message), until another member plays it.
     */
    private Reply startFist(JSONObject in, JSONObject me) throws JSONException {
        JSONObject gift = gameGift(in);
        if (gift == null || in.optInt("tip") < 1 || in.optInt("tip") > 3) return refuse("choose a hand and a gift");
        JSONObject game = new JSONObject().put("step", 1).put("id", String.valueOf(nextId++)).put("gift_number", gift.optInt("number"))
                .put("gift_url", gift.optString("photo")).put("big_effect", "");
        JSONObject message = new JSONObject().put("message_type", 5).put("id", id(me) + "_" + game.getString("id")).put("text", "")
                .put("room_id", in.optString("room_id")).put("tip", in.optInt("tip")).put("chatRoomUser", chatUser(me)).put("finger_guessing", game);
        fists.put(game.getString("id"), message);
        fistEvents.add(0, fistEvent(1, me, message, ""));
        return ok(game);
    }

    /** Another member plays an open finger-guessing game (hand 1 loses to 3, 2 to 1, 3 to 2; equal hands draw): who won. */
    private Reply endFist(JSONObject in, JSONObject me) throws JSONException {
        JSONObject game = fists.get(in.optString("fist_id"));
        if (game == null || game.getJSONObject("chatRoomUser").optString("user_id").equals(id(me))) return refuse("no such game");
        fists.remove(in.optString("fist_id"));
        String starter = game.getJSONObject("chatRoomUser").optString("user_id");
        int mine = in.optInt("tip"), theirs = game.optInt("tip");
        boolean draw = mine == theirs, won = mine == (theirs + 1) % 3 + 1;
        JSONObject result = new JSONObject().put("winner", won ? id(me) : starter).put("loser", won || draw ? starter : id(me))
                .put("win_result", String.valueOf(won ? mine : theirs));
        if (!draw) fistEvents.add(0, fistEvent(5, won ? me : users.get(starter), game, String.valueOf(won ? mine : theirs)));
        return ok(result);
    }

    /** A finger-guessing game's event as the room's game record reads it (GameRecord). */
    private JSONObject fistEvent(int type, JSONObject user, JSONObject game, String hand) throws JSONException {
        JSONObject room = rooms.getOrDefault(game.optString("room_id"), new JSONObject());
        JSONObject fist = game.getJSONObject("finger_guessing");
        return new JSONObject().put("event_type", type).put("user_name", user.optString("nickname")).put("user_avatar", user.optString("avatar"))
                .put("end_id", hand).put("gift_avatar", fist.optString("gift_url")).put("gift_number", fist.optInt("gift_number"))
                .put("room_id", game.optString("room_id")).put("text_room", room.optString("text_room")).put("password", room.optString("password"));
    }

    /**
     * The turntable with the chosen gift, its starter playing too with is_join: kept as the room's game_info (which the join
     * reply gives), the room is told it started (a turntable message, type 5); the reply is its id.
     */
    private Reply startTurntable(JSONObject in, JSONObject me) throws JSONException {
        JSONObject gift = gameGift(in), room = rooms.get(in.optString("room_id"));
        if (gift == null || room == null) return refuse("no such gift");
        JSONObject game = new JSONObject().put("game_id", String.valueOf(nextId++)).put("turner_creator", id(me)).put("status", 1)
                .put("gift_info", gift).put("members", new JSONArray()).put("result", new JSONArray());
        JSONObject turntable = new JSONObject().put("status", 1).put("game_id", game.getString("game_id")).put("gift", gift);
        if ("1".equals(in.optString("is_join"))) turntable.put("user", chatUser(me));
        if ("1".equals(in.optString("is_join"))) game.getJSONArray("members").put(chatUser(me));
        room.put("game_info", game);
        toRoom(in.optString("room_id"), null, envelope(5, me, "turner_operation", turntable));
        return ok(game.getString("game_id"));
    }

    /**
     * The room's turntable: a member joins it (up to 10; the room is told who, status 1); its starter draws it, two or more
     * playing (the order they go out, the winner last: status 2 with its players) or calls it off (status 3); either ends it.
     */
    private Reply turntable(String op, String gameId, JSONObject me) throws JSONException {
        JSONObject room = null;
        for (JSONObject r : rooms.values()) if (r.optJSONObject("game_info") != null && r.getJSONObject("game_info").optString("game_id").equals(gameId)) room = r;
        if (room == null) return refuse("no such turntable");
        JSONObject game = room.getJSONObject("game_info"), frame = new JSONObject().put("game_id", gameId);
        JSONArray members = game.getJSONArray("members");
        if (op.equals("join_game")) {
            if (members.toString().contains("\"user_id\":\"" + id(me) + "\"") || members.length() >= 10) return refuse("you can't join");
            members.put(chatUser(me));
            frame.put("status", 1).put("user", chatUser(me));
        } else if (!id(me).equals(game.optString("turner_creator"))) {
            return refuse("not your turntable");
        } else if (op.equals("result_game")) {
            if (members.length() < 2) return refuse("two players needed");
            List<String> order = new ArrayList<>();
            for (int i = 0; i < members.length(); i++) order.add(id(members.getJSONObject(i)));
            java.util.Collections.shuffle(order);
            game.put("status", 2).put("result", new JSONArray(order));
            frame.put("status", 2).put("result", new JSONArray(order)).put("members", members).put("gift", game.getJSONObject("gift_info"));
            room.remove("game_info");
        } else {
            frame.put("status", 3);
            room.remove("game_info");
        }
        toRoom(room.optString("room_id"), null, envelope(5, me, "turner_operation", frame));
        return ok(op.equals("result_game") ? game : "");
    }

    /**
     * A wheel of the room (type 1 gifts, 2 seats, 3 texts) its owner or an admin creates: kept as the room's wheel_info
     * (which the room reads), its options (content) still to be set.
     */
    private Reply createWheel(JSONObject in, JSONObject me) throws JSONException {
        JSONObject room = rooms.get(in.optString("room_id"));
        if (room == null || roleIn(room, id(me)) < 3) return refuse("not allowed");
        put(room, "wheel_info", new JSONObject().put("game_id", String.valueOf(nextId++)).put("room_id", in.optString("room_id")).put("creater", id(me))
                .put("type", in.optInt("type")).put("status", 1).put("title", "").put("content", "[]").put("result", ""));
        return ok("");
    }

    /** Its creator's edit of the room's wheel: the title and options (status 2), or with is_cancel its end (status 3, off the room). */
    private Reply editWheel(JSONObject in, JSONObject me) throws JSONException {
        JSONObject room = rooms.get(in.optString("room_id"));
        JSONObject wheel = room == null ? null : room.optJSONObject("wheel_info");
        if (wheel == null || !wheel.optString("game_id").equals(in.optString("game_id")) || !id(me).equals(wheel.optString("creater"))) return refuse("no such wheel");
        if ("1".equals(in.optString("is_cancel"))) {
            room.remove("wheel_info");
            return ok("");
        }
        wheel.put("title", in.optString("title")).put("content", in.optString("content")).put("status", 2);
        return ok("");
    }

    /** Spins the room's wheel (status 4): its options in the order they go out, the last one left the result. */
    private Reply startWheel(JSONObject in, JSONObject me) throws JSONException {
        JSONObject room = rooms.get(in.optString("room_id"));
        JSONObject wheel = room == null ? null : room.optJSONObject("wheel_info");
        if (wheel == null || !wheel.optString("game_id").equals(in.optString("game_id")) || !id(me).equals(wheel.optString("creater"))) return refuse("no such wheel");
        JSONArray content = new JSONArray(wheel.optString("content", "[]"));
        List<Object> options = new ArrayList<>();
        for (int i = 0; i < content.length(); i++) options.add(content.get(i));
        if (options.size() < 2) return refuse("two options needed");
        java.util.Collections.shuffle(options);
        wheel.put("result", new JSONArray(options).toString()).put("status", 4);
        return ok("");
    }

    /**
     * A treasure of the chosen gold and count (the create dialog sends them as number and password):
     * the room gets it (SendToPackage, type 1).
     */
    private Reply createTreasure(JSONObject in, JSONObject me) throws JSONException {
        Reply paid = pay(me, in.optInt("number"));
        if (paid.status != 200) return paid;
        JSONObject treasure = new JSONObject().put("red_id", String.valueOf(nextId++)).put("room_id", in.optString("room_id"))
                .put("creator", id(me)).put("sender_name", me.optString("nickname")).put("sender_avatar", me.optString("avatar"))
                .put("gold", in.optInt("number")).put("total_gold", in.optInt("number")).put("number", in.optInt("password"))
                .put("type", in.optInt("type"));
        String frame = new JSONObject().put("type", 1).put("extension", treasure.toString()).toString();
        treasures.put(treasure.getString("red_id"), treasure.put("left_gold", in.optInt("number")).put("claims", new JSONArray()));
        pushToRoom(in.optString("room_id"), "SendToPackage", frame);
        return ok("");
    }

    /**
     * A user's claim on a treasure: a random share of the gold left (all of it in the last box, none once
     * all boxes are taken), credited at once; a world treasure's (type 2) is held until it is opened. A
     * second claim is refused (575).
     */
    private Reply claimTreasure(String id, JSONObject me) throws JSONException {
        JSONObject treasure = treasures.get(id);
        if (treasure == null) return refuse("no such treasure");
        JSONArray claims = treasure.getJSONArray("claims");
        for (int i = 0; i < claims.length(); i++) if (claims.getJSONObject(i).optString("user_id").equals(id(me))) return new Reply(575, "already claimed", "");
        int left = treasure.getInt("left_gold"), boxes = treasure.getInt("number") - claims.length();
        int gold = boxes <= 0 ? 0 : boxes == 1 ? left : Math.max(1, Math.min(left - boxes + 1, (int) (Math.random() * 2 * left / boxes)));
        boolean held = treasure.optInt("type") == 2;
        if (gold > 0) {
            treasure.put("left_gold", left - gold);
            claims.put(new JSONObject().put("user_id", id(me)).put("user_no", me.optString("user_no")).put("nickname", me.optString("nickname"))
                    .put("avatar", me.optString("avatar")).put("gold", String.valueOf(gold)).put("status", held ? 0 : 1)
                    .put("add_time", String.valueOf(System.currentTimeMillis() / 1000)));
            if (!held) me.put("credit1", me.optDouble("credit1") + gold);
        }
        return ok(new JSONObject().put("id", id).put("type", treasure.optInt("type")).put("is_get", held ? 2 : 1).put("my_gold", gold)
                .put("creator", treasure.optString("creator")).put("sender_name", treasure.optString("sender_name"))
                .put("sender_avatar", treasure.optString("sender_avatar")).put("total_gold", treasure.optInt("total_gold"))
                .put("number", treasure.optInt("number")).put("total", claims.length()));
    }

    /** A world treasure's held claim opened: its gold is credited. */
    private Reply openTreasure(String id, JSONObject me) throws JSONException {
        JSONArray claims = treasures.containsKey(id) ? treasures.get(id).getJSONArray("claims") : new JSONArray();
        for (int i = 0; i < claims.length(); i++) {
            JSONObject claim = claims.getJSONObject(i);
            if (!claim.optString("user_id").equals(id(me)) || claim.optInt("status") == 1) continue;
            me.put("credit1", me.optDouble("credit1") + claim.getInt("gold"));
            claim.put("status", 1);
            return ok("");
        }
        return refuse("nothing to open");
    }

    /** A star (from 1) of the room's daily tasks as the room's task list reads it (StarInfo), counted from the room's day; empty past the last. */
    private JSONObject roomStar(JSONObject room, int number) throws JSONException {
        JSONArray stars = catalog.getJSONObject("room_tasks").getJSONArray("stars");
        if (number < 1 || number > stars.length()) return new JSONObject();
        String roomId = room.optString("room_id");
        long today = LocalDate.now(ZoneId.systemDefault()).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        long gifts = giftSums(g -> roomId.equals(g.optString("room_id")) ? roomId : null, today, Long.MAX_VALUE).getOrDefault(roomId, 0.0).longValue();
        long people = online.getOrDefault(roomId, List.of()).size();
        JSONArray tasks = new JSONArray();
        boolean done = true;
        for (int i = 0; i < stars.getJSONObject(number - 1).getJSONArray("tasks").length(); i++) {
            JSONObject task = copy(stars.getJSONObject(number - 1).getJSONArray("tasks").getJSONObject(i));
            long have = "gifts".equals(task.remove("measure")) ? gifts : people;
            task.put("have_number", Math.min(have, task.optLong("total_number")));
            done &= have >= task.optLong("total_number");
            tasks.put(task);
        }
        boolean claimed = tasksDone.contains("room_task>" + roomId + ">" + number + ">" + LocalDate.now(ZoneId.systemDefault()));
        return new JSONObject().put("star", number).put("status", claimed ? 2 : done ? 1 : 0).put("task_list", tasks);
    }

    /** A certification level of standin.json's room_cert_levels (1 the first), or an empty one past the last. */
    private JSONObject certLevel(int level) {
        JSONArray levels = catalog.optJSONObject("room_cert_levels").optJSONArray("levels");
        return level >= 1 && level <= levels.length() ? levels.optJSONObject(level - 1) : new JSONObject();
    }

    /** What the room needs to be asked for at this certification level and what it has (UpLevelInfo), with every level. */
    private JSONObject certConditions(JSONObject room, int level) throws JSONException {
        String roomId = room.optString("room_id");
        JSONObject need = certLevel(level), cert = room.optJSONObject("room_authenticate_info");
        long now = System.currentTimeMillis() / 1000;
        double all = giftSums(g -> roomId.equals(g.optString("room_id")) ? roomId : null, 0, Long.MAX_VALUE).getOrDefault(roomId, 0.0);
        double thirty = giftSums(g -> roomId.equals(g.optString("room_id")) ? roomId : null, now - 30 * 86400L, Long.MAX_VALUE).getOrDefault(roomId, 0.0);
        long members = roomRoles.entrySet().stream().filter(e -> e.getKey().startsWith(roomId + ">") && e.getValue() >= 2).count();
        boolean asked = cert == null ? false : level == 1 ? cert.optInt("status") >= 1 : cert.optInt("rise_status") == 1 || cert.optInt("level") >= level;
        JSONObject now0 = certLevel(level - 1);
        return new JSONObject().put("is_apply", need.length() > 0 && !asked ? 1 : 0)
                .put("need_member_count", need.optInt("need_member_count")).put("now_member_count", members)
                .put("need_level", need.optInt("need_level")).put("need_svip_level", need.optInt("need_svip_level"))
                .put("need_total_cost", need.optString("need_total_cost")).put("total_cost", String.valueOf((long) all))
                .put("need_thirty_cost", need.optString("need_thirty_cost")).put("thirty_cost", String.valueOf((long) thirty))
                .put("now_admin_number", String.valueOf(now0.optInt("admin_num"))).put("new_admin_number", String.valueOf(need.optInt("admin_num")))
                .put("now_owner_reward", now0.optString("owner_reward")).put("new_owner_reward", need.optString("owner_reward"))
                .put("now_admin_reward", now0.optString("admin_reward")).put("new_admin_reward", need.optString("admin_reward"))
                .put("level_info", catalog.optJSONObject("room_cert_levels").optJSONArray("levels"));
    }

    /** The room's certification as its page reads it (RoomCertInfo): level, review, the support list, this week's gifts, the next level. */
    private JSONObject certView(JSONObject room) throws JSONException {
        String roomId = room.optString("room_id");
        JSONObject cert = room.optJSONObject("room_authenticate_info");
        int level = cert == null ? 0 : cert.optInt("level");
        Set<String> named = certSupports.getOrDefault(roomId, Set.of());
        JSONArray supporters = usersWhere(u -> named.contains(id(u)), null);
        for (int i = 0; i < supporters.length(); i++) supporters.getJSONObject(i).put("is_admin", 1);
        long week = LocalDate.now(ZoneId.systemDefault()).with(java.time.DayOfWeek.MONDAY).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        double weekCost = giftSums(g -> roomId.equals(g.optString("room_id")) ? roomId : null, week, Long.MAX_VALUE).getOrDefault(roomId, 0.0);
        double theirs = giftSums(g -> roomId.equals(g.optString("room_id")) && (named.contains(g.optString("from")) || room.optString("creater").equals(g.optString("from"))) ? roomId : null, week, Long.MAX_VALUE).getOrDefault(roomId, 0.0);
        JSONObject view = new JSONObject().put("level", level).put("status", cert == null ? 0 : cert.optInt("status"))
                .put("reason", cert == null ? "" : cert.optString("reason")).put("timestamp", cert == null ? 0 : cert.optLong("timestamp"))
                .put("room_number", room.optString("room_number")).put("room_avatar", room.optString("room_avatar"))
                .put("creater", room.optString("creater")).put("is_receive", 0).put("room_task", new JSONArray())
                .put("level_info", catalog.optJSONObject("room_cert_levels").optJSONArray("levels"))
                .put("reward_info", catalog.optJSONObject("room_cert_levels").optJSONArray("levels"))
                .put("admin_number", certLevel(level).optInt("admin_num")).put("approve_list", supporters).put("is_edit", 1)
                .put("week_cost", String.valueOf((long) weekCost)).put("this_week_cost", String.valueOf((long) theirs))
                .put("week_reward", "0").put("this_week_reward", "0").put("admin_reward", "0").put("host_reward", "0");
        if (level > 0) view.put("rise_info", certConditions(room, level + 1));
        return view;
    }

    /** The room's crystal, filled by the gift coins given in the room: the level reached (1-5) and its count toward the next. */
    private JSONObject crystalOf(String roomId) throws JSONException {
        JSONArray sizes = catalog.getJSONObject("crystal").getJSONArray("sizes");
        long count = 0;
        for (JSONObject gift : giftLog) if (roomId.equals(gift.optString("room_id"))) count += gift.optLong("value");
        int level = 1;
        for (; level < sizes.length() && count >= sizes.getLong(level - 1); level++) count -= sizes.getLong(level - 1);
        return new JSONObject().put("id", roomId + "_" + level).put("type", level)
                .put("crystal_current_count", count).put("crystal_total_count", sizes.getLong(level - 1));
    }

    /** A gift given in the room: the room is told its crystal (RoomCrystal: 5 when a level filled, else 10). */
    private void pushCrystal(String roomId, int before) throws JSONException {
        JSONObject crystal = crystalOf(roomId);
        JSONObject content = new JSONObject().put("id", crystal.getString("id")).put("room_id", roomId).put("crystal_level", crystal.getInt("type"))
                .put("crystal_current_count", crystal.getLong("crystal_current_count")).put("crystal_total_count", crystal.getLong("crystal_total_count"));
        String data = new JSONObject().put("type", crystal.getInt("type") > before ? "5" : "10").put("message_content", content).toString();
        pushToRoom(roomId, "RoomCrystal", data);
    }

    /** A lottery of the room (the gift to send, how many times, among how many winners): the room gets it (RoomLottery). */
    private Reply createLottery(JSONObject in) throws JSONException {
        JSONObject lottery = new JSONObject().put("status", 1).put("id", String.valueOf(nextId++)).put("room_id", in.optString("room_id"))
                .put("type", in.optInt("type")).put("gift_id", in.optString("gift_id")).put("num", in.optInt("num"))
                .put("total_num", in.optInt("total_num")).put("param", in.optString("param")).put("create_time", System.currentTimeMillis() / 1000);
        // the room's info carries it (entered while it runs)
        if (rooms.containsKey(in.optString("room_id"))) put(rooms.get(in.optString("room_id")), "lottery_info", lottery);
        pushToRoom(in.optString("room_id"), "RoomLottery", lottery.toString());
        return ok("");
    }

    /** A game match: a room with an open game of the type (or any room but one's own) is sent to the player (Unicast). */
    private Reply findGame(JSONObject in, JSONObject me) throws JSONException {
        String found = "";
        for (JSONObject game : games.values()) if (game.optInt("status") == 0 && game.optInt("game_type") == in.optInt("type")) found = game.optString("room_id");
        for (JSONObject room : rooms.values()) if (found.isEmpty() && !id(me).equals(room.optString("creater"))) found = room.optString("room_id");
        if (found.isEmpty()) return ok(new JSONObject().put("room_id", ""));
        String unicast = new JSONObject().put("target_id", id(me)).put("content", new JSONObject().put("room_id", found).toString()).toString();
        for (StandInSocket.Peer peer : socket.peers) if (peer.user.equals(id(me))) peer.send(push("Unicast", 1, unicast, ""));
        return ok(new JSONObject().put("room_id", ""));
    }

    /** A duel match of the game (its Api_name) created by the player, waiting for someone to join (status 1). */
    private Reply createMatch(String game, JSONObject me) throws JSONException {
        String id = String.valueOf(nextId++);
        JSONObject match = new JSONObject().put("match_id", id).put("game", game).put("status", 1)
                .put("create_time", String.valueOf(System.currentTimeMillis() / 1000)).put("game_url", "")
                .put("creator_id", id(me)).put("creator_no", me.optString("user_no")).put("creator_name", me.optString("nickname"))
                .put("creator_avatar", me.optString("avatar")).put("creator_sex", me.optInt("sex")).put("acceptor_id", "");
        matches.put(id, match);
        return ok(match);
    }

    /** A random duel match: the player joins another's waiting for one of its game (as an answer joins it), else opens one (status 0). */
    private Reply randomMatch(String game, JSONObject me) throws JSONException {
        for (JSONObject match : matches.values()) {
            if (match.optBoolean("random") && game.equals(match.optString("game")) && match.optString("acceptor_id").isEmpty()
                    && !id(me).equals(match.optString("creator_id"))) return acceptMatch(match.optString("match_id"), me);
        }
        Reply created = createMatch(game, me);
        ((JSONObject) created.data).put("status", 0).put("random", true);
        return created;
    }

    /** A match answered: its players get it as it stands; another player joins a waiting match (status 2), and its creator is told; a taken one has ended (615). */
    private Reply acceptMatch(String matchId, JSONObject me) throws JSONException {
        JSONObject match = matches.get(matchId);
        if (match == null) return new Reply(615, "the invite has ended", "");
        if (!match.optString("creator_id").equals(id(me)) && !match.optString("acceptor_id").equals(id(me))) {
            if (!match.optString("acceptor_id").isEmpty()) return new Reply(615, "the invite has ended", "");
            match.put("status", 2).put("acceptor_id", id(me)).put("acceptor_no", me.optString("user_no"))
                    .put("acceptor_name", me.optString("nickname")).put("acceptor_avatar", me.optString("avatar")).put("acceptor_sex", me.optInt("sex"));
            // the creator is told who joined: a unicast of the game (sheep 1, snake 2) holding the match, accepted (type 1)
            String creator = match.optString("creator_id");
            String unicast = new JSONObject().put("target_id", creator).put("type", "snake".equals(match.optString("game")) ? 2 : 1)
                    .put("content", copy(match).put("type", 1).toString()).toString();
            for (StandInSocket.Peer peer : socket.peers) if (peer.user.equals(creator)) peer.send(push("Unicast", 1, unicast, ""));
        }
        return ok(match);
    }

    // ------------------------------------------------------------------ families, groups, wallet, tasks

    private Reply createFamily(JSONObject in, JSONObject me) {
        if (!familyIdOf(me).isEmpty()) return refuse("already in a family");
        String id = String.valueOf(nextId++);
        JSONObject family = new JSONObject();
        put(family, "id", id);
        put(family, "family_id", id);
        // its number (core_id) is its id, as a user's user_no is theirs
        put(family, "core_id", id);
        put(family, "family_name", in.optString("family_name"));
        put(family, "family_report", in.optString("family_report"));
        put(family, "family_avatar", in.optString("url"));
        put(family, "creater", id(me));
        // the founder's choices: the bound group joined at once (auto 1, the default) or not (2); the join level
        put(family, "is_auto", "2".equals(in.optString("auto")) ? 0 : 1);
        put(family, "join_level", in.optString("join_level"));
        families.put(id, family);
        joinFamily(id, me);
        // the app keeps the reply as its family's id and opens that family's page
        return ok(id);
    }

    private Reply joinFamily(String familyId, JSONObject me) {
        if (!familyId.isEmpty() && !families.containsKey(familyId)) return refuse("no such family");
        familyAdmins.getOrDefault(familyIdOf(me), new HashSet<>()).remove(id(me));
        // no family is the id 0, as the app's User reads family_id (an int)
        put(me, "family_id", familyId.isEmpty() ? (Object) 0 : familyId);
        put(me, "family_name", familyId.isEmpty() ? "" : families.get(familyId).optString("family_name"));
        if (!familyId.isEmpty()) trend(families.get(familyId), me, 1);
        return ok("");
    }

    /** A join is an application waiting for the family's founder or admins (the family page shows it under review). */
    private Reply joinOrApply(String familyId, JSONObject me) throws JSONException {
        if (!families.containsKey(familyId)) return refuse("no such family");
        if (!familyIdOf(me).isEmpty()) return refuse("already in a family");
        familyApplies.removeIf(a -> a.optString("family_id").equals(familyId) && a.optString("user_id").equals(id(me)) && a.optInt("status") == 1);
        familyApplies.add(new JSONObject().put("id", nextId++).put("family_id", familyId).put("user_id", id(me)).put("status", 1).put("type", 1)
                .put("add_time", String.valueOf(System.currentTimeMillis() / 1000)));
        return ok("");
    }

    /** The family the user is in ("" for none: a new account has no family_id, one who left has 0). */
    private static String familyIdOf(JSONObject user) {
        String id = user.optString("family_id");
        return "0".equals(id) ? "" : id;
    }

    /** A user's role in the family: 3 its founder, 2 an admin, 1 a member, 0 none. */
    private int familyRole(JSONObject family, String uid) {
        if (uid.equals(family.optString("creater"))) return 3;
        if (!users.containsKey(uid) || !family.optString("family_id").equals(users.get(uid).optString("family_id"))) return 0;
        return familyAdmins.getOrDefault(family.optString("family_id"), Set.of()).contains(uid) ? 2 : 1;
    }

    /** The family's people with their role (3 founder, 2 admin, 1 member). */
    private JSONArray familyMembers(String id, JSONObject me) {
        JSONArray list = usersWhere(u -> id.equals(u.optString("family_id")), me);
        JSONObject family = families.get(id);
        for (int i = 0; family != null && i < list.length(); i++) put(list.optJSONObject(i), "role", familyRole(family, id(list.optJSONObject(i))));
        return list;
    }

    /** A trend of the family (type 1 joined, 3 left, 4 put out, 5 made an admin), newest first, with its user as they were. */
    private void trend(JSONObject family, JSONObject user, int type) {
        JSONObject trend = new JSONObject();
        put(trend, "type", type);
        put(trend, "user_id", id(user));
        put(trend, "nickname", user.optString("nickname"));
        put(trend, "avatar", user.optString("avatar"));
        put(trend, "sex", user.optInt("sex"));
        put(trend, "family_id", family.optString("family_id"));
        put(trend, "add_time", String.valueOf(System.currentTimeMillis() / 1000));
        familyTrends.computeIfAbsent(family.optString("family_id"), k -> new ArrayList<>()).add(0, trend);
    }

    /** An application as the family's notices show it: the applicant as they are now. */
    private JSONObject applyView(JSONObject apply) {
        JSONObject view = copy(apply), applicant = users.get(apply.optString("user_id"));
        for (String key : new String[] {"nickname", "avatar", "user_no", "sex", "vip", "active_value", "contribution_value", "charm_value"}) put(view, key, applicant.opt(key));
        put(view, "family_name", families.containsKey(apply.optString("family_id")) ? families.get(apply.optString("family_id")).optString("family_name") : "");
        return view;
    }

    private JSONObject family(String id) {
        JSONObject view = copy(families.get(id));
        int members = 0;
        for (JSONObject user : users.values()) if (id.equals(user.optString("family_id"))) members++;
        put(view, "member_number", String.valueOf(members));
        return view;
    }

    /** The discover page: the countries, the reader's own country with its rooms' faces, the activities; its top row (discoverTop). */
    private Reply discoverPage(JSONObject me) throws JSONException {
        JSONObject mine = country(me.optString("country_id"));
        if (mine != null) {
            JSONArray faces = new JSONArray();
            for (JSONObject room : rooms.values()) if (ownerCountry(room).equals(mine.optString("id"))) faces.put(room.optString("room_avatar"));
            mine = copy(mine).put("room_info", faces);
        }
        return ok(discoverTop(new JSONObject().put("country", catalog.getJSONArray("countries")).put("room_list", mine)
                .put("active_list", where(activities("", ""), a -> !activitiesUnrecommended.contains(a.optString("id")))), me));
    }

    /** The discover page's top row: the week's top couple (top_info, with the week's couples page and its ring), the gift wall's newest gift, the reader's couple (none: empty faces). */
    private JSONObject discoverTop(JSONObject page, JSONObject me) throws JSONException {
        page.put("top_info", weeksTopCouple(me));
        JSONObject newest = ((JSONArray) handle("index_find", "gift_list", new JSONObject(), me).data).optJSONObject(0);
        if (newest != null) page.put("gift_wall_info", new JSONObject().put("sender_id", newest.optString("sender_id")).put("left_avatar", newest.optString("sender_avatar"))
                .put("accept_id", newest.optString("accept_id")).put("right_avatar", newest.optString("recepter_avatar")));
        JSONObject couple = coupleOf(id(me)) == null ? new JSONObject() : coupleView(coupleOf(id(me)));
        return page.put("cp_info", new JSONObject().put("left_avatar", couple.optString("avatar")).put("right_avatar", couple.optString("accepter_avatar"))
                .put("cp_level", couple.optInt("cp_level")));
    }

    /** The week's top couple (top_info: its two people, the week's couples page, its first ring), or null when no couple got gifts this week. */
    private JSONObject weeksTopCouple(JSONObject me) throws JSONException {
        JSONArray week = ((JSONObject) handle("special", "cp_rank", new JSONObject().put("op", "cp_rank").put("type", 2), me).data).getJSONArray("rank_list");
        if (week.length() == 0) return null;
        JSONObject top = week.getJSONObject(0), left = top.getJSONObject("left_info"), right = top.getJSONObject("right_info");
        JSONArray rings = coupleOf(left.optString("user_id")).optJSONArray("rings");
        return new JSONObject().put("left_id", left.optString("user_id")).put("right_id", right.optString("user_id")).put("left_avatar", left.optString("avatar"))
                .put("right_avatar", right.optString("avatar")).put("jump_url", h5Url() + "/week_cp").put("svga", top.optString("svga"))
                .put("prop_show", rings == null || rings.length() == 0 ? "" : rings.getJSONObject(0).optString("prop_show"));
    }

    /** A family's detail page (familyDetail); for no family (an empty id, a user in none), an empty one. */
    private Reply familyInfo(String id, JSONObject me) {
        if (id.isEmpty()) return ok(new JSONObject());
        return families.containsKey(id) ? ok(familyDetail(id, me)) : refuse("no such family");
    }

    /** A family's detail page: the family with the reader's identity (3 founder, 1 member, 0 none) and its members. */
    private JSONObject familyDetail(String id, JSONObject me) {
        JSONObject info = family(id);
        int identity = familyRole(families.get(id), id(me));
        put(info, "identity", identity);
        put(info, "is_apply", familyApplies.stream().anyMatch(a -> a.optString("family_id").equals(id) && a.optString("user_id").equals(id(me)) && a.optInt("status") == 1) ? 1 : 0);

        JSONObject detail = new JSONObject();
        put(detail, "family_info", info);
        put(detail, "identity", identity);
        put(detail, "family_number", info.optInt("member_number"));
        JSONArray members = familyMembers(id, me);
        Set<String> ids = new HashSet<>();
        for (int i = 0; i < members.length(); i++) ids.add(id(withIncome(members.optJSONObject(i))));
        // the family's income: the diamonds (gifts) its members got today, this month and last month
        put(info, "today_income", String.valueOf(receivedBy(ids, dayStart(), Long.MAX_VALUE)));
        put(info, "month_income", String.valueOf(receivedBy(ids, monthStart(0), Long.MAX_VALUE)));
        put(info, "last_income", String.valueOf(receivedBy(ids, monthStart(1), monthStart(0))));
        put(detail, "member_list", members);
        List<JSONObject> trends = familyTrends.getOrDefault(id, List.of());
        put(detail, "trend_info", new JSONArray(trends.subList(0, Math.min(3, trends.size()))));
        return detail;
    }

    /** A family member with the diamonds (gifts) they got today and this month (today_money, month_money). */
    private JSONObject withIncome(JSONObject member) {
        Set<String> one = Set.of(id(member));
        put(member, "today_money", String.valueOf(receivedBy(one, dayStart(), Long.MAX_VALUE)));
        put(member, "month_money", String.valueOf(receivedBy(one, monthStart(0), Long.MAX_VALUE)));
        return member;
    }

    /** The value of the gifts these users got between since and until. */
    private double receivedBy(Set<String> ids, long since, long until) {
        return giftSums(g -> ids.contains(g.optString("to")) ? "got" : null, since, until).getOrDefault("got", 0.0);
    }

    /** Where today begins, in seconds. */
    private static long dayStart() {
        return LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }

    /** Where the month begins that lies back months before this one, in seconds. */
    private static long monthStart(int back) {
        return LocalDate.now().withDayOfMonth(1).minusMonths(back).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }

    private JSONArray families() {
        JSONArray list = new JSONArray();
        for (String id : families.keySet()) list.put(family(id));
        return list;
    }

    private Reply createGroup(JSONObject in, JSONObject me) {
        String id = String.valueOf(nextId++);
        JSONObject group = new JSONObject();
        put(group, "id", id);
        put(group, "group_id", id);
        put(group, "group_no", id);
        put(group, "name", in.optString("name"));
        put(group, "introduction", in.optString("introduction"));
        put(group, "face_url", in.optString("face_url"));
        put(group, "creater", id(me));
        put(group, "max_number", catalog.optInt("group_max_members", 500));
        put(group, "join_type", 0);
        put(group, "speak_type", 1);
        groups.put(id, group);
        groupMembers.put(id, new HashSet<>());
        for (String member : in.optString("member_list").replaceAll("[\\[\\]\" ]", "").split(",")) {
            if (users.containsKey(member)) joinGroup(id, member);
        }
        joinGroup(id, id(me));
        // the app opens the chat of the group whose id the reply carries
        return ok(id);
    }

    private Reply joinGroup(String groupId, String uid) {
        JSONObject group = groups.get(groupId);
        if (group == null) return refuse("no such group");
        groupMembers.get(groupId).add(uid);
        put(groupMemberSet(group, uid), "join_time", System.currentTimeMillis() / 1000);
        put(group, "total_number", groupMembers.get(groupId).size());
        return ok("");
    }

    /** A join: at once where the group lets anyone in (the answer is the group's chat id), an application where it asks its owner. */
    private Reply applyToGroup(String groupId, String uid) {
        JSONObject group = groups.get(groupId);
        if (group == null) return refuse("no such group");
        if (group.optInt("join_type") == 2) return refuse("the group takes no one");
        if (groupBlacks.getOrDefault(groupId, Map.of()).containsKey(uid)) return refuse("put out of the group");
        if (group.optInt("join_type") == 0) return joinGroup(groupId, uid).status == 200 ? ok(groupId) : refuse("no such group");
        groupApplies.computeIfAbsent(groupId, k -> new HashSet<>()).add(uid);
        return ok("");
    }

    /** The group as its reader sees it: the reader's role (identity, group_type: 1 its owner, 3 a member, 0 neither; type 1 when it is theirs); is_apply 1 while their application waits. */
    private JSONObject groupView(JSONObject group, JSONObject me) {
        JSONObject view = copy(group);
        String gid = group.optString("group_id");
        Set<String> members = groupMembers.get(gid);
        int role = groupRole(group, id(me)) % 4;
        put(view, "identity", role);
        put(view, "group_type", role);
        put(view, "type", role == 1 ? 1 : 0);
        put(view, "is_apply", groupApplies.getOrDefault(gid, Set.of()).contains(id(me)) ? 1 : 0);
        put(view, "total_number", members.size());
        put(view, "group_list", usersWhere(u -> members.contains(id(u)), me));
        JSONObject mine = groupMemberSets.getOrDefault(gid + ">" + id(me), new JSONObject());
        put(view, "person_show", mine.optInt("person_show"));
        put(view, "room_show", mine.optInt("room_show"));
        put(view, "is_black", groupBlacks.getOrDefault(gid, Map.of()).containsKey(id(me)) ? 1 : 0);
        return view;
    }

    /** The user's role in the group: 1 its owner, 2 an admin, 3 a member, 4 none. */
    /** The group's lines the IM service kept, as the channels' history reads them: a page of the newest at or before seq (0 the newest), oldest first. */
    private JSONArray channelHistory(String groupId, long seq) throws JSONException {
        List<com.tencent.imsdk.v2.V2TIMMessage> kept = V2TIMAccounts.groupMessages(groupId);
        kept.removeIf(m -> seq > 0 && m.getSeq() > seq);
        JSONArray lines = new JSONArray();
        for (com.tencent.imsdk.v2.V2TIMMessage m : kept.subList(Math.max(0, kept.size() - PAGE_SIZE), kept.size())) {
            String[] sender = m.getSender() == null ? null : imAccount(m.getSender());
            JSONObject body;
            if (m.getElemType() == com.tencent.imsdk.v2.V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                body = new JSONObject().put("MsgType", "TIMTextElem").put("MsgContent", new JSONObject().put("Text", m.getTextElem().getText()));
            } else if (m.getElemType() == com.tencent.imsdk.v2.V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                com.tencent.imsdk.v2.V2TIMCustomElem custom = m.getCustomElem();
                body = new JSONObject().put("MsgType", "TIMCustomElem").put("MsgContent", new JSONObject().put("Desc", custom.getDescription() == null ? "" : custom.getDescription())
                        .put("Data", custom.getData() == null ? "" : new String(custom.getData(), StandardCharsets.UTF_8)).put("Ext", custom.getExtension() == null ? "" : new String(custom.getExtension(), StandardCharsets.UTF_8)));
            } else {
                continue;
            }
            lines.put(new JSONObject().put("msgID", m.getMsgID()).put("senderUserID", m.getSender()).put("seq", m.getSeq()).put("timestamp", m.getTimestamp())
                    .put("senderNickName", sender != null ? sender[0] : m.getNickName()).put("senderFaceUrl", sender != null ? sender[1] : m.getFaceUrl())
                    .put("cloudCustomString", m.getCloudCustomData() == null ? "" : m.getCloudCustomData()).put("MsgBody", new JSONArray().put(body)));
        }
        return lines;
    }

    /** The group's owner or an admin recalls another's line (by its seq) from the group's chat: it leaves the group's history in the IM service. */
    private Reply recallGroupLine(JSONObject group, String uid, String other, long seq) {
        if (group == null || groupRole(group, uid) > 2 || !other.equals(uid) && groupRole(group, other) <= groupRole(group, uid)) return refuse("not allowed");
        boolean theirs = V2TIMAccounts.groupMessages(group.optString("group_id")).stream()
                .anyMatch(m -> m.getSeq() == seq && m.getSender() != null && other.equals(m.getSender().replaceFirst("^\\D+", "")));
        return theirs && V2TIMAccounts.recallGroupMessage(group.optString("group_id"), seq) ? ok("") : refuse("no such message");
    }

    private int groupRole(JSONObject group, String uid) {
        String gid = group.optString("group_id");
        if (uid.equals(group.optString("creater"))) return 1;
        if (groupAdmins.getOrDefault(gid, Set.of()).contains(uid)) return 2;
        return groupMembers.get(gid).contains(uid) ? 3 : 4;
    }

    /** What the member set on the group (made when first set). */
    private JSONObject groupMemberSet(JSONObject group, String uid) {
        return groupMemberSets.computeIfAbsent(group.optString("group_id") + ">" + uid, k -> new JSONObject());
    }

    /** A group's managers (type 2: its owner and admins) or its other members (type 3), each with its role (1 owner, 2 admin, 3 member). */
    private Reply groupMembers(JSONObject in, JSONObject me) throws JSONException {
        JSONObject group = groups.get(in.optString("id"));
        if (group == null) return refuse("no such group");
        String owner = group.optString("creater");
        Set<String> members = groupMembers.get(group.optString("group_id"));
        boolean managers = "2".equals(in.optString("type"));
        JSONArray list = usersWhere(u -> members.contains(id(u)) && groupRole(group, id(u)) < 3 == managers, me);
        for (int i = 0; i < list.length(); i++) put(list.getJSONObject(i), "type", groupRole(group, id(list.getJSONObject(i))));
        int managing = usersWhere(u -> members.contains(id(u)) && groupRole(group, id(u)) < 3, me).length();
        JSONObject answer = new JSONObject();
        answer.put("list", page(list, in));
        answer.put("admin_count", managing);
        answer.put("member_count", members.size() - managing);
        return ok(answer);
    }

    /** An application to the group as its owner's notices show it (status 1 waiting, 2 let in, 3 refused, 4 ignored; by whom). */
    private static JSONObject groupNotice(JSONObject group, JSONObject applicant, int status, JSONObject by) {
        JSONObject notice = new JSONObject();
        put(notice, "id", group.optString("group_id") + "_" + id(applicant));
        put(notice, "type", 1);
        put(notice, "status", status);
        put(notice, "group_id", group.optString("group_id"));
        put(notice, "name", group.optString("name"));
        put(notice, "face_url", group.optString("face_url"));
        put(notice, "apply_id", id(applicant));
        put(notice, "apply_name", applicant.optString("nickname"));
        put(notice, "apply_avatar", applicant.optString("avatar"));
        if (by != null) put(notice, "operation_name", by.optString("nickname"));
        return notice;
    }

    private JSONArray groupsWhere(Predicate<JSONObject> test, JSONObject me) {
        JSONArray found = new JSONArray();
        for (JSONObject group : groups.values()) if (test.test(group)) found.put(groupView(group, me));
        return found;
    }

    /**
     * A mall prop bought for the buyer or for other_id: a timed prop goes into their props, added to
     * what is left of the same one; a ring (special_type 1) for another is a proposal, for the buyer
     * one of their couple's rings.
     */
    private Reply buyProp(JSONObject in, JSONObject me) throws JSONException {
        JSONArray mall = catalog.getJSONArray("mall");
        JSONObject prop = where(mall, p -> p.optString("id").equals(in.optString("id"))).optJSONObject(0);
        String to = in.optString("other_id").isEmpty() ? id(me) : in.optString("other_id");
        if (prop == null || !users.containsKey(to)) return refuse("no such prop or user");
        boolean ring = prop.optInt("special_type") == 1, mine = to.equals(id(me));
        JSONObject couple = coupleOf(id(me));
        if (ring && mine && couple == null) return refuse("no couple");
        if (ring && !mine && (couple != null || coupleOf(to) != null)) return new Reply(571, "already in a couple", "");
        Reply paid = buy(mall, prop.optString("id"), me);
        if (paid.status != 200) return paid;
        if (ring && mine) couple.getJSONArray("rings").put(ring(prop.optString("id")));
        else if (ring) propose(me, to, prop);
        else if (prop.optLong("effective_time") > 0) {
            JSONArray held = props.computeIfAbsent(to, k -> new JSONArray());
            JSONObject item = where(held, p -> p.optString("prop_id").equals(prop.optString("id"))).optJSONObject(0);
            long now = System.currentTimeMillis() / 1000;
            if (item == null) held.put(item = copy(prop).put("prop_id", prop.optString("id")).put("is_use", 0)
                    .put("prop_url", prop.optString("shop_show")).put("prop_show", prop.optString("shop_show")));
            item.put("end", Math.max(now, item.optLong("end")) + prop.optLong("effective_time") * 86_400);
            // a noble card (type 5) bought for oneself is put to use at once; the noble page reads the level and end it gives
            if ("5".equals(prop.optString("type"))) {
                if (mine) useNoble(me, item);
                return ok(new JSONObject().put("vip", item.optInt("level")).put("vip_time", item.optLong("end")));
            }
        }
        return paid;
    }

    /** The groups the user shows on their profile (key person_show) or in their room (room_show), in the order the user sorted them. */
    private JSONArray shownGroups(String uid, String key, JSONObject me) throws JSONException {
        List<JSONObject> shown = new ArrayList<>();
        JSONArray all = groupsWhere(g -> groupMemberSets.getOrDefault(g.optString("group_id") + ">" + uid, new JSONObject()).optInt(key) == 1, me);
        for (int i = 0; i < all.length(); i++) shown.add(all.getJSONObject(i));
        List<String> order = new ArrayList<>();
        JSONArray sorted = users.get(uid).optJSONArray("group_sort_" + key);
        for (int i = 0; sorted != null && i < sorted.length(); i++) order.add(sorted.optString(i));
        shown.sort(java.util.Comparator.comparingInt(g -> order.contains(g.optString("id")) ? order.indexOf(g.optString("id")) : order.size()));
        return new JSONArray(shown);
    }

    /** A noble card put to use: its holder a noble of its level until its end (vip, vip_time, as profiles read them), the card in use, their other cards not. */
    private void useNoble(JSONObject user, JSONObject card) {
        JSONArray held = props.getOrDefault(id(user), new JSONArray());
        for (int i = 0; i < held.length(); i++) if (held.optJSONObject(i).optInt("type") == 5) put(held.optJSONObject(i), "is_use", 0);
        put(card, "is_use", 1);
        put(user, "vip", card.optInt("level"));
        put(user, "vip_time", card.optLong("end"));
    }

    /** A proposal kept; the one proposed to gets it from the proposer as IM (a SpecialRelationship message, type 1 a couple). */
    private void propose(JSONObject me, String to, JSONObject ring) throws JSONException {
        proposals.removeIf(p -> p.optString("user_id").equals(id(me)) && p.optString("other_id").equals(to));
        proposals.add(new JSONObject().put("user_id", id(me)).put("other_id", to).put("prop_id", ring.optString("id")).put("createtime", String.valueOf(System.currentTimeMillis() / 1000)));
        JSONObject content = new JSONObject().put("type", 1).put("uid", id(me)).put("user_no", me.optString("user_no"))
                .put("avatar", me.optString("avatar")).put("url", ring.optString("shop_show"));
        String data = new JSONObject().put("sys_type", "SpecialRelationship").put("content", content).toString();
        ims.computeIfAbsent(to, k -> new ArrayList<>()).add(new JSONObject().put("from", id(me)).put("data", data));
    }

    /** A relation cancelled with the cancel card (in: its id, other_id), the proposal withdrawn or the couple over; the other user gets it from the user as IM (a DismissRelationship message, type the card's special_type). */
    private void cancelSpecial(JSONObject in, JSONObject me, JSONObject relation, boolean proposed) throws JSONException {
        (proposed ? proposals : couples).remove(relation);
        JSONObject card = where(catalog.getJSONArray("mall"), p -> p.optString("id").equals(in.optString("id"))).getJSONObject(0);
        JSONObject content = new JSONObject().put("type", card.optInt("special_type")).put("uid", id(me)).put("user_no", me.optString("user_no"))
                .put("avatar", me.optString("avatar")).put("url", card.optString("shop_show"));
        String data = new JSONObject().put("sys_type", "DismissRelationship").put("content", content).toString();
        ims.computeIfAbsent(in.optString("other_id"), k -> new ArrayList<>()).add(new JSONObject().put("from", id(me)).put("data", data));
    }

    /** The couple the user is in, or null. */
    private JSONObject coupleOf(String uid) {
        for (JSONObject couple : couples) if (uid.equals(couple.optString("user_id")) || uid.equals(couple.optString("other_id"))) return couple;
        return null;
    }

    /** The couple as its pages read it: both users as they are now (the proposer's avatar and nickname, the accepter's as accepter_*), or null. */
    private JSONObject coupleView(JSONObject couple) {
        if (couple == null) return null;
        JSONObject proposer = users.get(couple.optString("user_id")), accepter = users.get(couple.optString("other_id"));
        JSONObject view = copy(couple);
        put(view, "avatar", proposer.optString("avatar"));
        put(view, "nickname", proposer.optString("nickname"));
        put(view, "user_no", proposer.optString("user_no"));
        for (String key : new String[] {"avatar", "nickname", "sex", "country"}) put(view, "accepter_" + key, accepter.optString(key));
        put(view, "accepter_no", accepter.optString("user_no"));
        put(view, "accepter_id", id(accepter));
        // its love, the points it keeps (the house's level pill)
        put(view, "cp_love", couple.optString("value"));
        return view;
    }

    private static String partnerOf(JSONObject couple, String uid) {
        return uid.equals(couple.optString("user_id")) ? couple.optString("other_id") : couple.optString("user_id");
    }

    /** A mall ring as the couple house lists it. */
    private JSONObject ring(String propId) throws JSONException {
        JSONObject prop = where(catalog.getJSONArray("mall"), p -> p.optString("id").equals(propId)).getJSONObject(0);
        return new JSONObject().put("prop_id", propId).put("ring_name", prop.optString("prop_name")).put("ring_story", prop.optString("ring_story"))
                .put("price", prop.optDouble("price")).put("number", 1).put("svga", prop.optString("svga")).put("prop_show", prop.optString("shop_show"));
    }

    private Reply buy(JSONArray catalogue, String id, JSONObject me) {
        JSONObject item = null;
        for (int i = 0; i < catalogue.length(); i++) if (catalogue.optJSONObject(i).optString("id").equals(id)) item = catalogue.optJSONObject(i);
        if (item == null) return refuse("no such item");
        if (me.optDouble("credit1") < item.optDouble("price")) return refuse("not enough coins");
        put(me, "credit1", me.optDouble("credit1") - item.optDouble("price"));
        bill(id(me), "pay", item.optDouble("price"), false, 0, "Buy " + item.optString("prop_name", item.optString("name")), "");
        return ok("");
    }

    /**
     * An agent's transfer of a package (recharge, pay_type agent_pay) to other_id: a coin package
     * moves its coins from the agent's (credit1) to the other's, a bean package the agent's beans
     * (credit8) to the other's (credit5); refused when the agent holds too few. The other gets it as
     * a recharge, and the agent's transferred totals grow.
     */
    private Reply agentPay(JSONObject in, JSONObject me) throws JSONException {
        JSONObject other = users.get(in.optString("other_id"));
        JSONObject pack = where(catalog.getJSONArray("transfer_packages"), p -> p.optString("id").equals(in.optString("id"))).optJSONObject(0);
        boolean beans = pack == null;
        if (beans) pack = where(catalog.getJSONArray("transfer_bean_packages"), p -> p.optString("id").equals(in.optString("id"))).optJSONObject(0);
        if (other == null || pack == null) return refuse("no such user or package");
        double amount = pack.optDouble("gold");
        String from = beans ? "credit8" : "credit1", to = beans ? "credit5" : "credit1";
        if (me.optDouble(from, 0) < amount) return refuse(beans ? "not enough beans" : "not enough coins");
        me.put(from, me.optDouble(from, 0) - amount);
        other.put(to, other.optDouble(to, 0) + amount);
        if (!beans) me.put("transferred_gold", me.optLong("transferred_gold") + (long) amount);
        if (!beans) me.put("transferred_money", me.optDouble("transferred_money", 0) + pack.optDouble("money"));
        agentSales.add(new JSONObject().put("agent", id(me)).put("other_id", id(other)).put("gold", amount).put("dollar", pack.optDouble("money")).put("bean", beans)
                .put("create_time", String.valueOf(System.currentTimeMillis() / 1000)));
        if (!beans) bill(id(me), "pay", amount, false, 6, "Transfer to " + other.optString("user_no"), other.optString("user_no"));
        bill(id(other), beans ? "bean" : "pay", amount, true, 7, "Recharge from " + me.optString("user_no"), me.optString("user_no"));
        bill(id(other), "recharge", amount, true, beans ? -1 : 1, "", me.optString("user_no")).put("currency_type", beans ? -1 : 1);
        if (!beans) svipPointsFor(other, amount);
        return ok("");
    }

    /** A sale as the agent's records list it (TransferRecord): the other user as they are now, the coins (or beans) and dollars. */
    private JSONObject saleRow(JSONObject sale, double gold, double dollar) {
        JSONObject other = users.get(sale.optString("other_id")), row = new JSONObject();
        put(row, "other_id", id(other));
        for (String key : new String[] {"user_no", "nickname", "avatar"}) put(row, key, other.optString(key));
        put(row, "gold", String.valueOf((long) gold));
        put(row, "money", String.valueOf((long) gold));
        put(row, "dollar", String.valueOf(dollar));
        put(row, "total_dollar", String.valueOf(dollar));
        put(row, "type", sale.optBoolean("bean") ? 2 : 1);
        put(row, "create_time", sale.optString("create_time"));
        return row;
    }

    /** The transfers kept in the user's bills of this kind (type 6 to another, 7 from another) as TransferRecord rows, newest first; to one user when named. */
    private JSONArray transferRows(String uid, String kind, String otherId) throws JSONException {
        JSONArray rows = new JSONArray();
        for (JSONObject bill : bills.getOrDefault(uid + ">" + kind, List.of())) {
            JSONObject other = null;
            for (JSONObject user : users.values()) if ((bill.optInt("type") == 6 || bill.optInt("type") == 7) && user.optString("user_no").equals(bill.optString("user_no"))) other = user;
            if (other == null || otherId != null && !otherId.equals(id(other))) continue;
            rows.put(new JSONObject().put("other_id", id(other)).put("user_no", other.optString("user_no")).put("nickname", other.optString("nickname"))
                    .put("avatar", other.optString("avatar")).put("gold", String.valueOf((long) bill.optDouble("money"))).put("money", String.valueOf((long) bill.optDouble("money")))
                    .put("type", bill.optInt("type") == 7 ? 1 : 2).put("create_time", String.valueOf(bill.optLong("createtime"))).put("add_time", String.valueOf(bill.optLong("createtime"))));
        }
        return rows;
    }

    /**
     * The agent's team (agents who named me as their inviter) as TransferBranchInfoBean: their coins
     * (credit4, what transfer_account moves) and beans (credit8), what they sold (total_gold, dollar,
     * number of customers), what I transferred them and its records; in month 1 (this) or 2 (last)
     * only that month's, 0 all.
     */
    private JSONArray branches(JSONObject me, int month) throws JSONException {
        LocalDate first = LocalDate.now().withDayOfMonth(1).minusMonths(month == 2 ? 1 : 0);
        long from = month == 0 ? 0 : first.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        long until = month == 0 ? Long.MAX_VALUE : first.plusMonths(1).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        JSONArray list = new JSONArray();
        for (JSONObject user : users.values()) {
            if (!id(me).equals(user.optString("inviter_id")) || user.optInt("agent") == 0) continue;
            JSONArray records = new JSONArray();
            long gold = 0;
            JSONArray sent = transferRows(id(me), "pay", id(user));
            for (int i = 0; i < sent.length(); i++) {
                JSONObject row = sent.getJSONObject(i);
                if (row.optInt("type") != 2 || row.optLong("create_time") < from || row.optLong("create_time") >= until) continue;
                records.put(row);
                gold += row.optLong("gold");
            }
            // what the agent sold in the window (its package transfers): coins, dollars, customers
            double sold = 0, dollars = 0;
            Set<String> customers = new HashSet<>();
            for (JSONObject sale : agentSales) {
                if (!sale.optString("agent").equals(id(user)) || sale.optBoolean("bean") || sale.optLong("create_time") < from || sale.optLong("create_time") >= until) continue;
                sold += sale.optDouble("gold");
                dollars += sale.optDouble("dollar");
                customers.add(sale.optString("other_id"));
            }
            JSONObject branch = view(user, me);
            branch.put("credit4", String.valueOf((long) user.optDouble("credit1"))).put("credit8", String.valueOf((long) user.optDouble("credit8", 0)))
                    .put("transfer_amount", String.valueOf(gold)).put("transfer_total_gold", String.valueOf(gold)).put("record_list", records)
                    .put("total_gold", String.valueOf((long) sold)).put("dollar", String.valueOf(Math.round(dollars * 100) / 100.0)).put("number", String.valueOf(customers.size()));
            list.put(branch);
        }
        return list;
    }

    /** What the me tab's news of this type counts now: the user's fans (3), visitors (5) or income bills (1). */
    private Set<String> frontNow(String uid, int type) {
        Set<String> now = new HashSet<>();
        if (type == 3) for (String edge : follows) if (edge.endsWith(">" + uid)) now.add(edge.substring(0, edge.indexOf('>')));
        if (type == 5) for (String visit : visits) if (visit.startsWith(uid + "<")) now.add(visit.substring(visit.indexOf('<') + 1));
        if (type == 1) for (JSONObject bill : bills.getOrDefault(uid + ">income", List.of())) now.add(bill.optString("id"));
        return now;
    }

    /** How many of the me tab's news of this type came since the user last cleared them. */
    private int unseenFront(String uid, int type) {
        Set<String> now = frontNow(uid, type);
        now.removeAll(frontSeen.getOrDefault(uid + ">" + type, Set.of()));
        return now.size();
    }

    /** A balance move kept for the user's bills (kind income, pay, bean or recharge) in Record's fields: its amount, whether it added, its type and text. */
    private JSONObject bill(String uid, String kind, double money, boolean added, int type, String content, String otherNo) {
        JSONObject record = new JSONObject();
        put(record, "id", String.valueOf(nextId++));
        put(record, "money", money);
        put(record, "result_gold", money);
        put(record, "type", type);
        put(record, "gold_type", added ? 2 : 1);
        put(record, "currency_type", added ? 2 : 1);
        put(record, "content", content);
        put(record, "user_no", otherNo);
        put(record, "createtime", System.currentTimeMillis() / 1000);
        bills.computeIfAbsent(uid + ">" + kind, k -> new ArrayList<>()).add(0, record);
        return record;
    }

    /** A level table (SVIP, game) with the account's points and the level they reach, under key. */
    private static JSONObject levelInfo(JSONArray levels, long points, String key) throws JSONException {
        int level = 0;
        for (int i = 0; i < levels.length(); i++) if (points >= levels.getJSONObject(i).getLong("point")) level = levels.getJSONObject(i).getInt("level");
        JSONObject mine = new JSONObject().put("level", level).put("point", points).put("end_time", "0");
        return new JSONObject().put("level_info", levels).put("total_point", points).put(key, mine);
    }

    private Reply tasks(String uid) throws JSONException {
        JSONArray list = new JSONArray(catalog.getJSONArray("tasks").toString());
        for (int i = 0; i < list.length(); i++) {
            JSONObject task = list.getJSONObject(i);
            // as the app's task list reads it: 2 a reward to claim, 3 claimed
            task.put("status", tasksDone.contains(uid + ">" + task.optString("task_type") + ">" + today()) ? 3 : 2);
        }
        JSONObject detail = new JSONObject();
        detail.put("task_list", list);
        detail.put("top_list", new JSONArray());
        return ok(detail);
    }

    private Reply claimTask(JSONObject me, String type) throws JSONException {
        JSONArray list = catalog.getJSONArray("tasks");
        for (int i = 0; i < list.length(); i++) {
            JSONObject task = list.getJSONObject(i);
            if (!task.optString("task_type").equals(type)) continue;
            if (!tasksDone.add(id(me) + ">" + type + ">" + today())) return refuse("already done today");
            me.put("credit1", me.optDouble("credit1") + task.optDouble("task_gold"));
            bill(id(me), "pay", task.optDouble("task_gold"), true, 0, task.optString("task_name"), "");
            return ok("");
        }
        return refuse("no such task");
    }

    private static long today() {
        return System.currentTimeMillis() / 86_400_000L;
    }

    /** An inviter as the invitation page shows them: names, avatar, their country's flag. */
    private JSONObject inviterView(JSONObject user) throws JSONException {
        JSONObject country = country(user.optString("country_id"));
        JSONObject flag = new JSONObject().put("flag", country == null ? "" : country.optString("country_flag"));
        return new JSONObject().put("user_id", id(user)).put("nickname", user.optString("nickname")).put("user_no", user.optString("user_no"))
                .put("avatar", user.optString("avatar")).put("show", true).put("country", flag).put("country_info", flag);
    }

    /** The SVIP pack of today (GMT+3) as SVipDetailBean's get_info reads it: its window, whether the user claimed it, the gold of the top levels. */
    private JSONObject svipPack(JSONObject me) throws JSONException {
        JSONObject pack = catalog.getJSONObject("svip_pack");
        ZoneId zone = ZoneId.of("GMT+3");
        long day = LocalDate.now(zone).atStartOfDay(zone).toEpochSecond(), start = day + pack.optInt("from_hour") * 3600L;
        return new JSONObject().put("start_time", start).put("end_time", day + pack.optInt("to_hour") * 3600L - 1).put("level_golds", pack.getJSONArray("golds"))
                .put("is_get", tasksDone.contains(id(me) + ">svip>" + start) ? 1 : 0);
    }

    /** The user's SVIP level as the SVIP levels table gives it for their points. */
    private JSONObject svipLevelOf(JSONObject me) throws JSONException {
        return levelInfo(catalog.getJSONArray("svip_levels"), me.optLong("svip_point"), "svip_info").getJSONObject("svip_info");
    }

    /** A noble pack's window this week (its weekday's hours, GMT+3), first and last second. */
    private static long[] packWindow(JSONObject pack) {
        ZoneId zone = ZoneId.of("GMT+3");
        LocalDate day = LocalDate.now(zone).with(java.time.temporal.TemporalAdjusters.previousOrSame(java.time.DayOfWeek.MONDAY)).plusDays(pack.optInt("weekday") - 1);
        long start = day.atStartOfDay(zone).toEpochSecond();
        return new long[] {start + pack.optInt("from_hour") * 3600L, start + pack.optInt("to_hour") * 3600L - 1};
    }

    /** A feedback sent to customer service, by its id, or null. */
    private JSONObject feedbackOf(String id) {
        for (JSONObject feedback : feedbacks) if (feedback.optString("id").equals(id)) return feedback;
        return null;
    }

    /** A feedback as customer service's list and the detail read it: its sender as they are now, its thread (list). */
    private JSONObject feedbackView(JSONObject feedback) throws JSONException {
        JSONObject view = copy(feedback), sender = users.get(feedback.optString("user_id"));
        view.put("qid", feedback.optString("id")).put("images", new JSONArray()).put("video_time", "0").put("is_customer_read", feedback.optInt("is_customer_read"));
        for (String key : new String[] {"nickname", "avatar", "active_value", "contribution_value", "charm_value", "vip", "s_vip"}) view.put(key, sender.opt(key));
        // the sender's country by name (the header reads country_name)
        view.put("country_name", sender.optString("country"));
        return view;
    }

    /** A system notice to a user (message/message_list type 1), newest first. */
    private void notice(String uid, JSONObject notice) throws JSONException {
        notice.put("createtime", String.valueOf(System.currentTimeMillis() / 1000)).put("jump_type", "0");
        notices.computeIfAbsent(uid, k -> new ArrayList<>()).add(0, notice);
    }

    /**
     * A ban as the admin's app sends it, kept as an order: it lasts the days sent (time), else
     * standin.json's ban_days (the profile's ban form and the device ban send none).
     */
    private Reply ban(JSONObject in, JSONObject me) throws JSONException {
        JSONObject banned = users.get(in.optString("other_id"));
        if (banned == null) return refuse("user not found");
        long now = System.currentTimeMillis() / 1000;
        long end = now + 86_400L * in.optInt("time", catalog.optInt("ban_days", 7));
        bans.add(new JSONObject().put("id", String.valueOf(nextId++)).put("user_id", id(banned)).put("frozen_id", id(me))
                .put("operation_type", in.optString("operation_type")).put("reason_id", in.optString("reason"))
                .put("frozen_reason", in.optString("reason_description")).put("frozen_url", in.optString("thumb"))
                .put("createtime", String.valueOf(now)).put("end_time", String.valueOf(end)).put("complain_list", new JSONArray()));
        return ok("");
    }

    /**
     * The broadcasts' calls (the room's broadcast card, the broadcast lists and their admins' actions), or null for the
     * others; room/gathertrumpet is refused here while its sender is banned from broadcasting and kept by handle otherwise.
     */
    private Reply broadcastCall(String call, JSONObject in, JSONObject me, String uid) throws JSONException {
        long now = System.currentTimeMillis() / 1000;
        int svipLevel = me.optLong("s_vip_time") < now ? 0 : me.optInt("s_vip");
        switch (call) {
            case "room/gathertrumpet": {
                JSONObject ban = broadcastBans.get(uid);
                return ban != null && ban.optLong("opentime") > now ? new Reply(529, "banned from broadcasting", String.valueOf(ban.optLong("opentime"))) : null;
            }
            case "index_find/message_list": {
                // the broadcasts, the pinned first (the latest pin first), then the newest: type 1 the reader's own, 0 all
                List<JSONObject> sorted = new ArrayList<>(broadcasts);
                sorted.sort((a, b) -> Long.compare(b.optLong("top_time"), a.optLong("top_time")));
                JSONArray list = new JSONArray();
                for (JSONObject broadcast : sorted) if (!"1".equals(in.optString("type")) || broadcast.optString("user_id").equals(uid)) list.put(broadcast);
                return ok(page(list, in));
            }
            // a broadcast taken off the lists by a super admin (delete_message: id) or an SVIP 7 and above (super_power/svip_power: broadcast_id)
            case "index_find/delete_message":
            case "super_power/svip_power": {
                boolean svip = call.endsWith("svip_power");
                if (svip ? svipLevel < 7 : me.optInt("is_super") != 1) return refuse("not allowed");
                String id = in.optString(svip ? "broadcast_id" : "id");
                return broadcasts.removeIf(b -> b.optString("id").equals(id)) ? ok("") : refuse("no such broadcast");
            }
            // an area admin's broadcast actions: 2 takes a broadcast (id) off the lists while its sender is under SVIP 2, 1 bans other_id from broadcasting
            case "super_power/country_super": {
                if (me.optInt("is_admin") != 1 && me.optInt("is_super") != 1) return refuse("not allowed");
                if ("1".equals(in.optString("operation_type"))) return banBroadcasts(in, me);
                JSONObject broadcast = where(new JSONArray(broadcasts), b -> b.optString("id").equals(in.optString("id"))).optJSONObject(0);
                if (broadcast == null) return refuse("no such broadcast");
                JSONObject sender = users.get(broadcast.optString("user_id"));
                if (sender != null && sender.optInt("s_vip") >= 2 && sender.optLong("s_vip_time") > now) return refuse("not allowed");
                broadcasts.remove(broadcast);
                return ok("");
            }
            // a super admin's broadcast ban (message/super operation_type 4); the other operations go on to handle
            case "message/super":
                return "4".equals(in.optString("operation_type")) && me.optInt("is_super") == 1 ? banBroadcasts(in, me) : null;
            case "index_find/set_top_message": {
                // a premium subscriber pins a broadcast to the lists' top
                if (me.optInt("is_premium") != 1) return refuse("premium only");
                JSONObject broadcast = where(new JSONArray(broadcasts), b -> b.optString("id").equals(in.optString("id"))).optJSONObject(0);
                if (broadcast == null) return refuse("no such broadcast");
                broadcast.put("is_top", 1).put("top_time", System.currentTimeMillis());
                return ok("");
            }
            case "user_basic/get_user_broadcast_black": {
                // the broadcast ban of other_id (start_time 0 when none yet) and how many times they were banned
                JSONObject ban = broadcastBans.get(in.optString("other_id"));
                return ok(ban != null ? ban : new JSONObject().put("start_time", 0).put("opentime", 0).put("ban_number", 0));
            }
            default: return null;
        }
    }

    /** The voice room's other calls (its music's hot songs, its live mode's streams, the room games played), or null for the others. */
    private Reply roomMoreCall(String call, JSONObject in, JSONObject me, String uid) throws JSONException {
        switch (call) {
            // the hot songs, the most downloaded first (page), or those whose name or singer has the key (query); status 1 the reader's downloaded
            case "audio/music_list":
            case "audio/query": {
                String key = in.optString("key").toLowerCase();
                JSONArray found = where(catalog.getJSONObject("room_songs").getJSONArray("list"), s -> (s.optString("name") + "\n" + s.optString("singer")).toLowerCase().contains(key));
                List<JSONObject> songs = new ArrayList<>();
                for (int i = 0; i < found.length(); i++) songs.add(copy(found.getJSONObject(i)).put("status", songsHeld.contains(uid + ">" + found.getJSONObject(i).optString("id")) ? 1 : 0));
                songs.sort((a, b) -> songDownloads.getOrDefault(b.optString("id"), 0) - songDownloads.getOrDefault(a.optString("id"), 0));
                return ok(call.endsWith("query") ? new JSONArray(songs) : page(new JSONArray(songs), in));
            }
            // a song downloaded: counted, and held by the reader
            case "audio/add_count": {
                String id = in.optString("id");
                if (where(catalog.getJSONObject("room_songs").getJSONArray("list"), s -> s.optString("id").equals(id)).length() == 0) return refuse("no such song");
                songDownloads.merge(id, 1, Integer::sum);
                songsHeld.add(uid + ">" + id);
                return ok("");
            }
            // the streams a live in the room's live mode may start from (the live preview's stream tab), by page
            case "video_live/live_stream": return ok(page(catalog.getJSONObject("streams").getJSONArray("list"), in));
            case "game/game_recently": {
                // the room games the user played (a game of a room: game_type 3 opens one's own room), each with its room game's name and icon (by its game type)
                JSONArray list = new JSONArray();
                for (int game : played.getOrDefault(uid, Set.of())) {
                    JSONObject shown = where(catalog.getJSONArray("room_games"), g -> g.optInt("game_id") == game).optJSONObject(0);
                    list.put(new JSONObject().put("title", shown == null ? "" : shown.optString("name")).put("icon", shown == null ? "" : shown.optString("icon")).put("url", "").put("game_type", 3));
                }
                return ok(new JSONObject().put("is_game", list.length() > 0 ? 1 : 0).put("game_list", list));
            }
            default: return null;
        }
    }

    /** The me tab's, square's and notices' remaining calls, or null for the others. */
    private Reply mineMoreCall(String call, JSONObject in, JSONObject me, String uid) throws JSONException {
        switch (call) {
            // the SVIP points page: the points the reader earned, newest first
            case "transfer/svip_recharge_list": return ok(page(new JSONArray(svipPoints.getOrDefault(uid, List.of())), in));
            // the agent's transfers of coins (transfer_account, a package's agent_pay) to others and from them, newest first; list/transfer the same of coins (get_type 1) or beans (2)
            case "transfer/transfer_account_record": return ok(page(transferRows(uid, "pay", null), in));
            case "list/transfer": return ok(page(transferRows(uid, in.optInt("get_type", 1) == 2 ? "bean" : "pay", null), in));
            // the agent's team: the agents who named the reader as their inviter, with what the reader transferred them (this month, type 1, or last, 2, for v2)
            case "transfer/transfer_retail": return ok(page(branches(me, 0), in));
            case "transfer/transfer_retail_v2": {
                JSONArray list = branches(me, in.optInt("type", 1));
                long sold = 0, sent = 0;
                double dollars = 0;
                for (int i = 0; i < list.length(); i++) {
                    sold += list.getJSONObject(i).optLong("total_gold");
                    sent += list.getJSONObject(i).optLong("transfer_total_gold");
                    dollars += list.getJSONObject(i).optDouble("dollar");
                }
                return ok(new JSONObject().put("list", page(list, in)).put("total_gold", String.valueOf(sold)).put("total_dollar", String.valueOf(Math.round(dollars * 100) / 100.0))
                        .put("transfer_total_gold", String.valueOf(sent)));
            }
            // the users who named the reader as their inviter (invite/inviteuser), or the one of them with search_number
            case "transfer/inviter_list":
                return ok(page(usersWhere(u -> uid.equals(u.optString("inviter_id")) && (in.optString("search_number").isEmpty() || u.optString("user_no").equals(in.optString("search_number"))), me), in));
            // the packages an agent passes on: coins (list/transfer_list) and beans (transfer_bean_list)
            case "list/transfer_list": return ok(catalog.getJSONArray("transfer_packages"));
            case "transfer/transfer_bean_list": return ok(catalog.getJSONArray("transfer_bean_packages"));
            case "recharge/": return agentPay(in, me);
            // the agent's sales (its package transfers): this month's (type 1) or last month's (2) by user, of coins (get_type 1) or beans (2); one user's
            case "transfer/recharge_month_history": {
                LocalDate month = LocalDate.now().withDayOfMonth(1).minusMonths(in.optInt("type", 1) == 2 ? 1 : 0);
                long from = month.atStartOfDay(ZoneId.systemDefault()).toEpochSecond(), until = month.plusMonths(1).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
                Map<String, JSONObject> byUser = new LinkedHashMap<>();
                double dollars = 0, gold = 0;
                for (JSONObject sale : agentSales) {
                    if (!sale.optString("agent").equals(uid) || sale.optLong("create_time") < from || sale.optLong("create_time") >= until || (in.optInt("get_type", 1) == 2) != sale.optBoolean("bean")) continue;
                    JSONObject row = byUser.computeIfAbsent(sale.optString("other_id"), k -> saleRow(sale, 0, 0));
                    row.put("gold", String.valueOf((long) (Double.parseDouble(row.optString("gold")) + sale.optDouble("gold")))).put("money", row.optString("gold"))
                            .put("dollar", String.valueOf(Math.round((Double.parseDouble(row.optString("dollar")) + sale.optDouble("dollar")) * 100) / 100.0)).put("create_time", sale.optString("create_time"));
                    row.put("total_dollar", row.optString("dollar"));
                    dollars += sale.optDouble("dollar");
                    gold += sale.optDouble("gold");
                }
                JSONArray rows = where(new JSONArray(new ArrayList<>(byUser.values())), r -> in.optString("search_number").isEmpty() || r.optString("user_no").equals(in.optString("search_number")));
                int over100 = where(rows, r -> r.optDouble("dollar") >= 100).length(), over500 = where(rows, r -> r.optDouble("dollar") >= 500).length();
                return ok(new JSONObject().put("list", page(rows, in)).put("month_number", String.valueOf(byUser.size())).put("month_total", String.valueOf(Math.round(dollars * 100) / 100.0))
                        .put("recharge_total", String.valueOf((long) gold)).put("month_hundred_one", String.valueOf(over100)).put("month_hundred_find", String.valueOf(over500)).put("is_protect", 0));
            }
            case "transfer/recharge_detail": {
                JSONArray rows = new JSONArray();
                for (int i = agentSales.size() - 1; i >= 0; i--) {
                    JSONObject sale = agentSales.get(i);
                    if (sale.optString("agent").equals(uid) && sale.optString("other_id").equals(in.optString("other_id")) && (in.optInt("get_type", 1) == 2) == sale.optBoolean("bean")) rows.put(saleRow(sale, sale.optDouble("gold"), sale.optDouble("dollar")));
                }
                return ok(new JSONObject().put("list", page(rows, in)));
            }
            // an agent asks to recharge another (the app then sends them its link): the other must be an account
            case "transfer/get_agent_recharge": return users.containsKey(in.optString("other_id")) ? ok("") : refuse("user not found");
            // the bills: income (diamonds), pay (coins), bean and recharge records; total_recharge what recharges brought.
            // The recharge records' tabs name theirs (recharge_type): 1 the store's (none kept: purchases stay unpaid), 2 an agent's (the bill names the agent)
            case "record/": {
                Predicate<JSONObject> ofTab = b -> !in.has("recharge_type") || b.optString("user_no").isEmpty() != (in.optInt("recharge_type") == 2);
                if (!"total_recharge".equals(in.optString("type"))) return ok(page(where(new JSONArray(bills.getOrDefault(uid + ">" + in.optString("type"), List.of())), ofTab), in));
                double gold = 0, beans = 0;
                for (JSONObject recharge : bills.getOrDefault(uid + ">recharge", List.of())) if (ofTab.test(recharge)) {
                    if (recharge.optInt("currency_type") == -1) beans += recharge.optDouble("result_gold"); else gold += recharge.optDouble("result_gold");
                }
                if (in.optInt("recharge_type") != 1) return ok(String.valueOf((long) gold));
                return ok(new JSONObject().put("recharge_gold", String.valueOf((long) gold)).put("recharge_bean", String.valueOf((long) beans)));
            }
            // the recharge page's options and first-recharge rewards (buying them stays unpaid)
            case "control/control_recharge": return ok(new JSONObject().put("recharge_options", catalog.getJSONArray("recharge_options")));
            case "transfer/first_recharge_gift_config": return ok(catalog.getJSONArray("first_recharge_gifts"));
            case "transfer/recharge_svip_info": {
                // with the custom medal, banner and nameplate sent for review
                JSONObject info = levelInfo(catalog.getJSONArray("svip_levels"), me.optLong("svip_point"), "svip_info");
                for (String key : new String[] {"is_apply", "custom_image", "is_banner_apply", "custom_banner_image", "is_nameplate_apply", "custom_nameplate_content"}) {
                    if (me.has(key)) info.put(key, me.get(key));
                }
                if (me.has("svip_privileges")) info.getJSONObject("svip_info").put("privilege_info", me.get("svip_privileges"));
                info.put("get_info", svipPack(me));
                return ok(info);
            }
            // the SVIP's daily pack (standin.json's svip_pack), claimed once a day in its hours: the gold of the SVIP's level
            case "transfer/get_svip_reward": {
                JSONObject pack = svipPack(me);
                int level = svipLevelOf(me).optInt("level"), first = catalog.getJSONArray("svip_levels").length() - pack.getJSONArray("level_golds").length();
                long now = System.currentTimeMillis() / 1000;
                if (level <= first) return refuse("not an SVIP of this pack");
                if (now < pack.optLong("start_time") || now > pack.optLong("end_time")) return refuse("not in the pack's time");
                if (pack.optInt("is_get") == 1 || !tasksDone.add(uid + ">svip>" + pack.optLong("start_time"))) return refuse("already claimed");
                double gold = pack.getJSONArray("level_golds").optDouble(level - first - 1, 0);
                me.put("credit1", me.optDouble("credit1") + gold);
                bill(uid, "pay", gold, true, 0, "SVIP pack", "");
                return ok("");
            }
            // an SVIP's privilege switch (operate: rank_hint, visitor_hint, ...; type 1 on, 2 off), given back in recharge_svip_info's svip_info.privilege_info
            case "transfer/svip_set": {
                if (in.optString("operate").isEmpty()) return refuse("no such privilege");
                JSONObject set = me.optJSONObject("svip_privileges") != null ? me.getJSONObject("svip_privileges") : new JSONObject();
                put(me, "svip_privileges", set.put(in.optString("operate"), in.optInt("type")));
                return ok("");
            }
            // an SVIP 5 or above sends a custom medal (type 1, its picture) or nameplate (3, its text), or banner, for review
            case "transfer/svip_medal_apply":
            case "transfer/svip_banner_apply": {
                if (me.optInt("s_vip") < 5 || me.optLong("s_vip_time") < System.currentTimeMillis() / 1000) return refuse("SVIP 5 and above");
                String kind = call.equals("transfer/svip_banner_apply") ? "banner_" : in.optInt("type") == 3 ? "nameplate_" : "";
                put(me, "is_" + kind + "apply", 1);
                put(me, kind.equals("nameplate_") ? "custom_nameplate_content" : "custom_" + kind + "image", in.optString("image"));
                return ok("");
            }
            case "game/game_level_info": return ok(levelInfo(catalog.getJSONArray("game_levels"), me.optLong("game_point"), "my_info").put("list", new JSONArray()));
            case "task/get_vip_reward": {
                // a noble's weekly pack (type 1 Friday, 2 Wednesday), claimed once in its window: the gold of the noble's level
                JSONObject packs = catalog.getJSONObject("vip_packs"), pack = null;
                for (String key : new String[] {"fri_pack", "wed_pack"}) if (packs.getJSONObject(key).optInt("type") == in.optInt("type")) pack = packs.getJSONObject(key);
                if (pack == null || me.optInt("vip") < pack.optInt("first_level")) return refuse("not a noble of this pack");
                long[] window = packWindow(pack);
                long now = System.currentTimeMillis() / 1000;
                if (now < window[0] || now > window[1]) return refuse("not in the pack's time");
                if (!tasksDone.add(uid + ">vip" + pack.optInt("type") + ">" + window[0])) return refuse("already claimed");
                double gold = pack.getJSONArray("golds").optDouble(Math.min(me.optInt("vip"), 10) - pack.optInt("first_level"), 0);
                me.put("credit1", me.optDouble("credit1") + gold);
                bill(uid, "pay", gold, true, 0, "Noble pack", "");
                return ok("");
            }
            // a noble's privilege switch (operate 1 on, 2 off): its location hidden from visitors (vip_auth.hub_hint), as profiles and the nobles' page read it
            case "deploy/vip_power":
                put(me, "vip_auth", new JSONObject().put("hub_hint", in.optInt("operate") == 1 ? 1 : 0));
                return ok("");
            case "recommend/vip_jump": {
                // the nobles' packs of this week: their window, whether the reader claimed them, their gold by level
                JSONObject packs = catalog.getJSONObject("vip_packs"), answer = new JSONObject();
                for (String key : new String[] {"fri_pack", "wed_pack"}) {
                    JSONObject pack = packs.getJSONObject(key);
                    long[] window = packWindow(pack);
                    answer.put(key, new JSONObject().put("start_time", window[0]).put("end_time", window[1]).put("golds", pack.getJSONArray("golds"))
                            .put("is_get", tasksDone.contains(uid + ">vip" + pack.optInt("type") + ">" + window[0]) ? 1 : 0));
                }
                if (me.has("vip_auth")) answer.put("vip_auth", me.get("vip_auth"));
                return ok(answer);
            }
            case "transfer/transfer_info": {
                // an agent's transfer page: the coins it can pass on (credit1, as transfer_account moves them) and its tabs (coins for agents, beans for guild leaders)
                JSONObject auto = new JSONObject();
                put(auto, "is_coin", me.optInt("agent") != 0 ? 1 : 0);
                put(auto, "is_bean", me.optInt("live_guild_role") == 1 ? 1 : 0);
                put(auto, "is_currency", 1);
                JSONObject info = new JSONObject();
                put(info, "available_gold", String.valueOf(me.optDouble("credit1")));
                put(info, "credit8", String.valueOf(me.optDouble("credit8", 0)));
                // what the agent's package transfers (recharge agent_pay) moved so far: their coins and price
                put(info, "transferred_available_gold", String.valueOf(me.optLong("transferred_gold")));
                put(info, "transferred_available_money", String.valueOf(Math.round(me.optDouble("transferred_money", 0) * 100) / 100.0));
                put(info, "transfer_auto", auto);
                // this month's sales (its coin and bean packages passed on, as its sales page counts them), today's coin package transfers (times) and whether it has a team
                long month = LocalDate.now().withDayOfMonth(1).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
                long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
                double[] sold = new double[4];
                int times = 0;
                for (JSONObject sale : agentSales) {
                    if (!sale.optString("agent").equals(uid) || sale.optLong("create_time") < month) continue;
                    sold[sale.optBoolean("bean") ? 2 : 0] += sale.optDouble("gold");
                    sold[sale.optBoolean("bean") ? 3 : 1] += sale.optDouble("dollar");
                    if (!sale.optBoolean("bean") && sale.optLong("create_time") >= today) times++;
                }
                put(info, "times", times);
                put(info, "transfer_amount", String.valueOf((long) sold[0]));
                put(info, "transfer_dollar", String.valueOf(Math.round(sold[1] * 100) / 100.0));
                put(info, "transfer_amount_bean", String.valueOf((long) sold[2]));
                put(info, "transfer_dollar_bean", String.valueOf(Math.round(sold[3] * 100) / 100.0));
                put(info, "have_agent_lower", branches(me, 0).length() > 0 ? 1 : 0);
                return ok(info);
            }
            // the country picked in "my info" (its id sent): kept as the profile step keeps it, the name shown, its id and flag apart
            case "change_user/country": {
                JSONObject country = country(in.optString("country"));
                if (country == null) return refuse("no such country");
                setCountry(me, country);
                return ok("");
            }
            default: return null;
        }
    }

    /** Keeps the SVIP points a coin recharge of gold earns the user (standin.json's svip_recharge_points), with its record (type 1, the level then reached). */
    private void svipPointsFor(JSONObject user, double gold) throws JSONException {
        long points = (long) (gold * catalog.getJSONObject("svip_recharge_points").optDouble("per_gold"));
        user.put("svip_point", user.optLong("svip_point") + points);
        svipPoints.computeIfAbsent(id(user), k -> new ArrayList<>()).add(0, new JSONObject().put("type", 1).put("level", svipLevelOf(user).optInt("level"))
                .put("pay_money", String.valueOf(points)).put("pay_gold", String.valueOf((long) gold)).put("created_at", String.valueOf(System.currentTimeMillis() / 1000)));
    }

    /** A ban from broadcasting (other_id, with its evidence thumb and reason_description): from now for the catalogue's ban days, counted. */
    private Reply banBroadcasts(JSONObject in, JSONObject me) throws JSONException {
        if (!users.containsKey(in.optString("other_id"))) return refuse("user not found");
        long now = System.currentTimeMillis() / 1000;
        JSONObject ban = broadcastBans.computeIfAbsent(in.optString("other_id"), k -> new JSONObject());
        ban.put("start_time", now).put("opentime", now + 86_400L * catalog.optInt("ban_days", 7)).put("ban_number", ban.optInt("ban_number") + 1)
                .put("thumb", in.optString("thumb")).put("reason_description", in.optString("reason_description")).put("admin_id", id(me));
        return ok("");
    }

    /** The user's latest ban still in force, or null. */
    private JSONObject banOf(String uid) {
        JSONObject found = null;
        for (JSONObject ban : bans) if (ban.optString("user_id").equals(uid) && ban.optLong("end_time") > System.currentTimeMillis() / 1000) found = ban;
        return found;
    }

    /**
     * An order as the order hall reads it: the banned user and the admin as they are now, the user's
     * bans so far, the appeals with their senders, the admins of the user's country.
     */
    private JSONObject banView(JSONObject ban) throws JSONException {
        JSONObject view = copy(ban), banned = users.get(ban.optString("user_id"));
        for (String key : new String[] {"user_no", "nickname", "avatar"}) view.put(key, banned.optString(key));
        view.put("frozen_nickname", users.get(ban.optString("frozen_id")).optString("nickname"));
        view.put("violation_number", bans.stream().filter(b -> b.optString("user_id").equals(id(banned))).count());
        JSONArray complaints = view.getJSONArray("complain_list");
        for (int i = 0; i < complaints.length(); i++) {
            JSONObject sender = users.get(complaints.getJSONObject(i).optString("user_id"));
            complaints.getJSONObject(i).put("complain_nickname", sender.optString("nickname")).put("complain_avatar", sender.optString("avatar"));
        }
        view.put("complain_number", complaints.length());
        view.put("admin_country_list", usersWhere(u -> u.optInt("is_admin") == 1 && u.optString("country").equals(banned.optString("country")), null));
        return view;
    }

    // ------------------------------------------------------------------ helpers

    /**
     * An empty success in the shape the caller decodes: an empty list for a list read, an empty
     * object for a read of one thing, an empty string for an action (the postResult calls); the
     * data file names the calls of each shape, the op's name tells the others.
     */
    /** A user's skill card of the type (level 1, no proficiency at first). */
    private JSONObject skillOf(String uid, int type) {
        return channelSkills.computeIfAbsent(uid + ">" + type, k -> {
            JSONObject skill = new JSONObject();
            put(skill, "level", 1);
            put(skill, "value", 0);
            return skill;
        });
    }

    /** A user's skill card as the skill screen reads it: its level, proficiency, the level's start and the next's (0 at the top), the seconds its effect has left. */
    private JSONObject skillView(String uid, int type, long left) throws JSONException {
        JSONObject skill = skillOf(uid, type);
        JSONArray values = catalog.getJSONObject("channel_skills").getJSONArray("level_values");
        int level = Math.min(skill.optInt("level"), values.length());
        return new JSONObject().put("type", type).put("level", level).put("value", skill.optInt("value")).put("current_value", values.optInt(level - 1))
                .put("next_value", level < values.length() ? values.optInt(level) : 0).put("end_time", left);
    }

    /** The hit rate (percent) of a skill card of the level. */
    private int skillHitRate(int level) {
        JSONObject rules = catalog.optJSONObject("channel_skills");
        return Math.min(100, rules.optInt("hit_rate") + (level - 1) * rules.optInt("level_hit_rate"));
    }

    /** How many cards of the type the user used today. */
    private long skillUsesToday(String uid, int type) {
        long since = System.currentTimeMillis() / 1000 - 86_400;
        return channelSkillUses.stream().filter(u -> u.optString("op_id").equals(uid) && u.optInt("type") == type && u.optLong("add_time") >= since).count();
    }

    /** The seconds left of the latest hit of the type in the channel that the test picks (by who used it or took it). */
    private long skillLeft(String group, Predicate<JSONObject> test, int type) {
        long left = 0, now = System.currentTimeMillis() / 1000;
        for (JSONObject use : channelSkillUses) if (use.optString("group_id").equals(group) && use.optInt("type") == type && use.optInt("hit") == 1 && test.test(use)) left = Math.max(left, use.optLong("end_time") - now);
        return left;
    }

    /** The channel's skill uses the test picks, the newest first, with both users as the arena shows them. */
    private JSONArray skillRecords(String group, Predicate<JSONObject> test) throws JSONException {
        JSONArray list = new JSONArray();
        for (int i = channelSkillUses.size() - 1; i >= 0; i--) {
            JSONObject use = channelSkillUses.get(i);
            JSONObject target = users.get(use.optString("user_id")), by = users.get(use.optString("op_id"));
            if (!use.optString("group_id").equals(group) || target == null || by == null || !test.test(use)) continue;
            list.put(copy(use).put("avatar", target.optString("avatar")).put("nickname", target.optString("nickname")).put("user_no", target.optString("user_no"))
                    .put("op_nickname", by.optString("nickname")).put("op_avatar", by.optString("avatar")));
        }
        return list;
    }

    private Reply empty(String name, String op) {
        JSONObject shapes = catalog.optJSONObject("empty_shapes");
        String call = name + "/" + op;
        if (shapes != null && names(shapes.optJSONArray("list"), call)) return ok(new JSONArray());
        if (shapes != null && names(shapes.optJSONArray("object"), call)) return ok(new JSONObject());
        String o = op.toLowerCase();
        if (o.matches(".*(list|rank|record|history|members|_room|rooms|users|fans|follow_|visit|banner).*")) return ok(new JSONArray());
        if (o.matches(".*(info|detail|config|get_|query|center|data|simple).*")) return ok(new JSONObject());
        return ok("");
    }

    /** Whether the list names the call (compared one by one: the list's text form escapes each "/"). */
    private static boolean names(JSONArray calls, String call) {
        for (int i = 0; i < calls.length(); i++) if (call.equals(calls.optString(i))) return true;
        return false;
    }

    private static Reply ok(Object data) {
        return new Reply(200, "ok", data);
    }

    /** A refusal: 300, but 411 for a shortfall of coins and 621 of beans (the app's low-credit codes). */
    private static Reply refuse(String info) {
        return new Reply(info.equals("not enough coins") ? 411 : info.equals("not enough beans") ? 621 : 300, info, "");
    }

    private static JSONArray page(JSONArray all, JSONObject in) {
        int page = Math.max(1, in.optInt("page", in.optInt("room_page", in.optInt("pn", 1))));
        JSONArray out = new JSONArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.length(), page * PAGE_SIZE); i++) out.put(all.opt(i));
        return out;
    }

    private static JSONArray where(JSONArray all, Predicate<JSONObject> test) {
        JSONArray out = new JSONArray();
        for (int i = 0; i < all.length(); i++) if (test.test(all.optJSONObject(i))) out.put(all.optJSONObject(i));
        return out;
    }

    private static String id(JSONObject user) {
        return user.optString("user_id");
    }

    private static JSONObject copy(JSONObject object) {
        try {
            return new JSONObject(object.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void put(JSONObject object, String key, Object value) {
        try {
            object.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(key, e);
        }
    }

    private static String header(HttpExchange exchange, String name) {
        String value = exchange.getRequestHeaders().getFirst(name);
        return value == null ? "" : value;
    }

    private static Map<String, String> form(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        return form;
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
