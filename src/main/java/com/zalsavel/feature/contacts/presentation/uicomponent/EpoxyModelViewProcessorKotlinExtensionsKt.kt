/*
 * Lets model-building code add a contact row by configuring a ContactViewModel_ inside a builder
 * block.
 */
package com.zalsavel.feature.contacts.presentation.uicomponent

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.contactView(modelInitializer: ContactViewModelBuilder.() -> Unit) {
    add(ContactViewModel_().apply(modelInitializer))
}
