/*
 * Lists the three states a calendar day can take: success, failure or default.
 */
package com.zalsavel.feature.loyalty.presentation.entities

enum class CalendarDayStatus {
    SUCCESS, FAILED, DEFAULT
}
