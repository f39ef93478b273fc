// Shim: Q1.a_2 is Glide's com.bumptech.glide.util.ByteBufferUtil; c(buffer) is rewind(buffer).
package Q1;

import com.bumptech.glide.util.ByteBufferUtil;

import java.nio.ByteBuffer;

public final class a_2 {
    public static ByteBuffer c(ByteBuffer buffer) {
        return ByteBufferUtil.rewind(buffer);
    }
}
