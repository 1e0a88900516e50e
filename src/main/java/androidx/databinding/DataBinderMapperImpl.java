package androidx.databinding;

/**
 * The mapper DataBindingUtil creates by this name: the app's layouts, and through the app
 * mapper's collectDependencies the mappers of the libraries.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ja.openchat.DataBinderMapperImpl());
    }
}
