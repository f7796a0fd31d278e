// Stand-in for androidx.databinding MergedDataBinderMapper (data binding runtime, not served here).
package androidx.databinding;

import android.view.View;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in: asks each added mapper (and its dependencies) in turn. */
public class MergedDataBinderMapper extends DataBinderMapper {
    private final Set<Class<? extends DataBinderMapper>> mExistingMappers = new HashSet<>();
    private final List<DataBinderMapper> mMappers = new CopyOnWriteArrayList<>();

    public void addMapper(DataBinderMapper mapper) {
        if (mExistingMappers.add(mapper.getClass())) {
            mMappers.add(mapper);
            for (DataBinderMapper dependency : mapper.collectDependencies()) addMapper(dependency);
        }
    }
    @Override public ViewDataBinding getDataBinder(DataBindingComponent c, View view, int layoutId) {
        for (DataBinderMapper m : mMappers) { ViewDataBinding r = m.getDataBinder(c, view, layoutId); if (r != null) return r; }
        // A miss ends here with null; the library's class first tries to load feature-module
        // mappers registered by name and then asks again.
        return null;
    }
    @Override public ViewDataBinding getDataBinder(DataBindingComponent c, View[] views, int layoutId) {
        for (DataBinderMapper m : mMappers) { ViewDataBinding r = m.getDataBinder(c, views, layoutId); if (r != null) return r; }
        return null;
    }
    @Override public int getLayoutId(String tag) {
        for (DataBinderMapper m : mMappers) { int r = m.getLayoutId(tag); if (r != 0) return r; }
        return 0;
    }
    @Override public String convertBrIdToString(int id) {
        for (DataBinderMapper m : mMappers) { String r = m.convertBrIdToString(id); if (r != null) return r; }
        return null;
    }
}
