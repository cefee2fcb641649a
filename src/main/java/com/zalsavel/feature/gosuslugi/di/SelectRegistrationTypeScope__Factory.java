/*
 * Supplies Toothpick with SelectRegistrationTypeScope instances, each wrapping the Scope resolved
 * from the injecting scope. Because getTargetScope returns its input and every flag is false,
 * caching and lifetime are left to whatever binding uses this factory.
 */
package com.zalsavel.feature.gosuslugi.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
  "rawtypes",
  "unchecked"
})
public final class SelectRegistrationTypeScope__Factory implements Factory<SelectRegistrationTypeScope> {
  @Override
  public SelectRegistrationTypeScope createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope).getInstance(Scope.class);
    return new SelectRegistrationTypeScope(parentScope);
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

  // False here matches getTargetScope returning its argument: no annotation pins the instance to a
  // particular scope.
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
