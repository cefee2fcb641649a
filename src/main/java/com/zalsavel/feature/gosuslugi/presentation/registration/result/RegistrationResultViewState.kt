/*
 * Holds resource ids for the result screen; the background is a theme attribute to resolve, not a
 * color.
 */
package com.zalsavel.feature.gosuslugi.presentation.registration.result

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

internal data class RegistrationResultViewState(
    @AttrRes val backgroundColorAttrRes: Int,
    @DrawableRes val iconRes: Int,
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int,
)
