/*
 * Declares an injection entry point that accepts an IntroFragment instance.
 */
package com.dorvetor.homedecor.ui.screen.intro;

public interface IntroFragment_GeneratedInjector {
  void injectIntroFragment(IntroFragment introFragment);
}
