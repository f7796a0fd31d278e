/*
 * Maps this module's layout resources to their binding classes. getDataBinder turns an R.layout id
 * into a local number, checks the root view's tag against the one string expected for that layout,
 * and constructs the matching binding. getLayoutId goes the other way, from a tag string to an
 * R.layout id. Three places must agree for each layout: INTERNAL_LAYOUT_ID_LOOKUP, the switch in
 * getDataBinder and InnerLayoutIdLookup. A layout left out of the first returns null, and one
 * whose tag string differs is rejected. collectDependencies lists two more mappers, one from the
 * base adapters library and one from the com.chad library, that this one depends on.
 */
package com.lorvofen.feature.live;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.feature.live.databinding.FragmentDialogConnectMicToolBindingImpl;
import com.lorvofen.feature.live.databinding.FragmentDialogLiveEndRecommendBindingImpl;
import com.lorvofen.feature.live.databinding.FragmentDialogLiveFinishBindingImpl;
import com.lorvofen.feature.live.databinding.FragmentDialogLiveGiftBoxBindingImpl;
import com.lorvofen.feature.live.databinding.FragmentDialogLiveSettingBindingImpl;
import com.lorvofen.feature.live.databinding.FragmentDialogLiveShareBindingImpl;
import com.lorvofen.feature.live.databinding.FragmentDialogLiveStreamChooseBindingImpl;
import com.lorvofen.feature.live.databinding.FragmentDialogLiveStreamItemBindingImpl;
import com.lorvofen.feature.live.databinding.FragmentDialogLiveToolsBindingImpl;
import com.lorvofen.feature.live.databinding.FragmentRoomChatLiveBindingImpl;
import com.lorvofen.feature.live.databinding.FragmentRoomLivePreviewBindingImpl;
import com.lorvofen.feature.live.databinding.FragmentRoomLivePreviewSelectBindingImpl;
import com.lorvofen.feature.live.databinding.FragmentRoomLiveStreamBindingImpl;
import com.lorvofen.feature.live.databinding.ItemChatRoomLiveStreamBindingImpl;
import com.lorvofen.feature.live.databinding.ItemEndLiveRecommendListBindingImpl;
import com.lorvofen.feature.live.databinding.ItemGiftBoxListBindingImpl;
import com.lorvofen.feature.live.databinding.ItemScreenHeightSettingBindingImpl;
import com.lorvofen.feature.live.databinding.LayoutMessageInputViewBindingImpl;
import com.lorvofen.feature.live.databinding.LiveDialogConfirmTipsBindingImpl;
import com.lorvofen.feature.live.databinding.ViewScreenHeightSettingBindingImpl;
import com.lorvofen.feature.live.databinding.ViewScreenHeightSettingRootBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every method only reads the static tables, so a single instance can
 * serve any number of calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder reads 0 as "not one of these layouts", so no constant here may be 0.
   */
  private static final int LAYOUT_FRAGMENTDIALOGCONNECTMICTOOL = 1;

  private static final int LAYOUT_FRAGMENTDIALOGLIVEENDRECOMMEND = 2;

  private static final int LAYOUT_FRAGMENTDIALOGLIVEFINISH = 3;

  private static final int LAYOUT_FRAGMENTDIALOGLIVEGIFTBOX = 4;

  private static final int LAYOUT_FRAGMENTDIALOGLIVESETTING = 5;

  private static final int LAYOUT_FRAGMENTDIALOGLIVESHARE = 6;

  private static final int LAYOUT_FRAGMENTDIALOGLIVESTREAMCHOOSE = 7;

  private static final int LAYOUT_FRAGMENTDIALOGLIVESTREAMITEM = 8;

  private static final int LAYOUT_FRAGMENTDIALOGLIVETOOLS = 9;

  private static final int LAYOUT_FRAGMENTROOMCHATLIVE = 10;

  private static final int LAYOUT_FRAGMENTROOMLIVEPREVIEW = 11;

  private static final int LAYOUT_FRAGMENTROOMLIVEPREVIEWSELECT = 12;

  private static final int LAYOUT_FRAGMENTROOMLIVESTREAM = 13;

  private static final int LAYOUT_ITEMCHATROOMLIVESTREAM = 14;

  private static final int LAYOUT_ITEMENDLIVERECOMMENDLIST = 15;

  private static final int LAYOUT_ITEMGIFTBOXLIST = 16;

  private static final int LAYOUT_ITEMSCREENHEIGHTSETTING = 17;

  private static final int LAYOUT_LAYOUTMESSAGEINPUTVIEW = 18;

  private static final int LAYOUT_LIVEDIALOGCONFIRMTIPS = 19;

  private static final int LAYOUT_VIEWSCREENHEIGHTSETTING = 20;

  private static final int LAYOUT_VIEWSCREENHEIGHTSETTINGROOT = 21;

  /**
   * Turns an R.layout id into one of the local numbers 1 to 21 above. The capacity of 21 matches
   * the number of entries put below, so the array never has to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Static initialisers run in source order, so this block sees the array already assigned to
    // the field declared above it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_connect_mic_tool, LAYOUT_FRAGMENTDIALOGCONNECTMICTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_live_end_recommend, LAYOUT_FRAGMENTDIALOGLIVEENDRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_live_finish, LAYOUT_FRAGMENTDIALOGLIVEFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_live_gift_box, LAYOUT_FRAGMENTDIALOGLIVEGIFTBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_live_setting, LAYOUT_FRAGMENTDIALOGLIVESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_live_share, LAYOUT_FRAGMENTDIALOGLIVESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_live_stream_choose, LAYOUT_FRAGMENTDIALOGLIVESTREAMCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_live_stream_item, LAYOUT_FRAGMENTDIALOGLIVESTREAMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_live_tools, LAYOUT_FRAGMENTDIALOGLIVETOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_chat_live, LAYOUT_FRAGMENTROOMCHATLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_live_preview, LAYOUT_FRAGMENTROOMLIVEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_live_preview_select, LAYOUT_FRAGMENTROOMLIVEPREVIEWSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_live_stream, LAYOUT_FRAGMENTROOMLIVESTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_room_live_stream, LAYOUT_ITEMCHATROOMLIVESTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_end_live_recommend_list, LAYOUT_ITEMENDLIVERECOMMENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_box_list, LAYOUT_ITEMGIFTBOXLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_screen_height_setting, LAYOUT_ITEMSCREENHEIGHTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_message_input_view, LAYOUT_LAYOUTMESSAGEINPUTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_dialog_confirm_tips, LAYOUT_LIVEDIALOGCONFIRMTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_screen_height_setting, LAYOUT_VIEWSCREENHEIGHTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_screen_height_setting_root, LAYOUT_VIEWSCREENHEIGHTSETTINGROOT);
  }

  /**
   * Lists the mappers this one depends on, in insertion order: the base adapters mapper first,
   * then the com.chad one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on every call, and its capacity of 2 matches the two mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a BR id back into its field name, for example 0 into "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, and InnerBrLookup holds only id 0, so
    // any other BR id gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds the binding for a single inflated root view. It checks, in order, that the layout
   * belongs to this module, that the root has a tag, and that the tag equals the exact string for
   * that layout. Only then does it construct the matching binding class with the given component
   * and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_dialog_live_finish gives 3. An R.layout id that is not in the
    // table gives 0 and skips straight to the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be one of these 21. A root without a tag
      // cannot be matched, so it throws rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Every case follows the same pattern: an exact tag match constructs the binding, and any
        // other value throws, naming the layout and the tag received.
        case  LAYOUT_FRAGMENTDIALOGCONNECTMICTOOL: {
          // The string constant is the receiver of equals, so a tag of any type, String or not, is
          // compared without a cast.
          if("layout/fragment_dialog_connect_mic_tool_0".equals(tag)) {
            return new FragmentDialogConnectMicToolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_connect_mic_tool is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGLIVEENDRECOMMEND: {
          if("layout/fragment_dialog_live_end_recommend_0".equals(tag)) {
            return new FragmentDialogLiveEndRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_live_end_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGLIVEFINISH: {
          if("layout/fragment_dialog_live_finish_0".equals(tag)) {
            return new FragmentDialogLiveFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_live_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGLIVEGIFTBOX: {
          if("layout/fragment_dialog_live_gift_box_0".equals(tag)) {
            return new FragmentDialogLiveGiftBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_live_gift_box is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGLIVESETTING: {
          if("layout/fragment_dialog_live_setting_0".equals(tag)) {
            return new FragmentDialogLiveSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_live_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGLIVESHARE: {
          if("layout/fragment_dialog_live_share_0".equals(tag)) {
            return new FragmentDialogLiveShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_live_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGLIVESTREAMCHOOSE: {
          if("layout/fragment_dialog_live_stream_choose_0".equals(tag)) {
            return new FragmentDialogLiveStreamChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_live_stream_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGLIVESTREAMITEM: {
          if("layout/fragment_dialog_live_stream_item_0".equals(tag)) {
            return new FragmentDialogLiveStreamItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_live_stream_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGLIVETOOLS: {
          if("layout/fragment_dialog_live_tools_0".equals(tag)) {
            return new FragmentDialogLiveToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_live_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROOMCHATLIVE: {
          if("layout/fragment_room_chat_live_0".equals(tag)) {
            return new FragmentRoomChatLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_chat_live is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROOMLIVEPREVIEW: {
          if("layout/fragment_room_live_preview_0".equals(tag)) {
            return new FragmentRoomLivePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_live_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROOMLIVEPREVIEWSELECT: {
          if("layout/fragment_room_live_preview_select_0".equals(tag)) {
            return new FragmentRoomLivePreviewSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_live_preview_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROOMLIVESTREAM: {
          if("layout/fragment_room_live_stream_0".equals(tag)) {
            return new FragmentRoomLiveStreamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_live_stream is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATROOMLIVESTREAM: {
          if("layout/item_chat_room_live_stream_0".equals(tag)) {
            return new ItemChatRoomLiveStreamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_room_live_stream is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMENDLIVERECOMMENDLIST: {
          if("layout/item_end_live_recommend_list_0".equals(tag)) {
            return new ItemEndLiveRecommendListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_end_live_recommend_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFTBOXLIST: {
          if("layout/item_gift_box_list_0".equals(tag)) {
            return new ItemGiftBoxListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_box_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCREENHEIGHTSETTING: {
          if("layout/item_screen_height_setting_0".equals(tag)) {
            return new ItemScreenHeightSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_screen_height_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMESSAGEINPUTVIEW: {
          if("layout/layout_message_input_view_0".equals(tag)) {
            return new LayoutMessageInputViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_message_input_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEDIALOGCONFIRMTIPS: {
          if("layout/live_dialog_confirm_tips_0".equals(tag)) {
            return new LiveDialogConfirmTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_dialog_confirm_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSCREENHEIGHTSETTING: {
          if("layout/view_screen_height_setting_0".equals(tag)) {
            return new ViewScreenHeightSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_screen_height_setting is invalid. Received: " + tag);
        }
        // The last of the 21 cases. A layout added to INTERNAL_LAYOUT_ID_LOOKUP with no case here
        // falls out of the switch to the null return below.
        case  LAYOUT_VIEWSCREENHEIGHTSETTINGROOT: {
          if("layout/view_screen_height_setting_root_0".equals(tag)) {
            return new ViewScreenHeightSettingRootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_screen_height_setting_root is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because each of the 21
    // cases either returns a binding or throws.
    return null;
  }

  /**
   * The reverse lookup: takes a root view tag and returns its R.layout id, or 0 when the tag is
   * not known.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same as an unknown tag, so callers test a single sentinel value.
    if(tag == null) {
      return 0;
    }
    // For example, "layout/item_gift_box_list_0" gives R.layout.item_gift_box_list, while the same
    // text without "_0" is not a key and gives 0. The null check is needed because HashMap.get
    // returns null for a missing key, and unboxing that null would throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for layouts whose content has several root views. It does the same id translation as
   * the single-view version and the same check that a tag is present.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An absent or empty array counts as no match, which keeps views[0] below from being read out
    // of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a known layout whose first view has no tag throws,
      // just as in the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known layout with a tagged first view reaches the null
      // return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Only convertBrIdToString refers to this class. The JVM initialises a nested class on first
   * use, so sKeys is filled on the first call to that method.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 1 matches the single entry for BR._all.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Filled on the first getLayoutId call with a non-null tag, because that is the only place that
   * reads it. Its keys are the same tag strings that getDataBinder compares against, mapped back
   * to their R.layout ids.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 21 up to a table of 32. With the default load factor that gives
     * a threshold of 24, so all 21 entries fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Each key must match, character for character, the tag string checked in getDataBinder for
      // the same layout; a key that differs makes getLayoutId return 0 for that tag.
      sKeys.put("layout/fragment_dialog_connect_mic_tool_0", R.layout.fragment_dialog_connect_mic_tool);
      sKeys.put("layout/fragment_dialog_live_end_recommend_0", R.layout.fragment_dialog_live_end_recommend);
      sKeys.put("layout/fragment_dialog_live_finish_0", R.layout.fragment_dialog_live_finish);
      sKeys.put("layout/fragment_dialog_live_gift_box_0", R.layout.fragment_dialog_live_gift_box);
      sKeys.put("layout/fragment_dialog_live_setting_0", R.layout.fragment_dialog_live_setting);
      sKeys.put("layout/fragment_dialog_live_share_0", R.layout.fragment_dialog_live_share);
      sKeys.put("layout/fragment_dialog_live_stream_choose_0", R.layout.fragment_dialog_live_stream_choose);
      sKeys.put("layout/fragment_dialog_live_stream_item_0", R.layout.fragment_dialog_live_stream_item);
      sKeys.put("layout/fragment_dialog_live_tools_0", R.layout.fragment_dialog_live_tools);
      sKeys.put("layout/fragment_room_chat_live_0", R.layout.fragment_room_chat_live);
      sKeys.put("layout/fragment_room_live_preview_0", R.layout.fragment_room_live_preview);
      sKeys.put("layout/fragment_room_live_preview_select_0", R.layout.fragment_room_live_preview_select);
      sKeys.put("layout/fragment_room_live_stream_0", R.layout.fragment_room_live_stream);
      sKeys.put("layout/item_chat_room_live_stream_0", R.layout.item_chat_room_live_stream);
      sKeys.put("layout/item_end_live_recommend_list_0", R.layout.item_end_live_recommend_list);
      sKeys.put("layout/item_gift_box_list_0", R.layout.item_gift_box_list);
      sKeys.put("layout/item_screen_height_setting_0", R.layout.item_screen_height_setting);
      sKeys.put("layout/layout_message_input_view_0", R.layout.layout_message_input_view);
      sKeys.put("layout/live_dialog_confirm_tips_0", R.layout.live_dialog_confirm_tips);
      sKeys.put("layout/view_screen_height_setting_0", R.layout.view_screen_height_setting);
      sKeys.put("layout/view_screen_height_setting_root_0", R.layout.view_screen_height_setting_root);
    }
  }
}
