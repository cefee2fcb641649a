/*
 * Holds two millisecond timeout values visible only within this module.
 */
package com.zalsavel.feature.openaccumulation.domain.accumulation.entity

internal const val ACCUMULATIONS_UPDATE_TIMEOUT_MS: Long = 600

internal const val CALCULATOR_REQUEST_TIMEOUT_MS: Long = 500
