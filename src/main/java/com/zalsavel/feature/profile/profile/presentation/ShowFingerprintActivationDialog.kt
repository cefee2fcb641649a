/*
 * One-shot view event to open the fingerprint activation dialog with a string-resource
 * description.
 */
package com.zalsavel.feature.profile.profile.presentation

import androidx.annotation.StringRes
import com.zalsavel.base.presentation.viewmodel.Event

data class ShowFingerprintActivationDialog(@StringRes val description: Int) : Event
