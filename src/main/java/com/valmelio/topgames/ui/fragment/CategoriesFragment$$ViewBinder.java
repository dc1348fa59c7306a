/*
 * Binds the toolbar and the category list of a CategoriesFragment from a source view, and clears
 * both fields again on unbind.
 */
package com.valmelio.topgames.ui.fragment;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.valmelio.topgames.R;

public class CategoriesFragment$$ViewBinder<T extends com.valmelio.topgames.ui.fragment.CategoriesFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the layout has no toolbar id,
    // so a layout without this view never leaves mToolbar null.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.lv_categories, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.lv_categories, "field 'mListView'");
  }

  /**
   * Called through ButterKnife.unbind in onDestroyView, so the fragment drops its view references
   * once the view is gone.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mListView = null;
  }
}
