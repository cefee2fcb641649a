/*
 * Holds shared constants: a six-value index range and fixed padding.
 */
package com.zalsavel.feature.autopayments.edit.presentation

import com.zalsavel.uicomponent.model.ViewSpaces

internal val skeletonIndices = 0..5
internal val typeHintPadding = ViewSpaces(
    12,
    12,
    16,
    16
)
