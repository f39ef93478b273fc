// Stands in for ComponentActivity's own ActivityResultRegistry (activity library): the registry the
// activity's field D holds.
package d;

public final class j_2$a extends f.g_2 {
}
