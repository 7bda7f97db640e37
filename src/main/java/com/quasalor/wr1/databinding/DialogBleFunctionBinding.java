/*
 * Declares the typed handle to the BLE function dialog, exposing three included item_setting
 * bindings as final fields that the subclass fills in from the mapped view tree.
 */
package com.quasalor.wr1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.dialog_ble_function: up to three item_setting rows, relabelled by each
 * dialog that uses it.
 */
public abstract class DialogBleFunctionBinding extends ViewDataBinding {
  /**
   * This is an included row binding, not a plain view; its own views are reached through it.
   */
  @NonNull
  public final ItemSettingBinding settingBleAction;

  @NonNull
  public final ItemSettingBinding settingBleMic;

  @NonNull
  public final ItemSettingBinding settingInteriorCamera;

  /**
   * Fields are assigned in parameter order; the subclass decides which mapped slot goes into each
   * one.
   */
  protected DialogBleFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemSettingBinding settingBleAction, ItemSettingBinding settingBleMic,
      ItemSettingBinding settingInteriorCamera) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingBleAction = settingBleAction;
    this.settingBleMic = settingBleMic;
    this.settingInteriorCamera = settingInteriorCamera;
  }
}
