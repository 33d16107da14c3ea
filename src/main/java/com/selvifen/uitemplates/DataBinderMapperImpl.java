/*
 * Connects this module's layout resources to their generated binding classes for the androidx data
 * binding library. A layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a local
 * constant from 1 to 17. The single-view getDataBinder then checks the root view's tag and
 * constructs the matching binding. getLayoutId runs the other way, from a tag string to a resource
 * id, through InnerLayoutIdLookup. All lookup tables are static and filled once by initializers,
 * so the 17 layouts, their local constants, the switch cases and the tag strings have to be kept
 * in step by hand.
 */
package com.selvifen.uitemplates;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvifen.uitemplates.databinding.BuySubscriptionTemplateBindingImpl;
import com.selvifen.uitemplates.databinding.DirectPurchaseTemplateBindingImpl;
import com.selvifen.uitemplates.databinding.FeaturedEpisodeTemplateBindingImpl;
import com.selvifen.uitemplates.databinding.IncompleteListenTemplateBindingImpl;
import com.selvifen.uitemplates.databinding.ItemColoredRectTemplateBindingImpl;
import com.selvifen.uitemplates.databinding.ItemDirectPurchaseTemplateBindingImpl;
import com.selvifen.uitemplates.databinding.ItemGenflixTvTemplateBindingImpl;
import com.selvifen.uitemplates.databinding.ItemGenflixVideoTemplateBindingImpl;
import com.selvifen.uitemplates.databinding.ItemIncompleteListenTemplateBindingImpl;
import com.selvifen.uitemplates.databinding.ItemRectImageTemplateBindingImpl;
import com.selvifen.uitemplates.databinding.ItemWeeklyEpisodeTemplateBindingImpl;
import com.selvifen.uitemplates.databinding.Rect1TemplateBindingImpl;
import com.selvifen.uitemplates.databinding.RectSquareBorderTemplate2BindingImpl;
import com.selvifen.uitemplates.databinding.RectSquareBorderTemplateBindingImpl;
import com.selvifen.uitemplates.databinding.RowDummyBindingImpl;
import com.selvifen.uitemplates.databinding.TreatRectTemplateBindingImpl;
import com.selvifen.uitemplates.databinding.WeeklyEpisodeTemplateBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder treats 0 as a layout this mapper does not own. Each value is also a switch label
   * below, so the numbers must stay distinct.
   */
  public static final int LAYOUT_BUYSUBSCRIPTIONTEMPLATE = 1;

  public static final int LAYOUT_DIRECTPURCHASETEMPLATE = 2;

  public static final int LAYOUT_FEATUREDEPISODETEMPLATE = 3;

  public static final int LAYOUT_INCOMPLETELISTENTEMPLATE = 4;

  public static final int LAYOUT_ITEMCOLOREDRECTTEMPLATE = 5;

  public static final int LAYOUT_ITEMDIRECTPURCHASETEMPLATE = 6;

  public static final int LAYOUT_ITEMGENFLIXTVTEMPLATE = 7;

  public static final int LAYOUT_ITEMGENFLIXVIDEOTEMPLATE = 8;

  public static final int LAYOUT_ITEMINCOMPLETELISTENTEMPLATE = 9;

  public static final int LAYOUT_ITEMRECTIMAGETEMPLATE = 10;

  public static final int LAYOUT_ITEMWEEKLYEPISODETEMPLATE = 11;

  public static final int LAYOUT_RECT1TEMPLATE = 12;

  public static final int LAYOUT_RECTSQUAREBORDERTEMPLATE = 13;

  public static final int LAYOUT_RECTSQUAREBORDERTEMPLATE2 = 14;

  public static final int LAYOUT_ROWDUMMY = 15;

  public static final int LAYOUT_TREATRECTTEMPLATE = 16;

  public static final int LAYOUT_WEEKLYEPISODETEMPLATE = 17;

  /**
   * Keyed by R.layout resource id, with a local constant as the value; the capacity of 17 matches
   * the puts in the static block, one per layout.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Runs once when the class loads. Adding a layout takes four matching edits: a LAYOUT_
    // constant, a put here, a case in getDataBinder and a tag entry in InnerLayoutIdLookup.
    // Leaving out the put makes getDataBinder return null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvifen.uitemplates.R.layout.buy_subscription_template, LAYOUT_BUYSUBSCRIPTIONTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvifen.uitemplates.R.layout.direct_purchase_template, LAYOUT_DIRECTPURCHASETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvifen.uitemplates.R.layout.featured_episode_template, LAYOUT_FEATUREDEPISODETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvifen.uitemplates.R.layout.incomplete_listen_template, LAYOUT_INCOMPLETELISTENTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvifen.uitemplates.R.layout.item_colored_rect_template, LAYOUT_ITEMCOLOREDRECTTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvifen.uitemplates.R.layout.item_direct_purchase_template, LAYOUT_ITEMDIRECTPURCHASETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvifen.uitemplates.R.layout.item_genflix_tv_template, LAYOUT_ITEMGENFLIXTVTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvifen.uitemplates.R.layout.item_genflix_video_template, LAYOUT_ITEMGENFLIXVIDEOTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvifen.uitemplates.R.layout.item_incomplete_listen_template, LAYOUT_ITEMINCOMPLETELISTENTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvifen.uitemplates.R.layout.item_rect_image_template, LAYOUT_ITEMRECTIMAGETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvifen.uitemplates.R.layout.item_weekly_episode_template, LAYOUT_ITEMWEEKLYEPISODETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvifen.uitemplates.R.layout.rect_1_template, LAYOUT_RECT1TEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvifen.uitemplates.R.layout.rect_square_border_template, LAYOUT_RECTSQUAREBORDERTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvifen.uitemplates.R.layout.rect_square_border_template2, LAYOUT_RECTSQUAREBORDERTEMPLATE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvifen.uitemplates.R.layout.row_dummy, LAYOUT_ROWDUMMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvifen.uitemplates.R.layout.treat_rect_template, LAYOUT_TREATRECTTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvifen.uitemplates.R.layout.weekly_episode_template, LAYOUT_WEEKLYEPISODETEMPLATE);
  }

  /**
   * Builds the binding for a single root view in two steps: resource id to local constant, then
   * local constant plus a tag check to a BindingImpl. For example, R.layout.row_dummy maps to 15,
   * case LAYOUT_ROWDUMMY matches the tag "layout/row_dummy_0" and returns a new
   * RowDummyBindingImpl. The same layout with tag "layout/row_dummy_1" throws
   * IllegalArgumentException instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids read as 0, the SparseIntArray default, so views of layouts outside this table
    // are never asked for a tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be matched to a binding, so it fails
      // with an unchecked RuntimeException before the switch runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns or throws, and the table only holds values 1 to 17, each with
      // its own case, so control never leaves the switch normally.
      switch(localizedLayoutId) {
        case  LAYOUT_BUYSUBSCRIPTIONTEMPLATE: {
          // Calling equals on the literal lets tag be any Object: a non-String tag simply fails
          // the comparison and reaches the throw below, with no cast needed.
          if("layout/buy_subscription_template_0".equals(tag)) {
            return new BuySubscriptionTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for buy_subscription_template is invalid. Received: " + tag);
        }
        case  LAYOUT_DIRECTPURCHASETEMPLATE: {
          if("layout/direct_purchase_template_0".equals(tag)) {
            return new DirectPurchaseTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for direct_purchase_template is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATUREDEPISODETEMPLATE: {
          if("layout/featured_episode_template_0".equals(tag)) {
            return new FeaturedEpisodeTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for featured_episode_template is invalid. Received: " + tag);
        }
        case  LAYOUT_INCOMPLETELISTENTEMPLATE: {
          if("layout/incomplete_listen_template_0".equals(tag)) {
            return new IncompleteListenTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for incomplete_listen_template is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLOREDRECTTEMPLATE: {
          if("layout/item_colored_rect_template_0".equals(tag)) {
            return new ItemColoredRectTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_colored_rect_template is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIRECTPURCHASETEMPLATE: {
          if("layout/item_direct_purchase_template_0".equals(tag)) {
            return new ItemDirectPurchaseTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_direct_purchase_template is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGENFLIXTVTEMPLATE: {
          if("layout/item_genflix_tv_template_0".equals(tag)) {
            return new ItemGenflixTvTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_genflix_tv_template is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGENFLIXVIDEOTEMPLATE: {
          if("layout/item_genflix_video_template_0".equals(tag)) {
            return new ItemGenflixVideoTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_genflix_video_template is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINCOMPLETELISTENTEMPLATE: {
          if("layout/item_incomplete_listen_template_0".equals(tag)) {
            return new ItemIncompleteListenTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_incomplete_listen_template is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECTIMAGETEMPLATE: {
          if("layout/item_rect_image_template_0".equals(tag)) {
            return new ItemRectImageTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rect_image_template is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEEKLYEPISODETEMPLATE: {
          if("layout/item_weekly_episode_template_0".equals(tag)) {
            return new ItemWeeklyEpisodeTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_weekly_episode_template is invalid. Received: " + tag);
        }
        case  LAYOUT_RECT1TEMPLATE: {
          if("layout/rect_1_template_0".equals(tag)) {
            return new Rect1TemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rect_1_template is invalid. Received: " + tag);
        }
        case  LAYOUT_RECTSQUAREBORDERTEMPLATE: {
          if("layout/rect_square_border_template_0".equals(tag)) {
            return new RectSquareBorderTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rect_square_border_template is invalid. Received: " + tag);
        }
        case  LAYOUT_RECTSQUAREBORDERTEMPLATE2: {
          if("layout/rect_square_border_template2_0".equals(tag)) {
            return new RectSquareBorderTemplate2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rect_square_border_template2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDUMMY: {
          if("layout/row_dummy_0".equals(tag)) {
            return new RowDummyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_dummy is invalid. Received: " + tag);
        }
        case  LAYOUT_TREATRECTTEMPLATE: {
          if("layout/treat_rect_template_0".equals(tag)) {
            return new TreatRectTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for treat_rect_template is invalid. Received: " + tag);
        }
        case  LAYOUT_WEEKLYEPISODETEMPLATE: {
          if("layout/weekly_episode_template_0".equals(tag)) {
            return new WeeklyEpisodeTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for weekly_episode_template is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup above returned 0.
    return null;
  }

  /**
   * Multi-view variant: after the guards it reads only the first view's tag, and none of this
   * module's layouts has a case here, so every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // views[0] is read below, so null or empty input must return before any indexing.
    if(views == null || views.length == 0) {
        return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // Only a known layout with an untagged first view ends in an exception; a tagged one still
      // falls through to null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tables above: maps a root view tag string to its R.layout id, for example
   * "layout/rect_1_template_0" to R.layout.rect_1_template. A null or unregistered tag returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check keeps a missing entry from being auto-unboxed into a NullPointerException and
    // turns it into the 0 result instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name for a binding variable id. Only id 0 is registered in InnerBrLookup, so 0
   * yields "_all". Every other id, BR.mContactItem through BR.transaction included, yields the
   * null that SparseArray.get returns for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the base adapters' mapper and com.ixranix.basemodule's mapper, in that order. A new
   * list with new mapper instances is built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixranix.basemodule.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the table from binding variable id to name. As a nested static class, its
   * initializer runs on first access, normally the first convertBrIdToString call, and not when
   * the outer class loads. The private constructor keeps it from being instantiated.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 1 matches the single put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }

    private InnerBrLookup() {}
  }

  /**
   * Holder for the table from tag to resource id used by getLayoutId, filled on first access like
   * InnerBrLookup. Its 17 keys are the same strings the getDataBinder cases compare against, each
   * formed as "layout/" plus the layout name plus "_0".
   */
  public static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, a HashMap asked for 17 slots uses 32 buckets and a
     * resize threshold of 24, so the 17 puts below never trigger a rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // Each value must be the same R.layout id that INTERNAL_LAYOUT_ID_LOOKUP registers for that
      // layout; otherwise the id returned by getLayoutId would not lead getDataBinder to the
      // matching case.
      sKeys.put("layout/buy_subscription_template_0", com.selvifen.uitemplates.R.layout.buy_subscription_template);
      sKeys.put("layout/direct_purchase_template_0", com.selvifen.uitemplates.R.layout.direct_purchase_template);
      sKeys.put("layout/featured_episode_template_0", com.selvifen.uitemplates.R.layout.featured_episode_template);
      sKeys.put("layout/incomplete_listen_template_0", com.selvifen.uitemplates.R.layout.incomplete_listen_template);
      sKeys.put("layout/item_colored_rect_template_0", com.selvifen.uitemplates.R.layout.item_colored_rect_template);
      sKeys.put("layout/item_direct_purchase_template_0", com.selvifen.uitemplates.R.layout.item_direct_purchase_template);
      sKeys.put("layout/item_genflix_tv_template_0", com.selvifen.uitemplates.R.layout.item_genflix_tv_template);
      sKeys.put("layout/item_genflix_video_template_0", com.selvifen.uitemplates.R.layout.item_genflix_video_template);
      sKeys.put("layout/item_incomplete_listen_template_0", com.selvifen.uitemplates.R.layout.item_incomplete_listen_template);
      sKeys.put("layout/item_rect_image_template_0", com.selvifen.uitemplates.R.layout.item_rect_image_template);
      sKeys.put("layout/item_weekly_episode_template_0", com.selvifen.uitemplates.R.layout.item_weekly_episode_template);
      sKeys.put("layout/rect_1_template_0", com.selvifen.uitemplates.R.layout.rect_1_template);
      sKeys.put("layout/rect_square_border_template_0", com.selvifen.uitemplates.R.layout.rect_square_border_template);
      sKeys.put("layout/rect_square_border_template2_0", com.selvifen.uitemplates.R.layout.rect_square_border_template2);
      sKeys.put("layout/row_dummy_0", com.selvifen.uitemplates.R.layout.row_dummy);
      sKeys.put("layout/treat_rect_template_0", com.selvifen.uitemplates.R.layout.treat_rect_template);
      sKeys.put("layout/weekly_episode_template_0", com.selvifen.uitemplates.R.layout.weekly_episode_template);
    }

    private InnerLayoutIdLookup() {}
  }
}
