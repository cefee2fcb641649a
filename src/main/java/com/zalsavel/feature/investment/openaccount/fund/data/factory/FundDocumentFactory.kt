/*
 * Builds a fixed list of three documents for fund account opening, each pairing a localized
 * description read through ResourceReader with a hard-coded PDF URL. List order never changes:
 * financial-services notification, personal-data consent, then communication consent.
 */
package com.zalsavel.feature.investment.openaccount.fund.data.factory

import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.openaccount.common.data.factory.Document
import com.zalsavel.feature.investment.openaccount.common.data.factory.DocumentFactory
import com.zalsavel.library.resources.ResourceReader
import javax.inject.Inject

internal class FundDocumentFactory @Inject constructor(
    private val resourceReader: ResourceReader,
) : DocumentFactory {

    /**
     * Each call reads the strings again and builds a new list, so descriptions follow the current
     * resources.
     */
    override fun createDocumentList(): List<Document> {
        return listOf(
            Document(
                description = resourceReader.getString(R.string.fund_account_docs_finances_notification),
                url = "https://www.bank.example/storage/files/U-109-2_uvedomlenie_fin_uslugi_uk.pdf",
            ),
            Document(
                description = resourceReader.getString(R.string.fund_account_docs_finances_consent_personal_data),
                url = "https://www.assets.example/common/img/uploaded/asset-management/pdf/personal_data.pdf",
            ),
            Document(
                description = resourceReader.getString(R.string.fund_account_docs_finances_consent_communication),
                url = "https://www.assets.example/common/img/uploaded/asset-management/pdf/edoaccept.pdf",
            )
        )
    }
}
