/*
 * Creates the data-binding object for an inflated view by turning an outside layout id into a
 * binding class. The static SparseIntArray maps each registered layout id to a local constant from
 * 1 to 22. getDataBinder switches on that constant and then compares the root view's tag string
 * with the expected layout tag, so one layout can have more than one binding class. getLayoutId
 * runs the reverse path from tag to layout id, convertBrIdToString maps binding ids to names, and
 * collectDependencies supplies one mapper from the base adapters library.
 */
package com.quasalor.wr1;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quasalor.wr1.databinding.ActivityFileBindingImpl;
import com.quasalor.wr1.databinding.ActivityFileListBindingImpl;
import com.quasalor.wr1.databinding.ActivityGuideBindingImpl;
import com.quasalor.wr1.databinding.ActivityHomeBindingImpl;
import com.quasalor.wr1.databinding.ActivityLiveviewBindingImpl;
import com.quasalor.wr1.databinding.ActivityLiveviewBindingLandImpl;
import com.quasalor.wr1.databinding.ActivityNewFileListBindingImpl;
import com.quasalor.wr1.databinding.ActivitySettingBindingImpl;
import com.quasalor.wr1.databinding.ActivityVideoPlayBindingImpl;
import com.quasalor.wr1.databinding.ActivityVideoPlayGaodeMapBindingImpl;
import com.quasalor.wr1.databinding.CommonSelectDialogBindingImpl;
import com.quasalor.wr1.databinding.DialogBleFunctionBindingImpl;
import com.quasalor.wr1.databinding.DialogFormatMemoryWarningBindingImpl;
import com.quasalor.wr1.databinding.DialogInputTextBindingImpl;
import com.quasalor.wr1.databinding.DialogLedControlBindingImpl;
import com.quasalor.wr1.databinding.DialogSwitchWifiBindingImpl;
import com.quasalor.wr1.databinding.DialogWifiNameBindingImpl;
import com.quasalor.wr1.databinding.DialogWifiPasswordBindingImpl;
import com.quasalor.wr1.databinding.DialogWifiStationInputBindingImpl;
import com.quasalor.wr1.databinding.FragmentFileBindingImpl;
import com.quasalor.wr1.databinding.ItemFileBindingImpl;
import com.quasalor.wr1.databinding.ItemSettingBindingImpl;
import com.quasalor.wr1.databinding.TitleBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a key it does not hold, so 0 is
   * kept to mean an unregistered layout.
   */
  private static final int LAYOUT_ACTIVITYFILE = 1;

  private static final int LAYOUT_ACTIVITYFILELIST = 2;

  private static final int LAYOUT_ACTIVITYGUIDE = 3;

  private static final int LAYOUT_ACTIVITYHOME = 4;

  private static final int LAYOUT_ACTIVITYLIVEVIEW = 5;

  private static final int LAYOUT_ACTIVITYNEWFILELIST = 6;

  private static final int LAYOUT_ACTIVITYSETTING = 7;

  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 8;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYGAODEMAP = 9;

  private static final int LAYOUT_COMMONSELECTDIALOG = 10;

  private static final int LAYOUT_DIALOGBLEFUNCTION = 11;

  private static final int LAYOUT_DIALOGFORMATMEMORYWARNING = 12;

  private static final int LAYOUT_DIALOGINPUTTEXT = 13;

  private static final int LAYOUT_DIALOGLEDCONTROL = 14;

  private static final int LAYOUT_DIALOGSWITCHWIFI = 15;

  private static final int LAYOUT_DIALOGWIFINAME = 16;

  private static final int LAYOUT_DIALOGWIFIPASSWORD = 17;

  private static final int LAYOUT_DIALOGWIFISTATIONINPUT = 18;

  private static final int LAYOUT_FRAGMENTFILE = 19;

  private static final int LAYOUT_ITEMFILE = 20;

  private static final int LAYOUT_ITEMSETTING = 21;

  /**
   * Highest local id; the count of layouts here, 22, matches the capacity given to the lookup
   * table below.
   */
  private static final int LAYOUT_TITLEBAR = 22;

  /**
   * Keyed by the R.layout values and valued by the local constants above; filled once in the
   * static block and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Registration order does not matter; each layout id maps to exactly one local constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file, LAYOUT_ACTIVITYFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file_list, LAYOUT_ACTIVITYFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    // activity_liveview gets a single local id here even though two binding classes exist for it;
    // the choice between them is made later from the view tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_liveview, LAYOUT_ACTIVITYLIVEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_file_list, LAYOUT_ACTIVITYNEWFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_play_gaode_map, LAYOUT_ACTIVITYVIDEOPLAYGAODEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_select_dialog, LAYOUT_COMMONSELECTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ble_function, LAYOUT_DIALOGBLEFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_format_memory_warning, LAYOUT_DIALOGFORMATMEMORYWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_text, LAYOUT_DIALOGINPUTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_led_control, LAYOUT_DIALOGLEDCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_switch_wifi, LAYOUT_DIALOGSWITCHWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wifi_name, LAYOUT_DIALOGWIFINAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wifi_password, LAYOUT_DIALOGWIFIPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wifi_station_input, LAYOUT_DIALOGWIFISTATIONINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file, LAYOUT_FRAGMENTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file, LAYOUT_ITEMFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting, LAYOUT_ITEMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_bar, LAYOUT_TITLEBAR);
  }

  /**
   * Each known layout must come with a tag on its root view: a known layout with a null tag throws
   * RuntimeException, and a tag that matches none of that layout's variants throws
   * IllegalArgumentException naming the layout and the received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: passing R.layout.activity_home yields 4, which reaches the LAYOUT_ACTIVITYHOME
    // case; an id never put in the table yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 skips everything and ends in the null return, so layouts not listed here get
    // no binding from this mapper.
    if(localizedLayoutId > 0) {
      // Only read for a registered layout, so untagged views of other layouts do not throw.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares with equals against a string, so a tag that is not a String never
      // matches and falls into that case's exception.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFILE: {
          if("layout/activity_file_0".equals(tag)) {
            return new ActivityFileBindingImpl(component, view);
          }
          // Throwing here rather than returning null keeps a mismatched tag from passing as an
          // unknown layout.
          throw new IllegalArgumentException("The tag for activity_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILELIST: {
          if("layout/activity_file_list_0".equals(tag)) {
            return new ActivityFileListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_file_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        // The one layout with two variants: the tag "layout-land/activity_liveview_0" selects
        // ActivityLiveviewBindingLandImpl and "layout/activity_liveview_0" selects
        // ActivityLiveviewBindingImpl.
        case  LAYOUT_ACTIVITYLIVEVIEW: {
          // Checked first, but since both tests are exact matches the order does not change which
          // class is chosen.
          if("layout-land/activity_liveview_0".equals(tag)) {
            return new ActivityLiveviewBindingLandImpl(component, view);
          }
          if("layout/activity_liveview_0".equals(tag)) {
            return new ActivityLiveviewBindingImpl(component, view);
          }
          // Reached for a liveview tag that equals neither variant, for example
          // "layout/activity_liveview_1".
          throw new IllegalArgumentException("The tag for activity_liveview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWFILELIST: {
          if("layout/activity_new_file_list_0".equals(tag)) {
            return new ActivityNewFileListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_file_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAY: {
          if("layout/activity_video_play_0".equals(tag)) {
            return new ActivityVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAYGAODEMAP: {
          if("layout/activity_video_play_gaode_map_0".equals(tag)) {
            return new ActivityVideoPlayGaodeMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_play_gaode_map is invalid. Received: " + tag);
        }
        // Dialog layouts follow the same one-tag rule as the activity layouts above: a single
        // accepted tag of the form layout/<name>_0 per case.
        case  LAYOUT_COMMONSELECTDIALOG: {
          if("layout/common_select_dialog_0".equals(tag)) {
            return new CommonSelectDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_select_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBLEFUNCTION: {
          if("layout/dialog_ble_function_0".equals(tag)) {
            return new DialogBleFunctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ble_function is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFORMATMEMORYWARNING: {
          if("layout/dialog_format_memory_warning_0".equals(tag)) {
            return new DialogFormatMemoryWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_format_memory_warning is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUTTEXT: {
          if("layout/dialog_input_text_0".equals(tag)) {
            return new DialogInputTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input_text is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLEDCONTROL: {
          if("layout/dialog_led_control_0".equals(tag)) {
            return new DialogLedControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_led_control is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSWITCHWIFI: {
          if("layout/dialog_switch_wifi_0".equals(tag)) {
            return new DialogSwitchWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_switch_wifi is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWIFINAME: {
          if("layout/dialog_wifi_name_0".equals(tag)) {
            return new DialogWifiNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wifi_name is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWIFIPASSWORD: {
          if("layout/dialog_wifi_password_0".equals(tag)) {
            return new DialogWifiPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wifi_password is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWIFISTATIONINPUT: {
          if("layout/dialog_wifi_station_input_0".equals(tag)) {
            return new DialogWifiStationInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wifi_station_input is invalid. Received: " + tag);
        }
        // The fragment, list-item and title-bar layouts below use the same one-tag rule as the
        // activity and dialog cases.
        case  LAYOUT_FRAGMENTFILE: {
          if("layout/fragment_file_0".equals(tag)) {
            return new FragmentFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILE: {
          if("layout/item_file_0".equals(tag)) {
            return new ItemFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTING: {
          if("layout/item_setting_0".equals(tag)) {
            return new ItemSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEBAR: {
          if("layout/title_bar_0".equals(tag)) {
            return new TitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_bar is invalid. Received: " + tag);
        }
      }
    }
    // Also reached when the local id is positive but no case matches, which cannot happen while
    // every constant from 1 to 22 has a case.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views; it reads the tag only from the first
   * view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a registered layout the first view still needs a tag, so an untagged first view throws
      // even though no binding is created.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so for every registered layout with a tagged first view this method
      // returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a tag string back to its layout id; null and unknown tags both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: both "layout-land/activity_liveview_0" and "layout/activity_liveview_0" give
    // R.layout.activity_liveview, while "layout/unknown_0" is absent and the null check turns it
    // into 0 instead of failing on unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 is registered, mapped to "_all"; SparseArray.get returns null for any other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding one newly created mapper from
   * androidx.databinding.library.baseAdapters.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the name table; its static block runs only when convertBrIdToString first
   * touches sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout table, initialised on the first getLayoutId call with a non-null
   * tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 23 equals the number of tags put below, one more than the number of layouts because
     * activity_liveview has two tags.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      sKeys.put("layout/activity_file_0", R.layout.activity_file);
      sKeys.put("layout/activity_file_list_0", R.layout.activity_file_list);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      // Both liveview tags map to the same layout id, mirroring the two-variant case in
      // getDataBinder.
      sKeys.put("layout-land/activity_liveview_0", R.layout.activity_liveview);
      sKeys.put("layout/activity_liveview_0", R.layout.activity_liveview);
      sKeys.put("layout/activity_new_file_list_0", R.layout.activity_new_file_list);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_video_play_0", R.layout.activity_video_play);
      sKeys.put("layout/activity_video_play_gaode_map_0", R.layout.activity_video_play_gaode_map);
      sKeys.put("layout/common_select_dialog_0", R.layout.common_select_dialog);
      sKeys.put("layout/dialog_ble_function_0", R.layout.dialog_ble_function);
      sKeys.put("layout/dialog_format_memory_warning_0", R.layout.dialog_format_memory_warning);
      sKeys.put("layout/dialog_input_text_0", R.layout.dialog_input_text);
      sKeys.put("layout/dialog_led_control_0", R.layout.dialog_led_control);
      sKeys.put("layout/dialog_switch_wifi_0", R.layout.dialog_switch_wifi);
      sKeys.put("layout/dialog_wifi_name_0", R.layout.dialog_wifi_name);
      sKeys.put("layout/dialog_wifi_password_0", R.layout.dialog_wifi_password);
      sKeys.put("layout/dialog_wifi_station_input_0", R.layout.dialog_wifi_station_input);
      sKeys.put("layout/fragment_file_0", R.layout.fragment_file);
      sKeys.put("layout/item_file_0", R.layout.item_file);
      sKeys.put("layout/item_setting_0", R.layout.item_setting);
      sKeys.put("layout/title_bar_0", R.layout.title_bar);
    }
  }
}
