/*
 * Declares an injection entry point that accepts an IntroPage1Fragment instance.
 */
package com.dorvetor.homedecor.ui.screen.intro;

public interface IntroPage1Fragment_GeneratedInjector {
  void injectIntroPage1Fragment(IntroPage1Fragment introPage1Fragment);
}
