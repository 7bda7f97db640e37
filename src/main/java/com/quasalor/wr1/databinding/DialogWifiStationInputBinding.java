/*
 * Holds the name and password TextInputLayouts of the station dialog, both set once by the
 * subclass constructor. Both parameters share one type, so a subclass must pass name first and
 * password second; a swap would compile and exchange the fields.
 */
package com.quasalor.wr1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for R.layout.dialog_wifi_station_input: the station network name and password fields.
 */
public abstract class DialogWifiStationInputBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout textInputName;

  @NonNull
  public final TextInputLayout textInputPassword;

  protected DialogWifiStationInputBinding(Object _bindingComponent, View _root, int
      _localFieldCount, TextInputLayout textInputName, TextInputLayout textInputPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textInputName = textInputName;
    this.textInputPassword = textInputPassword;
  }
}
