package com.zalsavel.legacy.data.entity.converter.other

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.ISODateTimeFormat

/**
 * Reads the server's dates: ISO 8601 ("2020-01-31", "2020-01-31T10:15:30.000", with or without an
 * offset) or "31.01.2020". Anything else gives null.
 */
object DateTimeConverter {

    private val parsers = listOf(ISODateTimeFormat.dateTimeParser().withOffsetParsed(), DateTimeFormat.forPattern("dd.MM.yyyy"))

    fun fromString(value: String?): DateTime? {
        if (value.isNullOrBlank()) return null
        return parsers.firstNotNullOfOrNull { runCatching { it.parseDateTime(value.trim()) }.getOrNull() }
    }
}
