/*
 * Builds SmartIdDetector for Toothpick from a FragmentActivity and a ThreadScheduler, resolved
 * from the requesting scope and passed to the constructor in that order.
 */
package com.zalsavel.feature.codescan.domain.detector;

import androidx.fragment.app.FragmentActivity;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class SmartIdDetector__Factory implements Factory<SmartIdDetector> {
  @Override
  @SuppressWarnings("unchecked")
  public SmartIdDetector createInstance(Scope scope) {
    // The target scope is fetched once and reused, so both dependencies come from the same scope
    // chain.
    Scope targetScope = getTargetScope(scope);
    FragmentActivity activity = targetScope.getInstance(FragmentActivity.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    // The argument order (activity, then scheduler) must match the constructor; both are resolved
    // before construction, so a failed lookup stops creation.
    return new SmartIdDetector(activity, threadScheduler);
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
