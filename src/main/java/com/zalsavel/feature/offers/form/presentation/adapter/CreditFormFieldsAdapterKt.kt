package com.zalsavel.feature.offers.form.presentation.adapter

/**
 * View type ids returned by getItemViewType. Each must stay distinct.
 */
internal const val TYPE_SEPARATOR = 0
internal const val TYPE_DEFAULT = 1
internal const val TYPE_CLICKABLE = 2
internal const val TYPE_DICTIONARY = 3
internal const val TYPE_CHECK = 4
internal const val TYPE_SWITCH = 5
internal const val TYPE_TEXT = 6
internal const val TYPE_HEADER = 7
internal const val TYPE_HINT = 8
