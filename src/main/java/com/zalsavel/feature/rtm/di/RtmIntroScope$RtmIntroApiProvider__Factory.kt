/*
 * Toothpick factory that builds RtmIntroApiProvider by resolving ApiFactory from the scope it is
 * called with. Every annotation flag returns false, so this factory attaches no scope or caching
 * rule of its own to the provider.
 */
package com.zalsavel.feature.rtm.di

import toothpick.Factory
import toothpick.Scope

@Suppress("ClassName", "RedundantVisibilityModifier", "PrivatePropertyName", "LocalVariableName", "PackageDirectoryMismatch", "FunctionName", "RemoveRedundantBackticks", "ClassNameDecapitalized", "SpellCheckingInspection", "LocalVariableName")
public class `RtmIntroScope$RtmIntroApiProvider__Factory` : Factory<com.zalsavel.feature.rtm.di.RtmIntroScope.RtmIntroApiProvider> {

  override fun createInstance(scope: Scope): com.zalsavel.feature.rtm.di.RtmIntroScope.RtmIntroApiProvider {
    // getTargetScope returns its argument, so ApiFactory is looked up from the calling scope.
    val targetScope = getTargetScope(scope)
    
    return com.zalsavel.feature.rtm.di.RtmIntroScope.RtmIntroApiProvider(
        targetScope.getInstance(com.zalsavel.base.data.network.ApiFactory::class.java)
    )
  }

  override fun hasScopeAnnotation(): Boolean = false

  override fun hasProvidesSingletonAnnotation(): Boolean = false

  override fun hasProvidesReleasableAnnotation(): Boolean = false

  override fun hasReleasableAnnotation(): Boolean = false

  override fun hasSingletonAnnotation(): Boolean = false

  /**
  This factory does not declare a scope annotation. */
  override fun getTargetScope(scope: Scope) = scope
}
