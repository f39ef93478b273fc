// Shim: k4.e_2 is com.google.firebase.components.ComponentFactory; b(container) is create(container).
package k4;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public interface e_2 extends ComponentFactory<Object> {
    Object b(w_2 container);

    @Override
    default Object create(ComponentContainer container) {
        return b((w_2) container);
    }
}
