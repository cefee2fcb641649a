/*
 * Supplies NetworkModule.PublicApiProvider to Toothpick; unlike the other NetworkModule provider
 * factories, it needs two dependencies. createInstance resolves both from one target scope and
 * passes them in constructor order: PublicApiFactory first, then NetworkConfigurator.
 */
package com.zalsavel.app.di.module

import com.zalsavel.base.data.network.NetworkConfigurator
import com.zalsavel.base.data.network.PublicApiFactory

import toothpick.Factory
import toothpick.Scope

// Toothpick finds this factory by the binary name of the target class plus "__Factory".
class `NetworkModule$PublicApiProvider__Factory` : Factory<NetworkModule.PublicApiProvider> {

  override fun createInstance(scope: Scope): NetworkModule.PublicApiProvider {
    // Computing the scope once keeps both lookups in the same scope. NetworkModule binds
    // NetworkConfigurator to a singleton NetworkConfiguratorImpl, so every PublicApiProvider in
    // that scope sees the same instance.
    val targetScope = getTargetScope(scope)
    return NetworkModule.PublicApiProvider(
            targetScope.getInstance(PublicApiFactory::class.java),
            targetScope.getInstance(NetworkConfigurator::class.java))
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
