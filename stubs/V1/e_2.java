// Stands in for com.google.android.datatransport.Priority (transport-api).
package V1;

/**
 * No constants here; the transport-api Priority has DEFAULT, VERY_LOW and HIGHEST.
 */
public enum e_2 {
}
