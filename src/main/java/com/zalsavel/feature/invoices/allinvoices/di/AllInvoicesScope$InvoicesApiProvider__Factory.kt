/*
 * Builds InvoicesApiProvider by taking ApiFactory from the scope it is given. getTargetScope
 * returns that scope unchanged, so ApiFactory is looked up from whatever scope the request came
 * through.
 */
package com.zalsavel.feature.invoices.allinvoices.di

import com.zalsavel.base.data.network.ApiFactory
import toothpick.Factory
import toothpick.Scope

// Toothpick resolves factories by this exact class name.
internal class `AllInvoicesScope$InvoicesApiProvider__Factory` : Factory<AllInvoicesScope.InvoicesApiProvider> {
  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  override fun createInstance(scope: Scope): AllInvoicesScope.InvoicesApiProvider {
    val currentScope = getTargetScope(scope)
    val apiFactory = currentScope.getInstance(ApiFactory::class.java)
    return AllInvoicesScope.InvoicesApiProvider(apiFactory)
  }

  /**
   * Every annotation flag returns false, so Toothpick treats the provider as neither singleton,
   * releasable nor tied to a scope annotation.
   */
  override fun hasReleasableAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesSingletonAnnotation(): Boolean {
    return false
  }

  override fun hasSingletonAnnotation(): Boolean {
    return false
  }

  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesReleasableAnnotation(): Boolean {
    return false
  }
}
