/*
 * Shared formatter that renders DateTime as year-month-day strings for the transaction query
 * bounds.
 */
package com.zalsavel.feature.multideposit.data

import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

internal val dateFormatter: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd")
