package media;

import static com.lorvofen.starvoice.StartApp.waitFor;

import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.util.AppHelper;
import backend.StandInBackend;

import com.lorvofen.liaoba.view.mine.activity.FeedBackActivity;
import com.lorvofen.starvoice.R;
import com.lorvofen.starvoice.StartApp;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
}
