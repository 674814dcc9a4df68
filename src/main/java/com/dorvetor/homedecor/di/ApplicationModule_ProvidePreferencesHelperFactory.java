/*
 * Turns ApplicationModule.providePreferencesHelper into a Dagger Factory of PreferencesHelper. The
 * constructor and create only store the module and the provider, so nothing is resolved until get
 * runs. Each get first pulls a PreferencesManager from the provider, then hands it to the module
 * method through the static providePreferencesHelper.
 */
package com.dorvetor.homedecor.di;

import com.dorvetor.homedecor.data.local.datastore.PreferencesHelper;
import com.dorvetor.homedecor.data.local.datastore.PreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePreferencesHelperFactory implements Factory<PreferencesHelper> {
  private final ApplicationModule module;

  /**
   * Supplies the PreferencesManager argument and is queried on every get call.
   */
  private final Provider<PreferencesManager> preferencesHelperProvider;

  public ApplicationModule_ProvidePreferencesHelperFactory(ApplicationModule module,
      Provider<PreferencesManager> preferencesHelperProvider) {
    this.module = module;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public PreferencesHelper get() {
    return providePreferencesHelper(module, preferencesHelperProvider.get());
  }

  public static ApplicationModule_ProvidePreferencesHelperFactory create(ApplicationModule module,
      Provider<PreferencesManager> preferencesHelperProvider) {
    return new ApplicationModule_ProvidePreferencesHelperFactory(module, preferencesHelperProvider);
  }

  public static PreferencesHelper providePreferencesHelper(ApplicationModule instance,
      PreferencesManager preferencesHelper) {
    // A null result from the module method causes a throw here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesHelper(preferencesHelper));
  }
}
