package com.zalsavel.feature.myfamily.bonus.sendbonus.presentation.view

import com.airbnb.epoxy.ModelCollector

/**
 * [myBonusBalanceView] is a generated extension function that is used to build
 * and add a [MyBonusBalanceView] to a [ModelCollector].
 */
inline fun ModelCollector.myBonusBalanceView(
    modelInitializer: MyBonusBalanceViewModelBuilder.() -> Unit
) {
    // Each call adds a new model. Epoxy expects the initializer to give it an id.
    add(MyBonusBalanceViewModel_().apply(modelInitializer))
}
