/*
 * Declares an empty public class that has no fields or methods.
 */
package com.sollevel.unitdiet;

public class DataBindingTriggerClass {
}
