/*
 * Kotlin helpers for Epoxy model building. Each one creates a model for one attachment view, runs
 * the caller's setup block on it, and then adds it to the collector.
 */
package com.zalsavel.feature.chat.presentation.attachment.view

import com.airbnb.epoxy.ModelCollector

public inline fun ModelCollector.attachmentLoadingView(modelInitializer: AttachmentLoadingViewModelBuilder.() -> Unit) {
    add(AttachmentLoadingViewModel_().also(modelInitializer))
}

public inline fun ModelCollector.attachmentMessageView(modelInitializer: AttachmentMessageViewModelBuilder.() -> Unit) {
    add(AttachmentMessageViewModel_().also(modelInitializer))
}

public inline fun ModelCollector.attachmentPhotoView(modelInitializer: AttachmentPhotoViewModelBuilder.() -> Unit) {
    add(AttachmentPhotoViewModel_().also(modelInitializer))
}
