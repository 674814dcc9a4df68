/*
 * Turns an inflated layout's root view into its generated binding object, and resolves layout tags
 * and binding-variable IDs. `getDataBinder` maps a layout resource ID to a small local number
 * through `INTERNAL_LAYOUT_ID_LOOKUP`. It then checks that the root view's tag is the expected
 * `"layout/<name>_0"` string and constructs the matching `*BindingImpl`. `getLayoutId` runs the
 * other way, from tag string to resource ID, through `InnerLayoutIdLookup`, and
 * `convertBrIdToString` turns `BR` numbers into names. All tables are static and filled once in
 * static initializers, so the switch, both layout tables and the constants must be kept in step
 * when a layout is added.
 */
package com.dorvetor.homedecor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvetor.homedecor.databinding.ActivityMainBindingImpl;
import com.dorvetor.homedecor.databinding.FragmentHomeBindingImpl;
import com.dorvetor.homedecor.databinding.FragmentIntro2BindingImpl;
import com.dorvetor.homedecor.databinding.FragmentIntro2PageBindingImpl;
import com.dorvetor.homedecor.databinding.FragmentIntroBindingImpl;
import com.dorvetor.homedecor.databinding.FragmentIntroPage1BindingImpl;
import com.dorvetor.homedecor.databinding.FragmentIntroPage2BindingImpl;
import com.dorvetor.homedecor.databinding.FragmentIntroPage3BindingImpl;
import com.dorvetor.homedecor.databinding.FragmentMemberBindingImpl;
import com.dorvetor.homedecor.databinding.FragmentResultBindingImpl;
import com.dorvetor.homedecor.databinding.FragmentSettingBindingImpl;
import com.dorvetor.homedecor.databinding.FragmentSplashBindingImpl;
import com.dorvetor.homedecor.databinding.FragmentTutorialBindingImpl;
import com.dorvetor.homedecor.databinding.ItemRoomListBindingImpl;
import com.dorvetor.homedecor.databinding.ItemStyleListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local IDs 1 to 15 serve as switch labels. They must stay distinct and above zero, because zero
   * is what a missing lookup returns.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_FRAGMENTHOME = 2;

  private static final int LAYOUT_FRAGMENTINTRO = 3;

  private static final int LAYOUT_FRAGMENTINTRO2 = 4;

  private static final int LAYOUT_FRAGMENTINTRO2PAGE = 5;

  private static final int LAYOUT_FRAGMENTINTROPAGE1 = 6;

  private static final int LAYOUT_FRAGMENTINTROPAGE2 = 7;

  private static final int LAYOUT_FRAGMENTINTROPAGE3 = 8;

  private static final int LAYOUT_FRAGMENTMEMBER = 9;

  private static final int LAYOUT_FRAGMENTRESULT = 10;

  private static final int LAYOUT_FRAGMENTSETTING = 11;

  private static final int LAYOUT_FRAGMENTSPLASH = 12;

  private static final int LAYOUT_FRAGMENTTUTORIAL = 13;

  private static final int LAYOUT_ITEMROOMLIST = 14;

  private static final int LAYOUT_ITEMSTYLELIST = 15;

  /**
   * `SparseIntArray.get` yields 0 for an absent key, which is why `getDataBinder` tests for a
   * value above zero. The capacity of 15 equals the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.homedecor.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.homedecor.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.homedecor.R.layout.fragment_intro, LAYOUT_FRAGMENTINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.homedecor.R.layout.fragment_intro2, LAYOUT_FRAGMENTINTRO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.homedecor.R.layout.fragment_intro2_page, LAYOUT_FRAGMENTINTRO2PAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.homedecor.R.layout.fragment_intro_page1, LAYOUT_FRAGMENTINTROPAGE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.homedecor.R.layout.fragment_intro_page2, LAYOUT_FRAGMENTINTROPAGE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.homedecor.R.layout.fragment_intro_page3, LAYOUT_FRAGMENTINTROPAGE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.homedecor.R.layout.fragment_member, LAYOUT_FRAGMENTMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.homedecor.R.layout.fragment_result, LAYOUT_FRAGMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.homedecor.R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.homedecor.R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.homedecor.R.layout.fragment_tutorial, LAYOUT_FRAGMENTTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.homedecor.R.layout.item_room_list, LAYOUT_ITEMROOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.homedecor.R.layout.item_style_list, LAYOUT_ITEMSTYLELIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, `R.layout.activity_main` gives 1 and selects the `LAYOUT_ACTIVITYMAIN` case. A
    // resource ID absent from the table gives 0, skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout a missing tag is an error, thrown as `RuntimeException`, rather than a
      // null result. So only root views carrying a tag may be passed for these layouts.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value the lookup can produce, 1 to 15, has its own case, so no default branch is
      // reached for known layouts.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // The literal's `equals` requires the tag to be exactly this string. Any other value,
          // including a different numeric suffix or a non-String tag, falls through to the
          // `IllegalArgumentException` that reports the received tag.
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTRO: {
          if("layout/fragment_intro_0".equals(tag)) {
            return new FragmentIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTRO2: {
          if("layout/fragment_intro2_0".equals(tag)) {
            return new FragmentIntro2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_intro2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTRO2PAGE: {
          if("layout/fragment_intro2_page_0".equals(tag)) {
            return new FragmentIntro2PageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_intro2_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTROPAGE1: {
          if("layout/fragment_intro_page1_0".equals(tag)) {
            return new FragmentIntroPage1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_intro_page1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTROPAGE2: {
          if("layout/fragment_intro_page2_0".equals(tag)) {
            return new FragmentIntroPage2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_intro_page2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTROPAGE3: {
          if("layout/fragment_intro_page3_0".equals(tag)) {
            return new FragmentIntroPage3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_intro_page3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMBER: {
          if("layout/fragment_member_0".equals(tag)) {
            return new FragmentMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_member is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESULT: {
          if("layout/fragment_result_0".equals(tag)) {
            return new FragmentResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTUTORIAL: {
          if("layout/fragment_tutorial_0".equals(tag)) {
            return new FragmentTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROOMLIST: {
          if("layout/item_room_list_0".equals(tag)) {
            return new ItemRoomListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTYLELIST: {
          if("layout/item_style_list_0".equals(tag)) {
            return new ItemStyleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_style_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when `layoutId` is not among the fifteen registered layouts, so callers must
    // handle null for unknown IDs.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so `views[0]` below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout only the first view's tag is checked, and a null tag throws. Every path
    // in this overload ends by returning null, since no case here builds a binding from several
    // views.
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
    // A null tag gives 0, the same result as a tag that is not registered.
    if (tag == null) {
      return 0;
    }
    // `HashMap.get` returns null for an unknown tag, and the ternary turns that miss into 0 while
    // unboxing a hit. For example, `"layout/fragment_home_0"` yields `R.layout.fragment_home`.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // `SparseArray.get` returns null for IDs other than 0, 1 and 2. For example, 1 yields
    // `"isShowContinueWithAds"`, matching `BR.isShowContinueWithAds`.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single dependency added: the mapper from androidx data binding's base
    // adapters, so its bindings are resolved too.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder, this table is built on the first access to `sKeys`, when
   * `convertBrIdToString` first runs. Its keys and names must mirror the constants in `BR`.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "isShowContinueWithAds");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Holds the reverse of `INTERNAL_LAYOUT_ID_LOOKUP`, from tag string to resource ID. Its keys are
   * the same literals `getDataBinder` compares tags against, so a renamed tag must change in both
   * places.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/activity_main_0", com.dorvetor.homedecor.R.layout.activity_main);
      sKeys.put("layout/fragment_home_0", com.dorvetor.homedecor.R.layout.fragment_home);
      sKeys.put("layout/fragment_intro_0", com.dorvetor.homedecor.R.layout.fragment_intro);
      sKeys.put("layout/fragment_intro2_0", com.dorvetor.homedecor.R.layout.fragment_intro2);
      sKeys.put("layout/fragment_intro2_page_0", com.dorvetor.homedecor.R.layout.fragment_intro2_page);
      sKeys.put("layout/fragment_intro_page1_0", com.dorvetor.homedecor.R.layout.fragment_intro_page1);
      sKeys.put("layout/fragment_intro_page2_0", com.dorvetor.homedecor.R.layout.fragment_intro_page2);
      sKeys.put("layout/fragment_intro_page3_0", com.dorvetor.homedecor.R.layout.fragment_intro_page3);
      sKeys.put("layout/fragment_member_0", com.dorvetor.homedecor.R.layout.fragment_member);
      sKeys.put("layout/fragment_result_0", com.dorvetor.homedecor.R.layout.fragment_result);
      sKeys.put("layout/fragment_setting_0", com.dorvetor.homedecor.R.layout.fragment_setting);
      sKeys.put("layout/fragment_splash_0", com.dorvetor.homedecor.R.layout.fragment_splash);
      sKeys.put("layout/fragment_tutorial_0", com.dorvetor.homedecor.R.layout.fragment_tutorial);
      sKeys.put("layout/item_room_list_0", com.dorvetor.homedecor.R.layout.item_room_list);
      sKeys.put("layout/item_style_list_0", com.dorvetor.homedecor.R.layout.item_style_list);
    }
  }
}
