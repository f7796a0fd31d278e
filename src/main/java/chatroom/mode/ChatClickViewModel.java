/*
 * View model exposing one click event stream whose values pair an integer with a View. The field
 * is final and the getter always returns that same instance, so every observer shares one stream.
 */
package chatroom.mode;

import android.view.View;

import app.livedata.VersionedMutableLiveData;

import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel;

import kotlin.Pair;

public final class ChatClickViewModel extends BaseViewModel {

    private final VersionedMutableLiveData<Pair<Integer, View>> clickEvent = new VersionedMutableLiveData<>();

    public ChatClickViewModel() {
    }

    public final VersionedMutableLiveData<Pair<Integer, View>> getClickEvent() {
        return clickEvent;
    }

}
