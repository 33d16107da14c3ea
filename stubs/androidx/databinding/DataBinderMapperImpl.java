// Stand-in for the class the data-binding compiler generates for the app (no artifact serves it): DataBindingUtil's
// mapper, merging the app module's mapper (which brings in the mappers of the modules it depends on).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ixranix.bimatri.DataBinderMapperImpl());
  }
}
