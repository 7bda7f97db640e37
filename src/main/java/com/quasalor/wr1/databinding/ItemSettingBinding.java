package com.quasalor.wr1.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_setting, one settings row: its label, its value (with an arrow when it
 * opens a choice) or its switch. The row and both right-hand views start hidden; the code shows
 * what a row needs.
 */
public abstract class ItemSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final Switch rightSwitch;

  @NonNull
  public final TextView rightText;

  protected ItemSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemRoot, TextView leftText, Switch rightSwitch, TextView rightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRoot = itemRoot;
    this.leftText = leftText;
    this.rightSwitch = rightSwitch;
    this.rightText = rightText;
  }
}
