/*
 * Assembles an EsiaAccountInteractor from two collaborators, a GosuslugiRepository and an
 * OtpHandler, both resolved from the same target scope. The target scope is fetched once and
 * reused, so both lookups see the same scope chain. The false flags mean no singleton or release
 * semantics come from the factory.
 */
package com.zalsavel.feature.gosuslugi.domain.interactors;

import com.zalsavel.feature.data.handler.otp.OtpHandler;
import com.zalsavel.feature.gosuslugi.domain.GosuslugiRepository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
  "rawtypes",
  "unchecked"
})
public final class EsiaAccountInteractor__Factory implements Factory<EsiaAccountInteractor> {
  @Override
  public EsiaAccountInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GosuslugiRepository repository = targetScope.getInstance(GosuslugiRepository.class);
    // Lookups happen in constructor argument order, so if the repository lookup fails, the
    // OtpHandler is never requested.
    OtpHandler otpHandler = targetScope.getInstance(OtpHandler.class);
    return new EsiaAccountInteractor(repository, otpHandler);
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
  public boolean hasSingletonAnnotation() {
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
}
