package timing

/**
 * The pause between a finished conversion and the conversion interstitial, so the result toast and
 * dialog show first.
 */
object CoroutineDelay {
    const val DELAY_MILLIS = 1000L

    suspend fun delay() = kotlinx.coroutines.delay(DELAY_MILLIS)
}
