/*
 * Creates a GetLastTemplatesInteractor with the ThreadScheduler and the TemplatesRepository bound
 * in the requesting scope. Nothing else is read or stored by this class, and a new interactor
 * comes from every call.
 */
package com.zalsavel.feature.templates.list.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class GetLastTemplatesInteractor__Factory implements Factory<GetLastTemplatesInteractor> {

  @Override
  public GetLastTemplatesInteractor createInstance(Scope scope) {
    // Both lookups use getTargetScope(scope), so changing that method to return another scope
    // would change where these two dependencies come from.
    GetLastTemplatesInteractor getLastTemplatesInteractor = new GetLastTemplatesInteractor(
        getTargetScope(scope).getInstance(ThreadScheduler.class),
        getTargetScope(scope).getInstance(TemplatesRepository.class)
    );
    return getLastTemplatesInteractor;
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
