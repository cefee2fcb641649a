/*
 * Binds the shared investment document-signing interactor into this feature for injection. It
 * passes the injected repository and thread scheduler straight to the parent constructor and adds
 * no behaviour of its own.
 */
package com.zalsavel.feature.investment.openaccount.uk.domain

import com.zalsavel.feature.investment.openaccount.common.data.repository.InvestmentDocsSignRepository
import com.zalsavel.feature.investment.openaccount.common.domain.GetInvestmentDocsSignInteractor
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import javax.inject.Inject

class GetUkDocsSignInteractor @Inject constructor(
    repository: InvestmentDocsSignRepository,
    threadScheduler: ThreadScheduler
) : GetInvestmentDocsSignInteractor(
    repository,
    threadScheduler
)
