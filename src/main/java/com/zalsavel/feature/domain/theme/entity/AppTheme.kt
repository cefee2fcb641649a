/*
 * The three themes the theme model reads, sets and toggles between.
 */
package com.zalsavel.feature.domain.theme.entity

enum class AppTheme {
    LIGHT, DARK, PREMIUM
}
