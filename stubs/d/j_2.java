// Shim: d.j_2 is androidx.activity.ComponentActivity; D is its result registry (stand-in d.j_2$a).
package d;

import androidx.activity.ComponentActivity;

public class j_2 extends ComponentActivity {
    public final j_2$a D = new j_2$a();
}
