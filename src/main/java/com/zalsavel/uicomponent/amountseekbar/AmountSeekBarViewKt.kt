package com.zalsavel.uicomponent.amountseekbar

/**
 * Passed as firstMaxValue when building the default state.
 */
const val CALCULATION_STEP = 1000
/**
 * Progress value for a full bar, set when the current amount reaches maxAmount.
 */
const val PERCENTAGE_FULL = 100000 /* процент заполнения Seek Bar*/
