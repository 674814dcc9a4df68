/*
 * Contributes IntroViewModel to Hilt's ViewModel multibindings under its fully qualified class
 * name. BindsModule maps that string to the injected IntroViewModel in a ViewModel map. KeyModule
 * contributes the same string to a set of keys, so renaming one literal without the other would
 * split them.
 */
package com.dorvetor.homedecor.ui.screen.intro;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class IntroViewModel_HiltModules {
  private IntroViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorvetor.homedecor.ui.screen.intro.IntroViewModel")
    public abstract ViewModel binds(IntroViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorvetor.homedecor.ui.screen.intro.IntroViewModel";
    }
  }
}
