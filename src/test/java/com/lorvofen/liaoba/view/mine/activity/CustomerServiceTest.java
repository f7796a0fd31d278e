package com.lorvofen.liaoba.view.mine.activity;

import static com.lorvofen.starvoice.StartApp.click;
import static com.lorvofen.starvoice.StartApp.clickRowOf;
import static com.lorvofen.starvoice.StartApp.findShown;
import static com.lorvofen.starvoice.StartApp.findText;
import static com.lorvofen.starvoice.StartApp.waitFor;
import static com.lorvofen.starvoice.StartApp.waitForView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.mine.FeedBackFragment;
import app.util.AppHelper;
import app.util.RoomBadgeUtils;
import backend.StandInBackend;

import com.google.gson.Gson;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.common.widget.topictext.TopicEditText;
import com.lorvofen.liaoba.view.main.activity.MainActivity;
import com.lorvofen.liaoba.view.news.activity.SystemMessageActivity;
import com.lorvofen.starvoice.R;
import com.lorvofen.starvoice.StartApp;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The help pages and customer service, against the backend stand-in, from the me tab's settings. */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceTest {

    private StandInBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = StartApp.startBackend();
    }

    @After
    public void tearDown() {
        StartApp.closeOpened();
        MineJobsTest.closeMains();
        backend.stop();
        AppHelper.logout();
    }

    /** The app signed in as this account, with what the server gives it now. */
    private void signInAs(String userId) {
        AppHelper.saveUser(new Gson().fromJson(backend.session(userId).toString(), User.class));
        AppHelper.putBoolean("isLogin", true);
    }

    /** The settings screen, as the me tab's settings row opens it. */
    private static SetActivity settings() throws Exception {
        MainActivity main = MineJobsTest.startMain();
        click(main.findViewById(R.id.main_me_tab));
        click(waitForView(() -> findShown(main.getWindow().getDecorView(), R.id.fragment_mine_setting)));
        return StartApp.opened(MineJobsTest.opened(main, SetActivity.class));
    }

    /** Whether the tab shows its dot (a badge with no number). */
    private static boolean dotShown(View view) {
        if (view instanceof android.widget.TextView) return view.isShown() && ((android.widget.TextView) view).getText().length() == 0;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) if (dotShown(((android.view.ViewGroup) view).getChildAt(i))) return true;
        }
        return false;
    }

    /** A question of the FAQ opens with its answer. */
    @Test
    public void aFaqQuestionOpensWithItsAnswer() throws Exception {
        String nora = StartApp.signIn(backend, "nora@example.com", "Nora").getString("user_id");
        // (the feedback page is offered from wealth level 5)
        backend.grant(nora, "contribution_value", 3000);
        signInAs(nora);
        SetActivity screen = settings();
        click(screen.findViewById(R.id.set_feedback_mine));
        FeedbackNewActivity feedback = StartApp.opened(MineJobsTest.opened(screen, FeedbackNewActivity.class));
        // (without SVIP no new feedback is offered)
        assertNull(findShown(feedback.getWindow().getDecorView(), R.id.img_feedback));
        clickRowOf(waitForView(() -> findText(feedback.getWindow().getDecorView(), "How do I recharge coins?")));
        FaqDetailActivity answer = StartApp.opened(MineJobsTest.opened(feedback, FaqDetailActivity.class));
        waitForView(() -> findText(answer.getWindow().getDecorView(), "Open Wallet on the me tab and choose a recharge option."));
        // (an answer with no picture shows none: nothing above the question opens a photo)
        assertNull(findShown(answer.getWindow().getDecorView(), R.id.image_faq_image));
    }

    /**
     * A tap on customer service's answer in my feedback opens the feedback's thread, as a tap on its row does; a finger
     * held on the answer there copies it, and a question an answer links opens from its link.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void anAnswerInMyFeedbackOpensItsThreadAndCopiesThere() throws Exception {
        String sam = backend.signUp("sam@example.com", "pw", "Sam").getString("user_id");
        String nora = StartApp.signIn(backend, "nora@example.com", "Nora").getString("user_id");
        backend.grant(nora, "contribution_value", 3000);
        backend.callAs(nora, "index_center_service/submit", new JSONObject().put("type", "1").put("question_des", "My coins did not arrive"));
        String qid = ((JSONArray) backend.callAs(nora, "index_center_service/myfeedback", new JSONObject())).getJSONObject(0).getString("id");
        backend.callAs(sam, "index_center_service/reply_question", new JSONObject().put("qid", qid).put("content", "#1#"));
        backend.callAs(sam, "index_center_service/reply_question", new JSONObject().put("qid", qid).put("content", "They are in your wallet now"));
        signInAs(nora);
        SetActivity screen = settings();
        click(screen.findViewById(R.id.set_feedback_mine));
        FeedbackNewActivity feedback = StartApp.opened(MineJobsTest.opened(screen, FeedbackNewActivity.class));
        StartApp.tap(waitForView(() -> findText(feedback.getWindow().getDecorView(), feedback.getString(R.string.my_feedback))));
        ViewPager pages = feedback.findViewById(R.id.viewpager);
        // (the page slides in as a phone's frames scroll the pager: the host draws none)
        waitFor(() -> { pages.computeScroll(); return pages.getScrollX() == pages.getWidth(); });
        StartApp.tap(waitForView(() -> findText(feedback.getWindow().getDecorView(), "They are in your wallet now")));
        FeedbackDetailActivity thread = StartApp.opened(MineJobsTest.opened(feedback, FeedbackDetailActivity.class));
        StartApp.touch(waitForView(() -> findText(thread.getWindow().getDecorView(), "They are in your wallet now")), MotionEvent.ACTION_DOWN);
        ClipboardManager clipboard = (ClipboardManager) thread.getSystemService(Context.CLIPBOARD_SERVICE);
        waitFor(() -> clipboard.hasPrimaryClip() && "They are in your wallet now".contentEquals(clipboard.getPrimaryClip().getItemAt(0).getText()));
        // the question the other answer links still opens from its link
        StartApp.tap(findText(thread.getWindow().getDecorView(), "#1#"));
        MineJobsTest.opened(thread, QuestionDetailActivity.class);
    }

    /** The new feedback's page, as an SVIP user opens it from the feedback page. */
    private FeedbackCreateActivity newFeedbackOfAnSvipUser() throws Exception {
        String nora = StartApp.signIn(backend, "nora@example.com", "Nora").getString("user_id");
        backend.grant(nora, "contribution_value", 3000);
        backend.grant(nora, "s_vip", 1);
        backend.grant(nora, "s_vip_time", System.currentTimeMillis() / 1000 + 86_400);
        signInAs(nora);
        SetActivity screen = settings();
        waitFor(() -> RoomBadgeUtils.getSvipLevel() == 1);
        click(screen.findViewById(R.id.set_feedback_mine));
        FeedbackNewActivity feedback = StartApp.opened(MineJobsTest.opened(screen, FeedbackNewActivity.class));
        StartApp.tap(feedback.findViewById(R.id.img_feedback));
        return StartApp.opened(MineJobsTest.opened(feedback, FeedbackCreateActivity.class));
    }

    /** Every type of a new feedback, picked or not, reads on its chip as a phone draws it. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theTypesOfANewFeedbackRead() throws Exception {
        RecyclerView types = newFeedbackOfAnSvipUser().findViewById(R.id.feed_back_type_list);
        for (int i = 0; i < types.getChildCount(); i++) {
            TextView type = types.getChildAt(i).findViewById(R.id.feed_back_type);
            Bitmap ground = Bitmap.createBitmap(type.getWidth(), type.getHeight(), Bitmap.Config.ARGB_8888);
            type.draw(new Canvas(ground));
            assertTrue(type.getText() + " does not read on its ground", ColorUtils.calculateContrast(type.getCurrentTextColor(), ground.getPixel(1, 1)) >= 3);
        }
    }

    /** An SVIP user sends a new feedback from the feedback page with a picture added from the add cell. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void anSvipUserSendsAFeedbackWithAPicture() throws Exception {
        FeedbackCreateActivity create = newFeedbackOfAnSvipUser();
        ((EditText) create.findViewById(R.id.feed_back_content)).setText("The gift I sent did not reach my friend");
        RecyclerView pictures = create.findViewById(R.id.recyclerImage);
        ImageView add = (ImageView) waitForView(() -> findShown(pictures, R.id.feed_back_img));
        assertNotNull(add.getDrawable());
        assertNull(findShown(pictures, R.id.image_delete_user));
        StartApp.tap(add);
        StartApp.pick(create, (FeedBackFragment) create.getSupportFragmentManager().findFragmentById(R.id.fragment_view), "gift.png");
        waitFor(() -> pictures.getAdapter().getItemCount() == 2);
        StartApp.tap(create.findViewById(R.id.confirm));
        waitFor(create::isFinishing);
        assertTrue(backend.received("index_center_service", "submit").get(0).getJSONArray("images").getString(0).startsWith("https://cdn.example/"));
    }

    /** The new feedback's page, turned with the screen, shows one form. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aNewFeedbackTurnedWithTheScreenShowsOneForm() throws Exception {
        ActivityController<FeedbackCreateActivity> create = Robolectric.buildActivity(FeedbackCreateActivity.class, newFeedbackOfAnSvipUser().getIntent()).setup();
        create.recreate();
        assertEquals(1, ((ViewGroup) create.get().findViewById(R.id.fragment_view)).getChildCount());
        create.pause().stop().destroy();
    }

    /** Customer service's list of feedback shows the newest first; its sort shows the oldest first. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void customerServiceSortsTheFeedbackList() throws Exception {
        String mia = backend.signUp("mia@example.com", "pw", "Mia").getString("user_id");
        backend.callAs(mia, "index_center_service/submit", new JSONObject().put("type", "1").put("question_des", "My coins did not arrive"));
        backend.callAs(mia, "index_center_service/submit", new JSONObject().put("type", "1").put("question_des", "My room does not open"));
        FAQActivity service = feedbackListOfCustomerService();
        View list = service.getWindow().getDecorView();
        waitFor(() -> above(findText(list, "My room does not open"), findText(list, "My coins did not arrive")));
        StartApp.tap(service.findViewById(R.id.image_sort));
        waitFor(() -> above(findText(list, "My coins did not arrive"), findText(list, "My room does not open")));
    }

    /** A feedback customer service has not read yet is marked new in its list. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void customerServiceSeesAnUnreadFeedbackMarkedNew() throws Exception {
        String mia = backend.signUp("mia@example.com", "pw", "Mia").getString("user_id");
        backend.callAs(mia, "index_center_service/submit", new JSONObject().put("type", "1").put("question_des", "My coins did not arrive"));
        FAQActivity service = feedbackListOfCustomerService();
        View question = waitForView(() -> findText(service.getWindow().getDecorView(), "My coins did not arrive"));
        assertNotNull(findShown((View) question.getParent(), R.id.new_notification));
    }

    /** Whether both views are shown, the first above the second. */
    private static boolean above(View first, View second) {
        if (first == null || second == null) return false;
        int[] a = new int[2], b = new int[2];
        first.getLocationInWindow(a);
        second.getLocationInWindow(b);
        return a[1] < b[1];
    }

    /** Every user's feedback, as customer service (Sam) opens its list from the settings. */
    private FAQActivity feedbackListOfCustomerService() throws Exception {
        String sam = StartApp.signIn(backend, "sam@example.com", "Sam").getString("user_id");
        backend.grant(sam, "is_service", "1");
        signInAs(sam);
        SetActivity screen = settings();
        click(screen.findViewById(R.id.set_feedback));
        return StartApp.opened(MineJobsTest.opened(screen, FAQActivity.class));
    }

    /** Mia's feedback as customer service (Sam) opens it from its list in the settings; returns Mia's id. */
    private String feedbackOpenedByCustomerService(FeedbackDetailActivity[] opened) throws Exception {
        String mia = backend.signUp("mia@example.com", "pw", "Mia").getString("user_id");
        backend.callAs(mia, "change_user/new_user", new JSONObject().put("nickname", "Mia").put("sex", 2).put("country", "2"));
        backend.callAs(mia, "index_center_service/submit", new JSONObject().put("type", "1").put("question_des", "My coins did not arrive after the recharge"));
        backend.grant(mia, "s_vip", 1);
        FAQActivity service = feedbackListOfCustomerService();
        clickRowOf(waitForView(() -> findText(service.getWindow().getDecorView(), "My coins did not arrive after the recharge")));
        FeedbackDetailActivity detail = StartApp.opened(MineJobsTest.opened(service, FeedbackDetailActivity.class));
        waitForView(() -> findText(detail.getWindow().getDecorView(), "My coins did not arrive after the recharge"));
        // the sender's country and SVIP level in the header
        waitForView(() -> findText(detail.getWindow().getDecorView(), detail.getString(R.string.user_country) + ":Saudi Arabia"));
        waitForView(() -> findText(detail.getWindow().getDecorView(), "SVIP:1"));
        opened[0] = detail;
        return mia;
    }

    /**
     * Customer service finds a user's feedback in its list and answers it, with a picture, from the feedback's page;
     * the user's me tab shows a dot for it and the messages tab the answer among the system notices.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void customerServiceAnswersAFeedbackAndItsSenderIsNotified() throws Exception {
        FeedbackDetailActivity[] opened = new FeedbackDetailActivity[1];
        String mia = feedbackOpenedByCustomerService(opened);
        FeedbackDetailActivity detail = opened[0];
        ((TopicEditText) detail.findViewById(R.id.edit_reply)).setText("We found your coins, they are in your wallet now");
        StartApp.tap(detail.findViewById(R.id.image_reply_add));
        StartApp.pick(detail, "wallet.png");
        waitFor(() -> ((RecyclerView) detail.findViewById(R.id.recycler_answer_image1)).getAdapter().getItemCount() == 1);
        StartApp.tap(detail.findViewById(R.id.text_reply_send));
        // the answer sent, the page empties its reply box (and reloads the feedback as customer service)
        waitFor(() -> ((TopicEditText) detail.findViewById(R.id.edit_reply)).getText().length() == 0);
        assertTrue(backend.received("index_center_service", "reply_question").get(0).getString("images").startsWith("https://cdn.example/"));
        StartApp.closeOpened();
        MineJobsTest.closeMains();

        signInAs(mia);
        MainActivity main = MineJobsTest.startMain();
        // the answer not yet read: the me tab has its dot
        waitFor(() -> dotShown(main.findViewById(R.id.main_me_tab)));
        click(main.findViewById(R.id.main_msg_tab));
        View row = waitForView(() -> findShown(main.getWindow().getDecorView(), R.id.view_system));
        waitFor(() -> findText(row, "We found your coins, they are in your wallet now") != null && findText(row, "1") != null);
        click(row);
        SystemMessageActivity notices = StartApp.opened(MineJobsTest.opened(main, SystemMessageActivity.class));
        waitForView(() -> findText(notices.getWindow().getDecorView(), "Customer service answered your feedback"));
    }

    /**
     * Customer service opens the recent and the history quick replies, and quotes an answer of the question bank
     * (picked with a long press) in its reply.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void customerServiceQuotesTheQuestionBank() throws Exception {
        FeedbackDetailActivity[] opened = new FeedbackDetailActivity[1];
        feedbackOpenedByCustomerService(opened);
        FeedbackDetailActivity detail = opened[0];
        for (int[] link : new int[][] {{R.id.text_question_recent, 1}, {R.id.text_question_history, 2}}) {
            StartApp.tap(detail.findViewById(link[0]));
            assertEquals(link[1], shadowOf(detail).getNextStartedActivity().getIntExtra("question_type", -1));
        }
        Intent asked = questionBankAsked(detail);
        QuickReplyActivity bank = StartApp.opened(MineJobsTest.opened(detail, QuickReplyActivity.class));
        waitForView(() -> findText(bank.getWindow().getDecorView(), "Recharge not received"));
        // its language filter reads on the filter bar and opens the languages
        View language = findText(bank.getWindow().getDecorView(), "English");
        StartApp.assertReads(language);
        StartApp.tap(language);
        waitForView(() -> ShadowDialog.getLatestDialog() == null ? null : findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Arabic"));
        ShadowDialog.getLatestDialog().dismiss();
        // a finger held on the row's answer picks it
        StartApp.touch(findText(bank.getWindow().getDecorView(), BANK_ANSWER), MotionEvent.ACTION_DOWN);
        waitFor(bank::isFinishing);
        shadowOf(detail).receiveResult(asked, Activity.RESULT_OK, shadowOf(bank).getResultIntent());
        waitFor(() -> ((TopicEditText) detail.findViewById(R.id.edit_reply)).getText().toString().contains("#1#"));
    }

    /** The answer of the question bank's first question. */
    private static final String BANK_ANSWER = "Please send us the order number of the purchase and we will check it.";

    /** Taps the feedback page's question bank; returns the request it opens the bank with. */
    private static Intent questionBankAsked(FeedbackDetailActivity detail) {
        StartApp.tap(detail.findViewById(R.id.text_question_lib));
        return shadowOf(detail).peekNextStartedActivityForResult().intent;
    }

    /**
     * A tap on a question's answer in the question bank opens the question, as a tap on its row does; there its Copy
     * button copies the answer and its Reply button quotes the question in the reply.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aQuestionOfTheBankIsCopiedAndQuotedByItsButtons() throws Exception {
        FeedbackDetailActivity[] opened = new FeedbackDetailActivity[1];
        feedbackOpenedByCustomerService(opened);
        FeedbackDetailActivity detail = opened[0];
        Intent asked = questionBankAsked(detail);
        QuickReplyActivity bank = StartApp.opened(MineJobsTest.opened(detail, QuickReplyActivity.class));
        View row = waitForView(() -> findText(bank.getWindow().getDecorView(), "Recharge not received"));
        StartApp.tap(findText(bank.getWindow().getDecorView(), BANK_ANSWER));
        QuestionDetailActivity question = StartApp.opened(MineJobsTest.opened(bank, QuestionDetailActivity.class));
        waitForView(() -> findText(question.getWindow().getDecorView(), "Recharge not received"));
        waitForView(() -> findText(question.getWindow().getDecorView(), BANK_ANSWER));
        StartApp.assertReads(question.findViewById(R.id.copy_reply));
        StartApp.tap(question.findViewById(R.id.copy_reply));
        ClipboardManager clipboard = (ClipboardManager) question.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(BANK_ANSWER, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        StartApp.tap(row);
        Intent shown = shadowOf(bank).peekNextStartedActivityForResult().intent;
        QuestionDetailActivity again = StartApp.opened(MineJobsTest.opened(bank, QuestionDetailActivity.class));
        waitForView(() -> findText(again.getWindow().getDecorView(), BANK_ANSWER));
        StartApp.assertReads(again.findViewById(R.id.quick_reply));
        StartApp.tap(again.findViewById(R.id.quick_reply));
        shadowOf(bank).receiveResult(shown, Activity.RESULT_OK, shadowOf(again).getResultIntent());
        shadowOf(detail).receiveResult(asked, Activity.RESULT_OK, shadowOf(bank).getResultIntent());
        waitFor(() -> ((TopicEditText) detail.findViewById(R.id.edit_reply)).getText().toString().contains("#1#"));
    }
}
