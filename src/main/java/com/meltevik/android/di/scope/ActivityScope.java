package com.meltevik.android.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Activity级别
 *
 * @ActivityScope->相当于当前一些单例 包含该注解的引用每次通过Component注入 都是相同的对象
 */
@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface ActivityScope {
}
