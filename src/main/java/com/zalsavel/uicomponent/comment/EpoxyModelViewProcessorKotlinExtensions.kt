/*
 * Adds a CommentInfoView model to the collector, configured by the builder lambda.
 */
package com.zalsavel.uicomponent.comment

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.commentInfoView(modelInitializer: (CommentInfoViewModelBuilder).() -> Unit) {
    add(CommentInfoViewModel_().also(modelInitializer))
}
