/*
 * Event carrying one File; data-class equality compares only that file.
 */
package com.zalsavel.feature.stateemployee.presentation

import com.zalsavel.base.presentation.viewmodel.Event
import java.io.File

data class SavePdfDocument(
    val file: File
) : Event
