/*
 * Gson fills an asset's name, period and specName from the response, and convert builds a
 * UkProductAsset from them.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.network.entity.product

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.investments.uk.UkProductAsset
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class UkProductAssetNetworkEntity : Dto<UkProductAsset> {

  @SerializedName("name")
  val name: String? = null

  @SerializedName("period")
  val period: String? = null

  @SerializedName("specName")
  val specName: String? = null

  /**
   * Each field goes through getOrDie with a tag of the form "UkProductAsset/field", so every value
   * is labelled with its class and field.
   */
  override fun convert() = UkProductAsset(
      name.getOrDie("UkProductAsset/name"),
      period.getOrDie("UkProductAsset/period"),
      specName.getOrDie("UkProductAsset/specName"))
}
