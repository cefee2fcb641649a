/*
 * Supplies the archived products widget list, which holds at most the credits widget, decided once
 * through the credits feature toggle when the provider is constructed.
 */
package com.zalsavel.feature.privacy.products.di

import com.zalsavel.feature.api.credits.CreditsListFeature
import com.zalsavel.feature.presentation.products.ProductsListWidget
import com.zalsavel.featuretoggle.Features
import com.redmadrobot.flipper.flipperPointAb
import javax.inject.Inject
import javax.inject.Provider

internal class ArchivedProductsListWidgetsProvider @Inject constructor(
  creditsListFeature: CreditsListFeature
) : Provider<List<ProductsListWidget>> {

  /**
   * A null result from the toggle call is dropped by listOfNotNull, so the list holds zero or one
   * element.
   */
  private val widgets = listOfNotNull(
    flipperPointAb(
      Features.productsCreditsFeature,
      creditsListFeature.productWidget,
      null
    )
  )

  /**
   * filterIsInstance narrows the element type to ProductsListWidget, so every call yields the same
   * widgets.
   */
  override fun get(): List<ProductsListWidget> = widgets.filterIsInstance<ProductsListWidget>()
}
