/*
 * Logs OkHttp traffic as two messages per call: the request before it is sent, and the response
 * with its elapsed time after it returns. The print level and color level are volatile fields that
 * setters may change from any thread, and each intercept reads them at its start. The request body
 * is copied by writing it into a separate Buffer. The response body is copied with peekBody, and
 * both copies go through readBody, which picks text or a byte count and unzips gzip.
 */
package com.library.lucklibrary.net.interceptor

import java.nio.charset.Charset
import java.util.concurrent.TimeUnit
import java.util.logging.Logger
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okio.Buffer
import okio.GzipSource
import okio.Okio

/**
 * 网络请求日志
 * With print level BODY every request and response is logged with its headers and body, through
 * java.util.logging under the given tag at the color level; color level OFF prints nothing.
 */
class HttpLoggingInterceptor(tag: String) : Interceptor {

    enum class Level {
        NONE, BODY
    }

    /**
     * The logger takes its name from the tag given to the constructor.
     */
    private val logger: Logger = Logger.getLogger(tag)

    /**
     * Volatile so a change made on another thread is seen by the next intercept call.
     */
    @Volatile
    private var printLevel = Level.NONE

    @Volatile
    private var colorLevel: java.util.logging.Level = java.util.logging.Level.INFO

    fun setPrintLevel(level: Level) {
        printLevel = level
    }

    fun setColorLevel(level: java.util.logging.Level) {
        colorLevel = level
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // If either switch is off, nothing is buffered or timed and the request passes through
        // untouched.
        if (printLevel == Level.NONE || colorLevel == java.util.logging.Level.OFF) {
            return chain.proceed(request)
        }

        val requestLog = StringBuilder("--> ${request.method()} ${request.url()}\n")
        appendHeaders(requestLog, request.headers())
        request.body()?.let { body ->
            body.contentType()?.let { requestLog.append("Content-Type: $it\n") }
            val buffer = Buffer()
            // Serializes the body into a private buffer only for the log. The request still sends
            // its own body.
            body.writeTo(buffer)
            requestLog.append(readBody(buffer, request.header("Content-Encoding"), body.contentType())).append('\n')
        }
        requestLog.append("--> END ${request.method()}")
        log(requestLog.toString())

        // The timer starts after the request log is written, so the time covers only
        // chain.proceed.
        val startNs = System.nanoTime()
        val response: Response
        try {
            response = chain.proceed(request)
        } catch (e: Exception) {
            // A failure is logged and then rethrown, so the caller still receives it.
            log("<-- HTTP FAILED: $e")
            throw e
        }
        // For example, 1,500,000,000 ns becomes 1500 ms.
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs)

        val responseLog = StringBuilder("<-- ${response.code()} ${response.message()} ${response.request().url()} (${tookMs}ms)\n")
        appendHeaders(responseLog, response.headers())
        response.body()?.let { body ->
            // peekBody leaves the body unread for the caller.
            val buffer = Buffer()
            // With a limit of Long.MAX_VALUE, the whole body is copied into memory.
            buffer.write(response.peekBody(Long.MAX_VALUE).bytes())
            responseLog.append(readBody(buffer, response.header("Content-Encoding"), body.contentType())).append('\n')
        }
        responseLog.append("<-- END HTTP")
        log(responseLog.toString())
        return response
    }

    private fun appendHeaders(builder: StringBuilder, headers: Headers) {
        // Each header pair goes on its own line, so a repeated name appears once per value.
        for (i in 0 until headers.size()) {
            builder.append(headers.name(i)).append(": ").append(headers.value(i)).append('\n')
        }
    }

    /**
     * Text bodies are printed whole (unzipped first when gzip-encoded); other bodies only by size.
     */
    private fun readBody(buffer: Buffer, encoding: String?, contentType: MediaType?): String {
        if (!isText(contentType)) {
            return "(binary body, ${buffer.size()} bytes)"
        }
        // Uses the content type's charset parameter, and UTF-8 when the parameter or the content
        // type is missing.
        val charset = contentType?.charset(UTF8) ?: UTF8
        return if ("gzip".equals(encoding, ignoreCase = true)) {
            // use closes the gzip stream after the text is read.
            Okio.buffer(GzipSource(buffer)).use { it.readString(charset) }
        } else {
            buffer.readString(charset)
        }
    }

    private fun isText(contentType: MediaType?): Boolean {
        // A body with no content type is treated as text and printed.
        if (contentType == null) {
            return true
        }
        // The subtype is lowercased, so "JSON" matches too, and a subtype such as "vnd.api+json"
        // counts as text.
        val subtype = contentType.subtype().lowercase()
        return contentType.type() == "text" || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("html") || subtype.contains("x-www-form-urlencoded") || subtype.contains("plain")
    }

    private fun log(message: String) {
        // Every message uses the current color level. java.util.logging drops it if that level is
        // below the logger's threshold.
        logger.log(colorLevel, message)
    }

    private companion object {
        val UTF8: Charset = Charset.forName("UTF-8")
    }
}
