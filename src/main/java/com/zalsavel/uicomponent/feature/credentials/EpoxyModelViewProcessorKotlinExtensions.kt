/*
 * Lets Epoxy builders add a CredentialsViewModel_ configured by the given lambda.
 */
package com.zalsavel.uicomponent.feature.credentials

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.credentialsView(crossinline modelInitializer: CredentialsViewModelBuilder.() -> Unit) =
    add(CredentialsViewModel_().apply { modelInitializer() })
