/*
 * Gives typed fields for the file screen's layout: a RecyclerView, a LinearLayout bar and three
 * ImageButtons. Every inflate and bind overload routes to ViewDataBinding with
 * R.layout.fragment_file. The short forms supply DataBindingUtil's default component, and the
 * deprecated long forms do the work. A subclass maps the found views into the constructor.
 */
package com.quasalor.wr1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quasalor.wr1.R;

/**
 * Binding for R.layout.fragment_file: the file grid and the selection bar with its three buttons.
 */
public abstract class FragmentFileBinding extends ViewDataBinding {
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
   * Parameters come in alphabetical field order, not layout order, so a subclass has to line up
   * its slot indices with them; the three buttons share one type, so a mix-up compiles.
   */
  protected FragmentFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomBar, RecyclerView fileRecyclerView, ImageButton ibDelete,
      ImageButton ibDownload, ImageButton ibSelectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.fileRecyclerView = fileRecyclerView;
    this.ibDelete = ibDelete;
    this.ibDownload = ibDownload;
    this.ibSelectAll = ibSelectAll;
  }

  @NonNull
  public static FragmentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view joins root; with false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated 
   * @see #inflate(LayoutInflater, ViewGroup, boolean)
   */
  @Deprecated
  @NonNull
  public static FragmentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_file and returns the binding the library creates for it, already holding
    // every named view.
    return ViewDataBinding.<FragmentFileBinding>inflateInternal(inflater, R.layout.fragment_file, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated 
   * @see #inflate(LayoutInflater)
   */
  @Deprecated
  @NonNull
  public static FragmentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean the inflated view has no parent's layout parameters until a
    // caller adds it to one.
    return ViewDataBinding.<FragmentFileBinding>inflateInternal(inflater, R.layout.fragment_file, null, false, component);
  }

  @NonNull
  public static FragmentFileBinding bind(@NonNull View view) {
    // Wraps an already inflated fragment_file view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated 
   * @see #bind(View)
   */
  @Deprecated
  @NonNull
  public static FragmentFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a plain ViewDataBinding, so the result is cast to this type.
    return (FragmentFileBinding)bind(component, view, R.layout.fragment_file);
  }
}
