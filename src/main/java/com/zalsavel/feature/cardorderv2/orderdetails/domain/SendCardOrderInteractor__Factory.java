/*
 * Builds SendCardOrderInteractor for Toothpick from an OtpHandler, the card showcase repository
 * and a thread scheduler. Each of these is resolved from the scope that asks for the interactor.
 * All annotation queries return false, so Toothpick neither caches the result nor moves creation
 * to another scope.
 */
package com.zalsavel.feature.cardorderv2.orderdetails.domain;

import com.zalsavel.feature.cardorderv2.showcase.domain.CardShowcaseRepository;
import com.zalsavel.feature.data.handler.otp.OtpHandler;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class SendCardOrderInteractor__Factory implements Factory<SendCardOrderInteractor> {
  @SuppressWarnings("unchecked")
  @Override
  public SendCardOrderInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // All three lookups must succeed before the constructor runs; if any of them throws, no
    // interactor is built.
    OtpHandler param1 = (OtpHandler) targetScope.getInstance(OtpHandler.class);
    CardShowcaseRepository param2 = (CardShowcaseRepository) targetScope.getInstance(CardShowcaseRepository.class);
    ThreadScheduler param3 = (ThreadScheduler) targetScope.getInstance(ThreadScheduler.class);
    return new SendCardOrderInteractor(param1, param2, param3);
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
    public boolean hasProvidesReleasableAnnotation() {
      return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
      return false;
    }
  }
