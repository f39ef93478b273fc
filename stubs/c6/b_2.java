// Shim: c6.b_2 is dagger.hilt.internal.GeneratedComponentManager; c() is generatedComponent().
package c6;

public interface b_2 extends dagger.hilt.internal.GeneratedComponentManager<Object> {
    Object c();

    @Override
    default Object generatedComponent() {
        return c();
    }
}
