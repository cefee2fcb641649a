/*
 * Lists three filter display modes: shown, hidden, or shown as placeholders.
 */
package com.zalsavel.feature.transaction.presentation.entity

enum class FiltersModeUiEntity {
    ShowFilters,
    HideFilters,
    ShowPlaceholders
}
