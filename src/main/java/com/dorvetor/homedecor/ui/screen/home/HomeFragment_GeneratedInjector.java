/*
 * Declares an injection entry point that accepts a HomeFragment instance.
 */
package com.dorvetor.homedecor.ui.screen.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
