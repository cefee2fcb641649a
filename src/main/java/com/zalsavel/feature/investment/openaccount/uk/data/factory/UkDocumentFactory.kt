/*
 * Builds the fixed list of three account-opening documents, each pairing a localized description
 * read through the injected ResourceReader with a hard-coded PDF address. A new list is created on
 * every call, so descriptions follow the current string resources.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.factory

import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.openaccount.common.data.factory.Document
import com.zalsavel.feature.investment.openaccount.common.data.factory.DocumentFactory
import com.zalsavel.library.resources.ResourceReader
import javax.inject.Inject

internal class UkDocumentFactory @Inject constructor(
    private val resourceReader: ResourceReader
) : DocumentFactory {

    override fun createDocumentList(): List<Document> {
        // with(resourceReader) lets getString resolve on the reader, and the returned list keeps
        // this declaration order.
        return with(resourceReader) {
            listOf(
                Document(
                    description = getString(R.string.uk_account_docs_finances_notification),
                    url = "https://www.bank.example/storage/files/U-109-2_uvedomlenie_fin_uslugi_uk.pdf"
                ),
                Document(
                    description = getString(R.string.uk_account_docs_finances_consent_personal_data),
                    url = "https://www.assetmanager.example/common/img/uploaded/asset-management/pdf/personal_data.pdf"

                ),
                Document(
                    description = getString(R.string.uk_account_docs_finances_consent_communication),
                    url = "https://www.assetmanager.example/common/img/uploaded/asset-management/pdf/edoaccept.pdf"
                )
            )
        }
    }
}
