/*
 * Lets Kotlin code add a card-credentials model to an Epoxy ModelCollector by configuring it in a
 * builder lambda.
 */
package com.zalsavel.uicomponent.feature.transfer.cardcredentials

import com.airbnb.epoxy.ModelCollector

/**
 * Kotlin extensions for EpoxyModelViewProcessor
 */
fun ModelCollector.cardCredentials(modelInitializer: CardCredentialsModelBuilder.() -> Unit) {
    add(
        CardCredentialsModel_().apply {
            // Runs the caller's settings on the new model before add, so the collector receives it
            // fully configured.
            modelInitializer()
        }
    )
}
