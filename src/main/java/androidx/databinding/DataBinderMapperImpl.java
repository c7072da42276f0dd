package androidx.databinding;

/** DataBindingUtil loads this class by name; the data-binding compiler normally generates it. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Without this app mapper, DataBindingUtil cannot map the app's layouts to their bindings.
    addMapper(new com.sollevel.unitdiet.DataBinderMapperImpl());
  }
}
