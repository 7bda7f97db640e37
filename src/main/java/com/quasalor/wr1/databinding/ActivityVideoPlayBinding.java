/*
 * Holds typed references to the views of the activity_video_play layout: a
 * CustomStandardVideoPlayer, an ImageView, a ConstraintLayout, a PressImageView, a plain View and
 * the included TitleBarBinding. A concrete subclass fills them through the protected constructor,
 * and callers get instances from the static inflate and bind factories. Those factories'
 * default-component overloads forward to deprecated overloads that take the component explicitly.
 */
package com.quasalor.wr1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quasalor.wr1.R;
import com.quasalor.wr1.widget.CustomStandardVideoPlayer;

import m.mifan.mp4.clip.widget.PressImageView;

public abstract class ActivityVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final CustomStandardVideoPlayer exoPlayer;

  @NonNull
  public final ImageView ivShowPicture;

  @NonNull
  public final ConstraintLayout mapLayout;

  /**
   * Unlike the other fields, this is a nested binding for an included layout, not a View, so its
   * views are reached through its own fields.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final PressImageView viewActionVideoEdit;

  @NonNull
  public final View viewBottomBar;

  /**
   * Arguments are positional and must each go to their declared slot; the types differ enough that
   * most swaps fail to compile, but any view at all would compile in the viewBottomBar slot.
   */
  protected ActivityVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomStandardVideoPlayer exoPlayer, ImageView ivShowPicture, ConstraintLayout mapLayout,
      TitleBarBinding titleBar, PressImageView viewActionVideoEdit, View viewBottomBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exoPlayer = exoPlayer;
    this.ivShowPicture = ivShowPicture;
    this.mapLayout = mapLayout;
    this.titleBar = titleBar;
    this.viewActionVideoEdit = viewActionVideoEdit;
    this.viewBottomBar = viewBottomBar;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated 
   * @see #inflate(LayoutInflater, ViewGroup, boolean)
   */
  @Deprecated
  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_video_play through inflateInternal and returns the binding
    // created for it.
    return ViewDataBinding.<ActivityVideoPlayBinding>inflateInternal(inflater, R.layout.activity_video_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated 
   * @see #inflate(LayoutInflater)
   */
  @Deprecated
  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned tree is attached to nothing.
    return ViewDataBinding.<ActivityVideoPlayBinding>inflateInternal(inflater, R.layout.activity_video_play, null, false, component);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated 
   * @see #bind(View)
   */
  @Deprecated
  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // Downcasts the generic result of ViewDataBinding.bind, so view must be the root of an
    // activity_video_play tree.
    return (ActivityVideoPlayBinding)bind(component, view, R.layout.activity_video_play);
  }
}
