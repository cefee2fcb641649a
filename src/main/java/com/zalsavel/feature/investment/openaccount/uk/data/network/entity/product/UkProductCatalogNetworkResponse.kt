/*
 * Holds a product catalog response as Gson fills it and turns it into a UkProductCatalog. The
 * nested products list is mapped with the list convert helper, which works through each
 * UkProductNetworkEntity and, in turn, its assets.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.network.entity.product

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.investments.uk.UkProductCatalog
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.data.network.api.response.base.convert
import com.zalsavel.legacy.model.converter.getOrDie

class UkProductCatalogNetworkResponse : Dto<UkProductCatalog> {

  @SerializedName("additionalSubDescription")
  val additionalSubDescription: String? = null

  @SerializedName("description")
  val description: String? = null

  @SerializedName("groupName")
  val groupName: String? = null

  @SerializedName("id")
  val id: Int? = null

  @SerializedName("imageUrl")
  val imageUrl: String? = null

  @SerializedName("name")
  val name: String? = null

  @SerializedName("products")
  val products: List<UkProductNetworkEntity>? = null

  @SerializedName("showAssets")
  val showAssets: Boolean? = null

  /**
   * The JSON key showIia is read into showIndividualAccount, and convert's getOrDie tag uses the
   * property name, not the key.
   */
  @SerializedName("showIia")
  val showIndividualAccount: Boolean? = null

  @SerializedName("subDescription")
  val subDescription: String? = null

  @SerializedName("subName")
  val subName: String? = null

  /**
   * Arguments follow UkProductCatalog's constructor order. Only id, imageUrl, showAssets and
   * showIndividualAccount go through getOrDie; the descriptions, groupName, name and subName are
   * passed as they came, possibly null. Unlike the other entities, these tags have no class
   * prefix.
   */
  override fun convert() = UkProductCatalog(additionalSubDescription, description,
      groupName, id.getOrDie("id"),
      imageUrl.getOrDie("imageUrl"), name,
      products.convert(), showAssets.getOrDie("showAssets"),
      showIndividualAccount.getOrDie("showIndividualAccount"),
      subDescription, subName)
}
