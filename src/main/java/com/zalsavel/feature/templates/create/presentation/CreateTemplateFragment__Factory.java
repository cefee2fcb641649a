/*
 * Builds a CreateTemplateFragment for the Toothpick injector. It resolves one CreateTemplateScope
 * from the requesting scope and passes it to the fragment's constructor, and every flag method
 * answers false, so the fragment is neither cached nor tied to a scope.
 */
package com.zalsavel.feature.templates.create.presentation;

import com.zalsavel.feature.templates.create.di.CreateTemplateScope;

import toothpick.Factory;
import toothpick.Scope;

public final class CreateTemplateFragment__Factory implements Factory<CreateTemplateFragment> {
  @Override
  public CreateTemplateFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CreateTemplateScope parentScopeInstance = targetScope.getInstance(CreateTemplateScope.class);
    return new CreateTemplateFragment(parentScopeInstance);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the caller's scope unchanged means the CreateTemplateScope lookup happens where
    // the request arrived, not in some chosen ancestor.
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
  public boolean hasScopeAnnotation() {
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
