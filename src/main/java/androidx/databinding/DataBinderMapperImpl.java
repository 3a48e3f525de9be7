/*
 * Registers the app module's mapper once, in the constructor, so every layout binding lookup goes
 * through this merged list.
 */
package androidx.databinding;

/**
 * App-level mapper that DataBindingUtil loads. It merges the app module's mapper, which in turn
 * names the base adapters mapper among its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.pb.pulsegps.DataBinderMapperImpl());
  }
}
