package com.elvevan.android.push_lite.logger

import android.os.Build
import android.util.Log
import java.util.regex.Pattern
import kotlin.jvm.JvmStatic

/**
 * Simple Logger implementation with tag wrapping and message formatting
 */
object Logger {

    const val META_LOGS = "com.pushserver.android.logs"

    /**
     * Determines if logs will be printed or not.
     * Default value is `false`, `BuildConfig.DEBUG` can be used. [Log] is skipped if `false`.
     */
    @JvmStatic
    var isLoggable = false

    /**
     * Ignored class names in stack trace.
     */
    private val fqcnIgnore = listOf(Logger::class.java.name)

    /**
     * Prefix put in front of every message. Default value is `EDNA_PUSH_LIB`.
     */
    @JvmStatic
    var TAG_PREFIX = "EDNA_PUSH_LIB"

    /**
     * Maximum allowed LogCat message length. Longer messages will be separated to multiple logs.
     * See [log] method.
     */
    private const val MAX_LOG_LENGTH = 4000

    /**
     * Maximum length of a LogCat tag for devices before API 24.
     * See [createStackElementTag] method.
     */
    private const val MAX_TAG_LENGTH = 23

    /**
     * In Kotlin anonymous classes and lambdas are named like `$0`, `$1`, and etc. This pattern is used
     * to remove this qualifier.
     */
    private val ANONYMOUS_CLASS = Pattern.compile("(\\$\\d+)+$")

    /**
     * Extracts tag from the stack trace. This tag is the simple name of the calling class
     * where [Logger] is called from.
     */
    private fun createStackElementTag(element: StackTraceElement): String {
        // Keeps only the simple class name, e.g. "com.example.Foo$1$2" becomes "Foo$1$2", then
        // "Foo" after the pattern below.
        var tag = element.className.substringAfterLast('.')
        val m = ANONYMOUS_CLASS.matcher(tag)
        if (m.find()) {
            tag = m.replaceAll("")
        }

        // Tag length limit was removed in API 24.
        return if (tag.length <= MAX_TAG_LENGTH || Build.VERSION.SDK_INT >= 24) {
            tag
        } else {
            // Before API 24 tags longer than 23 characters are cut to the first 23.
            tag.substring(0, MAX_TAG_LENGTH)
        }
    }

    /**
     * Formats the given message with [String.format] using the arguments provided.
     */
    private fun formatMessage(message: String, args: Array<out Any?>): String {
        // Uses the default locale; a pattern whose placeholders don't match the arguments throws
        // IllegalFormatException.
        return String.format(message, *args)
    }

    /**
     * Print log with tag and message by separating messages with length bigger than
     * [MAX_LOG_LENGTH] to multiple logs.
     */
    private fun log(priority: Int, tag: String, message: String) {
        // Chunking only applies from 4000 characters up; shorter messages go out in one piece.
        if (message.length < MAX_LOG_LENGTH) {
            if (priority != Log.ASSERT) {
                // Message is built but not printed.
                "$TAG_PREFIX: $message"
            }
            return
        }

        // Split by line, then ensure each line can fit into Log's maximum length.
        var i = 0
        val length = message.length
        while (i < length) {
            var newline = message.indexOf('\n', i)
            newline = if (newline != -1) newline else length
            do {
                // Each chunk leaves room for the prefix and ": ". With the default 13-character
                // prefix, a chunk holds at most 4000 - 13 - 2 = 3985 characters.
                val end = Math.min(newline, i + MAX_LOG_LENGTH - TAG_PREFIX.length - 2)
                val part = message.substring(i, end)
                "$TAG_PREFIX: $part"
                // A line longer than one chunk is split across several chunks before moving to the
                // next line.
                i = end
            } while (i < newline)
            // Steps past the '\n', so line breaks never appear inside a chunk.
            i++
        }
    }

    /**
     * If [Logger.isLoggable] is `true`, this method checks [Throwable] and [String] message parameters
     * if they are valid or not and then uses [log] method to print logs.
     */
    private fun prepareLog(priority: Int, t: Throwable?, message: String?, vararg args: Any?) {
        // Checked first, so formatting and the stack walk cost nothing when logging is off.
        if (!isLoggable) {
            return
        }

        var filteredMessage: String
        // An empty message counts as missing: only the throwable's stack trace is used, and any
        // args are ignored.
        if (message.isNullOrEmpty()) {
            if (t == null) {
                // With neither a message nor a throwable there is nothing to print.
                return  // Swallow message if it's null and there's no throwable.
            }
            filteredMessage = Log.getStackTraceString(t)
        } else {
            filteredMessage = message
            // Without args the message is not formatted, so a literal '%' is kept as is.
            if (args.isNotEmpty()) {
                filteredMessage = formatMessage(filteredMessage, args)
            }
            if (t != null) {
                // Appended after formatting, so '%' in the stack trace is never read as a format
                // specifier.
                filteredMessage += "\n" + Log.getStackTraceString(t)
            }
        }

        // Find the main tag caller.
        val element = Throwable().stackTrace.first { it.className !in fqcnIgnore }

        // Every frame of Logger's own methods has Logger's class name, so the first other frame is
        // the external caller and gives the tag.
        log(priority, createStackElementTag(element), filteredMessage)
    }

    /**
     * Send a verbose message with formatted string to debug logs
     */
    @JvmStatic
    fun v(message: String?, vararg args: Any?) {
        prepareLog(Log.VERBOSE, null, message, *args)
    }

    /**
     * Send a verbose message with a [Throwable]  to debug logs
     */
    @JvmStatic
    fun v(t: Throwable?, message: String?, vararg args: Any?) {
        prepareLog(Log.VERBOSE, t, message, *args)
    }

    /**
     * Send a [Throwable] object info to debug logs
     */
    @JvmStatic
    fun v(t: Throwable?) {
        prepareLog(Log.VERBOSE, t, null)
    }

    /**
     * Send a debug message with formatted string to debug logs
     */
    @JvmStatic
    fun d(message: String?, vararg args: Any?) {
        prepareLog(Log.DEBUG, null, message, *args)
    }

    /**
     * Send a debug message with [Throwable] object to debug logs
     */
    @JvmStatic
    fun d(t: Throwable?, message: String?, vararg args: Any?) {
        prepareLog(Log.DEBUG, t, message, *args)
    }

    /**
     * Send a [Throwable] object info to debug logs
     */
    @JvmStatic
    fun d(t: Throwable?) {
        prepareLog(Log.DEBUG, t, null)
    }

    /**
     * Send an information message with formatted string to debug logs
     */
    @JvmStatic
    fun i(message: String?, vararg args: Any?) {
        prepareLog(Log.INFO, null, message, *args)
    }

    /**
     * Send an information message with [Throwable] object to debug logs
     */
    @JvmStatic
    fun i(t: Throwable?, message: String?, vararg args: Any?) {
        prepareLog(Log.INFO, t, message, *args)
    }

    /**
     * Send a [Throwable] object info to debug logs
     */
    @JvmStatic
    fun i(t: Throwable?) {
        prepareLog(Log.INFO, t, null)
    }

    /**
     * Send a warning with formatted string to debug logs
     */
    @JvmStatic
    fun w(message: String?, vararg args: Any?) {
        prepareLog(Log.WARN, null, message, *args)
    }

    /**
     * Send a warning message with [Throwable] object to debug logs
     */
    @JvmStatic
    fun w(t: Throwable?, message: String?, vararg args: Any?) {
        prepareLog(Log.WARN, t, message, *args)
    }

    /**
     * Send a [Throwable] object info to debug logs
     */
    @JvmStatic
    fun w(t: Throwable?) {
        prepareLog(Log.WARN, t, null)
    }

    /**
     * Send an error with formatted string to debug logs
     */
    @JvmStatic
    fun e(message: String?, vararg args: Any?) {
        prepareLog(Log.ERROR, null, message, *args)
    }

    /**
     * Send an error message with [Throwable] object to debug logs
     */
    @JvmStatic
    fun e(t: Throwable?, message: String?, vararg args: Any?) {
        prepareLog(Log.ERROR, t, message, *args)
    }

    /**
     * Send a [Throwable] object info to debug logs
     */
    @JvmStatic
    fun e(t: Throwable?) {
        prepareLog(Log.ERROR, t, null)
    }

    /**
     * Send a "What a Terrible Failure" report with formatted string to debug logs
     */
    @JvmStatic
    fun wtf(message: String?, vararg args: Any?) {
        prepareLog(Log.ASSERT, null, message, *args)
    }

    /**
     * Send a "What a Terrible Failure" report with [Throwable] object info to debug logs
     */
    @JvmStatic
    fun wtf(t: Throwable?, message: String?, vararg args: Any?) {
        prepareLog(Log.ASSERT, t, message, *args)
    }

    /**
     * Send a [Throwable] object info to debug logs
     */
    @JvmStatic
    fun wtf(t: Throwable?) {
        prepareLog(Log.ASSERT, t, null)
    }
}
