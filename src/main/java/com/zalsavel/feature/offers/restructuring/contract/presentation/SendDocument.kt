package com.zalsavel.feature.offers.restructuring.contract.presentation

import com.zalsavel.base.presentation.viewmodel.Event
import java.io.File

/**
 * One-off event asking the view to send the downloaded contract file.
 */
data class SendDocument(val file: File) : Event
