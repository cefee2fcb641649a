/*
 * Produces a SetBinbankIntroShownInteractor wired to the intro repository, the registration
 * feature and a thread scheduler from the requesting scope. Because every annotation flag is
 * false, Toothpick treats the factory as unscoped and does not cache what it returns.
 */
package com.zalsavel.feature.binbank.domain;

import com.zalsavel.feature.api.registration.RegistrationFeature;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class SetBinbankIntroShownInteractor__Factory implements Factory<SetBinbankIntroShownInteractor> {
  @SuppressWarnings("unchecked")
  @Override
  public SetBinbankIntroShownInteractor createInstance(Scope scope) {
    // All three dependencies come from the same target scope, which is the caller's scope; a
    // missing binding for any of them makes the lookup fail before construction.
    Scope targetScope = getTargetScope(scope);
    BinbankIntroRepository binbankIntroRepository = targetScope.getInstance(BinbankIntroRepository.class);
    RegistrationFeature registrationFeature = targetScope.getInstance(RegistrationFeature.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new SetBinbankIntroShownInteractor(binbankIntroRepository, registrationFeature, threadScheduler);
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
