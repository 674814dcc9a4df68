/*
 * Registers HomeViewModel with Hilt's ViewModel multibindings, keyed by its fully qualified class
 * name. BindsModule puts the injected HomeViewModel into a string-keyed map of ViewModel.
 * KeyModule adds the same string to a set of keys, so both literals must stay identical.
 */
package com.dorvetor.homedecor.ui.screen.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorvetor.homedecor.ui.screen.home.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorvetor.homedecor.ui.screen.home.HomeViewModel";
    }
  }
}
