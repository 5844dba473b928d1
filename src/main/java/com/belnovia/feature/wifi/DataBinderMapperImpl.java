package com.belnovia.feature.wifi;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnovia.feature.wifi.databinding.ActivityAddNetworkBindingImpl;
import com.belnovia.feature.wifi.databinding.ActivityConnectedUserListBindingImpl;
import com.belnovia.feature.wifi.databinding.ActivityCreateQrBindingImpl;
import com.belnovia.feature.wifi.databinding.ActivityHomeBindingImpl;
import com.belnovia.feature.wifi.databinding.ActivityLoginBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves the wifi module's data-bound layouts to their bindings. Same shape as
 * com.android.launcher3.DataBinderMapperImpl: local ids run 1..5, 0 means "not ours".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYADDNETWORK = 1;

  private static final int LAYOUT_ACTIVITYCONNECTEDUSERLIST = 2;

  private static final int LAYOUT_ACTIVITYCREATEQR = 3;

  private static final int LAYOUT_ACTIVITYHOME = 4;

  private static final int LAYOUT_ACTIVITYLOGIN = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_network, LAYOUT_ACTIVITYADDNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_connected_user_list, LAYOUT_ACTIVITYCONNECTEDUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_qr, LAYOUT_ACTIVITYCREATEQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDNETWORK: {
          if("layout/activity_add_network_0".equals(tag)) {
            return new ActivityAddNetworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_network is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONNECTEDUSERLIST: {
          if("layout/activity_connected_user_list_0".equals(tag)) {
            return new ActivityConnectedUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_connected_user_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEQR: {
          if("layout/activity_create_qr_0".equals(tag)) {
            return new ActivityCreateQrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_qr is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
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
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variable ids follow the app's numbering: every wifi layout has the one variable viewModel (6).
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(6, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_add_network_0", R.layout.activity_add_network);
      sKeys.put("layout/activity_connected_user_list_0", R.layout.activity_connected_user_list);
      sKeys.put("layout/activity_create_qr_0", R.layout.activity_create_qr);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
    }
  }
}
