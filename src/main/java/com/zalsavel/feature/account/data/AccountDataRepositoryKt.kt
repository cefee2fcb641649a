/*
 * Shared formatter that renders dates as yyyy-MM-dd strings for transaction queries.
 */
package com.zalsavel.feature.account.data

import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

internal val dateFormatter: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd")
