/*
 * Navigation contract for the add-documents screen; pop leaves the screen.
 */
package com.zalsavel.feature.invoices.adddocuments.presentation

interface LocalAddDocumentsNavigator {

    fun pop()
}
