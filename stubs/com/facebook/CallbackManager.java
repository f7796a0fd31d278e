// Stand-in for the Facebook SDK's CallbackManager (Facebook sign-in, not available here): the app
// forwards activity results to it; no Facebook activity is ever started, so none is handled.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
