package androidx.databinding;

/** Loaded by DataBindingUtil (its static sMapper); generated in a real build. Adds each module's mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.belvito.common.DataBinderMapperImpl());
  }
}
