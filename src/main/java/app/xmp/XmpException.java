/*
 * Checked XMP exception that carries an integer error code with its message and optional cause.
 */
package app.xmp;

public final class XmpException extends Exception {
    public int errorCode;

    public XmpException(String str, int i) {
        super(str);
        this.errorCode = i;
    }

    public XmpException(String str, int i, Throwable th) {
        super(str, th);
        this.errorCode = i;
    }
}
