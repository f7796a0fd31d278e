package media;

import static com.lorvofen.starvoice.StartApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.util.AppHelper;
import backend.StandInBackend;

import com.google.gson.Gson;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.view.mine.activity.FeedBackActivity;
import com.lorvofen.starvoice.R;
import com.lorvofen.starvoice.StartApp;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.json.JSONObject;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A picked video clip is described for upload with its length in seconds, as the screens read it. */
@RunWith(RobolectricTestRunner.class)
public class MediaPickTest {

    private StandInBackend backend;

    @After
    public void tearDown() {
        StartApp.closeOpened();
        if (backend != null) backend.stop();
        AppHelper.logout();
    }

    /** A user's report takes a 10-second clip (the picker gives its length in milliseconds) and shows its length. */
    @Test
    public void aTenSecondClipIsTakenForAReport() throws Exception {
        backend = StartApp.startBackend();
        String ann = backend.signUp("ann@example.com", "pw", "Ann").getString("user_id");
        StartApp.signIn(backend, "mia@example.com", "Mia");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), FeedBackActivity.class)
                .putExtra("feed_back_type", "2").putExtra("feed_back_id", "4").putExtra("report_user_id", ann).putExtra("report_room_id", "");
        FeedBackActivity report = StartApp.open(FeedBackActivity.class, intent);
        LocalMedia clip = LocalMedia.generateLocalMedia(new File(report.getCacheDir(), "clip.mp4").getPath(), "video/mp4");
        clip.setDuration(10_000);
        report.onPictureSelectorImagesResult(List.of(clip));
        TextView length = report.findViewById(R.id.text_video_duration);
        waitFor(() -> "00:10".contentEquals(length.getText()));
    }

    /** A user is reported with a video: the box (the add picture) is tapped for the video picker, the clip picked shows with its Delete mark, and Confirm uploads it and sends the report with its link. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aUserIsReportedWithAVideo() throws Exception {
        backend = StartApp.startBackend();
        String ann = backend.signUp("ann@example.com", "pw", "Ann").getString("user_id");
        String mia = StartApp.signIn(backend, "mia@example.com", "Mia").getString("user_id");
        backend.grant(mia, "wealth_level", 5); // (the reports of level 5 and above carry their video)
        AppHelper.saveUser(new Gson().fromJson(backend.session(mia).toString(), User.class));
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), FeedBackActivity.class)
                .putExtra("feed_back_type", "2").putExtra("feed_back_id", "4").putExtra("report_user_id", ann).putExtra("report_room_id", "");
        FeedBackActivity report = StartApp.open(FeedBackActivity.class, intent);
        View delete = report.findViewById(R.id.image_delete_user);
        assertFalse(delete.isShown());
        ImageView box = report.findViewById(R.id.feed_back_img);
        assertNotNull(box.getDrawable());
        StartApp.tap(box);
        File file = new File(report.getCacheDir(), "clip.mp4");
        Files.write(file.toPath(), new byte[1024]);
        LocalMedia clip = LocalMedia.generateLocalMedia(file.getPath(), "video/mp4");
        clip.setDuration(10_000);
        report.getPictureSelector().onResult(new ArrayList<>(List.of(clip))); // the picker's choice
        waitFor(delete::isShown);
        ((EditText) report.findViewById(R.id.feed_back_content)).setText("He insults everyone on the mic");
        StartApp.tap(report.findViewById(R.id.confirm));
        waitFor(() -> !backend.received("change_info", "setfeedback").isEmpty());
        JSONObject sent = backend.received("change_info", "setfeedback").get(0);
        assertEquals(ann, sent.getString("other_id"));
        assertEquals("4", sent.getString("feed_id"));
        assertFalse(sent.getString("thumb").isEmpty());
    }
}
