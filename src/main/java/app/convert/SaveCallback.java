/*
 * Reports when a save begins, and when it ends with a success flag and path.
 */
package app.convert;

public interface SaveCallback {
    public void onFinished(boolean success, String path);

    public void onStarted();
}
