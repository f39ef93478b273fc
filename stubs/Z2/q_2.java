// Stand-in for the consent SDK's internal form source, present once an update found consent
// required.
package Z2;

public final class q_2 {
}
