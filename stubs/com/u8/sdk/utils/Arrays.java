package com.u8.sdk.utils;

/**
 * Stands in for the U8SDK library's array helper.
 */
public class Arrays {

	public static <T> boolean contain(T[] array, T value) {
		for (T item : array) {
			if (item.equals(value)) {
				return true;
			}
		}
		return false;
	}
}
