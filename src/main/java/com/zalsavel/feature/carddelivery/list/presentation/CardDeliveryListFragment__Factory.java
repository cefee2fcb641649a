/*
 * Builds a CardDeliveryListFragment for Toothpick by resolving its CardDeliveryListScope from the
 * requesting scope and passing it to the constructor.
 */
package com.zalsavel.feature.carddelivery.list.presentation;

import com.zalsavel.feature.carddelivery.list.di.CardDeliveryListScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class CardDeliveryListFragment__Factory implements Factory<CardDeliveryListFragment> {
  @Override
  public CardDeliveryListFragment createInstance(Scope scope) {
    Scope appScope = getTargetScope(scope);
    // When the scope has no explicit binding for this type, Toothpick falls back to
    // CardDeliveryListScope__Factory, which wraps this same scope.
    CardDeliveryListScope esp__openbank_feature_carddelivery_list_di_CardDeliveryListScope = (CardDeliveryListScope) appScope.getInstance(com.zalsavel.feature.carddelivery.list.di.CardDeliveryListScope.class);
    return new CardDeliveryListFragment(esp__openbank_feature_carddelivery_list_di_CardDeliveryListScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
      return scope;
  }

  /**
   * All flags being false means the fragment is not cached, so each request constructs a new one.
   */
  @Override
  public boolean hasReleasableAnnotation() {
      return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
      return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
      return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
      return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
      return false;
  }
}
