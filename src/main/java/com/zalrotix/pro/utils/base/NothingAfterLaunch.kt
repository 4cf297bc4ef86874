/*
 * A suspending block that does nothing, for callers that require one.
 */
package com.zalrotix.pro.utils.base

class NothingAfterLaunch : suspend () -> Unit {
    override suspend fun invoke() {}
}
