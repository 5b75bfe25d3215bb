/*
 * Marks a runtime-kept injection qualifier that tells apart bindings of one type.
 */
package com.meltevik.android.di.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface HomeUrl {
}
