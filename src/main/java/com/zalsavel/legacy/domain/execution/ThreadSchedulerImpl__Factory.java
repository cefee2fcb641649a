/*
 * Supplies ThreadSchedulerImpl to Toothpick through its no-argument constructor, so nothing is
 * read from the scope passed in.
 */
package com.zalsavel.legacy.domain.execution;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link com.zalsavel.legacy.domain.execution.ThreadSchedulerImpl} to help Toothpick creating scoped instances.
 */
@SuppressWarnings("unused")
public final class ThreadSchedulerImpl__Factory implements Factory<ThreadSchedulerImpl> {

  @Override
  public ThreadSchedulerImpl createInstance(Scope scope) {
    ThreadSchedulerImpl ret = new ThreadSchedulerImpl();
    return ret;
  }
  
  
  /**
   * All five annotation flags return false, so Toothpick treats the class as unscoped and builds a
   * new instance on each request.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

}
