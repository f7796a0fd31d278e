// Stand-in for the androidx.databinding.DataBinderMapperImpl the data binding compiler writes for the app module.
package androidx.databinding;

/** The class DataBindingUtil instantiates: joins the app's mapper; its collectDependencies() brings in the library mappers. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.lorvofen.liaoba.DataBinderMapperImpl());
    }
}
