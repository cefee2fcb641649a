/*
 * Bundles the date parts and selectable dates that CalendarView hands to its picker listener.
 */
package com.zalsavel.uicomponent.feature.offer

import org.joda.time.DateTime

data class CalendarInfo(val year: Int, val dayOfMonth: Int, val monthOfYear: Int, val selectableDates: List<DateTime>)
