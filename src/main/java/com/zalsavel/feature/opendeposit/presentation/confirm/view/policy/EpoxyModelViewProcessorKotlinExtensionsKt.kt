package com.zalsavel.feature.opendeposit.presentation.confirm.view.policy

import com.airbnb.epoxy.ModelCollector

/**
 * Добавляет в коллекцию модель [OpenDepositConfirmPolicyView], настроенную через [modelInitializer].
 * @param modelInitializer
 */
fun ModelCollector.openDepositConfirmPolicyView(modelInitializer: OpenDepositConfirmPolicyViewModelBuilder.() -> Unit) {
    // The model is added only after modelInitializer has set its props and callback, so it enters
    // the collector fully configured.
    OpenDepositConfirmPolicyViewModel_().apply {
        modelInitializer()
        this@openDepositConfirmPolicyView.add(this)
    }
}
