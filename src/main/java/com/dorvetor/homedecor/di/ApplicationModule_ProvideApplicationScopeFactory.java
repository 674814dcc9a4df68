/*
 * Exposes ApplicationModule.provideApplicationScope as a Dagger Factory of CoroutineScope. Each
 * get call goes through the static provideApplicationScope, which invokes the module method again
 * rather than storing its result.
 */
package com.dorvetor.homedecor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class ApplicationModule_ProvideApplicationScopeFactory implements Factory<CoroutineScope> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApplicationScopeFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    return provideApplicationScope(module);
  }

  public static ApplicationModule_ProvideApplicationScopeFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideApplicationScopeFactory(module);
  }

  public static CoroutineScope provideApplicationScope(ApplicationModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null scope.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationScope());
  }
}
