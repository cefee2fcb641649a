/*
 * Toothpick factory that builds CardDeliveryAddressSelectionApiProvider by pulling an ApiFactory
 * from the scope it is asked in. getTargetScope returns the given scope unchanged, so the provider
 * is created wherever it is requested. Every annotation flag is false, so the factory itself adds
 * no singleton, scope or releasable behaviour.
 */
package com.zalsavel.feature.carddelivery.address.di

import com.zalsavel.base.data.network.ApiFactory
import toothpick.Factory
import toothpick.Scope

public class `CardDeliveryAddressSelectionScope$CardDeliveryAddressSelectionApiProvider__Factory` : Factory<CardDeliveryAddressSelectionScope.CardDeliveryAddressSelectionApiProvider> {
  public override fun getTargetScope(scope: Scope): Scope = scope
  public override fun createInstance(scope: Scope): CardDeliveryAddressSelectionScope.CardDeliveryAddressSelectionApiProvider {
    val targetScope = getTargetScope(scope)
    // ApiFactory must be bound in this scope or one of its ancestors, or the lookup fails.
    val param1 = targetScope.getInstance(ApiFactory::class.java)
    return CardDeliveryAddressSelectionScope.CardDeliveryAddressSelectionApiProvider(param1)
  }
  public override fun hasProvidesSingletonAnnotation(): Boolean = false
  public override fun hasProvidesReleasableAnnotation(): Boolean = false
  public override fun hasScopeAnnotation(): Boolean = false
  public override fun hasReleasableAnnotation(): Boolean = false
  public override fun hasSingletonAnnotation(): Boolean = false
}
