/*
 * Models a named group of invoices for one document as one of three sealed cases: Data with
 * invoices, Empty, or Error with the failing provider.
 */
package com.zalsavel.domain.entity.invoices

import com.zalsavel.domain.entity.payments.Document

sealed class InvoicesGroup(val groupName: String) {

    companion object {
        /**
         * An empty list gives Empty and drops the document, so zero invoices yields
         * Empty(groupName) while one invoice yields Data.
         */
        fun create(document: Document, invoices: List<Invoice>, groupName: String): InvoicesGroup =
            if (invoices.isNotEmpty()) {
                Data(document, invoices, groupName)
            } else {
                Empty(groupName)
            }

        fun createError(document: Document, provider: InvoicesProvider, groupName: String): InvoicesGroup =
            Error(document, provider, groupName)
    }

    /**
     * The default lets Empty be built without a group name.
     */
    class Empty(groupName: String = ""): InvoicesGroup(groupName)

    class Data(val document: Document, val invoices: List<Invoice>, groupName: String): InvoicesGroup(groupName)

    class Error(val document: Document, val provider: InvoicesProvider, groupName: String): InvoicesGroup(groupName)
}
