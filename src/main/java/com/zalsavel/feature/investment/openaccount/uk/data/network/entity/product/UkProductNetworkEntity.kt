/*
 * Holds one catalog product. convert maps its assets list with the list convert helper and passes
 * id and the iia flag through getOrDie to build a UkProduct.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.network.entity.product

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.investments.uk.UkProduct
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.data.network.api.response.base.convert
import com.zalsavel.legacy.model.converter.getOrDie

class UkProductNetworkEntity : Dto<UkProduct> {

  @SerializedName("assets")
  val assets: List<UkProductAssetNetworkEntity>? = null

  @SerializedName("id")
  val id: String? = null

  /**
   * The JSON key iia is read into isIndividualAccount.
   */
  @SerializedName("iia")
  val isIndividualAccount: Boolean? = null

  override fun convert() = UkProduct(
      assets.convert(), id.getOrDie("UkProduct/id"),
      isIndividualAccount.getOrDie("UkProduct/isIndividualAccount"))
}
