/*
 * Declares an empty public class with no fields, methods or constructors of its own.
 */
package com.quasalor.wr1;

public class DataBindingTriggerClass {
}
