/*
 * Binds five view fields of an ElementDetailFragment from a source view and wires the read-more
 * button to the fragment's showVideo method. Each lookup goes through findRequiredView, so a
 * missing id fails with the quoted field or method description.
 */
package com.valmelio.topgames.ui.fragment;

import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmelio.topgames.R;

public class ElementDetailFragment$$ViewBinder<T extends com.valmelio.topgames.ui.fragment.ElementDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'mCollapsingToolbar'");
    target.mCollapsingToolbar = finder.castView(view, R.id.collapsing_toolbar, "field 'mCollapsingToolbar'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.image, "field 'mImageView'");
    target.mImageView = finder.castView(view, R.id.image, "field 'mImageView'");
    view = finder.findRequiredView(source, R.id.tv_description, "field 'mTextViewDescription'");
    target.mTextViewDescription = finder.castView(view, R.id.tv_description, "field 'mTextViewDescription'");
    view = finder.findRequiredView(source, R.id.block_layout, "field 'mBlockLayout'");
    target.mBlockLayout = finder.castView(view, R.id.block_layout, "field 'mBlockLayout'");
    // The button gets no field of its own. Only its click listener keeps a reference to the
    // target.
    view = finder.findRequiredView(source, R.id.btn_readmore, "method 'showVideo'");
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeated clicks, so quick double
    // taps do not start showVideo twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.showVideo();
      }
    });
  }

  /**
   * Clears only the five fields. The listener on btn_readmore still references the target for as
   * long as that button view exists.
   */
  @Override public void unbind(T target) {
    target.mCollapsingToolbar = null;
    target.mToolbar = null;
    target.mImageView = null;
    target.mTextViewDescription = null;
    target.mBlockLayout = null;
  }
}
