// Shim: androidx.lifecycle.q_2 is LifecycleOwner under a scrambled name.
package androidx.lifecycle;

public interface q_2 extends LifecycleOwner {
}
