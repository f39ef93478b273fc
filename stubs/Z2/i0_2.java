// Stand-in for the consent SDK's internal error holder; a() makes the public FormError.
package Z2;

import com.google.android.ump.FormError;

public final class i0_2 {
    private final String message;
    private final int code;

    public i0_2(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public FormError a() {
        return new FormError(code, message);
    }
}
