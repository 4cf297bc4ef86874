// A plain stand-in of Chaquopy's Python runtime (com.chaquo.python): the interpreter can't start here, so no module can be loaded.
package com.chaquo.python

class Python private constructor() {

    abstract class Platform

    /** Always throws: there is no interpreter to import [name] into. */
    fun getModule(name: String): PyObject =
        throw PyException("ModuleNotFoundError: No module named '$name' (no Python interpreter in this build)")

    companion object {
        private var instance: Python? = null

        @JvmStatic
        @Synchronized
        fun isStarted() = instance != null

        @JvmStatic
        @Synchronized
        fun start(platform: Platform) {
            check(instance == null) { "Python already started" }
            instance = Python()
        }

        @JvmStatic
        @Synchronized
        fun getInstance(): Python = checkNotNull(instance) { "Python is not started" }
    }
}

abstract class PyObject {
    abstract operator fun get(key: String): PyObject?

    abstract fun call(vararg args: Any?): PyObject?
}

class PyException(message: String) : RuntimeException(message)
