package session

/**
 * The version-B screens' process-wide flags.
 */
object AppFlags {
    /** Set when a screen asks for the file lists to be (re)loaded. */
    @JvmField var loadRequested = false

    /** Set when a finished flow should close its screens (logged by the tool screens). */
    @JvmField var shouldClose = false
}
