// Shim: androidx.lifecycle.y_2 is Observer; d(value) is onChanged.
package androidx.lifecycle;

public interface y_2<T> extends Observer<T> {
    void d(T value);

    @Override
    default void onChanged(T value) {
        d(value);
    }
}
