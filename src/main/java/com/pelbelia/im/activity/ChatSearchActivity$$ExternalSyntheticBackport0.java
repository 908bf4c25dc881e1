/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.pelbelia.im.activity;

public final class ChatSearchActivity$$ExternalSyntheticBackport0 {}
