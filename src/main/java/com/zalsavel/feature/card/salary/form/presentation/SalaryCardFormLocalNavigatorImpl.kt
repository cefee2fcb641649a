/*
 * Opens the export document screen for a salary card letter, passing the given URL as a static
 * link source together with a viewer title and a share e-mail subject and text, all read from
 * string resources.
 */
package com.zalsavel.feature.card.salary.form.presentation

import com.zalsavel.app.documents.ExportDocumentNavigator
import com.zalsavel.app.documents.entity.DocumentProductType
import com.zalsavel.app.documents.entity.DocumentSource
import com.zalsavel.app.documents.entity.ExportDocumentParameters
import com.zalsavel.app.documents.entity.ParentNavigationActionType
import com.zalsavel.feature.card.salary.R
import com.zalsavel.library.resources.ResourceReader
import javax.inject.Inject

internal class SalaryCardFormLocalNavigatorImpl @Inject constructor(
    private val resourceReader: ResourceReader,
    private val exportDocumentNavigator: ExportDocumentNavigator
) : SalaryCardFormLocalNavigator {

    /**
     * Only the URL changes between calls; the file name, product type CARD and parent action
     * MAKE_SALARY_STATEMENT are the same every time, and the three strings are read again from
     * resources on each call.
     */
    override fun pushSalaryCardDocumentScreen(url: String) {
        exportDocumentNavigator.pushExportDocumentScreen(
            title = resourceReader.getString(R.string.salary_card_form_pdf_viewer_title),
            exportDocumentParameters = ExportDocumentParameters(
                documentSource = DocumentSource.StaticLink(
                    url = url
                ),
                documentProductType = DocumentProductType.CARD,
                fileName = "letter_for_salary_card.pdf",
                letterSubject = resourceReader.getString(R.string.salary_card_form_share_email_subject),
                letterText = resourceReader.getString(R.string.salary_card_form_share_email_text),
                parentNavigationActionType = ParentNavigationActionType.MAKE_SALARY_STATEMENT
            )
        )
    }
}
