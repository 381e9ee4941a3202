package androidx.databinding;

/**
 * What the data-binding compiler generates for the app module: the mapper that DataBindingUtil instantiates
 * by name, merging the app's mapper (which itself adds the library's base adapters).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.welvenex.growup.DataBinderMapperImpl());
  }
}
