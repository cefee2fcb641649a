/*
 * Gives Kotlin builder functions for Epoxy, one for each of the six chat row views. Each function
 * creates a new model, runs the caller's block on it through the model's builder interface, and
 * adds it to the ModelCollector. This lets a controller declare rows as blocks inside its build
 * code.
 */
package com.zalsavel.feature.chat.presentation.chat.view

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.chatHeaderDateView(modelInitializer: ChatHeaderDateViewModelBuilder.() -> Unit) {
    // Because apply runs the block before add, every property must be set inside the block;
    // changes made after the call do not reach the collected model.
    add(ChatHeaderDateViewModel_().apply(modelInitializer))
}

fun ModelCollector.chatHeaderHistoryErrorView(modelInitializer: ChatHeaderHistoryErrorViewModelBuilder.() -> Unit) {
    add(ChatHeaderHistoryErrorViewModel_().apply(modelInitializer))
}

fun ModelCollector.chatMessageClientFileView(modelInitializer: ChatMessageClientFileViewModelBuilder.() -> Unit) {
    add(ChatMessageClientFileViewModel_().apply(modelInitializer))
}

fun ModelCollector.chatMessageClientTextView(modelInitializer: ChatMessageClientTextViewModelBuilder.() -> Unit) {
    add(ChatMessageClientTextViewModel_().apply(modelInitializer))
}

fun ModelCollector.chatMessageManagerFileView(modelInitializer: ChatMessageManagerFileViewModelBuilder.() -> Unit) {
    add(ChatMessageManagerFileViewModel_().apply(modelInitializer))
}

fun ModelCollector.chatMessageManagerTextView(modelInitializer: ChatMessageManagerTextViewModelBuilder.() -> Unit) {
    add(ChatMessageManagerTextViewModel_().apply(modelInitializer))
}
