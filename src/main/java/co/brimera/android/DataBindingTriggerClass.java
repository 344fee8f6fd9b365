/*
 * Declares an empty public class in this package, with no fields, methods or constructors.
 */
package co.brimera.android;

public class DataBindingTriggerClass {
}
