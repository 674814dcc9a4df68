/*
 * Declares an injection entry point that accepts an IntroPage2Fragment instance.
 */
package com.dorvetor.homedecor.ui.screen.intro;

public interface IntroPage2Fragment_GeneratedInjector {
  void injectIntroPage2Fragment(IntroPage2Fragment introPage2Fragment);
}
