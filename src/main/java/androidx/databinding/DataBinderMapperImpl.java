/*
 * Registers the app package's mapper, so layouts bound through DataBindingUtil resolve to the
 * app's binding classes.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the app's mapper and, through it, the library's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.soldavik.minecraft.mods.DataBinderMapperImpl());
    }
}
