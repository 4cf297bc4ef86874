/*
 * Wraps a one-argument Kotlin function as a lifecycle Observer, passing each changed value
 * straight to that function.
 */
package com.zalrotix.pro.pages

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class MyAssetsSamAndroidxLifecycleObserverClosure0(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Equal to any Observer that is also a FunctionAdapter holding an equal function, so two
     * wrappers of one lambda match.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
