/*
 * Dagger members injector that fills the configuration and pushRepo fields of a RegistrationWorker
 * after the worker has been created. A component either calls injectMembers, which pulls one value
 * from each provider per call, or calls the two static inject methods directly with values it
 * already holds.
 */
package com.elvevan.android.push_lite;

import com.elvevan.android.push_lite.repo.config.Configuration;
import com.elvevan.android.push_lite.repo.push.PushRepo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegistrationWorker_MembersInjector implements MembersInjector<RegistrationWorker> {
  private final Provider<Configuration> configurationProvider;

  private final Provider<PushRepo> pushRepoProvider;

  public RegistrationWorker_MembersInjector(Provider<Configuration> configurationProvider,
      Provider<PushRepo> pushRepoProvider) {
    this.configurationProvider = configurationProvider;
    this.pushRepoProvider = pushRepoProvider;
  }

  public static MembersInjector<RegistrationWorker> create(
      Provider<Configuration> configurationProvider, Provider<PushRepo> pushRepoProvider) {
    return new RegistrationWorker_MembersInjector(configurationProvider, pushRepoProvider);
  }

  @Override
  public void injectMembers(RegistrationWorker instance) {
    // Configuration is set before pushRepo. Each get() runs at injection time, so a scoped
    // provider hands back its shared instance, while an unscoped one would build a new one.
    injectConfiguration(instance, configurationProvider.get());
    injectPushRepo(instance, pushRepoProvider.get());
  }

  // The static setters write the fields directly, so RegistrationWorker.configuration and pushRepo
  // must stay accessible from this package; the annotation records which field each setter
  // targets.
  @InjectedFieldSignature("com.elvevan.android.push_lite.RegistrationWorker.configuration")
  public static void injectConfiguration(RegistrationWorker instance,
      Configuration configuration) {
    instance.configuration = configuration;
  }

  @InjectedFieldSignature("com.elvevan.android.push_lite.RegistrationWorker.pushRepo")
  public static void injectPushRepo(RegistrationWorker instance, PushRepo pushRepo) {
    instance.pushRepo = pushRepo;
  }
}
