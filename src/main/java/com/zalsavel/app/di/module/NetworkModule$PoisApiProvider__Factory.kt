/*
 * Supplies NetworkModule.PoisApiProvider to Toothpick. createInstance resolves a PublicApiFactory
 * and passes it to the constructor; this differs from the ApiFactory used by the Api and
 * GooglePayPublicKeyApi providers.
 */
package com.zalsavel.app.di.module

import com.zalsavel.base.data.network.PublicApiFactory

import toothpick.Factory
import toothpick.Scope

// Toothpick finds this factory by the binary name of the target class plus "__Factory".
class `NetworkModule$PoisApiProvider__Factory` : Factory<NetworkModule.PoisApiProvider> {

  override fun createInstance(scope: Scope): NetworkModule.PoisApiProvider {
    val instance = getTargetScope(scope).getInstance(PublicApiFactory::class.java)
    return NetworkModule.PoisApiProvider(instance)
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  /**
   * These flags all return false, so Toothpick neither scopes nor caches the provider. The PoisApi
   * it builds is kept once through providesSingleton in NetworkModule.
   */
  override fun hasScopeAnnotation(): Boolean {
      return false
  }

  override fun hasSingletonAnnotation(): Boolean {
      return false
  }

  override fun hasReleasableAnnotation(): Boolean {
      return false
  }

  override fun hasProvidesSingletonAnnotation(): Boolean {
      return false
  }

  override fun hasProvidesReleasableAnnotation(): Boolean {
      return false
  }
}
