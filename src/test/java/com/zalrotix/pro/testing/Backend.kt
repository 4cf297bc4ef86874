package com.zalrotix.pro.testing

import org.junit.rules.ExternalResource
import java.io.File

/**
 * The backend replacement (stubs/backend/server.py) on 127.0.0.1, fresh for each test; the app
 * reaches it through the `backend.url` setting.
 */
class Backend : ExternalResource() {

    private var process: Process? = null
    lateinit var url: String

    public override fun before() {
        val script = File("stubs/backend/server.py").absoluteFile
        val p = ProcessBuilder("python3", script.path, "--port", "0")
            .redirectError(ProcessBuilder.Redirect.INHERIT)
            .start()
        process = p
        val line = p.inputStream.bufferedReader().readLine() ?: error("backend did not start")
        url = "http://" + line.substringAfter("listening on ").trim() + "/"
        System.setProperty("backend.url", url)
    }

    public override fun after() {
        System.clearProperty("backend.url")
        process?.destroy()
        process?.waitFor()
    }
}
