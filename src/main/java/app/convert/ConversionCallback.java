/*
 * Notified when a conversion starts, and when it ends with output paths.
 */
package app.convert;

import java.util.ArrayList;

public interface ConversionCallback {
    void onCompleted(ArrayList<String> outputFiles);

    void onStarted();
}
