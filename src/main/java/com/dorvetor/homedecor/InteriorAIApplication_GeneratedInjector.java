/*
 * Declares an interface whose one void method takes an `InteriorAIApplication` instance.
 */
package com.dorvetor.homedecor;

public interface InteriorAIApplication_GeneratedInjector {
  void injectInteriorAIApplication(InteriorAIApplication interiorAIApplication);
}
