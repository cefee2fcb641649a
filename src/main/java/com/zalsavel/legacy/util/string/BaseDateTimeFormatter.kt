/*
 * Holds a shared Joda formatter printing and parsing dates as dd.MM.yyyy.
 */
package com.zalsavel.legacy.util.string

import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

object BaseDateTimeFormatter {

    val STAMP_DATE_FORMAT: DateTimeFormatter = DateTimeFormat.forPattern("dd.MM.yyyy")

}
