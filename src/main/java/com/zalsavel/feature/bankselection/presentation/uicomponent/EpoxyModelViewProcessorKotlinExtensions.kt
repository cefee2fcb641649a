package com.zalsavel.feature.bankselection.presentation.uicomponent

import com.airbnb.epoxy.ModelCollector

/**
 * Helper function for adding a BeneficiaryBankView within an Epoxy buildModels method.
 */
inline fun ModelCollector.beneficiaryBankView(
    modelInitializer: BeneficiaryBankViewModelBuilder.() -> Unit
) {
    // Runs the caller's setup on a fresh generated model before adding it to the collector.
    add(BeneficiaryBankViewModel_().apply { modelInitializer() })
}

/**
 * Helper function for adding a ShowAllBanksButtonView within an Epoxy buildModels method.
 */
inline fun ModelCollector.showAllBanksButtonView(
    modelInitializer: ShowAllBanksButtonViewModelBuilder.() -> Unit
) {
    // Same pattern for the show-all button model.
    add(ShowAllBanksButtonViewModel_().apply { modelInitializer() })
}
