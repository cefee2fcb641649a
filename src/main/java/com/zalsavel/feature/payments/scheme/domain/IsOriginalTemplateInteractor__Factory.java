/*
 * Creates an IsOriginalTemplateInteractor from a TemplatesFeature and a ThreadScheduler resolved
 * in the requesting Toothpick scope. getTargetScope returns its argument and every flag method
 * answers false, so lookups stay in that scope and no scope, singleton or releasable handling is
 * declared.
 */
package com.zalsavel.feature.payments.scheme.domain;

import com.zalsavel.feature.api.templates.TemplatesFeature;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class IsOriginalTemplateInteractor__Factory implements Factory<IsOriginalTemplateInteractor> {
  @Override
  public IsOriginalTemplateInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // TemplatesFeature is resolved first and the scheduler second, matching the constructor;
    // either lookup failing stops the call before construction.
    Object param1 = targetScope.getInstance(TemplatesFeature.class);
    Object param2 = targetScope.getInstance(ThreadScheduler.class);
    return new IsOriginalTemplateInteractor((TemplatesFeature) param1, (ThreadScheduler) param2);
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
}
