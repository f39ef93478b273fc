// Shim: c6.b_2 is dagger.hilt.internal.GeneratedComponentManager (as components.GeneratedComponentManager);
// c() is generatedComponent().
package c6;

public interface b_2 extends components.GeneratedComponentManager {
    Object c();

    @Override
    default Object generatedComponent() {
        return c();
    }
}
