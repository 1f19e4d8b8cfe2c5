package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the app's mapper and its libraries'.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ralretia.phone.tracker.DataBinderMapperImpl());
  }
}
