/*
 * Immutable snapshot of the broker form screen, replaced by copies on each change.
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation.form

import com.zalsavel.domain.entity.investments.broker.BrokerQuestionnaire

data class BrokerFormViewState(
    val showModalProgress: Boolean,
    val questionnaires: List<BrokerQuestionnaire>?,
    val additionalDescription: String?
)
