/*
 * Produces MemberViewModel objects for Dagger. get resolves a DataManager from the stored provider
 * and forwards it to newInstance, which calls the constructor. Because nothing is cached here,
 * every get returns a distinct MemberViewModel, and create only stores the provider.
 */
package com.dorvetor.homedecor.ui.screen.member;

import com.dorvetor.homedecor.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberViewModel_Factory implements Factory<MemberViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public MemberViewModel_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MemberViewModel get() {
    return newInstance(dataManagerProvider.get());
  }

  public static MemberViewModel_Factory create(Provider<DataManager> dataManagerProvider) {
    return new MemberViewModel_Factory(dataManagerProvider);
  }

  public static MemberViewModel newInstance(DataManager dataManager) {
    return new MemberViewModel(dataManager);
  }
}
