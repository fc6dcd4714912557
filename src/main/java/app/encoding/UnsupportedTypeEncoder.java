/*
 * Fallback object encoder that rejects any value it is given by throwing EncodingException with
 * the value's canonical class name; one stateless shared instance is enough.
 */
package app.encoding;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;

public final class UnsupportedTypeEncoder implements ObjectEncoder {
    public static final UnsupportedTypeEncoder instance = new UnsupportedTypeEncoder();

    @Override
    public final void encode(Object obj, Object obj2) throws EncodingException {
        StringBuilder message = new StringBuilder("Couldn't find encoder for type ");
        // A null obj throws NullPointerException here, and classes with no canonical name append
        // "null".
        message.append(obj.getClass().getCanonicalName());
        throw new EncodingException(message.toString());
    }
}
