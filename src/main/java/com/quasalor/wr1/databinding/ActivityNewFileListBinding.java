/*
 * Holds final references to the views of the activity_new_file_list layout. These are a title area
 * with a radio group of four radio buttons, a tab strip and view pager, a search input with a
 * close image, and a bottom bar with two material buttons. A concrete subclass fills the fields
 * through the constructor. The static inflate and bind methods are the entry points, each passing
 * R.layout.activity_new_file_list to the ViewDataBinding helpers; overloads without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.quasalor.wr1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.quasalor.wr1.R;

public abstract class ActivityNewFileListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ImageButton ibRight;

  @NonNull
  public final RadioButton radioAll;

  @NonNull
  public final RadioButton radioFront;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioInCar;

  @NonNull
  public final RadioButton radioRear;

  @NonNull
  public final ImageView searchClose;

  @NonNull
  public final MaterialButton searchFile;

  @NonNull
  public final SearchView searchInput;

  @NonNull
  public final MaterialButton selectFile;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * This is a plain AppBarLayout view, unlike the live-view binding's titleBar, which is an
   * included layout binding.
   */
  @NonNull
  public final AppBarLayout titleBar;

  @NonNull
  public final ImageButton titleLeft;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final ConstraintLayout titleRoot;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The shown subclass passes views in this exact parameter order, cast from its slot array, with
   * a local field count of 0 since it observes nothing.
   */
  protected ActivityNewFileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomBar, ImageButton ibRight, RadioButton radioAll, RadioButton radioFront,
      RadioGroup radioGroup, RadioButton radioInCar, RadioButton radioRear, ImageView searchClose,
      MaterialButton searchFile, SearchView searchInput, MaterialButton selectFile,
      TabLayout tabLayout, AppBarLayout titleBar, ImageButton titleLeft, TextView titleName,
      TextView titleRight, ConstraintLayout titleRoot, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.ibRight = ibRight;
    this.radioAll = radioAll;
    this.radioFront = radioFront;
    this.radioGroup = radioGroup;
    this.radioInCar = radioInCar;
    this.radioRear = radioRear;
    this.searchClose = searchClose;
    this.searchFile = searchFile;
    this.searchInput = searchInput;
    this.selectFile = selectFile;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.titleLeft = titleLeft;
    this.titleName = titleName;
    this.titleRight = titleRight;
    this.titleRoot = titleRoot;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityNewFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view attaches to root only when attachToRoot is true; a null root inflates the tree
    // without a parent.
    return ViewDataBinding.<ActivityNewFileListBinding>inflateInternal(inflater, R.layout.activity_new_file_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewFileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<ActivityNewFileListBinding>inflateInternal(inflater, R.layout.activity_new_file_list, null, false, component);
  }

  public static ActivityNewFileListBinding bind(@NonNull View view) {
    // Binds a view already inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewFileListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the helper being given this layout id, so the view must come from
    // activity_new_file_list.
    return (ActivityNewFileListBinding)bind(component, view, R.layout.activity_new_file_list);
  }
}
