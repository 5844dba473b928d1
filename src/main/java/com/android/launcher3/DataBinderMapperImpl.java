/*
 * Routes data-binding requests for this module's layouts: given a layout resource id and an
 * inflated root view, it picks the matching binding class and builds it over that view.
 * INTERNAL_LAYOUT_ID_LOOKUP first turns the resource id into a small local number from 1 to 45.
 * The switch in getDataBinder then checks the view's tag against the one exact tag string expected
 * for that layout, and a mismatch throws. getLayoutId runs the other way, from a tag string back
 * to a resource id, and convertBrIdToString turns a bindable-property id into its name; both read
 * nested holder tables that fill on first use. Layouts not listed here yield null or 0, and
 * collectDependencies returns three further mappers from other libraries.
 */
package com.android.launcher3;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.databinding.ActivityCreateNewPatternBindingImpl;
import com.android.launcher3.databinding.ActivityCropImageBindingImpl;
import com.android.launcher3.databinding.ActivityCustomSlideShowBindingImpl;
import com.android.launcher3.databinding.ActivityDrawerSettingBindingImpl;
import com.android.launcher3.databinding.ActivityHibernateAppsListBindingImpl;
import com.android.launcher3.databinding.ActivityHomeSettingBindingImpl;
import com.android.launcher3.databinding.ActivityImageGalleryBindingImpl;
import com.android.launcher3.databinding.ActivityOnboardingBindingImpl;
import com.android.launcher3.databinding.ActivityOverlayValidationBindingImpl;
import com.android.launcher3.databinding.ActivityPatternOverlayBindingImpl;
import com.android.launcher3.databinding.ActivityRandomWallpaperSlideshowBindingImpl;
import com.android.launcher3.databinding.ActivityWallpaperOptionsBindingImpl;
import com.android.launcher3.databinding.AllowUsageAccessBindingImpl;
import com.android.launcher3.databinding.CustomAccessibilityHelperToastBindingImpl;
import com.android.launcher3.databinding.FragmentSearchBindingImpl;
import com.android.launcher3.databinding.HibernatedAppItemBindingImpl;
import com.android.launcher3.databinding.ItemFavoriteAppsBindingImpl;
import com.android.launcher3.databinding.ItemGalleryImageBindingImpl;
import com.android.launcher3.databinding.ItemGlanceSettingsBindingImpl;
import com.android.launcher3.databinding.ItemRandomWallpaperBindingImpl;
import com.android.launcher3.databinding.ItemSlideshowHeaderBindingImpl;
import com.android.launcher3.databinding.ItemSlideshowImageBindingImpl;
import com.android.launcher3.databinding.ItemSlideshowImageHalfBindingImpl;
import com.android.launcher3.databinding.ItemTrendingBindingImpl;
import com.android.launcher3.databinding.ItemWebSearchBindingImpl;
import com.android.launcher3.databinding.ItemWebSearchHistoryBindingImpl;
import com.android.launcher3.databinding.LayoutAirQualityBindingImpl;
import com.android.launcher3.databinding.LayoutAtglanceContainerBindingImpl;
import com.android.launcher3.databinding.LayoutGlanceNewsfeedNavigationBindingImpl;
import com.android.launcher3.databinding.LayoutImagePickerBindingImpl;
import com.android.launcher3.databinding.LayoutRecentAppsBindingImpl;
import com.android.launcher3.databinding.LayoutSearchAppsBindingImpl;
import com.android.launcher3.databinding.LayoutSearchSettingsBindingImpl;
import com.android.launcher3.databinding.LayoutSearchbarEdittextBindingImpl;
import com.android.launcher3.databinding.LayoutTrendingBindingImpl;
import com.android.launcher3.databinding.LayoutWeatherBindingImpl;
import com.android.launcher3.databinding.LayoutWebHistoryBindingImpl;
import com.android.launcher3.databinding.LayoutWebSearchBindingImpl;
import com.android.launcher3.databinding.OnboardingFragmentBindingImpl;
import com.android.launcher3.databinding.RowContactBindingImpl;
import com.android.launcher3.databinding.SelectToHibernateAppBindingImpl;
import com.android.launcher3.databinding.SettingsActivityBindingImpl;
import com.android.launcher3.databinding.WorkmodeActivityScheduleBindingImpl;
import com.android.launcher3.databinding.WorkmodeMainActivityBindingImpl;
import com.android.launcher3.databinding.WorkmodeMainFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once during class initialization, so
 * any number of instances share the same lookups and can be called in any order. Any layout added
 * to this mapper needs four matching pieces: a local constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag entry in
 * InnerLayoutIdLookup. Leaving one out makes that layout fall through to null or 0, or throw on a
 * valid view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run densely from 1 to 45 and start at 1 on purpose. SparseIntArray.get
   * returns 0 for a key it does not hold, so 0 must stay free to mean "not a layout of this
   * module." Each value must be unique, because the switch in getDataBinder branches on it.
   */
  private static final int LAYOUT_ACTIVITYCREATENEWPATTERN = 1;

  private static final int LAYOUT_ACTIVITYCROPIMAGE = 2;

  private static final int LAYOUT_ACTIVITYCUSTOMSLIDESHOW = 3;

  private static final int LAYOUT_ACTIVITYDRAWERSETTING = 4;

  private static final int LAYOUT_ACTIVITYHIBERNATEAPPSLIST = 5;

  private static final int LAYOUT_ACTIVITYHOMESETTING = 6;

  private static final int LAYOUT_ACTIVITYIMAGEGALLERY = 7;

  private static final int LAYOUT_ACTIVITYONBOARDING = 8;

  private static final int LAYOUT_ACTIVITYOVERLAYVALIDATION = 9;

  private static final int LAYOUT_ACTIVITYPATTERNOVERLAY = 10;

  private static final int LAYOUT_ACTIVITYRANDOMWALLPAPERSLIDESHOW = 11;

  private static final int LAYOUT_ACTIVITYWALLPAPEROPTIONS = 12;

  private static final int LAYOUT_ALLOWUSAGEACCESS = 13;

  private static final int LAYOUT_CUSTOMACCESSIBILITYHELPERTOAST = 14;

  private static final int LAYOUT_FRAGMENTSEARCH = 15;

  private static final int LAYOUT_HIBERNATEDAPPITEM = 16;

  private static final int LAYOUT_ITEMFAVORITEAPPS = 17;

  private static final int LAYOUT_ITEMGALLERYIMAGE = 18;

  private static final int LAYOUT_ITEMGLANCESETTINGS = 19;

  private static final int LAYOUT_ITEMRANDOMWALLPAPER = 20;

  private static final int LAYOUT_ITEMSLIDESHOWHEADER = 21;

  private static final int LAYOUT_ITEMSLIDESHOWIMAGE = 22;

  private static final int LAYOUT_ITEMSLIDESHOWIMAGEHALF = 23;

  private static final int LAYOUT_ITEMTRENDING = 24;

  private static final int LAYOUT_ITEMWEBSEARCH = 25;

  private static final int LAYOUT_ITEMWEBSEARCHHISTORY = 26;

  private static final int LAYOUT_LAYOUTAIRQUALITY = 27;

  private static final int LAYOUT_LAYOUTATGLANCECONTAINER = 28;

  private static final int LAYOUT_LAYOUTGLANCENEWSFEEDNAVIGATION = 29;

  private static final int LAYOUT_LAYOUTIMAGEPICKER = 30;

  private static final int LAYOUT_LAYOUTRECENTAPPS = 31;

  private static final int LAYOUT_LAYOUTSEARCHAPPS = 32;

  private static final int LAYOUT_LAYOUTSEARCHSETTINGS = 33;

  private static final int LAYOUT_LAYOUTSEARCHBAREDITTEXT = 34;

  private static final int LAYOUT_LAYOUTTRENDING = 35;

  private static final int LAYOUT_LAYOUTWEATHER = 36;

  private static final int LAYOUT_LAYOUTWEBHISTORY = 37;

  private static final int LAYOUT_LAYOUTWEBSEARCH = 38;

  private static final int LAYOUT_ONBOARDINGFRAGMENT = 39;

  private static final int LAYOUT_ROWCONTACT = 40;

  private static final int LAYOUT_SELECTTOHIBERNATEAPP = 41;

  private static final int LAYOUT_SETTINGSACTIVITY = 42;

  private static final int LAYOUT_WORKMODEACTIVITYSCHEDULE = 43;

  private static final int LAYOUT_WORKMODEMAINACTIVITY = 44;

  private static final int LAYOUT_WORKMODEMAINFRAGMENT = 45;

  /**
   * Maps real layout resource ids, which are large and scattered, to the dense local numbers
   * above, so the switch can branch on small constants. The initial capacity of 45 equals the
   * number of entries put below, so filling it needs no growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // Each key is a layout resource id and each value a local number. If two layouts ever resolved
    // to the same resource id, the later put would replace the earlier one and only the later
    // layout would be reachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_new_pattern, LAYOUT_ACTIVITYCREATENEWPATTERN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crop_image, LAYOUT_ACTIVITYCROPIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_slide_show, LAYOUT_ACTIVITYCUSTOMSLIDESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drawer_setting, LAYOUT_ACTIVITYDRAWERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hibernate_apps_list, LAYOUT_ACTIVITYHIBERNATEAPPSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_setting, LAYOUT_ACTIVITYHOMESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_gallery, LAYOUT_ACTIVITYIMAGEGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_overlay_validation, LAYOUT_ACTIVITYOVERLAYVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pattern_overlay, LAYOUT_ACTIVITYPATTERNOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_random_wallpaper_slideshow, LAYOUT_ACTIVITYRANDOMWALLPAPERSLIDESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallpaper_options, LAYOUT_ACTIVITYWALLPAPEROPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.allow_usage_access, LAYOUT_ALLOWUSAGEACCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_accessibility_helper_toast, LAYOUT_CUSTOMACCESSIBILITYHELPERTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hibernated_app_item, LAYOUT_HIBERNATEDAPPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favorite_apps, LAYOUT_ITEMFAVORITEAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gallery_image, LAYOUT_ITEMGALLERYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_glance_settings, LAYOUT_ITEMGLANCESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_random_wallpaper, LAYOUT_ITEMRANDOMWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_slideshow_header, LAYOUT_ITEMSLIDESHOWHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_slideshow_image, LAYOUT_ITEMSLIDESHOWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_slideshow_image_half, LAYOUT_ITEMSLIDESHOWIMAGEHALF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trending, LAYOUT_ITEMTRENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_web_search, LAYOUT_ITEMWEBSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_web_search_history, LAYOUT_ITEMWEBSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_air_quality, LAYOUT_LAYOUTAIRQUALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_atglance_container, LAYOUT_LAYOUTATGLANCECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_glance_newsfeed_navigation, LAYOUT_LAYOUTGLANCENEWSFEEDNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_image_picker, LAYOUT_LAYOUTIMAGEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recent_apps, LAYOUT_LAYOUTRECENTAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_apps, LAYOUT_LAYOUTSEARCHAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_settings, LAYOUT_LAYOUTSEARCHSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_searchbar_edittext, LAYOUT_LAYOUTSEARCHBAREDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_trending, LAYOUT_LAYOUTTRENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_weather, LAYOUT_LAYOUTWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_web_history, LAYOUT_LAYOUTWEBHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_web_search, LAYOUT_LAYOUTWEBSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_fragment, LAYOUT_ONBOARDINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_contact, LAYOUT_ROWCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_to_hibernate_app, LAYOUT_SELECTTOHIBERNATEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_activity, LAYOUT_SETTINGSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.workmode_activity_schedule, LAYOUT_WORKMODEACTIVITYSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.workmode_main_activity, LAYOUT_WORKMODEMAINACTIVITY);
    // The last of 45 entries; the count matches both the switch cases below and the tag entries in
    // InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.workmode_main_fragment, LAYOUT_WORKMODEMAINFRAGMENT);
  }

  /**
   * Builds the binding for one root view in two steps: the resource id is mapped to a local
   * number, then the view's tag is checked against the expected tag for that layout. Example:
   * layoutId R.layout.row_contact maps to 40, the tag must equal "layout/row_contact_0", and the
   * result is a new RowContactBindingImpl over the view. The same id with tag
   * "layout/row_contact_1" throws IllegalArgumentException instead. An id that is not in the table
   * returns null without ever reading the view's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id comes back as 0, which is the SparseIntArray default, so it skips the
    // whole block below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from other layouts
      // may carry any tag or none.
      final Object tag = view.getTag();
      // A null tag on a known layout is treated as a hard error, not as "not handled," so the
      // caller gets an exception instead of null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local number from 1 to 45 has a case. Each case either returns a binding or throws,
      // so no case falls through to the next one or reaches the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCREATENEWPATTERN: {
          // The comparison is done on the string literal, so tag can be any Object. A tag that is
          // not a String, or a String that differs in any character, fails equals and leads to the
          // throw below. The tag must match exactly; a prefix or a different suffix is not enough.
          if("layout/activity_create_new_pattern_0".equals(tag)) {
            return new ActivityCreateNewPatternBindingImpl(component, view);
          }
          // Includes the received tag in the message, which makes a wrong or stale layout easy to
          // spot when it fails.
          throw new IllegalArgumentException("The tag for activity_create_new_pattern is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCROPIMAGE: {
          if("layout/activity_crop_image_0".equals(tag)) {
            return new ActivityCropImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crop_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMSLIDESHOW: {
          if("layout/activity_custom_slide_show_0".equals(tag)) {
            return new ActivityCustomSlideShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_slide_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRAWERSETTING: {
          if("layout/activity_drawer_setting_0".equals(tag)) {
            return new ActivityDrawerSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drawer_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHIBERNATEAPPSLIST: {
          if("layout/activity_hibernate_apps_list_0".equals(tag)) {
            return new ActivityHibernateAppsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hibernate_apps_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMESETTING: {
          if("layout/activity_home_setting_0".equals(tag)) {
            return new ActivityHomeSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEGALLERY: {
          if("layout/activity_image_gallery_0".equals(tag)) {
            return new ActivityImageGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDING: {
          if("layout/activity_onboarding_0".equals(tag)) {
            return new ActivityOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOVERLAYVALIDATION: {
          if("layout/activity_overlay_validation_0".equals(tag)) {
            return new ActivityOverlayValidationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_overlay_validation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPATTERNOVERLAY: {
          if("layout/activity_pattern_overlay_0".equals(tag)) {
            return new ActivityPatternOverlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pattern_overlay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRANDOMWALLPAPERSLIDESHOW: {
          if("layout/activity_random_wallpaper_slideshow_0".equals(tag)) {
            return new ActivityRandomWallpaperSlideshowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_random_wallpaper_slideshow is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLPAPEROPTIONS: {
          if("layout/activity_wallpaper_options_0".equals(tag)) {
            return new ActivityWallpaperOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallpaper_options is invalid. Received: " + tag);
        }
        case  LAYOUT_ALLOWUSAGEACCESS: {
          if("layout/allow_usage_access_0".equals(tag)) {
            return new AllowUsageAccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for allow_usage_access is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMACCESSIBILITYHELPERTOAST: {
          if("layout/custom_accessibility_helper_toast_0".equals(tag)) {
            return new CustomAccessibilityHelperToastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_accessibility_helper_toast is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        // Same pattern as above: the local number picks the case, and the tag string decides
        // between building the binding and throwing.
        case  LAYOUT_HIBERNATEDAPPITEM: {
          if("layout/hibernated_app_item_0".equals(tag)) {
            return new HibernatedAppItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hibernated_app_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAVORITEAPPS: {
          if("layout/item_favorite_apps_0".equals(tag)) {
            return new ItemFavoriteAppsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_favorite_apps is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGALLERYIMAGE: {
          if("layout/item_gallery_image_0".equals(tag)) {
            return new ItemGalleryImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gallery_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGLANCESETTINGS: {
          if("layout/item_glance_settings_0".equals(tag)) {
            return new ItemGlanceSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_glance_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANDOMWALLPAPER: {
          if("layout/item_random_wallpaper_0".equals(tag)) {
            return new ItemRandomWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_random_wallpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSLIDESHOWHEADER: {
          if("layout/item_slideshow_header_0".equals(tag)) {
            return new ItemSlideshowHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_slideshow_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSLIDESHOWIMAGE: {
          if("layout/item_slideshow_image_0".equals(tag)) {
            return new ItemSlideshowImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_slideshow_image is invalid. Received: " + tag);
        }
        // This tag differs from the item_slideshow_image tag only by the "_half" suffix. Exact
        // equals keeps the two layouts apart, so a view inflated from one can never be bound as
        // the other.
        case  LAYOUT_ITEMSLIDESHOWIMAGEHALF: {
          if("layout/item_slideshow_image_half_0".equals(tag)) {
            return new ItemSlideshowImageHalfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_slideshow_image_half is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRENDING: {
          if("layout/item_trending_0".equals(tag)) {
            return new ItemTrendingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trending is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEBSEARCH: {
          if("layout/item_web_search_0".equals(tag)) {
            return new ItemWebSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_web_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEBSEARCHHISTORY: {
          if("layout/item_web_search_history_0".equals(tag)) {
            return new ItemWebSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_web_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAIRQUALITY: {
          if("layout/layout_air_quality_0".equals(tag)) {
            return new LayoutAirQualityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_air_quality is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTATGLANCECONTAINER: {
          if("layout/layout_atglance_container_0".equals(tag)) {
            return new LayoutAtglanceContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_atglance_container is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGLANCENEWSFEEDNAVIGATION: {
          if("layout/layout_glance_newsfeed_navigation_0".equals(tag)) {
            return new LayoutGlanceNewsfeedNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_glance_newsfeed_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMAGEPICKER: {
          if("layout/layout_image_picker_0".equals(tag)) {
            return new LayoutImagePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_image_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECENTAPPS: {
          if("layout/layout_recent_apps_0".equals(tag)) {
            return new LayoutRecentAppsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recent_apps is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCHAPPS: {
          if("layout/layout_search_apps_0".equals(tag)) {
            return new LayoutSearchAppsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_apps is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCHSETTINGS: {
          if("layout/layout_search_settings_0".equals(tag)) {
            return new LayoutSearchSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCHBAREDITTEXT: {
          if("layout/layout_searchbar_edittext_0".equals(tag)) {
            return new LayoutSearchbarEdittextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_searchbar_edittext is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTRENDING: {
          if("layout/layout_trending_0".equals(tag)) {
            return new LayoutTrendingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_trending is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWEATHER: {
          if("layout/layout_weather_0".equals(tag)) {
            return new LayoutWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWEBHISTORY: {
          if("layout/layout_web_history_0".equals(tag)) {
            return new LayoutWebHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_web_history is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWEBSEARCH: {
          if("layout/layout_web_search_0".equals(tag)) {
            return new LayoutWebSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_web_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGFRAGMENT: {
          if("layout/onboarding_fragment_0".equals(tag)) {
            return new OnboardingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_fragment is invalid. Received: " + tag);
        }
        // Local number 40; this is the case traced in the method comment above.
        case  LAYOUT_ROWCONTACT: {
          if("layout/row_contact_0".equals(tag)) {
            return new RowContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTTOHIBERNATEAPP: {
          if("layout/select_to_hibernate_app_0".equals(tag)) {
            return new SelectToHibernateAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_to_hibernate_app is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSACTIVITY: {
          if("layout/settings_activity_0".equals(tag)) {
            return new SettingsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKMODEACTIVITYSCHEDULE: {
          if("layout/workmode_activity_schedule_0".equals(tag)) {
            return new WorkmodeActivityScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for workmode_activity_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKMODEMAINACTIVITY: {
          if("layout/workmode_main_activity_0".equals(tag)) {
            return new WorkmodeMainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for workmode_main_activity is invalid. Received: " + tag);
        }
        // Local number 45, the highest value in the table and the last case.
        case  LAYOUT_WORKMODEMAINFRAGMENT: {
          if("layout/workmode_main_fragment_0".equals(tag)) {
            return new WorkmodeMainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for workmode_main_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for resource ids that are not in INTERNAL_LAYOUT_ID_LOOKUP. Null signals that
    // this mapper does not handle the layout; it is not an error.
    return null;
  }

  /**
   * Multi-root variant. None of this module's layouts has a case here, so for every input it
   * returns null or throws. It still rejects a known layout whose first view has no tag, which
   * matches the single-view method's rule.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the tags of any other views in the array are not
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, including known layouts whose first view has a
    // tag.
    return null;
  }

  /**
   * The inverse of the tag check in getDataBinder: it turns a tag string such as
   * "layout/row_contact_0" into R.layout.row_contact. A null tag or a tag not in the table gives
   * 0, which is the same "not handled" value the local-number lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before the map is touched. This check also means the first call with a null tag does
    // not trigger InnerLayoutIdLookup's initialization.
    if (tag == null) {
      return 0;
    }
    // The first access here initializes InnerLayoutIdLookup and fills its map. A missing key
    // yields a null Integer.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null before unboxing avoids a NullPointerException. Example:
    // "layout/row_contact_1" is not a key, so the result is 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable-property id into its field name using InnerBrLookup. Example: 6 gives
   * "viewModel". Any id outside 0 to 8, including negative ids, gives null, because
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns three further mappers in a new list on each call; the capacity of 3 matches the three
   * adds below. Each call creates fresh mapper instances, and the list order is the order of the
   * adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The data-binding library's base adapters mapper comes first, followed by the mappers of two
    // other modules.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.android.launcher3.icons.DataBinderMapperImpl());
    result.add(new com.belnovia.feature.wifi.DataBinderMapperImpl());
    return result;
  }

  /**
   * A static nested holder. Java initializes it only on the first access to sKeys, so the name
   * table is built only if convertBrIdToString is actually called. Class initialization happens
   * once and is guarded by the JVM.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 9 equals the number of ids 0 to 8 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Id 0 maps to "_all". The other ids follow the property names in alphabetical order, which
      // is how they are numbered here, from "airQuality" at 1 to "weather" at 8.
      sKeys.put(0, "_all");
      sKeys.put(1, "airQuality");
      sKeys.put(2, "appInfo");
      sKeys.put(3, "isExpanded");
      sKeys.put(4, "passedText");
      sKeys.put(5, "view");
      sKeys.put(6, "viewModel");
      sKeys.put(7, "viewState");
      sKeys.put(8, "weather");
    }
  }

  /**
   * A lazy holder for the tag-to-layout map, initialized on the first getLayoutId call with a
   * non-null tag. Its keys must match, character for character, the tag literals checked in
   * getDataBinder. Otherwise a tag accepted there would map to 0 here, or the other way round.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized to the 45 entries below. HashMap grows once its load-factor threshold is passed, so
     * the table may resize while these entries are added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(45);

    static {
      // Example: the key "layout/activity_create_new_pattern_0" gives
      // R.layout.activity_create_new_pattern. Feeding that id to getDataBinder with a view
      // carrying this same tag builds ActivityCreateNewPatternBindingImpl.
      sKeys.put("layout/activity_create_new_pattern_0", R.layout.activity_create_new_pattern);
      sKeys.put("layout/activity_crop_image_0", R.layout.activity_crop_image);
      sKeys.put("layout/activity_custom_slide_show_0", R.layout.activity_custom_slide_show);
      sKeys.put("layout/activity_drawer_setting_0", R.layout.activity_drawer_setting);
      sKeys.put("layout/activity_hibernate_apps_list_0", R.layout.activity_hibernate_apps_list);
      sKeys.put("layout/activity_home_setting_0", R.layout.activity_home_setting);
      sKeys.put("layout/activity_image_gallery_0", R.layout.activity_image_gallery);
      sKeys.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
      sKeys.put("layout/activity_overlay_validation_0", R.layout.activity_overlay_validation);
      sKeys.put("layout/activity_pattern_overlay_0", R.layout.activity_pattern_overlay);
      sKeys.put("layout/activity_random_wallpaper_slideshow_0", R.layout.activity_random_wallpaper_slideshow);
      sKeys.put("layout/activity_wallpaper_options_0", R.layout.activity_wallpaper_options);
      sKeys.put("layout/allow_usage_access_0", R.layout.allow_usage_access);
      sKeys.put("layout/custom_accessibility_helper_toast_0", R.layout.custom_accessibility_helper_toast);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/hibernated_app_item_0", R.layout.hibernated_app_item);
      sKeys.put("layout/item_favorite_apps_0", R.layout.item_favorite_apps);
      sKeys.put("layout/item_gallery_image_0", R.layout.item_gallery_image);
      sKeys.put("layout/item_glance_settings_0", R.layout.item_glance_settings);
      sKeys.put("layout/item_random_wallpaper_0", R.layout.item_random_wallpaper);
      sKeys.put("layout/item_slideshow_header_0", R.layout.item_slideshow_header);
      sKeys.put("layout/item_slideshow_image_0", R.layout.item_slideshow_image);
      sKeys.put("layout/item_slideshow_image_half_0", R.layout.item_slideshow_image_half);
      sKeys.put("layout/item_trending_0", R.layout.item_trending);
      sKeys.put("layout/item_web_search_0", R.layout.item_web_search);
      sKeys.put("layout/item_web_search_history_0", R.layout.item_web_search_history);
      sKeys.put("layout/layout_air_quality_0", R.layout.layout_air_quality);
      sKeys.put("layout/layout_atglance_container_0", R.layout.layout_atglance_container);
      sKeys.put("layout/layout_glance_newsfeed_navigation_0", R.layout.layout_glance_newsfeed_navigation);
      sKeys.put("layout/layout_image_picker_0", R.layout.layout_image_picker);
      sKeys.put("layout/layout_recent_apps_0", R.layout.layout_recent_apps);
      sKeys.put("layout/layout_search_apps_0", R.layout.layout_search_apps);
      sKeys.put("layout/layout_search_settings_0", R.layout.layout_search_settings);
      sKeys.put("layout/layout_searchbar_edittext_0", R.layout.layout_searchbar_edittext);
      sKeys.put("layout/layout_trending_0", R.layout.layout_trending);
      sKeys.put("layout/layout_weather_0", R.layout.layout_weather);
      sKeys.put("layout/layout_web_history_0", R.layout.layout_web_history);
      sKeys.put("layout/layout_web_search_0", R.layout.layout_web_search);
      sKeys.put("layout/onboarding_fragment_0", R.layout.onboarding_fragment);
      sKeys.put("layout/row_contact_0", R.layout.row_contact);
      sKeys.put("layout/select_to_hibernate_app_0", R.layout.select_to_hibernate_app);
      sKeys.put("layout/settings_activity_0", R.layout.settings_activity);
      sKeys.put("layout/workmode_activity_schedule_0", R.layout.workmode_activity_schedule);
      sKeys.put("layout/workmode_main_activity_0", R.layout.workmode_main_activity);
      // The last of 45 entries, so each layout in INTERNAL_LAYOUT_ID_LOOKUP has exactly one tag
      // here.
      sKeys.put("layout/workmode_main_fragment_0", R.layout.workmode_main_fragment);
    }
  }
}
