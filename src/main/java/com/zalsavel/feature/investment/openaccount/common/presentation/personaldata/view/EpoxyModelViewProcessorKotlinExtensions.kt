/*
 * Gives an Epoxy ModelCollector a builder-style call for each of four row views: each function
 * creates a new model_ instance, runs the caller's lambda on its builder interface to set props
 * and callbacks, then adds the configured model to the collector in call order.
 */
package com.zalsavel.feature.investment.openaccount.common.presentation.personaldata.view

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.changePersonalDataView(
    modelInitializer: ChangePersonalDataViewModelBuilder.() -> Unit
) {
    add(
        ChangePersonalDataViewModel_()
            .apply(modelInitializer)
    )
}

inline fun ModelCollector.checkBoxWithClickableSpan(
    modelInitializer: CheckBoxWithClickableSpanModelBuilder.() -> Unit
) {
    add(
        CheckBoxWithClickableSpanModel_()
            .apply(modelInitializer)
    )
}

inline fun ModelCollector.countrySelectorView(
    modelInitializer: CountrySelectorViewModelBuilder.() -> Unit
) {
    add(
        CountrySelectorViewModel_()
            .apply(modelInitializer)
    )
}

inline fun ModelCollector.personalDataView(
    modelInitializer: PersonalDataViewModelBuilder.() -> Unit
) {
    add(
        PersonalDataViewModel_()
            .apply(modelInitializer)
    )
}
