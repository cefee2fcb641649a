/*
 * Holds everything the document-signing screen renders as one immutable snapshot: progress, retry
 * and sign flags, a download error flag, the documents, optional SMS data, the documents' load
 * state, file-download progress and the title.
 */
package com.zalsavel.feature.investment.openaccount.common.presentation.docssign

import com.zalsavel.domain.entity.investments.InvestmentDocument
import com.zalsavel.domain.entity.investments.InvestmentDocuments
import com.zalsavel.domain.entity.investments.InvestmentSms
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.library.resources.TextResource

data class InvestmentDocsSignViewState(
    val showModalProgress: Boolean,
    val showRetry: Boolean,
    val showSign: Boolean,
    val downloadDocsError: Boolean,
    val docs: List<InvestmentDocument>,
    val otp: InvestmentSms?,
    val lcenState: LcenState<InvestmentDocuments>,
    val downloadFileInProgress: Boolean,
    val title: TextResource,
)
