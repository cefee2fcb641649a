/*
 * Event carrying the current file, queued when sharing is requested.
 */
package com.zalsavel.feature.contract.pdf.presentation

import com.zalsavel.base.presentation.viewmodel.Event
import java.io.File

internal data class SharePdf(val file: File) : Event
