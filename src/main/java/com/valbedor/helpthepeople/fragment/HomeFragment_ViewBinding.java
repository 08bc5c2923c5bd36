/*
 * Connects HomeFragment's shop grid field to its view and sends clicks on the search bar to
 * onViewClicked. It wraps the handler in DebouncingOnClickListener, so a second tap arriving right
 * after the first is dropped. The search view is kept so unbind can remove its listener. unbind
 * nulls the field and forgets the fragment, so a second call throws IllegalStateException.
 */
package com.valbedor.helpthepeople.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbedor.helpthepeople.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View llySearchView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.rcyShop = Utils.findRequiredViewAsType(source, R.id.rcy_shop, "field 'rcyShop'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.llySearch, "method 'onViewClicked'");
    llySearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyShop = null;

    // Removing the listener drops its reference to the fragment, so a later tap on the search bar
    // does nothing.
    llySearchView.setOnClickListener(null);
    llySearchView = null;
  }
}
