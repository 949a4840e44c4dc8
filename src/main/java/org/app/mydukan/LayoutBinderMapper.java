/*
 * Builds the data-binding object for a view inflated from one of 270 layouts, keyed by the
 * layout's resource id. A static SparseIntArray turns each R.layout id into a dense index from 1
 * to 270. getDataBinder reads that index, requires a tag on the root view, and uses (index - 1) /
 * 50 to pick one of six createBinding methods; each compares the tag with the exact string
 * "layout/<name>_0" and either builds the matching binding class or throws. getLayoutId goes the
 * other way, from such a tag back to a resource id by reflection. The table is the only shared
 * state and is filled once, when the class loads.
 */
package org.app.mydukan;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.databinding.ActivityCreatePostBindingImpl;
import org.app.mydukan.databinding.ActivityPriceListBindingImpl;
import org.app.mydukan.databinding.ActivityCreatePriceListBindingImpl;
import org.app.mydukan.databinding.ActivityPostConditionBindingImpl;
import org.app.mydukan.databinding.ActivityDescriptionBindingImpl;
import org.app.mydukan.databinding.ActivityProfileBindingImpl;
import org.app.mydukan.databinding.FilterBinding;
import org.app.mydukan.databinding.FollowSearchBinding;
import org.app.mydukan.databinding.FollowListBinding;
import org.app.mydukan.databinding.DistributorDetailsBinding;
import org.app.mydukan.databinding.HashTagBinding;
import org.app.mydukan.databinding.HomeBinding;
import org.app.mydukan.databinding.DrawerHomeBindingImpl;
import org.app.mydukan.databinding.HeaderBindingImpl;
import org.app.mydukan.databinding.CreatePostBinding;
import org.app.mydukan.databinding.InvoiceBinding;
import org.app.mydukan.databinding.LaunchBinding;
import org.app.mydukan.databinding.ShippingAddressBinding;
import org.app.mydukan.databinding.OrderDeliveryBinding;
import org.app.mydukan.databinding.PaymentBinding;
import org.app.mydukan.databinding.ProductDetailBinding;
import org.app.mydukan.databinding.StoreDetailBinding;
import org.app.mydukan.databinding.CartBuyBinding;
import org.app.mydukan.databinding.SellerProfileBinding;
import org.app.mydukan.databinding.WebViewBinding;
import org.app.mydukan.databinding.PlansBinding;
import org.app.mydukan.databinding.ApprovalsBinding;
import org.app.mydukan.databinding.SalesBinding;
import org.app.mydukan.databinding.MySchemeBinding;
import org.app.mydukan.databinding.TrackClaimBindingImpl;
import org.app.mydukan.databinding.AddStaffBindingImpl;
import org.app.mydukan.databinding.BrandSeriesBindingImpl;
import org.app.mydukan.databinding.UserListBindingImpl;
import org.app.mydukan.databinding.UserProfileBindingImpl;
import org.app.mydukan.databinding.OrderFilterBindingImpl;
import org.app.mydukan.databinding.SalesSearchBindingImpl;
import org.app.mydukan.databinding.ClosePostOrderBindingImpl;
import org.app.mydukan.databinding.OrderConfirmationBindingImpl;
import org.app.mydukan.databinding.ChildUsersBindingImpl;
import org.app.mydukan.databinding.FeedBindingImpl;
import org.app.mydukan.databinding.PriceListBindingImpl;
import org.app.mydukan.databinding.CreatePostBindingImpl;
import org.app.mydukan.databinding.PriceDropBindingImpl;
import org.app.mydukan.databinding.MyDropsBindingImpl;
import org.app.mydukan.databinding.PriceListBindingImpl2;
import org.app.mydukan.databinding.PriceSchemesBindingImpl;
import org.app.mydukan.databinding.ProductListBindingImpl;
import org.app.mydukan.databinding.AddOutletBindingImpl;
import org.app.mydukan.databinding.InvoiceBindingImpl;
import org.app.mydukan.databinding.SchemesBindingImpl;
import org.app.mydukan.databinding.SchemeDetailsBindingImpl;
import org.app.mydukan.databinding.SearchBindingImpl;
import org.app.mydukan.databinding.CategoryBindingImpl;
import org.app.mydukan.databinding.CategoryListBinding;
import org.app.mydukan.databinding.BrandSearchBinding;
import org.app.mydukan.databinding.ServiceListBinding;
import org.app.mydukan.databinding.CreatePostBinding3;
import org.app.mydukan.databinding.ProductSpecBinding;
import org.app.mydukan.databinding.BrandToggleBinding;
import org.app.mydukan.databinding.StocksBinding;
import org.app.mydukan.databinding.StorePriceBinding;
import org.app.mydukan.databinding.PlanDialogBinding;
import org.app.mydukan.databinding.UserLocationBinding;
import org.app.mydukan.databinding.SellersBinding;
import org.app.mydukan.databinding.InvoiceFormBinding;
import org.app.mydukan.databinding.UserProfileBindingImpl2;
import org.app.mydukan.databinding.SearchUsersBindingImpl;
import org.app.mydukan.databinding.InvoiceListBindingImpl;
import org.app.mydukan.databinding.InvoicePdfBindingImpl;
import org.app.mydukan.databinding.ProductOrderBinding;
import org.app.mydukan.databinding.BrandItemBinding;
import org.app.mydukan.databinding.PostFeedBinding;
import org.app.mydukan.databinding.ModelSearchBinding;
import org.app.mydukan.databinding.ModelNameBinding;
import org.app.mydukan.databinding.DealerListBinding;
import org.app.mydukan.databinding.ProductImeiBinding;
import org.app.mydukan.databinding.DealerItemBinding;
import org.app.mydukan.databinding.SeriesExpandBinding;
import org.app.mydukan.databinding.EditProfileBinding;
import org.app.mydukan.databinding.AdBinding;
import org.app.mydukan.databinding.BidFeedBinding;
import org.app.mydukan.databinding.BrandItemBinding2;
import org.app.mydukan.databinding.BrandEarningsBindingImpl;
import org.app.mydukan.databinding.ModelNameBindingImpl;
import org.app.mydukan.databinding.CategoryNameBindingImpl;
import org.app.mydukan.databinding.CommentBindingImpl;
import org.app.mydukan.databinding.SellInOutBindingImpl;
import org.app.mydukan.databinding.ContactDialogBindingImpl;
import org.app.mydukan.databinding.SearchRetailerBindingImpl;
import org.app.mydukan.databinding.SearchBrandBindingImpl;
import org.app.mydukan.databinding.ConfigureDialogBindingImpl;
import org.app.mydukan.databinding.ReviewSchemeBinding;
import org.app.mydukan.databinding.ModelDialogBinding;
import org.app.mydukan.databinding.ModelSearchBinding2;
import org.app.mydukan.databinding.DayItemsBinding;
import org.app.mydukan.databinding.ImageViewerBinding;
import org.app.mydukan.databinding.NavigationDrawerBinding;
import org.app.mydukan.databinding.CommentEditBinding;
import org.app.mydukan.databinding.ProfileDetailsBinding;
import org.app.mydukan.databinding.UserFollowBinding;
import org.app.mydukan.databinding.FollowButtonBinding;
import org.app.mydukan.databinding.PriceListBinding3;
import org.app.mydukan.databinding.ComparisonBinding;
import org.app.mydukan.databinding.IconDoneBinding;
import org.app.mydukan.databinding.RecyclerEmptyBinding;
import org.app.mydukan.databinding.HomeFragmentBindingImpl;
import org.app.mydukan.databinding.MyDukanFragmentBindingImpl;
import org.app.mydukan.databinding.CardItemBindingImpl;
import org.app.mydukan.databinding.PostFeedBindingImpl;
import org.app.mydukan.databinding.PriceDropsCardBindingImpl;
import org.app.mydukan.databinding.ReportsBinding;
import org.app.mydukan.databinding.SalesSummaryBinding;
import org.app.mydukan.databinding.StocksBinding2;
import org.app.mydukan.databinding.EmptyListBinding;
import org.app.mydukan.databinding.SentListBinding;
import org.app.mydukan.databinding.HeadingBinding;
import org.app.mydukan.databinding.MallBinding;
import org.app.mydukan.databinding.CardRecyclerBindingImpl;
import org.app.mydukan.databinding.RelativeRecyclerBindingImpl;
import org.app.mydukan.databinding.ToolbarServiceBindingImpl;
import org.app.mydukan.databinding.ServicePlansBindingImpl;
import org.app.mydukan.databinding.PhoneEntryBindingImpl;
import org.app.mydukan.databinding.RecyclerEmptyBindingImpl;
import org.app.mydukan.databinding.ProfileBindingImpl;
import org.app.mydukan.databinding.OrderStatusBinding;
import org.app.mydukan.databinding.OtpVerifyActivityBinding;
import org.app.mydukan.databinding.PriceDropFragmentBinding;
import org.app.mydukan.databinding.PriceListFragmentBinding;
import org.app.mydukan.databinding.SelectedProductsActivityBinding;
import org.app.mydukan.databinding.EarningsFragmentBinding;
import org.app.mydukan.databinding.ModelEarningsBindingImpl;
import org.app.mydukan.databinding.EarningsDetailsBindingImpl;
import org.app.mydukan.databinding.ModelTabsBindingImpl;
import org.app.mydukan.databinding.SchemeListBindingImpl;
import org.app.mydukan.databinding.SchemeDetailsBindingImpl2;
import org.app.mydukan.databinding.SchemeModelListBindingImpl;
import org.app.mydukan.databinding.SchemesListBindingImpl;
import org.app.mydukan.databinding.SchemeConfigBindingImpl;
import org.app.mydukan.databinding.SearchBindingImpl2;
import org.app.mydukan.databinding.UserTypeBindingImpl;
import org.app.mydukan.databinding.IndustryBindingImpl;
import org.app.mydukan.databinding.SpecsBindingImpl;
import org.app.mydukan.databinding.PaymentBindingImpl;
import org.app.mydukan.databinding.PhoneNumberBinding;
import org.app.mydukan.databinding.InvoiceListBinding2;
import org.app.mydukan.databinding.OtpVerifyBinding2;
import org.app.mydukan.databinding.DashboardBinding;
import org.app.mydukan.databinding.TermsConditionBinding;
import org.app.mydukan.databinding.PriceDropItemBinding;
import org.app.mydukan.databinding.ReportItemBinding;
import org.app.mydukan.databinding.BrandReportsBinding;
import org.app.mydukan.databinding.StockValueBinding;
import org.app.mydukan.databinding.SelloutItemBinding;
import org.app.mydukan.databinding.ImeiItemBinding;
import org.app.mydukan.databinding.IndustryItemBinding;
import org.app.mydukan.databinding.SalesInvoiceBinding;
import org.app.mydukan.databinding.ShareInvoiceBinding;
import org.app.mydukan.databinding.RadioButtonBinding;
import org.app.mydukan.databinding.ProductItemBindingImpl;
import org.app.mydukan.databinding.ChildCategoryBindingImpl;
import org.app.mydukan.databinding.ImeiInputBindingImpl;
import org.app.mydukan.databinding.ColorItemBindingImpl;
import org.app.mydukan.databinding.ProductSellDetailsBindingImpl;
import org.app.mydukan.databinding.SelectableItemBindingImpl;
import org.app.mydukan.databinding.StoreItemBindingImpl;
import org.app.mydukan.databinding.CartItemBindingImpl;
import org.app.mydukan.databinding.MallProductItemBindingImpl;
import org.app.mydukan.databinding.ProductDetailsBinding;
import org.app.mydukan.databinding.PaymentItemBinding;
import org.app.mydukan.databinding.BrandGroupBinding;
import org.app.mydukan.databinding.ModelItemBinding;
import org.app.mydukan.databinding.ImeiItemBinding2;
import org.app.mydukan.databinding.SchemeItemBinding;
import org.app.mydukan.databinding.SellOutBinding;
import org.app.mydukan.databinding.ImeiDetailBinding;
import org.app.mydukan.databinding.TotalsBinding;
import org.app.mydukan.databinding.OrderFormBinding;
import org.app.mydukan.databinding.BrandModelFilterBinding;
import org.app.mydukan.databinding.StoreItemBinding2;
import org.app.mydukan.databinding.ToolbarBinding;
import org.app.mydukan.databinding.DescriptionBinding;
import org.app.mydukan.databinding.SellerInfoBinding;
import org.app.mydukan.databinding.ModelPriceBindingImpl;
import org.app.mydukan.databinding.PopupImageBindingImpl;
import org.app.mydukan.databinding.ImeiListBindingImpl;
import org.app.mydukan.databinding.ImeiItemBindingImpl;
import org.app.mydukan.databinding.ModelSearchBindingImpl;
import org.app.mydukan.databinding.SellInvoiceBindingImpl;
import org.app.mydukan.databinding.InvoiceItemBindingImpl;
import org.app.mydukan.databinding.InvoiceMsgBindingImpl;
import org.app.mydukan.databinding.BrandsFilterBinding;
import org.app.mydukan.databinding.DealerCardBinding;
import org.app.mydukan.databinding.SellInOutBinding2;
import org.app.mydukan.databinding.UserProfileBinding2;
import org.app.mydukan.databinding.AccountDrawerBinding;
import org.app.mydukan.databinding.NavItemBinding;
import org.app.mydukan.databinding.PostFeedBinding3;
import org.app.mydukan.databinding.PostItemBinding;
import org.app.mydukan.databinding.ModelPriceBinding2;
import org.app.mydukan.databinding.OrderPopupBinding;
import org.app.mydukan.databinding.OrderPostBinding;
import org.app.mydukan.databinding.ChildUserBinding;
import org.app.mydukan.databinding.PaymentBinding3;
import org.app.mydukan.databinding.EarningCalculatorBinding;
import org.app.mydukan.databinding.RecyclerViewBinding;
import org.app.mydukan.databinding.PollOptionBinding;
import org.app.mydukan.databinding.SearchUserBinding;
import org.app.mydukan.databinding.ModelItemBinding2;
import org.app.mydukan.databinding.CommentsBinding;
import org.app.mydukan.databinding.ConditionBinding;
import org.app.mydukan.databinding.PostFeedBindingImpl2;
import org.app.mydukan.databinding.PostFeedLinkBindingImpl;
import org.app.mydukan.databinding.PostFeedReactionBindingImpl;
import org.app.mydukan.databinding.PostFeedbackBindingImpl;
import org.app.mydukan.databinding.PostLikesBindingImpl;
import org.app.mydukan.databinding.ModelItemBindingImpl;
import org.app.mydukan.databinding.ModelImeiBinding;
import org.app.mydukan.databinding.PriceDropBinding3;
import org.app.mydukan.databinding.MonthlyDropsBinding;
import org.app.mydukan.databinding.ModelEditBinding;
import org.app.mydukan.databinding.BrandBinding;
import org.app.mydukan.databinding.BrandModelsBinding;
import org.app.mydukan.databinding.ImeiSettleBinding;
import org.app.mydukan.databinding.ProductItemBinding2;
import org.app.mydukan.databinding.SingleConstraintBinding;
import org.app.mydukan.databinding.InvoiceBinding3;
import org.app.mydukan.databinding.ProductListBinding2;
import org.app.mydukan.databinding.FeedbackBinding;
import org.app.mydukan.databinding.ClaimBinding;
import org.app.mydukan.databinding.SchemeBinding;
import org.app.mydukan.databinding.ClaimProfitBinding;
import org.app.mydukan.databinding.SchemeNameBinding;
import org.app.mydukan.databinding.AmountTextBinding;
import org.app.mydukan.databinding.SearchBinding4;
import org.app.mydukan.databinding.SelloutBinding;
import org.app.mydukan.databinding.SeriesItemBinding;
import org.app.mydukan.databinding.SeriesNameBinding;
import org.app.mydukan.databinding.ClaimsBinding2;
import org.app.mydukan.databinding.ServiceCenterBinding;
import org.app.mydukan.databinding.ActivationImeiBindingImpl;
import org.app.mydukan.databinding.SellOutImeiBindingImpl;
import org.app.mydukan.databinding.SellInImeiBindingImpl;
import org.app.mydukan.databinding.SellOutImeiPriceBindingImpl;
import org.app.mydukan.databinding.SortOptionsBindingImpl;
import org.app.mydukan.databinding.SellCalendarBinding;
import org.app.mydukan.databinding.SummaryRowBinding;
import org.app.mydukan.databinding.AccessCodeCardBinding;
import org.app.mydukan.databinding.PollBinding;
import org.app.mydukan.databinding.TitleBinding;
import org.app.mydukan.databinding.InvoiceDetailBinding;
import org.app.mydukan.databinding.SelectableItemBinding2;
import org.app.mydukan.databinding.SellerOrderItemBindingImpl;
import org.app.mydukan.databinding.UserOrdersBindingImpl;
import org.app.mydukan.databinding.PostActionsBindingImpl;
import org.app.mydukan.databinding.ItemQuantityBindingImpl;
import org.app.mydukan.databinding.UserTypeItemBindingImpl;
import org.app.mydukan.databinding.VideoItemBindingImpl;
import org.app.mydukan.databinding.CreatePollBindingImpl;
import org.app.mydukan.databinding.PostPollBindingImpl;
import org.app.mydukan.databinding.ActivityCreatePollBinding2;
import org.app.mydukan.databinding.CreatePostBinding4;
import org.app.mydukan.databinding.PostDetailBinding2;
import org.app.mydukan.databinding.ClaimsBinding;
import org.app.mydukan.databinding.AddModelBinding;

/**
 * The class has no instance fields, and every lookup reads the static layoutIds table, so any two
 * instances give the same answers. The framework reaches it through five overridden methods: two
 * getDataBinder overloads, getLayoutId, convertBrIdToString and collectDependencies.
 */
public class LayoutBinderMapper extends DataBinderMapper {
    /**
     * Keys are R.layout resource ids and values are this mapper's own indices 1..270.
     * SparseIntArray.get returns 0 for a missing key, which is why no index is 0: a lookup result
     * of 0 means the layout is not handled here. The 270 passed to the constructor is only the
     * starting capacity, and it matches the entry count so the array need not grow while the
     * static block runs. Each stored index must equal a case label in the createBinding method
     * that covers its range of 50.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(270);

    static {
        // Entries are sorted alphabetically by layout name and numbered one after another from 1,
        // and the createBinding methods list their cases in the same order. That makes an entry's
        // index also its position in the sorted list. Because put replaces an existing value,
        // listing the same R.layout id twice would keep only the later index. The earlier index
        // would then have no key pointing at it.
        layoutIds.put(R.layout.access_request_popup, 1);
        layoutIds.put(R.layout.activation_model_adapter, 2);
        layoutIds.put(R.layout.activity_activation, 3);
        layoutIds.put(R.layout.activity_add_models, 4);
        layoutIds.put(R.layout.activity_add_models_price_list_actvity, 5);
        layoutIds.put(R.layout.activity_add_stocks_model, 6);
        layoutIds.put(R.layout.activity_brand_sales, 7);
        layoutIds.put(R.layout.activity_claim, 8);
        layoutIds.put(R.layout.activity_comment_post, 9);
        layoutIds.put(R.layout.activity_confirm_price_list, 10);
        layoutIds.put(R.layout.activity_create_new_poll, 11);
        layoutIds.put(R.layout.activity_create_new_poll2, 12);
        layoutIds.put(R.layout.activity_create_poll, 13);
        layoutIds.put(R.layout.activity_create_post, 14);
        // The sort is by character code, so activity_create_price_list (15) comes before
        // activity_create_price_list2 (16), which comes before activity_create_price_list_new
        // (17). A shorter name that is a prefix of another sorts first, and '2' (0x32) sorts
        // before '_' (0x5F).
        layoutIds.put(R.layout.activity_create_price_list, 15);
        layoutIds.put(R.layout.activity_create_price_list2, 16);
        layoutIds.put(R.layout.activity_create_price_list_new, 17);
        layoutIds.put(R.layout.activity_description_post, 18);
        layoutIds.put(R.layout.activity_edit_profile, 19);
        layoutIds.put(R.layout.activity_filters, 20);
        layoutIds.put(R.layout.activity_follow_user, 21);
        layoutIds.put(R.layout.activity_following_list, 22);
        layoutIds.put(R.layout.activity_grow_biz_distributors_details, 23);
        layoutIds.put(R.layout.activity_hashtag_details, 24);
        // activity_home (25), activity_home_2 (26) and activity_home_header (27) are separate
        // resources with separate ids. Each needs its own entry here and its own case, and '2'
        // sorts before 'h', which fixes their order.
        layoutIds.put(R.layout.activity_home, 25);
        layoutIds.put(R.layout.activity_home_2, 26);
        layoutIds.put(R.layout.activity_home_header, 27);
        layoutIds.put(R.layout.activity_image_post, 28);
        layoutIds.put(R.layout.activity_invoice, 29);
        layoutIds.put(R.layout.activity_launch, 30);
        layoutIds.put(R.layout.activity_mall_delivery_location, 31);
        layoutIds.put(R.layout.activity_mall_order_form, 32);
        layoutIds.put(R.layout.activity_mall_payment_options, 33);
        layoutIds.put(R.layout.activity_mall_product_details, 34);
        layoutIds.put(R.layout.activity_mall_product_list, 35);
        layoutIds.put(R.layout.activity_mall_select_quantity, 36);
        layoutIds.put(R.layout.activity_mall_shop_details, 37);
        layoutIds.put(R.layout.activity_marketplace_webview, 38);
        layoutIds.put(R.layout.activity_merchant, 39);
        layoutIds.put(R.layout.activity_my_approval, 40);
        layoutIds.put(R.layout.activity_my_sales, 41);
        layoutIds.put(R.layout.activity_my_schemes, 42);
        layoutIds.put(R.layout.activity_my_sell_out, 43);
        layoutIds.put(R.layout.activity_my_staff, 44);
        layoutIds.put(R.layout.activity_my_stocks, 45);
        layoutIds.put(R.layout.activity_network, 46);
        layoutIds.put(R.layout.activity_network_user_profile, 47);
        layoutIds.put(R.layout.activity_order_cart, 48);
        layoutIds.put(R.layout.activity_order_cart_new, 49);
        layoutIds.put(R.layout.activity_order_post, 50);
        // Index 51 is the first entry that (51 - 1) / 50 = 1 sends to createBinding51To100.
        // activity_order_post on the line above, at 50, gives (50 - 1) / 50 = 0 and stays with
        // createBinding1To50.
        layoutIds.put(R.layout.activity_order_price_list, 51);
        layoutIds.put(R.layout.activity_parent_child_users, 52);
        layoutIds.put(R.layout.activity_post_feed, 53);
        layoutIds.put(R.layout.activity_post_list, 54);
        layoutIds.put(R.layout.activity_preview_price_list, 55);
        layoutIds.put(R.layout.activity_price_drop, 56);
        layoutIds.put(R.layout.activity_price_drops, 57);
        layoutIds.put(R.layout.activity_price_list, 58);
        layoutIds.put(R.layout.activity_price_list_template, 59);
        layoutIds.put(R.layout.activity_products, 60);
        layoutIds.put(R.layout.activity_profile, 61);
        layoutIds.put(R.layout.activity_purchase_invoice, 62);
        layoutIds.put(R.layout.activity_schemes, 63);
        layoutIds.put(R.layout.activity_schemes_detail, 64);
        layoutIds.put(R.layout.activity_search, 65);
        layoutIds.put(R.layout.activity_select_brand, 66);
        layoutIds.put(R.layout.activity_select_category, 67);
        layoutIds.put(R.layout.activity_sellout, 68);
        layoutIds.put(R.layout.activity_service_center, 69);
        layoutIds.put(R.layout.activity_share_price_list, 70);
        layoutIds.put(R.layout.activity_specification, 71);
        layoutIds.put(R.layout.activity_stocks_brand, 72);
        layoutIds.put(R.layout.activity_stocks_summary, 73);
        layoutIds.put(R.layout.activity_store_price, 74);
        layoutIds.put(R.layout.activity_subscription, 75);
        layoutIds.put(R.layout.activity_user_location, 76);
        layoutIds.put(R.layout.activity_user_mall_order, 77);
        layoutIds.put(R.layout.activity_user_product_invoice, 78);
        layoutIds.put(R.layout.activity_user_profile, 79);
        layoutIds.put(R.layout.activity_user_profile2, 80);
        layoutIds.put(R.layout.activity_user_sales_invoice, 81);
        layoutIds.put(R.layout.activity_view_invoice, 82);
        layoutIds.put(R.layout.activity_xchange_buy, 83);
        layoutIds.put(R.layout.adapter_brand_model_layout, 84);
        layoutIds.put(R.layout.adapter_post_poll_items, 85);
        layoutIds.put(R.layout.add_models_price_list, 86);
        layoutIds.put(R.layout.add_stock_model_adaptor, 87);
        layoutIds.put(R.layout.add_stocks, 88);
        layoutIds.put(R.layout.add_stocks_bottom_fragment_dialog, 89);
        layoutIds.put(R.layout.add_stocks_dealer_adapter, 90);
        layoutIds.put(R.layout.add_stocks_series_adapter, 91);
        layoutIds.put(R.layout.alert_change_delivery_address, 92);
        layoutIds.put(R.layout.banner_post_feed_item, 93);
        layoutIds.put(R.layout.bid_post_item, 94);
        layoutIds.put(R.layout.brand_item_list, 95);
        layoutIds.put(R.layout.brand_list_item, 96);
        layoutIds.put(R.layout.buy_model_list, 97);
        layoutIds.put(R.layout.category_model_item, 98);
        layoutIds.put(R.layout.comment_item, 99);
        layoutIds.put(R.layout.dialog_imei_tracker_select_type, 100);
        // Index 101 starts the third group: (101 - 1) / 50 = 2 routes it to createBinding101To150.
        // dialog_imei_tracker_select_type just above gives (100 - 1) / 50 = 1 and is the last
        // entry of the second group.
        layoutIds.put(R.layout.dialog_my_scheme_contact_us_layout, 101);
        layoutIds.put(R.layout.dialog_retailer_type_select_type_layout, 102);
        layoutIds.put(R.layout.dialog_scheme_calculator_brand_list_layout, 103);
        layoutIds.put(R.layout.dialog_scheme_calculator_popup_layout, 104);
        layoutIds.put(R.layout.dialog_scheme_calculator_review_layout, 105);
        layoutIds.put(R.layout.dialog_scheme_configuration_add_target_payout_layout, 106);
        layoutIds.put(R.layout.dialog_shceme_calculator_model_list_layout, 107);
        layoutIds.put(R.layout.dialog_summary_calander_month_item, 108);
        layoutIds.put(R.layout.downloaded_file_detail, 109);
        layoutIds.put(R.layout.drawer_navigation_view, 110);
        layoutIds.put(R.layout.edit_comment_dialog, 111);
        layoutIds.put(R.layout.follow_user_grid_item, 112);
        layoutIds.put(R.layout.follow_user_list_item, 113);
        layoutIds.put(R.layout.following_user_item, 114);
        layoutIds.put(R.layout.fragment_category_list, 115);
        layoutIds.put(R.layout.fragment_comparison, 116);
        layoutIds.put(R.layout.fragment_configure_schemes_final_screem_layout, 117);
        layoutIds.put(R.layout.fragment_feature, 118);
        layoutIds.put(R.layout.fragment_home, 119);
        layoutIds.put(R.layout.fragment_home_2, 120);
        layoutIds.put(R.layout.fragment_home_cards, 121);
        layoutIds.put(R.layout.fragment_home_feed, 122);
        layoutIds.put(R.layout.fragment_home_recent_price_drops_card, 123);
        layoutIds.put(R.layout.fragment_home_reports_card, 124);
        layoutIds.put(R.layout.fragment_home_sales_card, 125);
        layoutIds.put(R.layout.fragment_home_stocks_card, 126);
        layoutIds.put(R.layout.fragment_hot_deals, 127);
        layoutIds.put(R.layout.fragment_list_post, 128);
        layoutIds.put(R.layout.fragment_login_email, 129);
        layoutIds.put(R.layout.fragment_mall, 130);
        // fragment_mall_home2 has no underscore before its 2, unlike fragment_home_2 at 120. The
        // tag literal in case 132 must follow this exact spelling, because the tag is compared
        // character for character.
        layoutIds.put(R.layout.fragment_mall_home, 131);
        layoutIds.put(R.layout.fragment_mall_home2, 132);
        layoutIds.put(R.layout.fragment_market_place_main_layout, 133);
        layoutIds.put(R.layout.fragment_market_place_plans_layout, 134);
        layoutIds.put(R.layout.fragment_mobile_verification, 135);
        layoutIds.put(R.layout.fragment_my_order_list, 136);
        layoutIds.put(R.layout.fragment_network, 137);
        layoutIds.put(R.layout.fragment_order_received, 138);
        layoutIds.put(R.layout.fragment_otp_verification, 139);
        layoutIds.put(R.layout.fragment_price_drop, 140);
        layoutIds.put(R.layout.fragment_price_list, 141);
        layoutIds.put(R.layout.fragment_scheme_calculator_add_product_layout, 142);
        layoutIds.put(R.layout.fragment_scheme_calculator_main_layout, 143);
        layoutIds.put(R.layout.fragment_scheme_calculator_model_details_layout, 144);
        layoutIds.put(R.layout.fragment_scheme_calculator_model_scheme_bottom_sheet_layout, 145);
        layoutIds.put(R.layout.fragment_scheme_calculator_models_layout, 146);
        layoutIds.put(R.layout.fragment_scheme_calculator_my_scheme_layout, 147);
        layoutIds.put(R.layout.fragment_scheme_calculator_scheme_details_layout, 148);
        layoutIds.put(R.layout.fragment_scheme_calculator_scheme_model_list_layout, 149);
        layoutIds.put(R.layout.fragment_schemes, 150);
        // Index 151 opens the fourth group: (151 - 1) / 50 = 3 routes it to createBinding151To200.
        // fragment_schemes at 150 gives 149 / 50 = 2 and stays in the third group.
        layoutIds.put(R.layout.fragment_schemes_calculator_schemes_details, 151);
        layoutIds.put(R.layout.fragment_search, 152);
        layoutIds.put(R.layout.fragment_select_business, 153);
        layoutIds.put(R.layout.fragment_select_industry, 154);
        layoutIds.put(R.layout.fragment_specification, 155);
        layoutIds.put(R.layout.fragment_update_payment_bottom, 156);
        layoutIds.put(R.layout.fragment_update_phone_number, 157);
        layoutIds.put(R.layout.fragment_upload_invoice, 158);
        layoutIds.put(R.layout.fragment_verify_otp, 159);
        layoutIds.put(R.layout.grow_business_home_fragment, 160);
        layoutIds.put(R.layout.growbiz_disclaimer_dialog, 161);
        layoutIds.put(R.layout.home_price_drop_item, 162);
        layoutIds.put(R.layout.home_report_internal_item, 163);
        layoutIds.put(R.layout.home_reports_item, 164);
        layoutIds.put(R.layout.home_stocks_item, 165);
        layoutIds.put(R.layout.imei_details_list, 166);
        layoutIds.put(R.layout.imei_list_item, 167);
        layoutIds.put(R.layout.industry_list_item, 168);
        layoutIds.put(R.layout.invoice_bottom_sheet_dialog, 169);
        layoutIds.put(R.layout.invoice_dialog, 170);
        layoutIds.put(R.layout.invoice_payment_modes_item, 171);
        layoutIds.put(R.layout.item_approval_product_details, 172);
        layoutIds.put(R.layout.item_approval_staff_details, 173);
        layoutIds.put(R.layout.item_imei_adapter, 174);
        layoutIds.put(R.layout.item_imei_color_list, 175);
        layoutIds.put(R.layout.item_imei_details, 176);
        layoutIds.put(R.layout.item_list, 177);
        layoutIds.put(R.layout.item_mall_home, 178);
        layoutIds.put(R.layout.item_mall_order_form, 179);
        layoutIds.put(R.layout.item_mall_product_details, 180);
        layoutIds.put(R.layout.item_mall_select_quantity, 181);
        layoutIds.put(R.layout.item_payment_option, 182);
        layoutIds.put(R.layout.item_sales_brand_list, 183);
        layoutIds.put(R.layout.item_sales_model_list, 184);
        layoutIds.put(R.layout.item_sales_product_list, 185);
        layoutIds.put(R.layout.item_schemes_list, 186);
        layoutIds.put(R.layout.item_sellout_adapter, 187);
        layoutIds.put(R.layout.item_stock_list, 188);
        layoutIds.put(R.layout.item_stocks_brand_list, 189);
        layoutIds.put(R.layout.layout_change_address, 190);
        layoutIds.put(R.layout.layout_filter_dialog, 191);
        layoutIds.put(R.layout.layout_mall_home_item, 192);
        layoutIds.put(R.layout.layout_new_toolbar, 193);
        layoutIds.put(R.layout.layout_product_description_item, 194);
        layoutIds.put(R.layout.mall_order_item, 195);
        layoutIds.put(R.layout.mall_product_item, 196);
        layoutIds.put(R.layout.model_detail, 197);
        layoutIds.put(R.layout.model_list, 198);
        layoutIds.put(R.layout.model_list_innerlist, 199);
        layoutIds.put(R.layout.model_search_item, 200);
        // Index 201 opens the fifth group, since (201 - 1) / 50 = 4 routes it to
        // createBinding201To250. model_search_item at 200 gives 199 / 50 = 3.
        layoutIds.put(R.layout.move_purchase_to_sell_in_bottom_sheet, 201);
        layoutIds.put(R.layout.multiple_invoice_item, 202);
        layoutIds.put(R.layout.multiple_invoice_layout, 203);
        layoutIds.put(R.layout.my_brands_list_popup, 204);
        layoutIds.put(R.layout.my_staff_list_item, 205);
        layoutIds.put(R.layout.mystocks_bottom_sheet_dialog, 206);
        layoutIds.put(R.layout.navigation_drawer_header, 207);
        layoutIds.put(R.layout.navigation_drawer_main_view, 208);
        layoutIds.put(R.layout.navigation_drawer_main_view_item, 209);
        layoutIds.put(R.layout.network_post_item, 210);
        layoutIds.put(R.layout.notification_post_detail, 211);
        layoutIds.put(R.layout.order_cart_item, 212);
        layoutIds.put(R.layout.order_confirm_list_popup, 213);
        layoutIds.put(R.layout.order_post_list_item, 214);
        layoutIds.put(R.layout.parents_child_user_item, 215);
        layoutIds.put(R.layout.payment_tracker_item, 216);
        layoutIds.put(R.layout.plan_model_item, 217);
        layoutIds.put(R.layout.poll_feed_item, 218);
        layoutIds.put(R.layout.poll_option_item, 219);
        layoutIds.put(R.layout.popup_network_user_search_layout, 220);
        layoutIds.put(R.layout.popup_pricelist_item, 221);
        layoutIds.put(R.layout.post_comments_bottom_sheet, 222);
        layoutIds.put(R.layout.post_condition_item, 223);
        layoutIds.put(R.layout.post_feed_item, 224);
        layoutIds.put(R.layout.post_feed_link, 225);
        layoutIds.put(R.layout.post_feed_reaction, 226);
        layoutIds.put(R.layout.post_feedback, 227);
        layoutIds.put(R.layout.post_like_bottom_sheet, 228);
        layoutIds.put(R.layout.preview_price_list_model, 229);
        layoutIds.put(R.layout.price_drop_claim_item, 230);
        layoutIds.put(R.layout.price_drop_list_adapter, 231);
        layoutIds.put(R.layout.price_drop_titlebar_adapter, 232);
        layoutIds.put(R.layout.price_list_model, 233);
        layoutIds.put(R.layout.price_list_model_item, 234);
        layoutIds.put(R.layout.price_list_model_list, 235);
        layoutIds.put(R.layout.pricedrop_innerlist_adapter, 236);
        layoutIds.put(R.layout.product_item_list, 237);
        layoutIds.put(R.layout.progress_view, 238);
        layoutIds.put(R.layout.purchase_invoice_list_item, 239);
        layoutIds.put(R.layout.sales_imei_list_bottom_fragment, 240);
        layoutIds.put(R.layout.scheme_feedback_popup, 241);
        layoutIds.put(R.layout.scheme_item_list, 242);
        layoutIds.put(R.layout.scheme_list_popup, 243);
        layoutIds.put(R.layout.scheme_track_claim_item, 244);
        layoutIds.put(R.layout.schemes_earnings_item, 245);
        layoutIds.put(R.layout.search_brands_item, 246);
        layoutIds.put(R.layout.search_item, 247);
        layoutIds.put(R.layout.sell_out_bottom_fragment_dialog, 248);
        layoutIds.put(R.layout.sellout_brand_adapter, 249);
        layoutIds.put(R.layout.series_list, 250);
        // Index 251 opens the last group: (251 - 1) / 50 = 5 routes it to createBinding251To270.
        layoutIds.put(R.layout.series_wise_imeis_bottom_sheet, 251);
        layoutIds.put(R.layout.service_list_item, 252);
        layoutIds.put(R.layout.single_imei_activation_bottom_fragment, 253);
        layoutIds.put(R.layout.single_imei_delete_bottom_fragment, 254);
        layoutIds.put(R.layout.single_imei_sell_in_bottom_fragment, 255);
        layoutIds.put(R.layout.single_imei_sell_out_bottom_fragment, 256);
        layoutIds.put(R.layout.sort_product_popup, 257);
        layoutIds.put(R.layout.summary_calander_activity, 258);
        layoutIds.put(R.layout.summary_calander_day_item, 259);
        layoutIds.put(R.layout.summary_calander_dialog_fragment, 260);
        layoutIds.put(R.layout.template_pollfeed, 261);
        layoutIds.put(R.layout.toolbar_model_list_adapter, 262);
        layoutIds.put(R.layout.user_invoice_item, 263);
        layoutIds.put(R.layout.user_list_follower_item, 264);
        layoutIds.put(R.layout.user_mall_order_item, 265);
        layoutIds.put(R.layout.user_mall_orders, 266);
        layoutIds.put(R.layout.user_post_item, 267);
        layoutIds.put(R.layout.user_products_invoice_item, 268);
        layoutIds.put(R.layout.usertype_list_item, 269);
        // This is the highest index, and (270 - 1) / 50 = 5 selects createBinding251To270. A new
        // entry at 271..300 would also be sent to that method and would need a case there. An
        // entry at 301 would give group 6, which the dispatch switch in getDataBinder does not
        // handle, so getDataBinder would return null for it.
        layoutIds.put(R.layout.video_item, 270);
    }

    /**
     * Builds bindings for indices 1 through 50, the layouts from access_request_popup to
     * activity_order_post. Each case accepts only the exact root tag for its layout and builds the
     * matching binding class from the component and root view. Any other tag for a known index
     * throws IllegalArgumentException naming the layout and the tag received. An index outside
     * 1..50 matches no case and returns null. getDataBinder never causes that, because it only
     * calls this method when (index - 1) / 50 is 0.
     */
    private final ViewDataBinding createBinding1To50 (DataBindingComponent component, View view, int localizedLayoutId,
                                                                                       Object tag){
        // The labels are int constants, so the switch jumps straight to the index. Every case
        // block either returns or throws, so control never falls through from one case into the
        // next.
        switch (localizedLayoutId) {
            // Worked path: getDataBinder looks up R.layout.access_request_popup and gets 1,
            // computes (1 - 1) / 50 = 0, and calls this method. With the tag
            // "layout/access_request_popup_0" it returns AccessCodeBindingImpl; any other tag
            // throws.
            case 1: {
                // The literal is the receiver of equals, so a tag of another type, or any
                // different string, compares false instead of failing. The comparison is exact and
                // case-sensitive with no trimming: "layout/Access_request_popup_0" would throw.
                if ("layout/access_request_popup_0".equals(tag)) {
                    // The class is written with its full package name instead of an import. The
                    // construction works exactly as in the imported cases: the component and the
                    // root view are passed through as received.
                    return new org.app.mydukan.databinding.AccessCodeBindingImpl(component, view);
                }
                // The message carries the layout name and the tag actually found, so a log shows
                // which view arrived with which tag. IllegalArgumentException is unchecked, so it
                // passes up through getDataBinder to whoever asked for the binding.
                throw new IllegalArgumentException("The tag for access_request_popup is invalid. Received: " + tag);
            }
            // ImeiDetailBindingImpl here and ImeiDetailBinding at index 188 are different classes.
            // Nothing at runtime checks that a class suits its layout; only the tag is checked.
            // The class written in each case is therefore the sole link between a layout and its
            // binding, and it must be kept when cases are edited.
            case 2: {
                if ("layout/activation_model_adapter_0".equals(tag)) {
                    return new org.app.mydukan.databinding.ImeiDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activation_model_adapter is invalid. Received: " + tag);
            }
            // Index 3 follows from the sort order. access_request_popup and
            // activation_model_adapter come before activity_activation, because "activa..."
            // precedes "activi..." ('a' < 'i').
            case 3: {
                if ("layout/activity_activation_0".equals(tag)) {
                    return new org.app.mydukan.databinding.BrandsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_activation is invalid. Received: " + tag);
            }
            // AddModelBinding is imported, while cases 1, 2, 3, 5, 6 and 7 write their classes
            // with the full package name. Both forms name classes in the same databinding package
            // and are built with the same two arguments.
            case 4: {
                if ("layout/activity_add_models_0".equals(tag)) {
                    return new AddModelBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_models is invalid. Received: " + tag);
            }
            case 5: {
                // The literal must match the resource name character for character, including
                // "actvity" as spelled in the table entry. Changing one without the other would
                // make every inflation of this layout throw here.
                if ("layout/activity_add_models_price_list_actvity_0".equals(tag)) {
                    return new org.app.mydukan.databinding.AddModelsPriceListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_models_price_list_actvity is invalid. Received: " + tag);
            }
            case 6: {
                if ("layout/activity_add_stocks_model_0".equals(tag)) {
                    return new org.app.mydukan.databinding.BrandModelBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_stocks_model is invalid. Received: " + tag);
            }
            case 7: {
                if ("layout/activity_brand_sales_0".equals(tag)) {
                    return new org.app.mydukan.databinding.BrandSummaryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_brand_sales is invalid. Received: " + tag);
            }
            // Only the "_0" form is accepted. "layout/activity_claim_1", or a tag with the
            // layout's name plus any other suffix, throws instead of returning null. A view
            // carrying a tag for another form of this layout fails here, not later.
            case 8: {
                if ("layout/activity_claim_0".equals(tag)) {
                    return new ClaimsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_claim is invalid. Received: " + tag);
            }
            case 9: {
                if ("layout/activity_comment_post_0".equals(tag)) {
                    return new PostDetailBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_comment_post is invalid. Received: " + tag);
            }
            // CreatePostBinding4 is one of four classes sharing the CreatePostBinding stem, used
            // at indices 10, 28, 55 and 70. Since only the tag is validated, each index keeps its
            // own class, and none can stand in for another.
            case 10: {
                if ("layout/activity_confirm_price_list_0".equals(tag)) {
                    return new CreatePostBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_confirm_price_list is invalid. Received: " + tag);
            }
            // activity_create_new_poll (11), activity_create_new_poll2 (12) and
            // activity_create_poll (13) are numbered in sorted order. The plain name precedes its
            // "2" form, and "new_poll" precedes "poll" because 'n' < 'p'.
            case 11: {
                if ("layout/activity_create_new_poll_0".equals(tag)) {
                    return new PostPollBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_create_new_poll is invalid. Received: " + tag);
            }
            case 12: {
                if ("layout/activity_create_new_poll2_0".equals(tag)) {
                    return new CreatePollBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_create_new_poll2 is invalid. Received: " + tag);
            }
            case 13: {
                if ("layout/activity_create_poll_0".equals(tag)) {
                    return new ActivityCreatePollBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_create_poll is invalid. Received: " + tag);
            }
            case 14: {
                if ("layout/activity_create_post_0".equals(tag)) {
                    return new ActivityCreatePostBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_create_post is invalid. Received: " + tag);
            }
            // The three adjacent price-list layouts, 15 to 17, each get a different binding class.
            // Their tags differ only near the end (…_list_0, …_list2_0, …_list_new_0). A view
            // inflated from one of them but passed with another's layout id therefore throws here
            // instead of being bound with the wrong class.
            case 15: {
                if ("layout/activity_create_price_list_0".equals(tag)) {
                    return new ActivityCreatePriceListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_create_price_list is invalid. Received: " + tag);
            }
            case 16: {
                if ("layout/activity_create_price_list2_0".equals(tag)) {
                    return new ActivityPriceListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_create_price_list2 is invalid. Received: " + tag);
            }
            case 17: {
                if ("layout/activity_create_price_list_new_0".equals(tag)) {
                    return new ActivityPostConditionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_create_price_list_new is invalid. Received: " + tag);
            }
            case 18: {
                if ("layout/activity_description_post_0".equals(tag)) {
                    return new ActivityDescriptionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_description_post is invalid. Received: " + tag);
            }
            case 19: {
                if ("layout/activity_edit_profile_0".equals(tag)) {
                    return new ActivityProfileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
            }
            case 20: {
                if ("layout/activity_filters_0".equals(tag)) {
                    return new FilterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_filters is invalid. Received: " + tag);
            }
            case 21: {
                if ("layout/activity_follow_user_0".equals(tag)) {
                    return new FollowSearchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_follow_user is invalid. Received: " + tag);
            }
            case 22: {
                if ("layout/activity_following_list_0".equals(tag)) {
                    return new FollowListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_following_list is invalid. Received: " + tag);
            }
            case 23: {
                if ("layout/activity_grow_biz_distributors_details_0".equals(tag)) {
                    return new DistributorDetailsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_grow_biz_distributors_details is invalid. Received: " + tag);
            }
            case 24: {
                if ("layout/activity_hashtag_details_0".equals(tag)) {
                    return new HashTagBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_hashtag_details is invalid. Received: " + tag);
            }
            // The three tags for indices 25 to 27 all begin with "layout/activity_home". equals,
            // not startsWith, keeps them apart, so "layout/activity_home_header_0" is rejected
            // here and accepted only at case 27.
            case 25: {
                if ("layout/activity_home_0".equals(tag)) {
                    return new DrawerHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
            }
            case 26: {
                if ("layout/activity_home_2_0".equals(tag)) {
                    return new HomeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_home_2 is invalid. Received: " + tag);
            }
            case 27: {
                if ("layout/activity_home_header_0".equals(tag)) {
                    return new HeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_home_header is invalid. Received: " + tag);
            }
            case 28: {
                if ("layout/activity_image_post_0".equals(tag)) {
                    return new CreatePostBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_image_post is invalid. Received: " + tag);
            }
            // InvoiceBinding is built only here. InvoiceBindingImpl is built at index 62, which
            // (62 - 1) / 50 = 1 sends to createBinding51To100. InvoiceBinding3 is built at index
            // 239, in createBinding201To250. Despite their names, the three are unrelated in this
            // mapper.
            case 29: {
                if ("layout/activity_invoice_0".equals(tag)) {
                    return new InvoiceBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_invoice is invalid. Received: " + tag);
            }
            case 30: {
                if ("layout/activity_launch_0".equals(tag)) {
                    return new LaunchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
            }
            case 31: {
                if ("layout/activity_mall_delivery_location_0".equals(tag)) {
                    return new ShippingAddressBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_mall_delivery_location is invalid. Received: " + tag);
            }
            case 32: {
                if ("layout/activity_mall_order_form_0".equals(tag)) {
                    return new OrderDeliveryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_mall_order_form is invalid. Received: " + tag);
            }
            // PaymentBinding here, PaymentBindingImpl at 156 and PaymentBinding3 at 216 are three
            // classes reached through three different methods. Index 33 gives group 0, (156 - 1) /
            // 50 = 3 and (216 - 1) / 50 = 4.
            case 33: {
                if ("layout/activity_mall_payment_options_0".equals(tag)) {
                    return new PaymentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_mall_payment_options is invalid. Received: " + tag);
            }
            case 34: {
                if ("layout/activity_mall_product_details_0".equals(tag)) {
                    return new ProductDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_mall_product_details is invalid. Received: " + tag);
            }
            case 35: {
                if ("layout/activity_mall_product_list_0".equals(tag)) {
                    return new StoreDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_mall_product_list is invalid. Received: " + tag);
            }
            case 36: {
                if ("layout/activity_mall_select_quantity_0".equals(tag)) {
                    return new CartBuyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_mall_select_quantity is invalid. Received: " + tag);
            }
            case 37: {
                if ("layout/activity_mall_shop_details_0".equals(tag)) {
                    return new SellerProfileBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_mall_shop_details is invalid. Received: " + tag);
            }
            case 38: {
                if ("layout/activity_marketplace_webview_0".equals(tag)) {
                    return new WebViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_marketplace_webview is invalid. Received: " + tag);
            }
            case 39: {
                if ("layout/activity_merchant_0".equals(tag)) {
                    return new PlansBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_merchant is invalid. Received: " + tag);
            }
            case 40: {
                if ("layout/activity_my_approval_0".equals(tag)) {
                    return new ApprovalsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_approval is invalid. Received: " + tag);
            }
            case 41: {
                if ("layout/activity_my_sales_0".equals(tag)) {
                    return new SalesBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_sales is invalid. Received: " + tag);
            }
            case 42: {
                if ("layout/activity_my_schemes_0".equals(tag)) {
                    return new MySchemeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_schemes is invalid. Received: " + tag);
            }
            case 43: {
                if ("layout/activity_my_sell_out_0".equals(tag)) {
                    return new TrackClaimBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_sell_out is invalid. Received: " + tag);
            }
            case 44: {
                if ("layout/activity_my_staff_0".equals(tag)) {
                    return new AddStaffBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_staff is invalid. Received: " + tag);
            }
            case 45: {
                if ("layout/activity_my_stocks_0".equals(tag)) {
                    return new BrandSeriesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_stocks is invalid. Received: " + tag);
            }
            case 46: {
                if ("layout/activity_network_0".equals(tag)) {
                    return new UserListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_network is invalid. Received: " + tag);
            }
            // UserProfileBindingImpl is used for index 47, UserProfileBindingImpl2 for 80 and
            // UserProfileBinding2 for 207. activity_user_profile at 79 builds
            // SearchUsersBindingImpl, so the class for an index cannot be inferred from its layout
            // name.
            case 47: {
                if ("layout/activity_network_user_profile_0".equals(tag)) {
                    return new UserProfileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_network_user_profile is invalid. Received: " + tag);
            }
            // activity_order_cart (48) sorts before activity_order_cart_new (49) because it is a
            // prefix of the longer name. Both are still in group 0, since (49 - 1) / 50 = 0.
            case 48: {
                if ("layout/activity_order_cart_0".equals(tag)) {
                    return new OrderFilterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_order_cart is invalid. Received: " + tag);
            }
            case 49: {
                if ("layout/activity_order_cart_new_0".equals(tag)) {
                    return new SalesSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_order_cart_new is invalid. Received: " + tag);
            }
            // This is the last index of this method: (50 - 1) / 50 = 0. The next entry,
            // activity_order_price_list at 51, gives 50 / 50 = 1 and is handled by
            // createBinding51To100.
            case 50: {
                if ("layout/activity_order_post_0".equals(tag)) {
                    return new ClosePostOrderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_order_post is invalid. Received: " + tag);
            }
        }
        // This line is reached only for an index outside 1..50. Since getDataBinder sends only
        // indices 1..50 here, a null from this line would mean a table value in that range has no
        // case.
        return null;
    }

    /**
     * Builds bindings for indices 51 through 100, from activity_order_price_list to
     * dialog_imei_tracker_select_type. getDataBinder calls it when (index - 1) / 50 is 1, which
     * holds for exactly 51..100. A wrong tag for a listed index throws IllegalArgumentException,
     * and an index not listed returns null.
     */
    private final ViewDataBinding createBinding51To100 (DataBindingComponent component, View view, int
            localizedLayoutId, Object tag){
        // There is no default branch. An index without a case leaves the switch and returns the
        // null below instead of throwing.
        switch (localizedLayoutId) {
            // Worked path: R.layout.activity_order_price_list → 51 → (51 - 1) / 50 = 1 → this
            // method → tag "layout/activity_order_price_list_0" → OrderConfirmationBindingImpl.
            case 51: {
                if ("layout/activity_order_price_list_0".equals(tag)) {
                    return new OrderConfirmationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_order_price_list is invalid. Received: " + tag);
            }
            case 52: {
                if ("layout/activity_parent_child_users_0".equals(tag)) {
                    return new ChildUsersBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_parent_child_users is invalid. Received: " + tag);
            }
            case 53: {
                if ("layout/activity_post_feed_0".equals(tag)) {
                    return new FeedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_post_feed is invalid. Received: " + tag);
            }
            // PriceListBindingImpl is built for activity_post_list here, PriceListBindingImpl2 for
            // activity_price_list at 58, and PriceListBinding3 for fragment_category_list at 115.
            // Which class is built follows the case, not the layout's name.
            case 54: {
                if ("layout/activity_post_list_0".equals(tag)) {
                    return new PriceListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_post_list is invalid. Received: " + tag);
            }
            case 55: {
                if ("layout/activity_preview_price_list_0".equals(tag)) {
                    return new CreatePostBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_preview_price_list is invalid. Received: " + tag);
            }
            case 56: {
                if ("layout/activity_price_drop_0".equals(tag)) {
                    return new PriceDropBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_price_drop is invalid. Received: " + tag);
            }
            case 57: {
                if ("layout/activity_price_drops_0".equals(tag)) {
                    return new MyDropsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_price_drops is invalid. Received: " + tag);
            }
            case 58: {
                if ("layout/activity_price_list_0".equals(tag)) {
                    return new PriceListBindingImpl2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_price_list is invalid. Received: " + tag);
            }
            case 59: {
                if ("layout/activity_price_list_template_0".equals(tag)) {
                    return new PriceSchemesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_price_list_template is invalid. Received: " + tag);
            }
            // ProductListBindingImpl serves activity_products. ProductListBinding2 serves
            // sales_imei_list_bottom_fragment at 240, which (240 - 1) / 50 = 4 routes to
            // createBinding201To250.
            case 60: {
                if ("layout/activity_products_0".equals(tag)) {
                    return new ProductListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_products is invalid. Received: " + tag);
            }
            case 61: {
                if ("layout/activity_profile_0".equals(tag)) {
                    return new AddOutletBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
            }
            case 62: {
                if ("layout/activity_purchase_invoice_0".equals(tag)) {
                    return new InvoiceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_purchase_invoice is invalid. Received: " + tag);
            }
            case 63: {
                if ("layout/activity_schemes_0".equals(tag)) {
                    return new SchemesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_schemes is invalid. Received: " + tag);
            }
            // SchemeDetailsBindingImpl is built here for activity_schemes_detail.
            // SchemeDetailsBindingImpl2 is built at 148 for
            // fragment_scheme_calculator_scheme_details_layout, in createBinding101To150.
            case 64: {
                if ("layout/activity_schemes_detail_0".equals(tag)) {
                    return new SchemeDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_schemes_detail is invalid. Received: " + tag);
            }
            // Three search bindings are spread across three methods: SearchBindingImpl at 65
            // (group 1), SearchBindingImpl2 at 152 (group 3) and SearchBinding4 at 247 (group 4).
            // Each is reached only through its own tag.
            case 65: {
                if ("layout/activity_search_0".equals(tag)) {
                    return new SearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
            }
            case 66: {
                if ("layout/activity_select_brand_0".equals(tag)) {
                    return new CategoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_select_brand is invalid. Received: " + tag);
            }
            case 67: {
                if ("layout/activity_select_category_0".equals(tag)) {
                    return new CategoryListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_select_category is invalid. Received: " + tag);
            }
            case 68: {
                if ("layout/activity_sellout_0".equals(tag)) {
                    return new BrandSearchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_sellout is invalid. Received: " + tag);
            }
            case 69: {
                if ("layout/activity_service_center_0".equals(tag)) {
                    return new ServiceListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_service_center is invalid. Received: " + tag);
            }
            case 70: {
                if ("layout/activity_share_price_list_0".equals(tag)) {
                    return new CreatePostBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_share_price_list is invalid. Received: " + tag);
            }
            case 71: {
                if ("layout/activity_specification_0".equals(tag)) {
                    return new ProductSpecBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_specification is invalid. Received: " + tag);
            }
            case 72: {
                if ("layout/activity_stocks_brand_0".equals(tag)) {
                    return new BrandToggleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_stocks_brand is invalid. Received: " + tag);
            }
            // StocksBinding serves activity_stocks_summary. StocksBinding2 serves
            // fragment_home_stocks_card at 126, where (126 - 1) / 50 = 2.
            case 73: {
                if ("layout/activity_stocks_summary_0".equals(tag)) {
                    return new StocksBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_stocks_summary is invalid. Received: " + tag);
            }
            case 74: {
                if ("layout/activity_store_price_0".equals(tag)) {
                    return new StorePriceBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_store_price is invalid. Received: " + tag);
            }
            case 75: {
                if ("layout/activity_subscription_0".equals(tag)) {
                    return new PlanDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_subscription is invalid. Received: " + tag);
            }
            case 76: {
                if ("layout/activity_user_location_0".equals(tag)) {
                    return new UserLocationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_location is invalid. Received: " + tag);
            }
            case 77: {
                if ("layout/activity_user_mall_order_0".equals(tag)) {
                    return new SellersBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_mall_order is invalid. Received: " + tag);
            }
            case 78: {
                if ("layout/activity_user_product_invoice_0".equals(tag)) {
                    return new InvoiceFormBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_product_invoice is invalid. Received: " + tag);
            }
            // activity_user_profile builds SearchUsersBindingImpl, while activity_user_profile2 at
            // the next index builds UserProfileBindingImpl2. The case alone fixes the class;
            // similar names play no part.
            case 79: {
                if ("layout/activity_user_profile_0".equals(tag)) {
                    return new SearchUsersBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_profile is invalid. Received: " + tag);
            }
            case 80: {
                if ("layout/activity_user_profile2_0".equals(tag)) {
                    return new UserProfileBindingImpl2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_profile2 is invalid. Received: " + tag);
            }
            // InvoiceListBindingImpl is used for activity_user_sales_invoice. InvoiceListBinding2
            // is used for fragment_upload_invoice at 158, in createBinding151To200.
            case 81: {
                if ("layout/activity_user_sales_invoice_0".equals(tag)) {
                    return new InvoiceListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_sales_invoice is invalid. Received: " + tag);
            }
            case 82: {
                if ("layout/activity_view_invoice_0".equals(tag)) {
                    return new InvoicePdfBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_view_invoice is invalid. Received: " + tag);
            }
            case 83: {
                if ("layout/activity_xchange_buy_0".equals(tag)) {
                    return new ProductOrderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_xchange_buy is invalid. Received: " + tag);
            }
            // BrandItemBinding here and BrandItemBinding2 at 95 both fall in this method, since
            // (84 - 1) / 50 and (95 - 1) / 50 both give 1. They are still separate cases with
            // separate tags.
            case 84: {
                if ("layout/adapter_brand_model_layout_0".equals(tag)) {
                    return new BrandItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_brand_model_layout is invalid. Received: " + tag);
            }
            // Four classes begin with PostFeedBinding: PostFeedBinding at 85, PostFeedBindingImpl
            // at 122, PostFeedBinding3 at 210 and PostFeedBindingImpl2 at 224. They lie in groups
            // 1, 2, 4 and 4, so a change to one touches a different method from the others.
            case 85: {
                if ("layout/adapter_post_poll_items_0".equals(tag)) {
                    return new PostFeedBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_post_poll_items is invalid. Received: " + tag);
            }
            // ModelSearchBinding is used here, ModelSearchBinding2 at 107 and
            // ModelSearchBindingImpl at 200. Index 200 is the last one handled by
            // createBinding151To200, since (200 - 1) / 50 = 3.
            case 86: {
                if ("layout/add_models_price_list_0".equals(tag)) {
                    return new ModelSearchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for add_models_price_list is invalid. Received: " + tag);
            }
            // ModelNameBinding is used for add_stock_model_adaptor and ModelNameBindingImpl for
            // buy_model_list at 97. Both are in this method.
            case 87: {
                if ("layout/add_stock_model_adaptor_0".equals(tag)) {
                    return new ModelNameBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for add_stock_model_adaptor is invalid. Received: " + tag);
            }
            case 88: {
                if ("layout/add_stocks_0".equals(tag)) {
                    return new DealerListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for add_stocks is invalid. Received: " + tag);
            }
            case 89: {
                if ("layout/add_stocks_bottom_fragment_dialog_0".equals(tag)) {
                    return new ProductImeiBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for add_stocks_bottom_fragment_dialog is invalid. Received: " + tag);
            }
            case 90: {
                if ("layout/add_stocks_dealer_adapter_0".equals(tag)) {
                    return new DealerItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for add_stocks_dealer_adapter is invalid. Received: " + tag);
            }
            case 91: {
                if ("layout/add_stocks_series_adapter_0".equals(tag)) {
                    return new SeriesExpandBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for add_stocks_series_adapter is invalid. Received: " + tag);
            }
            case 92: {
                if ("layout/alert_change_delivery_address_0".equals(tag)) {
                    return new EditProfileBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for alert_change_delivery_address is invalid. Received: " + tag);
            }
            case 93: {
                if ("layout/banner_post_feed_item_0".equals(tag)) {
                    return new AdBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for banner_post_feed_item is invalid. Received: " + tag);
            }
            case 94: {
                if ("layout/bid_post_item_0".equals(tag)) {
                    return new BidFeedBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for bid_post_item is invalid. Received: " + tag);
            }
            case 95: {
                if ("layout/brand_item_list_0".equals(tag)) {
                    return new BrandItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for brand_item_list is invalid. Received: " + tag);
            }
            case 96: {
                if ("layout/brand_list_item_0".equals(tag)) {
                    return new BrandEarningsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for brand_list_item is invalid. Received: " + tag);
            }
            case 97: {
                if ("layout/buy_model_list_0".equals(tag)) {
                    return new ModelNameBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for buy_model_list is invalid. Received: " + tag);
            }
            case 98: {
                if ("layout/category_model_item_0".equals(tag)) {
                    return new CategoryNameBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for category_model_item is invalid. Received: " + tag);
            }
            case 99: {
                if ("layout/comment_item_0".equals(tag)) {
                    return new CommentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for comment_item is invalid. Received: " + tag);
            }
            // This is the last index of this method, since (100 - 1) / 50 = 1, and 101 moves to
            // group 2. SellInOutBindingImpl is built here, and SellInOutBinding2 is built for
            // mystocks_bottom_sheet_dialog at 206.
            case 100: {
                if ("layout/dialog_imei_tracker_select_type_0".equals(tag)) {
                    return new SellInOutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_imei_tracker_select_type is invalid. Received: " + tag);
            }
        }
        // This line is reached only for an index outside 51..100, which getDataBinder never sends
        // to this method.
        return null;
    }

    /**
     * Builds bindings for indices 101 through 150, from dialog_my_scheme_contact_us_layout to
     * fragment_schemes. getDataBinder calls it when (index - 1) / 50 is 2. The tag rule and the
     * IllegalArgumentException on a mismatch match those of the other createBinding methods.
     */
    private final ViewDataBinding createBinding101To150 (DataBindingComponent component, View view, int
            localizedLayoutId, Object tag){
        switch (localizedLayoutId) {
            // Worked path: R.layout.dialog_my_scheme_contact_us_layout → 101 → (101 - 1) / 50 = 2
            // → this method → ContactDialogBindingImpl when the tag is
            // "layout/dialog_my_scheme_contact_us_layout_0".
            case 101: {
                if ("layout/dialog_my_scheme_contact_us_layout_0".equals(tag)) {
                    return new ContactDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_my_scheme_contact_us_layout is invalid. Received: " + tag);
            }
            case 102: {
                if ("layout/dialog_retailer_type_select_type_layout_0".equals(tag)) {
                    return new SearchRetailerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_retailer_type_select_type_layout is invalid. Received: " + tag);
            }
            case 103: {
                if ("layout/dialog_scheme_calculator_brand_list_layout_0".equals(tag)) {
                    return new SearchBrandBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_scheme_calculator_brand_list_layout is invalid. Received: " + tag);
            }
            case 104: {
                if ("layout/dialog_scheme_calculator_popup_layout_0".equals(tag)) {
                    return new ConfigureDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_scheme_calculator_popup_layout is invalid. Received: " + tag);
            }
            case 105: {
                if ("layout/dialog_scheme_calculator_review_layout_0".equals(tag)) {
                    return new ReviewSchemeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_scheme_calculator_review_layout is invalid. Received: " + tag);
            }
            case 106: {
                if ("layout/dialog_scheme_configuration_add_target_payout_layout_0".equals(tag)) {
                    return new ModelDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_scheme_configuration_add_target_payout_layout is invalid. Received: " + tag);
            }
            // The tag literal and the R.layout field in the static block spell this name the same
            // way. getLayoutId builds the field name from the tag text, so a tag that differs from
            // the field name gives 0 there even if this case accepted it.
            case 107: {
                if ("layout/dialog_shceme_calculator_model_list_layout_0".equals(tag)) {
                    return new ModelSearchBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_shceme_calculator_model_list_layout is invalid. Received: " + tag);
            }
            case 108: {
                if ("layout/dialog_summary_calander_month_item_0".equals(tag)) {
                    return new DayItemsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_summary_calander_month_item is invalid. Received: " + tag);
            }
            case 109: {
                if ("layout/downloaded_file_detail_0".equals(tag)) {
                    return new ImageViewerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for downloaded_file_detail is invalid. Received: " + tag);
            }
            case 110: {
                if ("layout/drawer_navigation_view_0".equals(tag)) {
                    return new NavigationDrawerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for drawer_navigation_view is invalid. Received: " + tag);
            }
            case 111: {
                if ("layout/edit_comment_dialog_0".equals(tag)) {
                    return new CommentEditBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for edit_comment_dialog is invalid. Received: " + tag);
            }
            case 112: {
                if ("layout/follow_user_grid_item_0".equals(tag)) {
                    return new ProfileDetailsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for follow_user_grid_item is invalid. Received: " + tag);
            }
            case 113: {
                if ("layout/follow_user_list_item_0".equals(tag)) {
                    return new UserFollowBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for follow_user_list_item is invalid. Received: " + tag);
            }
            case 114: {
                if ("layout/following_user_item_0".equals(tag)) {
                    return new FollowButtonBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for following_user_item is invalid. Received: " + tag);
            }
            case 115: {
                if ("layout/fragment_category_list_0".equals(tag)) {
                    return new PriceListBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_category_list is invalid. Received: " + tag);
            }
            case 116: {
                if ("layout/fragment_comparison_0".equals(tag)) {
                    return new ComparisonBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_comparison is invalid. Received: " + tag);
            }
            case 117: {
                if ("layout/fragment_configure_schemes_final_screem_layout_0".equals(tag)) {
                    return new IconDoneBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_configure_schemes_final_screem_layout is invalid. Received: " + tag);
            }
            // RecyclerEmptyBinding serves fragment_feature. RecyclerEmptyBindingImpl serves
            // fragment_my_order_list at 136, also in this method.
            case 118: {
                if ("layout/fragment_feature_0".equals(tag)) {
                    return new RecyclerEmptyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_feature is invalid. Received: " + tag);
            }
            // fragment_home (119), fragment_home_2 (120) and fragment_home_cards (121) follow the
            // sort rule: the prefix comes first, then '2', which sorts before 'c'. All three give
            // group 2, since (121 - 1) / 50 = 2.
            case 119: {
                if ("layout/fragment_home_0".equals(tag)) {
                    return new MyDukanFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            }
            case 120: {
                if ("layout/fragment_home_2_0".equals(tag)) {
                    return new HomeFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_2 is invalid. Received: " + tag);
            }
            case 121: {
                if ("layout/fragment_home_cards_0".equals(tag)) {
                    return new CardItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_cards is invalid. Received: " + tag);
            }
            case 122: {
                if ("layout/fragment_home_feed_0".equals(tag)) {
                    return new PostFeedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_feed is invalid. Received: " + tag);
            }
            case 123: {
                if ("layout/fragment_home_recent_price_drops_card_0".equals(tag)) {
                    return new PriceDropsCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_recent_price_drops_card is invalid. Received: " + tag);
            }
            case 124: {
                if ("layout/fragment_home_reports_card_0".equals(tag)) {
                    return new ReportsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_reports_card is invalid. Received: " + tag);
            }
            case 125: {
                if ("layout/fragment_home_sales_card_0".equals(tag)) {
                    return new SalesSummaryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_sales_card is invalid. Received: " + tag);
            }
            case 126: {
                if ("layout/fragment_home_stocks_card_0".equals(tag)) {
                    return new StocksBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_stocks_card is invalid. Received: " + tag);
            }
            case 127: {
                if ("layout/fragment_hot_deals_0".equals(tag)) {
                    return new EmptyListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_hot_deals is invalid. Received: " + tag);
            }
            case 128: {
                if ("layout/fragment_list_post_0".equals(tag)) {
                    return new SentListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_list_post is invalid. Received: " + tag);
            }
            case 129: {
                if ("layout/fragment_login_email_0".equals(tag)) {
                    return new HeadingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_login_email is invalid. Received: " + tag);
            }
            case 130: {
                if ("layout/fragment_mall_0".equals(tag)) {
                    return new MallBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mall is invalid. Received: " + tag);
            }
            // fragment_mall_home (131) and fragment_mall_home2 (132) share the tag prefix
            // "layout/fragment_mall_home". Only the full string decides between them, so
            // "layout/fragment_mall_home2_0" throws at this case.
            case 131: {
                if ("layout/fragment_mall_home_0".equals(tag)) {
                    return new RelativeRecyclerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mall_home is invalid. Received: " + tag);
            }
            case 132: {
                if ("layout/fragment_mall_home2_0".equals(tag)) {
                    return new CardRecyclerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mall_home2 is invalid. Received: " + tag);
            }
            case 133: {
                if ("layout/fragment_market_place_main_layout_0".equals(tag)) {
                    return new ToolbarServiceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_market_place_main_layout is invalid. Received: " + tag);
            }
            case 134: {
                if ("layout/fragment_market_place_plans_layout_0".equals(tag)) {
                    return new ServicePlansBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_market_place_plans_layout is invalid. Received: " + tag);
            }
            case 135: {
                if ("layout/fragment_mobile_verification_0".equals(tag)) {
                    return new PhoneEntryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mobile_verification is invalid. Received: " + tag);
            }
            case 136: {
                if ("layout/fragment_my_order_list_0".equals(tag)) {
                    return new RecyclerEmptyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_order_list is invalid. Received: " + tag);
            }
            case 137: {
                if ("layout/fragment_network_0".equals(tag)) {
                    return new ProfileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_network is invalid. Received: " + tag);
            }
            case 138: {
                if ("layout/fragment_order_received_0".equals(tag)) {
                    return new OrderStatusBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_order_received is invalid. Received: " + tag);
            }
            case 139: {
                if ("layout/fragment_otp_verification_0".equals(tag)) {
                    return new OtpVerifyActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_otp_verification is invalid. Received: " + tag);
            }
            case 140: {
                if ("layout/fragment_price_drop_0".equals(tag)) {
                    return new PriceDropFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_price_drop is invalid. Received: " + tag);
            }
            case 141: {
                if ("layout/fragment_price_list_0".equals(tag)) {
                    return new PriceListFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_price_list is invalid. Received: " + tag);
            }
            case 142: {
                if ("layout/fragment_scheme_calculator_add_product_layout_0".equals(tag)) {
                    return new SelectedProductsActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_scheme_calculator_add_product_layout is invalid. Received: " + tag);
            }
            case 143: {
                if ("layout/fragment_scheme_calculator_main_layout_0".equals(tag)) {
                    return new EarningsFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_scheme_calculator_main_layout is invalid. Received: " + tag);
            }
            case 144: {
                if ("layout/fragment_scheme_calculator_model_details_layout_0".equals(tag)) {
                    return new ModelEarningsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_scheme_calculator_model_details_layout is invalid. Received: " + tag);
            }
            case 145: {
                if ("layout/fragment_scheme_calculator_model_scheme_bottom_sheet_layout_0".equals(tag)) {
                    return new EarningsDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_scheme_calculator_model_scheme_bottom_sheet_layout is invalid. Received: " + tag);
            }
            case 146: {
                if ("layout/fragment_scheme_calculator_models_layout_0".equals(tag)) {
                    return new ModelTabsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_scheme_calculator_models_layout is invalid. Received: " + tag);
            }
            case 147: {
                if ("layout/fragment_scheme_calculator_my_scheme_layout_0".equals(tag)) {
                    return new SchemeListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_scheme_calculator_my_scheme_layout is invalid. Received: " + tag);
            }
            case 148: {
                if ("layout/fragment_scheme_calculator_scheme_details_layout_0".equals(tag)) {
                    return new SchemeDetailsBindingImpl2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_scheme_calculator_scheme_details_layout is invalid. Received: " + tag);
            }
            case 149: {
                if ("layout/fragment_scheme_calculator_scheme_model_list_layout_0".equals(tag)) {
                    return new SchemeModelListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_scheme_calculator_scheme_model_list_layout is invalid. Received: " + tag);
            }
            // This is the last index of this method: (150 - 1) / 50 = 2.
            // fragment_schemes_calculator_schemes_details at 151 gives 150 / 50 = 3 and goes to
            // createBinding151To200.
            case 150: {
                if ("layout/fragment_schemes_0".equals(tag)) {
                    return new SchemesListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_schemes is invalid. Received: " + tag);
            }
        }
        // This line is reached only for an index outside 101..150, which getDataBinder never sends
        // to this method.
        return null;
    }

    /**
     * Builds bindings for indices 151 through 200, from
     * fragment_schemes_calculator_schemes_details to model_search_item. getDataBinder calls it
     * when (index - 1) / 50 is 3. A wrong tag throws IllegalArgumentException, and an index
     * outside the range returns null.
     */
    private final ViewDataBinding createBinding151To200 (DataBindingComponent component, View view, int
            localizedLayoutId, Object tag){
        switch (localizedLayoutId) {
            // Worked path: R.layout.fragment_schemes_calculator_schemes_details → 151 → (151 - 1)
            // / 50 = 3 → this method → SchemeConfigBindingImpl for tag
            // "layout/fragment_schemes_calculator_schemes_details_0".
            case 151: {
                if ("layout/fragment_schemes_calculator_schemes_details_0".equals(tag)) {
                    return new SchemeConfigBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_schemes_calculator_schemes_details is invalid. Received: " + tag);
            }
            case 152: {
                if ("layout/fragment_search_0".equals(tag)) {
                    return new SearchBindingImpl2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
            }
            case 153: {
                if ("layout/fragment_select_business_0".equals(tag)) {
                    return new UserTypeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_select_business is invalid. Received: " + tag);
            }
            case 154: {
                if ("layout/fragment_select_industry_0".equals(tag)) {
                    return new IndustryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_select_industry is invalid. Received: " + tag);
            }
            case 155: {
                if ("layout/fragment_specification_0".equals(tag)) {
                    return new SpecsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_specification is invalid. Received: " + tag);
            }
            case 156: {
                if ("layout/fragment_update_payment_bottom_0".equals(tag)) {
                    return new PaymentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_update_payment_bottom is invalid. Received: " + tag);
            }
            case 157: {
                if ("layout/fragment_update_phone_number_0".equals(tag)) {
                    return new PhoneNumberBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_update_phone_number is invalid. Received: " + tag);
            }
            case 158: {
                if ("layout/fragment_upload_invoice_0".equals(tag)) {
                    return new InvoiceListBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_upload_invoice is invalid. Received: " + tag);
            }
            case 159: {
                if ("layout/fragment_verify_otp_0".equals(tag)) {
                    return new OtpVerifyBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_verify_otp is invalid. Received: " + tag);
            }
            case 160: {
                if ("layout/grow_business_home_fragment_0".equals(tag)) {
                    return new DashboardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for grow_business_home_fragment is invalid. Received: " + tag);
            }
            case 161: {
                if ("layout/growbiz_disclaimer_dialog_0".equals(tag)) {
                    return new TermsConditionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for growbiz_disclaimer_dialog is invalid. Received: " + tag);
            }
            case 162: {
                if ("layout/home_price_drop_item_0".equals(tag)) {
                    return new PriceDropItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for home_price_drop_item is invalid. Received: " + tag);
            }
            case 163: {
                if ("layout/home_report_internal_item_0".equals(tag)) {
                    return new ReportItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for home_report_internal_item is invalid. Received: " + tag);
            }
            case 164: {
                if ("layout/home_reports_item_0".equals(tag)) {
                    return new BrandReportsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for home_reports_item is invalid. Received: " + tag);
            }
            case 165: {
                if ("layout/home_stocks_item_0".equals(tag)) {
                    return new StockValueBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for home_stocks_item is invalid. Received: " + tag);
            }
            case 166: {
                if ("layout/imei_details_list_0".equals(tag)) {
                    return new SelloutItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for imei_details_list is invalid. Received: " + tag);
            }
            // ImeiItemBinding is used here, ImeiItemBinding2 at 185 and ImeiItemBindingImpl at
            // 199. All three fall in this method, because 166 / 50, 184 / 50 and 198 / 50 each
            // give 3.
            case 167: {
                if ("layout/imei_list_item_0".equals(tag)) {
                    return new ImeiItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for imei_list_item is invalid. Received: " + tag);
            }
            case 168: {
                if ("layout/industry_list_item_0".equals(tag)) {
                    return new IndustryItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for industry_list_item is invalid. Received: " + tag);
            }
            case 169: {
                if ("layout/invoice_bottom_sheet_dialog_0".equals(tag)) {
                    return new SalesInvoiceBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for invoice_bottom_sheet_dialog is invalid. Received: " + tag);
            }
            case 170: {
                if ("layout/invoice_dialog_0".equals(tag)) {
                    return new ShareInvoiceBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for invoice_dialog is invalid. Received: " + tag);
            }
            case 171: {
                if ("layout/invoice_payment_modes_item_0".equals(tag)) {
                    return new RadioButtonBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for invoice_payment_modes_item is invalid. Received: " + tag);
            }
            // ProductItemBindingImpl serves item_approval_product_details. ProductItemBinding2
            // serves product_item_list at 237, in createBinding201To250.
            case 172: {
                if ("layout/item_approval_product_details_0".equals(tag)) {
                    return new ProductItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_approval_product_details is invalid. Received: " + tag);
            }
            case 173: {
                if ("layout/item_approval_staff_details_0".equals(tag)) {
                    return new ChildCategoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_approval_staff_details is invalid. Received: " + tag);
            }
            case 174: {
                if ("layout/item_imei_adapter_0".equals(tag)) {
                    return new ImeiInputBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_imei_adapter is invalid. Received: " + tag);
            }
            case 175: {
                if ("layout/item_imei_color_list_0".equals(tag)) {
                    return new ColorItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_imei_color_list is invalid. Received: " + tag);
            }
            case 176: {
                if ("layout/item_imei_details_0".equals(tag)) {
                    return new ProductSellDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_imei_details is invalid. Received: " + tag);
            }
            // SelectableItemBindingImpl serves item_list. SelectableItemBinding2 serves
            // user_list_follower_item at 264, which (264 - 1) / 50 = 5 sends to
            // createBinding251To270.
            case 177: {
                if ("layout/item_list_0".equals(tag)) {
                    return new SelectableItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_list is invalid. Received: " + tag);
            }
            // StoreItemBindingImpl serves item_mall_home. StoreItemBinding2 serves
            // layout_mall_home_item at 192. Both tags contain "mall_home", but each is matched in
            // full, so neither is accepted at the other's case.
            case 178: {
                if ("layout/item_mall_home_0".equals(tag)) {
                    return new StoreItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_mall_home is invalid. Received: " + tag);
            }
            case 179: {
                if ("layout/item_mall_order_form_0".equals(tag)) {
                    return new CartItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_mall_order_form is invalid. Received: " + tag);
            }
            case 180: {
                if ("layout/item_mall_product_details_0".equals(tag)) {
                    return new MallProductItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_mall_product_details is invalid. Received: " + tag);
            }
            case 181: {
                if ("layout/item_mall_select_quantity_0".equals(tag)) {
                    return new ProductDetailsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_mall_select_quantity is invalid. Received: " + tag);
            }
            case 182: {
                if ("layout/item_payment_option_0".equals(tag)) {
                    return new PaymentItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_payment_option is invalid. Received: " + tag);
            }
            case 183: {
                if ("layout/item_sales_brand_list_0".equals(tag)) {
                    return new BrandGroupBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_sales_brand_list is invalid. Received: " + tag);
            }
            // ModelItemBinding is used here for item_sales_model_list. ModelItemBinding2 is used
            // at 221 and ModelItemBindingImpl at 229, both in createBinding201To250.
            case 184: {
                if ("layout/item_sales_model_list_0".equals(tag)) {
                    return new ModelItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_sales_model_list is invalid. Received: " + tag);
            }
            case 185: {
                if ("layout/item_sales_product_list_0".equals(tag)) {
                    return new ImeiItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_sales_product_list is invalid. Received: " + tag);
            }
            case 186: {
                if ("layout/item_schemes_list_0".equals(tag)) {
                    return new SchemeItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_schemes_list is invalid. Received: " + tag);
            }
            case 187: {
                if ("layout/item_sellout_adapter_0".equals(tag)) {
                    return new SellOutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_sellout_adapter is invalid. Received: " + tag);
            }
            case 188: {
                if ("layout/item_stock_list_0".equals(tag)) {
                    return new ImeiDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_stock_list is invalid. Received: " + tag);
            }
            case 189: {
                if ("layout/item_stocks_brand_list_0".equals(tag)) {
                    return new TotalsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_stocks_brand_list is invalid. Received: " + tag);
            }
            case 190: {
                if ("layout/layout_change_address_0".equals(tag)) {
                    return new OrderFormBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_change_address is invalid. Received: " + tag);
            }
            case 191: {
                if ("layout/layout_filter_dialog_0".equals(tag)) {
                    return new BrandModelFilterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_filter_dialog is invalid. Received: " + tag);
            }
            case 192: {
                if ("layout/layout_mall_home_item_0".equals(tag)) {
                    return new StoreItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_mall_home_item is invalid. Received: " + tag);
            }
            case 193: {
                if ("layout/layout_new_toolbar_0".equals(tag)) {
                    return new ToolbarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_new_toolbar is invalid. Received: " + tag);
            }
            case 194: {
                if ("layout/layout_product_description_item_0".equals(tag)) {
                    return new DescriptionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_product_description_item is invalid. Received: " + tag);
            }
            case 195: {
                if ("layout/mall_order_item_0".equals(tag)) {
                    return new SellerInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for mall_order_item is invalid. Received: " + tag);
            }
            // ModelPriceBindingImpl serves mall_product_item. ModelPriceBinding2 serves
            // order_cart_item at 212.
            case 196: {
                if ("layout/mall_product_item_0".equals(tag)) {
                    return new ModelPriceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mall_product_item is invalid. Received: " + tag);
            }
            case 197: {
                if ("layout/model_detail_0".equals(tag)) {
                    return new PopupImageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for model_detail is invalid. Received: " + tag);
            }
            case 198: {
                if ("layout/model_list_0".equals(tag)) {
                    return new ImeiListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for model_list is invalid. Received: " + tag);
            }
            case 199: {
                if ("layout/model_list_innerlist_0".equals(tag)) {
                    return new ImeiItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for model_list_innerlist is invalid. Received: " + tag);
            }
            // This is the last index of this method: (200 - 1) / 50 = 3.
            // move_purchase_to_sell_in_bottom_sheet at 201 gives 4 and goes to
            // createBinding201To250.
            case 200: {
                if ("layout/model_search_item_0".equals(tag)) {
                    return new ModelSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for model_search_item is invalid. Received: " + tag);
            }
        }
        // This line is reached only for an index outside 151..200, which getDataBinder never sends
        // to this method.
        return null;
    }

    /**
     * Builds bindings for indices 201 through 250, from move_purchase_to_sell_in_bottom_sheet to
     * series_list. getDataBinder calls it when (index - 1) / 50 is 4. Each case either returns its
     * binding for the exact "_0" tag or throws IllegalArgumentException naming the layout.
     */
    private final ViewDataBinding createBinding201To250 (DataBindingComponent component, View view, int
            localizedLayoutId, Object tag){
        switch (localizedLayoutId) {
            // Worked path: R.layout.move_purchase_to_sell_in_bottom_sheet → 201 → (201 - 1) / 50 =
            // 4 → this method → SellInvoiceBindingImpl when the tag is
            // "layout/move_purchase_to_sell_in_bottom_sheet_0".
            case 201: {
                if ("layout/move_purchase_to_sell_in_bottom_sheet_0".equals(tag)) {
                    return new SellInvoiceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for move_purchase_to_sell_in_bottom_sheet is invalid. Received: " + tag);
            }
            case 202: {
                if ("layout/multiple_invoice_item_0".equals(tag)) {
                    return new InvoiceItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for multiple_invoice_item is invalid. Received: " + tag);
            }
            case 203: {
                if ("layout/multiple_invoice_layout_0".equals(tag)) {
                    return new InvoiceMsgBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for multiple_invoice_layout is invalid. Received: " + tag);
            }
            case 204: {
                if ("layout/my_brands_list_popup_0".equals(tag)) {
                    return new BrandsFilterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for my_brands_list_popup is invalid. Received: " + tag);
            }
            case 205: {
                if ("layout/my_staff_list_item_0".equals(tag)) {
                    return new DealerCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for my_staff_list_item is invalid. Received: " + tag);
            }
            case 206: {
                if ("layout/mystocks_bottom_sheet_dialog_0".equals(tag)) {
                    return new SellInOutBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for mystocks_bottom_sheet_dialog is invalid. Received: " + tag);
            }
            // navigation_drawer_header (207), navigation_drawer_main_view (208) and
            // navigation_drawer_main_view_item (209) are numbered by the sort rule. "header"
            // precedes "main" ('h' < 'm'), and the shorter main_view precedes main_view_item
            // because it is a prefix of it.
            case 207: {
                if ("layout/navigation_drawer_header_0".equals(tag)) {
                    return new UserProfileBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for navigation_drawer_header is invalid. Received: " + tag);
            }
            case 208: {
                if ("layout/navigation_drawer_main_view_0".equals(tag)) {
                    return new AccountDrawerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for navigation_drawer_main_view is invalid. Received: " + tag);
            }
            case 209: {
                if ("layout/navigation_drawer_main_view_item_0".equals(tag)) {
                    return new NavItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for navigation_drawer_main_view_item is invalid. Received: " + tag);
            }
            case 210: {
                if ("layout/network_post_item_0".equals(tag)) {
                    return new PostFeedBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for network_post_item is invalid. Received: " + tag);
            }
            case 211: {
                if ("layout/notification_post_detail_0".equals(tag)) {
                    return new PostItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for notification_post_detail is invalid. Received: " + tag);
            }
            case 212: {
                if ("layout/order_cart_item_0".equals(tag)) {
                    return new ModelPriceBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for order_cart_item is invalid. Received: " + tag);
            }
            case 213: {
                if ("layout/order_confirm_list_popup_0".equals(tag)) {
                    return new OrderPopupBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for order_confirm_list_popup is invalid. Received: " + tag);
            }
            case 214: {
                if ("layout/order_post_list_item_0".equals(tag)) {
                    return new OrderPostBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for order_post_list_item is invalid. Received: " + tag);
            }
            case 215: {
                if ("layout/parents_child_user_item_0".equals(tag)) {
                    return new ChildUserBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for parents_child_user_item is invalid. Received: " + tag);
            }
            case 216: {
                if ("layout/payment_tracker_item_0".equals(tag)) {
                    return new PaymentBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for payment_tracker_item is invalid. Received: " + tag);
            }
            case 217: {
                if ("layout/plan_model_item_0".equals(tag)) {
                    return new EarningCalculatorBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for plan_model_item is invalid. Received: " + tag);
            }
            case 218: {
                if ("layout/poll_feed_item_0".equals(tag)) {
                    return new RecyclerViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for poll_feed_item is invalid. Received: " + tag);
            }
            case 219: {
                if ("layout/poll_option_item_0".equals(tag)) {
                    return new PollOptionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for poll_option_item is invalid. Received: " + tag);
            }
            case 220: {
                if ("layout/popup_network_user_search_layout_0".equals(tag)) {
                    return new SearchUserBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_network_user_search_layout is invalid. Received: " + tag);
            }
            case 221: {
                if ("layout/popup_pricelist_item_0".equals(tag)) {
                    return new ModelItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_pricelist_item is invalid. Received: " + tag);
            }
            case 222: {
                if ("layout/post_comments_bottom_sheet_0".equals(tag)) {
                    return new CommentsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for post_comments_bottom_sheet is invalid. Received: " + tag);
            }
            case 223: {
                if ("layout/post_condition_item_0".equals(tag)) {
                    return new ConditionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for post_condition_item is invalid. Received: " + tag);
            }
            // post_feed_item (224), post_feed_link (225), post_feed_reaction (226) and
            // post_feedback (227) are numbered by character code. post_feed_reaction comes before
            // post_feedback because '_' (0x5F) sorts before 'b' (0x62).
            case 224: {
                if ("layout/post_feed_item_0".equals(tag)) {
                    return new PostFeedBindingImpl2(component, view);
                }
                throw new IllegalArgumentException("The tag for post_feed_item is invalid. Received: " + tag);
            }
            case 225: {
                if ("layout/post_feed_link_0".equals(tag)) {
                    return new PostFeedLinkBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for post_feed_link is invalid. Received: " + tag);
            }
            case 226: {
                if ("layout/post_feed_reaction_0".equals(tag)) {
                    return new PostFeedReactionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for post_feed_reaction is invalid. Received: " + tag);
            }
            case 227: {
                if ("layout/post_feedback_0".equals(tag)) {
                    return new PostFeedbackBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for post_feedback is invalid. Received: " + tag);
            }
            case 228: {
                if ("layout/post_like_bottom_sheet_0".equals(tag)) {
                    return new PostLikesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for post_like_bottom_sheet is invalid. Received: " + tag);
            }
            case 229: {
                if ("layout/preview_price_list_model_0".equals(tag)) {
                    return new ModelItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for preview_price_list_model is invalid. Received: " + tag);
            }
            case 230: {
                if ("layout/price_drop_claim_item_0".equals(tag)) {
                    return new ModelImeiBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for price_drop_claim_item is invalid. Received: " + tag);
            }
            // PriceDropBindingImpl is built at 56 for activity_price_drop, and PriceDropBinding3
            // here for price_drop_list_adapter. They sit in groups 1 and 4.
            case 231: {
                if ("layout/price_drop_list_adapter_0".equals(tag)) {
                    return new PriceDropBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for price_drop_list_adapter is invalid. Received: " + tag);
            }
            case 232: {
                if ("layout/price_drop_titlebar_adapter_0".equals(tag)) {
                    return new MonthlyDropsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for price_drop_titlebar_adapter is invalid. Received: " + tag);
            }
            case 233: {
                if ("layout/price_list_model_0".equals(tag)) {
                    return new ModelEditBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for price_list_model is invalid. Received: " + tag);
            }
            case 234: {
                if ("layout/price_list_model_item_0".equals(tag)) {
                    return new BrandBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for price_list_model_item is invalid. Received: " + tag);
            }
            case 235: {
                if ("layout/price_list_model_list_0".equals(tag)) {
                    return new BrandModelsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for price_list_model_list is invalid. Received: " + tag);
            }
            case 236: {
                if ("layout/pricedrop_innerlist_adapter_0".equals(tag)) {
                    return new ImeiSettleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for pricedrop_innerlist_adapter is invalid. Received: " + tag);
            }
            case 237: {
                if ("layout/product_item_list_0".equals(tag)) {
                    return new ProductItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for product_item_list is invalid. Received: " + tag);
            }
            case 238: {
                if ("layout/progress_view_0".equals(tag)) {
                    return new SingleConstraintBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for progress_view is invalid. Received: " + tag);
            }
            case 239: {
                if ("layout/purchase_invoice_list_item_0".equals(tag)) {
                    return new InvoiceBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for purchase_invoice_list_item is invalid. Received: " + tag);
            }
            case 240: {
                if ("layout/sales_imei_list_bottom_fragment_0".equals(tag)) {
                    return new ProductListBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for sales_imei_list_bottom_fragment is invalid. Received: " + tag);
            }
            case 241: {
                if ("layout/scheme_feedback_popup_0".equals(tag)) {
                    return new FeedbackBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for scheme_feedback_popup is invalid. Received: " + tag);
            }
            case 242: {
                if ("layout/scheme_item_list_0".equals(tag)) {
                    return new ClaimBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for scheme_item_list is invalid. Received: " + tag);
            }
            case 243: {
                if ("layout/scheme_list_popup_0".equals(tag)) {
                    return new SchemeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for scheme_list_popup is invalid. Received: " + tag);
            }
            case 244: {
                if ("layout/scheme_track_claim_item_0".equals(tag)) {
                    return new ClaimProfitBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for scheme_track_claim_item is invalid. Received: " + tag);
            }
            case 245: {
                if ("layout/schemes_earnings_item_0".equals(tag)) {
                    return new SchemeNameBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for schemes_earnings_item is invalid. Received: " + tag);
            }
            case 246: {
                if ("layout/search_brands_item_0".equals(tag)) {
                    return new AmountTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for search_brands_item is invalid. Received: " + tag);
            }
            case 247: {
                if ("layout/search_item_0".equals(tag)) {
                    return new SearchBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for search_item is invalid. Received: " + tag);
            }
            case 248: {
                if ("layout/sell_out_bottom_fragment_dialog_0".equals(tag)) {
                    return new SelloutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for sell_out_bottom_fragment_dialog is invalid. Received: " + tag);
            }
            case 249: {
                if ("layout/sellout_brand_adapter_0".equals(tag)) {
                    return new SeriesItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for sellout_brand_adapter is invalid. Received: " + tag);
            }
            // This is the last index of this method: (250 - 1) / 50 = 4.
            // series_wise_imeis_bottom_sheet at 251 gives 5.
            case 250: {
                if ("layout/series_list_0".equals(tag)) {
                    return new SeriesNameBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for series_list is invalid. Received: " + tag);
            }
        }
        // This line is reached only for an index outside 201..250, which getDataBinder never sends
        // to this method.
        return null;
    }

    /**
     * Covers the last 20 indices, series_wise_imeis_bottom_sheet to video_item. getDataBinder
     * sends group 5 here, which would also include any table value from 271 to 300. Such a value
     * would find no case and return null until a case is added.
     */
    private final ViewDataBinding createBinding251To270 (DataBindingComponent component, View view, int
            localizedLayoutId, Object tag){
        switch (localizedLayoutId) {
            // Worked path: R.layout.series_wise_imeis_bottom_sheet → 251 → (251 - 1) / 50 = 5 →
            // this method → ClaimsBinding2 when the tag is
            // "layout/series_wise_imeis_bottom_sheet_0". ClaimsBinding, a different class, is used
            // at index 8.
            case 251: {
                if ("layout/series_wise_imeis_bottom_sheet_0".equals(tag)) {
                    return new ClaimsBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for series_wise_imeis_bottom_sheet is invalid. Received: " + tag);
            }
            case 252: {
                if ("layout/service_list_item_0".equals(tag)) {
                    return new ServiceCenterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for service_list_item is invalid. Received: " + tag);
            }
            case 253: {
                if ("layout/single_imei_activation_bottom_fragment_0".equals(tag)) {
                    return new ActivationImeiBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for single_imei_activation_bottom_fragment is invalid. Received: " + tag);
            }
            case 254: {
                if ("layout/single_imei_delete_bottom_fragment_0".equals(tag)) {
                    return new SellOutImeiBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for single_imei_delete_bottom_fragment is invalid. Received: " + tag);
            }
            case 255: {
                if ("layout/single_imei_sell_in_bottom_fragment_0".equals(tag)) {
                    return new SellInImeiBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for single_imei_sell_in_bottom_fragment is invalid. Received: " + tag);
            }
            case 256: {
                if ("layout/single_imei_sell_out_bottom_fragment_0".equals(tag)) {
                    return new SellOutImeiPriceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for single_imei_sell_out_bottom_fragment is invalid. Received: " + tag);
            }
            case 257: {
                if ("layout/sort_product_popup_0".equals(tag)) {
                    return new SortOptionsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sort_product_popup is invalid. Received: " + tag);
            }
            case 258: {
                if ("layout/summary_calander_activity_0".equals(tag)) {
                    return new SellCalendarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for summary_calander_activity is invalid. Received: " + tag);
            }
            case 259: {
                if ("layout/summary_calander_day_item_0".equals(tag)) {
                    return new SummaryRowBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for summary_calander_day_item is invalid. Received: " + tag);
            }
            case 260: {
                if ("layout/summary_calander_dialog_fragment_0".equals(tag)) {
                    return new AccessCodeCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for summary_calander_dialog_fragment is invalid. Received: " + tag);
            }
            case 261: {
                if ("layout/template_pollfeed_0".equals(tag)) {
                    return new PollBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for template_pollfeed is invalid. Received: " + tag);
            }
            case 262: {
                if ("layout/toolbar_model_list_adapter_0".equals(tag)) {
                    return new TitleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for toolbar_model_list_adapter is invalid. Received: " + tag);
            }
            case 263: {
                if ("layout/user_invoice_item_0".equals(tag)) {
                    return new InvoiceDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for user_invoice_item is invalid. Received: " + tag);
            }
            case 264: {
                if ("layout/user_list_follower_item_0".equals(tag)) {
                    return new SelectableItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for user_list_follower_item is invalid. Received: " + tag);
            }
            case 265: {
                if ("layout/user_mall_order_item_0".equals(tag)) {
                    return new SellerOrderItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for user_mall_order_item is invalid. Received: " + tag);
            }
            case 266: {
                if ("layout/user_mall_orders_0".equals(tag)) {
                    return new UserOrdersBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for user_mall_orders is invalid. Received: " + tag);
            }
            case 267: {
                if ("layout/user_post_item_0".equals(tag)) {
                    return new PostActionsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for user_post_item is invalid. Received: " + tag);
            }
            case 268: {
                if ("layout/user_products_invoice_item_0".equals(tag)) {
                    return new ItemQuantityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for user_products_invoice_item is invalid. Received: " + tag);
            }
            case 269: {
                if ("layout/usertype_list_item_0".equals(tag)) {
                    return new UserTypeItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for usertype_list_item is invalid. Received: " + tag);
            }
            // This is the final index in the table: (270 - 1) / 50 = 5. Any new layout needs an
            // entry in the static block and a case in the method for its group.
            case 270: {
                if ("layout/video_item_0".equals(tag)) {
                    return new VideoItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for video_item is invalid. Received: " + tag);
            }
        }
        // This line is reached only for an index outside 251..270. That cannot happen with the
        // current table, but it could if entries were added beyond 270 without matching cases.
        return null;
    }

    /**
     * Entry point for a layout with a single root view. The layout id is turned into its index. An
     * id not in the table gives 0, and the method returns null without touching the view, so
     * layouts this mapper does not know pass through. A known id needs a tagged root view, and the
     * index picks a createBinding method by integer division: index 119 gives 118 / 50 = 2 and
     * goes to createBinding101To150.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key and does not throw, so any int can be
        // passed as layoutId.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Both an id missing from the table and the value 0 itself read as 0 here. Each skips
        // straight to return null.
        if(localizedLayoutId > 0) {
            // The tag is read only after the id is known, so views from unrelated layouts are
            // never required to have one.
            final Object tag = view.getTag();
            if(tag == null) {
                // This throws before any createBinding method runs. A known layout whose root view
                // has no tag fails with a plain RuntimeException, unlike the
                // IllegalArgumentException raised for a tag that is present but wrong.
                throw new RuntimeException("view must have a tag");
            }
            // Bindings are split into groups of 50 layouts per method
            switch((localizedLayoutId - 1) / 50) {
                // Indices 1..50 all give 0: (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0, while 51
                // already gives 1.
                case 0:
                    return createBinding1To50(component, view, localizedLayoutId, tag);
                // Indices 51..100 give 1; 100 gives 99 / 50 = 1.
                case 1:
                    return createBinding51To100(component, view, localizedLayoutId, tag);
                // Indices 101..150 give 2; 150 gives 149 / 50 = 2.
                case 2:
                    return createBinding101To150(component, view, localizedLayoutId, tag);
                // Indices 151..200 give 3; 200 gives 199 / 50 = 3.
                case 3:
                    return createBinding151To200(component, view, localizedLayoutId, tag);
                // Indices 201..250 give 4; 250 gives 249 / 50 = 4.
                case 4:
                    return createBinding201To250(component, view, localizedLayoutId, tag);
                // Indices 251..270 give 5, and so would any index up to 300, whatever the upper
                // bound in the method's name says.
                case 5:
                    return createBinding251To270(component, view, localizedLayoutId, tag);
            }
        }
        // This line is reached for ids missing from the table and for any group number without a
        // branch. Returning null tells the caller that this mapper has no binding for the id.
        return null;
    }

    /**
     * Overload for a layout inflated into several root views. It returns null for a null or empty
     * array. For a known layout it checks only the first view's tag and throws if it is missing.
     * In every other case it returns null, because no binding class is built on this path for any
     * of the 270 layouts.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This guard protects the views[0] read below; without it an empty array would raise
        // ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        // The same table lookup as the single-view overload, where 0 again means the layout is not
        // handled here.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first root view is inspected. The other entries can lack tags without any
            // effect.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // Like the single-view case, a known layout with an untagged first view throws
                // RuntimeException instead of returning null.
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached after the tag check passes, after an unknown layout id, and never after a throw.
        // Every one of these paths gives null.
        return null;
    }

    /**
     * The layout id for a root tag "layout/<name>_0", or 0 when the tag names no layout of this
     * mapper.
     */
    @Override
    public int getLayoutId(String tag) {
        // This rejects any tag that does not have the root-view form. "layout-land/video_item_0"
        // fails startsWith because '-' is not '/', and "layout/video_item_1" fails endsWith. Both
        // give 0 without any reflection, and so does a null tag.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        // Reflection is attempted only after the prefix and suffix checks have passed.
        try {
            // substring(7, length - 2) drops the seven-character "layout/" prefix and the
            // two-character "_0" suffix. For "layout/video_item_0", which has length 19,
            // characters 7 to 16 give "video_item". That name is looked up as a field of R.layout,
            // and getInt(null) reads its value, which works because the field is static.
            int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
            // R.layout can have a field for a layout with no entry in layoutIds. Checking the
            // table keeps getLayoutId from returning ids that getDataBinder would answer with
            // null.
            return layoutIds.get(layoutId) > 0 ? layoutId : 0;
        } catch (ReflectiveOperationException e) {
            // NoSuchFieldException, for a name with no R.layout field, and IllegalAccessException
            // are both ReflectiveOperationException subclasses. An unknown name therefore gives 0
            // instead of an exception.
            return 0;
        }
    }

    /**
     * Turns a binding-variable id into its name, where the ids are positions in the array: 0 gives
     * "_all" and 4 gives "user". An id below 0, or of 5 or more, gives null instead of throwing.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The array is built again on every call. Reordering it changes the name returned for
        // every id from the moved entry onward.
        String[] names = {"_all", "activity", "fabMenuOpen", "industry", "user"};
        // Both bounds are checked. localId 5 equals names.length and gives null, as does -1.
        return localId >= 0 && localId < names.length ? names[localId] : null;
    }

    /**
     * Returns the other mappers that the data binding runtime also consults, here just the
     * base-adapters mapper shipped with the library. Ids and layouts that mapper owns are resolved
     * there, not by this class.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 1 matches the single element added. Each call creates a new list and a
        // new mapper instance instead of sharing one.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
