package com.zalsavel.feature.registration.card.presentation

/**
 * Differs from REQUEST_SCANCARD, which routes camera permission results below.
 */
const val SCAN_REQUEST_CODE = 101
