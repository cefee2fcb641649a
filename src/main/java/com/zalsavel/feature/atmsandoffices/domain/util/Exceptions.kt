/*
 * Turns an empty successful bank-point result into an error state, so callers handle no points as
 * a failure.
 */
package com.zalsavel.feature.atmsandoffices.domain.util

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.atmsandoffices.domain.entity.BankPoint
import com.zalsavel.feature.atmsandoffices.domain.exception.BankPointsNotFoundException

/**
 * Only Content with an empty list changes; any other state or non-empty content passes through
 * unchanged.
 */
internal fun LcenState<List<BankPoint>>.mapToErrorIfEmptyContent(): LcenState<List<BankPoint>> = when {
    this is LcenState.Content && value.isEmpty() -> LcenState.Error(BankPointsNotFoundException)
    else -> this
}
