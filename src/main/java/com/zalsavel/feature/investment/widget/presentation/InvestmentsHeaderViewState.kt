/*
 * Holds investment header rows plus a status. The public constructor gives an empty NOT_OPENED
 * list, and fromList copies items in with WITH_DYNAMICS. Generated equality compares only status,
 * not the items.
 */
package com.zalsavel.feature.investment.widget.presentation

import com.zalsavel.feature.investment.details.presentation.view.InvestmentHeaderViewState

data class InvestmentsHeaderViewState constructor(
    val status: Status = Status.NOT_OPENED,
) : ArrayList<InvestmentHeaderViewState>() {

    private constructor(
        items: List<InvestmentHeaderViewState>,
        status: Status,
    ) : this(status) {
        addAll(items)
    }

    companion object {
        fun fromList(items: List<InvestmentHeaderViewState>) = InvestmentsHeaderViewState(items, Status.WITH_DYNAMICS)
    }

    enum class Status { NOT_OPENED, WITH_DYNAMICS }
}
