/*
 * Registers the app's generated mapper in the merged mapper at construction, so lookups also reach
 * every mapper it brings in.
 */
package androidx.databinding;

/**
 * What the data-binding compiler generates beside an app: the mapper DataBindingUtil starts with,
 * joining the app's own mapper (which brings in the library adapters' mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new rs.fensaria.app.tatatu.DataBinderMapperImpl());
  }
}
