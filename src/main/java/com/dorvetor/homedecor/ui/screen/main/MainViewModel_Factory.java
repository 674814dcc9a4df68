/*
 * Creates MainViewModel objects for Dagger. get asks the stored provider for a DataManager and
 * passes it to newInstance, which invokes the constructor. Each call therefore yields a new
 * MainViewModel, and create merely wraps the provider.
 */
package com.dorvetor.homedecor.ui.screen.main;

import com.dorvetor.homedecor.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public MainViewModel_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MainViewModel get() {
    return newInstance(dataManagerProvider.get());
  }

  public static MainViewModel_Factory create(Provider<DataManager> dataManagerProvider) {
    return new MainViewModel_Factory(dataManagerProvider);
  }

  public static MainViewModel newInstance(DataManager dataManager) {
    return new MainViewModel(dataManager);
  }
}
