/*
 * Event carrying three string resource IDs, a title, a description and an action, for product
 * privacy toggling.
 */
package com.zalsavel.feature.privacy.products.presentation.privacysettings

import androidx.annotation.StringRes
import com.zalsavel.base.presentation.viewmodel.Event

data class ToggleProductPrivacyEvent(
    @StringRes val title: Int,
    @StringRes val description: Int,
    @StringRes val action: Int
) : Event
