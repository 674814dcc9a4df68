/*
 * Enters MemberViewModel into Hilt's ViewModel multibindings under its fully qualified class name.
 * BindsModule binds the injected MemberViewModel into a string-keyed ViewModel map. KeyModule adds
 * the same name to a set of keys, and the companion ProvideFactory reads that method, so both
 * strings must match exactly.
 */
package com.dorvetor.homedecor.ui.screen.member;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MemberViewModel_HiltModules {
  private MemberViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorvetor.homedecor.ui.screen.member.MemberViewModel")
    public abstract ViewModel binds(MemberViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorvetor.homedecor.ui.screen.member.MemberViewModel";
    }
  }
}
