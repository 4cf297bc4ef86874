/*
 * Contract with one call to start and one to stop a loader.
 */
package com.zalrotix.pro.utils.loader

interface LoaderInterface {
    fun iphoneLoaderStart()
    fun iphoneLoaderStop()
}
