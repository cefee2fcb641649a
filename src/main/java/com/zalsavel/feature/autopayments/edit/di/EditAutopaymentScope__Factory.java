/*
 * Toothpick factory that creates an EditAutopaymentScope from a Scope obtained through the scope
 * passed to createInstance. A new instance is built on each call. No scope, singleton or
 * releasable annotation is reported, and getTargetScope returns its argument.
 */
package com.zalsavel.feature.autopayments.edit.di;

import toothpick.Factory;
import toothpick.Scope;

public final class EditAutopaymentScope__Factory implements Factory<com.zalsavel.feature.autopayments.edit.di.EditAutopaymentScope> {

  @SuppressWarnings("unchecked")
  @Override
  public com.zalsavel.feature.autopayments.edit.di.EditAutopaymentScope createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);

    // The single constructor argument is requested by the Scope class itself, so it is whatever
    // the target scope yields for Scope.
    com.zalsavel.feature.autopayments.edit.di.EditAutopaymentScope editAutopaymentScope = new com.zalsavel.feature.autopayments.edit.di.EditAutopaymentScope(
        targetScope.getInstance(Scope.class));
    return editAutopaymentScope;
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
