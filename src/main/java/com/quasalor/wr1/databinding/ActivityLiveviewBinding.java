/*
 * Holds final references to every id-bearing view of the activity_liveview layout, plus the
 * binding of its included title bar, so screen code reaches the live-video controls without
 * lookups. A concrete subclass fills these fields from its own layout variant through the
 * constructor. The static inflate and bind methods are the entry points, and each passes
 * R.layout.activity_liveview to the ViewDataBinding helpers, which return the matching subclass.
 * Each overload without a component argument supplies DataBindingUtil.getDefaultComponent() and
 * forwards to its counterpart that takes one.
 */
package com.quasalor.wr1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.quasalor.wr1.R;
import com.quasalor.wr1.ijkmedia.IjkVideoView;

public abstract class ActivityLiveviewBinding extends ViewDataBinding {
  @NonNull
  public final BottomAppBar bottomBar;

  @NonNull
  public final ImageButton btnSnapshot;

  @NonNull
  public final ImageButton btnSwitchCamera;

  @NonNull
  public final ImageButton fabRecord;

  @NonNull
  public final ImageButton ivAlbum;

  @NonNull
  public final ImageButton ivSettings;

  @NonNull
  public final ProgressBar recordingStatus;

  @NonNull
  public final LinearLayout switchCameraContainer;

  /**
   * This is the binding of the included title bar layout, not a view; the shown subclasses link it
   * to themselves so its pending work runs in the same pass.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final ImageView tvMotionDetecStatus;

  @NonNull
  public final TextView tvResolution;

  @NonNull
  public final TextView tvTimeLapseTip;

  @NonNull
  public final ImageView tvVoiceStatus;

  @NonNull
  public final IjkVideoView videoPlayer;

  /**
   * Subclasses pass views in this fixed parameter order, each cast from their own slot array; the
   * local field count tells the base class how many observed objects it tracks, which is one (the
   * title bar binding) in the shown subclasses.
   */
  protected ActivityLiveviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomAppBar bottomBar, ImageButton btnSnapshot, ImageButton btnSwitchCamera,
      ImageButton fabRecord, ImageButton ivAlbum, ImageButton ivSettings,
      ProgressBar recordingStatus, LinearLayout switchCameraContainer, TitleBarBinding titleBar,
      ImageView tvMotionDetecStatus, TextView tvResolution, TextView tvTimeLapseTip,
      ImageView tvVoiceStatus, IjkVideoView videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.btnSnapshot = btnSnapshot;
    this.btnSwitchCamera = btnSwitchCamera;
    this.fabRecord = fabRecord;
    this.ivAlbum = ivAlbum;
    this.ivSettings = ivSettings;
    this.recordingStatus = recordingStatus;
    this.switchCameraContainer = switchCameraContainer;
    this.titleBar = titleBar;
    this.tvMotionDetecStatus = tvMotionDetecStatus;
    this.tvResolution = tvResolution;
    this.tvTimeLapseTip = tvTimeLapseTip;
    this.tvVoiceStatus = tvVoiceStatus;
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  public static ActivityLiveviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view attaches to root only when attachToRoot is true; a null root inflates the tree
    // without a parent.
    return ViewDataBinding.<ActivityLiveviewBinding>inflateInternal(inflater, R.layout.activity_liveview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned binding's
    // root to a view hierarchy itself.
    return ViewDataBinding.<ActivityLiveviewBinding>inflateInternal(inflater, R.layout.activity_liveview, null, false, component);
  }

  public static ActivityLiveviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_liveview, since that layout id is what the
    // helper is asked to bind.
    return (ActivityLiveviewBinding)bind(component, view, R.layout.activity_liveview);
  }
}
