/*
 * Makes the versioned setters public. The Builder's build copies allowNullValue onto a new
 * instance, and only instances built with it set forward nulls to observers.
 */
package app.livedata;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

public class VersionedMutableLiveData<T> extends VersionedLiveData<T> {

    /**
     * The counter stays at -1 here, so no wrapper ever forwards this initial value.
     */
    public VersionedMutableLiveData(@NonNull T value) {
        super(value);
    }

    @MainThread
    public void setValue(T value) {
        super.setValue(value);
    }

    public VersionedMutableLiveData() {
    }

    @WorkerThread
    public void postValue(@NonNull T value) {
        super.postValue(value);
    }


    public static class Builder<T> {
        private boolean allowNullValue;

        public VersionedMutableLiveData<T> build(){
            VersionedMutableLiveData<T> mutableLiveData = new VersionedMutableLiveData<>();
            mutableLiveData.allowNullValue = allowNullValue;
            return mutableLiveData;
        }


        public Builder<T> setAllowNullValue(boolean allowNullValue) {
            this.allowNullValue = allowNullValue;
            return this;
        }
    }
}
