/*
 * Builds a fixed list of three documents. Each one pairs a title read from string resources with a
 * hard-coded address of its file.
 */
package com.zalsavel.feature.investment.openaccount.broker.data.factory

import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.openaccount.common.data.factory.Document
import com.zalsavel.feature.investment.openaccount.common.data.factory.DocumentFactory
import com.zalsavel.library.resources.ResourceReader
import javax.inject.Inject

internal class BrokerDocumentFactory @Inject constructor(private val resourceReader: ResourceReader) :
    DocumentFactory {

    override fun createDocumentList(): List<Document> {
        // A new list is built on every call. The titles are read through ResourceReader at that
        // moment, while the addresses are constants. The entries always come in the same order:
        // the financial services notification, then consent to personal data processing, then
        // consent to communication.
        return listOf(
            Document(
                resourceReader.getString(R.string.broker_account_docs_finances_notification),
                "https://cdn.bank.example/storage/files/U-109-2_uvedomlenie_fin_uslugi.PDF"
            ),
            Document(
                resourceReader.getString(R.string.broker_account_docs_finances_consent_personal_data),
                "https://invest.example/upload/medialibrary/0dc/personal_agreement.pdf?open=true"
            ),
            Document(
                resourceReader.getString(R.string.broker_account_docs_finances_consent_communication),
                "https://invest.example/upload/medialibrary/6ee/communication_agreement.pdf?open=true"
            )
        )
    }
}
