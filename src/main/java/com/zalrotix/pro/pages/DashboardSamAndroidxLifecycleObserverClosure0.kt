/*
 * Wraps a Kotlin function as a LiveData Observer and passes each onChanged value straight to it.
 */
package com.zalrotix.pro.pages

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class DashboardSamAndroidxLifecycleObserverClosure0<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        // Equality and hashCode both come from the wrapped function, so two adapters around the
        // same function match.
        return other is Observer<*> && other is FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode()
    }

    override fun onChanged(t: T) = function(t)
}
