/*
 * Events for exporting a document: show options, save a file, or send it with a letter subject and
 * text.
 */
package com.zalsavel.feature.documents.presentation.export

import com.zalsavel.base.presentation.viewmodel.Event
import java.io.File

/**
 * Because the class is sealed, a when over these events needs no else branch.
 */
internal sealed class ExportDocumentEvent : Event {
    object ShowDocumentOptions : ExportDocumentEvent()
    data class SaveDocument(val file: File) : ExportDocumentEvent()
    data class SendDocument(
        val file: File,
        val letterSubject: String,
        val letterText: String,
    ) : ExportDocumentEvent()
}
