// Stands in for com.google.android.datatransport.Encoding (transport-api): a named payload encoding.
package V1;

public final class c_2 {
    public final String a;

    public c_2(String a) {
        this.a = a;
    }
}
