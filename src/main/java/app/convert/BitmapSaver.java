package app.convert;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;

public final class BitmapSaver {
    /** The image scale type for images to PDF ("maintain_aspect_ratio" or "stretch_image"). */
    public String scaleType;

    public static final class InstanceHolder {
        public static final BitmapSaver INSTANCE = new BitmapSaver();
    }

    /**
     * Writes the bitmap as a PNG named from the title into the output directory. Returns null for
     * a null or plain white bitmap, or when the file cannot be written.
     */
    public static String saveBitmap(String title, Bitmap bitmap) {
        if (bitmap != null) {
            // Reference of the same size and config, filled white, used for the sameAs comparison
            // below.
            Bitmap testImage = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());

            Canvas canvas = new Canvas(testImage);
            canvas.drawColor(Color.WHITE);

            // Skip pages that are completely blank (plain white)
            if (!bitmap.sameAs(testImage)) {
                File outputdir = FileHelper.INSTANCE.getOutputDirectory();
                outputdir.mkdirs();
                String fName = title + ".png";
                File mFile1 = new File(outputdir, fName);
                // An existing file with the same name is replaced.
                if (mFile1.exists())
                    mFile1.delete();


                FileOutputStream fileOutputStream = null;
                try {
                    fileOutputStream = new FileOutputStream(mFile1);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    Log.v("saving", fName);
                    fileOutputStream.flush();
                    fileOutputStream.close();

                } catch (Exception e) {
                    e.printStackTrace();
                    // A file that could not be written gives no path.
                    return null;
                }
                return outputdir + "/" + fName;
            }
        }
        return null;
    }
}
