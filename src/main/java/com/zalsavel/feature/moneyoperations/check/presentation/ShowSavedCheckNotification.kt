/*
 * Event payload naming a saved check file together with an authority string.
 */
package com.zalsavel.feature.moneyoperations.check.presentation

import com.zalsavel.base.presentation.viewmodel.Event
import java.io.File

data class ShowSavedCheckNotification(
    val checkDestination: File,
    val authority: String
) : Event
