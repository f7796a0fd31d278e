/*
 * Supplies an Android SurfaceTexture and a hook to release it.
 */
package render;

import android.graphics.SurfaceTexture;

public interface SurfaceProvider {

    SurfaceTexture getSurfaceTexture();

    void release();
}
