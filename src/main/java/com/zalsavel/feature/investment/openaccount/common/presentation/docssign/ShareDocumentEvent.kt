/*
 * An event carrying the parameters of the document to share, for delivery through a view model's
 * events.
 */
package com.zalsavel.feature.investment.openaccount.common.presentation.docssign

import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.investment.openaccount.common.domain.entity.InvestmentDocumentParams

data class ShareDocumentEvent(val params: InvestmentDocumentParams) : Event
