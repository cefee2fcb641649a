/*
 * Creates a SetTemplateSchemeParamsInteractor whose one dependency is the TemplatesRepository
 * resolved from the requesting scope. Unlike the neighbouring interactors, it takes no
 * ThreadScheduler.
 */
package com.zalsavel.feature.templates.list.domain;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SetTemplateSchemeParamsInteractor__Factory implements Factory<SetTemplateSchemeParamsInteractor> {

  @Override
  public SetTemplateSchemeParamsInteractor createInstance(Scope scope) {
    SetTemplateSchemeParamsInteractor setTemplateSchemeParamsInteractor = new SetTemplateSchemeParamsInteractor(
        getTargetScope(scope).getInstance(TemplatesRepository.class)
    );
    return setTemplateSchemeParamsInteractor;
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
    // Returning false means every request for this type yields a separately built interactor,
    // though the interactors may share one TemplatesRepository if that type is bound as a
    // singleton.
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
