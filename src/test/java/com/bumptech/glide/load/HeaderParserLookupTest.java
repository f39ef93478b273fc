/*
 * Checks the static a_2 helpers that hand a stream or buffer to a list of ImageHeaderParser
 * instances and expect the first known answer. The fake parsers consume input before answering. An
 * unmarkable stream, a ByteBuffer whose position is checked, and a parser that throws on a
 * markable stream show whether the input is returned to its start. Empty lists and a null stream
 * give UNKNOWN and -1.
 */
package com.bumptech.glide.load;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HeaderParserLookupTest {
    private final ArrayPool pool = new LruArrayPool();
    private final byte[] header = {1, 2, 3, 4};

    /** Reads two bytes, then answers with its fixed result or throws. */
    private static ImageHeaderParser parser(ImageType type, int orientation, boolean fails) {
        return new ImageHeaderParser() {
            private <T> T read(InputStream is, T result) throws IOException {
                is.read();
                is.read();
                // The throw comes after both reads, so the stream has advanced two bytes when the
                // exception leaves.
                if (fails) throw new IOException("bad header");
                return result;
            }

            public ImageType getType(InputStream is) throws IOException {
                return read(is, type);
            }

            public ImageType getType(ByteBuffer buffer) throws IOException {
                // Moves the buffer one byte, so a missing rewind shows in the position check.
                buffer.get();
                if (fails) throw new IOException("bad header");
                return type;
            }

            public int getOrientation(InputStream is, ArrayPool pool) throws IOException {
                return read(is, orientation);
            }

            public int getOrientation(ByteBuffer buffer, ArrayPool pool) {
                return orientation;
            }
        };
    }

    private InputStream unmarkable() {
        return new FilterInputStream(new ByteArrayInputStream(header)) {
            // Reporting no mark support means any rewind between parsers cannot rely on this
            // stream's own mark.
            public boolean markSupported() {
                return false;
            }
        };
    }

    @Test
    public void eachParserStartsFromTheMarkUntilOneKnows() throws IOException {
        List<ImageHeaderParser> parsers = List.of(parser(ImageType.UNKNOWN, -1, false), parser(ImageType.PNG, 6, false));
        // The first parser answers UNKNOWN and -1, the second PNG and 6; the expected results are
        // the second's, so UNKNOWN and -1 count as no answer.
        assertEquals(6, a_2.a(pool, unmarkable(), parsers));
        assertEquals(ImageType.PNG, a_2.c(pool, unmarkable(), parsers));
        // A null stream must give -1 without an exception, and an empty parser list must give
        // UNKNOWN.
        assertEquals(-1, a_2.a(pool, null, parsers));
        assertEquals(ImageType.UNKNOWN, a_2.c(pool, unmarkable(), List.of()));
    }

    @Test
    public void theBufferIsRewoundForEachParser() throws IOException {
        ByteBuffer buffer = ByteBuffer.wrap(header);
        assertEquals(ImageType.JPEG, a_2.b(List.of(parser(ImageType.UNKNOWN, -1, false), parser(ImageType.JPEG, 0, false)), buffer));
        // Each parser advanced the buffer by one byte; position 0 afterwards means it was rewound.
        assertEquals(0, buffer.position());
    }

    @Test
    public void aParserThatThrowsLeavesTheStreamReset() throws IOException {
        InputStream stream = new ByteArrayInputStream(header);
        try {
            // ByteArrayInputStream supports mark; the parser reads bytes 1 and 2, then throws.
            a_2.a(pool, stream, List.of(parser(ImageType.PNG, 3, true)));
            fail();
        } catch (IOException e) {
            assertEquals("bad header", e.getMessage());
        }
        // Reading 1, the first header byte, shows the stream was reset to its start despite the
        // exception.
        assertEquals(1, stream.read());
    }
}
