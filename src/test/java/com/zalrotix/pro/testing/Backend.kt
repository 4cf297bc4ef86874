/*
 * Runs a python3 backend script as a child process for each test and lets tests reach it over
 * HTTP. JUnit calls before() ahead of each test: it starts the script, reads the address from the
 * script's first line of output, and publishes that address in a system property; after() clears
 * the property and stops the process. call() is the single path that signUp, uploadApp and credits
 * each go through, so url must have been set by before() before any of them runs.
 */
package com.zalrotix.pro.testing

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.rules.ExternalResource
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The backend replacement (stubs/backend/server.py) on 127.0.0.1, fresh for each test; the app
 * reaches it through the `backend.url` setting.
 */
class Backend : ExternalResource() {

    /**
     * Null until before() starts the script; after() reaches it only through safe calls, so it
     * does nothing when no process was started.
     */
    private var process: Process? = null
    private val http = OkHttpClient()
    lateinit var url: String

    public override fun before() {
        val script = File("stubs/backend/server.py").absoluteFile
        // The address actually in use is read back from the script's output below; stderr is
        // inherited so the script's errors appear in the test log.
        val p = ProcessBuilder("python3", script.path, "--port", "0")
            .redirectError(ProcessBuilder.Redirect.INHERIT)
            .start()
        process = p
        // Blocks until the script prints its first line; if stdout closes before any line, setup
        // fails with this error.
        val line = p.inputStream.bufferedReader().readLine() ?: error("backend did not start")
        url = "http://" + line.substringAfter("listening on ").trim() + "/"
        // The property is process-wide, so it has to be set before the app reads it, that is,
        // before a test launches the activity.
        System.setProperty("backend.url", url)
    }

    /** A request as another device would make it; answers the status code and body. */
    fun call(path: String, json: JSONObject? = null, form: MultipartBody? = null): Pair<Int, String> {
        val builder = Request.Builder().url(url + path)
        // With neither json nor form the request stays a GET; if both are given, form's post is
        // set later and replaces the JSON body.
        json?.let { builder.post(it.toString().toRequestBody("application/json".toMediaType())) }
        form?.let { builder.post(it) }
        // Any status code comes back as a value rather than an exception, so only I/O failures
        // throw; use closes the response after the body is read.
        return http.newCall(builder.build()).execute().use { it.code to it.body!!.string() }
    }

    /** A password account made by someone else's app. */
    fun signUp(userName: String, password: String = "secret12") =
        call("zooblie/playstore/api/index.php?status=user_login", JSONObject()
            .put("googleId", userName).put("name", userName).put("email", "$userName@example.com")
            .put("password", password))

    /** An app uploaded by [owner] (a free, live app unless said otherwise); answers its appId. */
    fun uploadApp(owner: String, appName: String, credits: Int = 2, totalUsers: Int = 3, approved: Boolean = true,
                  instructions: String = "Open $appName and try every screen"): String {
        val form = MultipartBody.Builder().setType(MultipartBody.FORM)
        // The appUrl package keeps only the letters of the lowercased name, so "My App 2" gives
        // com.example.myapp.
        mapOf("userId" to owner, "appName" to appName, "developerName" to owner, "credits" to "$credits",
            "totalUsers" to "$totalUsers", "appUrl" to "https://play.google.com/store/apps/details?id=com.example.${appName.lowercase().filter { it.isLetter() }}",
            "instructions" to instructions, "appIconUrl" to "", "bannerImageUrl" to "",
            "premium" to "false", "isApproved" to "$approved", "private" to "false")
            .forEach { (k, v) -> form.addFormDataPart(k, v) }
        val (code, body) = call("zooblie/playstore/api/index.php?status=upload_app", form = form.build())
        // A non-200 answer fails with the server's body as the message.
        check(code == 200) { body }
        // Expects a JSON answer shaped {"app_info": {"app_id": ...}}.
        return JSONObject(body).getJSONObject("app_info").getString("app_id")
    }

    /** The user's balance as the server holds it. */
    fun credits(userId: String) =
        JSONObject(call("zooblie/playstore/api/index.php?status=me&userId=$userId").second).getInt("credits")

    public override fun after() {
        System.clearProperty("backend.url")
        process?.destroy()
        // If the script is still alive 10 seconds after destroy, it is killed forcibly and waited
        // for without limit; when no process exists the comparison is false and nothing happens.
        if (process?.waitFor(10, TimeUnit.SECONDS) == false) process?.destroyForcibly()?.waitFor()
    }
}
