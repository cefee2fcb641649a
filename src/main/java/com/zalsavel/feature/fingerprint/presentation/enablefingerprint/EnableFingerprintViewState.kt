/*
 * Holds the string resource ids for the enable-fingerprint screen's title and hint.
 */
package com.zalsavel.feature.fingerprint.presentation.enablefingerprint

import androidx.annotation.StringRes

internal data class EnableFingerprintViewState(
    @StringRes
    val titleResId: Int,
    @StringRes
    val hintResId: Int
)
