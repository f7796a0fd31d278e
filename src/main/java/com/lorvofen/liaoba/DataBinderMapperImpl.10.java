package com.lorvofen.liaoba;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lorvofen.liaoba.databinding.DialogCommonConfirmBindingImpl;
import com.lorvofen.liaoba.databinding.ViewGameSheepH5BindingImpl;
import com.lorvofen.liaoba.databinding.ViewGroupInfoDetailActiveBindingImpl;
import com.lorvofen.liaoba.databinding.ViewGroupInfoDetailMediaBindingImpl;
import com.lorvofen.liaoba.databinding.ViewGroupInfoDetailMemberBindingImpl;
import com.lorvofen.liaoba.databinding.ViewGroupInfoDetailTopBindingImpl;
import com.lorvofen.liaoba.databinding.ViewH5GamesDialogBindingImpl;
import com.lorvofen.liaoba.databinding.ViewJackarooDialogBindingImpl;
import com.lorvofen.liaoba.databinding.ViewElreRexDialogBindingImpl;
import com.lorvofen.liaoba.databinding.ViewElreRexRecordDialogBindingImpl;
import com.lorvofen.liaoba.databinding.ViewElreRexResultBindingImpl;
import com.lorvofen.liaoba.databinding.ViewMallBottomBuyBindingImpl;
import com.lorvofen.liaoba.databinding.ViewNewChatRoomGiftDialogBindingImpl;
import com.lorvofen.liaoba.databinding.ViewGaldeToBindingImpl;
import com.lorvofen.liaoba.databinding.ViewGaldeToFloatBindingImpl;
import com.lorvofen.liaoba.databinding.ViewSudBalootDialogBindingImpl;
import com.lorvofen.liaoba.databinding.ViewSudLudoDialogBindingImpl;
import com.lorvofen.liaoba.databinding.ViewSvipDetailMarqueeBindingImpl;
import com.lorvofen.liaoba.databinding.ViewTotalRankingListCpHeaderBindingImpl;
import com.lorvofen.liaoba.databinding.ViewTotalRankingListHeaderBindingImpl;
import com.lorvofen.liaoba.databinding.ViewTreasureCreateDialogBindingImpl;
import com.lorvofen.liaoba.databinding.ViewTreasureDialogBindingImpl;
import com.lorvofen.liaoba.databinding.ViewTreasureDialogPagerBindingImpl;
import com.lorvofen.liaoba.databinding.ViewUnoDialogBindingImpl;
import com.lorvofen.liaoba.databinding.ViewUserCommonBindingImpl;
import com.lorvofen.liaoba.databinding.WidgetAvatarLoopViewItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a global layout resource id to a local index from 1 to 375. SparseIntArray.get returns 0
   * for an unknown key, so 0 means the layout is not handled here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(375);

  /**
   * Handles local ids 351 to 375, the eighth group of 50: (351 - 1) / 50 = 7 and (375 - 1) / 50 =
   * 7. The view tag must equal "layout/<name>_0" exactly, or an IllegalArgumentException names the
   * layout and the tag received.
   */
  private final ViewDataBinding createTaggedBinding(DataBindingComponent component, View view,
      int localizedLayoutId, Object tagObj) {
    switch(localizedLayoutId) {
      case 351: {
        if ("layout/view_game_sheep_h5_0".equals(tagObj)) {
          return new ViewGameSheepH5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_game_sheep_h5 is invalid. Received: " + tagObj);
      }
      case 352: {
        if ("layout/view_group_info_detail_active_0".equals(tagObj)) {
          return new ViewGroupInfoDetailActiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_group_info_detail_active is invalid. Received: " + tagObj);
      }
      case 353: {
        if ("layout/view_group_info_detail_media_0".equals(tagObj)) {
          return new ViewGroupInfoDetailMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_group_info_detail_media is invalid. Received: " + tagObj);
      }
      case 354: {
        if ("layout/view_group_info_detail_member_0".equals(tagObj)) {
          return new ViewGroupInfoDetailMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_group_info_detail_member is invalid. Received: " + tagObj);
      }
      case 355: {
        if ("layout/view_group_info_detail_top_0".equals(tagObj)) {
          return new ViewGroupInfoDetailTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_group_info_detail_top is invalid. Received: " + tagObj);
      }
      case 356: {
        if ("layout/view_h5_games_dialog_0".equals(tagObj)) {
          return new ViewH5GamesDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_h5_games_dialog is invalid. Received: " + tagObj);
      }
      case 357: {
        if ("layout/view_jackaroo_dialog_0".equals(tagObj)) {
          return new ViewJackarooDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_jackaroo_dialog is invalid. Received: " + tagObj);
      }
      case 358: {
        if ("layout/view_lucky_box_dialog_0".equals(tagObj)) {
          return new ViewElreRexDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_lucky_box_dialog is invalid. Received: " + tagObj);
      }
      case 359: {
        if ("layout/view_lucky_box_record_dialog_0".equals(tagObj)) {
          return new ViewElreRexRecordDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_lucky_box_record_dialog is invalid. Received: " + tagObj);
      }
      case 360: {
        if ("layout/view_lucky_box_result_0".equals(tagObj)) {
          return new ViewElreRexResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_lucky_box_result is invalid. Received: " + tagObj);
      }
      case 361: {
        if ("layout/view_mall_bottom_buy_0".equals(tagObj)) {
          return new ViewMallBottomBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mall_bottom_buy is invalid. Received: " + tagObj);
      }
      case 362: {
        if ("layout/view_new_chat_room_gift_dialog_0".equals(tagObj)) {
          return new ViewNewChatRoomGiftDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_new_chat_room_gift_dialog is invalid. Received: " + tagObj);
      }
      case 363: {
        if ("layout/view_room_pk_0".equals(tagObj)) {
          return new ViewGaldeToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_room_pk is invalid. Received: " + tagObj);
      }
      case 364: {
        if ("layout/view_room_pk_float_0".equals(tagObj)) {
          return new ViewGaldeToFloatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_room_pk_float is invalid. Received: " + tagObj);
      }
      case 365: {
        if ("layout/view_sud_baloot_dialog_0".equals(tagObj)) {
          return new ViewSudBalootDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sud_baloot_dialog is invalid. Received: " + tagObj);
      }
      case 366: {
        if ("layout/view_sud_ludo_dialog_0".equals(tagObj)) {
          return new ViewSudLudoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sud_ludo_dialog is invalid. Received: " + tagObj);
      }
      case 367: {
        if ("layout/view_svip_detail_marquee_0".equals(tagObj)) {
          return new ViewSvipDetailMarqueeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_svip_detail_marquee is invalid. Received: " + tagObj);
      }
      case 368: {
        if ("layout/view_total_ranking_list_cp_header_0".equals(tagObj)) {
          return new ViewTotalRankingListCpHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_total_ranking_list_cp_header is invalid. Received: " + tagObj);
      }
      case 369: {
        if ("layout/view_total_ranking_list_header_0".equals(tagObj)) {
          return new ViewTotalRankingListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_total_ranking_list_header is invalid. Received: " + tagObj);
      }
      case 370: {
        if ("layout/view_treasure_create_dialog_0".equals(tagObj)) {
          return new ViewTreasureCreateDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_treasure_create_dialog is invalid. Received: " + tagObj);
      }
      case 371: {
        if ("layout/view_treasure_dialog_0".equals(tagObj)) {
          return new ViewTreasureDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_treasure_dialog is invalid. Received: " + tagObj);
      }
      case 372: {
        if ("layout/view_treasure_dialog_pager_0".equals(tagObj)) {
          return new ViewTreasureDialogPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_treasure_dialog_pager is invalid. Received: " + tagObj);
      }
      case 373: {
        if ("layout/view_uno_dialog_0".equals(tagObj)) {
          return new ViewUnoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_uno_dialog is invalid. Received: " + tagObj);
      }
      case 374: {
        if ("layout/view_user_common_0".equals(tagObj)) {
          return new ViewUserCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_user_common is invalid. Received: " + tagObj);
      }
      case 375: {
        if ("layout/widget_avatar_loop_view_item_0".equals(tagObj)) {
          return new WidgetAvatarLoopViewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_avatar_loop_view_item is invalid. Received: " + tagObj);
      }
    }
    // Reached only for an id outside 351 to 375, which getDataBinder never routes here.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below. Keep the two in step when adding a
    // module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.lorvofen.feature.live.DataBinderMapperImpl());
    result.add(new com.lorvofen.game.DataBinderMapperImpl());
    result.add(new com.lorvofen.lib.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdHolder.value.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 means the id is not in the lookup. Valid local ids start at 1, so 0 can never
    // be a real layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag string selects which binding class is built, so an untagged view cannot be matched
      // to a layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50, each handled by its own method
      switch((localizedLayoutId - 1) / 50) {
        // Worked groups: local id 50 gives 49 / 50 = 0, id 51 gives 50 / 50 = 1, and id 375 gives
        // 374 / 50 = 7. A new group needs a new case here.
        case 0: {
          return bindLayoutView(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return createLayoutBinding(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return createBindingForLayout(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return createLayoutBinding2(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return createLayoutBinding3(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return createBindingForLayout2(component, view, localizedLayoutId, tag);
        }
        case 6: {
          return createBindingForLayout3(component, view, localizedLayoutId, tag);
        }
        case 7: {
          return createTaggedBinding(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returns null both for ids not in the lookup and for any group with no case above.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same as a tag with no match.
    if (tag == null) {
      return 0;
    }
    // Unboxing a null Integer would throw, so a missing key is turned into 0 first.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // Checked before view[0] is read, so an empty or null array returns null instead of throwing.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked. The other roots in the array are passed on to the
      // binding untouched.
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only local id 95 builds a binding from several root views. Any other known id returns null
      // on this path.
      switch(localizedLayoutId) {
        case 95: {
          if ("layout/dialog_common_confirm_0".equals(tag)) {
            return new DialogCommonConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_confirm is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Holding the map in a nested class means it is created only when the class is first used, on
   * the first getLayoutId call, and not when the mapper is loaded. The capacity of 375 matches the
   * number of local layout ids.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(375);
  }
}
