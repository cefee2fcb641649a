package com.zalsavel.feature.accumulation.presentation.main

/**
 * This is a public top-level constant, so every file in this package sees TAG unqualified.
 */
const val TAG = "AccumulationFragment"
