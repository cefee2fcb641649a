package com.zalsavel.feature.chat.presentation.view

/**
 * The default rating is half of the default count of five.
 */
const val RATING_DEFAULT = 2.5f
const val RATING_SIZE_DEFAULT = 48
const val RATING_MARGIN_DEFAULT = 10
const val RATING_COUNT_DEFAULT = 5
const val IS_INDICATOR_DEFAULT = false
