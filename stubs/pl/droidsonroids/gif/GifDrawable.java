// Stand-in for android-gif-drawable's GifDrawable (JNI in the real library): decodes only the
// first frame of the GIF with the platform BitmapFactory and shows it as a still picture.
// A file that cannot be decoded throws IOException, as the real constructor does.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.File;
import java.io.IOException;

public class GifDrawable extends BitmapDrawable {
    private int loopCount = 0;

    public GifDrawable(File file) throws IOException {
        super(Resources.getSystem(), decode(file));
    }

    public GifDrawable(String filePath) throws IOException {
        this(new File(filePath));
    }

    private static Bitmap decode(File file) throws IOException {
        if (file == null || !file.isFile()) throw new IOException("no such file: " + file);
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null) throw new IOException("not a decodable image: " + file);
        return bitmap;
    }

    /** 0 means endless; kept for callers, the still frame does not loop. */
    public void setLoopCount(int loopCount) { this.loopCount = loopCount; }

    public int getLoopCount() { return loopCount; }
}
