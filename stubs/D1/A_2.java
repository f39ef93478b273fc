// Shim: D1.A_2 is Glide's com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream.
package D1;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.InputStream;

public class A_2 extends RecyclableBufferedInputStream {
    public A_2(InputStream in, ArrayPool pool) {
        super(in, pool);
    }
}
