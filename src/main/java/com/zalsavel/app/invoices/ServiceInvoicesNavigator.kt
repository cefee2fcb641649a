/*
 * Declares navigation to the invoices screen of a service identified by a Long id and a name.
 */
package com.zalsavel.app.invoices

interface ServiceInvoicesNavigator {

    fun pushServiceInvoicesScreen(serviceId: Long, serviceName: String)
}
