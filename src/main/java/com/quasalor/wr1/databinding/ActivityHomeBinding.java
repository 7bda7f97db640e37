/*
 * Declares the typed handle to the home layout: a drawer holding a banner image, a connect button,
 * a navigation view and an included title bar, each exposed as a final field. The static inflate
 * and bind overloads all resolve to ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_home, and the non-deprecated forms supply DataBindingUtil's default component.
 */
package com.quasalor.wr1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.quasalor.wr1.R;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView banner;

  @NonNull
  public final Button connectDevice;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * This is called only by a subclass, which passes views it has already located; the fields are
   * then fixed for the binding's lifetime.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView banner, Button connectDevice, DrawerLayout drawerLayout,
      NavigationView navigationView, TitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.connectDevice = connectDevice;
    this.drawerLayout = drawerLayout;
    this.navigationView = navigationView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This passes the default component to the deprecated four-argument form, which does the
    // actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates a detached tree, so the caller must add the
    // root view itself.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an activity_home layout; the superclass looks up
    // the layout id to choose the implementation.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
