/*
 * Maps Android layout resource ids and view tag strings to data binding objects for twenty-two
 * layouts, and maps binding variable ids to their names. getDataBinder first translates a resource
 * id through INTERNAL_LAYOUT_ID_LOOKUP into a private constant from 1 to 22. It then checks the
 * root view's tag against the one string that constant accepts before constructing the matching
 * binding class. getLayoutId runs the other way, from a tag string back to a resource id, through
 * InnerLayoutIdLookup. The tables are filled only in static initializers, and they and the switch
 * must be edited together when a layout is added or renamed.
 */
package com.sollevel.unitdiet;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollevel.unitdiet.databinding.ActivityMainBindingImpl;
import com.sollevel.unitdiet.databinding.ActivitySetupBindingImpl;
import com.sollevel.unitdiet.databinding.BottomSheetFoodDetailsBindingImpl;
import com.sollevel.unitdiet.databinding.BottomSheetMealDetailsBindingImpl;
import com.sollevel.unitdiet.databinding.BottomSheetRecordDetailsBindingImpl;
import com.sollevel.unitdiet.databinding.BottomSheetWeightPickerBindingImpl;
import com.sollevel.unitdiet.databinding.FragmentFoodListBindingImpl;
import com.sollevel.unitdiet.databinding.FragmentMealsBindingImpl;
import com.sollevel.unitdiet.databinding.FragmentMenuBindingImpl;
import com.sollevel.unitdiet.databinding.FragmentProgressBindingImpl;
import com.sollevel.unitdiet.databinding.FragmentSetupInfo1BindingImpl;
import com.sollevel.unitdiet.databinding.FragmentSetupInfo2BindingImpl;
import com.sollevel.unitdiet.databinding.FragmentUnitRecordsBindingImpl;
import com.sollevel.unitdiet.databinding.LayoutDialogConfirmSetupBindingImpl;
import com.sollevel.unitdiet.databinding.ListItemAdBigBindingImpl;
import com.sollevel.unitdiet.databinding.ListItemAdBindingImpl;
import com.sollevel.unitdiet.databinding.ListItemFoodChipBindingImpl;
import com.sollevel.unitdiet.databinding.ListItemFoodItemBindingImpl;
import com.sollevel.unitdiet.databinding.ListItemFoodItemCheckableBindingImpl;
import com.sollevel.unitdiet.databinding.ListItemMealBindingImpl;
import com.sollevel.unitdiet.databinding.ListItemUnitRecordFoodBindingImpl;
import com.sollevel.unitdiet.databinding.ListItemUnitRecordMealBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each getDataBinder call builds a fresh binding instance, and the mapper keeps no per-instance
 * state, so one instance can serve any number of lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout keys run from 1 to 22 with no zero, because SparseIntArray.get returns 0 for a
   * missing key and getDataBinder treats any value above 0 as a registered layout.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYSETUP = 2;

  private static final int LAYOUT_BOTTOMSHEETFOODDETAILS = 3;

  private static final int LAYOUT_BOTTOMSHEETMEALDETAILS = 4;

  private static final int LAYOUT_BOTTOMSHEETRECORDDETAILS = 5;

  private static final int LAYOUT_BOTTOMSHEETWEIGHTPICKER = 6;

  private static final int LAYOUT_FRAGMENTFOODLIST = 7;

  private static final int LAYOUT_FRAGMENTMEALS = 8;

  private static final int LAYOUT_FRAGMENTMENU = 9;

  private static final int LAYOUT_FRAGMENTPROGRESS = 10;

  private static final int LAYOUT_FRAGMENTSETUPINFO1 = 11;

  private static final int LAYOUT_FRAGMENTSETUPINFO2 = 12;

  private static final int LAYOUT_FRAGMENTUNITRECORDS = 13;

  private static final int LAYOUT_LAYOUTDIALOGCONFIRMSETUP = 14;

  private static final int LAYOUT_LISTITEMAD = 15;

  private static final int LAYOUT_LISTITEMADBIG = 16;

  private static final int LAYOUT_LISTITEMFOODCHIP = 17;

  private static final int LAYOUT_LISTITEMFOODITEM = 18;

  private static final int LAYOUT_LISTITEMFOODITEMCHECKABLE = 19;

  private static final int LAYOUT_LISTITEMMEAL = 20;

  private static final int LAYOUT_LISTITEMUNITRECORDFOOD = 21;

  private static final int LAYOUT_LISTITEMUNITRECORDMEAL = 22;

  /**
   * Translates an R.layout resource id into its internal key; the capacity of 22 is only an
   * initial size hint and equals the number of put calls below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Each internal key appears exactly once here; a layout left out of this block is never
    // reached by the switch, even if it has a case there.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setup, LAYOUT_ACTIVITYSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_food_details, LAYOUT_BOTTOMSHEETFOODDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_meal_details, LAYOUT_BOTTOMSHEETMEALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_record_details, LAYOUT_BOTTOMSHEETRECORDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_weight_picker, LAYOUT_BOTTOMSHEETWEIGHTPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_food_list, LAYOUT_FRAGMENTFOODLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meals, LAYOUT_FRAGMENTMEALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_progress, LAYOUT_FRAGMENTPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setup_info_1, LAYOUT_FRAGMENTSETUPINFO1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setup_info_2, LAYOUT_FRAGMENTSETUPINFO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unit_records, LAYOUT_FRAGMENTUNITRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_confirm_setup, LAYOUT_LAYOUTDIALOGCONFIRMSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ad, LAYOUT_LISTITEMAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ad_big, LAYOUT_LISTITEMADBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_food_chip, LAYOUT_LISTITEMFOODCHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_food_item, LAYOUT_LISTITEMFOODITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_food_item_checkable, LAYOUT_LISTITEMFOODITEMCHECKABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_meal, LAYOUT_LISTITEMMEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_unit_record_food, LAYOUT_LISTITEMUNITRECORDFOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_unit_record_meal, LAYOUT_LISTITEMUNITRECORDMEAL);
  }

  /**
   * Returns a binding for a single root view, or null when layoutId is not one of the 22
   * registered layouts. The resource id selects the case, and the view's tag must then equal that
   * layout's tag string exactly. A missing tag throws RuntimeException and any other tag throws
   * IllegalArgumentException, so a view inflated from a different layout is never wrapped by the
   * wrong binding class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_meals yields 8 and reaches the LAYOUT_FRAGMENTMEALS case,
    // while an unregistered resource id yields 0 and falls straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be registered, so views of unknown
      // layouts are never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // equals is called on the constant string, so a non-String tag such as an Integer simply
          // fails the comparison and reaches the throw instead of causing a cast error.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETUP: {
          if ("layout/activity_setup_0".equals(tag)) {
            return new ActivitySetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setup is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETFOODDETAILS: {
          if ("layout/bottom_sheet_food_details_0".equals(tag)) {
            return new BottomSheetFoodDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_food_details is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETMEALDETAILS: {
          if ("layout/bottom_sheet_meal_details_0".equals(tag)) {
            return new BottomSheetMealDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_meal_details is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETRECORDDETAILS: {
          if ("layout/bottom_sheet_record_details_0".equals(tag)) {
            return new BottomSheetRecordDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_record_details is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETWEIGHTPICKER: {
          if ("layout/bottom_sheet_weight_picker_0".equals(tag)) {
            return new BottomSheetWeightPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_weight_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOODLIST: {
          if ("layout/fragment_food_list_0".equals(tag)) {
            return new FragmentFoodListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_food_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEALS: {
          if ("layout/fragment_meals_0".equals(tag)) {
            return new FragmentMealsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_meals is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENU: {
          if ("layout/fragment_menu_0".equals(tag)) {
            return new FragmentMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROGRESS: {
          if ("layout/fragment_progress_0".equals(tag)) {
            return new FragmentProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETUPINFO1: {
          if ("layout/fragment_setup_info_1_0".equals(tag)) {
            return new FragmentSetupInfo1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setup_info_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETUPINFO2: {
          if ("layout/fragment_setup_info_2_0".equals(tag)) {
            return new FragmentSetupInfo2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setup_info_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUNITRECORDS: {
          if ("layout/fragment_unit_records_0".equals(tag)) {
            return new FragmentUnitRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_unit_records is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIALOGCONFIRMSETUP: {
          if ("layout/layout_dialog_confirm_setup_0".equals(tag)) {
            return new LayoutDialogConfirmSetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_confirm_setup is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMAD: {
          if ("layout/list_item_ad_0".equals(tag)) {
            return new ListItemAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMADBIG: {
          if ("layout/list_item_ad_big_0".equals(tag)) {
            return new ListItemAdBigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_ad_big is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFOODCHIP: {
          if ("layout/list_item_food_chip_0".equals(tag)) {
            return new ListItemFoodChipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_food_chip is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFOODITEM: {
          if ("layout/list_item_food_item_0".equals(tag)) {
            return new ListItemFoodItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_food_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFOODITEMCHECKABLE: {
          if ("layout/list_item_food_item_checkable_0".equals(tag)) {
            return new ListItemFoodItemCheckableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_food_item_checkable is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMEAL: {
          if ("layout/list_item_meal_0".equals(tag)) {
            return new ListItemMealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_meal is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMUNITRECORDFOOD: {
          if ("layout/list_item_unit_record_food_0".equals(tag)) {
            return new ListItemUnitRecordFoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_unit_record_food is invalid. Received: " + tag);
        }
        // This is the last case; a new layout needs a constant above 0, an entry in both lookup
        // tables and a case shaped like this one.
        case  LAYOUT_LISTITEMUNITRECORDMEAL: {
          if ("layout/list_item_unit_record_meal_0".equals(tag)) {
            return new ListItemUnitRecordMealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_unit_record_meal is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is absent from INTERNAL_LAYOUT_ID_LOOKUP, since every
    // registered key either returns or throws inside its case.
    return null;
  }

  /**
   * Multi-root variant: a null or empty array gives null before any lookup, and only views[0]
   * supplies the tag. The switch below has no cases, so for a registered layout the method throws
   * when views[0] has no tag and otherwise returns null.
   */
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
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id. A null tag and an unknown tag both
   * give 0; for example "layout/list_item_meal_0" gives R.layout.list_item_meal, whereas
   * "layout/list_item_meal" gives 0, because the match is exact.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing, because HashMap.get returns null for an absent key and
    // unboxing null would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding variable id, for example 16 gives "user";
   * SparseArray.get yields null for any id outside 0 to 18, and that null is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the one other mapper this one defers to, the base adapters mapper from the data binding
   * library; a new list and a new mapper instance are created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the variable names in a nested class, so by Java class initialization rules the table is
   * built only when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      // Id 0 maps to "_all", and ids 1 to 18 each map to one variable name.
      sKeys.put(0, "_all");
      sKeys.put(1, "actions");
      sKeys.put(2, "age");
      sKeys.put(3, "birthDay");
      sKeys.put(4, "callback");
      sKeys.put(5, "chipDeleteCallback");
      sKeys.put(6, "editable");
      sKeys.put(7, "goalWater");
      sKeys.put(8, "goalWeight");
      sKeys.put(9, "initialWeight");
      sKeys.put(10, "item");
      sKeys.put(11, "male");
      sKeys.put(12, "name");
      sKeys.put(13, "suggestedUnitsPerDay");
      sKeys.put(14, "units");
      sKeys.put(15, "unitsPerDay");
      sKeys.put(16, "user");
      sKeys.put(17, "username");
      sKeys.put(18, "viewModel");
    }
  }

  /**
   * Tag-to-resource table behind getLayoutId, built lazily in the same way; each key must be
   * identical to the string tested in the matching getDataBinder case, or getLayoutId and
   * getDataBinder would disagree about the same layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_setup_0", R.layout.activity_setup);
      sKeys.put("layout/bottom_sheet_food_details_0", R.layout.bottom_sheet_food_details);
      sKeys.put("layout/bottom_sheet_meal_details_0", R.layout.bottom_sheet_meal_details);
      sKeys.put("layout/bottom_sheet_record_details_0", R.layout.bottom_sheet_record_details);
      sKeys.put("layout/bottom_sheet_weight_picker_0", R.layout.bottom_sheet_weight_picker);
      sKeys.put("layout/fragment_food_list_0", R.layout.fragment_food_list);
      sKeys.put("layout/fragment_meals_0", R.layout.fragment_meals);
      sKeys.put("layout/fragment_menu_0", R.layout.fragment_menu);
      sKeys.put("layout/fragment_progress_0", R.layout.fragment_progress);
      sKeys.put("layout/fragment_setup_info_1_0", R.layout.fragment_setup_info_1);
      sKeys.put("layout/fragment_setup_info_2_0", R.layout.fragment_setup_info_2);
      sKeys.put("layout/fragment_unit_records_0", R.layout.fragment_unit_records);
      sKeys.put("layout/layout_dialog_confirm_setup_0", R.layout.layout_dialog_confirm_setup);
      sKeys.put("layout/list_item_ad_0", R.layout.list_item_ad);
      sKeys.put("layout/list_item_ad_big_0", R.layout.list_item_ad_big);
      sKeys.put("layout/list_item_food_chip_0", R.layout.list_item_food_chip);
      sKeys.put("layout/list_item_food_item_0", R.layout.list_item_food_item);
      sKeys.put("layout/list_item_food_item_checkable_0", R.layout.list_item_food_item_checkable);
      sKeys.put("layout/list_item_meal_0", R.layout.list_item_meal);
      sKeys.put("layout/list_item_unit_record_food_0", R.layout.list_item_unit_record_food);
      sKeys.put("layout/list_item_unit_record_meal_0", R.layout.list_item_unit_record_meal);
    }
  }
}
