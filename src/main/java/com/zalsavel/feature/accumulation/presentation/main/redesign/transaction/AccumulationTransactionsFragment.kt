package com.zalsavel.feature.accumulation.presentation.main.redesign.transaction

/**
 * Declared at top level, so every file in this package sees it as TAG.
 */
const val TAG = "AccumulationTransactionsFragment"
