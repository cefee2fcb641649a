/*
 * Builds the Epoxy list for the archived products screen from a list of ProductsListWidget. An
 * anchor space always comes first, then either a stub for an empty list or one block per widget. A
 * ready widget adds its own archived models, and a widget that is not ready gets a header, divider
 * and placeholder.
 */
package com.zalsavel.feature.privacy.products.presentation.hiddenproducts

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.feature.presentation.products.ProductsListWidget
import com.zalsavel.feature.privacy.products.presentation.hiddenproducts.view.ArchivedProductsStubViewModel_
import com.zalsavel.uicomponent.decoration.SpaceModel_
import com.zalsavel.uicomponent.decoration.elevatedDivider
import com.zalsavel.uicomponent.feature.privacyproducts.PrivacyProductsHeaderViewModel_
import com.zalsavel.uicomponent.feature.products.ProductPlaceholderViewModel_

class ArchivedProductsEpoxyController : TypedEpoxyController<List<ProductsListWidget>>() {

  override fun buildModels(widgets: List<ProductsListWidget>) {

    SpaceModel_()
        .id("anchor_products")
        .addTo(this)

    if (widgets.isEmpty()) {
      ArchivedProductsStubViewModel_()
          .id("stub")
          .addTo(this)
    } else {
      // Separators go only between widgets, so three widgets get two 12-high spaces.
      widgets.forEachIndexed { index, widget ->
        if (index != 0) {
          // Model ids use widget.hashCode(), so they stay the same across rebuilds only while the
          // widget's hash stays the same.
          addSeparator(widget.hashCode())
        }
        if (widget.isReady) {
          widget.addArchivedTo(this)
        } else {
          addPlaceholder(widget.hashCode())
        }
      }
    }
  }

  private fun addPlaceholder(id: Int) {
    PrivacyProductsHeaderViewModel_()
        .id("header_$id")
        .addTo(this)
    elevatedDivider("divider_$id")
    ProductPlaceholderViewModel_()
        .id("placeholder_$id")
        .addTo(this)
  }

  private fun addSeparator(id: Int) {
    SpaceModel_()
        .id("space_$id")
        .height(12)
        .addTo(this)
  }
}
