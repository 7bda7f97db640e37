/*
 * Holds the single TextInputLayout of the Wi-Fi name dialog; a subclass passes it in, and the
 * final field keeps that same view for the binding's life.
 */
package com.quasalor.wr1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for R.layout.dialog_wifi_name: the camera Wi-Fi name field.
 */
public abstract class DialogWifiNameBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout textInputName;

  protected DialogWifiNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout textInputName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textInputName = textInputName;
  }
}
