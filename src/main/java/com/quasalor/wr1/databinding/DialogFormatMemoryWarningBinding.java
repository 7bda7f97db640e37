/*
 * Declares the typed handle to the format-memory warning dialog, exposing its cancel and confirm
 * TextViews. Its inflate and bind overloads reach ViewDataBinding with
 * R.layout.dialog_format_memory_warning, and the non-deprecated forms add DataBindingUtil's
 * default component.
 */
package com.quasalor.wr1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quasalor.wr1.R;

public abstract class DialogFormatMemoryWarningBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * This is called only by a subclass, which supplies the two views already found in the mapped
   * tree.
   */
  protected DialogFormatMemoryWarningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogFormatMemoryWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This passes the default component to the four-argument form, which performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFormatMemoryWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root.
    return ViewDataBinding.<DialogFormatMemoryWarningBinding>inflateInternal(inflater, R.layout.dialog_format_memory_warning, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFormatMemoryWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFormatMemoryWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag give a detached tree that the caller must place.
    return ViewDataBinding.<DialogFormatMemoryWarningBinding>inflateInternal(inflater, R.layout.dialog_format_memory_warning, null, false, component);
  }

  public static DialogFormatMemoryWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFormatMemoryWarningBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view was inflated from this dialog layout; the layout id
    // chooses the implementation.
    return (DialogFormatMemoryWarningBinding)bind(component, view, R.layout.dialog_format_memory_warning);
  }
}
