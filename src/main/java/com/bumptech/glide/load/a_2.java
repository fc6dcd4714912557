/*
 * Reads an image's type through a file descriptor by opening a buffered stream over it, with
 * buffers from pool b, and asking one parser; c_2.e calls it once per parser in turn. The
 * descriptor is rewound before each read and again afterwards, so every parser, and whatever reads
 * the file next, starts at the top of the file.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import h3.ArrayPool;

import java.io.FileInputStream;
import java.io.IOException;

import n3.RecyclableBufferedInputStream;

public final class a_2 implements c_2.b_2 {
    public final ParcelFileDescriptorRewinder a;
    public final ArrayPool b;

    public a_2(ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, ArrayPool arrayPool) {
        this.a = parcelFileDescriptorRewinder;
        this.b = arrayPool;
    }

    public final ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException {
        RecyclableBufferedInputStream recyclableBufferedInputStream = null;
        ImageHeaderParser.ImageType imageType;
        try {
            // If opening the stream throws, the local is still null and the catch block skips
            // release.
            recyclableBufferedInputStream = new RecyclableBufferedInputStream(new FileInputStream(this.a.rewindAndGet().getFileDescriptor()), this.b);
            imageType = imageHeaderParser.getType(recyclableBufferedInputStream);
        } catch (Throwable th) {
            if (recyclableBufferedInputStream != null) {
                recyclableBufferedInputStream.release();
            }
            this.a.rewindAndGet();
            throw th;
        }
        recyclableBufferedInputStream.release();
        this.a.rewindAndGet();
        return imageType;
    }
}
