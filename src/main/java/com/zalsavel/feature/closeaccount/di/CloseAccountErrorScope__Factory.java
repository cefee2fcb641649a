/*
 * Builds a CloseAccountErrorScope by reading the Scope binding from the scope passed in and giving
 * it to the constructor as parentScope. A new object is made on every createInstance call.
 */
package com.zalsavel.feature.closeaccount.di;

import toothpick.Factory;
import toothpick.Scope;

public final class CloseAccountErrorScope__Factory implements Factory<CloseAccountErrorScope> {
  @Override
  public CloseAccountErrorScope createInstance(Scope scope) {
    Scope target = getTargetScope(scope);
    // target is the incoming scope unchanged, so this is that scope's own Scope binding.
    Scope parentScope = target.getInstance(Scope.class);
    return new CloseAccountErrorScope(
        parentScope
    );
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

  /**
   * With the singleton flags false, no single shared instance is declared for this class.
   */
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
