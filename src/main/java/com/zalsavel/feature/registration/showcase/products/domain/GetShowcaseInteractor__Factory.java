/*
 * Constructs a GetShowcaseInteractor for Toothpick, resolving its ShowcaseRepository from the
 * calling scope and passing it to the constructor.
 */
package com.zalsavel.feature.registration.showcase.products.domain;

import com.zalsavel.feature.registration.showcase.domain.ShowcaseRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetShowcaseInteractor__Factory implements Factory<GetShowcaseInteractor> {
  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  public GetShowcaseInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolution happens on each createInstance call. If no ShowcaseRepository binding is
    // reachable from this scope, getInstance throws before the constructor runs. The false flags
    // below mean no singleton or scope caching is requested.
    ShowcaseRepository showcaseRepository = (ShowcaseRepository) targetScope.getInstance(ShowcaseRepository.class);
     return new GetShowcaseInteractor(showcaseRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
