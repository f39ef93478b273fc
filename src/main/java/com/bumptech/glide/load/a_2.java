/*
 * Asks a list of ImageHeaderParser objects, in list order, for an image's orientation or type and
 * returns the first answer that is not -1 or UNKNOWN. The two stream methods mark the stream once
 * and reset it after every parser, so each parser reads from the same starting byte; the
 * ByteBuffer method rewinds the buffer instead. A null input or an empty list gives -1 or UNKNOWN
 * without reading anything.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public final class a_2 {

    public static int a(ArrayPool arrayPool, InputStream inputStream,
                        List list) throws IOException {
        int orientation;
        if (inputStream == null) {
            return -1;
        }
        // Mark and reset are called below, so a stream without mark support is first wrapped in a
        // RecyclableBufferedInputStream.
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        // Marks with a read limit of 5242880 bytes; if a parser reads further than that, the reset
        // below may throw IOException.
        inputStream.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = (ImageHeaderParser) list.get(i);

            try {
                orientation = imageHeaderParser.getOrientation(inputStream, arrayPool);
                if (orientation != -1) {
                    return orientation;
                }
            } finally {
                // Runs on every exit from the try, including the return above and a parser
                // exception, so the stream is back at the mark when the method returns or throws;
                // an IOException from reset replaces the parser's result or exception.
                inputStream.reset();
            }
        }
        return -1;
    }

    public static ImageHeaderParser.ImageType b(List<ImageHeaderParser> list,
                                                ByteBuffer byteBuffer) throws IOException {
        ImageHeaderParser.ImageType type;
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            try {
                type = imageHeaderParser.getType(byteBuffer);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                // Runs in finally, so the buffer is rewound after every parser, whether it found a
                // type, returned UNKNOWN or threw.
                ByteBufferUtil.rewind(byteBuffer);
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static ImageHeaderParser.ImageType c(ArrayPool arrayPool, InputStream inputStream,
                                                List list) throws IOException {
        ImageHeaderParser.ImageType type;
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        inputStream.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = (ImageHeaderParser) list.get(i);
            try {
                type = imageHeaderParser.getType(inputStream);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                inputStream.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

}
