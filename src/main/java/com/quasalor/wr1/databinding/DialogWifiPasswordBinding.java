package com.quasalor.wr1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for R.layout.dialog_wifi_password: the camera Wi-Fi password field with its show/hide
 * end icon.
 */
public abstract class DialogWifiPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout textInputPassword;

  protected DialogWifiPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout textInputPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textInputPassword = textInputPassword;
  }
}
