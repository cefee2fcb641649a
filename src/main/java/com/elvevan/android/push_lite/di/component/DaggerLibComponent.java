/*
 * Dagger component that builds the library's shared objects once per component instance: context,
 * configuration, preference store, network manager, push API, push repository, image sources and
 * downloader, push controller and settings manager. The Builder collects the modules, initialize
 * wires one DoubleCheck provider per binding, and the accessor and inject methods read from those
 * providers. Nothing is built until the first get(); after that each provider returns the same
 * object. Workers, the push controller and dependent components such as DaggerPushComponent
 * therefore share one instance per binding.
 */
package com.elvevan.android.push_lite.di.component;

import android.content.Context;

import com.elvevan.android.push_lite.IPushController;
import com.elvevan.android.push_lite.MessageReadWorker;
import com.elvevan.android.push_lite.MessageReadWorker_MembersInjector;
import com.elvevan.android.push_lite.MessageReceiverWorker;
import com.elvevan.android.push_lite.MessageReceiverWorker_MembersInjector;
import com.elvevan.android.push_lite.PushController;
import com.elvevan.android.push_lite.PushController_MembersInjector;
import com.elvevan.android.push_lite.RegistrationWorker;
import com.elvevan.android.push_lite.RegistrationWorker_MembersInjector;
import com.elvevan.android.push_lite.di.module.ConfigModule;
import com.elvevan.android.push_lite.di.module.ConfigModule_ProvideConfigurationFactory;
import com.elvevan.android.push_lite.di.module.ConfigModule_ProvideSettingsManagerFactory;
import com.elvevan.android.push_lite.di.module.DataModule;
import com.elvevan.android.push_lite.di.module.DataModule_ProvidePreferenceStoreFactory;
import com.elvevan.android.push_lite.di.module.DataModule_ProvidePushRepoFactory;
import com.elvevan.android.push_lite.di.module.ImageModule;
import com.elvevan.android.push_lite.di.module.ImageModule_ProvideImageDownloaderFactory;
import com.elvevan.android.push_lite.di.module.ImageModule_ProvideLocalImageResourceFactory;
import com.elvevan.android.push_lite.di.module.ImageModule_ProvideOkHttpClientFactory;
import com.elvevan.android.push_lite.di.module.ImageModule_ProvideRemoteImageResourceFactory;
import com.elvevan.android.push_lite.di.module.LibModule;
import com.elvevan.android.push_lite.di.module.LibModule_ProvideContextFactory;
import com.elvevan.android.push_lite.di.module.LibModule_ProvidePushControllerFactory;
import com.elvevan.android.push_lite.di.module.NetworkModule;
import com.elvevan.android.push_lite.di.module.NetworkModule_ProvideNetworkManagerFactory;
import com.elvevan.android.push_lite.di.module.NetworkModule_ProvidePushApiFactory;
import com.elvevan.android.push_lite.event.PushSettingsManager;
import com.elvevan.android.push_lite.image.ImageDownloaderRepo;
import com.elvevan.android.push_lite.image.LocalImageSource;
import com.elvevan.android.push_lite.image.RemoteImageSource;
import com.elvevan.android.push_lite.repo.config.Configuration;
import com.elvevan.android.push_lite.repo.config.proxy.LiteProxyConfiguration;
import com.elvevan.android.push_lite.repo.config.proxy.LiteProxyConfiguration_MembersInjector;
import com.elvevan.android.push_lite.repo.push.PushRepo;
import com.elvevan.android.push_lite.repo.push.local.PreferenceStore;
import com.elvevan.android.push_lite.repo.push.remote.LitePushApi;
import com.elvevan.android.push_lite.repo.push.remote.PushNetworkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerLibComponent implements LibComponent {
  private final DaggerLibComponent libComponent = this;

  // Each provider field is assigned once in initialize and wraps a module factory in DoubleCheck,
  // which caches the first result, so this component owns one instance per binding.
  private Provider<Context> provideContextProvider;

  private Provider<PreferenceStore> providePreferenceStoreProvider;

  private Provider<Configuration> provideConfigurationProvider;

  private Provider<PushNetworkManager> provideNetworkManagerProvider;

  private Provider<LitePushApi> providePushApiProvider;

  private Provider<PushRepo> providePushRepoProvider;

  private Provider<LocalImageSource> provideLocalImageResourceProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<RemoteImageSource> provideRemoteImageResourceProvider;

  private Provider<ImageDownloaderRepo> provideImageDownloaderProvider;

  private Provider<IPushController> providePushControllerProvider;

  private Provider<PushSettingsManager> provideSettingsManagerProvider;

  // Private so that components are only made through Builder.build, which has already supplied
  // defaults for every module except LibModule.
  private DaggerLibComponent(LibModule libModuleParam, ConfigModule configModuleParam,
      NetworkModule networkModuleParam, DataModule dataModuleParam, ImageModule imageModuleParam) {

    initialize(libModuleParam, configModuleParam, networkModuleParam, dataModuleParam, imageModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final LibModule libModuleParam, final ConfigModule configModuleParam,
      final NetworkModule networkModuleParam, final DataModule dataModuleParam,
      final ImageModule imageModuleParam) {
    // Assignment order follows dependencies: each factory is handed the provider fields it needs,
    // so those fields must already be set. Context comes first because most other bindings use it;
    // moving a line above its inputs would pass a null provider into the factory.
    this.provideContextProvider = DoubleCheck.provider(LibModule_ProvideContextFactory.create(libModuleParam));
    this.provideConfigurationProvider = DoubleCheck.provider(ConfigModule_ProvideConfigurationFactory.create(configModuleParam, provideContextProvider));
    // The preference store takes the configuration provider, so it is created after configuration.
    // The field declaration order above differs from this order and does not matter; only the
    // order of these assignments does.
    this.providePreferenceStoreProvider = DoubleCheck.provider(DataModule_ProvidePreferenceStoreFactory.create(dataModuleParam, provideContextProvider, provideConfigurationProvider));
    this.provideNetworkManagerProvider = DoubleCheck.provider(NetworkModule_ProvideNetworkManagerFactory.create(networkModuleParam, provideContextProvider, providePreferenceStoreProvider, provideConfigurationProvider));
    this.providePushApiProvider = DoubleCheck.provider(NetworkModule_ProvidePushApiFactory.create(networkModuleParam, provideContextProvider, providePreferenceStoreProvider, provideConfigurationProvider, provideNetworkManagerProvider));
    // The push repository sits at the top of a chain: its first get() builds the push API, which
    // in turn builds the network manager, preference store, configuration and context if none of
    // them exist yet.
    this.providePushRepoProvider = DoubleCheck.provider(DataModule_ProvidePushRepoFactory.create(dataModuleParam, providePushApiProvider, providePreferenceStoreProvider));
    this.provideLocalImageResourceProvider = DoubleCheck.provider(ImageModule_ProvideLocalImageResourceFactory.create(imageModuleParam, provideContextProvider));
    // The OkHttpClient depends only on the image module, and within this component only the remote
    // image source uses it.
    this.provideOkHttpClientProvider = DoubleCheck.provider(ImageModule_ProvideOkHttpClientFactory.create(imageModuleParam));
    this.provideRemoteImageResourceProvider = DoubleCheck.provider(ImageModule_ProvideRemoteImageResourceFactory.create(imageModuleParam, provideContextProvider, provideOkHttpClientProvider, provideConfigurationProvider));
    // The downloader takes both image sources, so both must be assigned before it.
    this.provideImageDownloaderProvider = DoubleCheck.provider(ImageModule_ProvideImageDownloaderFactory.create(imageModuleParam, provideContextProvider, provideLocalImageResourceProvider, provideRemoteImageResourceProvider));
    this.providePushControllerProvider = DoubleCheck.provider(LibModule_ProvidePushControllerFactory.create(libModuleParam, provideContextProvider, providePushRepoProvider, provideConfigurationProvider));
    // The settings manager only needs context, so its place at the end is free; it is exposed
    // through settingsManager() for other components.
    this.provideSettingsManagerProvider = DoubleCheck.provider(ConfigModule_ProvideSettingsManagerFactory.create(configModuleParam, provideContextProvider));
  }

  // Injection helpers call the static MembersInjector setters with values from the cached
  // providers, so every injected object receives the same Configuration, PushRepo and
  // IPushController that the accessors return. Each helper returns the instance it was given.
  private LiteProxyConfiguration injectLiteProxyConfiguration(
      LiteProxyConfiguration instance) {
    LiteProxyConfiguration_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
    return instance;
  }

  private MessageReadWorker injectMessageReadWorker(MessageReadWorker instance) {
    MessageReadWorker_MembersInjector.injectPushRepo(instance, providePushRepoProvider.get());
    MessageReadWorker_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
    return instance;
  }

  // Besides the repository and configuration, the receiver worker also gets the push controller,
  // whose first get() may build the whole repository chain if it does not exist yet.
  private MessageReceiverWorker injectMessageReceiverWorker(MessageReceiverWorker instance) {
    MessageReceiverWorker_MembersInjector.injectPushRepo(instance, providePushRepoProvider.get());
    MessageReceiverWorker_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
    MessageReceiverWorker_MembersInjector.injectPushController(instance, providePushControllerProvider.get());
    return instance;
  }

  // The injected value is the IPushController that LibModule provides through the cached provider.
  private PushController injectPushController(
      PushController instance) {
    PushController_MembersInjector.injectPushController(instance, providePushControllerProvider.get());
    return instance;
  }

  private RegistrationWorker injectRegistrationWorker(RegistrationWorker instance) {
    RegistrationWorker_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
    RegistrationWorker_MembersInjector.injectPushRepo(instance, providePushRepoProvider.get());
    return instance;
  }

  // Provision methods expose the cached singletons. DaggerPushComponent reads context,
  // configuration, push repository, image downloader and settings manager through them, so all
  // push-side objects share these instances.
  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  @Override
  public PreferenceStore preferenceStore() {
    return providePreferenceStoreProvider.get();
  }

  @Override
  public Configuration configuration() {
    return provideConfigurationProvider.get();
  }

  @Override
  public PushNetworkManager pushNetworkManager() {
    return provideNetworkManagerProvider.get();
  }

  @Override
  public PushRepo pushRepo() {
    return providePushRepoProvider.get();
  }

  @Override
  public ImageDownloaderRepo imageDownloader() {
    return provideImageDownloaderProvider.get();
  }

  @Override
  public PushSettingsManager settingsManager() {
    return provideSettingsManagerProvider.get();
  }

  // Each inject overload fills the fields of an object created elsewhere, such as a worker, and
  // does nothing else; calling it again overwrites the fields with the same cached instances.
  @Override
  public void inject(PushController pushController) {
    injectPushController(pushController);
  }

  @Override
  public void inject(RegistrationWorker registration) {
    injectRegistrationWorker(registration);
  }

  @Override
  public void inject(MessageReceiverWorker messageReceiver) {
    injectMessageReceiverWorker(messageReceiver);
  }

  @Override
  public void inject(MessageReadWorker messageReadWorker) {
    injectMessageReadWorker(messageReadWorker);
  }

  @Override
  public void inject(LiteProxyConfiguration liteProxyConfiguration) {
    injectLiteProxyConfiguration(liteProxyConfiguration);
  }

  // Collects module instances; each setter can be called more than once, and the last non-null
  // value wins.
  public static final class Builder {
    private LibModule libModule;

    private ConfigModule configModule;

    private NetworkModule networkModule;

    private DataModule dataModule;

    private ImageModule imageModule;

    private Builder() {
    }

    /**
     * A null module is rejected here with a NullPointerException, so an unset module is only ever
     * represented by the field's initial null.
     */
    public Builder libModule(LibModule libModule) {
      this.libModule = Preconditions.checkNotNull(libModule);
      return this;
    }

    public Builder configModule(ConfigModule configModule) {
      this.configModule = Preconditions.checkNotNull(configModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder imageModule(ImageModule imageModule) {
      this.imageModule = Preconditions.checkNotNull(imageModule);
      return this;
    }

    /**
     * LibModule has no default and must have been set, otherwise checkBuilderRequirement throws
     * IllegalStateException; the other four modules fall back to a no-argument instance. Calling
     * build twice gives two components with separate singletons but the same module objects.
     */
    public LibComponent build() {
      Preconditions.checkBuilderRequirement(libModule, LibModule.class);
      if (configModule == null) {
        this.configModule = new ConfigModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (imageModule == null) {
        this.imageModule = new ImageModule();
      }
      return new DaggerLibComponent(libModule, configModule, networkModule, dataModule, imageModule);
    }
  }
}
