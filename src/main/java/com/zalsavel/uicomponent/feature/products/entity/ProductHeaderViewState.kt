/*
 * Immutable view state for a product header: title, optional subtitle, balance, visibility flags
 * and extra views, with colours and icons grouped in a nested Style.
 */
package com.zalsavel.uicomponent.feature.products.entity

import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.product.ProductType

data class ProductHeaderViewState(
  val title: String,
  val subtitle: String? = null,
  val balance: Money?,
  val showBlockedIcon: Boolean = false,
  val specials: List<View> = emptyList(),
  val style: Style,
  val isAmountVisible: Boolean,
  val isHidden: Boolean,
  val subtitleIconClickListener: (() -> Unit)? = null,
  val productsType: ProductType
) {

  /**
   * Fields hold Android resource ids rather than resolved values, so a Context is needed to apply
   * them.
   */
  data class Style(
    @ColorRes val textColorRes: Int,
    @ColorRes val subtitleColorRes: Int,
    @DrawableRes val subtitleIconRes: Int?,
    @DrawableRes val titleIconRes: Int? = null
  )
}
