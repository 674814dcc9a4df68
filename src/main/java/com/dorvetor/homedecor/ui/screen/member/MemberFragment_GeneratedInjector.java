/*
 * Declares an injection entry point that accepts a MemberFragment instance.
 */
package com.dorvetor.homedecor.ui.screen.member;

public interface MemberFragment_GeneratedInjector {
  void injectMemberFragment(MemberFragment memberFragment);
}
