/*
 * Declares an injection entry point that accepts an IntroPage3Fragment instance.
 */
package com.dorvetor.homedecor.ui.screen.intro;

public interface IntroPage3Fragment_GeneratedInjector {
  void injectIntroPage3Fragment(IntroPage3Fragment introPage3Fragment);
}
