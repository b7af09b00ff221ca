/*
 * Translates between layout resource ids, view tag strings and property ids for the data binding
 * runtime in this package. getDataBinder takes an inflated root view and a layout id and returns
 * the matching binding object. Most layouts get it from the generated class's static bind, but
 * five call an Impl constructor directly, and an unknown id gives null. getLayoutId goes the other
 * way, from a "layout/<name>_0" tag to a layout id: it switches on the tag's hash code and then
 * confirms the match with equals, returning 0 when nothing matches. convertBrIdToString maps a
 * numeric property id to its name through a fixed static array. The class keeps no instance state,
 * so no method depends on another having been called first.
 */
package android.databinding;

import cn.dalrabex.gary.R;

class DataBinderMapper {
    /**
     * A static final int set from a literal is a compile-time constant, so Java copies its value
     * into any class that reads it at compile time; changing it means recompiling those readers as
     * well, or they keep the old value.
     */
    final static int TARGET_MIN_SDK = 17;

    /**
     * The constructor is empty because there are no instance fields to set up; every instance
     * behaves the same, so callers can create one whenever they need it or share a single one.
     */
    public DataBinderMapper() {
    }

    /**
     * Returns the binding for a single root view, chosen by the layout id alone. For example,
     * R.layout.activity_login calls ActivityLoginBinding.bind(view, bindingComponent) and returns
     * whatever that call returns. An id not among the 67 listed cases falls to default and yields
     * null, so callers must check for null before using the result. The view and component are
     * handed on unchanged; this method never inspects them itself.
     */
    public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
        // This variable has no initialiser because every branch, default included, assigns it
        // before the single return. Java's definite-assignment check would reject the method if a
        // newly added case forgot to set it.
        android.databinding.ViewDataBinding binding;
    // Case labels must be constant expressions, so this switch compiles only while the R.layout
    // fields are constants. Two layouts sharing an id would be rejected as a duplicate label. Each
    // case ends in break, so the binding it builds is never overwritten by the next case.
    switch(layoutId) {
                case R.layout.activity_addpeople:
                    // In the static bind form the view is the first argument and the component the
                    // second.
                    binding = cn.dalrabex.gary.databinding.ActivityAddpeopleBinding.bind(view, bindingComponent);
                    break;
                case R.layout.activity_air_control:
                    binding = cn.dalrabex.gary.databinding.ActivityAirControlBinding.bind(view, bindingComponent);
                    break;
                case R.layout.activity_ansewer_detail:
                    // This layout, together with activity_ansewer_photo_detail,
                    // activity_ansewerlist, activity_doorpassword and activity_expressions,
                    // constructs its Impl class directly instead of calling bind. The constructor
                    // takes the component first and the view second, the reverse of the bind calls
                    // around it, so watch the argument order when copying a case.
                    binding = new cn.dalrabex.gary.databinding.ActivityAnsewerDetailBindingImpl(bindingComponent, view);
                    break;
                case R.layout.activity_ansewer_photo_detail:
                    binding = new cn.dalrabex.gary.databinding.ActivityAnsewerPhotoDetailBindingImpl(bindingComponent, view);
                    break;
                case R.layout.activity_ansewerlist:
                    binding = new cn.dalrabex.gary.databinding.ActivityAnsewerlistBindingImpl(bindingComponent, view);
                    break;
                case R.layout.activity_bookinginformation:
                    binding = cn.dalrabex.gary.databinding.ActivityBookinginformationBinding.bind(view, bindingComponent);
                    break;
                case R.layout.activity_calendar:
                    binding = cn.dalrabex.gary.databinding.ActivityCalendarBinding.bind(view, bindingComponent);
                    break;
                case R.layout.activity_change_choose_house:
                    binding = cn.dalrabex.gary.databinding.ActivityChangeChooseHouseBinding.bind(view, bindingComponent);
                    break;
                case R.layout.activity_choose_house:
                    binding = cn.dalrabex.gary.databinding.ActivityChooseHouseBinding.bind(view, bindingComponent);
                    break;
                case R.layout.activity_choose_time:
                    binding = cn.dalrabex.gary.databinding.ActivityChooseTimeBinding.bind(view, bindingComponent);
                    break;
                case R.layout.activity_collection:
                    binding = cn.dalrabex.gary.databinding.ActivityCollectionBinding.bind(view, bindingComponent);
                    break;
                case R.layout.activity_compile:
                    binding = cn.dalrabex.gary.databinding.ActivityCompileBinding.bind(view, bindingComponent);
                    break;
                case R.layout.activity_coupon:
                    binding = cn.dalrabex.gary.databinding.ActivityCouponBinding.bind(view, bindingComponent);
                    break;
                case R.layout.activity_detailorder:
                    binding = cn.dalrabex.gary.databinding.ActivityDetailorderBinding.bind(view, bindingComponent);
                    break;
                case R.layout.activity_doorpassword:
                    binding = new cn.dalrabex.gary.databinding.ActivityDoorpasswordBindingImpl(bindingComponent, view);
                    break;
                case R.layout.activity_edit_feedback:
                    binding = cn.dalrabex.gary.databinding.ActivityEditFeedbackBinding.bind(view, bindingComponent);
                    break;
                case R.layout.activity_expressions:
                    binding = new cn.dalrabex.gary.databinding.ActivityExpressionsBindingImpl(bindingComponent, view);
                    break;
                case R.layout.activity_foundpassword:
                    binding = cn.dalrabex.gary.databinding.ActivityFoundpasswordBinding.bind(view, bindingComponent);
                    break;
                case R.layout.activity_frame_work:
                    binding = cn.dalrabex.gary.databinding.ActivityFrameWorkBinding.bind(view, bindingComponent);
                    break;
                case R.layout.activity_hobby:
                    binding = cn.dalrabex.gary.databinding.ActivityHobbyBinding.bind(view, bindingComponent);
                    break;
                case R.layout.activity_home:
                    binding = cn.dalrabex.gary.databinding.ActivityHomeBinding.bind(view, bindingComponent);
                    break;
                case R.layout.activity_information:
                    binding = cn.dalrabex.gary.databinding.ActivityInformationBinding.bind(view, bindingComponent);
                    break;
                case R.layout.activity_information_more:
                    binding = cn.dalrabex.gary.databinding.ActivityInformationMoreBinding.bind(view, bindingComponent);
                    break;
                case R.layout.activity_information_top:
                    binding = cn.dalrabex.gary.databinding.ActivityInformationTopBinding.bind(view, bindingComponent);
                    break;
                case R.layout.activity_invitefriend:
                    binding = cn.dalrabex.gary.databinding.ActivityInvitefriendBinding.bind(view, bindingComponent);
                    break;
                case R.layout.activity_login:
                    binding = cn.dalrabex.gary.databinding.ActivityLoginBinding.bind(view, bindingComponent);
                    break;
                case R.layout.activity_main:
                    binding = cn.dalrabex.gary.databinding.ActivityMainBinding.bind(view, bindingComponent);
                    break;
                case R.layout.activity_make_check_out:
                    binding = cn.dalrabex.gary.databinding.ActivityMakeCheckOutBinding.bind(view, bindingComponent);
                    break;
                case R.layout.activity_map_main:
                    binding = cn.dalrabex.gary.databinding.ActivityMapMainBinding.bind(view, bindingComponent);
                    break;
                case R.layout.activity_member:
                    binding = cn.dalrabex.gary.databinding.ActivityMemberBinding.bind(view, bindingComponent);
                    break;
                case R.layout.activity_my:
                    binding = cn.dalrabex.gary.databinding.ActivityMyBinding.bind(view, bindingComponent);
                    break;
                case R.layout.activity_my_room_evaluate:
                    binding = cn.dalrabex.gary.databinding.ActivityMyRoomEvaluateBinding.bind(view, bindingComponent);
                    break;
                case R.layout.activity_myroom_list:
                    binding = cn.dalrabex.gary.databinding.ActivityMyroomListBinding.bind(view, bindingComponent);
                    break;
                case R.layout.activity_navigation:
                    binding = cn.dalrabex.gary.databinding.ActivityNavigationBinding.bind(view, bindingComponent);
                    break;
                case R.layout.activity_people:
                    binding = cn.dalrabex.gary.databinding.ActivityPeopleBinding.bind(view, bindingComponent);
                    break;
                case R.layout.activity_process_list:
                    binding = cn.dalrabex.gary.databinding.ActivityProcessListBinding.bind(view, bindingComponent);
                    break;
                case R.layout.activity_put_work:
                    binding = cn.dalrabex.gary.databinding.ActivityPutWorkBinding.bind(view, bindingComponent);
                    break;
                case R.layout.activity_realname:
                    binding = cn.dalrabex.gary.databinding.ActivityRealnameBinding.bind(view, bindingComponent);
                    break;
                case R.layout.activity_register:
                    binding = cn.dalrabex.gary.databinding.ActivityRegisterBinding.bind(view, bindingComponent);
                    break;
                case R.layout.activity_room_details:
                    binding = cn.dalrabex.gary.databinding.ActivityRoomDetailsBinding.bind(view, bindingComponent);
                    break;
                case R.layout.activity_room_evaluation:
                    binding = cn.dalrabex.gary.databinding.ActivityRoomEvaluationBinding.bind(view, bindingComponent);
                    break;
                case R.layout.activity_room_progress_details:
                    binding = cn.dalrabex.gary.databinding.ActivityRoomProgressDetailsBinding.bind(view, bindingComponent);
                    break;
                case R.layout.activity_room_reservation:
                    binding = cn.dalrabex.gary.databinding.ActivityRoomReservationBinding.bind(view, bindingComponent);
                    break;
                case R.layout.activity_roompreset:
                    binding = cn.dalrabex.gary.databinding.ActivityRoompresetBinding.bind(view, bindingComponent);
                    break;
                case R.layout.activity_scanner:
                    binding = cn.dalrabex.gary.databinding.ActivityScannerBinding.bind(view, bindingComponent);
                    break;
                case R.layout.activity_select_area_map:
                    binding = cn.dalrabex.gary.databinding.ActivitySelectAreaMapBinding.bind(view, bindingComponent);
                    break;
                case R.layout.activity_setting:
                    binding = cn.dalrabex.gary.databinding.ActivitySettingBinding.bind(view, bindingComponent);
                    break;
                case R.layout.activity_shared_room:
                    binding = cn.dalrabex.gary.databinding.ActivitySharedRoomBinding.bind(view, bindingComponent);
                    break;
                case R.layout.activity_stay_room:
                    binding = cn.dalrabex.gary.databinding.ActivityStayRoomBinding.bind(view, bindingComponent);
                    break;
                case R.layout.activity_sub_search_area:
                    binding = cn.dalrabex.gary.databinding.ActivitySubSearchAreaBinding.bind(view, bindingComponent);
                    break;
                case R.layout.activity_success:
                    binding = cn.dalrabex.gary.databinding.ActivitySuccessBinding.bind(view, bindingComponent);
                    break;
                case R.layout.activity_waiter_edit_evaluation:
                    binding = cn.dalrabex.gary.databinding.ActivityWaiterEditEvaluationBinding.bind(view, bindingComponent);
                    break;
                case R.layout.activity_web:
                    binding = cn.dalrabex.gary.databinding.ActivityWebBinding.bind(view, bindingComponent);
                    break;
                case R.layout.activity_work_mean:
                    binding = cn.dalrabex.gary.databinding.ActivityWorkMeanBinding.bind(view, bindingComponent);
                    break;
                case R.layout.activity_work_menu:
                    binding = cn.dalrabex.gary.databinding.ActivityWorkMenuBinding.bind(view, bindingComponent);
                    break;
                // From here on the ids belong to item_ and title_ layouts. They are dispatched
                // exactly like the activity layouts above, through each generated class's static
                // bind with the view first.
                case R.layout.item_changechoosehouse:
                    binding = cn.dalrabex.gary.databinding.ItemChangechoosehouseBinding.bind(view, bindingComponent);
                    break;
                case R.layout.item_choose:
                    binding = cn.dalrabex.gary.databinding.ItemChooseBinding.bind(view, bindingComponent);
                    break;
                case R.layout.item_coupon:
                    binding = cn.dalrabex.gary.databinding.ItemCouponBinding.bind(view, bindingComponent);
                    break;
                case R.layout.item_detailorder:
                    binding = cn.dalrabex.gary.databinding.ItemDetailorderBinding.bind(view, bindingComponent);
                    break;
                case R.layout.item_evaluate:
                    binding = cn.dalrabex.gary.databinding.ItemEvaluateBinding.bind(view, bindingComponent);
                    break;
                case R.layout.item_home_list:
                    binding = cn.dalrabex.gary.databinding.ItemHomeListBinding.bind(view, bindingComponent);
                    break;
                case R.layout.item_location_short_list:
                    binding = cn.dalrabex.gary.databinding.ItemLocationShortListBinding.bind(view, bindingComponent);
                    break;
                case R.layout.item_location_sug_list:
                    binding = cn.dalrabex.gary.databinding.ItemLocationSugListBinding.bind(view, bindingComponent);
                    break;
                case R.layout.item_location_sug_list_sub:
                    binding = cn.dalrabex.gary.databinding.ItemLocationSugListSubBinding.bind(view, bindingComponent);
                    break;
                case R.layout.item_room:
                    binding = cn.dalrabex.gary.databinding.ItemRoomBinding.bind(view, bindingComponent);
                    break;
                case R.layout.title_bar:
                    binding = cn.dalrabex.gary.databinding.TitleBarBinding.bind(view, bindingComponent);
                    break;
                case R.layout.title_no_bar:
                    binding = cn.dalrabex.gary.databinding.TitleNoBarBinding.bind(view, bindingComponent);
                    // Control reaches default for any id without a case, including 0, which
                    // getLayoutId returns for unknown tags. Passing its result straight in
                    // therefore gives null rather than an exception. A case that dropped its break
                    // would fall through to here and reset a freshly built binding to null.
                    break;
            default:
                binding = null;
                break;
            }
        // Single exit point: whatever the chosen case assigned, or null from default, is returned
        // as is, with no further checks.
        return binding;
    }

    /**
     * This overload handles a layout whose root is an array of views. It ignores all three
     * arguments and returns null for every layout id, so none of the layouts in this mapper is
     * bound through it.
     */
    android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
        return null;
    }

    /**
     * Resolves a view tag to a layout id. A null tag gives 0 at once; otherwise the tag's hash
     * code picks a case, and equals must then match the exact string. For example,
     * "layout/activity_login_0" reaches the case holding that literal, equals succeeds and
     * R.layout.activity_login is returned. A tag such as "layout/activity_login_1", or one without
     * the "layout/" prefix, yields 0 whichever case its hash lands on, because every literal
     * tested here starts with "layout/" and ends in "_0".
     */
    int getLayoutId(String tag) {
        // The null check has to come first, since calling hashCode on a null reference would throw
        // NullPointerException.
        if (tag == null) {
            return 0;
        }
        // String.hashCode is defined by the Java platform from the characters alone, so these
        // fixed labels give the same result on every JVM. Renaming a layout means replacing the
        // tag literal and its hash label together; changing only one sends the real tag to 0.
        final int code = tag.hashCode();
        // Switching on an int lets the tag be narrowed to a single candidate string instead of
        // being compared with every literal in turn.
        switch(code) {
            // Different strings can share a hash code, so a matching label only shows the tag
            // might be this one. The equals check confirms it; if it fails, break leaves the
            // switch and the method returns 0.
            case -2022067389: {
                if(tag.equals("layout/item_changechoosehouse_0")) {
                    return R.layout.item_changechoosehouse;
                }
                // Breaking here instead of returning 0 in each case keeps a single fallback path:
                // every failed match ends at the return at the bottom of the method.
                break;
            }
            case -1988795282: {
                if(tag.equals("layout/activity_air_control_0")) {
                    return R.layout.activity_air_control;
                }
                break;
            }
            case -1976614711: {
                if(tag.equals("layout/activity_success_0")) {
                    return R.layout.activity_success;
                }
                break;
            }
            case -1854282904: {
                if(tag.equals("layout/activity_my_0")) {
                    return R.layout.activity_my;
                }
                break;
            }
            case -1794477386: {
                if(tag.equals("layout/activity_roompreset_0")) {
                    return R.layout.activity_roompreset;
                }
                break;
            }
            case -1793204826: {
                if(tag.equals("layout/activity_room_evaluation_0")) {
                    return R.layout.activity_room_evaluation;
                }
                break;
            }
            case -1781689356: {
                if(tag.equals("layout/activity_choose_house_0")) {
                    return R.layout.activity_choose_house;
                }
                break;
            }
            case -1651627312: {
                if(tag.equals("layout/activity_navigation_0")) {
                    return R.layout.activity_navigation;
                }
                break;
            }
            case -1646687387: {
                if(tag.equals("layout/activity_realname_0")) {
                    return R.layout.activity_realname;
                }
                break;
            }
            case -1644896974: {
                if(tag.equals("layout/activity_information_0")) {
                    return R.layout.activity_information;
                }
                break;
            }
            case -1639551398: {
                if(tag.equals("layout/activity_web_0")) {
                    return R.layout.activity_web;
                }
                break;
            }
            case -1637789741: {
                if(tag.equals("layout/activity_select_area_map_0")) {
                    return R.layout.activity_select_area_map;
                }
                break;
            }
            case -1436459178: {
                if(tag.equals("layout/activity_member_0")) {
                    return R.layout.activity_member;
                }
                break;
            }
            case -1398886442: {
                if(tag.equals("layout/activity_setting_0")) {
                    return R.layout.activity_setting;
                }
                break;
            }
            case -1395288268: {
                if(tag.equals("layout/activity_ansewer_photo_detail_0")) {
                    return R.layout.activity_ansewer_photo_detail;
                }
                break;
            }
            case -1389247467: {
                if(tag.equals("layout/item_location_short_list_0")) {
                    return R.layout.item_location_short_list;
                }
                break;
            }
            case -1332469485: {
                if(tag.equals("layout/item_room_0")) {
                    return R.layout.item_room;
                }
                break;
            }
            case -1259251768: {
                if(tag.equals("layout/activity_information_top_0")) {
                    return R.layout.activity_information_top;
                }
                break;
            }
            case -1157334558: {
                if(tag.equals("layout/activity_coupon_0")) {
                    return R.layout.activity_coupon;
                }
                break;
            }
            case -1153562269: {
                if(tag.equals("layout/activity_detailorder_0")) {
                    return R.layout.activity_detailorder;
                }
                break;
            }
            case -800187426: {
                if(tag.equals("layout/item_coupon_0")) {
                    return R.layout.item_coupon;
                }
                break;
            }
            case -582436348: {
                if(tag.equals("layout/activity_information_more_0")) {
                    return R.layout.activity_information_more;
                }
                break;
            }
            case -567679306: {
                if(tag.equals("layout/activity_addpeople_0")) {
                    return R.layout.activity_addpeople;
                }
                break;
            }
            case -539116222: {
                if(tag.equals("layout/activity_make_check_out_0")) {
                    return R.layout.activity_make_check_out;
                }
                break;
            }
            case -491635573: {
                if(tag.equals("layout/activity_sub_search_area_0")) {
                    return R.layout.activity_sub_search_area;
                }
                break;
            }
            case -439655420: {
                if(tag.equals("layout/activity_scanner_0")) {
                    return R.layout.activity_scanner;
                }
                break;
            }
            case -432611829: {
                if(tag.equals("layout/activity_people_0")) {
                    return R.layout.activity_people;
                }
                break;
            }
            case -333270984: {
                if(tag.equals("layout/activity_map_main_0")) {
                    return R.layout.activity_map_main;
                }
                break;
            }
            case -237232145: {
                if(tag.equals("layout/activity_login_0")) {
                    return R.layout.activity_login;
                }
                break;
            }
            case -170507033: {
                if(tag.equals("layout/item_detailorder_0")) {
                    return R.layout.item_detailorder;
                }
                break;
            }
            case -167512211: {
                if(tag.equals("layout/activity_change_choose_house_0")) {
                    return R.layout.activity_change_choose_house;
                }
                break;
            }
            case -73590024: {
                if(tag.equals("layout/title_bar_0")) {
                    return R.layout.title_bar;
                }
                break;
            }
            case -69051463: {
                if(tag.equals("layout/activity_work_mean_0")) {
                    return R.layout.activity_work_mean;
                }
                break;
            }
            case -68657453: {
                if(tag.equals("layout/activity_work_menu_0")) {
                    return R.layout.activity_work_menu;
                }
                break;
            }
            case -33321223: {
                if(tag.equals("layout/activity_compile_0")) {
                    return R.layout.activity_compile;
                }
                break;
            }
            case -20029179: {
                if(tag.equals("layout/activity_doorpassword_0")) {
                    return R.layout.activity_doorpassword;
                }
                break;
            }
            // This is the first positive label. The labels run in ascending numeric order, from
            // the most negative to the most positive. Java does not require this order, but
            // keeping it makes a given hash easy to find, and a repeated label would not compile.
            case 3188155: {
                if(tag.equals("layout/activity_choose_time_0")) {
                    return R.layout.activity_choose_time;
                }
                break;
            }
            case 16810042: {
                if(tag.equals("layout/activity_calendar_0")) {
                    return R.layout.activity_calendar;
                }
                break;
            }
            case 22129520: {
                if(tag.equals("layout/activity_waiter_edit_evaluation_0")) {
                    return R.layout.activity_waiter_edit_evaluation;
                }
                break;
            }
            case 31518755: {
                if(tag.equals("layout/activity_invitefriend_0")) {
                    return R.layout.activity_invitefriend;
                }
                break;
            }
            case 67656145: {
                if(tag.equals("layout/item_evaluate_0")) {
                    return R.layout.item_evaluate;
                }
                break;
            }
            case 211696992: {
                if(tag.equals("layout/activity_edit_feedback_0")) {
                    return R.layout.activity_edit_feedback;
                }
                break;
            }
            case 263597693: {
                if(tag.equals("layout/activity_put_work_0")) {
                    return R.layout.activity_put_work;
                }
                break;
            }
            case 293647131: {
                if(tag.equals("layout/activity_home_0")) {
                    return R.layout.activity_home;
                }
                break;
            }
            case 423753077: {
                if(tag.equals("layout/activity_main_0")) {
                    return R.layout.activity_main;
                }
                break;
            }
            case 436747835: {
                if(tag.equals("layout/activity_shared_room_0")) {
                    return R.layout.activity_shared_room;
                }
                break;
            }
            case 490426029: {
                if(tag.equals("layout/item_location_sug_list_sub_0")) {
                    return R.layout.item_location_sug_list_sub;
                }
                break;
            }
            case 502904856: {
                if(tag.equals("layout/activity_hobby_0")) {
                    return R.layout.activity_hobby;
                }
                break;
            }
            case 699375267: {
                if(tag.equals("layout/activity_foundpassword_0")) {
                    return R.layout.activity_foundpassword;
                }
                break;
            }
            case 760574855: {
                if(tag.equals("layout/activity_ansewer_detail_0")) {
                    return R.layout.activity_ansewer_detail;
                }
                break;
            }
            case 807649608: {
                if(tag.equals("layout/item_home_list_0")) {
                    return R.layout.item_home_list;
                }
                break;
            }
            // Tags for the title layouts follow the same layout/<name>_0 pattern as the activity
            // and item tags, so they resolve in the same hash-then-equals way.
            case 847309458: {
                if(tag.equals("layout/title_no_bar_0")) {
                    return R.layout.title_no_bar;
                }
                break;
            }
            case 963040474: {
                if(tag.equals("layout/activity_collection_0")) {
                    return R.layout.activity_collection;
                }
                break;
            }
            case 1122239791: {
                if(tag.equals("layout/activity_bookinginformation_0")) {
                    return R.layout.activity_bookinginformation;
                }
                break;
            }
            case 1250764841: {
                if(tag.equals("layout/activity_ansewerlist_0")) {
                    return R.layout.activity_ansewerlist;
                }
                break;
            }
            case 1285511943: {
                if(tag.equals("layout/activity_stay_room_0")) {
                    return R.layout.activity_stay_room;
                }
                break;
            }
            case 1404633487: {
                if(tag.equals("layout/item_choose_0")) {
                    return R.layout.item_choose;
                }
                break;
            }
            case 1417205978: {
                if(tag.equals("layout/activity_room_progress_details_0")) {
                    return R.layout.activity_room_progress_details;
                }
                break;
            }
            case 1427689050: {
                if(tag.equals("layout/activity_room_details_0")) {
                    return R.layout.activity_room_details;
                }
                break;
            }
            case 1445063583: {
                if(tag.equals("layout/activity_frame_work_0")) {
                    return R.layout.activity_frame_work;
                }
                break;
            }
            case 1498228006: {
                if(tag.equals("layout/activity_my_room_evaluate_0")) {
                    return R.layout.activity_my_room_evaluate;
                }
                break;
            }
            case 1552929516: {
                if(tag.equals("layout/item_location_sug_list_0")) {
                    return R.layout.item_location_sug_list;
                }
                break;
            }
            case 1609077738: {
                if(tag.equals("layout/activity_process_list_0")) {
                    return R.layout.activity_process_list;
                }
                break;
            }
            case 1620187620: {
                if(tag.equals("layout/activity_room_reservation_0")) {
                    return R.layout.activity_room_reservation;
                }
                break;
            }
            case 1815148833: {
                if(tag.equals("layout/activity_expressions_0")) {
                    return R.layout.activity_expressions;
                }
                break;
            }
            case 1931268828: {
                if(tag.equals("layout/activity_myroom_list_0")) {
                    return R.layout.activity_myroom_list;
                }
                break;
            }
            // This is the last and largest label. A tag whose hash matches no label at all skips
            // every case and goes straight to the return 0 below.
            case 2013163103: {
                if(tag.equals("layout/activity_register_0")) {
                    return R.layout.activity_register;
                }
                break;
            }
        }
        // Zero is the shared result for null, unknown and hash-colliding tags. Android never gives
        // 0 to a real resource, so it works as a not-found marker, and getDataBinder maps it to
        // null.
        return 0;
    }

    /**
     * Maps a property id to its name by indexing the array directly. Id 0 gives "_all", 1 gives
     * "Info" and 9 gives "severity". Id 10, which equals the array length, and any negative id
     * give null.
     */
    String convertBrIdToString(int id) {
        // Both bounds are checked so that a negative or too-large id returns null instead of
        // throwing ArrayIndexOutOfBoundsException. The length is read on every call, so the check
        // stays correct if names are added to the table.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        return InnerBrLookup.sKeys[id];
    }

    /**
     * Keeping the table in a private static nested class means it is built only when
     * convertBrIdToString first reads sKeys. Java initialises a class on first access to one of
     * its static fields, not when the outer class is loaded.
     */
    private static class InnerBrLookup {
        /**
         * Each name's position in this array is its id, so the order matters. Inserting a name in
         * the middle shifts every later id and makes ids already in use resolve to the wrong
         * names, while appending at the end leaves existing ids unchanged.
         */
        static String[] sKeys = new String[]{
            "_all"
            ,"Info"
            ,"PoiItem"
            ,"btnEnabled"
            ,"content"
            ,"feedBack"
            ,"feedBackContent"
            ,"opinionType"
            ,"roomDetails"
            ,"severity"};
    }
}
