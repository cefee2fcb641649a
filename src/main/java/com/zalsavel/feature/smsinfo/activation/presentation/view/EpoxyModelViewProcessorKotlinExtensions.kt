/*
 * Kotlin DSL helpers: each call builds a new Epoxy model for its view, runs the initializer on the
 * model's builder and adds the model to the collector.
 */
package com.zalsavel.feature.smsinfo.activation.presentation.view

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.cardInfoView(modelInitializer: CardInfoViewModelBuilder.() -> Unit) {
    add(CardInfoViewModel_().apply(modelInitializer))
}

fun ModelCollector.editableUserPhoneView(modelInitializer: EditableUserPhoneViewModelBuilder.() -> Unit) {
    add(EditableUserPhoneViewModel_().apply(modelInitializer))
}
