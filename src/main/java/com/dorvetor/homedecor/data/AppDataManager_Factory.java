/*
 * Provider-backed factory for AppDataManager. Each get() pulls a PreferencesHelper and an
 * ApiHelper from their providers and passes them to newInstance, and create() only wraps the two
 * providers.
 */
package com.dorvetor.homedecor.data;

import com.dorvetor.homedecor.data.local.datastore.PreferencesHelper;
import com.dorvetor.homedecor.data.remote.ApiHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDataManager_Factory implements Factory<AppDataManager> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  public AppDataManager_Factory(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public AppDataManager get() {
    // Builds a fresh AppDataManager on every call, since nothing is cached here. Whether the two
    // helpers are shared across calls depends on how their providers are scoped.
    return newInstance(preferencesHelperProvider.get(), apiHelperProvider.get());
  }

  public static AppDataManager_Factory create(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    return new AppDataManager_Factory(preferencesHelperProvider, apiHelperProvider);
  }

  /**
   * Lets callers that already hold both helpers build an AppDataManager without going through
   * providers.
   */
  public static AppDataManager newInstance(PreferencesHelper preferencesHelper,
      ApiHelper apiHelper) {
    return new AppDataManager(preferencesHelper, apiHelper);
  }
}
