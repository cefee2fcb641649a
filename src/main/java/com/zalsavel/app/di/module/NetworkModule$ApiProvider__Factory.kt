/*
 * Supplies NetworkModule.ApiProvider to Toothpick. createInstance resolves an ApiFactory from the
 * scope returned by getTargetScope and passes it to the constructor. Every annotation check
 * returns false, so the provider is neither scoped nor cached. Reuse of the Api it builds comes
 * from providesSingleton in NetworkModule.
 */
package com.zalsavel.app.di.module

import com.zalsavel.base.data.network.ApiFactory

import toothpick.Factory
import toothpick.Scope

// Toothpick finds this factory by the binary name of the target class plus "__Factory".
class `NetworkModule$ApiProvider__Factory` : Factory<NetworkModule.ApiProvider> {

  override fun createInstance(scope: Scope): NetworkModule.ApiProvider {
    val instance = getTargetScope(scope).getInstance(ApiFactory::class.java)
    return NetworkModule.ApiProvider(instance)
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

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
