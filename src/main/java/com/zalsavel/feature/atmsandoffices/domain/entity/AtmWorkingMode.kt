/*
 * Holds ATM working hours; every field is nullable, including both flags.
 */
package com.zalsavel.feature.atmsandoffices.domain.entity

data class AtmWorkingMode(val title: String?, val worksWeekends: Boolean?, val works24h: Boolean?)
