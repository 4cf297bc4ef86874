// A plain stand-in of Chaquopy's Python runtime (com.chaquo.python): the modules run in the machine's python3, found on the
// path the system property "chaquopy.python.path" names (directories joined by ':'); a call's result comes back as its str().
package com.chaquo.python

import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

class Python private constructor() {

    abstract class Platform

    /** Imports [name]; a Python error (no such module, say) becomes a [PyException]. */
    fun getModule(name: String): PyObject {
        runPython(name, emptyList(), null)
        return Attribute(name, emptyList())
    }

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

/** A module ([names] empty) or an attribute in it, looked up anew in python3 at each use; null where missing or None. */
private class Attribute(val module: String, val names: List<String>) : PyObject() {
    /**
     * Every lookup and call starts a fresh python3, so module state set by one call is gone at the
     * next; Chaquopy keeps one interpreter.
     */
    override fun get(key: String): PyObject? = runPython(module, names + key, null)?.let { Attribute(module, names + key) }

    override fun call(vararg args: Any?): PyObject? = runPython(module, names, args.toList())?.let { Result(it) }
}

/** A call's result, held as its str(). */
private class Result(val text: String) : PyObject() {
    override fun get(key: String): PyObject? = throw PyException("AttributeError: a result is held only as its str()")

    override fun call(vararg args: Any?): PyObject? = throw PyException("TypeError: a result is held only as its str()")

    override fun toString() = text
}

private const val BOOTSTRAP = """
import importlib, json, sys
r = json.load(sys.stdin.buffer)
o = importlib.import_module(r["module"])
for n in r["names"]:
    o = getattr(o, n, None)
if r["args"] is not None:
    o = o(*r["args"])
print(json.dumps(None if o is None else str(o)))
"""

/** Imports [module] in python3, looks up [names] in it and, [args] given, calls that with them: its str(), null for None. */
private fun runPython(module: String, names: List<String>, args: List<Any?>?): String? {
    val process = ProcessBuilder("python3", "-B", "-c", BOOTSTRAP).apply {
        System.getProperty("chaquopy.python.path")?.let { environment()["PYTHONPATH"] = it }
    }.start()
    val request = JSONObject().put("module", module).put("names", JSONArray(names)).put("args", args?.let { JSONArray(it) } ?: JSONObject.NULL)
    process.outputStream.use { it.write(request.toString().toByteArray()) }
    val out = process.inputStream.bufferedReader().readText()
    val err = process.errorStream.bufferedReader().readText()
    if (process.waitFor() != 0) throw PyException(err.lines().lastOrNull { it.isNotBlank() } ?: "python3 exited with ${process.exitValue()}")
    return JSONTokener(out).nextValue() as? String
}
