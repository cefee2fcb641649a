/*
 * Grid column count, one per weekday, shared by view and controller.
 */
@file:JvmName("MonthViewKt")

package com.zalsavel.uicomponent.calendar.month

const val COLUMNS_COUNT = 7
