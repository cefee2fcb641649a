/*
 * Passes None, Loading and Content through unchanged and turns any other state into an error
 * holding DocsDownloadFailException, so the original cause is lost.
 */
package com.zalsavel.feature.investment.openaccount.common.domain

import com.zalsavel.domain.entity.investments.InvestmentDocuments
import com.zalsavel.domain.entity.lcen.LcenState

fun LcenState<InvestmentDocuments>.mapDownloadDocsSignStatus(): LcenState<InvestmentDocuments> {
    return when (this) {
        is LcenState.None, is LcenState.Loading, is LcenState.Content -> this
        else -> LcenState.Error(DocsDownloadFailException())
    }
}
