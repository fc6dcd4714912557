/*
 * Reads an image's orientation through a file descriptor by opening a buffered stream over it and
 * asking one parser. c_2.b calls it for each parser until one gives a value other than -1. The
 * rewinds before and after each read keep every read starting at the top of the file.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import h3.ArrayPool;

import java.io.FileInputStream;
import java.io.IOException;

import n3.RecyclableBufferedInputStream;

public final class b_2 implements c_2.a_2 {
    public final ParcelFileDescriptorRewinder a;
    public final ArrayPool b;

    public b_2(ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, ArrayPool arrayPool) {
        this.a = parcelFileDescriptorRewinder;
        this.b = arrayPool;
    }

    public final int a(ImageHeaderParser imageHeaderParser) throws IOException {
        RecyclableBufferedInputStream recyclableBufferedInputStream = null;
        int orientation;
        try {
            recyclableBufferedInputStream = new RecyclableBufferedInputStream(new FileInputStream(this.a.rewindAndGet().getFileDescriptor()), this.b);
            orientation = imageHeaderParser.getOrientation(recyclableBufferedInputStream, this.b);
        } catch (Throwable th) {
            if (recyclableBufferedInputStream != null) {
                recyclableBufferedInputStream.release();
            }
            this.a.rewindAndGet();
            // The throwable is rethrown unchanged after cleanup, so c_2.b stops at the first
            // parser that fails.
            throw th;
        }
        recyclableBufferedInputStream.release();
        this.a.rewindAndGet();
        return orientation;
    }
}
