// Shim: androidx.lifecycle.x_2 is MutableLiveData (members as in v_2).
package androidx.lifecycle;

public class x_2<T> extends v_2<T> {
    public x_2() {
    }

    public x_2(T value) {
        super(value);
    }
}
