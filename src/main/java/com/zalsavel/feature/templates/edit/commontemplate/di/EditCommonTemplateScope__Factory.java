/*
 * Lets Toothpick build an EditCommonTemplateScope, passing it the Scope instance that the
 * requesting scope resolves.
 */
package com.zalsavel.feature.templates.edit.commontemplate.di;

import toothpick.Factory;
import toothpick.Scope;

public final class EditCommonTemplateScope__Factory implements Factory<EditCommonTemplateScope> {
  @Override
  public EditCommonTemplateScope createInstance(Scope scope) {
    // Scope.class is looked up like any other dependency, so the new object receives whatever
    // Scope the requesting scope yields, not a fresh child scope.
    Scope parentScope = getTargetScope(scope).getInstance(Scope.class);
    return new EditCommonTemplateScope(parentScope);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
