/*
 * Mutable settings holder with public fields and no logic; the int fields start at zero,
 * isSelected at false, and the strings and imagePaths at null.
 */
package app.convert;

import java.util.ArrayList;

public final class ConversionOptions {
    public String scaleType;
    public String pageNumberStyle;
    public String fileName;
    public String compression;
    public String pageSize;
    public boolean isSelected = false;
    public ArrayList<String> imagePaths;
    public int borderWidth = 0;
    public int marginTop = 0;
    public int marginBottom = 0;
    public int marginRight = 0;
    public int marginLeft = 0;
    public int pageColor;
}
