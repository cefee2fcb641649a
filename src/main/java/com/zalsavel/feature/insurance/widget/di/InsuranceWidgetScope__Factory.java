/*
 * Creates an InsuranceWidgetScope by asking the requesting Toothpick scope for its Scope binding
 * and passing that to the constructor. getTargetScope returns the argument unchanged, so the
 * lookup happens where the request was made, and every annotation query answers false.
 */
package com.zalsavel.feature.insurance.widget.di;

import toothpick.Factory;
import toothpick.Scope;

public final class InsuranceWidgetScope__Factory implements Factory<InsuranceWidgetScope> {
  @Override
  public InsuranceWidgetScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The resolved Scope becomes the constructor argument, so the scope must have a Scope binding
    // for this call to succeed.
    Scope parentScope = targetScope.getInstance(Scope.class);
    return new InsuranceWidgetScope(parentScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
