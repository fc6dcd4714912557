/*
 * Marker for XMP objects that adds nothing beyond Cloneable.
 */
package app.xmp;

public interface XmpCloneable extends Cloneable {
}
