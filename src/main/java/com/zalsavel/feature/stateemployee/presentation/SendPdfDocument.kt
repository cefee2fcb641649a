/*
 * Holds one File as an Event, shaped like SavePdfDocument.
 */
package com.zalsavel.feature.stateemployee.presentation

import com.zalsavel.base.presentation.viewmodel.Event
import java.io.File

data class SendPdfDocument(
    val file: File
) : Event
