/*
 * Turns an inflated layout into its generated binding object for the 24 layouts this module owns.
 * A layout resource id is mapped through INTERNAL_LAYOUT_ID_LOOKUP to a local constant from 1 to
 * 24. getDataBinder then switches on that constant, checks the root view's tag against the one tag
 * string accepted for that layout, and constructs the matching BindingImpl. getLayoutId runs the
 * other way, from tag string to resource id, and convertBrIdToString turns BR variable ids into
 * names. collectDependencies returns three other mappers so the data binding library can resolve
 * layouts not listed here through them.
 */
package com.ixranix.bimatri;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixranix.bimatri.databinding.ActivityExoPlayerFullScreenBindingImpl;
import com.ixranix.bimatri.databinding.FilterImpoinRedeemPointsDialogBindingImpl;
import com.ixranix.bimatri.databinding.FilterInboxDialogBindingImpl;
import com.ixranix.bimatri.databinding.FilterSearchContentDialogBindingImpl;
import com.ixranix.bimatri.databinding.FragmentMainShortsPlayerBindingImpl;
import com.ixranix.bimatri.databinding.FragmentMgmBindingImpl;
import com.ixranix.bimatri.databinding.FragmentPodcastDetailsBindingImpl;
import com.ixranix.bimatri.databinding.FragmentTcUcanAllowBindingImpl;
import com.ixranix.bimatri.databinding.FragmentVerticalShortBindingImpl;
import com.ixranix.bimatri.databinding.ItemControllerImpoinDashboardPointsBindingImpl;
import com.ixranix.bimatri.databinding.ItemPointsBindingImpl;
import com.ixranix.bimatri.databinding.ItemRefreshNetworkStepsBindingImpl;
import com.ixranix.bimatri.databinding.ItemVerticalPageShortBindingImpl;
import com.ixranix.bimatri.databinding.RowAccountChildLayoutBindingImpl;
import com.ixranix.bimatri.databinding.RowArtistEpisodeBindingImpl;
import com.ixranix.bimatri.databinding.RowBenifitDialogListBindingImpl;
import com.ixranix.bimatri.databinding.RowBillingHistoryBindingImpl;
import com.ixranix.bimatri.databinding.RowFavouriteDetailsListBindingImpl;
import com.ixranix.bimatri.databinding.RowFavouriteListBindingImpl;
import com.ixranix.bimatri.databinding.RowInterestBindingImpl;
import com.ixranix.bimatri.databinding.RowOutletBindingImpl;
import com.ixranix.bimatri.databinding.RowSupportContactBindingImpl;
import com.ixranix.bimatri.databinding.RowTransactionHistoryBindingImpl;
import com.ixranix.bimatri.databinding.TemplateNoDataBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup table here is static and filled in static initializers, so an instance holds no
 * state of its own and any two instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0
   * means the layout id is not one of this module's; getDataBinder relies on that in its > 0 test.
   */
  public static final int LAYOUT_ACTIVITYEXOPLAYERFULLSCREEN = 1;

  public static final int LAYOUT_FILTERIMPOINREDEEMPOINTSDIALOG = 2;

  public static final int LAYOUT_FILTERINBOXDIALOG = 3;

  public static final int LAYOUT_FILTERSEARCHCONTENTDIALOG = 4;

  public static final int LAYOUT_FRAGMENTMAINSHORTSPLAYER = 5;

  public static final int LAYOUT_FRAGMENTMGM = 6;

  public static final int LAYOUT_FRAGMENTPODCASTDETAILS = 7;

  public static final int LAYOUT_FRAGMENTTCUCANALLOW = 8;

  public static final int LAYOUT_FRAGMENTVERTICALSHORT = 9;

  public static final int LAYOUT_ITEMCONTROLLERIMPOINDASHBOARDPOINTS = 10;

  public static final int LAYOUT_ITEMPOINTS = 11;

  public static final int LAYOUT_ITEMREFRESHNETWORKSTEPS = 12;

  public static final int LAYOUT_ITEMVERTICALPAGESHORT = 13;

  public static final int LAYOUT_ROWACCOUNTCHILDLAYOUT = 14;

  public static final int LAYOUT_ROWARTISTEPISODE = 15;

  public static final int LAYOUT_ROWBENIFITDIALOGLIST = 16;

  public static final int LAYOUT_ROWBILLINGHISTORY = 17;

  public static final int LAYOUT_ROWFAVOURITEDETAILSLIST = 18;

  public static final int LAYOUT_ROWFAVOURITELIST = 19;

  public static final int LAYOUT_ROWINTEREST = 20;

  public static final int LAYOUT_ROWOUTLET = 21;

  public static final int LAYOUT_ROWSUPPORTCONTACT = 22;

  public static final int LAYOUT_ROWTRANSACTIONHISTORY = 23;

  /**
   * 24 is both the highest constant and the number of layouts, which is the initial capacity given
   * to the layout tables.
   */
  public static final int LAYOUT_TEMPLATENODATA = 24;

  /**
   * Keyed by R.layout resource id and valued by the local constants above; getDataBinder reads it
   * to choose its switch case.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Each layout needs matching entries kept in step: a constant, a put here, a case in
    // getDataBinder and a tag in InnerLayoutIdLookup. Leaving out a put or a case makes
    // getDataBinder return null for that layout, and leaving out the tag makes getLayoutId return
    // 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exo_player_full_screen, LAYOUT_ACTIVITYEXOPLAYERFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_impoin_redeem_points_dialog, LAYOUT_FILTERIMPOINREDEEMPOINTSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_inbox_dialog, LAYOUT_FILTERINBOXDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_search_content_dialog, LAYOUT_FILTERSEARCHCONTENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_shorts_player, LAYOUT_FRAGMENTMAINSHORTSPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mgm, LAYOUT_FRAGMENTMGM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_podcast_details, LAYOUT_FRAGMENTPODCASTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tc_ucan_allow, LAYOUT_FRAGMENTTCUCANALLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vertical_short, LAYOUT_FRAGMENTVERTICALSHORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_controller_impoin_dashboard_points, LAYOUT_ITEMCONTROLLERIMPOINDASHBOARDPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_points, LAYOUT_ITEMPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_refresh_network_steps, LAYOUT_ITEMREFRESHNETWORKSTEPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vertical_page_short, LAYOUT_ITEMVERTICALPAGESHORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_account_child_layout, LAYOUT_ROWACCOUNTCHILDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_artist_episode, LAYOUT_ROWARTISTEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_benifit_dialog_list, LAYOUT_ROWBENIFITDIALOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_billing_history, LAYOUT_ROWBILLINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_favourite_details_list, LAYOUT_ROWFAVOURITEDETAILSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_favourite_list, LAYOUT_ROWFAVOURITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_interest, LAYOUT_ROWINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_outlet, LAYOUT_ROWOUTLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_support_contact, LAYOUT_ROWSUPPORTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_transaction_history, LAYOUT_ROWTRANSACTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_no_data, LAYOUT_TEMPLATENODATA);
  }

  /**
   * Builds the binding for a single root view; the view's tag is the only check that the view
   * really came from the layout named by layoutId.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id outside the table this yields 0, which skips the switch entirely and ends in the
    // null at the bottom.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A tagged root is required for any known layout, so a view built by hand or inflated
      // without data binding fails here with a RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Worked case: layoutId R.layout.row_outlet maps to 21 and selects LAYOUT_ROWOUTLET. A root
      // tagged "layout/row_outlet_0" then yields a new RowOutletBindingImpl, and any other tag for
      // that id throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEXOPLAYERFULLSCREEN: {
          // equals is called on the literal, so a tag of any non-String type simply fails the
          // match instead of raising a cast error.
          if ("layout/activity_exo_player_full_screen_0".equals(tag)) {
            return new ActivityExoPlayerFullScreenBindingImpl(component, view);
          }
          // The received tag goes into the message, so a mismatch between the inflated view and
          // the requested layout is visible in the exception text.
          throw new IllegalArgumentException("The tag for activity_exo_player_full_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERIMPOINREDEEMPOINTSDIALOG: {
          if ("layout/filter_impoin_redeem_points_dialog_0".equals(tag)) {
            return new FilterImpoinRedeemPointsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_impoin_redeem_points_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERINBOXDIALOG: {
          if ("layout/filter_inbox_dialog_0".equals(tag)) {
            return new FilterInboxDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_inbox_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERSEARCHCONTENTDIALOG: {
          if ("layout/filter_search_content_dialog_0".equals(tag)) {
            return new FilterSearchContentDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_search_content_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINSHORTSPLAYER: {
          if ("layout/fragment_main_shorts_player_0".equals(tag)) {
            return new FragmentMainShortsPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_shorts_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMGM: {
          if ("layout/fragment_mgm_0".equals(tag)) {
            return new FragmentMgmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mgm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPODCASTDETAILS: {
          if ("layout/fragment_podcast_details_0".equals(tag)) {
            return new FragmentPodcastDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_podcast_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTCUCANALLOW: {
          if ("layout/fragment_tc_ucan_allow_0".equals(tag)) {
            return new FragmentTcUcanAllowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tc_ucan_allow is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERTICALSHORT: {
          if ("layout/fragment_vertical_short_0".equals(tag)) {
            return new FragmentVerticalShortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vertical_short is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTROLLERIMPOINDASHBOARDPOINTS: {
          if ("layout/item_controller_impoin_dashboard_points_0".equals(tag)) {
            return new ItemControllerImpoinDashboardPointsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_controller_impoin_dashboard_points is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOINTS: {
          if ("layout/item_points_0".equals(tag)) {
            return new ItemPointsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_points is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREFRESHNETWORKSTEPS: {
          if ("layout/item_refresh_network_steps_0".equals(tag)) {
            return new ItemRefreshNetworkStepsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_refresh_network_steps is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVERTICALPAGESHORT: {
          if ("layout/item_vertical_page_short_0".equals(tag)) {
            return new ItemVerticalPageShortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vertical_page_short is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWACCOUNTCHILDLAYOUT: {
          if ("layout/row_account_child_layout_0".equals(tag)) {
            return new RowAccountChildLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_account_child_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWARTISTEPISODE: {
          if ("layout/row_artist_episode_0".equals(tag)) {
            return new RowArtistEpisodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_artist_episode is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWBENIFITDIALOGLIST: {
          if ("layout/row_benifit_dialog_list_0".equals(tag)) {
            return new RowBenifitDialogListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_benifit_dialog_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWBILLINGHISTORY: {
          if ("layout/row_billing_history_0".equals(tag)) {
            return new RowBillingHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_billing_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFAVOURITEDETAILSLIST: {
          if ("layout/row_favourite_details_list_0".equals(tag)) {
            return new RowFavouriteDetailsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_favourite_details_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFAVOURITELIST: {
          if ("layout/row_favourite_list_0".equals(tag)) {
            return new RowFavouriteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_favourite_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWINTEREST: {
          if ("layout/row_interest_0".equals(tag)) {
            return new RowInterestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_interest is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWOUTLET: {
          if ("layout/row_outlet_0".equals(tag)) {
            return new RowOutletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_outlet is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSUPPORTCONTACT: {
          if ("layout/row_support_contact_0".equals(tag)) {
            return new RowSupportContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_support_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTRANSACTIONHISTORY: {
          if ("layout/row_transaction_history_0".equals(tag)) {
            return new RowTransactionHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_transaction_history is invalid. Received: " + tag);
        }
        case  LAYOUT_TEMPLATENODATA: {
          if ("layout/template_no_data_0".equals(tag)) {
            return new TemplateNoDataBindingImpl(component, view);
          }
          // The case is chosen by layoutId and not by tag, so a tag belonging to a different known
          // layout still lands in the wrong case and throws here.
          throw new IllegalArgumentException("The tag for template_no_data is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for layoutId, which leaves the data
    // binding library free to try the mappers from collectDependencies.
    return null;
  }

  /**
   * Overload for layouts whose root is several views; it accepts the same layout ids but
   * constructs a binding for none of them.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so no index error can occur.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked, and later views are ignored. A
    // missing tag throws, while a present tag still ends in the null below.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: maps a root tag string back to its R.layout id.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both produce 0, the same "not this module's" value that
    // INTERNAL_LAYOUT_ID_LOOKUP uses.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/row_interest_0" returns R.layout.row_interest, while
    // "layout/row_interest_1" is absent and returns 0. The Integer is unboxed only after the null
    // test, so a miss cannot throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR variable id to its name. Ids 0 to 4 resolve, and any other id gives null because
   * SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added. Each is another package's
    // DataBinderMapperImpl, and layouts from that package are resolved by that mapper instead of
    // this one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.selvifen.uitemplates.DataBinderMapperImpl());
    result.add(new com.ixranix.basemodule.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names for the BR ids, using the same numbers as the constants in BR. A variable added to BR
   * needs a put here too, or convertBrIdToString returns null for it.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 is _all, which the data binding library uses to stand for every variable at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "mContactItem");
      sKeys.put(2, "mInterestItem");
      sKeys.put(3, "mOutlet");
      sKeys.put(4, "transaction");
    }

    /**
     * The private constructor keeps this a holder for the static map only.
     */
    private InnerBrLookup() {
    }
  }

  /**
   * Maps tag strings to R.layout ids. The keys must equal the literals tested in getDataBinder, or
   * getLayoutId and getDataBinder disagree about which tag belongs to a layout.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Every tag ends in _0, the only suffix getDataBinder accepts for any layout.
      sKeys.put("layout/activity_exo_player_full_screen_0", R.layout.activity_exo_player_full_screen);
      sKeys.put("layout/filter_impoin_redeem_points_dialog_0", R.layout.filter_impoin_redeem_points_dialog);
      sKeys.put("layout/filter_inbox_dialog_0", R.layout.filter_inbox_dialog);
      sKeys.put("layout/filter_search_content_dialog_0", R.layout.filter_search_content_dialog);
      sKeys.put("layout/fragment_main_shorts_player_0", R.layout.fragment_main_shorts_player);
      sKeys.put("layout/fragment_mgm_0", R.layout.fragment_mgm);
      sKeys.put("layout/fragment_podcast_details_0", R.layout.fragment_podcast_details);
      sKeys.put("layout/fragment_tc_ucan_allow_0", R.layout.fragment_tc_ucan_allow);
      sKeys.put("layout/fragment_vertical_short_0", R.layout.fragment_vertical_short);
      sKeys.put("layout/item_controller_impoin_dashboard_points_0", R.layout.item_controller_impoin_dashboard_points);
      sKeys.put("layout/item_points_0", R.layout.item_points);
      sKeys.put("layout/item_refresh_network_steps_0", R.layout.item_refresh_network_steps);
      sKeys.put("layout/item_vertical_page_short_0", R.layout.item_vertical_page_short);
      sKeys.put("layout/row_account_child_layout_0", R.layout.row_account_child_layout);
      sKeys.put("layout/row_artist_episode_0", R.layout.row_artist_episode);
      sKeys.put("layout/row_benifit_dialog_list_0", R.layout.row_benifit_dialog_list);
      sKeys.put("layout/row_billing_history_0", R.layout.row_billing_history);
      sKeys.put("layout/row_favourite_details_list_0", R.layout.row_favourite_details_list);
      sKeys.put("layout/row_favourite_list_0", R.layout.row_favourite_list);
      sKeys.put("layout/row_interest_0", R.layout.row_interest);
      sKeys.put("layout/row_outlet_0", R.layout.row_outlet);
      sKeys.put("layout/row_support_contact_0", R.layout.row_support_contact);
      sKeys.put("layout/row_transaction_history_0", R.layout.row_transaction_history);
      sKeys.put("layout/template_no_data_0", R.layout.template_no_data);
    }

    /**
     * The private constructor, as in InnerBrLookup, leaves only the static map in use.
     */
    private InnerLayoutIdLookup() {
    }
  }
}
