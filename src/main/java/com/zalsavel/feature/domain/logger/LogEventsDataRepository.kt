/*
 * Saves log events to storage off the calling thread and turns all stored events into an HTML file
 * in the cache directory. save runs the insert and then deleteExceeded in one callable on the io
 * scheduler, and sends any error to Timber. logFile is lazy: each subscription loads every stored
 * event, writes them to logs.html and emits that file.
 */
package com.zalsavel.feature.domain.logger

import com.zalsavel.legacy.data.entity.persistent.logs.LogEventPersistent
import com.zalsavel.legacy.data.storage.impl.LogEventsDataStorage
import com.zalsavel.legacy.domain.model.logs.LogEvent
import com.zalsavel.legacy.domain.model.logs.LogEventType
import com.zalsavel.library.date.asDateWithTime
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

class LogEventsDataRepository @Inject constructor(
        private val storage: LogEventsDataStorage,
        @Named("CACHE_DIR") private val cacheDirectory: File
) : LogEventsRepository {

    /**
     * Each read returns a new cold Single that sets no scheduler, so the subscriber's thread does
     * the storage read and the file write, and logs.html is overwritten on every subscription.
     */
    override val logFile: Single<File>
        get() = loadEvents()
                .map { logs ->
                    cacheDirectory.resolve("logs.html").also { it.writeHtml(logs) }
                }

    override fun save(logEvent: LogEvent) {
        Single
                .fromCallable {
                    storage.save(LogEventPersistent(logEvent))
                    // Runs after the insert in the same callable, so both steps happen in that
                    // order on one io thread.
                    storage.deleteExceeded()
                }
                .subscribeOn(Schedulers.io())
                .subscribe({}, Timber::e)
    }

    private fun loadEvents(): Single<List<LogEvent>> =
            Single.fromCallable {
                storage.getAll()
                        .map(LogEventPersistent::convert)
            }

    private fun File.writeHtml(list: List<LogEvent>) = bufferedWriter()
            .use {
                // Events are sorted by date, oldest first, and each one writes two paragraphs: its
                // timestamp, then its text colored by type.
                list.sortedBy { event -> event.date }.forEach { event ->
                    val date = String.format("<p>%s</p>", event.date.asDateWithTime())
                    val text = event.asHtml()
                    it.write(date)
                    it.write(text)
                }
            }

    private fun LogEvent.asHtml(): String = String.format(type.getPattern(), text)

    /**
     * This when has no else branch, so adding a LogEventType value will not compile until it is
     * given a pattern here.
     */
    private fun LogEventType.getPattern() = when (this) {
        LogEventType.SUCCESS -> "<p style=\"color:green\">%s</p>"
        LogEventType.FAILURE -> "<p style=\"color:red\">%s</p>"
    }

    companion object
}
