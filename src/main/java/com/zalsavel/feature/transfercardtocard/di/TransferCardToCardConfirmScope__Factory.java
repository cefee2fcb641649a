/*
 * Supplies TransferCardToCardConfirmScope to Toothpick by resolving Scope from the scope passed to
 * createInstance and giving it to the constructor.
 */
package com.zalsavel.feature.transfercardtocard.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class TransferCardToCardConfirmScope__Factory implements Factory<TransferCardToCardConfirmScope> {
  @Override
  public TransferCardToCardConfirmScope createInstance(Scope scope) {
    Scope currentScope = getTargetScope(scope);
    // Resolved from the requesting scope unchanged, because getTargetScope is an identity mapping
    // here.
    Scope component_Scope = currentScope.getInstance(Scope.class);
    return new TransferCardToCardConfirmScope( component_Scope);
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

  // False, like the other four flags, so the type is unscoped and a new instance is built on each
  // request.
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
