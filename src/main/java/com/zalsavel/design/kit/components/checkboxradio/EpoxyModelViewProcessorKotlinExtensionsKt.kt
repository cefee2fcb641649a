/*
 * Adds a CheckboxRadioViewModel_ to an Epoxy ModelCollector after running the caller's builder
 * block on it.
 */
package com.zalsavel.design.kit.components.checkboxradio

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.checkboxRadioView(crossinline modelInitializer: CheckboxRadioViewModelBuilder.() -> Unit) {
  add(CheckboxRadioViewModel_().apply { modelInitializer() })
}
