/*
 * Adds a CommentViewModel_ to an Epoxy ModelCollector after applying the caller's builder block to
 * it.
 */
package com.zalsavel.design.kit.components.comment

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.commentView(crossinline modelInitializer: CommentViewModelBuilder.() -> Unit) {
  add(CommentViewModel_().apply { modelInitializer() })
}
