/*
 * Turns a layout resource id and an inflated root view into the matching binding object for each
 * of sixty layouts, and answers reverse lookups from tag strings and from binding-variable ids. A
 * call to getDataBinder first translates the resource id through INTERNAL_LAYOUT_ID_LOOKUP into a
 * dense local number from 1 to 60, then picks one of two helper methods by block of 50; the helper
 * checks the root view's tag against the one string that layout expects before building the
 * binding. getLayoutId reads InnerLayoutIdLookup, which maps those same tag strings back to
 * resource ids, and convertBrIdToString reads InnerBrLookup. Every table is static, filled once
 * when its class is initialized and only read afterwards, so the constants, both layout tables and
 * the switch cases must be kept in step when a layout is added or removed.
 */
package cn.dalrabex.gary;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import cn.dalrabex.gary.databinding.ActivityAddpeopleBindingImpl;
import cn.dalrabex.gary.databinding.ActivityAirControlBindingImpl;
import cn.dalrabex.gary.databinding.ActivityAnsewerDetailBindingImpl;
import cn.dalrabex.gary.databinding.ActivityAnsewerPhotoDetailBindingImpl;
import cn.dalrabex.gary.databinding.ActivityAnsewerlistBindingImpl;
import cn.dalrabex.gary.databinding.ActivityBookinginformationBindingImpl;
import cn.dalrabex.gary.databinding.ActivityCalendarBindingImpl;
import cn.dalrabex.gary.databinding.ActivityChooseHouseBindingImpl;
import cn.dalrabex.gary.databinding.ActivityChooseTimeBindingImpl;
import cn.dalrabex.gary.databinding.ActivityCollectionBindingImpl;
import cn.dalrabex.gary.databinding.ActivityCompileBindingImpl;
import cn.dalrabex.gary.databinding.ActivityCouponBindingImpl;
import cn.dalrabex.gary.databinding.ActivityDetailorderBindingImpl;
import cn.dalrabex.gary.databinding.ActivityDoorpasswordBindingImpl;
import cn.dalrabex.gary.databinding.ActivityEditFeedbackBindingImpl;
import cn.dalrabex.gary.databinding.ActivityExpressionsBindingImpl;
import cn.dalrabex.gary.databinding.ActivityFoundpasswordBindingImpl;
import cn.dalrabex.gary.databinding.ActivityHobbyBindingImpl;
import cn.dalrabex.gary.databinding.ActivityHomeBindingImpl;
import cn.dalrabex.gary.databinding.ActivityHomeNewBindingImpl;
import cn.dalrabex.gary.databinding.ActivityInformationBindingImpl;
import cn.dalrabex.gary.databinding.ActivityInformationMoreBindingImpl;
import cn.dalrabex.gary.databinding.ActivityInformationTopBindingImpl;
import cn.dalrabex.gary.databinding.ActivityInvitefriendBindingImpl;
import cn.dalrabex.gary.databinding.ActivityLoginBindingImpl;
import cn.dalrabex.gary.databinding.ActivityMapMainBindingImpl;
import cn.dalrabex.gary.databinding.ActivityMemberBindingImpl;
import cn.dalrabex.gary.databinding.ActivityMyBindingImpl;
import cn.dalrabex.gary.databinding.ActivityMyRoomEvaluateBindingImpl;
import cn.dalrabex.gary.databinding.ActivityMyroomListBindingImpl;
import cn.dalrabex.gary.databinding.ActivityNavigationBindingImpl;
import cn.dalrabex.gary.databinding.ActivityPeopleBindingImpl;
import cn.dalrabex.gary.databinding.ActivityProcessListBindingImpl;
import cn.dalrabex.gary.databinding.ActivityRealnameBindingImpl;
import cn.dalrabex.gary.databinding.ActivityRegisterBindingImpl;
import cn.dalrabex.gary.databinding.ActivityRoomDetailsBindingImpl;
import cn.dalrabex.gary.databinding.ActivityRoomEvaluationBindingImpl;
import cn.dalrabex.gary.databinding.ActivityRoomProgressDetailsBindingImpl;
import cn.dalrabex.gary.databinding.ActivityRoomReservationBindingImpl;
import cn.dalrabex.gary.databinding.ActivityRoompresetBindingImpl;
import cn.dalrabex.gary.databinding.ActivityScannerBindingImpl;
import cn.dalrabex.gary.databinding.ActivitySelectAreaMapBindingImpl;
import cn.dalrabex.gary.databinding.ActivitySettingBindingImpl;
import cn.dalrabex.gary.databinding.ActivitySharedRoomBindingImpl;
import cn.dalrabex.gary.databinding.ActivitySplashBindingImpl;
import cn.dalrabex.gary.databinding.ActivityStayRoomBindingImpl;
import cn.dalrabex.gary.databinding.ActivityStayRoomNewBindingImpl;
import cn.dalrabex.gary.databinding.ActivitySubSearchAreaBindingImpl;
import cn.dalrabex.gary.databinding.ActivitySuccessBindingImpl;
import cn.dalrabex.gary.databinding.ActivityWebBindingImpl;
import cn.dalrabex.gary.databinding.ItemChooseBindingImpl;
import cn.dalrabex.gary.databinding.ItemCouponBindingImpl;
import cn.dalrabex.gary.databinding.ItemDetailorderBindingImpl;
import cn.dalrabex.gary.databinding.ItemEvaluateBindingImpl;
import cn.dalrabex.gary.databinding.ItemHomeListBindingImpl;
import cn.dalrabex.gary.databinding.ItemLocationShortListBindingImpl;
import cn.dalrabex.gary.databinding.ItemLocationSugListSubBindingImpl;
import cn.dalrabex.gary.databinding.ItemRoomBindingImpl;
import cn.dalrabex.gary.databinding.TitleBarBindingImpl;
import cn.dalrabex.gary.databinding.TitleNoBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout appears in four places that must agree: a LAYOUT_ constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in one of the helper switches, and an entry in
 * InnerLayoutIdLookup keyed by the same tag string that case checks. The class has no instance
 * fields, so every lookup goes through static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run densely from 1 to 60 with no gaps. 0 is kept free because
   * SparseIntArray.get returns 0 for an absent key, and getDataBinder treats anything not above 0
   * as unknown. The number also decides the helper: 1 to 50 go to internalGetViewDataBinding0, 51
   * and up to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYADDPEOPLE = 1;

  private static final int LAYOUT_ACTIVITYAIRCONTROL = 2;

  private static final int LAYOUT_ACTIVITYANSEWERDETAIL = 3;

  private static final int LAYOUT_ACTIVITYANSEWERPHOTODETAIL = 4;

  private static final int LAYOUT_ACTIVITYANSEWERLIST = 5;

  private static final int LAYOUT_ACTIVITYBOOKINGINFORMATION = 6;

  private static final int LAYOUT_ACTIVITYCALENDAR = 7;

  private static final int LAYOUT_ACTIVITYCHOOSEHOUSE = 8;

  private static final int LAYOUT_ACTIVITYCHOOSETIME = 9;

  private static final int LAYOUT_ACTIVITYCOLLECTION = 10;

  private static final int LAYOUT_ACTIVITYCOMPILE = 11;

  private static final int LAYOUT_ACTIVITYCOUPON = 12;

  private static final int LAYOUT_ACTIVITYDETAILORDER = 13;

  private static final int LAYOUT_ACTIVITYDOORPASSWORD = 14;

  private static final int LAYOUT_ACTIVITYEDITFEEDBACK = 15;

  private static final int LAYOUT_ACTIVITYEXPRESSIONS = 16;

  private static final int LAYOUT_ACTIVITYFOUNDPASSWORD = 17;

  private static final int LAYOUT_ACTIVITYHOBBY = 18;

  private static final int LAYOUT_ACTIVITYHOME = 19;

  private static final int LAYOUT_ACTIVITYHOMENEW = 20;

  private static final int LAYOUT_ACTIVITYINFORMATION = 21;

  private static final int LAYOUT_ACTIVITYINFORMATIONMORE = 22;

  private static final int LAYOUT_ACTIVITYINFORMATIONTOP = 23;

  private static final int LAYOUT_ACTIVITYINVITEFRIEND = 24;

  private static final int LAYOUT_ACTIVITYLOGIN = 25;

  private static final int LAYOUT_ACTIVITYMAPMAIN = 26;

  private static final int LAYOUT_ACTIVITYMEMBER = 27;

  private static final int LAYOUT_ACTIVITYMY = 28;

  private static final int LAYOUT_ACTIVITYMYROOMEVALUATE = 29;

  private static final int LAYOUT_ACTIVITYMYROOMLIST = 30;

  private static final int LAYOUT_ACTIVITYNAVIGATION = 31;

  private static final int LAYOUT_ACTIVITYPEOPLE = 32;

  private static final int LAYOUT_ACTIVITYPROCESSLIST = 33;

  private static final int LAYOUT_ACTIVITYREALNAME = 34;

  private static final int LAYOUT_ACTIVITYREGISTER = 35;

  private static final int LAYOUT_ACTIVITYROOMDETAILS = 36;

  private static final int LAYOUT_ACTIVITYROOMEVALUATION = 37;

  private static final int LAYOUT_ACTIVITYROOMPROGRESSDETAILS = 38;

  private static final int LAYOUT_ACTIVITYROOMRESERVATION = 39;

  private static final int LAYOUT_ACTIVITYROOMPRESET = 40;

  private static final int LAYOUT_ACTIVITYSCANNER = 41;

  private static final int LAYOUT_ACTIVITYSELECTAREAMAP = 42;

  private static final int LAYOUT_ACTIVITYSETTING = 43;

  private static final int LAYOUT_ACTIVITYSHAREDROOM = 44;

  private static final int LAYOUT_ACTIVITYSPLASH = 45;

  private static final int LAYOUT_ACTIVITYSTAYROOM = 46;

  private static final int LAYOUT_ACTIVITYSTAYROOMNEW = 47;

  private static final int LAYOUT_ACTIVITYSUBSEARCHAREA = 48;

  private static final int LAYOUT_ACTIVITYSUCCESS = 49;

  /**
   * Last number in the first block of 50: (50 - 1) / 50 is 0, so activity_web is still served by
   * internalGetViewDataBinding0. Inserting a layout earlier in the numbering would shift this one
   * to 51, and its case would then have to move to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYWEB = 50;

  /**
   * First number of the second block: (51 - 1) / 50 is 1, so item_choose and every layout after it
   * must have its case in internalGetViewDataBinding1, not in the first helper.
   */
  private static final int LAYOUT_ITEMCHOOSE = 51;

  private static final int LAYOUT_ITEMCOUPON = 52;

  private static final int LAYOUT_ITEMDETAILORDER = 53;

  private static final int LAYOUT_ITEMEVALUATE = 54;

  private static final int LAYOUT_ITEMHOMELIST = 55;

  private static final int LAYOUT_ITEMLOCATIONSHORTLIST = 56;

  private static final int LAYOUT_ITEMLOCATIONSUGLISTSUB = 57;

  private static final int LAYOUT_ITEMROOM = 58;

  private static final int LAYOUT_TITLEBAR = 59;

  /**
   * Highest local number in use. The second helper covers 51 to 100, so forty more layouts fit
   * before getDataBinder would need a third case in its block switch: (100 - 1) / 50 is still 1,
   * but (101 - 1) / 50 is 2.
   */
  private static final int LAYOUT_TITLENOBAR = 60;

  /**
   * Maps each R.layout resource id to its local number; the 60 passed in is only an initial
   * capacity. Resource ids are arbitrary integers assigned by the resource system, so they are
   * translated to small dense numbers before they reach the switch statements.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(60);

  static {
    // Runs once at class initialization, before any getDataBinder call can read the table. If a
    // resource id were put twice, only the later local number would remain, so each R.layout value
    // here must be distinct.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addpeople, LAYOUT_ACTIVITYADDPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_air_control, LAYOUT_ACTIVITYAIRCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ansewer_detail, LAYOUT_ACTIVITYANSEWERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ansewer_photo_detail, LAYOUT_ACTIVITYANSEWERPHOTODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ansewerlist, LAYOUT_ACTIVITYANSEWERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bookinginformation, LAYOUT_ACTIVITYBOOKINGINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calendar, LAYOUT_ACTIVITYCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_house, LAYOUT_ACTIVITYCHOOSEHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_time, LAYOUT_ACTIVITYCHOOSETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection, LAYOUT_ACTIVITYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compile, LAYOUT_ACTIVITYCOMPILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon, LAYOUT_ACTIVITYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detailorder, LAYOUT_ACTIVITYDETAILORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doorpassword, LAYOUT_ACTIVITYDOORPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_feedback, LAYOUT_ACTIVITYEDITFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expressions, LAYOUT_ACTIVITYEXPRESSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_foundpassword, LAYOUT_ACTIVITYFOUNDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hobby, LAYOUT_ACTIVITYHOBBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_new, LAYOUT_ACTIVITYHOMENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_information, LAYOUT_ACTIVITYINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_information_more, LAYOUT_ACTIVITYINFORMATIONMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_information_top, LAYOUT_ACTIVITYINFORMATIONTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invitefriend, LAYOUT_ACTIVITYINVITEFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_main, LAYOUT_ACTIVITYMAPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member, LAYOUT_ACTIVITYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my, LAYOUT_ACTIVITYMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_room_evaluate, LAYOUT_ACTIVITYMYROOMEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_myroom_list, LAYOUT_ACTIVITYMYROOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_navigation, LAYOUT_ACTIVITYNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_people, LAYOUT_ACTIVITYPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_process_list, LAYOUT_ACTIVITYPROCESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_realname, LAYOUT_ACTIVITYREALNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_details, LAYOUT_ACTIVITYROOMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_evaluation, LAYOUT_ACTIVITYROOMEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_progress_details, LAYOUT_ACTIVITYROOMPROGRESSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_reservation, LAYOUT_ACTIVITYROOMRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_roompreset, LAYOUT_ACTIVITYROOMPRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scanner, LAYOUT_ACTIVITYSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_area_map, LAYOUT_ACTIVITYSELECTAREAMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shared_room, LAYOUT_ACTIVITYSHAREDROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stay_room, LAYOUT_ACTIVITYSTAYROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stay_room_new, LAYOUT_ACTIVITYSTAYROOMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_search_area, LAYOUT_ACTIVITYSUBSEARCHAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_success, LAYOUT_ACTIVITYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    // From here on the local numbers exceed 50, so these layouts are resolved by
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose, LAYOUT_ITEMCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon, LAYOUT_ITEMCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detailorder, LAYOUT_ITEMDETAILORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_evaluate, LAYOUT_ITEMEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_list, LAYOUT_ITEMHOMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location_short_list, LAYOUT_ITEMLOCATIONSHORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location_sug_list_sub, LAYOUT_ITEMLOCATIONSUGLISTSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room, LAYOUT_ITEMROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_bar, LAYOUT_TITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_no_bar, LAYOUT_TITLENOBAR);
  }

  /**
   * Builds the binding for a single inflated root view. The resource id is mapped to a local
   * number, the view's tag must be non-null, and the number picks a helper in blocks of 50. For
   * example, item_room maps to 58, and (58 - 1) / 50 is 1, so internalGetViewDataBinding1 handles
   * it. An id that is not in the table yields null rather than an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is missing, so an unknown resource id comes back
    // as 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Guards on the sentinel 0. Without this guard an unknown id would give methodIndex (0 - 1) /
    // 50, which is 0 under Java's truncating division, and would reach the first helper with a
    // number that no case matches.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view and passed down unchanged; the helpers compare it with
      // the exact tag string each layout expects.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag fails here with a RuntimeException before
      // any helper runs, rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split across the helper methods in blocks of 50
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Only indices 0 and 1 are handled. With local numbers capped at 60 the index never goes
      // higher, but a number above 100 would fall through to the null return below.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown resource ids and for any methodIndex outside the two cases.
    return null;
  }

  /**
   * Variant for a layout supplied as several root views. It returns null when views is null or
   * empty, and it throws if the layout is known but the first view has no tag. In every other case
   * it also returns null, because no branch here constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that reading views[0] below cannot fail on a null reference or an empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method: 0 means the resource id is unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known id only the tag check is performed; unlike the single-view method, nothing is
    // dispatched to a helper afterwards.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown ids and for known ids whose first view has a tag.
    return null;
  }

  /**
   * Reverse lookup from a tag string such as layout/item_room_0 to the R.layout id of item_room,
   * using InnerLayoutIdLookup. A null tag and an unrecognised tag both give 0, so callers cannot
   * tell the two apart from the result.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also produce null here and therefore 0, so this check only returns
    // early with the same answer.
    if (tag == null) {
      return 0;
    }
    // A boxed Integer is used so that a missing key shows up as null; assigning straight to an int
    // would unbox a null and throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null test, and an absent entry maps to 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id back to its name through InnerBrLookup, for example 7 to
   * btnEnabled. SparseArray.get returns null for an id that is not in the table, and that null is
   * passed back as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one relies on, here a single mapper from the data binding base
   * adapters library. A new ArrayList and a new mapper instance are created on every call, so a
   * caller that changes the returned list does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written fully qualified because that class has the same simple name, DataBinderMapperImpl,
    // as this one.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles local numbers 1 to 50. Each case accepts only the tag string of its own layout and
   * otherwise throws IllegalArgumentException naming the layout and the tag it received. A view
   * inflated from a different layout is therefore rejected instead of being bound with the wrong
   * class.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The case labels are the LAYOUT_ constants, so each case must use the constant whose put in
    // the static block names the same layout as the tag and binding class inside the case.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYADDPEOPLE: {
        // Calling equals on the string literal works for a tag of any type and never throws: a
        // non-String tag simply fails the test and leads to the exception below.
        if ("layout/activity_addpeople_0".equals(tag)) {
          return new ActivityAddpeopleBindingImpl(component, view);
        }
        // Thrown rather than returning null, so a tag mismatch surfaces at once. For example,
        // passing an item_room view with the resource id of activity_addpeople lands in this case
        // and produces a message ending in Received: layout/item_room_0.
        throw new IllegalArgumentException("The tag for activity_addpeople is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAIRCONTROL: {
        if ("layout/activity_air_control_0".equals(tag)) {
          return new ActivityAirControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_air_control is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYANSEWERDETAIL: {
        if ("layout/activity_ansewer_detail_0".equals(tag)) {
          return new ActivityAnsewerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ansewer_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYANSEWERPHOTODETAIL: {
        if ("layout/activity_ansewer_photo_detail_0".equals(tag)) {
          return new ActivityAnsewerPhotoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ansewer_photo_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYANSEWERLIST: {
        if ("layout/activity_ansewerlist_0".equals(tag)) {
          return new ActivityAnsewerlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ansewerlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKINGINFORMATION: {
        if ("layout/activity_bookinginformation_0".equals(tag)) {
          return new ActivityBookinginformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bookinginformation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCALENDAR: {
        if ("layout/activity_calendar_0".equals(tag)) {
          return new ActivityCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSEHOUSE: {
        if ("layout/activity_choose_house_0".equals(tag)) {
          return new ActivityChooseHouseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_house is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSETIME: {
        if ("layout/activity_choose_time_0".equals(tag)) {
          return new ActivityChooseTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLECTION: {
        if ("layout/activity_collection_0".equals(tag)) {
          return new ActivityCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPILE: {
        if ("layout/activity_compile_0".equals(tag)) {
          return new ActivityCompileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_compile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUPON: {
        if ("layout/activity_coupon_0".equals(tag)) {
          return new ActivityCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILORDER: {
        if ("layout/activity_detailorder_0".equals(tag)) {
          return new ActivityDetailorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detailorder is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOORPASSWORD: {
        if ("layout/activity_doorpassword_0".equals(tag)) {
          return new ActivityDoorpasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doorpassword is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITFEEDBACK: {
        if ("layout/activity_edit_feedback_0".equals(tag)) {
          return new ActivityEditFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXPRESSIONS: {
        if ("layout/activity_expressions_0".equals(tag)) {
          return new ActivityExpressionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expressions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOUNDPASSWORD: {
        if ("layout/activity_foundpassword_0".equals(tag)) {
          return new ActivityFoundpasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_foundpassword is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOBBY: {
        if ("layout/activity_hobby_0".equals(tag)) {
          return new ActivityHobbyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hobby is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMENEW: {
        if ("layout/activity_home_new_0".equals(tag)) {
          return new ActivityHomeNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINFORMATION: {
        if ("layout/activity_information_0".equals(tag)) {
          return new ActivityInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINFORMATIONMORE: {
        if ("layout/activity_information_more_0".equals(tag)) {
          return new ActivityInformationMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_information_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINFORMATIONTOP: {
        if ("layout/activity_information_top_0".equals(tag)) {
          return new ActivityInformationTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_information_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITEFRIEND: {
        if ("layout/activity_invitefriend_0".equals(tag)) {
          return new ActivityInvitefriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invitefriend is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAPMAIN: {
        if ("layout/activity_map_main_0".equals(tag)) {
          return new ActivityMapMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEMBER: {
        if ("layout/activity_member_0".equals(tag)) {
          return new ActivityMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMY: {
        if ("layout/activity_my_0".equals(tag)) {
          return new ActivityMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYROOMEVALUATE: {
        if ("layout/activity_my_room_evaluate_0".equals(tag)) {
          return new ActivityMyRoomEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_room_evaluate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYROOMLIST: {
        if ("layout/activity_myroom_list_0".equals(tag)) {
          return new ActivityMyroomListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_myroom_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNAVIGATION: {
        if ("layout/activity_navigation_0".equals(tag)) {
          return new ActivityNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPEOPLE: {
        if ("layout/activity_people_0".equals(tag)) {
          return new ActivityPeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_people is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROCESSLIST: {
        if ("layout/activity_process_list_0".equals(tag)) {
          return new ActivityProcessListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_process_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREALNAME: {
        if ("layout/activity_realname_0".equals(tag)) {
          return new ActivityRealnameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_realname is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROOMDETAILS: {
        if ("layout/activity_room_details_0".equals(tag)) {
          return new ActivityRoomDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROOMEVALUATION: {
        if ("layout/activity_room_evaluation_0".equals(tag)) {
          return new ActivityRoomEvaluationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_evaluation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROOMPROGRESSDETAILS: {
        if ("layout/activity_room_progress_details_0".equals(tag)) {
          return new ActivityRoomProgressDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_progress_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROOMRESERVATION: {
        if ("layout/activity_room_reservation_0".equals(tag)) {
          return new ActivityRoomReservationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_reservation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROOMPRESET: {
        if ("layout/activity_roompreset_0".equals(tag)) {
          return new ActivityRoompresetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_roompreset is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCANNER: {
        if ("layout/activity_scanner_0".equals(tag)) {
          return new ActivityScannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scanner is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTAREAMAP: {
        if ("layout/activity_select_area_map_0".equals(tag)) {
          return new ActivitySelectAreaMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_area_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHAREDROOM: {
        if ("layout/activity_shared_room_0".equals(tag)) {
          return new ActivitySharedRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shared_room is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTAYROOM: {
        if ("layout/activity_stay_room_0".equals(tag)) {
          return new ActivityStayRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stay_room is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTAYROOMNEW: {
        if ("layout/activity_stay_room_new_0".equals(tag)) {
          return new ActivityStayRoomNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stay_room_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSEARCHAREA: {
        if ("layout/activity_sub_search_area_0".equals(tag)) {
          return new ActivitySubSearchAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sub_search_area is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUCCESS: {
        if ("layout/activity_success_0".equals(tag)) {
          return new ActivitySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_success is invalid. Received: " + tag);
      }
      // Last case of this helper, for local number 50. No layout numbered above 50 belongs in this
      // switch, because getDataBinder never sends such numbers here.
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
    }
    // With the current table, every number this helper receives has a case, so this line is
    // reached only if a LAYOUT_ constant from 1 to 50 loses its case.
    return null;
  }

  /**
   * Handles local numbers 51 to 100, of which only 51 to 60 are in use. A tag mismatch is rejected
   * the same way as in the first helper.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // getDataBinder routes here when (localizedLayoutId - 1) / 50 is 1; for the highest number,
    // (60 - 1) / 50 also gives 1.
    switch(localizedLayoutId) {
      case  LAYOUT_ITEMCHOOSE: {
        if ("layout/item_choose_0".equals(tag)) {
          return new ItemChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUPON: {
        if ("layout/item_coupon_0".equals(tag)) {
          return new ItemCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILORDER: {
        if ("layout/item_detailorder_0".equals(tag)) {
          return new ItemDetailorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detailorder is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEVALUATE: {
        if ("layout/item_evaluate_0".equals(tag)) {
          return new ItemEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_evaluate is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMELIST: {
        if ("layout/item_home_list_0".equals(tag)) {
          return new ItemHomeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOCATIONSHORTLIST: {
        if ("layout/item_location_short_list_0".equals(tag)) {
          return new ItemLocationShortListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_location_short_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOCATIONSUGLISTSUB: {
        if ("layout/item_location_sug_list_sub_0".equals(tag)) {
          return new ItemLocationSugListSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_location_sug_list_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROOM: {
        if ("layout/item_room_0".equals(tag)) {
          return new ItemRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room is invalid. Received: " + tag);
      }
      // title_bar and title_no_bar check different tags, so a view inflated from one of them
      // cannot be bound as the other.
      case  LAYOUT_TITLEBAR: {
        if ("layout/title_bar_0".equals(tag)) {
          return new TitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLENOBAR: {
        if ("layout/title_no_bar_0".equals(tag)) {
          return new TitleNoBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_no_bar is invalid. Received: " + tag);
      }
    }
    // Reached only for a number from 51 to 100 that has no case. Numbers 61 to 100 have none, but
    // the lookup table does not produce them at present.
    return null;
  }

  /**
   * Binding-variable ids and their names, read only by convertBrIdToString. Keeping the table in
   * its own nested class means it is built the first time convertBrIdToString touches sKeys, not
   * when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * The 11 is only an initial capacity. Ids outside 0 to 9 read back as null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Keys are the ids convertBrIdToString accepts. Each must be unique, because a repeated put
      // replaces the earlier name.
      sKeys.put(0, "_all");
      sKeys.put(1, "opinionType");
      sKeys.put(2, "severity");
      sKeys.put(3, "feedBack");
      sKeys.put(4, "feedBackContent");
      sKeys.put(5, "PoiItem");
      sKeys.put(6, "roomDetails");
      sKeys.put(7, "btnEnabled");
      sKeys.put(8, "Info");
      sKeys.put(9, "content");
    }
  }

  /**
   * Maps tag strings to R.layout ids, the inverse of what the helper switches check; it is read
   * only by getLayoutId. Being a nested class, its map is built on the first getLayoutId call that
   * reaches sKeys, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 60 matches the number of entries below and serves only as an initial capacity.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(60);

    static {
      // Each key must match, character for character, the tag tested in the corresponding switch
      // case, including the layout/ prefix and the _0 suffix; otherwise getLayoutId and
      // getDataBinder disagree about that layout.
      sKeys.put("layout/activity_addpeople_0", R.layout.activity_addpeople);
      sKeys.put("layout/activity_air_control_0", R.layout.activity_air_control);
      sKeys.put("layout/activity_ansewer_detail_0", R.layout.activity_ansewer_detail);
      sKeys.put("layout/activity_ansewer_photo_detail_0", R.layout.activity_ansewer_photo_detail);
      sKeys.put("layout/activity_ansewerlist_0", R.layout.activity_ansewerlist);
      sKeys.put("layout/activity_bookinginformation_0", R.layout.activity_bookinginformation);
      sKeys.put("layout/activity_calendar_0", R.layout.activity_calendar);
      sKeys.put("layout/activity_choose_house_0", R.layout.activity_choose_house);
      sKeys.put("layout/activity_choose_time_0", R.layout.activity_choose_time);
      sKeys.put("layout/activity_collection_0", R.layout.activity_collection);
      sKeys.put("layout/activity_compile_0", R.layout.activity_compile);
      sKeys.put("layout/activity_coupon_0", R.layout.activity_coupon);
      sKeys.put("layout/activity_detailorder_0", R.layout.activity_detailorder);
      sKeys.put("layout/activity_doorpassword_0", R.layout.activity_doorpassword);
      sKeys.put("layout/activity_edit_feedback_0", R.layout.activity_edit_feedback);
      sKeys.put("layout/activity_expressions_0", R.layout.activity_expressions);
      sKeys.put("layout/activity_foundpassword_0", R.layout.activity_foundpassword);
      sKeys.put("layout/activity_hobby_0", R.layout.activity_hobby);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_home_new_0", R.layout.activity_home_new);
      sKeys.put("layout/activity_information_0", R.layout.activity_information);
      sKeys.put("layout/activity_information_more_0", R.layout.activity_information_more);
      sKeys.put("layout/activity_information_top_0", R.layout.activity_information_top);
      sKeys.put("layout/activity_invitefriend_0", R.layout.activity_invitefriend);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_map_main_0", R.layout.activity_map_main);
      sKeys.put("layout/activity_member_0", R.layout.activity_member);
      sKeys.put("layout/activity_my_0", R.layout.activity_my);
      sKeys.put("layout/activity_my_room_evaluate_0", R.layout.activity_my_room_evaluate);
      sKeys.put("layout/activity_myroom_list_0", R.layout.activity_myroom_list);
      sKeys.put("layout/activity_navigation_0", R.layout.activity_navigation);
      sKeys.put("layout/activity_people_0", R.layout.activity_people);
      sKeys.put("layout/activity_process_list_0", R.layout.activity_process_list);
      sKeys.put("layout/activity_realname_0", R.layout.activity_realname);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_room_details_0", R.layout.activity_room_details);
      sKeys.put("layout/activity_room_evaluation_0", R.layout.activity_room_evaluation);
      sKeys.put("layout/activity_room_progress_details_0", R.layout.activity_room_progress_details);
      sKeys.put("layout/activity_room_reservation_0", R.layout.activity_room_reservation);
      sKeys.put("layout/activity_roompreset_0", R.layout.activity_roompreset);
      sKeys.put("layout/activity_scanner_0", R.layout.activity_scanner);
      sKeys.put("layout/activity_select_area_map_0", R.layout.activity_select_area_map);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_shared_room_0", R.layout.activity_shared_room);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_stay_room_0", R.layout.activity_stay_room);
      sKeys.put("layout/activity_stay_room_new_0", R.layout.activity_stay_room_new);
      sKeys.put("layout/activity_sub_search_area_0", R.layout.activity_sub_search_area);
      sKeys.put("layout/activity_success_0", R.layout.activity_success);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/item_choose_0", R.layout.item_choose);
      sKeys.put("layout/item_coupon_0", R.layout.item_coupon);
      sKeys.put("layout/item_detailorder_0", R.layout.item_detailorder);
      sKeys.put("layout/item_evaluate_0", R.layout.item_evaluate);
      sKeys.put("layout/item_home_list_0", R.layout.item_home_list);
      sKeys.put("layout/item_location_short_list_0", R.layout.item_location_short_list);
      sKeys.put("layout/item_location_sug_list_sub_0", R.layout.item_location_sug_list_sub);
      sKeys.put("layout/item_room_0", R.layout.item_room);
      sKeys.put("layout/title_bar_0", R.layout.title_bar);
      // Sixty entries, one per LAYOUT_ constant. A layout added to INTERNAL_LAYOUT_ID_LOOKUP but
      // not here makes getLayoutId return 0 for its tag, while getDataBinder still binds it.
      sKeys.put("layout/title_no_bar_0", R.layout.title_no_bar);
    }
  }
}
