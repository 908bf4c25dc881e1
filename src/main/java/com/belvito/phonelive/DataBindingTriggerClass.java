/*
 * Declares an empty public class with no fields or methods.
 */
package com.belvito.phonelive;

public class DataBindingTriggerClass {}
