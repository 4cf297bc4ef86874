/*
 * Single-method contract for reacting to a back press, returning nothing.
 */
package com.zalrotix.pro.utils.navigationViewPager

interface HandleBack {
    fun backPressed()
}
