/*
 * Switches thread-local state for a coroutine context's ThreadContextElements and later switches
 * it back. updateThreadContext returns a token that restoreThreadContext must receive with the
 * same context. The token is the NO_THREAD_ELEMENTS marker when no element is present. With one
 * element it is that element's old value. With several it is a ThreadState holding every element
 * and its old value.
 */
package threadcontext

import ads.wiring.Symbol
import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element

object ThreadContext {
    @JvmField
    val NO_THREAD_ELEMENTS = Symbol("NO_THREAD_ELEMENTS",1)

    /**
     * Folding from 0 gives 0 for no elements, the element itself for one, and the count for more.
     * For example: 0, then element A, then 2 (A is not an Int, so n = 1), then 3.
     */
    private object ThreadCountFold : Function2<Any?, Element, Any?> {
        override fun invoke(countOrElement: Any?, element: Element): Any? {
            return if (element is ThreadContextElement<*>) {
                val n = countOrElement as? Int ?: 1
                if (n == 0) element else n + 1
            } else countOrElement
        }
    }

    /**
     * Picks the first ThreadContextElement in fold order, so restore can find a lone element
     * again.
     */
    private object ThreadElementFold :
        Function2<ThreadContextElement<Any?>?, Element, ThreadContextElement<Any?>?> {
        override fun invoke(
            state: ThreadContextElement<Any?>?,
            element: Element
        ): ThreadContextElement<Any?>? = state ?: (element as? ThreadContextElement<Any?>)
    }

    private object ThreadStateFold : Function2<ThreadState, Element, ThreadState> {
        override fun invoke(state: ThreadState, element: Element): ThreadState {
            if (element is ThreadContextElement<*>) {
                @Suppress("UNCHECKED_CAST") // must be true
                val ctx = element as ThreadContextElement<Any?>
                // Each element is applied in fold order, and the value it replaced is stored at
                // the element's own index so restore can pair them.
                val oldValue = ctx.updateThreadContext(state.context)
                state.values[state.index] = oldValue
                state.elements[state.index++] = ctx
            }
            return state
        }
    }

    fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
        // A non-null oldState is taken as an already computed count or element, which skips the
        // counting fold.
        val state = oldState ?: context.fold(0, ThreadCountFold)!!
        return when {
            // `state` is Int - there are no ThreadContextElement instances in the context
            state === 0 -> NO_THREAD_ELEMENTS
            // `state` is Int - the specific number of ThreadContextElement instances in the context
            state is Int -> context.fold(ThreadState(context, state), ThreadStateFold)
            // `state` is the single ThreadContextElement of the context
            else -> (state as ThreadContextElement<Any?>).updateThreadContext(context)
        }
    }

    fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
        when {
            oldState === NO_THREAD_ELEMENTS -> return // very fast path when there are no ThreadContextElements in the context
            oldState is ThreadState -> {
                // restore in reverse order of the update
                for (i in oldState.elements.indices.reversed()) {
                    oldState.elements[i]!!.restoreThreadContext(context, oldState.values[i])
                }
                return
            }
        }

        // Any other token is the old value from a single element, so that element is looked up
        // again and restores it.
        @Suppress("UNCHECKED_CAST")
        val element = context.fold(null, ThreadElementFold) as ThreadContextElement<Any?>
        element.restoreThreadContext(context, oldState)
    }


}
