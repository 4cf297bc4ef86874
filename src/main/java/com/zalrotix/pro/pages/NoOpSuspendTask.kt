/*
 * Suspend task whose run returns immediately and does nothing.
 */
package com.zalrotix.pro.pages

internal class NoOpSuspendTask {
    suspend fun run() { }
}
