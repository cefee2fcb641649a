/*
 * Identifies the two document tabs: documents without and with the UIN prefix.
 */
package com.zalsavel.feature.invoices.adddocuments.presentation.model

enum class AddDocumentTab {
    NON_UIN,
    UIN
}
