/*
 * A Toothpick factory that builds CreditRenameFragment. It looks up a CreditRenameScope instance
 * in the given scope and passes it to the constructor. getTargetScope returns that scope
 * unchanged, and all five annotation queries return false.
 */
package com.zalsavel.feature.credit.presentation.rename;

import toothpick.Factory;
import toothpick.Scope;

public final class CreditRenameFragment__Factory implements Factory<com.zalsavel.feature.credit.presentation.rename.CreditRenameFragment> {
  @Override
  public com.zalsavel.feature.credit.presentation.rename.CreditRenameFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup is by class alone, so whichever unnamed CreditRenameScope binding the scope
    // resolves is the one used.
    com.zalsavel.feature.credit.di.CreditRenameScope creditrenamescope = targetScope.getInstance(com.zalsavel.feature.credit.di.CreditRenameScope.class);
    return new com.zalsavel.feature.credit.presentation.rename.CreditRenameFragment(creditrenamescope);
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
