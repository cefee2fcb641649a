package com.zalsavel.legacy.domain.model.logs

import java.io.Serializable

import org.joda.time.DateTime

/**
 * Represents a log event.
 */
data class LogEvent(
        val date: DateTime = DateTime.now(),
        val text: String,
        val type: LogEventType
) : Serializable
