package app.convert;

import java.util.ArrayList;

/**
 * Mutable options holder. Every int starts at zero and isSelected starts at false.
 */
public final class ConversionOptions {
    public String label;
    public String message;
    public String sourcePath;
    public String outputPath;
    public String mimeType;
    public boolean isSelected = false;
    public ArrayList<String> imagePaths;
    public int status = 0;
    public int startPage = 0;
    public int endPage = 0;
    public int quality = 0;
    public int rotation = 0;
    public int pageCount;
}
