package com.zalrotix.pro.pages

import androidx.lifecycle.Observer

/**
 * Helper class to wrap a lambda function as an Observer
 */
internal class FunctionObserver<T>(
    private val function: (T) -> Unit
) : Observer<T> {
    override fun onChanged(value: T) {
        function(value)
    }
    
    /**
     * Two wrappers are equal only when they hold the same function, so removing an observer by a
     * fresh wrapper of that lambda works.
     */
    override fun equals(other: Any?): Boolean {
        return other is FunctionObserver<*> && function == other.function
    }
    
    override fun hashCode(): Int {
        return function.hashCode()
    }
}
