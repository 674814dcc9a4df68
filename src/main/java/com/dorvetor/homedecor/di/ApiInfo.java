/*
 * Declares a runtime-retained injection qualifier for telling apart bindings that share a type.
 */
package com.dorvetor.homedecor.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ApiInfo {
}
