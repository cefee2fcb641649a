/*
 * Declares the analytics callback that the document export code invokes when save-and-send is
 * clicked.
 */
package com.zalsavel.feature.documents.analytics

interface ExportDocumentAnalyticsHandler {

    fun onSaveAndSendClicked()

}
