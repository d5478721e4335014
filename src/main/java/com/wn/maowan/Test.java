/*
 * Declares an empty public class with no fields or methods.
 */
package com.wn.maowan;

public class Test {
}
