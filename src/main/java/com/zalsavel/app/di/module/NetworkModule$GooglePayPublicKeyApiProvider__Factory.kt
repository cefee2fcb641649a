/*
 * Supplies NetworkModule.GooglePayPublicKeyApiProvider to Toothpick the same way the ApiProvider
 * factory does: createInstance resolves an ApiFactory from the scope that getTargetScope returns
 * and passes it to the constructor.
 */
package com.zalsavel.app.di.module

import com.zalsavel.base.data.network.ApiFactory

import toothpick.Factory
import toothpick.Scope

// Toothpick finds this factory by the binary name of the target class plus "__Factory".
class `NetworkModule$GooglePayPublicKeyApiProvider__Factory` :
    Factory<NetworkModule.GooglePayPublicKeyApiProvider> {

  override fun createInstance(scope: Scope): NetworkModule.GooglePayPublicKeyApiProvider {
    val instance = getTargetScope(scope).getInstance(ApiFactory::class.java)
    return NetworkModule.GooglePayPublicKeyApiProvider(instance)
  }

  /**
   * Returns the requesting scope unchanged, so ApiFactory is looked up there. With every flag
   * below false, Toothpick treats this provider as unscoped.
   */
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
