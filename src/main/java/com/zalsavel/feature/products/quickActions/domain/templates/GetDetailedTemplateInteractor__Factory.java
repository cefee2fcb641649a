package com.zalsavel.feature.products.quickActions.domain.templates;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of GetDetailedTemplateInteractor: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetDetailedTemplateInteractor__Factory implements Factory<GetDetailedTemplateInteractor> {
  @Override
  public GetDetailedTemplateInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.api.templates.TemplatesFeature param1 = targetScope.getInstance(com.zalsavel.feature.api.templates.TemplatesFeature.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler param2 = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new GetDetailedTemplateInteractor(param1, param2);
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
}
