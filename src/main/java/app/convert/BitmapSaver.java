package app.convert;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;

import util.FileNames;

public final class BitmapSaver {
    public String title;

    public static final class InstanceHolder {
        public static final BitmapSaver INSTANCE = new BitmapSaver();
    }

    /**
     * Writes the bitmap as a PNG named from the title into the output directory. Returns null for
     * a null or plain white bitmap.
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
                String fName = FileNames.withExtension(title, ".png");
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
                }
                // The path is returned even if writing threw, because the exception is only
                // logged.
                return outputdir + "/" + fName;
            }
        }
        return null;
    }
}
