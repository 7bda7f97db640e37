package com.quasalor.wr1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for R.layout.dialog_input_text: one text field (car number or custom stamp text).
 */
public abstract class DialogInputTextBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout textInput;

  protected DialogInputTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout textInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textInput = textInput;
  }
}
