package com.ralretia.phone.tracker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralretia.phone.tracker.databinding.FragmentHomeBindingImpl;
import com.ralretia.phone.tracker.databinding.FragmentSplashBindingImpl;
import com.ralretia.phone.tracker.databinding.FragmentHomeNewUiBindingImpl;
import com.ralretia.phone.tracker.databinding.FragmentFindDeviceBindingImpl;
import com.ralretia.phone.tracker.databinding.FragmentHistoryBindingImpl;
import com.ralretia.phone.tracker.databinding.FragmentSearchResultPhoneNumberBindingImpl;
import com.ralretia.phone.tracker.databinding.FragmentNumberLocatorBindingImpl;
import com.ralretia.phone.tracker.databinding.DialogChooseTrackBindingImpl;
import com.ralretia.phone.tracker.databinding.ItemHomeNewUiBindingImpl;
import com.ralretia.phone.tracker.databinding.ItemFindDeviceBindingImpl;
import com.ralretia.phone.tracker.databinding.ItemShareLocationBindingImpl;
import com.ralretia.phone.tracker.databinding.ItemHistoryLocationBindingImpl;
import com.ralretia.phone.tracker.databinding.ItemDeviderHistoryBindingImpl;
import com.ralretia.phone.tracker.databinding.ItemTitleHowToUseBindingImpl;
import com.ralretia.phone.tracker.databinding.ItemHowToUseBindingImpl;
import com.ralretia.phone.tracker.databinding.ItemSmallTextFaqBindingImpl;
import com.ralretia.phone.tracker.databinding.ItemTrackNowBindingImpl;
import com.ralretia.phone.tracker.databinding.LayoutCameraItemBindingImpl;
import com.ralretia.phone.tracker.databinding.LayoutPhotoItemBindingImpl;
import com.ralretia.phone.tracker.databinding.DialogActivityRecogizePermissionFullBindingImpl;
import com.ralretia.phone.tracker.databinding.DialogAutoStartPermissionFullBindingImpl;
import com.ralretia.phone.tracker.databinding.DialogOptimizeBatteryPermissionFullBindingImpl;
import com.ralretia.phone.tracker.databinding.DialogLocationPermissionFullBindingImpl;
import com.ralretia.phone.tracker.databinding.DialogLocationBackgroundPermissionFullBindingImpl;
import com.ralretia.phone.tracker.databinding.DialogNotificationPermissionFullBindingImpl;
import com.ralretia.phone.tracker.databinding.FragmentIapBindingImpl;
import com.ralretia.phone.tracker.databinding.FragmentNewTutorialBindingImpl;
import com.ralretia.phone.tracker.databinding.ShowCodeInviteBindingImpl;
import com.ralretia.phone.tracker.databinding.LoadingBindingImpl;
import com.ralretia.phone.tracker.databinding.LimitTrackerBindingImpl;
import com.ralretia.phone.tracker.databinding.NetworkErrorBindingImpl;
import com.ralretia.phone.tracker.databinding.BackgroundLocationBindingImpl;
import com.ralretia.phone.tracker.databinding.NormalLocationBindingImpl;
import com.ralretia.phone.tracker.databinding.RemovePinBindingImpl;
import com.ralretia.phone.tracker.databinding.WarningUnTrackingBindingImpl;
import com.ralretia.phone.tracker.databinding.WarningRemoveLocatorBindingImpl;
import com.ralretia.phone.tracker.databinding.TimeoutFindDeviceBindingImpl;
import com.ralretia.phone.tracker.databinding.CheckPermissionBindingImpl;
import com.ralretia.phone.tracker.databinding.FullVideoBindingImpl;
import com.ralretia.phone.tracker.databinding.InfoConnectBindingImpl;
import com.ralretia.phone.tracker.databinding.DlShowInputCodeBindingImpl;
import com.ralretia.phone.tracker.databinding.InviteNewBindingImpl;
import com.ralretia.phone.tracker.databinding.DialogInterFullBindingImpl;
import com.ralretia.phone.tracker.databinding.DialogLoadingFullBindingImpl;
import com.ralretia.phone.tracker.databinding.FragmentShareLocationBindingImpl;
import com.ralretia.phone.tracker.databinding.FragmentEditProfileBindingImpl;
import com.ralretia.phone.tracker.databinding.FragmentChoosePhotoBindingImpl;
import com.ralretia.phone.tracker.databinding.ItemUserLocateBindingImpl;
import com.ralretia.phone.tracker.databinding.LayoutLineDeviderItemLocateUseBindingImpl;
import staq.FragmentGeofencingNewBindingImpl;
import com.ralretia.phone.tracker.databinding.ItemTrackerGeofencingBindingImpl;
import com.ralretia.phone.tracker.databinding.FragmentGeofencingAlertBindingImpl;
import com.ralretia.phone.tracker.databinding.FragmentGeofencingConfirmBindingImpl;
import common.FragmentGenfencingBindingImpl;
import staq.FragmentGeofenceMapBindingImpl;
import com.ralretia.phone.tracker.databinding.ItemTextViewExpandedFaqBindingImpl;
import com.ralretia.phone.tracker.databinding.ItemNativeHomeNewUiBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app's layouts with data binding, mapped to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTSPLASH = 1;

  private static final int LAYOUT_ITEMHOMENEWUI = 2;

  private static final int LAYOUT_ITEMFINDDEVICE = 3;

  private static final int LAYOUT_ITEMSHARELOCATION = 4;

  private static final int LAYOUT_ITEMHISTORYLOCATION = 5;

  private static final int LAYOUT_ITEMDEVIDERHISTORY = 6;

  private static final int LAYOUT_ITEMTITLEHOWTOUSE = 7;

  private static final int LAYOUT_ITEMHOWTOUSE = 8;

  private static final int LAYOUT_ITEMSMALLTEXTFAQ = 9;

  private static final int LAYOUT_ITEMTRACKNOW = 10;

  private static final int LAYOUT_LAYOUTCAMERAITEM = 11;

  private static final int LAYOUT_LAYOUTPHOTOITEM = 12;

  private static final int LAYOUT_FRAGMENTHOMENEWUI = 13;

  private static final int LAYOUT_FRAGMENTFINDDEVICE = 14;

  private static final int LAYOUT_FRAGMENTHOME = 15;

  private static final int LAYOUT_DIALOGACTIVITYRECOGIZEPERMISSIONFULL = 200;

  private static final int LAYOUT_DIALOGAUTOSTARTPERMISSIONFULL = 201;

  private static final int LAYOUT_DIALOGOPTIMIZEBATTERYPERMISSIONFULL = 202;

  private static final int LAYOUT_DIALOGLOCATIONPERMISSIONFULL = 203;

  private static final int LAYOUT_DIALOGLOCATIONBACKGROUNDPERMISSIONFULL = 204;

  private static final int LAYOUT_DIALOGNOTIFICATIONPERMISSIONFULL = 205;
  private static final int LAYOUT_FRAGMENTIAP = 220;

  private static final int LAYOUT_FRAGMENTNEWTUTORIAL = 221;

  private static final int LAYOUT_FRAGMENTHISTORY = 160;

  private static final int LAYOUT_FRAGMENTSEARCHRESULTPHONENUMBER = 161;

  private static final int LAYOUT_FRAGMENTNUMBERLOCATOR = 162;

  private static final int LAYOUT_DIALOGCHOOSETRACK = 163;
  private static final int LAYOUT_FRAGMENTSHARELOCATION = 140;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 141;

  private static final int LAYOUT_FRAGMENTCHOOSEPHOTO = 142;

  private static final int LAYOUT_ITEMUSERLOCATE = 120;

  private static final int LAYOUT_LAYOUTLINEDEVIDERITEMLOCATEUSE = 121;
  private static final int LAYOUT_FRAGMENTGEOFENCINGNEW = 180;

  private static final int LAYOUT_ITEMTRACKERGEOFENCING = 181;

  private static final int LAYOUT_FRAGMENTGEOFENCINGALERT = 182;

  private static final int LAYOUT_FRAGMENTGEOFENCINGCONFIRM = 183;

  private static final int LAYOUT_FRAGMENTGENFENCING = 184;

  private static final int LAYOUT_FRAGMENTGEOFENCEMAP = 185;

  private static final int LAYOUT_ITEMTEXTVIEWEXPANDEDFAQ = 240;

  private static final int LAYOUT_ITEMNATIVEHOMENEWUI = 260;

  private static final int LAYOUT_SHOWCODEINVITE = 100;
  private static final int LAYOUT_LOADING = 101;
  private static final int LAYOUT_LIMITTRACKER = 102;
  private static final int LAYOUT_NETWORKERROR = 103;
  private static final int LAYOUT_BACKGROUNDLOCATION = 104;
  private static final int LAYOUT_NORMALLOCATION = 105;
  private static final int LAYOUT_REMOVEPIN = 106;
  private static final int LAYOUT_WARNINGUNTRACKING = 107;
  private static final int LAYOUT_WARNINGREMOVELOCATOR = 108;
  private static final int LAYOUT_TIMEOUTFINDDEVICE = 109;
  private static final int LAYOUT_CHECKPERMISSION = 110;
  private static final int LAYOUT_FULLVIDEO = 111;
  private static final int LAYOUT_INFOCONNECT = 112;
  private static final int LAYOUT_DLSHOWINPUTCODE = 113;
  private static final int LAYOUT_INVITENEW = 114;
  private static final int LAYOUT_DIALOGINTERFULL = 115;
  private static final int LAYOUT_DIALOGLOADINGFULL = 116;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(55);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_device, LAYOUT_FRAGMENTFINDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_new_ui, LAYOUT_ITEMHOMENEWUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_find_device, LAYOUT_ITEMFINDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_location, LAYOUT_ITEMSHARELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_location, LAYOUT_ITEMHISTORYLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_devider_history, LAYOUT_ITEMDEVIDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title_how_to_use, LAYOUT_ITEMTITLEHOWTOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_how_to_use, LAYOUT_ITEMHOWTOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_small_text_faq, LAYOUT_ITEMSMALLTEXTFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_track_now, LAYOUT_ITEMTRACKNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_camera_item, LAYOUT_LAYOUTCAMERAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_photo_item, LAYOUT_LAYOUTPHOTOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_new_ui, LAYOUT_FRAGMENTHOMENEWUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_activity_recogize_permission_full, LAYOUT_DIALOGACTIVITYRECOGIZEPERMISSIONFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_auto_start_permission_full, LAYOUT_DIALOGAUTOSTARTPERMISSIONFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_optimize_battery_permission_full, LAYOUT_DIALOGOPTIMIZEBATTERYPERMISSIONFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_location_permission_full, LAYOUT_DIALOGLOCATIONPERMISSIONFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_location_background_permission_full, LAYOUT_DIALOGLOCATIONBACKGROUNDPERMISSIONFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notification_permission_full, LAYOUT_DIALOGNOTIFICATIONPERMISSIONFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_iap, LAYOUT_FRAGMENTIAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_tutorial, LAYOUT_FRAGMENTNEWTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_result_phone_number, LAYOUT_FRAGMENTSEARCHRESULTPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_number_locator, LAYOUT_FRAGMENTNUMBERLOCATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_track, LAYOUT_DIALOGCHOOSETRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_code_invite, LAYOUT_SHOWCODEINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading, LAYOUT_LOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.limit_tracker, LAYOUT_LIMITTRACKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.network_error, LAYOUT_NETWORKERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.background_location, LAYOUT_BACKGROUNDLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.normal_location, LAYOUT_NORMALLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remove_pin, LAYOUT_REMOVEPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.warning_un_tracking, LAYOUT_WARNINGUNTRACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.warning_remove_locator, LAYOUT_WARNINGREMOVELOCATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timeout_find_device, LAYOUT_TIMEOUTFINDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_permission, LAYOUT_CHECKPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.full_video, LAYOUT_FULLVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_connect, LAYOUT_INFOCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dl_show_input_code, LAYOUT_DLSHOWINPUTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invite_new, LAYOUT_INVITENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_inter_full, LAYOUT_DIALOGINTERFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading_full, LAYOUT_DIALOGLOADINGFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_location, LAYOUT_FRAGMENTSHARELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_photo, LAYOUT_FRAGMENTCHOOSEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_locate, LAYOUT_ITEMUSERLOCATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_line_devider_item_locate_use, LAYOUT_LAYOUTLINEDEVIDERITEMLOCATEUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_geofencing_new, LAYOUT_FRAGMENTGEOFENCINGNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tracker_geofencing, LAYOUT_ITEMTRACKERGEOFENCING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_geofencing_alert, LAYOUT_FRAGMENTGEOFENCINGALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_geofencing_confirm, LAYOUT_FRAGMENTGEOFENCINGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_genfencing, LAYOUT_FRAGMENTGENFENCING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_geofence_map, LAYOUT_FRAGMENTGEOFENCEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_view_expanded_faq, LAYOUT_ITEMTEXTVIEWEXPANDEDFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_native_home_new_ui, LAYOUT_ITEMNATIVEHOMENEWUI);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_DIALOGINTERFULL:
          if ("layout/dialog_inter_full_0".equals(tag)) {
            return new DialogInterFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_inter_full is invalid. Received: " + tag);
        case LAYOUT_DIALOGLOADINGFULL:
          if ("layout/dialog_loading_full_0".equals(tag)) {
            return new DialogLoadingFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading_full is invalid. Received: " + tag);
        case LAYOUT_SHOWCODEINVITE:
          if ("layout/show_code_invite_0".equals(tag)) {
            return new ShowCodeInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for show_code_invite is invalid. Received: " + tag);
        case LAYOUT_LOADING:
          if ("layout/loading_0".equals(tag)) {
            return new LoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading is invalid. Received: " + tag);
        case LAYOUT_LIMITTRACKER:
          if ("layout/limit_tracker_0".equals(tag)) {
            return new LimitTrackerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for limit_tracker is invalid. Received: " + tag);
        case LAYOUT_NETWORKERROR:
          if ("layout/network_error_0".equals(tag)) {
            return new NetworkErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for network_error is invalid. Received: " + tag);
        case LAYOUT_BACKGROUNDLOCATION:
          if ("layout/background_location_0".equals(tag)) {
            return new BackgroundLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for background_location is invalid. Received: " + tag);
        case LAYOUT_NORMALLOCATION:
          if ("layout/normal_location_0".equals(tag)) {
            return new NormalLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for normal_location is invalid. Received: " + tag);
        case LAYOUT_REMOVEPIN:
          if ("layout/remove_pin_0".equals(tag)) {
            return new RemovePinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for remove_pin is invalid. Received: " + tag);
        case LAYOUT_WARNINGUNTRACKING:
          if ("layout/warning_un_tracking_0".equals(tag)) {
            return new WarningUnTrackingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for warning_un_tracking is invalid. Received: " + tag);
        case LAYOUT_WARNINGREMOVELOCATOR:
          if ("layout/warning_remove_locator_0".equals(tag)) {
            return new WarningRemoveLocatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for warning_remove_locator is invalid. Received: " + tag);
        case LAYOUT_TIMEOUTFINDDEVICE:
          if ("layout/timeout_find_device_0".equals(tag)) {
            return new TimeoutFindDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for timeout_find_device is invalid. Received: " + tag);
        case LAYOUT_CHECKPERMISSION:
          if ("layout/check_permission_0".equals(tag)) {
            return new CheckPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for check_permission is invalid. Received: " + tag);
        case LAYOUT_FULLVIDEO:
          if ("layout/full_video_0".equals(tag)) {
            return new FullVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for full_video is invalid. Received: " + tag);
        case LAYOUT_INFOCONNECT:
          if ("layout/info_connect_0".equals(tag)) {
            return new InfoConnectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for info_connect is invalid. Received: " + tag);
        case LAYOUT_DLSHOWINPUTCODE:
          if ("layout/dl_show_input_code_0".equals(tag)) {
            return new DlShowInputCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dl_show_input_code is invalid. Received: " + tag);
        case LAYOUT_INVITENEW:
          if ("layout/invite_new_0".equals(tag)) {
            return new InviteNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invite_new is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTSPLASH:
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTFINDDEVICE:
          if ("layout/fragment_find_device_0".equals(tag)) {
            return new FragmentFindDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find_device is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTHOME:
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        case LAYOUT_ITEMUSERLOCATE:
          if ("layout/item_user_locate_0".equals(tag)) {
            return new ItemUserLocateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_locate is invalid. Received: " + tag);
        case LAYOUT_LAYOUTLINEDEVIDERITEMLOCATEUSE:
          if ("layout/layout_line_devider_item_locate_use_0".equals(tag)) {
            return new LayoutLineDeviderItemLocateUseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_line_devider_item_locate_use is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTGEOFENCINGNEW:
          if ("layout/fragment_geofencing_new_0".equals(tag)) {
            return new FragmentGeofencingNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_geofencing_new is invalid. Received: " + tag);
        case LAYOUT_ITEMTRACKERGEOFENCING:
          if ("layout/item_tracker_geofencing_0".equals(tag)) {
            return new ItemTrackerGeofencingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tracker_geofencing is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTGEOFENCINGALERT:
          if ("layout/fragment_geofencing_alert_0".equals(tag)) {
            return new FragmentGeofencingAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_geofencing_alert is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTGEOFENCINGCONFIRM:
          if ("layout/fragment_geofencing_confirm_0".equals(tag)) {
            return new FragmentGeofencingConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_geofencing_confirm is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTGENFENCING:
          if ("layout/fragment_genfencing_0".equals(tag)) {
            return new FragmentGenfencingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_genfencing is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTGEOFENCEMAP:
          if ("layout/fragment_geofence_map_0".equals(tag)) {
            return new FragmentGeofenceMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_geofence_map is invalid. Received: " + tag);
        case LAYOUT_ITEMTEXTVIEWEXPANDEDFAQ:
          if ("layout/item_text_view_expanded_faq_0".equals(tag)) {
            return new ItemTextViewExpandedFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text_view_expanded_faq is invalid. Received: " + tag);
        case LAYOUT_ITEMNATIVEHOMENEWUI:
          if ("layout/item_native_home_new_ui_0".equals(tag)) {
            return new ItemNativeHomeNewUiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_native_home_new_ui is invalid. Received: " + tag);
        case LAYOUT_ITEMHOMENEWUI:
          if ("layout/item_home_new_ui_0".equals(tag)) {
            return new ItemHomeNewUiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_new_ui is invalid. Received: " + tag);
        case LAYOUT_ITEMFINDDEVICE:
          if ("layout/item_find_device_0".equals(tag)) {
            return new ItemFindDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_find_device is invalid. Received: " + tag);
        case LAYOUT_ITEMSHARELOCATION:
          if ("layout/item_share_location_0".equals(tag)) {
            return new ItemShareLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share_location is invalid. Received: " + tag);
        case LAYOUT_ITEMHISTORYLOCATION:
          if ("layout/item_history_location_0".equals(tag)) {
            return new ItemHistoryLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_location is invalid. Received: " + tag);
        case LAYOUT_ITEMDEVIDERHISTORY:
          if ("layout/item_devider_history_0".equals(tag)) {
            return new ItemDeviderHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_devider_history is invalid. Received: " + tag);
        case LAYOUT_ITEMTITLEHOWTOUSE:
          if ("layout/item_title_how_to_use_0".equals(tag)) {
            return new ItemTitleHowToUseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_title_how_to_use is invalid. Received: " + tag);
        case LAYOUT_ITEMHOWTOUSE:
          if ("layout/item_how_to_use_0".equals(tag)) {
            return new ItemHowToUseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_how_to_use is invalid. Received: " + tag);
        case LAYOUT_ITEMSMALLTEXTFAQ:
          if ("layout/item_small_text_faq_0".equals(tag)) {
            return new ItemSmallTextFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_small_text_faq is invalid. Received: " + tag);
        case LAYOUT_ITEMTRACKNOW:
          if ("layout/item_track_now_0".equals(tag)) {
            return new ItemTrackNowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_track_now is invalid. Received: " + tag);
        case LAYOUT_LAYOUTCAMERAITEM:
          if ("layout/layout_camera_item_0".equals(tag)) {
            return new LayoutCameraItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_camera_item is invalid. Received: " + tag);
        case LAYOUT_LAYOUTPHOTOITEM:
          if ("layout/layout_photo_item_0".equals(tag)) {
            return new LayoutPhotoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_photo_item is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTHOMENEWUI:
          if ("layout/fragment_home_new_ui_0".equals(tag)) {
            return new FragmentHomeNewUiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_new_ui is invalid. Received: " + tag);
        case LAYOUT_DIALOGACTIVITYRECOGIZEPERMISSIONFULL:
          if ("layout/dialog_activity_recogize_permission_full_0".equals(tag)) {
            return new DialogActivityRecogizePermissionFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_activity_recogize_permission_full is invalid. Received: " + tag);
        case LAYOUT_DIALOGAUTOSTARTPERMISSIONFULL:
          if ("layout/dialog_auto_start_permission_full_0".equals(tag)) {
            return new DialogAutoStartPermissionFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_auto_start_permission_full is invalid. Received: " + tag);
        case LAYOUT_DIALOGOPTIMIZEBATTERYPERMISSIONFULL:
          if ("layout/dialog_optimize_battery_permission_full_0".equals(tag)) {
            return new DialogOptimizeBatteryPermissionFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_optimize_battery_permission_full is invalid. Received: " + tag);
        case LAYOUT_DIALOGLOCATIONPERMISSIONFULL:
          if ("layout/dialog_location_permission_full_0".equals(tag)) {
            return new DialogLocationPermissionFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_location_permission_full is invalid. Received: " + tag);
        case LAYOUT_DIALOGLOCATIONBACKGROUNDPERMISSIONFULL:
          if ("layout/dialog_location_background_permission_full_0".equals(tag)) {
            return new DialogLocationBackgroundPermissionFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_location_background_permission_full is invalid. Received: " + tag);
        case LAYOUT_DIALOGNOTIFICATIONPERMISSIONFULL:
          if ("layout/dialog_notification_permission_full_0".equals(tag)) {
            return new DialogNotificationPermissionFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_notification_permission_full is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTIAP:
          if ("layout/fragment_iap_0".equals(tag)) {
            return new FragmentIapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_iap is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTNEWTUTORIAL:
          if ("layout/fragment_new_tutorial_0".equals(tag)) {
            return new FragmentNewTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_tutorial is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTHISTORY:
          if ("layout/fragment_history_0".equals(tag)) {
            return new FragmentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTSEARCHRESULTPHONENUMBER:
          if ("layout/fragment_search_result_phone_number_0".equals(tag)) {
            return new FragmentSearchResultPhoneNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_result_phone_number is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTNUMBERLOCATOR:
          if ("layout/fragment_number_locator_0".equals(tag)) {
            return new FragmentNumberLocatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_number_locator is invalid. Received: " + tag);
        case LAYOUT_DIALOGCHOOSETRACK:
          if ("layout/dialog_choose_track_0".equals(tag)) {
            return new DialogChooseTrackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_track is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTSHARELOCATION:
          if ("layout/fragment_share_location_0".equals(tag)) {
            return new FragmentShareLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_location is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTEDITPROFILE:
          if ("layout/fragment_edit_profile_0".equals(tag)) {
            return new FragmentEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTCHOOSEPHOTO:
          if ("layout/fragment_choose_photo_0".equals(tag)) {
            return new FragmentChoosePhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_photo is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(36);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.avatarUrl, "avatarUrl");
      sKeys.put(BR.batteryPercent, "batteryPercent");
      sKeys.put(BR.batteryStatus, "batteryStatus");
      sKeys.put(BR.clickFullScreen, "clickFullScreen");
      sKeys.put(BR.clickMenu, "clickMenu");
      sKeys.put(BR.clickSwitchButton, "clickSwitchButton");
      sKeys.put(BR.colorRes, "colorRes");
      sKeys.put(BR.content, "content");
      sKeys.put(BR.description, "description");
      sKeys.put(BR.enabled, "enabled");
      sKeys.put(BR.epoxyModel, "epoxyModel");
      sKeys.put(BR.flagRes, "flagRes");
      sKeys.put(BR.header, "header");
      sKeys.put(BR.iconClick, "iconClick");
      sKeys.put(BR.iconRes, "iconRes");
      sKeys.put(BR.image, "image");
      sKeys.put(BR.isChecked, "isChecked");
      sKeys.put(BR.isDefault, "isDefault");
      sKeys.put(BR.isExpanded, "isExpanded");
      sKeys.put(BR.isRemove, "isRemove");
      sKeys.put(BR.lang, "lang");
      sKeys.put(BR.name, "name");
      sKeys.put(BR.onCheckPress, "onCheckPress");
      sKeys.put(BR.onClickItem, "onClickItem");
      sKeys.put(BR.path, "path");
      sKeys.put(BR.place, "place");
      sKeys.put(BR.selected, "selected");
      sKeys.put(BR.spaceAds, "spaceAds");
      sKeys.put(BR.spaceName, "spaceName");
      sKeys.put(BR.stt, "stt");
      sKeys.put(BR.title, "title");
      sKeys.put(BR.updatedAt, "updatedAt");
      sKeys.put(BR.urlAvatar, "urlAvatar");
      sKeys.put(BR.urlTemp, "urlTemp");
      sKeys.put(BR.viewModel, "viewModel");
      sKeys.put(BR.avatar, "avatar");
      sKeys.put(BR.navigator, "navigator");
      sKeys.put(BR.vm, "vm");
      sKeys.put(BR.navigation, "navigation");
      sKeys.put(BR.model, "model");
      sKeys.put(BR._fragment, "_fragment");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/fragment_find_device_0", R.layout.fragment_find_device);
      sKeys.put("layout/item_home_new_ui_0", R.layout.item_home_new_ui);
      sKeys.put("layout/item_find_device_0", R.layout.item_find_device);
      sKeys.put("layout/item_share_location_0", R.layout.item_share_location);
      sKeys.put("layout/item_history_location_0", R.layout.item_history_location);
      sKeys.put("layout/item_devider_history_0", R.layout.item_devider_history);
      sKeys.put("layout/item_title_how_to_use_0", R.layout.item_title_how_to_use);
      sKeys.put("layout/item_how_to_use_0", R.layout.item_how_to_use);
      sKeys.put("layout/item_small_text_faq_0", R.layout.item_small_text_faq);
      sKeys.put("layout/item_track_now_0", R.layout.item_track_now);
      sKeys.put("layout/layout_camera_item_0", R.layout.layout_camera_item);
      sKeys.put("layout/layout_photo_item_0", R.layout.layout_photo_item);
      sKeys.put("layout/fragment_home_new_ui_0", R.layout.fragment_home_new_ui);
      sKeys.put("layout/fragment_iap_0", R.layout.fragment_iap);
      sKeys.put("layout/fragment_new_tutorial_0", R.layout.fragment_new_tutorial);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/dialog_activity_recogize_permission_full_0", R.layout.dialog_activity_recogize_permission_full);
      sKeys.put("layout/dialog_auto_start_permission_full_0", R.layout.dialog_auto_start_permission_full);
      sKeys.put("layout/dialog_optimize_battery_permission_full_0", R.layout.dialog_optimize_battery_permission_full);
      sKeys.put("layout/dialog_location_permission_full_0", R.layout.dialog_location_permission_full);
      sKeys.put("layout/dialog_location_background_permission_full_0", R.layout.dialog_location_background_permission_full);
      sKeys.put("layout/dialog_notification_permission_full_0", R.layout.dialog_notification_permission_full);
      sKeys.put("layout/fragment_history_0", R.layout.fragment_history);
      sKeys.put("layout/fragment_search_result_phone_number_0", R.layout.fragment_search_result_phone_number);
      sKeys.put("layout/fragment_number_locator_0", R.layout.fragment_number_locator);
      sKeys.put("layout/dialog_choose_track_0", R.layout.dialog_choose_track);
      sKeys.put("layout/show_code_invite_0", R.layout.show_code_invite);
      sKeys.put("layout/loading_0", R.layout.loading);
      sKeys.put("layout/limit_tracker_0", R.layout.limit_tracker);
      sKeys.put("layout/network_error_0", R.layout.network_error);
      sKeys.put("layout/background_location_0", R.layout.background_location);
      sKeys.put("layout/normal_location_0", R.layout.normal_location);
      sKeys.put("layout/remove_pin_0", R.layout.remove_pin);
      sKeys.put("layout/warning_un_tracking_0", R.layout.warning_un_tracking);
      sKeys.put("layout/warning_remove_locator_0", R.layout.warning_remove_locator);
      sKeys.put("layout/timeout_find_device_0", R.layout.timeout_find_device);
      sKeys.put("layout/check_permission_0", R.layout.check_permission);
      sKeys.put("layout/full_video_0", R.layout.full_video);
      sKeys.put("layout/info_connect_0", R.layout.info_connect);
      sKeys.put("layout/dl_show_input_code_0", R.layout.dl_show_input_code);
      sKeys.put("layout/invite_new_0", R.layout.invite_new);
      sKeys.put("layout/dialog_inter_full_0", R.layout.dialog_inter_full);
      sKeys.put("layout/dialog_loading_full_0", R.layout.dialog_loading_full);
      sKeys.put("layout/fragment_share_location_0", R.layout.fragment_share_location);
      sKeys.put("layout/fragment_edit_profile_0", R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_choose_photo_0", R.layout.fragment_choose_photo);
      sKeys.put("layout/item_user_locate_0", R.layout.item_user_locate);
      sKeys.put("layout/layout_line_devider_item_locate_use_0", R.layout.layout_line_devider_item_locate_use);
      sKeys.put("layout/fragment_geofencing_new_0", R.layout.fragment_geofencing_new);
      sKeys.put("layout/item_tracker_geofencing_0", R.layout.item_tracker_geofencing);
      sKeys.put("layout/fragment_geofencing_alert_0", R.layout.fragment_geofencing_alert);
      sKeys.put("layout/fragment_geofencing_confirm_0", R.layout.fragment_geofencing_confirm);
      sKeys.put("layout/fragment_genfencing_0", R.layout.fragment_genfencing);
      sKeys.put("layout/fragment_geofence_map_0", R.layout.fragment_geofence_map);
      sKeys.put("layout/item_text_view_expanded_faq_0", R.layout.item_text_view_expanded_faq);
      sKeys.put("layout/item_native_home_new_ui_0", R.layout.item_native_home_new_ui);
    }
  }
}
