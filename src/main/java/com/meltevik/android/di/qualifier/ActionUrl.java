package com.meltevik.android.di.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * @Qualifier 可以判断哪个能传，哪个不能传
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface ActionUrl {
}
