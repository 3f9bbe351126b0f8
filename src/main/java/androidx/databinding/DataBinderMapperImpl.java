/*
 * Forwards every data-binding look-up to the app's generated mapper, which the constructor
 * registers once.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name. A normal build generates it; it hands every
 * look-up on to the app's own mapper (which in turn adds the base adapters mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.calvetec.saver.DataBinderMapperImpl());
  }
}
