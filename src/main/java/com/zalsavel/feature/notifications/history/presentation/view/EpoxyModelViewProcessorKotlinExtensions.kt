/*
 * Epoxy ModelCollector extensions, one per history view. Each one creates that view's model,
 * applies the caller's builder lambda to it and adds it to the collector.
 */
package com.zalsavel.feature.notifications.history.presentation.view

import com.airbnb.epoxy.ModelCollector

/**
 * From codegen for NotificationHistoryActivationView
 */
inline fun ModelCollector.notificationHistoryActivationView(
  modelInitializer: NotificationHistoryActivationViewModelBuilder.() -> Unit
) {
    // apply runs the initializer on the new model before add, so every property set in the lambda
    // is in place when the model joins the collector; since the function is inline, the lambda is
    // inlined at the call site.
    add(NotificationHistoryActivationViewModel_().apply(modelInitializer))
}

/**
 * From codegen for NotificationHistoryDateView
 */
inline fun ModelCollector.notificationHistoryDateView(
  modelInitializer: NotificationHistoryDateViewModelBuilder.() -> Unit
) {
    // The same create, configure and add pattern repeats below; only the model type differs.
    add(NotificationHistoryDateViewModel_().apply(modelInitializer))
}

/**
 * From codegen for NotificationHistorySkeletonView
 */
inline fun ModelCollector.notificationHistorySkeletonView(
  modelInitializer: NotificationHistorySkeletonViewModelBuilder.() -> Unit
) {
    add(NotificationHistorySkeletonViewModel_().apply(modelInitializer))
}

/**
 * From codegen for NotificationHistoryStubView
 */
inline fun ModelCollector.notificationHistoryStubView(
  modelInitializer: NotificationHistoryStubViewModelBuilder.() -> Unit
) {
    add(NotificationHistoryStubViewModel_().apply(modelInitializer))
}

/**
 * From codegen for NotificationSkeletonView
 */
inline fun ModelCollector.notificationSkeletonView(
  modelInitializer: NotificationSkeletonViewModelBuilder.() -> Unit
) {
    add(NotificationSkeletonViewModel_().apply(modelInitializer))
}

/**
 * From codegen for NotificationView
 */
inline fun ModelCollector.notificationView(
  modelInitializer: NotificationViewModelBuilder.() -> Unit
) {
    add(NotificationViewModel_().apply(modelInitializer))
}
