/*
 * Navigation actions the documents list can trigger: going back, adding a document and opening
 * document details.
 */
package com.zalsavel.feature.invoices.documents.list.presentation

internal interface LocalDocumentsNavigator {

    fun pop()

    fun pushAddDocumentScreen(typeCode: String)

    fun pushDocumentsDetailsScreen(typeCode: String, documentId: Long)
}
