/*
 * Abstracts the one navigation action the document details screen needs.
 */
package com.zalsavel.feature.invoices.documents.details.presentation

interface LocalDocumentDetailsNavigator {

	fun pop()

}
