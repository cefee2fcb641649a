/*
 * Gives Epoxy model collectors a DSL for adding a configured contacts-permission request view.
 */
package com.zalsavel.feature.contacts.phoneinput.view

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.requestContactsPermissionView(modelInitializer: RequestContactsPermissionViewModelBuilder.() -> Unit) {
    add(RequestContactsPermissionViewModel_().apply(modelInitializer))
}
