package com.zalsavel.feature.autopayments.create.presentation

import com.zalsavel.uicomponent.model.ViewSpaces

private val defaultSpaces = ViewSpaces(12, 12, 16, 16)
/**
 * Holds indices 0 through 5, because the upper bound 6 is excluded.
 */
private val indexRange = 0 until 6
