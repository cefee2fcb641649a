/*
 * Navigation contract that lets the documents screen open ATMs and offices.
 */
package com.zalsavel.feature.investment.refill.presentation.documents

internal interface LocalRefillRequiredDocumentsNavigator {
    fun pushAtmsAndOfficesScreen()
}
