/*
 * Defines the presenter and view contracts. A presenter is attached to and detached from a view of
 * type T. As a LifecycleObserver, it gets the annotated callbacks from any LifecycleOwner it is
 * registered with.
 */
package com.meltevik.android.base;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;

public interface BaseContract {

  public interface BasePresenter<T> extends LifecycleObserver{

    void attachView(T view);

    void detachView();

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate(LifecycleOwner owner);

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy(LifecycleOwner owner);

    /**
     * ON_ANY makes this run for every lifecycle event, so it also fires for create and destroy
     * alongside the specific handlers.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    void onLifecycleChanged(LifecycleOwner owner, Lifecycle.Event event);
  }

  public interface BaseView {
    void showError(final String message);
    void complete();
  }

}
