/*
 * Event carrying the text to be copied to the clipboard.
 */
package com.zalsavel.feature.invoices.documents.details.presentation

import com.zalsavel.base.presentation.viewmodel.Event

data class CopyToClipboardEvent(
        val text: String
) : Event
