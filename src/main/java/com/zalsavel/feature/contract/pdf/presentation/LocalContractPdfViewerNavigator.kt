/*
 * Navigation actions the PDF viewer view model can request, kept behind an interface.
 */
package com.zalsavel.feature.contract.pdf.presentation

interface LocalContractPdfViewerNavigator {

    fun pop()

    fun pushAtmsAndOfficesScreen()
}
