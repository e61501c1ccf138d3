package androidx.databinding;

/**
 * What the Android Gradle plugin generates for the app: the merged mapper DataBindingUtil loads by name,
 * handing on to the app's own cn.com.nortavo.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cn.com.nortavo.DataBinderMapperImpl());
  }
}
