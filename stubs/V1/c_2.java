// Stands in for com.google.android.datatransport.Encoding (transport-api): a payload encoding.
package V1;

/**
 * Holds no name here, unlike the transport-api Encoding, which is made by Encoding.of(name).
 */
public final class c_2 {
}
