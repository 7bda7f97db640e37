/*
 * Gives typed fields for the title_bar layout: a root ConstraintLayout, one ImageView, two
 * TextViews and three ImageButtons, all final and set once by the constructor. Every inflate and
 * bind overload hands R.layout.title_bar to ViewDataBinding. The short forms add DataBindingUtil's
 * default component, and the deprecated forms do the work.
 */
package com.quasalor.wr1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quasalor.wr1.R;

public abstract class TitleBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibRight;

  @NonNull
  public final ImageButton ibRightSecond;

  @NonNull
  public final ImageButton titleLeft;

  @NonNull
  public final ImageView titleLogo;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final ConstraintLayout titleRoot;

  /**
   * Parameters follow alphabetical field order; the three ImageButtons and two TextViews each
   * share a type, so a subclass that mixes up their slots still compiles.
   */
  protected TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibRight, ImageButton ibRightSecond, ImageButton titleLeft, ImageView titleLogo,
      TextView titleName, TextView titleRight, ConstraintLayout titleRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibRight = ibRight;
    this.ibRightSecond = ibRightSecond;
    this.titleLeft = titleLeft;
    this.titleLogo = titleLogo;
    this.titleName = titleName;
    this.titleRight = titleRight;
    this.titleRoot = titleRoot;
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the bar is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates title_bar and returns the binding the library creates for it, already holding all
    // seven views.
    return ViewDataBinding.<TitleBarBinding>inflateInternal(inflater, R.layout.title_bar, root, attachToRoot, component);
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the bar comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false leave the bar unattached, with no parent's layout parameters.
    return ViewDataBinding.<TitleBarBinding>inflateInternal(inflater, R.layout.title_bar, null, false, component);
  }

  public static TitleBarBinding bind(@NonNull View view) {
    // Wraps a title_bar view that is already inflated, such as one inside another layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a plain ViewDataBinding, so the result is cast to this type.
    return (TitleBarBinding)bind(component, view, R.layout.title_bar);
  }
}
