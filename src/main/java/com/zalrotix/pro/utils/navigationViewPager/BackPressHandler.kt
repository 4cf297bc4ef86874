/*
 * Contract for handling a back press, returning a Boolean result.
 */
package com.zalrotix.pro.utils.navigationViewPager

interface BackPressHandler {
    fun handleBackPress(): Boolean
}
