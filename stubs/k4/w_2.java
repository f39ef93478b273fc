// Shim: k4.w_2 is com.google.firebase.components.ComponentContainer.
package k4;

import com.google.firebase.components.ComponentContainer;

public interface w_2 extends ComponentContainer {
}
