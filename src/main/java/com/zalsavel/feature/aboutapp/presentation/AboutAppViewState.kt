/*
 * Screen state for the about-app view, holding only the displayed app version.
 */
package com.zalsavel.feature.aboutapp.presentation

data class AboutAppViewState(
    val appVersion: String
)
