/*
 * Registers the app module's generated layout mapper with the merged lookup.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.quasalor.wr1.DataBinderMapperImpl());
  }
}
