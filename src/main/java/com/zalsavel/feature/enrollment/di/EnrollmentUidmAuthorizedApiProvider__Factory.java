package com.zalsavel.feature.enrollment.di;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory of EnrollmentUidmAuthorizedApiProvider, written as toothpick-compiler writes one for its @Inject constructor.
 */
public final class EnrollmentUidmAuthorizedApiProvider__Factory implements Factory<com.zalsavel.feature.enrollment.di.EnrollmentUidmAuthorizedApiProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.enrollment.di.EnrollmentUidmAuthorizedApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.enrollment.di.EnrollmentUidmAuthorizedApiFactory param1 = targetScope.getInstance(com.zalsavel.feature.enrollment.di.EnrollmentUidmAuthorizedApiFactory.class);
    return new com.zalsavel.feature.enrollment.di.EnrollmentUidmAuthorizedApiProvider(param1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
