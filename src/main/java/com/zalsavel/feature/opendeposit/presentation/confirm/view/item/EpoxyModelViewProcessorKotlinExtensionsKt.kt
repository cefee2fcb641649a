package com.zalsavel.feature.opendeposit.presentation.confirm.view.item

import com.airbnb.epoxy.ModelCollector

/**
 * Добавляет в коллекцию модель [OpenDepositConfirmItemView], настроенную через [modelInitializer].
 * @param modelInitializer
 */
fun ModelCollector.openDepositConfirmItemView(modelInitializer: OpenDepositConfirmItemViewModelBuilder.() -> Unit) {
    // The model is added only after modelInitializer has set its props, so the collector receives
    // it fully configured.
    OpenDepositConfirmItemViewModel_().apply {
        modelInitializer()
        this@openDepositConfirmItemView.add(this)
    }
}
