/*
 * Gives typed access to the dialog_switch_wifi layout, whose only named view is a check box. Every
 * static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.dialog_switch_wifi. The short forms fill in DataBindingUtil's default component and
 * hand off to the deprecated long forms. A subclass such as DialogSwitchWifiBindingImpl supplies
 * the check box to the constructor.
 */
package com.quasalor.wr1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quasalor.wr1.R;

public abstract class DialogSwitchWifiBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it points at the same view for the binding's whole
   * life.
   */
  @NonNull
  public final CheckBox checkSwitchWifi;

  protected DialogSwitchWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkSwitchWifi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkSwitchWifi = checkSwitchWifi;
  }

  @NonNull
  public static DialogSwitchWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSwitchWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSwitchWifiBinding>inflateInternal(inflater, R.layout.dialog_switch_wifi, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSwitchWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back unattached and without a parent's layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSwitchWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSwitchWifiBinding>inflateInternal(inflater, R.layout.dialog_switch_wifi, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_switch_wifi instead of inflating a new one.
   */
  public static DialogSwitchWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSwitchWifiBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a plain ViewDataBinding, so the result is cast to this type.
    return (DialogSwitchWifiBinding)bind(component, view, R.layout.dialog_switch_wifi);
  }
}
