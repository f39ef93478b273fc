// Stand-in for the consent SDK's ConsentRequestParameters; the app sets no options.
package com.google.android.ump;

public class ConsentRequestParameters extends Q1.l_2 {
    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
