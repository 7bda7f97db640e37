/*
 * Abstract binding for the file screen: it keeps final references to the layout's views and
 * supplies static inflate and bind factories. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_file, and the library's mapper
 * returns the concrete subclass for that layout id; the non-deprecated overloads only add
 * DataBindingUtil's default component.
 */
package com.quasalor.wr1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quasalor.wr1.R;

/**
 * Binding for R.layout.activity_file: the included title bar, the file grid, the empty text and
 * the selection bar with its three buttons.
 */
public abstract class ActivityFileBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final RecyclerView fileRecyclerView;

  @NonNull
  public final ImageButton ibDelete;

  @NonNull
  public final ImageButton ibDownload;

  @NonNull
  public final ImageButton ibSelectAll;

  /**
   * A binding, not a View: the included title bar's own views are reached through it.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvNoFile;

  /**
   * The concrete subclass passes the views it has already looked up, plus the number of observed
   * local fields the base class tracks.
   */
  protected ActivityFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomBar, RecyclerView fileRecyclerView, ImageButton ibDelete,
      ImageButton ibDownload, ImageButton ibSelectAll, TitleBarBinding titleBar,
      TextView tvNoFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.fileRecyclerView = fileRecyclerView;
    this.ibDelete = ibDelete;
    this.ibDownload = ibDownload;
    this.ibSelectAll = ibSelectAll;
    this.titleBar = titleBar;
    this.tvNoFile = tvNoFile;
  }

  @NonNull
  public static ActivityFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated 
   * @see #inflate(LayoutInflater, ViewGroup, boolean)
   */
  @Deprecated
  @NonNull
  public static ActivityFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFileBinding>inflateInternal(inflater, R.layout.activity_file, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated 
   * @see #inflate(LayoutInflater)
   */
  @Deprecated
  @NonNull
  public static ActivityFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ActivityFileBinding>inflateInternal(inflater, R.layout.activity_file, null, false, component);
  }

  @NonNull
  public static ActivityFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated 
   * @see #bind(View)
   */
  @Deprecated
  @NonNull
  public static ActivityFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_file layout; the layout id lets the mapper
    // choose this binding class.
    return (ActivityFileBinding)bind(component, view, R.layout.activity_file);
  }
}
