package com.lorvofen.liaoba.view.community.activity;

import static com.lorvofen.liaoba.view.chatRoom.RoomSettingsTest.shownPicture;
import static com.lorvofen.liaoba.view.mine.activity.MineJobsTest.closeMains;
import static com.lorvofen.liaoba.view.mine.activity.MineJobsTest.opened;
import static com.lorvofen.liaoba.view.mine.activity.MineJobsTest.startMain;
import static com.lorvofen.starvoice.StartApp.click;
import static com.lorvofen.starvoice.StartApp.clickRowOf;
import static com.lorvofen.starvoice.StartApp.findShown;
import static com.lorvofen.starvoice.StartApp.findText;
import static com.lorvofen.starvoice.StartApp.waitFor;
import static com.lorvofen.starvoice.StartApp.waitForView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.test.core.app.ApplicationProvider;

import app.util.AppHelper;
import app.viewmodel2.PostPermissionSaveSuspend;
import backend.StandInBackend;
import cache.CacheManager;
import com.lorvofen.liaoba.bean.community.CreatePostPermissionBean;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import chatroom2.ChatRoomManager;
import gift.GiftDetailFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.community.CommentBean;
import com.lorvofen.liaoba.view.community.adapter.PostCommentAdapter;
import com.lorvofen.liaoba.view.community.fragment.HomeFollowSquareFragment;
import app.topic.list.TopicListFragment;
import com.lorvofen.liaoba.model.home.share.HomeRoomRecentActivity;
import com.lorvofen.liaoba.view.main.activity.MainActivity;
import com.lorvofen.starvoice.R;
import com.lorvofen.starvoice.StartApp;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Comments, likes and topics against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CommunityJobsTest {

    private StandInBackend backend;
    private String mine;
    private int post;

    @Before
    public void setUp() throws Exception {
        backend = StartApp.startBackend();
        post = backend.postAs(backend.signUp("ann@example.com", "pw", "Ann").getString("user_id"), "Ann's moment").getInt("id");
        mine = StartApp.signIn(backend, "mia@example.com", "Mia").getString("user_id");
        ChatRoomManager.getInstance().soundEnabled = true;
    }

    @After
    public void tearDown() {
        StartApp.closeOpened();
        closeMains();
        // the square keeps its lists in the process-wide cache; the next test starts without them
        CacheManager.getInstance().clear();
        backend.stop();
        AppHelper.removePref("user_community_permission");
        AppHelper.logout();
    }

    private PostDetailActivity postDetail() throws InterruptedException {
        return postDetail("Ann's moment");
    }

    private PostDetailActivity postDetail(String text) throws InterruptedException {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        PostDetailActivity.Companion.start(from, post, false);
        PostDetailActivity detail = opened(from, PostDetailActivity.class);
        waitForView(() -> findText(detail.getWindow().getDecorView(), text));
        return detail;
    }

    /** A comment typed on a moment's page reaches the server and is listed there. */
    @Test
    public void aCommentIsSentAndListed() throws Exception {
        PostDetailActivity detail = postDetail();
        ((EditText) detail.findViewById(R.id.edit_comment)).setText("Nice one");
        click(detail.findViewById(R.id.send_comment));

        // the comment list holds it (its row may lie below the post's header, out of the laid-out rows)
        PostCommentAdapter comments = (PostCommentAdapter) ((RecyclerView) detail.findViewById(R.id.recycler_view)).getAdapter();
        waitFor(() -> comments.getData().stream().anyMatch(comment -> "Nice one".equals(comment.getReplyContent())));
        assertEquals("Nice one", backend.list("comments").getJSONObject(0).getString("reply_content"));
        assertEquals(mine, backend.list("comments").getJSONObject(0).optString("from_uid"));
    }

    /** A comment with two pictures, from the reply screen a moment's page opens by its Photo: the pictures are uploaded and the comment keeps them. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aCommentWithPicturesIsSent() throws Exception {
        AppHelper.putBoolean("user_community_permission", true); // as the main screen keeps the server's grant
        PostDetailActivity detail = postDetail();
        StartApp.tap(detail.findViewById(R.id.ll_tools));
        ReplyCommentActivity reply = opened(detail, ReplyCommentActivity.class);
        ((EditText) reply.findViewById(R.id.post_content)).setText("Look at this");
        sendPictures(reply, "look.png", "see.png");
        assertEquals(2, backend.list("comments").getJSONObject(0).getString("reply_image").split("\\|").length);
    }

    /** A reply with a picture, from the reply screen a comment's page opens by its Photo: it is kept under the comment with its picture. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aReplyWithAPictureIsSentFromACommentsPage() throws Exception {
        AppHelper.putBoolean("user_community_permission", true);
        int comment = backend.commentAs(mine, String.valueOf(post), "Lovely").getInt("id");
        CommentDetailActivity page = commentPage(postDetail(), "Lovely");
        StartApp.tap(waitForView(() -> findShown(page.getWindow().getDecorView(), R.id.ll_tools)));
        sendPictures(opened(page, ReplyCommentActivity.class), "look.png");
        JSONObject reply = backend.list("comments").getJSONObject(1);
        assertEquals(comment, reply.getInt("object_id"));
        assertTrue(reply.getString("reply_image").startsWith("https://cdn.example/community/image/"));
    }

    /** On the reply screen the pictures are picked, and its Send (read on its ground) sends them: the screen closes once they are kept. */
    private static void sendPictures(ReplyCommentActivity reply, String... pictures) throws Exception {
        StartApp.pick(reply, pictures);
        // the picked pictures reach the screen's grid once checked in the background
        waitFor(() -> ((BaseQuickAdapter<?, ?>) ((RecyclerView) reply.findViewById(R.id.recycler_view)).getAdapter()).getData().size() == pictures.length);
        TextView send = (TextView) findText(reply.getWindow().getDecorView(), reply.getString(R.string.send));
        StartApp.assertReads(send);
        StartApp.tap(send);
        waitFor(reply::isFinishing);
    }

    /** A like on a moment's page is counted at once and still counted on the next visit. */
    @Test
    public void aLikeIsCountedAndKept() throws Exception {
        PostDetailActivity detail = postDetail();
        TextView count = detail.findViewById(R.id.like_num);
        click(detail.findViewById(R.id.like_image));

        waitFor(() -> !backend.received("Like/createLike", "").isEmpty());
        assertEquals("1", count.getText().toString());
        PostDetailActivity again = postDetail();
        waitFor(() -> "1".contentEquals(((TextView) again.findViewById(R.id.like_num)).getText()));
    }

    private TopicDetailActivity topicPage(int id) throws InterruptedException {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        TopicDetailActivity.Companion.start(from, id);
        TopicDetailActivity detail = opened(from, TopicDetailActivity.class);
        waitForView(() -> findText(detail.getWindow().getDecorView(), "Learning the oud together"));
        return detail;
    }

    /** A topic's page shows it with its picture and the comments on its moments; following it there is kept by the server and shown again, with its fan, on the next visit. */
    @Test
    public void aTopicIsFollowedFromItsPage() throws Exception {
        String inTopic = backend.postAs(backend.account("ann@example.com").getString("user_id"), new JSONObject().put("content", "Oud evening").put("topic_id", 9002)).optString("id");
        backend.commentAs(mine, inTopic, "Lovely");
        TopicDetailActivity detail = topicPage(9002);
        ImageView picture = detail.findViewById(R.id.headerTopicView).findViewById(R.id.topic_img);
        waitFor(() -> shownPicture(picture).contains("/files/topic_9002.png"));
        assertEquals("1", ((TextView) detail.findViewById(R.id.headerTopicView).findViewById(R.id.comment_num)).getText().toString());
        TextView follow = detail.findViewById(R.id.topic_follow);
        assertEquals(detail.getString(R.string.follow), follow.getText().toString());
        click(follow);
        waitFor(() -> detail.getString(R.string.following).contentEquals(follow.getText()));

        TopicDetailActivity again = topicPage(9002);
        waitFor(() -> detail.getString(R.string.following).contentEquals(((TextView) again.findViewById(R.id.topic_follow)).getText()));
        assertEquals("1", ((TextView) again.findViewById(R.id.headerTopicView).findViewById(R.id.read_num)).getText().toString());
    }

    /** Following on a followed topic's page asks, then unfollows it: the next visit counts no fan. */
    @Test
    public void aFollowedTopicIsUnfollowedFromItsPage() throws Exception {
        TopicDetailActivity detail = topicPage(9002);
        TextView follow = detail.findViewById(R.id.topic_follow);
        click(follow);
        waitFor(() -> detail.getString(R.string.following).contentEquals(follow.getText()));
        click(follow);
        click(waitForView(() -> ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().findViewById(R.id.confirm)));
        waitFor(() -> detail.getString(R.string.follow).contentEquals(follow.getText()));
        assertEquals(2, backend.received("Topic/followTopic", "").get(1).optInt("action"));
        TopicDetailActivity again = topicPage(9002);
        waitFor(() -> "0".contentEquals(((TextView) again.findViewById(R.id.headerTopicView).findViewById(R.id.read_num)).getText()));
    }

    /** A gift given on a moment's page is listed among the moment's gifts, ranks the moment in the gift ranking by its value, and puts a face on the square's ranking tile. */
    @Test
    public void aGiftGivenOnAMomentIsListedAndRanked() throws Exception {
        PostDetailActivity detail = postDetail();
        click(detail.findViewById(R.id.send_gift));
        Dialog gifts = ShadowDialog.getLatestDialog();
        clickRowOf(waitForView(() -> findText(gifts.getWindow().getDecorView(), "Rose")));
        click(gifts.findViewById(R.id.gift_give));
        waitFor(() -> !backend.received("video", "send_gift_video").isEmpty());
        click(findShown(detail.getWindow().getDecorView(), R.id.gift_num));
        // the moment's gifts list the giver
        DialogFragment list = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag(GiftDetailFragment.class.getSimpleName());
        waitForView(() -> findText(list.requireDialog().getWindow().getDecorView(), "Mia"));

        RankingListOfPostActivity ranking = Robolectric.buildActivity(RankingListOfPostActivity.class).setup().get();
        waitForView(() -> findText(ranking.getWindow().getDecorView(), "Ann's moment"));
        assertEquals("10", ((TextView) findShown(ranking.getWindow().getDecorView(), R.id.rank_num)).getText().toString());

        MainActivity main = startMain();
        click(main.findViewById(R.id.main_square_tab));
        ImageView face = (ImageView) waitForView(() -> findShown(main.getWindow().getDecorView(), R.id.rank_avatar1));
        waitFor(() -> shownPicture(face).contains("/files/avatar_default.png"));
    }

    /** A super admin creates a topic from the editor's More topics, past the topics' rules: its picture picked from its card, its title and its category; the topic keeps its picture. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aTopicIsCreatedWithItsPicture() throws Exception {
        backend.grant(mine, "is_super", 1); // (super admins need not the thousand likes of a topic's creator)
        AppHelper.saveUser(new Gson().fromJson(backend.session(mine).toString(), User.class));
        Activity editor = StartApp.open(PostCreateActivity.class, new Intent(ApplicationProvider.getApplicationContext(), PostCreateActivity.class));
        StartApp.tap(waitForView(() -> findShown(editor.getWindow().getDecorView(), R.id.topic_more)));
        Activity topics = opened(editor, TopicListActivity.class);
        waitFor(() -> TopicListFragment.Companion.getTopicCateList() != null);
        StartApp.tap(findShown(topics.getWindow().getDecorView(), R.id.create_topic));
        Activity rules = opened(topics, TopicRuleActivity.class);
        StartApp.tap(rules.findViewById(R.id.topic_create));
        Activity create = opened(rules, TopicCreateActivity.class);
        ((EditText) create.findViewById(R.id.edit_title)).setText("Oud for beginners");
        StartApp.tap(create.findViewById(R.id.card_image));
        StartApp.pick(create, "oud.png");
        StartApp.tap(create.findViewById(R.id.text_cate));
        StartApp.tap(waitForView(() -> findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Music")));
        // (Create answers Unknown error until the picture's upload is done, as it would to a quick user)
        waitFor(() -> {
            StartApp.tap(create.findViewById(R.id.btn_create));
            return create.isFinishing();
        });
        JSONObject topic = backend.list("topics").getJSONObject(0);
        assertEquals("Oud for beginners", topic.getString("title"));
        assertTrue(topic.getString("image"), topic.getString("image").contains("attachment/"));
    }

    /** The square's follow tab lists the moments of the users followed, not the others'. */
    @Test
    public void theFollowTabListsFollowedUsersMoments() throws Exception {
        backend.postAs(backend.signUp("bob@example.com", "pw", "Bob").getString("user_id"), "Bob's moment");
        backend.callAs(mine, "friends/operation_follow", new JSONObject().put("follow", backend.account("ann@example.com").getString("user_id")).put("type", "1"));
        MainActivity main = startMain();
        click(main.findViewById(R.id.main_square_tab));
        click(waitForView(() -> findText(findShown(main.getWindow().getDecorView(), R.id.fragment_main_tab), main.getString(R.string.follow))));

        waitForView(() -> findText(shownPage(main.getSupportFragmentManager(), HomeFollowSquareFragment.class), "Ann's moment"));
        assertNull(findText(shownPage(main.getSupportFragmentManager(), HomeFollowSquareFragment.class), "Bob's moment"));
    }

    /** The server's answer on posting is kept as given: a withheld grant stays withheld, and the square's post button refuses. */
    @Test
    public void aPostingGrantTheServerWithholdsIsKept() throws Exception {
        CacheManager.getInstance().setPostInfo(null);
        MainActivity main = startMain();
        waitFor(() -> CacheManager.getInstance().getPostInfo() != null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, next) -> new PostPermissionSaveSuspend().invoke(new CreatePostPermissionBean(), next));
        assertFalse("the withheld grant was kept as given", AppHelper.hasCommunityPermission());
        click(main.findViewById(R.id.main_square_tab));
        click(waitForView(() -> findShown(main.getWindow().getDecorView(), R.id.fragment_main_img)));
        waitForView(() -> ShadowDialog.getLatestDialog() == null ? null : findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(R.string.server_error_code6004)));
    }

    /** A vote on a moment's page is counted: the option chosen shows its share. The page tells the moment's age in seconds. */
    @Test
    public void aVoteOnAMomentIsCounted() throws Exception {
        String ann = backend.account("ann@example.com").getString("user_id");
        post = backend.postAs(ann, new JSONObject().put("content", "Tea or coffee?").put("is_vote", 2).put("vote_time", 12)
                .put("vote_options", "[{\"option\":\"Tea\"},{\"option\":\"Coffee\"}]")).getInt("id");
        PostDetailActivity detail = postDetail("Tea or coffee?");
        assertTrue(((TextView) detail.findViewById(R.id.post_time)).getText().toString().matches(".* \\d+s"));
        click(waitForView(() -> findText(detail.getWindow().getDecorView(), "Coffee")));
        waitForView(() -> findText(detail.getWindow().getDecorView(), "100.0%"));
    }

    /** The topic search lists the topics whose title holds the words typed. */
    @Test
    public void aTopicIsFoundBySearch() throws Exception {
        TopicSearchActivity search = Robolectric.buildActivity(TopicSearchActivity.class).setup().get();
        EditText words = search.findViewById(R.id.edit_search);
        words.setText("oud");
        words.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForView(() -> findText(search.getWindow().getDecorView(), "Oud lessons"));
        assertNull(findText(search.getWindow().getDecorView(), "Karaoke nights"));
    }

    /** The moments' like ranking lists the liked moments with their likes, the voice row (wave and seconds) under a voice moment alone. */
    @Test
    public void theLikeRankingListsALikedMoment() throws Exception {
        click(postDetail().findViewById(R.id.like_image));
        post = backend.postAs(backend.account("ann@example.com").getString("user_id"),
                new JSONObject().put("content", "Ann's song").put("voice", "https://cdn.example/song.aac").put("seconds", 7)).getInt("id");
        click(postDetail("Ann's song").findViewById(R.id.like_image));
        waitFor(() -> backend.received("Like/createLike", "").size() == 2);
        RankingListOfPostActivity ranking = Robolectric.buildActivity(RankingListOfPostActivity.class).setup().get();
        ((ViewPager2) ranking.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        View moment = rankedRow(ranking, "Ann's moment"), voiced = rankedRow(ranking, "Ann's song");
        assertEquals("1", ((TextView) findShown(moment, R.id.rank_num)).getText().toString());
        assertNull(findShown(moment, R.id.post_sound));
        assertEquals("7S", ((TextView) findShown(voiced, R.id.post_sound_time)).getText().toString());
    }

    /** The ranking's row that shows the text. */
    private static View rankedRow(Activity ranking, String text) throws InterruptedException {
        View shown = waitForView(() -> findText(ranking.getWindow().getDecorView(), text));
        while (!(shown.getParent() instanceof RecyclerView)) shown = (View) shown.getParent();
        return shown;
    }

    /** A commenter takes back their comment from its page's menu: the server no longer has it. */
    @Test
    public void aCommentIsTakenBack() throws Exception {
        JSONObject comment = backend.commentAs(mine, String.valueOf(post), "Said too much");
        Bundle bundle = new Bundle();
        bundle.putParcelable("commentData", new Gson().fromJson(comment.toString(), CommentBean.class));
        bundle.putInt("commentId", comment.getInt("id"));
        bundle.putInt("position", -1);
        Activity page = StartApp.open(CommentDetailActivity.class, new Intent(ApplicationProvider.getApplicationContext(), CommentDetailActivity.class).putExtra("bundle", bundle));
        click(waitForView(() -> findShown(page.getWindow().getDecorView(), R.id.more)));
        click(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), page.getString(R.string.delete)));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        waitFor(() -> backend.list("comments").length() == 0);
    }

    /** A reply on a comment's page is kept under the comment: its page, opened anew from the moment, lists and counts it, and it can be liked there; the moment's comments do not list it. */
    @Test
    public void aReplyIsKeptUnderItsComment() throws Exception {
        backend.commentAs(mine, String.valueOf(post), "Lovely");
        CommentDetailActivity page = commentPage(postDetail(), "Lovely");
        ((EditText) page.findViewById(R.id.edit_comment)).setText("Thanks!");
        click(page.findViewById(R.id.send_comment));
        waitFor(() -> backend.list("comments").toString().contains("Thanks!"));

        PostDetailActivity again = postDetail();
        CommentDetailActivity anew = commentPage(again, "Lovely");
        TextView replies = (TextView) waitForView(() -> anew.findViewById(R.id.comment_num));
        View reply = lastRow(anew.findViewById(R.id.recycler_view), "Thanks!");
        waitFor(() -> "1".contentEquals(replies.getText()));
        // the reply can be liked there
        while (!(reply.getParent() instanceof RecyclerView)) reply = (View) reply.getParent();
        click(reply.findViewById(R.id.comment_like));
        waitFor(() -> backend.received("Like/createLike", "").stream().anyMatch(like -> like.optInt("type") == 2));
        List<CommentBean> comments = ((PostCommentAdapter) ((RecyclerView) again.findViewById(R.id.recycler_view)).getAdapter()).getData();
        assertTrue(comments.stream().noneMatch(comment -> "Thanks!".equals(comment.getReplyContent())));
    }

    /** A moment posted in a topic shows the topic's title and introduction on its page. */
    @Test
    public void aMomentsPageShowsItsTopic() throws Exception {
        post = backend.postAs(backend.account("ann@example.com").getString("user_id"), new JSONObject().put("content", "Oud evening").put("topic_id", 9002)).getInt("id");
        PostDetailActivity detail = postDetail("Oud evening");
        waitForView(() -> findText(detail.getWindow().getDecorView(), "Oud lessons"));
        waitForView(() -> findText(detail.getWindow().getDecorView(), "Learning the oud together"));
    }

    /** A comment liked on its moment's page heads the moment's comments on the next visit as the hot one; each comment is listed once. */
    @Test
    public void aLikedCommentIsTheHotOne() throws Exception {
        backend.commentAs(mine, String.valueOf(post), "Lovely");
        backend.commentAs(mine, String.valueOf(post), "So true");
        View row = lastRow(postDetail().findViewById(R.id.recycler_view), "So true");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        click(row.findViewById(R.id.comment_like));
        waitFor(() -> !backend.received("Like/createLike", "").isEmpty());

        PostCommentAdapter comments = (PostCommentAdapter) ((RecyclerView) postDetail().findViewById(R.id.recycler_view)).getAdapter();
        // (the new comments come last)
        waitFor(() -> comments.getData().stream().anyMatch(comment -> "Lovely".equals(comment.getReplyContent())));
        assertEquals(2, comments.getData().size());
        assertEquals("So true", comments.getData().get(0).getReplyContent());
        assertEquals(1, comments.getData().get(0).getCommentStatus());
    }

    /** A super admin pins a comment from its page's menu (Top): back on the moment's page it is listed first with the Top tag; Unpin from its menu takes it off. */
    @Test
    public void aPinnedCommentHeadsItsMoment() throws Exception {
        backend.grant(mine, "is_super", 1);
        AppHelper.saveUser(new Gson().fromJson(backend.session(mine).toString(), User.class));
        backend.commentAs(mine, String.valueOf(post), "Lovely");
        backend.commentAs(backend.account("ann@example.com").getString("user_id"), String.valueOf(post), "Thanks all");
        PostDetailActivity detail = postDetail();
        RecyclerView list = detail.findViewById(R.id.recycler_view);
        fromItsMenu(detail, "Thanks all", R.string.top);
        TextView tag = (TextView) findShown(waitForView(() -> firstRow(list, "Thanks all")), R.id.comment_tag);
        assertEquals(detail.getString(R.string.top), tag == null ? null : tag.getText().toString());
        // listed once: the new comments that follow leave it out
        List<CommentBean> comments = ((PostCommentAdapter) list.getAdapter()).getData();
        waitFor(() -> comments.stream().anyMatch(comment -> "Lovely".equals(comment.getReplyContent())));
        assertEquals(2, comments.size());

        fromItsMenu(detail, "Thanks all", R.string.cancel_top);
        waitForView(() -> firstRow(list, "Lovely"));
        View unpinned = lastRow(list, "Thanks all");
        while (!(unpinned.getParent() instanceof RecyclerView)) unpinned = (View) unpinned.getParent();
        assertNull(findShown(unpinned, R.id.comment_tag));
    }

    /** From the moment's page, the comment's page opened from its row: the item picked in its menu, and the page's result taken back. */
    private static void fromItsMenu(PostDetailActivity detail, String text, int item) throws InterruptedException {
        CommentDetailActivity page = commentPage(detail, text);
        click(waitForView(() -> findShown(page.getWindow().getDecorView(), R.id.more)));
        click(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), page.getString(item)));
        waitFor(() -> shadowOf(page).getResultIntent() != null && shadowOf(page).getResultIntent().getBooleanExtra("refresh", false));
        page.finish();
        shadowOf(detail).receiveResult(page.getIntent(), shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
    }

    /** The row of the list's first comment, if it shows the text. */
    private static View firstRow(RecyclerView list, String text) {
        int first = ((PostCommentAdapter) list.getAdapter()).getHeaderLayoutCount();
        list.scrollToPosition(first);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(first);
        return row == null || findText(row.itemView, text) == null ? null : row.itemView;
    }

    /** The page of the moment's comment of the text, opened from its row. */
    private static CommentDetailActivity commentPage(PostDetailActivity detail, String text) throws InterruptedException {
        clickRowOf(lastRow(detail.findViewById(R.id.recycler_view), text));
        return opened(detail, CommentDetailActivity.class);
    }

    /** The text shown in the list's last row (below the page's head, out of the laid-out rows until scrolled to). */
    private static View lastRow(RecyclerView list, String text) throws InterruptedException {
        return waitForView(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return findText(list, text);
        });
    }

    /** A moment shared to a recently entered room reaches the room's people as a share message (21). */
    @Test
    public void aMomentSharedToARoomReachesItsPeople() throws Exception {
        JSONObject ann = backend.session(backend.account("ann@example.com").getString("user_id"));
        String room = backend.roomOf(ann.getString("user_id")).getString("room_id");
        backend.callAs(mine, "room/joinroom", new JSONObject().put("room_id", room));
        List<String> heard = new CopyOnWriteArrayList<>();
        WebSocket annsPhone = new OkHttpClient().newWebSocket(new Request.Builder().url(backend.socketUrl()).build(), new WebSocketListener() {
            @Override
            public void onMessage(WebSocket socket, String text) {
                heard.add(text);
            }
        });
        for (String[] message : new String[][] {{"Login", "{\"user_id\":" + ann.getString("user_id") + "}"}, {"JoinChannel", "{\"command\":1,\"room_id\":" + room + "}"}}) {
            annsPhone.send(new JSONObject().put("message_id", message[0]).put("data", message[1]).put("token", ann.getString("token")).toString());
        }
        waitFor(() -> heard.stream().anyMatch(text -> text.contains("JoinChannelRet")));

        Intent share = new Intent(ApplicationProvider.getApplicationContext(), HomeRoomRecentActivity.class).putExtra("shareType", 3).putExtra("postId", post);
        Activity rooms = StartApp.open(HomeRoomRecentActivity.class, share);
        click(waitForView(() -> findText(rooms.getWindow().getDecorView(), "Ann's room")));
        click(waitForView(() -> ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().findViewById(R.id.confirm)));
        waitFor(() -> heard.stream().anyMatch(text -> text.contains("\\\"message_type\\\":21") || text.contains("\"message_type\":21")));
        annsPhone.cancel();
    }

    /** The view of the shown fragment of the type among the fragments, or null. */
    static View shownPage(FragmentManager fragments, Class<? extends Fragment> type) {
        for (Fragment fragment : fragments.getFragments()) {
            if (type.isInstance(fragment) && fragment.isResumed()) return fragment.getView();
            View found = fragment.isAdded() ? shownPage(fragment.getChildFragmentManager(), type) : null;
            if (found != null) return found;
        }
        return null;
    }
}
