/*
 * Adds a RadioGroupSelectionViewModel_, configured by the given builder lambda, to an Epoxy
 * ModelCollector.
 */
package com.zalsavel.feature.registration.remote.form.presentation

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.radioGroupSelectionView(
    modelInitializer: RadioGroupSelectionViewModelBuilder.() -> Unit
) {
  add(RadioGroupSelectionViewModel_().apply { modelInitializer() })
}
