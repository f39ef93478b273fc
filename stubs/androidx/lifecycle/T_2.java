// Shim: androidx.lifecycle.T_2 is ViewModelProvider; T_2.b_2 is its Factory with
// a(cls) = create(cls) and b(cls, extras) = create(cls, extras).
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class T_2 {
    public interface b_2 extends ViewModelProvider.Factory {
        <T extends Q_2> T a(Class<T> modelClass);

        Q_2 b(Class cls, q0.c_2 extras);

        @Override
        default <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) a((Class) modelClass);
        }

        @Override
        default <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
            return (T) b(modelClass, new q0.c_2(extras));
        }
    }
}
