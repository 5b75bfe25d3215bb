/*
 * Empty class with no fields or methods.
 */
package com.meltevik.android.stars;

public class StarAddEvent {
}
