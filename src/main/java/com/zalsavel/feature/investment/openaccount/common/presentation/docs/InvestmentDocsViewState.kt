/*
 * Immutable screen state holding the documents to list.
 */
package com.zalsavel.feature.investment.openaccount.common.presentation.docs

import com.zalsavel.feature.investment.openaccount.common.data.factory.Document

data class InvestmentDocsViewState(
    val docs: List<Document>,
)
