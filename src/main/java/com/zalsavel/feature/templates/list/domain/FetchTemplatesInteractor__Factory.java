/*
 * Builds a FetchTemplatesInteractor by pulling a ThreadScheduler and a TemplatesRepository out of
 * the requesting scope and handing them to its constructor, keeping no state between calls.
 */
package com.zalsavel.feature.templates.list.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class FetchTemplatesInteractor__Factory implements Factory<FetchTemplatesInteractor> {

  @Override
  public FetchTemplatesInteractor createInstance(Scope scope) {
    FetchTemplatesInteractor fetchTemplatesInteractor = new FetchTemplatesInteractor(
        getTargetScope(scope).getInstance(ThreadScheduler.class),
        getTargetScope(scope).getInstance(TemplatesRepository.class)
    );
    return fetchTemplatesInteractor;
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
    // False here means no scope annotation ties this type to a particular scope, which is why
    // getTargetScope can simply hand back the scope it receives.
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
