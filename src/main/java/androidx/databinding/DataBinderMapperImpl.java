package androidx.databinding;

/**
 * Loaded by DataBindingUtil (its static sMapper); generated in a real build. Adds the app module's
 * mapper, which lists the other module mappers in its collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.belvito.phonelive.DataBinderMapperImpl());
  }
}
