/*
 * Maps Android layout resource ids to binding classes and back, so that a bound view tree gets the
 * binding class written for its layout. getDataBinder translates a resource id into a small local
 * id through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag string before building the
 * matching *BindingImpl. getLayoutId runs the other way, from a tag string to a resource id,
 * through InnerLayoutIdLookup. convertBrIdToString turns a numeric property id into its name
 * through InnerBrLookup. The static tables are filled once in static initializers and only read
 * afterwards, and collectDependencies adds the library's base-adapters mapper to the one declared
 * here.
 */
package cn.com.nortavo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.nortavo.databinding.ActivityAccountVerificationBindingImpl;
import cn.com.nortavo.databinding.ActivityChangePasswordBindingImpl;
import cn.com.nortavo.databinding.ActivityChangePhoneNumberBindingImpl;
import cn.com.nortavo.databinding.ActivityHelpCenterBindingImpl;
import cn.com.nortavo.databinding.ActivityIbBindingImpl;
import cn.com.nortavo.databinding.ActivityIbProfileBindingImpl;
import cn.com.nortavo.databinding.ActivityIbShareBindingImpl;
import cn.com.nortavo.databinding.ActivityJournalBindingImpl;
import cn.com.nortavo.databinding.ActivityLegalDocumentBindingImpl;
import cn.com.nortavo.databinding.ActivityMineBindingImpl;
import cn.com.nortavo.databinding.ActivityModifyLeverBindingImpl;
import cn.com.nortavo.databinding.ActivityPersonalInformationBindingImpl;
import cn.com.nortavo.databinding.ActivityProofUploadBindingImpl;
import cn.com.nortavo.databinding.ActivityRebateStatementBindingImpl;
import cn.com.nortavo.databinding.ActivityRebateStatementDetailsBindingImpl;
import cn.com.nortavo.databinding.ActivitySettingBindingImpl;
import cn.com.nortavo.databinding.ActivityUpdateBindingImpl;
import cn.com.nortavo.databinding.FragmentIbBindingImpl;
import cn.com.nortavo.databinding.FragmentProfileBindingImpl;
import cn.com.nortavo.databinding.FragmentRetailClientBindingImpl;
import cn.com.nortavo.databinding.FragmentSubIbBindingImpl;
import cn.com.nortavo.databinding.ItemCameraSetupBindingImpl;
import cn.com.nortavo.databinding.ItemCommonBindingImpl;
import cn.com.nortavo.databinding.ItemContactUsBindingImpl;
import cn.com.nortavo.databinding.ItemParentCustomerServiceBindingImpl;
import cn.com.nortavo.databinding.ItemRebateCommonBindingImpl;
import cn.com.nortavo.databinding.ItemSelectGroupBindingImpl;
import cn.com.nortavo.databinding.PopupSelectGroupBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Binding mapper for the 28 layouts listed below; every lookup is a read of static tables, so one
 * instance holds no state of its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run densely from 1 to 28 and serve as switch labels in getDataBinder; 0 is never
   * used, because SparseIntArray.get returns 0 for a missing key, and that 0 is what marks "not
   * one of ours".
   */
  private static final int LAYOUT_ACTIVITYACCOUNTVERIFICATION = 1;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 2;

  private static final int LAYOUT_ACTIVITYCHANGEPHONENUMBER = 3;

  private static final int LAYOUT_ACTIVITYHELPCENTER = 4;

  private static final int LAYOUT_ACTIVITYIB = 5;

  private static final int LAYOUT_ACTIVITYIBPROFILE = 6;

  private static final int LAYOUT_ACTIVITYIBSHARE = 7;

  private static final int LAYOUT_ACTIVITYJOURNAL = 8;

  private static final int LAYOUT_ACTIVITYLEGALDOCUMENT = 9;

  private static final int LAYOUT_ACTIVITYMINE = 10;

  private static final int LAYOUT_ACTIVITYMODIFYLEVER = 11;

  private static final int LAYOUT_ACTIVITYPERSONALINFORMATION = 12;

  private static final int LAYOUT_ACTIVITYPROOFUPLOAD = 13;

  private static final int LAYOUT_ACTIVITYREBATESTATEMENT = 14;

  private static final int LAYOUT_ACTIVITYREBATESTATEMENTDETAILS = 15;

  private static final int LAYOUT_ACTIVITYSETTING = 16;

  private static final int LAYOUT_ACTIVITYUPDATE = 17;

  private static final int LAYOUT_FRAGMENTIB = 18;

  private static final int LAYOUT_FRAGMENTPROFILE = 19;

  private static final int LAYOUT_FRAGMENTRETAILCLIENT = 20;

  private static final int LAYOUT_FRAGMENTSUBIB = 21;

  private static final int LAYOUT_ITEMCAMERASETUP = 22;

  private static final int LAYOUT_ITEMCOMMON = 23;

  private static final int LAYOUT_ITEMCONTACTUS = 24;

  private static final int LAYOUT_ITEMPARENTCUSTOMERSERVICE = 25;

  private static final int LAYOUT_ITEMREBATECOMMON = 26;

  private static final int LAYOUT_ITEMSELECTGROUP = 27;

  private static final int LAYOUT_POPUPSELECTGROUP = 28;

  /**
   * Resource id to local id table; the initial capacity of 28 equals the number of entries put
   * below, so no resize happens while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Each layout appears exactly once here, once in the switch of getDataBinder, once in
    // InnerLayoutIdLookup and once among the LAYOUT_ constants; adding a layout to only some of
    // these leaves it either unreachable or returning null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_verification, LAYOUT_ACTIVITYACCOUNTVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone_number, LAYOUT_ACTIVITYCHANGEPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_center, LAYOUT_ACTIVITYHELPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ib, LAYOUT_ACTIVITYIB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ib_profile, LAYOUT_ACTIVITYIBPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ib_share, LAYOUT_ACTIVITYIBSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_journal, LAYOUT_ACTIVITYJOURNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_legal_document, LAYOUT_ACTIVITYLEGALDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine, LAYOUT_ACTIVITYMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_lever, LAYOUT_ACTIVITYMODIFYLEVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_information, LAYOUT_ACTIVITYPERSONALINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_proof_upload, LAYOUT_ACTIVITYPROOFUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rebate_statement, LAYOUT_ACTIVITYREBATESTATEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rebate_statement_details, LAYOUT_ACTIVITYREBATESTATEMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update, LAYOUT_ACTIVITYUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ib, LAYOUT_FRAGMENTIB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_retail_client, LAYOUT_FRAGMENTRETAILCLIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sub_ib, LAYOUT_FRAGMENTSUBIB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_camera_setup, LAYOUT_ITEMCAMERASETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common, LAYOUT_ITEMCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact_us, LAYOUT_ITEMCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_parent_customer_service, LAYOUT_ITEMPARENTCUSTOMERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rebate_common, LAYOUT_ITEMREBATECOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_group, LAYOUT_ITEMSELECTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_select_group, LAYOUT_POPUPSELECTGROUP);
  }

  /**
   * Builds the binding for a single-root layout: resource id to local id, then a tag check, then
   * the matching constructor; the component is passed on to the binding untouched.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here, which skips the whole block and falls through to return
    // null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag check runs only for known layouts, so a missing tag on a layout this mapper does
      // not own is never reported.
      final Object tag = view.getTag();
      // Known layout but untagged root: fails at once with a RuntimeException rather than reaching
      // the switch, where the string comparisons would all be false.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string and throws for any other, so a view inflated from
      // a different layout cannot be bound with the wrong class.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNTVERIFICATION: {
          // Example: layoutId R.layout.activity_account_verification looks up local id 1, and a
          // root tagged "layout/activity_account_verification_0" yields an
          // ActivityAccountVerificationBindingImpl; any other tag falls to the throw below.
          if ("layout/activity_account_verification_0".equals(tag)) {
            return new ActivityAccountVerificationBindingImpl(component, view);
          }
          // The message includes the received tag, so a wrong tag can be spotted from the
          // exception text alone.
          throw new IllegalArgumentException("The tag for activity_account_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPHONENUMBER: {
          if ("layout/activity_change_phone_number_0".equals(tag)) {
            return new ActivityChangePhoneNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_phone_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPCENTER: {
          if ("layout/activity_help_center_0".equals(tag)) {
            return new ActivityHelpCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIB: {
          if ("layout/activity_ib_0".equals(tag)) {
            return new ActivityIbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ib is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIBPROFILE: {
          if ("layout/activity_ib_profile_0".equals(tag)) {
            return new ActivityIbProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ib_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIBSHARE: {
          if ("layout/activity_ib_share_0".equals(tag)) {
            return new ActivityIbShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ib_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOURNAL: {
          if ("layout/activity_journal_0".equals(tag)) {
            return new ActivityJournalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_journal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEGALDOCUMENT: {
          if ("layout/activity_legal_document_0".equals(tag)) {
            return new ActivityLegalDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_legal_document is invalid. Received: " + tag);
        }
        // Example: R.layout.activity_mine maps to local id 10, and only the tag
        // "layout/activity_mine_0" builds ActivityMineBindingImpl.
        case  LAYOUT_ACTIVITYMINE: {
          if ("layout/activity_mine_0".equals(tag)) {
            return new ActivityMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYLEVER: {
          if ("layout/activity_modify_lever_0".equals(tag)) {
            return new ActivityModifyLeverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_lever is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALINFORMATION: {
          if ("layout/activity_personal_information_0".equals(tag)) {
            return new ActivityPersonalInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROOFUPLOAD: {
          if ("layout/activity_proof_upload_0".equals(tag)) {
            return new ActivityProofUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_proof_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREBATESTATEMENT: {
          if ("layout/activity_rebate_statement_0".equals(tag)) {
            return new ActivityRebateStatementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rebate_statement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREBATESTATEMENTDETAILS: {
          if ("layout/activity_rebate_statement_details_0".equals(tag)) {
            return new ActivityRebateStatementDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rebate_statement_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATE: {
          if ("layout/activity_update_0".equals(tag)) {
            return new ActivityUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update is invalid. Received: " + tag);
        }
        // Fragment layouts follow the same rule as activities: exact tag match or
        // IllegalArgumentException.
        case  LAYOUT_FRAGMENTIB: {
          if ("layout/fragment_ib_0".equals(tag)) {
            return new FragmentIbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ib is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRETAILCLIENT: {
          if ("layout/fragment_retail_client_0".equals(tag)) {
            return new FragmentRetailClientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_retail_client is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBIB: {
          if ("layout/fragment_sub_ib_0".equals(tag)) {
            return new FragmentSubIbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sub_ib is invalid. Received: " + tag);
        }
        // Item layouts are handled exactly like the others: one tag per case, compared with equals
        // so that a non-String tag simply fails the match.
        case  LAYOUT_ITEMCAMERASETUP: {
          if ("layout/item_camera_setup_0".equals(tag)) {
            return new ItemCameraSetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_camera_setup is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMON: {
          if ("layout/item_common_0".equals(tag)) {
            return new ItemCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTACTUS: {
          if ("layout/item_contact_us_0".equals(tag)) {
            return new ItemContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPARENTCUSTOMERSERVICE: {
          if ("layout/item_parent_customer_service_0".equals(tag)) {
            return new ItemParentCustomerServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_parent_customer_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREBATECOMMON: {
          if ("layout/item_rebate_common_0".equals(tag)) {
            return new ItemRebateCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rebate_common is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTGROUP: {
          if ("layout/item_select_group_0".equals(tag)) {
            return new ItemSelectGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_group is invalid. Received: " + tag);
        }
        // Last local id, 28; it must stay in step with the SparseIntArray capacity and the
        // constant list above.
        case  LAYOUT_POPUPSELECTGROUP: {
          if ("layout/popup_select_group_0".equals(tag)) {
            return new PopupSelectGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_select_group is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP; null tells the caller
    // this mapper has no binding for that id.
    return null;
  }

  /**
   * Multi-root variant; its switch has no cases, so for every layout, known or not, the result is
   * null once the input checks pass.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below; a null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method, so an unknown layout id again gives 0 and skips the
    // tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read; the other views in the array are never inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first root is untagged still throws here, even though the empty
        // switch would have returned null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: a tag string gives its layout resource id, and null
   * or unlisted tags give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_common_0" returns R.layout.item_common; "layout/item_common_1" is not
    // a key, so tmpVal is null and 0 is returned.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null test avoids the NullPointerException that auto-unboxing a missing value
    // would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Property id to name; SparseArray.get returns null for ids outside 0 to 22, and that null is
   * passed straight to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: localId 14 returns "item", 16 returns "position", and 23 returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list on each call holding one new base-adapters mapper, so callers can also
   * resolve layouts and ids from that library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Property-id table kept in its own nested class, so it is filled when this class is first used,
   * not when the outer mapper loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 23 matches the ids 0 to 22 put below, which are dense and in ascending order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      // Id 0 is the "_all" entry; named properties start at 1, listed in alphabetical order by
      // name.
      sKeys.put(0, "_all");
      sKeys.put(1, "accountType");
      sKeys.put(2, "amount");
      sKeys.put(3, "calendarIsShow");
      sKeys.put(4, "clickListener");
      sKeys.put(5, "id");
      sKeys.put(6, "imageBean");
      sKeys.put(7, "isEditing");
      sKeys.put(8, "isSelected");
      sKeys.put(9, "isShow");
      sKeys.put(10, "isShowCurrPwd");
      sKeys.put(11, "isShowNewPwd");
      sKeys.put(12, "isShowPwd");
      sKeys.put(13, "isShowRetypePwd");
      sKeys.put(14, "item");
      sKeys.put(15, "personalInfo");
      sKeys.put(16, "position");
      sKeys.put(17, "qrCode");
      sKeys.put(18, "rebateType");
      sKeys.put(19, "text");
      sKeys.put(20, "title");
      sKeys.put(21, "type");
      sKeys.put(22, "userId");
    }
  }

  /**
   * Tag string to layout resource id; its keys must match the tag strings tested in getDataBinder
   * character for character, or getLayoutId and getDataBinder disagree about which layouts exist.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap with an initial capacity of 28; with the default load factor the 28 entries fit
     * without growing the table during the static block.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      // Keys follow the pattern "layout/" plus the layout name plus "_0", the same strings that
      // getDataBinder compares against.
      sKeys.put("layout/activity_account_verification_0", R.layout.activity_account_verification);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_change_phone_number_0", R.layout.activity_change_phone_number);
      sKeys.put("layout/activity_help_center_0", R.layout.activity_help_center);
      sKeys.put("layout/activity_ib_0", R.layout.activity_ib);
      sKeys.put("layout/activity_ib_profile_0", R.layout.activity_ib_profile);
      sKeys.put("layout/activity_ib_share_0", R.layout.activity_ib_share);
      sKeys.put("layout/activity_journal_0", R.layout.activity_journal);
      sKeys.put("layout/activity_legal_document_0", R.layout.activity_legal_document);
      sKeys.put("layout/activity_mine_0", R.layout.activity_mine);
      sKeys.put("layout/activity_modify_lever_0", R.layout.activity_modify_lever);
      sKeys.put("layout/activity_personal_information_0", R.layout.activity_personal_information);
      sKeys.put("layout/activity_proof_upload_0", R.layout.activity_proof_upload);
      sKeys.put("layout/activity_rebate_statement_0", R.layout.activity_rebate_statement);
      sKeys.put("layout/activity_rebate_statement_details_0", R.layout.activity_rebate_statement_details);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_update_0", R.layout.activity_update);
      sKeys.put("layout/fragment_ib_0", R.layout.fragment_ib);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_retail_client_0", R.layout.fragment_retail_client);
      sKeys.put("layout/fragment_sub_ib_0", R.layout.fragment_sub_ib);
      sKeys.put("layout/item_camera_setup_0", R.layout.item_camera_setup);
      sKeys.put("layout/item_common_0", R.layout.item_common);
      sKeys.put("layout/item_contact_us_0", R.layout.item_contact_us);
      sKeys.put("layout/item_parent_customer_service_0", R.layout.item_parent_customer_service);
      sKeys.put("layout/item_rebate_common_0", R.layout.item_rebate_common);
      sKeys.put("layout/item_select_group_0", R.layout.item_select_group);
      // Last of the 28 entries; each layout in INTERNAL_LAYOUT_ID_LOOKUP has exactly one tag here.
      sKeys.put("layout/popup_select_group_0", R.layout.popup_select_group);
    }
  }
}
