/*
 * Maps layout resource ids to their binding classes for eighteen layouts of this module. A static
 * table turns each R.layout id into a small local constant. getDataBinder looks up that constant,
 * checks the root view's tag against the expected layout name and constructs the matching binding,
 * while getLayoutId runs the reverse path from tag string to layout id. convertBrIdToString names
 * binding variable ids from a second small table, and collectDependencies lists the mappers of
 * three other modules. All tables are filled in static initializers, so they are complete before
 * any method can use them.
 */
package com.pelbelia.live;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.live.databinding.DialogLivelistBindingImpl;
import com.pelbelia.live.databinding.DialogToolsBindingImpl;
import com.pelbelia.live.databinding.FragmentMessage2BindingImpl;
import com.pelbelia.live.databinding.ItemLiveUserlistBindingImpl;
import com.pelbelia.live.databinding.ItemSeachlistBindingImpl;
import com.pelbelia.live.databinding.LiveActivityAnchorBindingImpl;
import com.pelbelia.live.databinding.LiveActivityAudienceBindingImpl;
import com.pelbelia.live.databinding.LiveActivityChannelBindingImpl;
import com.pelbelia.live.databinding.LiveDialogContributeBindingImpl;
import com.pelbelia.live.databinding.LiveDialogGiftBindingImpl;
import com.pelbelia.live.databinding.LiveDialogGuardBindingImpl;
import com.pelbelia.live.databinding.LiveDialogGuardBuyBindingImpl;
import com.pelbelia.live.databinding.LiveDialogListBindingImpl;
import com.pelbelia.live.databinding.LiveDialogMenuBindingImpl;
import com.pelbelia.live.databinding.LiveFragmentClassifyBindingImpl;
import com.pelbelia.live.databinding.LiveFragmentGiftBindingImpl;
import com.pelbelia.live.databinding.LiveItemUserlistBindingImpl;
import com.pelbelia.live.databinding.LiveLayoutAudienceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants run from 1 to 18 because SparseIntArray.get returns 0 for a missing key,
   * so 0 must stay free to mean an unknown layout.
   */
  private static final int LAYOUT_DIALOGLIVELIST = 1;

  private static final int LAYOUT_DIALOGTOOLS = 2;

  private static final int LAYOUT_FRAGMENTMESSAGE2 = 3;

  private static final int LAYOUT_ITEMLIVEUSERLIST = 4;

  private static final int LAYOUT_ITEMSEACHLIST = 5;

  private static final int LAYOUT_LIVEACTIVITYANCHOR = 6;

  private static final int LAYOUT_LIVEACTIVITYAUDIENCE = 7;

  private static final int LAYOUT_LIVEACTIVITYCHANNEL = 8;

  private static final int LAYOUT_LIVEDIALOGCONTRIBUTE = 9;

  private static final int LAYOUT_LIVEDIALOGGIFT = 10;

  private static final int LAYOUT_LIVEDIALOGGUARD = 11;

  private static final int LAYOUT_LIVEDIALOGGUARDBUY = 12;

  private static final int LAYOUT_LIVEDIALOGLIST = 13;

  private static final int LAYOUT_LIVEDIALOGMENU = 14;

  private static final int LAYOUT_LIVEFRAGMENTCLASSIFY = 15;

  private static final int LAYOUT_LIVEFRAGMENTGIFT = 16;

  private static final int LAYOUT_LIVEITEMUSERLIST = 17;

  private static final int LAYOUT_LIVELAYOUTAUDIENCE = 18;

  /**
   * Keyed by this module's R.layout ids, with an initial capacity matching the eighteen entries
   * put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_livelist, LAYOUT_DIALOGLIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tools, LAYOUT_DIALOGTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message2, LAYOUT_FRAGMENTMESSAGE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_userlist, LAYOUT_ITEMLIVEUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seachlist, LAYOUT_ITEMSEACHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_activity_anchor, LAYOUT_LIVEACTIVITYANCHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_activity_audience, LAYOUT_LIVEACTIVITYAUDIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_activity_channel, LAYOUT_LIVEACTIVITYCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_dialog_contribute, LAYOUT_LIVEDIALOGCONTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_dialog_gift, LAYOUT_LIVEDIALOGGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_dialog_guard, LAYOUT_LIVEDIALOGGUARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_dialog_guard_buy, LAYOUT_LIVEDIALOGGUARDBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_dialog_list, LAYOUT_LIVEDIALOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_dialog_menu, LAYOUT_LIVEDIALOGMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_fragment_classify, LAYOUT_LIVEFRAGMENTCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_fragment_gift, LAYOUT_LIVEFRAGMENTGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_item_userlist, LAYOUT_LIVEITEMUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_layout_audience, LAYOUT_LIVELAYOUTAUDIENCE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table yields 0, fails the test below and ends in the null
    // return without looking at the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // getDataBinder identifies a root only by its tag string, so a known layout whose root has
      // no tag throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        // This is a RuntimeException, while a tag that is present but wrong raises
        // IllegalArgumentException, so the two failures differ by type.
        throw new RuntimeException("view must have a tag");
      }
      // Worked case: layoutId R.layout.dialog_tools maps to 2, so the tag must equal
      // "layout/dialog_tools_0" and a new DialogToolsBindingImpl is built from component and view;
      // any other tag value throws IllegalArgumentException naming dialog_tools.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGLIVELIST: {
          // String.equals is called on the literal, so a tag that is not a String, or one with a
          // suffix other than _0, fails and reaches the throw.
          if ("layout/dialog_livelist_0".equals(tag)) {
            return new DialogLivelistBindingImpl(component, view);
          }
          // The message quotes the received tag, so a mismatch can be traced to the view that was
          // passed in.
          throw new IllegalArgumentException("The tag for dialog_livelist is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTOOLS: {
          if ("layout/dialog_tools_0".equals(tag)) {
            return new DialogToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE2: {
          if ("layout/fragment_message2_0".equals(tag)) {
            return new FragmentMessage2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEUSERLIST: {
          if ("layout/item_live_userlist_0".equals(tag)) {
            return new ItemLiveUserlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_userlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEACHLIST: {
          if ("layout/item_seachlist_0".equals(tag)) {
            return new ItemSeachlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seachlist is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEACTIVITYANCHOR: {
          if ("layout/live_activity_anchor_0".equals(tag)) {
            return new LiveActivityAnchorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_activity_anchor is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEACTIVITYAUDIENCE: {
          if ("layout/live_activity_audience_0".equals(tag)) {
            return new LiveActivityAudienceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_activity_audience is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEACTIVITYCHANNEL: {
          if ("layout/live_activity_channel_0".equals(tag)) {
            return new LiveActivityChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_activity_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEDIALOGCONTRIBUTE: {
          if ("layout/live_dialog_contribute_0".equals(tag)) {
            return new LiveDialogContributeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_dialog_contribute is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEDIALOGGIFT: {
          if ("layout/live_dialog_gift_0".equals(tag)) {
            return new LiveDialogGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_dialog_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEDIALOGGUARD: {
          if ("layout/live_dialog_guard_0".equals(tag)) {
            return new LiveDialogGuardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_dialog_guard is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEDIALOGGUARDBUY: {
          if ("layout/live_dialog_guard_buy_0".equals(tag)) {
            return new LiveDialogGuardBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_dialog_guard_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEDIALOGLIST: {
          if ("layout/live_dialog_list_0".equals(tag)) {
            return new LiveDialogListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_dialog_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEDIALOGMENU: {
          if ("layout/live_dialog_menu_0".equals(tag)) {
            return new LiveDialogMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_dialog_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEFRAGMENTCLASSIFY: {
          if ("layout/live_fragment_classify_0".equals(tag)) {
            return new LiveFragmentClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_fragment_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEFRAGMENTGIFT: {
          if ("layout/live_fragment_gift_0".equals(tag)) {
            return new LiveFragmentGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_fragment_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEITEMUSERLIST: {
          if ("layout/live_item_userlist_0".equals(tag)) {
            return new LiveItemUserlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_item_userlist is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVELAYOUTAUDIENCE: {
          if ("layout/live_layout_audience_0".equals(tag)) {
            return new LiveLayoutAudienceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_layout_audience is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from the table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view variant; unknown ids skip the tag check and return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked. For a known layout a missing tag throws, but a
      // present tag still ends in null because no case here builds a binding from several roots.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The boxed value is unboxed only after the null check, and a tag that is not listed gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id absent from InnerBrLookup, so only ids 0 and 1
    // resolve to names.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list of fresh mapper instances: one for the base adapters library,
    // and one each for the common and im modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belvito.common.DataBinderMapperImpl());
    result.add(new com.pelbelia.im.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Backs convertBrIdToString; any id not put here resolves to null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Reverse of the tag check in getDataBinder. It maps a root tag to the layout id taken from
   * com.pelbelia.im.R rather than this module's R. It should hold the same 18 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP, so adding a layout means updating the constants, both tables and
   * the switch together.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 18 matches the entries put in the static block.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // Keys are the exact tag literals compared in getDataBinder, so changing one side alone
      // breaks the round trip from tag to layout id.
      sKeys.put("layout/dialog_livelist_0", com.pelbelia.im.R.layout.dialog_livelist);
      sKeys.put("layout/dialog_tools_0", com.pelbelia.im.R.layout.dialog_tools);
      sKeys.put("layout/fragment_message2_0", com.pelbelia.im.R.layout.fragment_message2);
      sKeys.put("layout/item_live_userlist_0", com.pelbelia.im.R.layout.item_live_userlist);
      sKeys.put("layout/item_seachlist_0", com.pelbelia.im.R.layout.item_seachlist);
      sKeys.put("layout/live_activity_anchor_0", com.pelbelia.im.R.layout.live_activity_anchor);
      sKeys.put("layout/live_activity_audience_0", com.pelbelia.im.R.layout.live_activity_audience);
      sKeys.put("layout/live_activity_channel_0", com.pelbelia.im.R.layout.live_activity_channel);
      sKeys.put("layout/live_dialog_contribute_0", com.pelbelia.im.R.layout.live_dialog_contribute);
      sKeys.put("layout/live_dialog_gift_0", com.pelbelia.im.R.layout.live_dialog_gift);
      sKeys.put("layout/live_dialog_guard_0", com.pelbelia.im.R.layout.live_dialog_guard);
      sKeys.put("layout/live_dialog_guard_buy_0", com.pelbelia.im.R.layout.live_dialog_guard_buy);
      sKeys.put("layout/live_dialog_list_0", com.pelbelia.im.R.layout.live_dialog_list);
      sKeys.put("layout/live_dialog_menu_0", com.pelbelia.im.R.layout.live_dialog_menu);
      sKeys.put("layout/live_fragment_classify_0", com.pelbelia.im.R.layout.live_fragment_classify);
      sKeys.put("layout/live_fragment_gift_0", com.pelbelia.im.R.layout.live_fragment_gift);
      sKeys.put("layout/live_item_userlist_0", com.pelbelia.im.R.layout.live_item_userlist);
      sKeys.put("layout/live_layout_audience_0", com.pelbelia.im.R.layout.live_layout_audience);
    }
  }
}
