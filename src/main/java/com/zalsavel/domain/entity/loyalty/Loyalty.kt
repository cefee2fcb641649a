/*
 * Loyalty entry with code and title; start and end dates are optional and default to null.
 */
package com.zalsavel.domain.entity.loyalty

import org.joda.time.DateTime

data class Loyalty(
    val code: String,
    val title: String,
    val dateFrom: DateTime? = null,
    val dateTo: DateTime? = null
)
