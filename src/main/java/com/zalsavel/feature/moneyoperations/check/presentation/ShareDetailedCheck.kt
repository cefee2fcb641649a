/*
 * Event carrying the check file to share, together with an authority string.
 */
package com.zalsavel.feature.moneyoperations.check.presentation

import com.zalsavel.base.presentation.viewmodel.Event
import java.io.File

data class ShareDetailedCheck(
    val checkDestination: File,
    val authority: String
) : Event
