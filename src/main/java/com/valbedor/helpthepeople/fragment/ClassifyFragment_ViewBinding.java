/*
 * Connects ClassifyFragment's two pane fields to the views with the matching ids in the inflated
 * layout. findRequiredViewAsType throws if an id is missing or has another type. unbind nulls both
 * fields and forgets the fragment, so a second unbind throws IllegalStateException.
 */
package com.valbedor.helpthepeople.fragment;

import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbedor.helpthepeople.R;

public class ClassifyFragment_ViewBinding implements Unbinder {
  private ClassifyFragment target;

  public ClassifyFragment_ViewBinding(ClassifyFragment target, View source) {
    this.target = target;

    target.listviewLeft = Utils.findRequiredViewAsType(source, R.id.listview_left, "field 'listviewLeft'", ListView.class);
    target.rcyRight = Utils.findRequiredViewAsType(source, R.id.rcy_right, "field 'rcyRight'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClassifyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listviewLeft = null;
    target.rcyRight = null;
  }
}
