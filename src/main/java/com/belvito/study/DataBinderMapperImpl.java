/*
 * Turns an inflated root view and a layout resource id into the binding object for one of this
 * module's eleven layouts. getDataBinder maps the resource id to a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the one string expected for that
 * layout, and only then builds the Impl class. getLayoutId goes the other way, from that same tag
 * string back to the resource id, through InnerLayoutIdLookup, and convertBrIdToString names
 * bindable ids through InnerBrLookup. collectDependencies lists two further mappers, one from
 * androidx base adapters and one from com.belvito.common.
 */
package com.belvito.study;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvito.study.databinding.ActivityAnalogRecordBindingImpl;
import com.belvito.study.databinding.ActivityAnswerSheetBindingImpl;
import com.belvito.study.databinding.ActivityCertificateBindingImpl;
import com.belvito.study.databinding.ActivityStudyBindingImpl;
import com.belvito.study.databinding.ActivityStudyListBindingImpl;
import com.belvito.study.databinding.ActivityStudyTestBindingImpl;
import com.belvito.study.databinding.ActivityTestDetailBindingImpl;
import com.belvito.study.databinding.ItemAnswerSheetBindingImpl;
import com.belvito.study.databinding.ItemAnswerSheetChildBindingImpl;
import com.belvito.study.databinding.ItemStudyTestBindingImpl;
import com.belvito.study.databinding.ItemStudyTestDetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because 0 is what SparseIntArray returns for a missing key; they
   * serve only as switch labels in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYANALOGRECORD = 1;

  private static final int LAYOUT_ACTIVITYANSWERSHEET = 2;

  private static final int LAYOUT_ACTIVITYCERTIFICATE = 3;

  private static final int LAYOUT_ACTIVITYSTUDY = 4;

  private static final int LAYOUT_ACTIVITYSTUDYLIST = 5;

  private static final int LAYOUT_ACTIVITYSTUDYTEST = 6;

  private static final int LAYOUT_ACTIVITYTESTDETAIL = 7;

  private static final int LAYOUT_ITEMANSWERSHEET = 8;

  private static final int LAYOUT_ITEMANSWERSHEETCHILD = 9;

  private static final int LAYOUT_ITEMSTUDYTEST = 10;

  private static final int LAYOUT_ITEMSTUDYTESTDETAIL = 11;

  /**
   * Keys are R.layout ids and values the local constants 1 to 11; a layout id not put here reads
   * back as 0, hence the "> 0" tests below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_analog_record, LAYOUT_ACTIVITYANALOGRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_answer_sheet, LAYOUT_ACTIVITYANSWERSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certificate, LAYOUT_ACTIVITYCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_study, LAYOUT_ACTIVITYSTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_study_list, LAYOUT_ACTIVITYSTUDYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_study_test, LAYOUT_ACTIVITYSTUDYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_detail, LAYOUT_ACTIVITYTESTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_answer_sheet, LAYOUT_ITEMANSWERSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_answer_sheet_child, LAYOUT_ITEMANSWERSHEETCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_study_test, LAYOUT_ITEMSTUDYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_study_test_detail, LAYOUT_ITEMSTUDYTESTDETAIL);
  }

  /**
   * Resolves a single-root layout. Example: R.layout.activity_study maps to 4, so the root's tag
   * must equal "layout/activity_study_0" and an ActivityStudyBindingImpl is built on that view; an
   * unknown layoutId returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the id is known to belong here; a null tag throws
      // RuntimeException because the cases below have nothing to compare.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the same string InnerLayoutIdLookup holds for that
      // layout; any other tag throws IllegalArgumentException naming the layout and the tag
      // received, so a view from another layout never gets this binding class.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYANALOGRECORD: {
          if ("layout/activity_analog_record_0".equals(tag)) {
            return new ActivityAnalogRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_analog_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANSWERSHEET: {
          if ("layout/activity_answer_sheet_0".equals(tag)) {
            return new ActivityAnswerSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_answer_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCERTIFICATE: {
          if ("layout/activity_certificate_0".equals(tag)) {
            return new ActivityCertificateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_certificate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDY: {
          if ("layout/activity_study_0".equals(tag)) {
            return new ActivityStudyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_study is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDYLIST: {
          if ("layout/activity_study_list_0".equals(tag)) {
            return new ActivityStudyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_study_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDYTEST: {
          if ("layout/activity_study_test_0".equals(tag)) {
            return new ActivityStudyTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_study_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTDETAIL: {
          if ("layout/activity_test_detail_0".equals(tag)) {
            return new ActivityTestDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMANSWERSHEET: {
          if ("layout/item_answer_sheet_0".equals(tag)) {
            return new ItemAnswerSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_answer_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMANSWERSHEETCHILD: {
          if ("layout/item_answer_sheet_child_0".equals(tag)) {
            return new ItemAnswerSheetChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_answer_sheet_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTUDYTEST: {
          if ("layout/item_study_test_0".equals(tag)) {
            return new ItemStudyTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_study_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTUDYTESTDETAIL: {
          if ("layout/item_study_test_detail_0".equals(tag)) {
            return new ItemStudyTestDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_study_test_detail is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every case either returns
    // or throws.
    return null;
  }

  /**
   * A null or empty array returns null at once; otherwise only views[0]'s tag is checked, and the
   * result is null for every layout in this table.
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
    }
    return null;
  }

  /**
   * Maps a tag back to its layout id, e.g. "layout/item_study_test_0" gives
   * R.layout.item_study_test; a null tag or unknown string gives 0 rather than unboxing a null
   * Integer.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Ids with no entry in InnerBrLookup come back as null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh two-element list on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belvito.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Two entries, 0 as _all and 1 as viewModel; as a nested class it is initialized only when
   * convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Same eleven tag strings that getDataBinder's cases compare, so getLayoutId and getDataBinder
   * agree on which tags are valid.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/activity_analog_record_0", R.layout.activity_analog_record);
      sKeys.put("layout/activity_answer_sheet_0", R.layout.activity_answer_sheet);
      sKeys.put("layout/activity_certificate_0", R.layout.activity_certificate);
      sKeys.put("layout/activity_study_0", R.layout.activity_study);
      sKeys.put("layout/activity_study_list_0", R.layout.activity_study_list);
      sKeys.put("layout/activity_study_test_0", R.layout.activity_study_test);
      sKeys.put("layout/activity_test_detail_0", R.layout.activity_test_detail);
      sKeys.put("layout/item_answer_sheet_0", R.layout.item_answer_sheet);
      sKeys.put("layout/item_answer_sheet_child_0", R.layout.item_answer_sheet_child);
      sKeys.put("layout/item_study_test_0", R.layout.item_study_test);
      sKeys.put("layout/item_study_test_detail_0", R.layout.item_study_test_detail);
    }
  }
}
