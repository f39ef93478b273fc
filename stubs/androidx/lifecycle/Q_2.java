// Shim: androidx.lifecycle.Q_2 is ViewModel; c() is onCleared().
package androidx.lifecycle;

public abstract class Q_2 extends ViewModel {
    @Override
    protected void onCleared() {
        c();
    }

    public void c() {
    }
}
