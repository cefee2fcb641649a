/*
 * Sets how many months back the balance transaction request reaches.
 */
package com.zalsavel.feature.airback.balance.domain

internal const val MONTHS_AGO = 3
