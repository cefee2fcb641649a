/*
 * Creates a GetPartnerMarkerInteractor from a Context and a ThreadScheduler, both resolved in the
 * requesting scope and passed in that order. With every flag false, each createInstance call
 * yields a fresh, unscoped object.
 */
package com.zalsavel.feature.cashbackfrompartners.map.domain;

import android.content.Context;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetPartnerMarkerInteractor__Factory implements Factory<GetPartnerMarkerInteractor> {
  @Override
  public GetPartnerMarkerInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Context p0 = targetScope.getInstance(Context.class);
    ThreadScheduler p1 = targetScope.getInstance(ThreadScheduler.class);
    // Argument order follows the constructor, with the Context first and the scheduler second; the
    // two types differ, so swapping them would not compile.
    return new GetPartnerMarkerInteractor(p0
    , p1
    );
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
