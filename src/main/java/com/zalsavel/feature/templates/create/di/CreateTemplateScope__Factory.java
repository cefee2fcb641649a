/*
 * Builds a CreateTemplateScope for Toothpick, handing its constructor a Scope fetched from the
 * scope passed to createInstance; the flag methods all return false, so no scope or singleton
 * annotation is reported.
 */
package com.zalsavel.feature.templates.create.di;

import toothpick.Factory;
import toothpick.Scope;

public final class CreateTemplateScope__Factory implements Factory<CreateTemplateScope> {
  @SuppressWarnings("CyclomaticComplexity")
  @Override
  public CreateTemplateScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Toothpick binds Scope in each scope to that scope itself, so this yields the scope the
    // factory was called with, as getTargetScope returns it unchanged.
    Object parentImpl = (toothpick.Scope) targetScope.getInstance(toothpick.Scope.class);
    CreateTemplateScope createTemplateScope = new CreateTemplateScope((toothpick.Scope) parentImpl);
    return createTemplateScope;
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
