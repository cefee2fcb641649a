/*
 * An Epoxy controller whose buildModels runs the replaceable callback on itself.
 */
package com.zalsavel.library.presentation.extensions

import com.airbnb.epoxy.EpoxyController

internal class WithModelsController : EpoxyController() {

  var callback: (EpoxyController.() -> Unit) = {}

  override fun buildModels() {
    callback(this)
  }
}
