/*
 * Declares an empty public class that has no members or behavior.
 */
package com.dorvetor.homedecor;

public class DataBindingTriggerClass {
}
