/*
 * Lets the add-document flow leave the screen through pop.
 */
package com.zalsavel.feature.invoices.documents.add.presentation

interface LocalAddDocumentNavigator {
    fun pop()
}
