/*
 * Shared year-month-day formatter used to send filter dates as query strings.
 */
package com.zalsavel.feature.credit.transactions.data

import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

internal val dateFormatter: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd")
