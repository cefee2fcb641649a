package com.zalsavel.design.kit.demo.details.presentation

import com.zalsavel.design.kit.demo.R

/**
 * Each entry pairs a display label with a theme style resource.
 */
private val themeOptions = listOf(
        "Светлая тема" to R.style.AppTheme_Light,
        "Тёмная тема" to R.style.AppTheme_Dark,
        "Премиум тема" to R.style.AppTheme_Premium
)
