/*
 * Lets the Toothpick injector build an OtpHandlerImpl from four dependencies, an OtpRepository, an
 * OtpTokenStorage, an OtpNavigator and a ThreadScheduler. createInstance resolves all four from
 * the one target scope and hands them to the constructor by position.
 */
package com.zalsavel.feature.data.handler.otp;

import com.zalsavel.app.otp.OtpNavigator;
import com.zalsavel.feature.data.storage.otp.OtpTokenStorage;
import com.zalsavel.feature.domain.otp.repository.OtpRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class OtpHandlerImpl__Factory implements Factory<OtpHandlerImpl> {

  @SuppressWarnings("unchecked")
  @Override
  public OtpHandlerImpl createInstance(Scope scope) {

    Scope targetScope = getTargetScope(scope);
    // Each lookup is cast to its own type and passed by position, so the order on the new call
    // below must match the OtpHandlerImpl constructor; every type must be bound in this scope or a
    // parent.
    OtpRepository parameter1 = (OtpRepository) targetScope.getInstance(OtpRepository.class);
    OtpTokenStorage parameter2 = (OtpTokenStorage) targetScope.getInstance(OtpTokenStorage.class);
    OtpNavigator parameter3 = (OtpNavigator) targetScope.getInstance(OtpNavigator.class);
    ThreadScheduler parameter4 = (ThreadScheduler) targetScope.getInstance(ThreadScheduler.class);
    return new OtpHandlerImpl(parameter1, parameter2, parameter3, parameter4);
  }

  /**
   * Returning the scope unchanged builds the handler in whichever scope requested it, not in a
   * parent scope.
   */
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasProvidesSingletonAnnotation() {
    // With all flags false the injector applies no singleton or scope caching here.
    return false;
  }
}
