/*
 * Toothpick factory that builds EditAutopaymentApiProvider by resolving ApiFactory from the scope
 * it is asked from. No scope, singleton or releasable flag is set, so nothing here makes the scope
 * keep the created provider.
 */
package com.zalsavel.feature.autopayments.edit.di

import com.zalsavel.base.data.network.ApiFactory
import toothpick.Factory
import toothpick.Scope

class EditAutopaymentApiProvider__Factory : Factory<EditAutopaymentScope.EditAutopaymentApiProvider> {

  override fun createInstance(scope: Scope): EditAutopaymentScope.EditAutopaymentApiProvider
      = EditAutopaymentScope.EditAutopaymentApiProvider(
      getTargetScope(scope).getInstance(ApiFactory::class.java)
  )

  /**
   * Returning the given scope means ApiFactory is looked up from the requesting scope, which
   * Toothpick also searches upward through its parents.
   */
  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  override fun hasScopeAnnotation(): Boolean = false

  override fun hasProvidesSingletonAnnotation(): Boolean = false

  override fun hasSingletonAnnotation(): Boolean = false

  override fun hasProvidesReleasableAnnotation(): Boolean = false

  override fun hasReleasableAnnotation(): Boolean = false
}
