/*
 * Binds the toolbar and the group container of a GroupsFragment from a source view, and nulls both
 * fields on unbind.
 */
package com.valmelio.topgames.ui.fragment;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.valmelio.topgames.R;

public class GroupsFragment$$ViewBinder<T extends com.valmelio.topgames.ui.fragment.GroupsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    // castView fails with the quoted field name if groups_container is not the LinearLayout that
    // mContainer expects.
    view = finder.findRequiredView(source, R.id.groups_container, "field 'mContainer'");
    target.mContainer = finder.castView(view, R.id.groups_container, "field 'mContainer'");
  }

  /**
   * Called from onDestroyView, so no view stays referenced after the view is destroyed.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mContainer = null;
  }
}
