/*
 * Builds StatementListApiProvider instances for Toothpick by pulling ApiFactory from the scope it
 * is asked in. Every annotation flag reports false, so the provider itself is unscoped and any
 * single-instance behaviour must come from how it is bound.
 */
package com.zalsavel.feature.profile.statement.di

import com.zalsavel.base.data.network.ApiFactory
import toothpick.Factory
import toothpick.Scope

internal class `ProfileStatementScope$StatementListApiProvider__Factory` : Factory<ProfileStatementScope.StatementListApiProvider> {

  override fun createInstance(scope: Scope): ProfileStatementScope.StatementListApiProvider {
    // ApiFactory must already be bound in this scope or an ancestor, or the lookup fails and no
    // provider is created.
    val apiFactory = getTargetScope(scope).getInstance(ApiFactory::class.java)
    return ProfileStatementScope.StatementListApiProvider(apiFactory)
  }

  /**
   * Returning the scope unchanged means resolution happens in whichever scope requested the
   * provider, typically the fragment subscope.
   */
  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  override fun hasProvidesReleasableAnnotation(): Boolean {
    return false
  }

  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesSingletonAnnotation(): Boolean {
    return false
  }

  override fun hasReleasableAnnotation(): Boolean {
    return false
  }

  override fun hasSingletonAnnotation(): Boolean {
    return false
  }
}
