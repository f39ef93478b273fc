// Shim: app.activity.j_2 is androidx.activity.ComponentActivity, the same class as d.j_2.
package app.activity;

public class j_2 extends d.j_2 {
}
