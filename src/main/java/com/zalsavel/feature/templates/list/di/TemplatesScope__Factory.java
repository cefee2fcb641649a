/*
 * Creates a TemplatesScope that wraps a Toothpick Scope taken from the scope being asked, and
 * reports no scope or singleton annotations.
 */
package com.zalsavel.feature.templates.list.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class TemplatesScope__Factory implements Factory<TemplatesScope> {

  @Override
  public TemplatesScope createInstance(Scope scope) {
    // The Scope argument is looked up through getInstance rather than taken from the method
    // parameter, so it is whatever the resolving scope binds to Scope.class.
    TemplatesScope templatesScope = new TemplatesScope(
        getTargetScope(scope).getInstance(Scope.class)
    );
    return templatesScope;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
