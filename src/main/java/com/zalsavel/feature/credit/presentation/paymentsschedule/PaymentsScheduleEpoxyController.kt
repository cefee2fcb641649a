/*
 * Turns a PaymentsScheduleViewState into Epoxy models, choosing a skeleton, an error view or the
 * payment list by its load state. Each payment is laid out as a row followed by a divider, so
 * payment i sits at model position 2*i; scrollToPosition relies on this layout. Header clicks and
 * retries go back through the two constructor callbacks.
 */
package com.zalsavel.feature.credit.presentation.paymentsschedule

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.credit.R
import com.zalsavel.uicomponent.decoration.SpaceModel_
import com.zalsavel.uicomponent.decoration.divider
import com.zalsavel.uicomponent.error.ErrorViewModel_
import com.zalsavel.uicomponent.loading.SkeletonViewModel_

class PaymentsScheduleEpoxyController(
    private val onPaymentHeaderClick: (position: Int) -> Unit,
    private val retryListener: () -> Unit
) : TypedEpoxyController<PaymentsScheduleViewState>() {

    override fun buildModels(data: PaymentsScheduleViewState) {
        // Any other load state builds no models, so the list is shown empty.
        when (data.lcenState) {
            is LcenState.Loading -> buildLoading()
            is LcenState.Content -> buildContent(data)
            is LcenState.Error -> buildError()
            else -> Unit
        }
    }

    private fun buildContent(state: PaymentsScheduleViewState) = with(state) {
        // Если не найдены платежи - выводим затычку
        if (payments.isEmpty()) {
            // An empty list still reaches the loop, which adds nothing, and then the bottom space.
            add(ErrorViewModel_().apply {
                id("empty_data")
                iconRes(0)
                title(R.string.payments_schedule_empty)
                description(R.string.payments_schedule_empty_hint)
            })
        }

        // Заполняем список платежей
        payments.forEachIndexed { index, paymentViewState ->
            schedulePaymentView {
                // Ids come from list position, so reordering payments changes which row Epoxy
                // treats as which.
                id("payment_$index")
                state(paymentViewState)
                // The callback receives the payment's index in payments, not its adapter position,
                // which is twice that index.
                onHeaderClick { onPaymentHeaderClick(index) }
            }
            // Разделитель между платежами
            divider("divider_$index")
        }

        // Отступ снизу списка
        add(SpaceModel_().apply {
            id("bottom_space")
            height(100)
        })
    }

    private fun buildError() {
        add(ErrorViewModel_().apply {
            id("error")
            title(R.string.payments_schedule_loading_error)
            errorButtonListener(retryListener)
        })
    }

    private fun buildLoading() {
        add(SpaceModel_().apply {
            id("top_space")
            height(30)
        })

        add(SkeletonViewModel_().apply {
            id("skeleton")
            imageResource(R.drawable.skeleton_payments_schedule)
        })
    }
}
