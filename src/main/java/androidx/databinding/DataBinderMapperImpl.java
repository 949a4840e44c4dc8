package androidx.databinding;

/**
 * The mapper a data binding build generates for the app, created by DataBindingUtil: it joins the
 * app's own layouts (LayoutBinderMapper, which brings the databinding adapters' mapper as its
 * dependency).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new org.app.mydukan.LayoutBinderMapper());
    }
}
