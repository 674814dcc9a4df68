/*
 * Builds HomeViewModel objects for Dagger. get pulls a DataManager from the stored provider and
 * passes it to newInstance, which calls the constructor directly, so every get returns a fresh
 * HomeViewModel. create only wraps the provider and does not resolve it.
 */
package com.dorvetor.homedecor.ui.screen.home;

import com.dorvetor.homedecor.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public HomeViewModel_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public HomeViewModel get() {
    return newInstance(dataManagerProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<DataManager> dataManagerProvider) {
    return new HomeViewModel_Factory(dataManagerProvider);
  }

  public static HomeViewModel newInstance(DataManager dataManager) {
    return new HomeViewModel(dataManager);
  }
}
