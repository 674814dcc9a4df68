package androidx.databinding;

/** The merged mapper the data binding runtime loads by name; it adds the app's own mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dorvetor.homedecor.DataBinderMapperImpl());
  }
}
