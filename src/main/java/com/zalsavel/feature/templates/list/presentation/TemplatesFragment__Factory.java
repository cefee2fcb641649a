/*
 * Creates a TemplatesFragment for Toothpick, giving its constructor the TemplatesScope instance
 * found in the requesting scope. Every annotation flag is false, so each request builds a new
 * fragment.
 */
package com.zalsavel.feature.templates.list.presentation;

import com.zalsavel.feature.templates.list.di.TemplatesScope;

import toothpick.Factory;
import toothpick.Scope;

public final class TemplatesFragment__Factory implements Factory<TemplatesFragment> {
  @Override
  public TemplatesFragment createInstance(Scope scope) {
    return new TemplatesFragment(getTargetScope(scope).getInstance(TemplatesScope.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope is used as is, so TemplatesScope must be bound in that scope or one of
    // its parents.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
