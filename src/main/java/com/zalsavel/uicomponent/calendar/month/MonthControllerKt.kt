/*
 * Id prefixes MonthController joins with month or day values; the alternate end prefix extends the
 * start prefix with "padding_", keeping the extra row's id apart from the start spacer's.
 */
@file:JvmName("MonthControllerKt")

package com.zalsavel.uicomponent.calendar.month

internal const val CALENDAR_EMPTY_DAY_START_PADDING_MODEL_ID_PREFIX = "calendar_empty_day_space_"
internal const val CALENDAR_EMPTY_DAY_END_PADDING_MODEL_ID_PREFIX = "calendar_empty_day_end_space_"
internal const val CALENDAR_EMPTY_DAY_END_PADDING_ALT_MODEL_ID_PREFIX = "${CALENDAR_EMPTY_DAY_START_PADDING_MODEL_ID_PREFIX}padding_"
internal const val CALENDAR_DAY_MODEL_ID_PREFIX = "calendar_day_"
internal const val CALENDAR_TITLE_MODEL_ID_PREFIX = "calendar_day_title_"
