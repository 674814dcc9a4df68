/*
 * Declares an empty final class that has no members or behavior.
 */
package com.dorvetor.homedecor;

public final class InteriorAIApplication_ComponentTreeDeps {
}
