/*
 * Writes XMP metadata as RDF to an output stream and accepts only XmpMetaImpl, throwing
 * UnsupportedOperationException for any other type. Null options become a default
 * SerializeOptions, and option flag 8192 sorts the metadata's root before writing. An XmpWriter is
 * filled field by field, checks its options and builds the RDF as one string, then pads, writes,
 * flushes and closes. Any IOException on the way becomes an XmpException with code 0.
 */
package app.xmp;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

import impl.OutputStreamAdapter;
import impl.XmpMetaImpl;
import impl.XmpSerializerCore;
import impl.XmpWriter;
import options.SerializeOptions;

public final class XmpSerializer {
    public static XmpSerializerCore defaultSerializer = new XmpSerializerCore();
    public static XmpVersionInfo versionInfo = null;

    public static void serialize(XmpCloneable xmpCloneable, OutputStream outputStream, SerializeOptions serializeOptions) throws XmpException {
        XmpMetaImpl xmpMetaImpl;
        if (xmpCloneable instanceof XmpMetaImpl) {
            xmpMetaImpl = (XmpMetaImpl) xmpCloneable;
            if (serializeOptions == null) {
                serializeOptions = new SerializeOptions();
            }
            if (serializeOptions.getOption(8192)) {
                // The sort is called on the root of the caller's own metadata object, before any
                // output is produced.
                xmpMetaImpl.root.sort();
            }
            XmpWriter xmpWriter = new XmpWriter();
            try {
                xmpWriter.outputStream = new OutputStreamAdapter(outputStream);
                xmpWriter.writer = new OutputStreamWriter(xmpWriter.outputStream, serializeOptions.getEncoding());
                xmpWriter.meta = xmpMetaImpl;
                xmpWriter.options = serializeOptions;
                xmpWriter.padding = serializeOptions.padding;
                xmpWriter.writer = new OutputStreamWriter(xmpWriter.outputStream, serializeOptions.getEncoding());
                // Options are checked only after every writer field is set, and before the RDF is
                // built.
                xmpWriter.checkOptions();
                String rdf = xmpWriter.serializeAsRdf();
                xmpWriter.writer.flush();
                // The padding step gets the RDF's character length, so it runs after the RDF
                // string exists and before it is written.
                xmpWriter.addPadding(rdf.length());
                xmpWriter.write(rdf);
                xmpWriter.writer.flush();
                // Closing the adapter that wraps the caller's stream ends the write, so the stream
                // cannot be used for more output afterwards.
                xmpWriter.outputStream.close();
                return;
            } catch (IOException e) {
                // The IOException is not attached as a cause; only the fixed message and code 0
                // are kept.
                throw new XmpException("Error writing to the OutputStream", 0);
            }
        } else {
            throw new UnsupportedOperationException("The serializing service works onlywith the XMPMeta implementation of this library");
        }
    }
}
