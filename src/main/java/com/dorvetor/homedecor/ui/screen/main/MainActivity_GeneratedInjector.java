/*
 * Declares an injection entry point that accepts a MainActivity instance.
 */
package com.dorvetor.homedecor.ui.screen.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
