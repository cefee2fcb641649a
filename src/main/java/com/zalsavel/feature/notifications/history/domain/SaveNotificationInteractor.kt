/*
 * Saves a received notification through NotificationsRepository and records the outcome as a
 * success or failure log event. Nothing is saved or logged until the returned Completable is
 * subscribed. The logging runs as a side effect and does not change the completion or error that
 * the caller sees.
 */
package com.zalsavel.feature.notifications.history.domain

import com.zalsavel.feature.domain.logger.LogEventsRepository
import com.zalsavel.feature.notifications.common.domain.NotificationsRepository
import com.zalsavel.legacy.domain.model.logs.LogEvent
import com.zalsavel.legacy.domain.model.logs.LogEventType
import com.zalsavel.library.notifications.Notification
import io.reactivex.Completable
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.inject.Inject

class SaveNotificationInteractor @Inject constructor(
	private val notificationsRepository: NotificationsRepository,
	private val logEventsRepository: LogEventsRepository
) {

	// region ------------------------------------------------- API -------------------------------------------------

	@Throws(BadPaddingException::class, IllegalBlockSizeException::class)
	fun invoke(notification: Notification): Completable {
		// doOnError writes the log and then passes the same error on, so subscribers still receive
		// the failure.
		return notificationsRepository.saveNotification(notification)
			.doOnComplete { onSaveSuccess() }
			.doOnError { onSaveFailure(it) }
	}

	// endregion

	// region ---------------------------------------------- Internals ----------------------------------------------

	private fun onSaveSuccess() {
		logEventsRepository.save(LogEvent(text = "Push saving success", type = LogEventType.SUCCESS))
	}

	private fun onSaveFailure(e: Throwable) {
		// A null exception message shows up as the text null inside the log entry.
		logEventsRepository.save(LogEvent(text = "Push saving fail with: ${e.message}", type = LogEventType.FAILURE))
	}

	// endregion
}
