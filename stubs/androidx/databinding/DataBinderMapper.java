// Stand-in for androidx.databinding DataBinderMapper (data binding runtime, not served here).
package androidx.databinding;

import android.view.View;
import java.util.Collections;
import java.util.List;

/** Stand-in for the databinding-runtime class (that AAR is not served). */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);
    public abstract int getLayoutId(String tag);
    public abstract String convertBrIdToString(int id);
    public List<DataBinderMapper> collectDependencies() { return Collections.emptyList(); }
}
