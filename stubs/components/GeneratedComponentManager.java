// Shim: components.GeneratedComponentManager is dagger.hilt.internal.GeneratedComponentManager.
package components;

public interface GeneratedComponentManager extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
