/*
 * Toothpick factory that builds an AutopaymentsFeatureImpl from the AutopaymentsRepository found
 * in the scope it is given. Every annotation flag reports false, so the factory adds no scoping,
 * singleton or release behaviour of its own.
 */
package com.zalsavel.feature.autopayments;

import com.zalsavel.feature.autopayments.list.data.AutopaymentsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class AutopaymentsFeatureImpl__Factory implements Factory<AutopaymentsFeatureImpl> {
  @Override
  public AutopaymentsFeatureImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Object parentImpl;
    parentImpl = targetScope.getInstance(AutopaymentsRepository.class);
    AutopaymentsFeatureImpl autopaymentsFeatureImpl = new AutopaymentsFeatureImpl((AutopaymentsRepository) parentImpl
    );
    return autopaymentsFeatureImpl;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the caller's scope unchanged means the repository is looked up in the scope where
    // the request started, not in a dedicated scope.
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
