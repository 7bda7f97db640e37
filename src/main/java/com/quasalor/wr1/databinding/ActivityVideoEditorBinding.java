/*
 * Abstract data binding for the activity_video_editor layout, holding typed references to the
 * image layout, the range seek bar, the included title bar binding and the cut-duration text view.
 * The static inflate and bind helpers without a component argument delegate to the component
 * overloads, passing DataBindingUtil.getDefaultComponent(). Those overloads hand the layout id to
 * ViewDataBinding, which creates the concrete binding and fills these fields through the protected
 * constructor.
 */
package com.quasalor.wr1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaygoo.widget.RangeSeekBar;
import com.quasalor.wr1.R;

public abstract class ActivityVideoEditorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final RangeSeekBar rangeSeekBar;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvCutDuration;

  /**
   * _localFieldCount sizes the superclass table of observed fields; the concrete subclass passes
   * one, for the included title bar.
   */
  protected ActivityVideoEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout imageLayout, RangeSeekBar rangeSeekBar, TitleBarBinding titleBar,
      TextView tvCutDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLayout = imageLayout;
    this.rangeSeekBar = rangeSeekBar;
    this.titleBar = titleBar;
    this.tvCutDuration = tvCutDuration;
  }

  @NonNull
  public static ActivityVideoEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view, and the view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityVideoEditorBinding>inflateInternal(inflater, R.layout.activity_video_editor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false inflates the layout detached, without parent layout params.
    return ViewDataBinding.<ActivityVideoEditorBinding>inflateInternal(inflater, R.layout.activity_video_editor, null, false, component);
  }

  public static ActivityVideoEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an inflated activity_video_editor layout.
    return (ActivityVideoEditorBinding)bind(component, view, R.layout.activity_video_editor);
  }
}
