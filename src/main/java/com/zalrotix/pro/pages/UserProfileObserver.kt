/*
 * Wraps a lambda as a LiveData Observer and compares instances by that lambda: two such observers
 * are equal, and hash alike, when they wrap the same function.
 */
package com.zalrotix.pro.pages

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class UserProfileObserver<T>(private val function: (T?) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) = function(value)

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter &&
        getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode() = getFunctionDelegate().hashCode()
}
