// Stands in for androidx.activity.result.contract.ActivityResultContract (final nested
// SynchronousResult there): a_3 holds a synchronous result, a is its value.
package g;

public final class a_2 {
    public static final class a_3 {
        public final Object a;

        public a_3(Object a) {
            this.a = a;
        }
    }
}
