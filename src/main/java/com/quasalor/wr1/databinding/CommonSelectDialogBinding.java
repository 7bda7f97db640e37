package com.quasalor.wr1.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.common_select_dialog. The mapper lists the layout; no code reads a view of
 * it.
 */
public abstract class CommonSelectDialogBinding extends ViewDataBinding {
  protected CommonSelectDialogBinding(Object _bindingComponent, View _root, int _localFieldCount)
      {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
