/*
 * Supplies PrivacyProductsApi by asking the injected ApiFactory to create it; PrivacySettingsScope
 * registers this provider as a singleton.
 */
package com.zalsavel.feature.privacy.products.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.privacy.products.data.PrivacyProductsApi
import javax.inject.Inject
import javax.inject.Provider

internal class PrivacyProductsApiProvider @Inject constructor(
  private val apiFactory: ApiFactory
) : Provider<PrivacyProductsApi> {

  override fun get() = apiFactory.create(PrivacyProductsApi::class, null)
}
