package com.zalsavel.feature.accumulation.presentation.main.redesign

/**
 * This is top-level, so it is visible as TAG across this whole package.
 */
const val TAG = "AccumulationRedesignFragment"
