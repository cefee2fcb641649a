/*
 * Event carrying a downloaded file that the screen should save.
 */
package com.zalsavel.feature.cardtariffexport.presentation.event

import com.zalsavel.base.presentation.viewmodel.Event
import java.io.File

data class SaveDocument(
    val file: File
) : Event
