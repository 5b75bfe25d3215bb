/*
 * Binds InitSearchFragment's flow layout and RecyclerView fields to views found by id in the given
 * root view, and clears those fields again on unbind.
 */
package com.meltevik.android.ui.star;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltevik.android.R;
import com.meltevik.android.widget.view.ZFlowLayout;

public class InitSearchFragment_ViewBinding implements Unbinder {
  private InitSearchFragment target;

  @UiThread
  public InitSearchFragment_ViewBinding(InitSearchFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent or the view has
    // another type.
    target.fragmentSearchZfl = Utils.findRequiredViewAsType(source, R.id.fragment_search_zfl, "field 'fragmentSearchZfl'", ZFlowLayout.class);
    target.fragmentSearchRecyc = Utils.findRequiredViewAsType(source, R.id.fragment_search_recyc, "field 'fragmentSearchRecyc'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InitSearchFragment target = this.target;
    // A second unbind call throws, because the first call nulls the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentSearchZfl = null;
    target.fragmentSearchRecyc = null;
  }
}
