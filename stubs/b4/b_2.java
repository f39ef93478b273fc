// Shim: b4.b_2 is Guava's com.google.common.util.concurrent.ListenableFuture.
package b4;

import com.google.common.util.concurrent.ListenableFuture;

public interface b_2<V> extends ListenableFuture<V> {
}
