/*
 * Lets Toothpick construct EnrollmentModule.EnrollmentUidmAuthorizedApiFactory. createInstance
 * resolves four dependencies from the scope, in order: ClientFactory, EnrollmentAuthenticator,
 * NetworkConfigurator and ReplaceTokenHeaderRequestInterceptor. It then passes them positionally
 * to the constructor. All annotation flags are false, so the factory reports no scope, singleton
 * or releasable marking.
 */
package com.zalsavel.feature.enrollment.di;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory of EnrollmentModule.EnrollmentUidmAuthorizedApiFactory (a class nested in the module), written as toothpick-compiler writes one for its @Inject constructor.
 */
public final class EnrollmentModule$EnrollmentUidmAuthorizedApiFactory__Factory implements Factory<com.zalsavel.feature.enrollment.di.EnrollmentModule.EnrollmentUidmAuthorizedApiFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.enrollment.di.EnrollmentModule.EnrollmentUidmAuthorizedApiFactory createInstance(Scope scope) {
    // getTargetScope returns the scope it is given, so each dependency resolves from the
    // requesting scope.
    Scope targetScope = getTargetScope(scope);
    // The four arguments must stay in the constructor's parameter order, since they are passed
    // positionally as param1 to param4. Reordering these lines changes only the resolution order,
    // not the arguments.
    com.zalsavel.base.data.network.ClientFactory param1 = targetScope.getInstance(com.zalsavel.base.data.network.ClientFactory.class);
    com.zalsavel.feature.enrollment.data.EnrollmentAuthenticator param2 = targetScope.getInstance(com.zalsavel.feature.enrollment.data.EnrollmentAuthenticator.class);
    com.zalsavel.base.data.network.NetworkConfigurator param3 = targetScope.getInstance(com.zalsavel.base.data.network.NetworkConfigurator.class);
    com.zalsavel.feature.enrollment.data.ReplaceTokenHeaderRequestInterceptor param4 = targetScope.getInstance(com.zalsavel.feature.enrollment.data.ReplaceTokenHeaderRequestInterceptor.class);
    return new com.zalsavel.feature.enrollment.di.EnrollmentModule.EnrollmentUidmAuthorizedApiFactory(param1, param2, param3, param4);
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
