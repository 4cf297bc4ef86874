package com.zalrotix.pro.pages

import androidx.lifecycle.Observer

/**
 * Wraps a lambda as a LiveData observer.
 */
internal class AssetsStoreObserver(private val function: (Any?) -> Unit): Observer<Any?> {

	override fun onChanged(value: Any?) {
		function.invoke(value)
	}

	// Two observers are equal when they wrap the same function
	override fun equals(other: Any?): Boolean {
		return other is AssetsStoreObserver && function == other.function
	}

	override fun hashCode(): Int = function.hashCode()

}
