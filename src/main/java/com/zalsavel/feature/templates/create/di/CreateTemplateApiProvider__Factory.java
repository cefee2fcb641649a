/*
 * Builds a CreateTemplateApiProvider for Toothpick by fetching an ApiFactory from the given scope
 * and passing it to the constructor. Since getTargetScope returns that same scope and every
 * annotation flag is false, the lookup happens in the caller's scope and nothing marks the
 * provider as scoped or singleton.
 */
package com.zalsavel.feature.templates.create.di;

import toothpick.Factory;
import toothpick.Scope;

public final class CreateTemplateApiProvider__Factory implements Factory<CreateTemplateApiProvider> {
  @SuppressWarnings("CyclomaticComplexity")
  @Override
  public CreateTemplateApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Object parentImpl = (com.zalsavel.base.data.network.ApiFactory) targetScope.getInstance(com.zalsavel.base.data.network.ApiFactory.class);
    // A missing ApiFactory binding makes getInstance fail before this construction runs.
    CreateTemplateApiProvider createTemplateApiProvider = new CreateTemplateApiProvider((com.zalsavel.base.data.network.ApiFactory) parentImpl);
    return createTemplateApiProvider;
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
