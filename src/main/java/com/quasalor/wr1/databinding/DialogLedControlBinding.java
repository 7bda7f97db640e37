/*
 * Declares the typed handle to the LED control dialog: three included item_setting rows and one
 * plain View, each stored in a final field by the subclass from the mapped view tree.
 */
package com.quasalor.wr1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.dialog_led_control: the front, rear and front tele LED rows, and the
 * divider hidden with the third row.
 */
public abstract class DialogLedControlBinding extends ViewDataBinding {
  @NonNull
  public final ItemSettingBinding settingFrontLed;

  @NonNull
  public final ItemSettingBinding settingFrontTeleLed;

  /**
   * Unlike the other fields, this is a plain view found by id, not an included binding.
   */
  @NonNull
  public final View settingFrontTeleLedView;

  @NonNull
  public final ItemSettingBinding settingRearLed;

  /**
   * Arguments are assigned in field order; the subclass maps the slots, which are not in sequence.
   */
  protected DialogLedControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemSettingBinding settingFrontLed, ItemSettingBinding settingFrontTeleLed,
      View settingFrontTeleLedView, ItemSettingBinding settingRearLed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingFrontLed = settingFrontLed;
    this.settingFrontTeleLed = settingFrontTeleLed;
    this.settingFrontTeleLedView = settingFrontTeleLedView;
    this.settingRearLed = settingRearLed;
  }
}
