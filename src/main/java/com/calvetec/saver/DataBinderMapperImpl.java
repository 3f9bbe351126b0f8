/*
 * Maps Android layout resource ids to data binding objects for the app's layouts. A static table
 * turns each R.layout id into a dense local id from 1 to 107, and getDataBinder uses that local id
 * to pick one of three switch helpers, which check the root view's tag and construct the matching
 * binding class. The table is filled once in the static initializer, before any method can run,
 * and is the only state the class keeps; nothing changes it afterwards. Tag strings resolve to
 * layout ids through LayoutIdMap, BR ids resolve to names through BrIdMap, and collectDependencies
 * hands back one extra mapper from the androidx base adapters library. An unknown layout id gives
 * null rather than an exception, while a known layout with a missing or mismatched tag throws.
 */
package com.calvetec.saver;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.support.BrIdMap;
import app.support.LayoutIdMap;

import com.calvetec.saver.databinding.AcitivityResultBindingImpl;
import com.calvetec.saver.databinding.AcitivitySettingWallpaperBindingImpl;
import com.calvetec.saver.databinding.ActivitiCleanAppOtherDetailBindingImpl;
import com.calvetec.saver.databinding.ActivitiCleanCacheAppsBindingImpl;
import com.calvetec.saver.databinding.ActivityAlltabPrivateAlbumBindingImpl;
import com.calvetec.saver.databinding.ActivityAppGameBoosterOtherBindingImpl;
import com.calvetec.saver.databinding.ActivityAppManagerBindingImpl;
import com.calvetec.saver.databinding.ActivityAutoCleanBindingImpl;
import com.calvetec.saver.databinding.ActivityAutoPowerSavingBindingImpl;
import com.calvetec.saver.databinding.ActivityCheckPermissionAlbumBindingImpl;
import com.calvetec.saver.databinding.ActivityCleanNotificationBindingImpl;
import com.calvetec.saver.databinding.ActivityCleanNotificationGuildBindingImpl;
import com.calvetec.saver.databinding.ActivityCleanNotificationResultBindingImpl;
import com.calvetec.saver.databinding.ActivityCleanNotificationSettingBindingImpl;
import com.calvetec.saver.databinding.ActivityDangerousPermissionDetailSecurityBindingImpl;
import com.calvetec.saver.databinding.ActivityDupicateEmptyBindingImpl;
import com.calvetec.saver.databinding.ActivityDupicateMainBindingImpl;
import com.calvetec.saver.databinding.ActivityDuplicateBindingImpl;
import com.calvetec.saver.databinding.ActivityEasyLockscreenBindingImpl;
import com.calvetec.saver.databinding.ActivityErrorBindingImpl;
import com.calvetec.saver.databinding.ActivityGameBoostBindingImpl;
import com.calvetec.saver.databinding.ActivityJunkfileBindingImpl;
import com.calvetec.saver.databinding.ActivityListNearWifiConnectBindingImpl;
import com.calvetec.saver.databinding.ActivityLockScreenAppBindingImpl;
import com.calvetec.saver.databinding.ActivityLockSecurityPrivateAlbumBindingImpl;
import com.calvetec.saver.databinding.ActivityMainNewBindingImpl;
import com.calvetec.saver.databinding.ActivityMainSecurityWifiBindingImpl;
import com.calvetec.saver.databinding.ActivityNotDissturbBindingImpl;
import com.calvetec.saver.databinding.ActivityPhonePowerSavingHomeBindingImpl;
import com.calvetec.saver.databinding.ActivityPowerInforBindingImpl;
import com.calvetec.saver.databinding.ActivityPowerSavingBindingImpl;
import com.calvetec.saver.databinding.ActivityPremiumBindingImpl;
import com.calvetec.saver.databinding.ActivityResultAntivirutsBindingImpl;
import com.calvetec.saver.databinding.ActivityResultDeepcleanBindingImpl;
import com.calvetec.saver.databinding.ActivityScanWifiSecurityFinishBindingImpl;
import com.calvetec.saver.databinding.ActivityScheduleSwitchBindingImpl;
import com.calvetec.saver.databinding.ActivitySecurityAppBindingImpl;
import com.calvetec.saver.databinding.ActivitySelectAppBindingImpl;
import com.calvetec.saver.databinding.ActivitySettingPrivateAlbumBindingImpl;
import com.calvetec.saver.databinding.ActivitySettingsBindingImpl;
import com.calvetec.saver.databinding.ActivitySmartChargerBindingImpl;
import com.calvetec.saver.databinding.ActivitySmartChargerBoostBindingImpl;
import com.calvetec.saver.databinding.ActivitySplash1BindingImpl;
import com.calvetec.saver.databinding.ActivitySplashFragmentEndBindingImpl;
import com.calvetec.saver.databinding.ActivitySplashFragmentFirstBindingImpl;
import com.calvetec.saver.databinding.ActivitySplashFragmentSecondBindingImpl;
import com.calvetec.saver.databinding.ActivityTransparentBindingImpl;
import com.calvetec.saver.databinding.ActivityViewerImageBindingImpl;
import com.calvetec.saver.databinding.ActivityWidgetBindingImpl;
import com.calvetec.saver.databinding.ActivityWidgetMediumBoostBindingImpl;
import com.calvetec.saver.databinding.ActivityWidgetShortcutBindingImpl;
import com.calvetec.saver.databinding.ActivityWifiSecurityBindingImpl;
import com.calvetec.saver.databinding.BaseFragmentBindingImpl;
import com.calvetec.saver.databinding.BaseHeaderLayoutBindingImpl;
import com.calvetec.saver.databinding.BaseHeaderLayoutOptimizeBindingImpl;
import com.calvetec.saver.databinding.CommonHeaderHomeBindingImpl;
import com.calvetec.saver.databinding.DialogBatteryBottomConfirmBindingImpl;
import com.calvetec.saver.databinding.DialogBatteryNotifyFullBindingImpl;
import com.calvetec.saver.databinding.DialogDescriptionWidgetBindingImpl;
import com.calvetec.saver.databinding.DialogPolicyNewBindingImpl;
import com.calvetec.saver.databinding.DialogSelectLanguageBindingImpl;
import com.calvetec.saver.databinding.DialogSmartSaveModeConfirmBindingImpl;
import com.calvetec.saver.databinding.FragmentAppDangerousSecurityBindingImpl;
import com.calvetec.saver.databinding.FragmentBatteryChargeBindingImpl;
import com.calvetec.saver.databinding.FragmentBatteryDetailBindingImpl;
import com.calvetec.saver.databinding.FragmentBatteryOptimizeBindingImpl;
import com.calvetec.saver.databinding.FragmentBatteryUsageBindingImpl;
import com.calvetec.saver.databinding.FragmentBoostBindingImpl;
import com.calvetec.saver.databinding.FragmentCleanUpBindingImpl;
import com.calvetec.saver.databinding.FragmentDetailFileImagesAlbumBindingImpl;
import com.calvetec.saver.databinding.FragmentGrantPermissionBindingImpl;
import com.calvetec.saver.databinding.FragmentHomeNewBindingImpl;
import com.calvetec.saver.databinding.FragmentImageCompressBindingImpl;
import com.calvetec.saver.databinding.FragmentImagePrivateAlbumBindingImpl;
import com.calvetec.saver.databinding.FragmentPermissionAppLockFmBindingImpl;
import com.calvetec.saver.databinding.FragmentPersionalNewBindingImpl;
import com.calvetec.saver.databinding.FragmentPolicyDisplayBindingImpl;
import com.calvetec.saver.databinding.FragmentRestoreSecurityBindingImpl;
import com.calvetec.saver.databinding.FragmentResultBindingImpl;
import com.calvetec.saver.databinding.FragmentResultCompressimgBindingImpl;
import com.calvetec.saver.databinding.FragmentResultItemSuggestBindingImpl;
import com.calvetec.saver.databinding.FragmentResultSecurityBindingImpl;
import com.calvetec.saver.databinding.FragmentSellectPhotoBindingImpl;
import com.calvetec.saver.databinding.FragmentSmartSaveModeBindingImpl;
import com.calvetec.saver.databinding.FragmentSmartSaveModeDetailBindingImpl;
import com.calvetec.saver.databinding.FragmentSmartSaveModeItemDetailBindingImpl;
import com.calvetec.saver.databinding.FragmentSmartSaveModeSettingBindingImpl;
import com.calvetec.saver.databinding.FragmentSwitchModeBindingImpl;
import com.calvetec.saver.databinding.FragmentTabAlbumPrivateBindingImpl;
import com.calvetec.saver.databinding.FragmentToolNewBindingImpl;
import com.calvetec.saver.databinding.GridviewItemAppOtherBindingImpl;
import com.calvetec.saver.databinding.HomeFragmentBindingImpl;
import com.calvetec.saver.databinding.HomeNavHeaderBindingImpl;
import com.calvetec.saver.databinding.ItemBatteryUsageBindingImpl;
import com.calvetec.saver.databinding.ItemCleanNotifyAppSelectBindingImpl;
import com.calvetec.saver.databinding.ItemNotificationCleanBindingImpl;
import com.calvetec.saver.databinding.ItemSelectLanguageBindingImpl;
import com.calvetec.saver.databinding.LayoutHeaderHomeBindingImpl;
import com.calvetec.saver.databinding.LayoutItemPrivateAlbumBindingImpl;
import com.calvetec.saver.databinding.LayoutPrivateAlbumHeaderBindingImpl;
import com.calvetec.saver.databinding.LayoutSprialBindingImpl;
import com.calvetec.saver.databinding.LayoutSprialDefaultBindingImpl;
import com.calvetec.saver.databinding.LayoutToolbarBindingImpl;
import com.calvetec.saver.databinding.LayoutToolbarLockAlbumBindingImpl;
import com.calvetec.saver.databinding.LayoutToolbarPrivateAlbumBindingImpl;
import com.calvetec.saver.databinding.LayoutWindowDeepboostBindingImpl;
import com.calvetec.saver.databinding.PagerDescription1BindingImpl;
import com.huawei.jncell.jndcgj.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no instance fields, so every instance behaves the same; all lookups go through the static
 * table below or the two helper maps, and each successful getDataBinder call constructs a new
 * binding object.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 107 with no gaps, in the same order as the puts in the static block
   * and the switch cases. 0 is never assigned because SparseIntArray.get returns 0 for a key it
   * does not hold, and getDataBinder reads 0 as not found. The number also picks the helper: (id -
   * 1) / 50, so ids 1 to 50 go to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACITIVITYRESULT = 1;

  private static final int LAYOUT_ACITIVITYSETTINGWALLPAPER = 2;

  private static final int LAYOUT_ACTIVITICLEANAPPOTHERDETAIL = 3;

  private static final int LAYOUT_ACTIVITICLEANCACHEAPPS = 4;

  private static final int LAYOUT_ACTIVITYALLTABPRIVATEALBUM = 5;

  private static final int LAYOUT_ACTIVITYAPPGAMEBOOSTEROTHER = 6;

  private static final int LAYOUT_ACTIVITYAPPMANAGER = 7;

  private static final int LAYOUT_ACTIVITYAUTOCLEAN = 8;

  private static final int LAYOUT_ACTIVITYAUTOPOWERSAVING = 9;

  private static final int LAYOUT_ACTIVITYCHECKPERMISSIONALBUM = 10;

  private static final int LAYOUT_ACTIVITYCLEANNOTIFICATION = 11;

  private static final int LAYOUT_ACTIVITYCLEANNOTIFICATIONGUILD = 12;

  private static final int LAYOUT_ACTIVITYCLEANNOTIFICATIONRESULT = 13;

  private static final int LAYOUT_ACTIVITYCLEANNOTIFICATIONSETTING = 14;

  private static final int LAYOUT_ACTIVITYDANGEROUSPERMISSIONDETAILSECURITY = 15;

  private static final int LAYOUT_ACTIVITYDUPICATEEMPTY = 16;

  private static final int LAYOUT_ACTIVITYDUPICATEMAIN = 17;

  private static final int LAYOUT_ACTIVITYDUPLICATE = 18;

  private static final int LAYOUT_ACTIVITYEASYLOCKSCREEN = 19;

  private static final int LAYOUT_ACTIVITYERROR = 20;

  private static final int LAYOUT_ACTIVITYGAMEBOOST = 21;

  private static final int LAYOUT_ACTIVITYJUNKFILE = 22;

  private static final int LAYOUT_ACTIVITYLISTNEARWIFICONNECT = 23;

  private static final int LAYOUT_ACTIVITYLOCKSCREENAPP = 24;

  private static final int LAYOUT_ACTIVITYLOCKSECURITYPRIVATEALBUM = 25;

  private static final int LAYOUT_ACTIVITYMAINNEW = 26;

  private static final int LAYOUT_ACTIVITYMAINSECURITYWIFI = 27;

  private static final int LAYOUT_ACTIVITYNOTDISSTURB = 28;

  private static final int LAYOUT_ACTIVITYPHONEPOWERSAVINGHOME = 29;

  private static final int LAYOUT_ACTIVITYPOWERINFOR = 30;

  private static final int LAYOUT_ACTIVITYPOWERSAVING = 31;

  private static final int LAYOUT_ACTIVITYPREMIUM = 32;

  private static final int LAYOUT_ACTIVITYRESULTANTIVIRUTS = 33;

  private static final int LAYOUT_ACTIVITYRESULTDEEPCLEAN = 34;

  private static final int LAYOUT_ACTIVITYSCANWIFISECURITYFINISH = 35;

  private static final int LAYOUT_ACTIVITYSCHEDULESWITCH = 36;

  private static final int LAYOUT_ACTIVITYSECURITYAPP = 37;

  private static final int LAYOUT_ACTIVITYSELECTAPP = 38;

  private static final int LAYOUT_ACTIVITYSETTINGPRIVATEALBUM = 39;

  private static final int LAYOUT_ACTIVITYSETTINGS = 40;

  private static final int LAYOUT_ACTIVITYSMARTCHARGER = 41;

  private static final int LAYOUT_ACTIVITYSMARTCHARGERBOOST = 42;

  private static final int LAYOUT_ACTIVITYSPLASH1 = 43;

  private static final int LAYOUT_ACTIVITYSPLASHFRAGMENTEND = 44;

  private static final int LAYOUT_ACTIVITYSPLASHFRAGMENTFIRST = 45;

  private static final int LAYOUT_ACTIVITYSPLASHFRAGMENTSECOND = 46;

  private static final int LAYOUT_ACTIVITYTRANSPARENT = 47;

  private static final int LAYOUT_ACTIVITYVIEWERIMAGE = 48;

  private static final int LAYOUT_ACTIVITYWIDGET = 49;

  /**
   * Local id 50 is the last one served by internalGetViewDataBinding0, since (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ACTIVITYWIDGETMEDIUMBOOST = 50;

  /**
   * First id of the second group: (51 - 1) / 50 = 1 sends it to internalGetViewDataBinding1.
   * Renumbering a constant across the 50 or 100 boundary moves it to another helper, which must
   * then hold its case.
   */
  private static final int LAYOUT_ACTIVITYWIDGETSHORTCUT = 51;

  private static final int LAYOUT_ACTIVITYWIFISECURITY = 52;

  /**
   * Local id 53 sits in the second group, (53 - 1) / 50 = 1, so its case belongs to
   * internalGetViewDataBinding1 and not to the first helper.
   */
  private static final int LAYOUT_BASEFRAGMENT = 53;

  private static final int LAYOUT_BASEHEADERLAYOUT = 54;

  private static final int LAYOUT_BASEHEADERLAYOUTOPTIMIZE = 55;

  private static final int LAYOUT_COMMONHEADERHOME = 56;

  private static final int LAYOUT_DIALOGBATTERYBOTTOMCONFIRM = 57;

  private static final int LAYOUT_DIALOGBATTERYNOTIFYFULL = 58;

  private static final int LAYOUT_DIALOGDESCRIPTIONWIDGET = 59;

  private static final int LAYOUT_DIALOGPOLICYNEW = 60;

  private static final int LAYOUT_DIALOGSELECTLANGUAGE = 61;

  private static final int LAYOUT_DIALOGSMARTSAVEMODECONFIRM = 62;

  private static final int LAYOUT_FRAGMENTAPPDANGEROUSSECURITY = 63;

  private static final int LAYOUT_FRAGMENTBATTERYCHARGE = 64;

  private static final int LAYOUT_FRAGMENTBATTERYDETAIL = 65;

  private static final int LAYOUT_FRAGMENTBATTERYOPTIMIZE = 66;

  private static final int LAYOUT_FRAGMENTBATTERYUSAGE = 67;

  private static final int LAYOUT_FRAGMENTBOOST = 68;

  private static final int LAYOUT_FRAGMENTCLEANUP = 69;

  private static final int LAYOUT_FRAGMENTDETAILFILEIMAGESALBUM = 70;

  private static final int LAYOUT_FRAGMENTGRANTPERMISSION = 71;

  private static final int LAYOUT_FRAGMENTHOMENEW = 72;

  private static final int LAYOUT_FRAGMENTIMAGECOMPRESS = 73;

  private static final int LAYOUT_FRAGMENTIMAGEPRIVATEALBUM = 74;

  private static final int LAYOUT_FRAGMENTPERMISSIONAPPLOCKFM = 75;

  private static final int LAYOUT_FRAGMENTPERSIONALNEW = 76;

  private static final int LAYOUT_FRAGMENTPOLICYDISPLAY = 77;

  private static final int LAYOUT_FRAGMENTRESTORESECURITY = 78;

  private static final int LAYOUT_FRAGMENTRESULT = 79;

  private static final int LAYOUT_FRAGMENTRESULTCOMPRESSIMG = 80;

  private static final int LAYOUT_FRAGMENTRESULTITEMSUGGEST = 81;

  private static final int LAYOUT_FRAGMENTRESULTSECURITY = 82;

  private static final int LAYOUT_FRAGMENTSELLECTPHOTO = 83;

  private static final int LAYOUT_FRAGMENTSMARTSAVEMODE = 84;

  private static final int LAYOUT_FRAGMENTSMARTSAVEMODEDETAIL = 85;

  private static final int LAYOUT_FRAGMENTSMARTSAVEMODEITEMDETAIL = 86;

  private static final int LAYOUT_FRAGMENTSMARTSAVEMODESETTING = 87;

  private static final int LAYOUT_FRAGMENTSWITCHMODE = 88;

  private static final int LAYOUT_FRAGMENTTABALBUMPRIVATE = 89;

  private static final int LAYOUT_FRAGMENTTOOLNEW = 90;

  private static final int LAYOUT_GRIDVIEWITEMAPPOTHER = 91;

  private static final int LAYOUT_HOMEFRAGMENT = 92;

  private static final int LAYOUT_HOMENAVHEADER = 93;

  private static final int LAYOUT_ITEMBATTERYUSAGE = 94;

  private static final int LAYOUT_ITEMCLEANNOTIFYAPPSELECT = 95;

  private static final int LAYOUT_ITEMNOTIFICATIONCLEAN = 96;

  private static final int LAYOUT_ITEMSELECTLANGUAGE = 97;

  private static final int LAYOUT_LAYOUTHEADERHOME = 98;

  private static final int LAYOUT_LAYOUTITEMPRIVATEALBUM = 99;

  /**
   * Id 100 is the last served by internalGetViewDataBinding1: (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_LAYOUTPRIVATEALBUMHEADER = 100;

  /**
   * Id 101 opens the third group: (101 - 1) / 50 = 2, routing it to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_LAYOUTSPRIAL = 101;

  private static final int LAYOUT_LAYOUTSPRIALDEFAULT = 102;

  private static final int LAYOUT_LAYOUTTOOLBAR = 103;

  private static final int LAYOUT_LAYOUTTOOLBARLOCKALBUM = 104;

  private static final int LAYOUT_LAYOUTTOOLBARPRIVATEALBUM = 105;

  private static final int LAYOUT_LAYOUTWINDOWDEEPBOOST = 106;

  /**
   * Highest local id. It matches the table's initial capacity of 107 and the last case of
   * internalGetViewDataBinding2, where (107 - 1) / 50 = 2. A further layout would take id 108 and
   * would need a put in the static block, a case in the third helper and an import of its binding
   * class; any one of them missing makes the lookup return null.
   */
  private static final int LAYOUT_PAGERDESCRIPTION1 = 107;

  /**
   * Sized for the 107 entries put below, so the array need not grow while the static block runs.
   * Keys are R.layout resource ids and values are the local ids above; reading a key the table
   * lacks returns 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(107);

  static {
    // Each put pairs one layout resource with its local id. The puts follow local id order 1 to
    // 107, but SparseIntArray keeps its keys sorted by resource id whatever the insertion order,
    // so that order only matters for reading. If two resource ids were equal, the later put would
    // replace the earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acitivity_result, LAYOUT_ACITIVITYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acitivity_setting_wallpaper, LAYOUT_ACITIVITYSETTINGWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activiti_clean_app_other_detail, LAYOUT_ACTIVITICLEANAPPOTHERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activiti_clean_cache_apps, LAYOUT_ACTIVITICLEANCACHEAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alltab_private_album, LAYOUT_ACTIVITYALLTABPRIVATEALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_game_booster_other, LAYOUT_ACTIVITYAPPGAMEBOOSTEROTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_manager, LAYOUT_ACTIVITYAPPMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auto_clean, LAYOUT_ACTIVITYAUTOCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auto_power_saving, LAYOUT_ACTIVITYAUTOPOWERSAVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_permission_album, LAYOUT_ACTIVITYCHECKPERMISSIONALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clean_notification, LAYOUT_ACTIVITYCLEANNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clean_notification_guild, LAYOUT_ACTIVITYCLEANNOTIFICATIONGUILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clean_notification_result, LAYOUT_ACTIVITYCLEANNOTIFICATIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clean_notification_setting, LAYOUT_ACTIVITYCLEANNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dangerous_permission_detail_security, LAYOUT_ACTIVITYDANGEROUSPERMISSIONDETAILSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dupicate_empty, LAYOUT_ACTIVITYDUPICATEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dupicate_main, LAYOUT_ACTIVITYDUPICATEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_duplicate, LAYOUT_ACTIVITYDUPLICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_easy_lockscreen, LAYOUT_ACTIVITYEASYLOCKSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_error, LAYOUT_ACTIVITYERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_boost, LAYOUT_ACTIVITYGAMEBOOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_junkfile, LAYOUT_ACTIVITYJUNKFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list_near_wifi_connect, LAYOUT_ACTIVITYLISTNEARWIFICONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_screen_app, LAYOUT_ACTIVITYLOCKSCREENAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_security_private_album, LAYOUT_ACTIVITYLOCKSECURITYPRIVATEALBUM);
    // Like every entry, this one is reached only through the resource id, so a layout's local id
    // can change without touching callers as long as the put and the case constant agree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_new, LAYOUT_ACTIVITYMAINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_security_wifi, LAYOUT_ACTIVITYMAINSECURITYWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_not_dissturb, LAYOUT_ACTIVITYNOTDISSTURB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_power_saving_home, LAYOUT_ACTIVITYPHONEPOWERSAVINGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_power_infor, LAYOUT_ACTIVITYPOWERINFOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_power_saving, LAYOUT_ACTIVITYPOWERSAVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_premium, LAYOUT_ACTIVITYPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_result_antiviruts, LAYOUT_ACTIVITYRESULTANTIVIRUTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_result_deepclean, LAYOUT_ACTIVITYRESULTDEEPCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_wifi_security_finish, LAYOUT_ACTIVITYSCANWIFISECURITYFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schedule_switch, LAYOUT_ACTIVITYSCHEDULESWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_security_app, LAYOUT_ACTIVITYSECURITYAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_app, LAYOUT_ACTIVITYSELECTAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_private_album, LAYOUT_ACTIVITYSETTINGPRIVATEALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_smart_charger, LAYOUT_ACTIVITYSMARTCHARGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_smart_charger_boost, LAYOUT_ACTIVITYSMARTCHARGERBOOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_1, LAYOUT_ACTIVITYSPLASH1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_fragment_end, LAYOUT_ACTIVITYSPLASHFRAGMENTEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_fragment_first, LAYOUT_ACTIVITYSPLASHFRAGMENTFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_fragment_second, LAYOUT_ACTIVITYSPLASHFRAGMENTSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transparent, LAYOUT_ACTIVITYTRANSPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_viewer_image, LAYOUT_ACTIVITYVIEWERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_widget, LAYOUT_ACTIVITYWIDGET);
    // Local id 50, the last entry whose lookups land in internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_widget_medium_boost, LAYOUT_ACTIVITYWIDGETMEDIUMBOOST);
    // From this entry on, local id 51 and up, lookups are routed to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_widget_shortcut, LAYOUT_ACTIVITYWIDGETSHORTCUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wifi_security, LAYOUT_ACTIVITYWIFISECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_fragment, LAYOUT_BASEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_header_layout, LAYOUT_BASEHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_header_layout_optimize, LAYOUT_BASEHEADERLAYOUTOPTIMIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_header_home, LAYOUT_COMMONHEADERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_battery_bottom_confirm, LAYOUT_DIALOGBATTERYBOTTOMCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_battery_notify_full, LAYOUT_DIALOGBATTERYNOTIFYFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_description_widget, LAYOUT_DIALOGDESCRIPTIONWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_policy_new, LAYOUT_DIALOGPOLICYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_language, LAYOUT_DIALOGSELECTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_smart_save_mode_confirm, LAYOUT_DIALOGSMARTSAVEMODECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_dangerous_security, LAYOUT_FRAGMENTAPPDANGEROUSSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_battery_charge, LAYOUT_FRAGMENTBATTERYCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_battery_detail, LAYOUT_FRAGMENTBATTERYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_battery_optimize, LAYOUT_FRAGMENTBATTERYOPTIMIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_battery_usage, LAYOUT_FRAGMENTBATTERYUSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_boost, LAYOUT_FRAGMENTBOOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clean_up, LAYOUT_FRAGMENTCLEANUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_file_images_album, LAYOUT_FRAGMENTDETAILFILEIMAGESALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_grant_permission, LAYOUT_FRAGMENTGRANTPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_new, LAYOUT_FRAGMENTHOMENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_compress, LAYOUT_FRAGMENTIMAGECOMPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_private_album, LAYOUT_FRAGMENTIMAGEPRIVATEALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_permission_app_lock_fm, LAYOUT_FRAGMENTPERMISSIONAPPLOCKFM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_persional_new, LAYOUT_FRAGMENTPERSIONALNEW);
    // Entries in the 51 to 100 range, like this one with id 77, must have their case in
    // internalGetViewDataBinding1; a case placed in another helper would never run.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_policy_display, LAYOUT_FRAGMENTPOLICYDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_restore_security, LAYOUT_FRAGMENTRESTORESECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_result, LAYOUT_FRAGMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_result_compressimg, LAYOUT_FRAGMENTRESULTCOMPRESSIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_result_item_suggest, LAYOUT_FRAGMENTRESULTITEMSUGGEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_result_security, LAYOUT_FRAGMENTRESULTSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sellect_photo, LAYOUT_FRAGMENTSELLECTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_smart_save_mode, LAYOUT_FRAGMENTSMARTSAVEMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_smart_save_mode_detail, LAYOUT_FRAGMENTSMARTSAVEMODEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_smart_save_mode_item_detail, LAYOUT_FRAGMENTSMARTSAVEMODEITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_smart_save_mode_setting, LAYOUT_FRAGMENTSMARTSAVEMODESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_switch_mode, LAYOUT_FRAGMENTSWITCHMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_album_private, LAYOUT_FRAGMENTTABALBUMPRIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool_new, LAYOUT_FRAGMENTTOOLNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gridview_item_app_other, LAYOUT_GRIDVIEWITEMAPPOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_nav_header, LAYOUT_HOMENAVHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_battery_usage, LAYOUT_ITEMBATTERYUSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clean_notify_app_select, LAYOUT_ITEMCLEANNOTIFYAPPSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_clean, LAYOUT_ITEMNOTIFICATIONCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_language, LAYOUT_ITEMSELECTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_home, LAYOUT_LAYOUTHEADERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_private_album, LAYOUT_LAYOUTITEMPRIVATEALBUM);
    // Local id 100, the last entry for the second helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_private_album_header, LAYOUT_LAYOUTPRIVATEALBUMHEADER);
    // Local id 101, the first handled by internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sprial, LAYOUT_LAYOUTSPRIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sprial_default, LAYOUT_LAYOUTSPRIALDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_lock_album, LAYOUT_LAYOUTTOOLBARLOCKALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_private_album, LAYOUT_LAYOUTTOOLBARPRIVATEALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_window_deepboost, LAYOUT_LAYOUTWINDOWDEEPBOOST);
    // Last put, local id 107. After it the table holds 107 keys, matching both the initial
    // capacity and the count of case labels across the three helpers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_description1, LAYOUT_PAGERDESCRIPTION1);
  }

  /**
   * Builds the binding for a layout with a single root view. An id not in the table returns null;
   * a known id requires a tag on the view and hands off to the helper for the local id's group,
   * passing the component through unchanged to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for any resource id not in the table, for example a layout with
    // no binding here, so the > 0 test below is the found check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag holds the layout name string the helpers compare against; it is read
      // once here, so each helper receives the same Object.
      final Object tag = view.getTag();
      // A known layout whose view has no tag fails here with a RuntimeException before any helper
      // runs, so the helpers never receive a null tag from this method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits ids 1 to 107 into groups of 50: id 1 gives 0 / 50 = 0, id 50 gives 49 / 50 = 0, id
      // 51 gives 50 / 50 = 1, id 100 gives 99 / 50 = 1, id 101 gives 100 / 50 = 2, id 107 gives
      // 106 / 50 = 2. Subtracting 1 first keeps id 50 in group 0; without it, 50 / 50 would send
      // it to group 1, whose switch has no case for 50 and would return null.
      int gridItem = (localizedLayoutId-1)/50;
      // Only groups 0, 1 and 2 have branches; a local id above 150 would compute group 3, match
      // none and fall through to the null return.
      if (gridItem == 0) {
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      } else if (gridItem == 1) {
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      } else if (gridItem == 2) {
        return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for resource ids missing from the table and for a group with no branch; the caller
    // gets null rather than an exception in both cases.
    return null;
  }

  /**
   * Variant for a layout given as several views. It checks the first view's tag for known layouts,
   * but every path that does not throw returns null, so no binding is built from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: 0 means the resource id is not in the table, and then
    // the tag is not examined at all.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; views[1] and later are not read. A null element at
      // index 0 would throw NullPointerException on getTag.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for unknown layouts and for known layouts whose first view is tagged alike.
    return null;
  }

  /**
   * Goes the opposite way from the table: turns a tag string into a layout resource id through
   * LayoutIdMap.layoutIds, giving 0 for a null tag or when the map yields null.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first, so a null tag returns 0 without consulting the map.
    if (tag == null) {
      return 0;
    }
    // The map's value is cast to Integer; a stored value of another type would throw
    // ClassCastException here, and a null result is handled on the next line.
    Integer tmpVal = (Integer) LayoutIdMap.layoutIds.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so null is turned into 0 first,
    // the same not-found value the table lookups give.
    int localizedLayoutId = tmpVal == null ? 0 : tmpVal;
    return localizedLayoutId;
  }

  /**
   * Looks up the name for a BR field id in BrIdMap.brIds and returns it as is. Unlike getLayoutId,
   * no default is substituted, so whatever the map yields comes straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The cast requires the map's values to be Strings; a null result passes the cast unchanged
    // and is returned.
    String tmpVal = (String) BrIdMap.brIds.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list on each call holding one new mapper from the androidx base adapters
   * library, for the data binding runtime to consult as well as this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles local ids 1 to 50, those for which (id - 1) / 50 is 0. Each case compares the tag with
   * one fixed string and either builds that layout's binding from the given component and view or
   * throws IllegalArgumentException naming the layout and the tag received.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The switch works on the local id, not the resource id, so the case constants must stay in
    // step with the puts in the static block.
    switch(localizedLayoutId) {
      // Local id 1: (1 - 1) / 50 = 0, the lowest id this helper serves.
      case  LAYOUT_ACITIVITYRESULT: {
        // The literal sits on the left of equals, so a tag that is not a String, such as an
        // Integer, just compares false and reaches the throw; every tag in this class ends in _0
        // and must match in full.
        if ("layout/acitivity_result_0".equals(tag)) {
          return new AcitivityResultBindingImpl(component, view);
        }
        // A mismatched tag is an error, not a null result: a tag that names another layout, or
        // carries a suffix other than _0, fails here instead of yielding a binding of the wrong
        // class. The tag is put into the message through string concatenation, so a non-String tag
        // shows its toString text.
        throw new IllegalArgumentException("The tag for acitivity_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACITIVITYSETTINGWALLPAPER: {
        if ("layout/acitivity_setting_wallpaper_0".equals(tag)) {
          return new AcitivitySettingWallpaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for acitivity_setting_wallpaper is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITICLEANAPPOTHERDETAIL: {
        if ("layout/activiti_clean_app_other_detail_0".equals(tag)) {
          return new ActivitiCleanAppOtherDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activiti_clean_app_other_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITICLEANCACHEAPPS: {
        if ("layout/activiti_clean_cache_apps_0".equals(tag)) {
          return new ActivitiCleanCacheAppsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activiti_clean_cache_apps is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALLTABPRIVATEALBUM: {
        if ("layout/activity_alltab_private_album_0".equals(tag)) {
          return new ActivityAlltabPrivateAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_alltab_private_album is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPGAMEBOOSTEROTHER: {
        if ("layout/activity_app_game_booster_other_0".equals(tag)) {
          return new ActivityAppGameBoosterOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_game_booster_other is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPMANAGER: {
        if ("layout/activity_app_manager_0".equals(tag)) {
          return new ActivityAppManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_manager is invalid. Received: " + tag);
      }
      // Local id 8: (8 - 1) / 50 = 0, one of the ids the first group covers.
      case  LAYOUT_ACTIVITYAUTOCLEAN: {
        if ("layout/activity_auto_clean_0".equals(tag)) {
          return new ActivityAutoCleanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auto_clean is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTOPOWERSAVING: {
        if ("layout/activity_auto_power_saving_0".equals(tag)) {
          return new ActivityAutoPowerSavingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auto_power_saving is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKPERMISSIONALBUM: {
        if ("layout/activity_check_permission_album_0".equals(tag)) {
          return new ActivityCheckPermissionAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_permission_album is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLEANNOTIFICATION: {
        if ("layout/activity_clean_notification_0".equals(tag)) {
          return new ActivityCleanNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clean_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLEANNOTIFICATIONGUILD: {
        if ("layout/activity_clean_notification_guild_0".equals(tag)) {
          return new ActivityCleanNotificationGuildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clean_notification_guild is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLEANNOTIFICATIONRESULT: {
        if ("layout/activity_clean_notification_result_0".equals(tag)) {
          return new ActivityCleanNotificationResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clean_notification_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLEANNOTIFICATIONSETTING: {
        if ("layout/activity_clean_notification_setting_0".equals(tag)) {
          return new ActivityCleanNotificationSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clean_notification_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDANGEROUSPERMISSIONDETAILSECURITY: {
        if ("layout/activity_dangerous_permission_detail_security_0".equals(tag)) {
          return new ActivityDangerousPermissionDetailSecurityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dangerous_permission_detail_security is invalid. Received: " + tag);
      }
      // activity_dupicate_empty (16) and activity_dupicate_main (17) share a prefix, but equals
      // compares the whole string, so each tag matches only its own case.
      case  LAYOUT_ACTIVITYDUPICATEEMPTY: {
        if ("layout/activity_dupicate_empty_0".equals(tag)) {
          return new ActivityDupicateEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dupicate_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDUPICATEMAIN: {
        if ("layout/activity_dupicate_main_0".equals(tag)) {
          return new ActivityDupicateMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dupicate_main is invalid. Received: " + tag);
      }
      // activity_duplicate (18) is spelled differently from the two activity_dupicate layouts
      // above; a tag for one of them does not match this case, and the reverse also holds.
      case  LAYOUT_ACTIVITYDUPLICATE: {
        if ("layout/activity_duplicate_0".equals(tag)) {
          return new ActivityDuplicateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_duplicate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEASYLOCKSCREEN: {
        if ("layout/activity_easy_lockscreen_0".equals(tag)) {
          return new ActivityEasyLockscreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_easy_lockscreen is invalid. Received: " + tag);
      }
      // Local id 20, in the first group since (20 - 1) / 50 = 0; its tag rule is the same as for
      // every other layout.
      case  LAYOUT_ACTIVITYERROR: {
        if ("layout/activity_error_0".equals(tag)) {
          return new ActivityErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_error is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGAMEBOOST: {
        if ("layout/activity_game_boost_0".equals(tag)) {
          return new ActivityGameBoostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_boost is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJUNKFILE: {
        if ("layout/activity_junkfile_0".equals(tag)) {
          return new ActivityJunkfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_junkfile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLISTNEARWIFICONNECT: {
        if ("layout/activity_list_near_wifi_connect_0".equals(tag)) {
          return new ActivityListNearWifiConnectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_list_near_wifi_connect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCKSCREENAPP: {
        if ("layout/activity_lock_screen_app_0".equals(tag)) {
          return new ActivityLockScreenAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lock_screen_app is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCKSECURITYPRIVATEALBUM: {
        if ("layout/activity_lock_security_private_album_0".equals(tag)) {
          return new ActivityLockSecurityPrivateAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lock_security_private_album is invalid. Received: " + tag);
      }
      // Local id 26: (26 - 1) / 50 = 0, so activity_main_new is served here and not by the second
      // helper.
      case  LAYOUT_ACTIVITYMAINNEW: {
        if ("layout/activity_main_new_0".equals(tag)) {
          return new ActivityMainNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINSECURITYWIFI: {
        if ("layout/activity_main_security_wifi_0".equals(tag)) {
          return new ActivityMainSecurityWifiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_security_wifi is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTDISSTURB: {
        if ("layout/activity_not_dissturb_0".equals(tag)) {
          return new ActivityNotDissturbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_not_dissturb is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONEPOWERSAVINGHOME: {
        if ("layout/activity_phone_power_saving_home_0".equals(tag)) {
          return new ActivityPhonePowerSavingHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_power_saving_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOWERINFOR: {
        if ("layout/activity_power_infor_0".equals(tag)) {
          return new ActivityPowerInforBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_power_infor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOWERSAVING: {
        if ("layout/activity_power_saving_0".equals(tag)) {
          return new ActivityPowerSavingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_power_saving is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREMIUM: {
        if ("layout/activity_premium_0".equals(tag)) {
          return new ActivityPremiumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_premium is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESULTANTIVIRUTS: {
        if ("layout/activity_result_antiviruts_0".equals(tag)) {
          return new ActivityResultAntivirutsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_result_antiviruts is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESULTDEEPCLEAN: {
        if ("layout/activity_result_deepclean_0".equals(tag)) {
          return new ActivityResultDeepcleanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_result_deepclean is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCANWIFISECURITYFINISH: {
        if ("layout/activity_scan_wifi_security_finish_0".equals(tag)) {
          return new ActivityScanWifiSecurityFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_wifi_security_finish is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCHEDULESWITCH: {
        if ("layout/activity_schedule_switch_0".equals(tag)) {
          return new ActivityScheduleSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_schedule_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSECURITYAPP: {
        if ("layout/activity_security_app_0".equals(tag)) {
          return new ActivitySecurityAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_security_app is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTAPP: {
        if ("layout/activity_select_app_0".equals(tag)) {
          return new ActivitySelectAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_app is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGPRIVATEALBUM: {
        if ("layout/activity_setting_private_album_0".equals(tag)) {
          return new ActivitySettingPrivateAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_private_album is invalid. Received: " + tag);
      }
      // activity_settings (40) and activity_setting_private_album (39) differ in more than a
      // suffix; each view must carry exactly the tag of its own layout.
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSMARTCHARGER: {
        if ("layout/activity_smart_charger_0".equals(tag)) {
          return new ActivitySmartChargerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_smart_charger is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSMARTCHARGERBOOST: {
        if ("layout/activity_smart_charger_boost_0".equals(tag)) {
          return new ActivitySmartChargerBoostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_smart_charger_boost is invalid. Received: " + tag);
      }
      // The layout name itself ends in _1, so the full tag ends in _1_0; the final _0 is the
      // suffix every tag in this class ends with.
      case  LAYOUT_ACTIVITYSPLASH1: {
        if ("layout/activity_splash_1_0".equals(tag)) {
          return new ActivitySplash1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASHFRAGMENTEND: {
        if ("layout/activity_splash_fragment_end_0".equals(tag)) {
          return new ActivitySplashFragmentEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_fragment_end is invalid. Received: " + tag);
      }
      // The three splash fragment layouts, ids 44 to 46, each need their own tag; a view tagged
      // for activity_splash_fragment_end reaching this case throws.
      case  LAYOUT_ACTIVITYSPLASHFRAGMENTFIRST: {
        if ("layout/activity_splash_fragment_first_0".equals(tag)) {
          return new ActivitySplashFragmentFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_fragment_first is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASHFRAGMENTSECOND: {
        if ("layout/activity_splash_fragment_second_0".equals(tag)) {
          return new ActivitySplashFragmentSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_fragment_second is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSPARENT: {
        if ("layout/activity_transparent_0".equals(tag)) {
          return new ActivityTransparentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transparent is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWERIMAGE: {
        if ("layout/activity_viewer_image_0".equals(tag)) {
          return new ActivityViewerImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_viewer_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWIDGET: {
        if ("layout/activity_widget_0".equals(tag)) {
          return new ActivityWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_widget is invalid. Received: " + tag);
      }
      // Local id 50, the last case here: (50 - 1) / 50 = 0. A case added to this switch needs an
      // id from 1 to 50, or getDataBinder never routes to it.
      case  LAYOUT_ACTIVITYWIDGETMEDIUMBOOST: {
        if ("layout/activity_widget_medium_boost_0".equals(tag)) {
          return new ActivityWidgetMediumBoostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_widget_medium_boost is invalid. Received: " + tag);
      }
    }
    // Reached only for a local id without a case here. getDataBinder sends just ids 1 to 50 to
    // this helper and each has a case above, so with the current ids this line is not reached.
    return null;
  }

  /**
   * Handles local ids 51 to 100, the group for which (id - 1) / 50 is 1, using the same compare,
   * then construct or throw, pattern as the first helper.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local id 51: (51 - 1) / 50 = 1, the lowest id routed here.
      case  LAYOUT_ACTIVITYWIDGETSHORTCUT: {
        if ("layout/activity_widget_shortcut_0".equals(tag)) {
          return new ActivityWidgetShortcutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_widget_shortcut is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWIFISECURITY: {
        if ("layout/activity_wifi_security_0".equals(tag)) {
          return new ActivityWifiSecurityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wifi_security is invalid. Received: " + tag);
      }
      // Local id 53. A fragment layout is looked up by the same tag rule as the activity layouts,
      // so its root view needs the tag layout/base_fragment_0.
      case  LAYOUT_BASEFRAGMENT: {
        if ("layout/base_fragment_0".equals(tag)) {
          return new BaseFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_fragment is invalid. Received: " + tag);
      }
      // base_header_layout (54) and base_header_layout_optimize (55) share a prefix; the
      // full-string compare keeps their tags apart.
      case  LAYOUT_BASEHEADERLAYOUT: {
        if ("layout/base_header_layout_0".equals(tag)) {
          return new BaseHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_header_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEHEADERLAYOUTOPTIMIZE: {
        if ("layout/base_header_layout_optimize_0".equals(tag)) {
          return new BaseHeaderLayoutOptimizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_header_layout_optimize is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONHEADERHOME: {
        if ("layout/common_header_home_0".equals(tag)) {
          return new CommonHeaderHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_header_home is invalid. Received: " + tag);
      }
      // The dialog_ layouts, ids 57 to 62, follow the same rule as the rest: an exact tag or an
      // IllegalArgumentException.
      case  LAYOUT_DIALOGBATTERYBOTTOMCONFIRM: {
        if ("layout/dialog_battery_bottom_confirm_0".equals(tag)) {
          return new DialogBatteryBottomConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_battery_bottom_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBATTERYNOTIFYFULL: {
        if ("layout/dialog_battery_notify_full_0".equals(tag)) {
          return new DialogBatteryNotifyFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_battery_notify_full is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDESCRIPTIONWIDGET: {
        if ("layout/dialog_description_widget_0".equals(tag)) {
          return new DialogDescriptionWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_description_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPOLICYNEW: {
        if ("layout/dialog_policy_new_0".equals(tag)) {
          return new DialogPolicyNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_policy_new is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTLANGUAGE: {
        if ("layout/dialog_select_language_0".equals(tag)) {
          return new DialogSelectLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_language is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSMARTSAVEMODECONFIRM: {
        if ("layout/dialog_smart_save_mode_confirm_0".equals(tag)) {
          return new DialogSmartSaveModeConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_smart_save_mode_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPDANGEROUSSECURITY: {
        if ("layout/fragment_app_dangerous_security_0".equals(tag)) {
          return new FragmentAppDangerousSecurityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_dangerous_security is invalid. Received: " + tag);
      }
      // The four fragment_battery layouts, ids 64 to 67, each check their own full tag;
      // layout/fragment_battery_charge_0 matches only the case for 64.
      case  LAYOUT_FRAGMENTBATTERYCHARGE: {
        if ("layout/fragment_battery_charge_0".equals(tag)) {
          return new FragmentBatteryChargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_battery_charge is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBATTERYDETAIL: {
        if ("layout/fragment_battery_detail_0".equals(tag)) {
          return new FragmentBatteryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_battery_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBATTERYOPTIMIZE: {
        if ("layout/fragment_battery_optimize_0".equals(tag)) {
          return new FragmentBatteryOptimizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_battery_optimize is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBATTERYUSAGE: {
        if ("layout/fragment_battery_usage_0".equals(tag)) {
          return new FragmentBatteryUsageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_battery_usage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOST: {
        if ("layout/fragment_boost_0".equals(tag)) {
          return new FragmentBoostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_boost is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLEANUP: {
        if ("layout/fragment_clean_up_0".equals(tag)) {
          return new FragmentCleanUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clean_up is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILFILEIMAGESALBUM: {
        if ("layout/fragment_detail_file_images_album_0".equals(tag)) {
          return new FragmentDetailFileImagesAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_file_images_album is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGRANTPERMISSION: {
        if ("layout/fragment_grant_permission_0".equals(tag)) {
          return new FragmentGrantPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_grant_permission is invalid. Received: " + tag);
      }
      // fragment_home_new (72) and home_fragment (92) are different layouts with different tags,
      // each handled in its own case of this helper.
      case  LAYOUT_FRAGMENTHOMENEW: {
        if ("layout/fragment_home_new_0".equals(tag)) {
          return new FragmentHomeNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMAGECOMPRESS: {
        if ("layout/fragment_image_compress_0".equals(tag)) {
          return new FragmentImageCompressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_compress is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMAGEPRIVATEALBUM: {
        if ("layout/fragment_image_private_album_0".equals(tag)) {
          return new FragmentImagePrivateAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_private_album is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERMISSIONAPPLOCKFM: {
        if ("layout/fragment_permission_app_lock_fm_0".equals(tag)) {
          return new FragmentPermissionAppLockFmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_permission_app_lock_fm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSIONALNEW: {
        if ("layout/fragment_persional_new_0".equals(tag)) {
          return new FragmentPersionalNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_persional_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOLICYDISPLAY: {
        if ("layout/fragment_policy_display_0".equals(tag)) {
          return new FragmentPolicyDisplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_policy_display is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESTORESECURITY: {
        if ("layout/fragment_restore_security_0".equals(tag)) {
          return new FragmentRestoreSecurityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_restore_security is invalid. Received: " + tag);
      }
      // fragment_result (79) shares a prefix with ids 80 to 82; only the exact tag
      // layout/fragment_result_0 reaches this constructor.
      case  LAYOUT_FRAGMENTRESULT: {
        if ("layout/fragment_result_0".equals(tag)) {
          return new FragmentResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESULTCOMPRESSIMG: {
        if ("layout/fragment_result_compressimg_0".equals(tag)) {
          return new FragmentResultCompressimgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_result_compressimg is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESULTITEMSUGGEST: {
        if ("layout/fragment_result_item_suggest_0".equals(tag)) {
          return new FragmentResultItemSuggestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_result_item_suggest is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESULTSECURITY: {
        if ("layout/fragment_result_security_0".equals(tag)) {
          return new FragmentResultSecurityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_result_security is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELLECTPHOTO: {
        if ("layout/fragment_sellect_photo_0".equals(tag)) {
          return new FragmentSellectPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sellect_photo is invalid. Received: " + tag);
      }
      // The four fragment_smart_save_mode layouts, ids 84 to 87, each need their exact tag; the
      // shorter layout/fragment_smart_save_mode_0 matches only 84.
      case  LAYOUT_FRAGMENTSMARTSAVEMODE: {
        if ("layout/fragment_smart_save_mode_0".equals(tag)) {
          return new FragmentSmartSaveModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_smart_save_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSMARTSAVEMODEDETAIL: {
        if ("layout/fragment_smart_save_mode_detail_0".equals(tag)) {
          return new FragmentSmartSaveModeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_smart_save_mode_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSMARTSAVEMODEITEMDETAIL: {
        if ("layout/fragment_smart_save_mode_item_detail_0".equals(tag)) {
          return new FragmentSmartSaveModeItemDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_smart_save_mode_item_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSMARTSAVEMODESETTING: {
        if ("layout/fragment_smart_save_mode_setting_0".equals(tag)) {
          return new FragmentSmartSaveModeSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_smart_save_mode_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSWITCHMODE: {
        if ("layout/fragment_switch_mode_0".equals(tag)) {
          return new FragmentSwitchModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_switch_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABALBUMPRIVATE: {
        if ("layout/fragment_tab_album_private_0".equals(tag)) {
          return new FragmentTabAlbumPrivateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_album_private is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOOLNEW: {
        if ("layout/fragment_tool_new_0".equals(tag)) {
          return new FragmentToolNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tool_new is invalid. Received: " + tag);
      }
      case  LAYOUT_GRIDVIEWITEMAPPOTHER: {
        if ("layout/gridview_item_app_other_0".equals(tag)) {
          return new GridviewItemAppOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gridview_item_app_other is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEFRAGMENT: {
        if ("layout/home_fragment_0".equals(tag)) {
          return new HomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMENAVHEADER: {
        if ("layout/home_nav_header_0".equals(tag)) {
          return new HomeNavHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_nav_header is invalid. Received: " + tag);
      }
      // Item layouts such as this one (94) produce a new binding object on each call that passes a
      // correctly tagged view with their resource id.
      case  LAYOUT_ITEMBATTERYUSAGE: {
        if ("layout/item_battery_usage_0".equals(tag)) {
          return new ItemBatteryUsageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_battery_usage is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLEANNOTIFYAPPSELECT: {
        if ("layout/item_clean_notify_app_select_0".equals(tag)) {
          return new ItemCleanNotifyAppSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clean_notify_app_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATIONCLEAN: {
        if ("layout/item_notification_clean_0".equals(tag)) {
          return new ItemNotificationCleanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_clean is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTLANGUAGE: {
        if ("layout/item_select_language_0".equals(tag)) {
          return new ItemSelectLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_language is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHEADERHOME: {
        if ("layout/layout_header_home_0".equals(tag)) {
          return new LayoutHeaderHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_header_home is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMPRIVATEALBUM: {
        if ("layout/layout_item_private_album_0".equals(tag)) {
          return new LayoutItemPrivateAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_private_album is invalid. Received: " + tag);
      }
      // Local id 100, the last case here: (100 - 1) / 50 = 1; id 101 is handled by the third
      // helper.
      case  LAYOUT_LAYOUTPRIVATEALBUMHEADER: {
        if ("layout/layout_private_album_header_0".equals(tag)) {
          return new LayoutPrivateAlbumHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_private_album_header is invalid. Received: " + tag);
      }
    }
    // As in the first helper, ids 51 to 100 each have a case above, so with the current ids only a
    // change to the numbering could reach this null.
    return null;
  }

  /**
   * Handles local ids 101 to 107, the only ids for which (id - 1) / 50 is 2; it has seven cases
   * where the other helpers have fifty each.
   */
  private  ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local id 101: (101 - 1) / 50 = 2, the lowest id routed here.
      case  LAYOUT_LAYOUTSPRIAL: {
        if ("layout/layout_sprial_0".equals(tag)) {
          return new LayoutSprialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sprial is invalid. Received: " + tag);
      }
      // layout_sprial (101) and layout_sprial_default (102) share a prefix; the tag
      // layout/layout_sprial_0 matches only the case above.
      case  LAYOUT_LAYOUTSPRIALDEFAULT: {
        if ("layout/layout_sprial_default_0".equals(tag)) {
          return new LayoutSprialDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sprial_default is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLBAR: {
        if ("layout/layout_toolbar_0".equals(tag)) {
          return new LayoutToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
      }
      // layout_toolbar (103), layout_toolbar_lock_album (104) and layout_toolbar_private_album
      // (105) each need their exact tag, so a view tagged for one toolbar variant cannot be bound
      // as another.
      case  LAYOUT_LAYOUTTOOLBARLOCKALBUM: {
        if ("layout/layout_toolbar_lock_album_0".equals(tag)) {
          return new LayoutToolbarLockAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar_lock_album is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLBARPRIVATEALBUM: {
        if ("layout/layout_toolbar_private_album_0".equals(tag)) {
          return new LayoutToolbarPrivateAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar_private_album is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWINDOWDEEPBOOST: {
        if ("layout/layout_window_deepboost_0".equals(tag)) {
          return new LayoutWindowDeepboostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_window_deepboost is invalid. Received: " + tag);
      }
      // Local id 107, the highest: (107 - 1) / 50 = 2. The layout name ends in 1, so its tag is
      // layout/pager_description1_0.
      case  LAYOUT_PAGERDESCRIPTION1: {
        if ("layout/pager_description1_0".equals(tag)) {
          return new PagerDescription1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pager_description1 is invalid. Received: " + tag);
      }
    }
    // Ids 101 to 107 all have a case above, so with the current ids only an id routed here without
    // a matching case could reach this null.
    return null;
  }
}
