package androidx.databinding;

/**
 * The data-binding compiler generates this interface per app; it is not in databinding-runtime.
 * It stays empty: the only binding adapter the layouts use (BindingUtils.addGalleryImages) is
 * static, so no component getter is needed.
 */
public interface DataBindingComponent {
}
