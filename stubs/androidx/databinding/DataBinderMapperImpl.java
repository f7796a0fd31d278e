// Stand-in for the androidx.databinding.DataBinderMapperImpl the data binding compiler writes for the app module.
package androidx.databinding;

/**
 * The class DataBindingUtil instantiates: joins the app's mapper; its collectDependencies() brings in the library mappers.
 * The app's mapper is looked up by name, so this runtime (DataBindingUtil, ViewDataBinding) compiles and runs while the
 * app's mapper (which names every binding class) is still out of the build; without it no layout maps to a binding.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    static final String APP_MAPPER = "com.lorvofen.liaoba.DataBinderMapperImpl";

    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException | LinkageError e) {
            // the app's mapper is not in the build yet
        }
    }
}
