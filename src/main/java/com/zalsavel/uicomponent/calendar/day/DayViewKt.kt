/*
 * Names the Epoxy prop group shared by DayView's text-color setters.
 */
package com.zalsavel.uicomponent.calendar.day

internal const val COLOR_GROUP = "textColor"
