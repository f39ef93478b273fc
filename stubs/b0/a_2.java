// Shim: b0.a_2 is androidx.databinding.BaseObservable under a scrambled name.
package b0;

import androidx.databinding.BaseObservable;

public class a_2 extends BaseObservable {
}
