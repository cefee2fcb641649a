/*
 * Declares navigation to the add-documents screen for a service identified by a Long id and a
 * name.
 */
package com.zalsavel.app.invoices

interface AddDocumentsNavigator {

    fun pushAddDocumentsScreen(serviceId: Long, serviceName: String)
}
