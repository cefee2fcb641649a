/*
 * Sets the configuration field of a LiteProxyConfiguration from a Configuration provider, as a
 * Dagger MembersInjector. The constructor and create only keep the provider. Each injectMembers
 * call asks the provider for a value and passes it to the static injectConfiguration, which writes
 * the field directly.
 */
package com.elvevan.android.push_lite.repo.config.proxy;

import com.elvevan.android.push_lite.repo.config.Configuration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class LiteProxyConfiguration_MembersInjector implements MembersInjector<LiteProxyConfiguration> {
  private final Provider<Configuration> configurationProvider;

  public LiteProxyConfiguration_MembersInjector(Provider<Configuration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  public static MembersInjector<LiteProxyConfiguration> create(
      Provider<Configuration> configurationProvider) {
    return new LiteProxyConfiguration_MembersInjector(configurationProvider);
  }

  @Override
  public void injectMembers(LiteProxyConfiguration instance) {
    // The provider is asked again on every call, so its scoping decides whether instances share
    // one Configuration.
    injectConfiguration(instance, configurationProvider.get());
  }

  @InjectedFieldSignature("com.elvevan.android.push_lite.repo.config.proxy.LiteProxyConfiguration.configuration")
  public static void injectConfiguration(LiteProxyConfiguration instance,
      Configuration configuration) {
    instance.configuration = configuration;
  }
}
