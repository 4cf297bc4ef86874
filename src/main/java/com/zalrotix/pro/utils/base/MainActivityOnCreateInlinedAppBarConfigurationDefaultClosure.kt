package com.zalrotix.pro.utils.base

// Fallback navigate-up handler: always reports the event as not handled.
object MainActivityOnCreateInlinedAppBarConfigurationDefaultClosure : () -> Boolean {
    override fun invoke(): Boolean = false
}
