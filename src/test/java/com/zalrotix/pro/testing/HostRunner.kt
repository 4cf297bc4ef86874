package com.zalrotix.pro.testing

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method

/**
 * The host's part: Robolectric, with the manifest's content providers (FileProvider, PicassoProvider)
 * created as Android creates them when it starts the app's process, before MyApplication.onCreate.
 * Robolectric's environment can do that but leaves it off.
 */
class HostRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        // Must be set before super.beforeTest sets up the application; the setter is looked up by
        // name, so a Robolectric without it throws NoSuchMethodException.
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
