/*
 * Binds the search results list and its text view from a supplied root view by id into the
 * fragment, and unbind() nulls both fields. A missing id or a view of the wrong class makes its
 * lookup throw. The kept target reference is cleared on the first unbind, so that call can run
 * only once.
 */
package com.meltevik.android.ui.star;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.meltevik.android.R;

/**
 * Binds the views of SearchResultFragment's layout into its fields. unbind() may run only once per
 * instance.
 */
public class SearchResultFragment_ViewBinding implements Unbinder {
  private SearchResultFragment target;

  @UiThread
  public SearchResultFragment_ViewBinding(SearchResultFragment target, View source) {
    this.target = target;

    target.mSearchResultRecyclerview = Utils.findRequiredViewAsType(source, R.id.search_result_recyclerview, "field 'mSearchResultRecyclerview'", RecyclerView.class);
    target.mSearchResultText = Utils.findRequiredViewAsType(source, R.id.search_result_text, "field 'mSearchResultText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so that a second unbind() throws at the check above.
    this.target = null;

    target.mSearchResultRecyclerview = null;
    target.mSearchResultText = null;
  }
}
