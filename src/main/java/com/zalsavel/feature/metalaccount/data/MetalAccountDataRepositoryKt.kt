/*
 * Package-wide formatter that prints dates as dash-separated year, month and day.
 */
package com.zalsavel.feature.metalaccount.data

import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

internal val dateFormatter: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd")
