/*
 * Supplies SendVirtualSalaryCardOrderInteractor to Toothpick with the same three dependencies, in
 * the same lookup order, as SendCardOrderInteractor__Factory: an OtpHandler, the card showcase
 * repository and a thread scheduler, all taken from the requesting scope. Every annotation query
 * answers false, so a new interactor is built for each request in the scope that made it.
 */
package com.zalsavel.feature.cardorderv2.orderdetails.domain;

import com.zalsavel.feature.cardorderv2.showcase.domain.CardShowcaseRepository;
import com.zalsavel.feature.data.handler.otp.OtpHandler;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class SendVirtualSalaryCardOrderInteractor__Factory implements Factory<SendVirtualSalaryCardOrderInteractor> {
  @SuppressWarnings("unchecked")
  @Override
  public SendVirtualSalaryCardOrderInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    OtpHandler param1 = (OtpHandler) targetScope.getInstance(OtpHandler.class);
    CardShowcaseRepository param2 = (CardShowcaseRepository) targetScope.getInstance(CardShowcaseRepository.class);
    ThreadScheduler param3 = (ThreadScheduler) targetScope.getInstance(ThreadScheduler.class);
    // The three parameter types all differ, so a change to the constructor's parameter order shows
    // up here as a type error rather than as swapped dependencies.
    return new SendVirtualSalaryCardOrderInteractor(param1, param2, param3);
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
