/*
 * Creates EditCommonTemplateFragment instances for Toothpick, injecting the
 * EditCommonTemplateScope resolved from the requesting scope.
 */
package com.zalsavel.feature.templates.edit.commontemplate.presentation;

import com.zalsavel.feature.templates.edit.commontemplate.di.EditCommonTemplateScope;

import toothpick.Factory;
import toothpick.Scope;

public final class EditCommonTemplateFragment__Factory implements Factory<EditCommonTemplateFragment> {
  @Override
  public EditCommonTemplateFragment createInstance(Scope scope) {
    // EditCommonTemplateScope can itself be built by EditCommonTemplateScope__Factory, which reads
    // Scope from the same requesting scope, so the fragment indirectly depends on that Scope
    // binding.
    EditCommonTemplateScope commonTemplateScope = getTargetScope(scope).getInstance(EditCommonTemplateScope.class);
    return new EditCommonTemplateFragment(commonTemplateScope);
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

  /**
   * The fragment is not a singleton, so each request yields a new one.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
