/*
 * Builds CardToCardTransferScope objects for the Toothpick injector: createInstance reads the
 * Scope binding from the requesting scope and hands it to the constructor. All five annotation
 * queries answer false, so the injector caches nothing for this type.
 */
package com.zalsavel.feature.transfercardtocard.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CardToCardTransferScope__Factory implements Factory<CardToCardTransferScope> {
  @Override
  public CardToCardTransferScope createInstance(Scope scope) {
    Scope currentScope = getTargetScope(scope);
    // The lookup goes through the scope returned by getTargetScope, which is the argument itself.
    Scope component_Scope = currentScope.getInstance(Scope.class);
    return new CardToCardTransferScope( component_Scope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
