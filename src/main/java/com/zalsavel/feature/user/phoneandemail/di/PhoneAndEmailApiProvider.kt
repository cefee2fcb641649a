/*
 * Supplies PhoneAndEmailApi to Toothpick by asking the shared ApiFactory. The scope binds this
 * with providesSingleton, so get runs once per scope.
 */
package com.zalsavel.feature.user.phoneandemail.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.user.phoneandemail.data.network.PhoneAndEmailApi
import javax.inject.Inject
import javax.inject.Provider

internal class PhoneAndEmailApiProvider @Inject constructor(
  private val apiFactory: ApiFactory,
) : Provider<PhoneAndEmailApi> {

  override fun get(): PhoneAndEmailApi = apiFactory.create(PhoneAndEmailApi::class, null)
}
