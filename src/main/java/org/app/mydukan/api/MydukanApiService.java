/*
 * Declares the app's server calls for Retrofit, which builds the implementation from the
 * annotations alone: each method fixes the HTTP verb, the path, the header, the query keys in
 * parameter order, and the body. Methods returning Call send nothing until the caller runs execute
 * or enqueue, and a Call can run only once. Methods returning Single send when subscribed, through
 * an RxJava call adapter, and report a non-2xx reply as an error. Overloads of one name always
 * share a path, and the compiler picks among them by argument types. Methods without a token
 * parameter send no Authorization header at all.
 */
package org.app.mydukan.api;

import com.google.gson.JsonObject;
import io.reactivex.Single;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import okhttp3.ResponseBody;
import org.app.mydukan.PhoneFinder.Model.PhoneFinderFilter;
import org.app.mydukan.PhoneFinder.PhoneFinderFilter.model.PhoneFinderFilterResponsePojo;
import org.app.mydukan.PhoneFinder.PhoneFinderListing.Model.ProductListingFilterPojo;
import org.app.mydukan.RetailerType.model.RetailerTypeRequest;
import org.app.mydukan.RetailerType.model.RetailerTypesResponse;
import org.app.mydukan.SchemeV2.model.BrandsResponse2;
import org.app.mydukan.SchemeV2.model.ProductsResponse;
import org.app.mydukan.SchemeV2.model.SchemeCalculateRequest;
import org.app.mydukan.SchemeV2.model.SchemeDetailRequestModel;
import org.app.mydukan.SchemeV2.model.SchemeReportsResponse;
import org.app.mydukan.SchemeV2.model.SchemesResponse2;
import org.app.mydukan.SchemeV2.model.UserSchemesResponse;
import org.app.mydukan.growbiz.sales.model.InvoiceUrlModel;
import org.app.mydukan.growbizv2.purchase.model.SearchProductResponse;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.AddNewProductModelRequest;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.AddNewProductModelResponseV1;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.ColorListResponse;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.ImeiList;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.ImeiProductList;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.SearchProductResponseV1;
import org.app.mydukan.marketplace.model.MarketplaceServicesResponse;
import org.app.mydukan.models.CategoryModel;
import org.app.mydukan.models.CreatePostModel.BidPriceRequest;
import org.app.mydukan.models.CreatePostModel.CommentRequest;
import org.app.mydukan.models.CreatePostModel.CreatePollRequest;
import org.app.mydukan.models.CreatePostModel.CreatePostRequest;
import org.app.mydukan.models.CreatePostModel.FollowUserRequest;
import org.app.mydukan.models.CreatePostModel.Hashtag;
import org.app.mydukan.models.CreatePostModel.HashtagResponse;
import org.app.mydukan.models.CreatePostModel.ModelSearchResponse;
import org.app.mydukan.models.CreatePostModel.NetworkUserListResponse;
import org.app.mydukan.models.CreatePostModel.Network_User;
import org.app.mydukan.models.CreatePostModel.OrderPostResponse;
import org.app.mydukan.models.CreatePostModel.OrderPriceRequest;
import org.app.mydukan.models.CreatePostModel.OrderStatus;
import org.app.mydukan.models.CreatePostModel.PhoneBrand;
import org.app.mydukan.models.CreatePostModel.PollResponse;
import org.app.mydukan.models.CreatePostModel.PostCondition;
import org.app.mydukan.models.CreatePostModel.PostFeedbackRequest;
import org.app.mydukan.models.CreatePostModel.PostListResponse;
import org.app.mydukan.models.CreatePostModel.UpdateTokenRequest;
import org.app.mydukan.models.DeleteInvoiceResponse;
import org.app.mydukan.models.HashTagDetail;
import org.app.mydukan.models.InvoiceSettingResponse;
import org.app.mydukan.models.InvoiceUpdate;
import org.app.mydukan.models.InvoiceUpdateResponse;
import org.app.mydukan.models.MediaData;
import org.app.mydukan.models.MyNetwork.FilterRequest;
import org.app.mydukan.models.MyNetwork.FollowersModel;
import org.app.mydukan.models.MyNetwork.FollowingModel;
import org.app.mydukan.models.PostFeedBackModel;
import org.app.mydukan.models.PriceListResponse;
import org.app.mydukan.models.ProfileExtension.AddCompanyProfileRequest;
import org.app.mydukan.models.ProfileExtension.AddDistributorSupplierRequest;
import org.app.mydukan.models.ProfileExtension.AddRetailerProfileRequest;
import org.app.mydukan.models.ProfileExtension.AddServiceCenterRequest;
import org.app.mydukan.models.ProfileExtension.ProfileCompanyModel;
import org.app.mydukan.models.ProfileExtension.ProfileRestrictionResponse;
import org.app.mydukan.models.ProfileExtension.ProfileRetailerModel;
import org.app.mydukan.models.ProfileExtension.RolesListModel;
import org.app.mydukan.models.ProfileExtension.ServiceCenterProfileModel;
import org.app.mydukan.models.ProfileExtension.SupplierProfileModel;
import org.app.mydukan.models.PushyTokenRequest;
import org.app.mydukan.models.UserProfileModel;
import org.app.mydukan.models.bids.dto.request.BidRequest;
import org.app.mydukan.models.bids.dto.request.OrderRequestDto;
import org.app.mydukan.models.bids.dto.response.ArtifactFeedResponse;
import org.app.mydukan.models.bids.dto.response.ArtifactResponse;
import org.app.mydukan.models.bids.dto.response.BidFeedResponse;
import org.app.mydukan.models.bids.dto.response.BidResponse;
import org.app.mydukan.models.bids.dto.response.CreateBidResponse;
import org.app.mydukan.models.bids.dto.response.CreateOrderResponse;
import org.app.mydukan.models.bids.dto.response.ProductSearchResponse;
import org.app.mydukan.models.business.AddStaffRequest;
import org.app.mydukan.models.business.AddStaffResponse;
import org.app.mydukan.models.business.BaseModel;
import org.app.mydukan.models.business.BrandResponse;
import org.app.mydukan.models.business.Brands;
import org.app.mydukan.models.business.Categories;
import org.app.mydukan.models.business.DialyTransactionRequest;
import org.app.mydukan.models.business.GrowbizSummaryResponse;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.models.business.ImeisHistoryResponse;
import org.app.mydukan.models.business.InvoicePaymentsModesResponse;
import org.app.mydukan.models.business.InvoiceProductsBrandsSearchModel;
import org.app.mydukan.models.business.InvoiceProductsSearchModel;
import org.app.mydukan.models.business.InvoiceRequestModel;
import org.app.mydukan.models.business.InvoiceResponse;
import org.app.mydukan.models.business.InvoiceUpdateRequest;
import org.app.mydukan.models.business.MyStaffResponse;
import org.app.mydukan.models.business.PriceDropClaimHistory;
import org.app.mydukan.models.business.RetailerBusinessProfileResponse;
import org.app.mydukan.models.business.SaleInvoiceRequestModel;
import org.app.mydukan.models.business.Series;
import org.app.mydukan.models.business.StocksByMonth;
import org.app.mydukan.models.business.StocksHistoryResponse;
import org.app.mydukan.models.business.StocksResponse;
import org.app.mydukan.models.business.SubUserAccessResponse;
import org.app.mydukan.models.business.SubUsers;
import org.app.mydukan.models.business.UpdateUserProfileRequest;
import org.app.mydukan.models.business.UserApprovalsModel;
import org.app.mydukan.models.business.UserRecordChangeRequestModel;
import org.app.mydukan.models.business.UserSalesInvoicesModel;
import org.app.mydukan.models.mall.MallProductListResponse;
import org.app.mydukan.models.mall.OrderFormCreateRequestModel;
import org.app.mydukan.models.mall.OrderFormSyncResponse;
import org.app.mydukan.models.mall.PaymentOptionsModel;
import org.app.mydukan.models.mall.PlaceOrderRequestModel;
import org.app.mydukan.models.mall.ValidateOrderForm;
import org.app.mydukan.models.mall.order.ConfirmOrderPriceModel;
import org.app.mydukan.models.mall.order.MallProductDetailResponse;
import org.app.mydukan.models.mall.order.OrderFormUpdateModel;
import org.app.mydukan.models.mall.order.PlaceOrderFormResponse;
import org.app.mydukan.models.mall.order.UserOrderModel;
import org.app.mydukan.models.mall.order.UserOrdersModel;
import org.app.mydukan.models.mall.order.ValidateOrderFormResponse;
import org.app.mydukan.models.paytm_DataModel.AddSubscriptionRequest;
import org.app.mydukan.models.price_list.ProductDetailsResponseModel;
import org.app.mydukan.models.reports.StocksReportsModel;
import org.app.mydukan.models.request.CreateVotePollRequest;
import org.app.mydukan.models.request.DeleteStockRequest;
import org.app.mydukan.models.request.FollowV2Request;
import org.app.mydukan.models.request.OTPRequest;
import org.app.mydukan.models.request.ProfileImgRequest;
import org.app.mydukan.models.request.RegisterRequest;
import org.app.mydukan.models.request.UserAddressRequest;
import org.app.mydukan.models.request.UserIdRequest;
import org.app.mydukan.models.request.UserTypeRequest;
import org.app.mydukan.models.request.UserUpdateRequest;
import org.app.mydukan.models.request.VerifyOTPRequest;
import org.app.mydukan.models.response.AddSubscriptionsResponse;
import org.app.mydukan.models.response.BaseResponse;
import org.app.mydukan.models.response.BrandsResponse;
import org.app.mydukan.models.response.CategoriesResponse;
import org.app.mydukan.models.response.CreateCategoriesResponse;
import org.app.mydukan.models.response.DeleteStockResponse;
import org.app.mydukan.models.response.FiltersResponse;
import org.app.mydukan.models.response.FollowUserV2Response;
import org.app.mydukan.models.response.ForceUpdateResponse;
import org.app.mydukan.models.response.GroupTypesResponse;
import org.app.mydukan.models.response.IndustryListResponse;
import org.app.mydukan.models.response.LoginResponse;
import org.app.mydukan.models.response.MyNetworkSubscriptionResponse;
import org.app.mydukan.models.response.PersonalizationResponse;
import org.app.mydukan.models.response.PinCodeAddressModel;
import org.app.mydukan.models.response.PriceDropResponse;
import org.app.mydukan.models.response.ProfileImgUploadResponse;
import org.app.mydukan.models.response.PromotionsResponse;
import org.app.mydukan.models.response.RegisterResponse;
import org.app.mydukan.models.response.SchemeDetailsResponse;
import org.app.mydukan.models.response.SchemeFavResponse;
import org.app.mydukan.models.response.SchemesResponse;
import org.app.mydukan.models.response.SendOTPResponse;
import org.app.mydukan.models.response.StatesResponse;
import org.app.mydukan.models.response.StorePriceResponse;
import org.app.mydukan.models.response.SubscriptionsResponse;
import org.app.mydukan.models.response.UserProfileResponse;
import org.app.mydukan.models.response.UserTypesResponse;
import org.app.mydukan.models.response.UserValidateResponse;
import org.app.mydukan.models.response.VerifyOTPResponse;
import org.app.mydukan.models.xChange.CreateOrderWrapper;
import org.app.mydukan.models.xChange.XchangeEligibleResponse;
import org.app.mydukan.models.xChange.order.OrderDetailsWrapper;
import org.app.mydukan.models.xChange.order.OrderListWrapper;
import org.app.mydukan.xchange.model.CreateOrder;
import org.app.mydukan.xchange.model.data.OrderList;
import org.app.mydukan.xchange.model.data.Quote;
import org.app.mydukan.xchange.model.request.CreateQuoteRequest;
import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The app's server API, as its screens and presenters call it. Every path is "api/v1/" plus the
 * method name, under the base URL of the ApiClient getter used; the login token goes in the
 * Authorization header, request objects as the JSON body, other values as query parameters.
 */
public interface MydukanApiService {

    /**
     * For a POST with no body parameter, Retrofit sends an empty body. bidId is a boxed Long: a
     * null leaves the bidId key out of the URL instead of sending an empty value. The reply is
     * parsed as a Boolean.
     */
    @POST("api/v1/acceptBid")
    Call<Boolean> acceptBid(@Header("Authorization") String token, @Query("bidId") Long bidId);

    /**
     * The caller assembles the JsonObject, so its fields are not checked here. Call<Object> leaves
     * the reply untyped, and callers must inspect whatever structure the converter produced.
     */
    @POST("api/v1/acceptQuote")
    Call<Object> acceptQuote(@Header("Authorization") String token, @Body JsonObject body);

    /**
     * The reply is parsed into the same CommentRequest class that is sent. A null body argument
     * makes Retrofit throw IllegalArgumentException when the request is built, before anything
     * reaches the network.
     */
    @POST("api/v1/addComment")
    Call<CommentRequest> addComment(@Header("Authorization") String token, @Body CommentRequest body);

    /**
     * The four add...Profile methods that follow share one shape, a typed body and a BaseResponse
     * reply; only the body class differs per profile kind.
     */
    @POST("api/v1/addCompanyProfile")
    Call<BaseResponse> addCompanyProfile(@Header("Authorization") String token, @Body AddCompanyProfileRequest body);

    @POST("api/v1/addDistributorSupplierProfile")
    Call<BaseResponse> addDistributorSupplierProfile(@Header("Authorization") String token, @Body AddDistributorSupplierRequest body);

    @POST("api/v1/addNewProducts")
    Call<AddNewProductModelResponseV1> addNewProducts(@Header("Authorization") String token, @Body AddNewProductModelRequest body);

    /**
     * addPostFeedback and removePostFeedback take a caller-built JsonObject and return a Call.
     * deletePostFeedback and submitPostFeedback take a typed PostFeedbackRequest and return a
     * Single. All four parse into PostFeedBackModel.
     */
    @POST("api/v1/addPostFeedback")
    Call<PostFeedBackModel> addPostFeedback(@Header("Authorization") String token, @Body JsonObject body);

    @POST("api/v1/addRetailerProfile")
    Call<BaseResponse> addRetailerProfile(@Header("Authorization") String token, @Body AddRetailerProfileRequest body);

    @POST("api/v1/addServiceCenterProfile")
    Call<BaseResponse> addServiceCenterProfile(@Header("Authorization") String token, @Body AddServiceCenterRequest body);

    /**
     * Mixes a JSON body with one query flag. A primitive boolean is always sent, as true or false,
     * so the key can never be left out.
     */
    @POST("api/v1/addStaff")
    Single<AddStaffResponse> addStaff(@Header("Authorization") String token, @Body AddStaffRequest body, @Query("validateSubUsers") boolean validateSubUsers);

    /**
     * addUserType and onboardUser send the same UserTypeRequest body and parse the same reply
     * class on separate paths.
     */
    @POST("api/v1/addUserType")
    Call<BaseResponse> addUserType(@Header("Authorization") String token, @Body UserTypeRequest body);

    /**
     * The calculation is parsed into SchemesResponse2, not the SchemesResponse that getSchemes
     * returns.
     */
    @POST("api/v1/calculateScheme")
    Call<SchemesResponse2> calculateScheme(@Header("Authorization") String token, @Body SchemeCalculateRequest body);

    /**
     * The body is the whole list, written as a JSON array. savePriceDropClaims sends the same list
     * type to a different path.
     */
    @POST("api/v1/claimPriceDrops")
    Single<PriceDropResponse> claimPriceDrops(@Header("Authorization") String token, @Body List<PriceDropClaimHistory> body);

    /**
     * Two createBid overloads share this path. This one sends only a BidPriceRequest; the next
     * adds an artifactId query and a BidRequest body. The argument types pick the overload, and
     * with it the reply class.
     */
    @POST("api/v1/createBid")
    Call<CreatePostRequest> createBid(@Header("Authorization") String token, @Body BidPriceRequest body);

    @POST("api/v1/createBid")
    Call<CreateBidResponse> createBid(@Header("Authorization") String token, @Query("artifactId") String artifactId, @Body BidRequest body);

    /**
     * createBidPost uses the body and reply classes of the first createBid overload, but has its
     * own path.
     */
    @POST("api/v1/createBidPost")
    Call<CreatePostRequest> createBidPost(@Header("Authorization") String token, @Body BidPriceRequest body);

    /**
     * Three createOrder overloads differ only in body class, so the static type of the argument
     * decides both what is sent and how the reply is parsed. A bare null body would not compile,
     * since all three overloads match it.
     */
    @POST("api/v1/createOrder")
    Call<OrderPriceRequest> createOrder(@Header("Authorization") String token, @Body OrderPriceRequest body);

    @POST("api/v1/createOrder")
    Call<CreateOrderResponse> createOrder(@Header("Authorization") String token, @Body OrderRequestDto body);

    @POST("api/v1/createOrder")
    Call<CreateOrderWrapper> createOrder(@Header("Authorization") String token, @Body CreateOrder body);

    /**
     * The reply is parsed back into CreatePollRequest, so callers receive the poll in the same
     * class they sent.
     */
    @POST("api/v1/createPoll")
    Call<CreatePollRequest> createPoll(@Header("Authorization") String token, @Body CreatePollRequest body);

    @POST("api/v1/createPost")
    Call<CreatePostRequest> createPost(@Header("Authorization") String token, @Body CreatePostRequest body);

    /**
     * The reply is an OrderList, the same class that the token-only getOrders returns.
     */
    @POST("api/v1/createQuote")
    Call<OrderList> createQuote(@Header("Authorization") String token, @Body CreateQuoteRequest body);

    /**
     * createSaleInvoice and generateInvoice return a Single, while createSaleInvoice2 and
     * submitInvoice return a Call. All four send a SaleInvoiceRequestModel, each to its own path.
     */
    @POST("api/v1/createSaleInvoice")
    Single<BaseResponse> createSaleInvoice(@Header("Authorization") String token, @Body SaleInvoiceRequestModel body);

    @POST("api/v1/createSaleInvoice2")
    Call<BaseResponse> createSaleInvoice2(@Header("Authorization") String token, @Body SaleInvoiceRequestModel body);

    /**
     * A POST whose only inputs are two primitive query values, both always sent. The reply is a
     * list of comments rather than a status.
     */
    @POST("api/v1/deleteCommentByPage")
    Single<List<CommentRequest>> deleteCommentByPage(@Header("Authorization") String token, @Query("commentId") long commentId, @Query("p2") int p2);

    /**
     * userId travels in the query and the IMEIs as a JSON array body. BaseModel appears here
     * without the type argument that other methods give it.
     */
    @POST("api/v1/deleteImeis")
    Single<BaseModel> deleteImeis(@Header("Authorization") String token, @Query("userId") String userId, @Body List<Imei> body);

    /**
     * The invoice is named only by the invoiceId query, which Retrofit drops when it is null.
     */
    @POST("api/v1/deleteInvoice")
    Call<DeleteInvoiceResponse> deleteInvoice(@Header("Authorization") String token, @Query("invoiceId") String invoiceId);

    /**
     * deletePost takes a boxed Long that is left out of the URL when null. deletePost2 takes a
     * primitive long, so a postId is always present. Both reply with a list of posts.
     */
    @POST("api/v1/deletePost")
    Call<List<CreatePostRequest>> deletePost(@Header("Authorization") String token, @Query("postId") Long postId);

    @POST("api/v1/deletePost2")
    Single<List<CreatePostRequest>> deletePost2(@Header("Authorization") String token, @Query("postId") long postId);

    @POST("api/v1/deletePostFeedback")
    Single<PostFeedBackModel> deletePostFeedback(@Header("Authorization") String token, @Body PostFeedbackRequest body);

    /**
     * A typed DeleteStockRequest body, unlike deleteImeis, which sends a bare list of Imei.
     */
    @POST("api/v1/deleteStockImei")
    Single<DeleteStockResponse> deleteStockImei(@Header("Authorization") String token, @Body DeleteStockRequest body);

    /**
     * activeAll is a primitive and always sent. userSchemes and status are single strings, each
     * omitted when null.
     */
    @POST("api/v1/deleteUserSchemes")
    Call<UserSchemesResponse> deleteUserSchemes(@Header("Authorization") String token, @Query("userSchemes") String userSchemes, @Query("activeAll") boolean activeAll, @Query("status") String status);

    /**
     * Eleven flags go out as p1 to p11 in parameter order. As primitives, all eleven are sent on
     * every call, so a caller can set one false but never leave it out.
     */
    @GET("api/v1/fetchFilters")
    Call<PhoneFinderFilterResponsePojo> fetchFilters(@Header("Authorization") String token, @Query("p1") boolean p1, @Query("p2") boolean p2, @Query("p3") boolean p3, @Query("p4") boolean p4, @Query("p5") boolean p5, @Query("p6") boolean p6, @Query("p7") boolean p7, @Query("p8") boolean p8, @Query("p9") boolean p9, @Query("p10") boolean p10, @Query("p11") boolean p11);

    /**
     * followHashTag and followHashtag are different paths that differ only in letter case, and
     * paths are sent exactly as written. This one sends the text under hashTag and returns a
     * Single; the other sends hashtagId and returns a Call.
     */
    @POST("api/v1/followHashTag")
    Single<HashtagResponse> followHashTag(@Header("Authorization") String token, @Query("hashTag") String hashTag);

    @POST("api/v1/followHashtag")
    Call<HashtagResponse> followHashtag(@Header("Authorization") String token, @Query("hashtagId") String hashtagId);

    /**
     * Two followUser overloads: a FollowUserRequest body gets a FollowUserRequest back, and a
     * FollowV2Request body gets a FollowUserV2Response. followUser2 takes the first body class but
     * is a separate path returning a Single.
     */
    @POST("api/v1/followUser")
    Call<FollowUserRequest> followUser(@Header("Authorization") String token, @Body FollowUserRequest body);

    @POST("api/v1/followUser")
    Call<FollowUserV2Response> followUser(@Header("Authorization") String token, @Body FollowV2Request body);

    @POST("api/v1/followUser2")
    Single<FollowUserRequest> followUser2(@Header("Authorization") String token, @Body FollowUserRequest body);

    @POST("api/v1/generateInvoice")
    Single<BaseResponse> generateInvoice(@Header("Authorization") String token, @Body SaleInvoiceRequestModel body);

    /**
     * The reply is an InvoiceUrlModel rather than the file itself; the request body is a
     * caller-built JsonObject.
     */
    @POST("api/v1/generateInvoicePdf")
    Call<InvoiceUrlModel> generateInvoicePdf(@Header("Authorization") String token, @Body JsonObject body);

    /**
     * Four pincode lookups have near-identical names. getAddressByPinCode sends the key pinCode
     * and returns a Single. getAddressByPincode, getPinCodeAddress and getPincodeAddress send
     * pincode and return Calls. None sends an Authorization header, and all parse into
     * PinCodeAddressModel.
     */
    @GET("api/v1/getAddressByPinCode")
    Single<PinCodeAddressModel> getAddressByPinCode(@Query("pinCode") String pinCode);

    @GET("api/v1/getAddressByPincode")
    Call<PinCodeAddressModel> getAddressByPincode(@Query("pincode") String pincode);

    /**
     * artifactId is a String and is dropped from the URL when null.
     */
    @GET("api/v1/getArtifact")
    Call<ArtifactResponse> getArtifact(@Header("Authorization") String token, @Query("artifactId") String artifactId);

    /**
     * getArtifactBids and getBids take the same artifactId and parse the same List<BidResponse>,
     * but they are separate paths.
     */
    @GET("api/v1/getArtifactBids")
    Call<List<BidResponse>> getArtifactBids(@Header("Authorization") String token, @Query("artifactId") String artifactId);

    /**
     * page, size and isUser are primitives and always sent; only a null userId drops its key.
     */
    @GET("api/v1/getArtifactFeed")
    Call<ArtifactFeedResponse> getArtifactFeed(@Header("Authorization") String token, @Query("userId") String userId, @Query("page") int page, @Query("size") int size, @Query("isUser") boolean isUser);

    /**
     * Pages by offset and limit rather than page and size. All three ints, orderId included, are
     * always sent.
     */
    @GET("api/v1/getBestQuotes")
    Call<List<Quote>> getBestQuotes(@Header("Authorization") String token, @Query("orderId") int orderId, @Query("offset") int offset, @Query("limit") int limit);

    @GET("api/v1/getBids")
    Call<List<BidResponse>> getBids(@Header("Authorization") String token, @Query("artifactId") String artifactId);

    /**
     * Retrofit hands the converter the full generic return type, so the payload inside
     * StocksHistoryResponse is parsed as a list of Brands. The other
     * StocksHistoryResponse<List<Brands>> methods rely on the same behaviour.
     */
    @GET("api/v1/getBrandHistoryByRange")
    Single<StocksHistoryResponse<List<Brands>>> getBrandHistoryByRange(@Header("Authorization") String token, @Query("locationId") String locationId, @Query("matchType") String matchType, @Query("queryStr") String queryStr);

    @GET("api/v1/getBrandImeisByCriteria")
    Single<StocksHistoryResponse<List<Brands>>> getBrandImeisByCriteria(@Header("Authorization") String token, @Query("searchStr") String searchStr, @Query("p2") String p2);

    @GET("api/v1/getBrandImeisByGroup")
    Single<StocksHistoryResponse<List<Brands>>> getBrandImeisByGroup(@Header("Authorization") String token, @Query("locationId") String locationId, @Query("queryStr") String queryStr, @Query("page") int page);

    @GET("api/v1/getBrandImeisHistory")
    Single<StocksHistoryResponse<List<Brands>>> getBrandImeisHistory(@Header("Authorization") String token, @Query("locationId") String locationId, @Query("fromDate") String fromDate, @Query("toDate") String toDate, @Query("queryStr") String queryStr);

    /**
     * Three getBrands overloads share the path. A String categoryId returns BrandsResponse; two
     * long ids return a bare List<PhoneBrand>; two int paging values return a Single of
     * InvoiceProductsBrandsSearchModel. Passing the id as a String or as a long therefore changes
     * the reply class.
     */
    @GET("api/v1/getBrands")
    Call<BrandsResponse> getBrands(@Header("Authorization") String token, @Query("categoryId") String categoryId);

    @GET("api/v1/getBrands")
    Call<List<PhoneBrand>> getBrands(@Header("Authorization") String token, @Query("categoryId") long categoryId, @Query("categoryId2") long categoryId2);

    @GET("api/v1/getBrands")
    Single<InvoiceProductsBrandsSearchModel> getBrands(@Header("Authorization") String token, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    @GET("api/v1/getBrandsByCategory")
    Call<BrandsResponse> getBrandsByCategory(@Header("Authorization") String token, @Query("categoryId") String categoryId);

    /**
     * Unlike getBrandsByCategory, the query key here is category, and the result is a Single.
     */
    @GET("api/v1/getBrandsByCategoryRx")
    Single<BrandsResponse> getBrandsByCategoryRx(@Header("Authorization") String token, @Query("category") String category);

    /**
     * The profile is parsed inside a BaseModel typed with RetailerBusinessProfileResponse.
     */
    @GET("api/v1/getBusinessProfile")
    Single<BaseModel<RetailerBusinessProfileResponse>> getBusinessProfile(@Header("Authorization") String token, @Query("userId") String userId);

    /**
     * Three getCategories overloads. With no query, the reply is a Single of a BaseModel-wrapped
     * list. A boolean p1 gives a bare List<CategoryModel> and always sends p1. A String p1 gives
     * CategoriesResponse and drops p1 when null.
     */
    @GET("api/v1/getCategories")
    Single<BaseModel<List<Categories>>> getCategories(@Header("Authorization") String token);

    @GET("api/v1/getCategories")
    Call<List<CategoryModel>> getCategories(@Header("Authorization") String token, @Query("p1") boolean p1);

    @GET("api/v1/getCategories")
    Call<CategoriesResponse> getCategories(@Header("Authorization") String token, @Query("p1") String p1);

    /**
     * A null parentCatId drops the key, so the request then names no parent category.
     */
    @GET("api/v1/getCategoriesObservable")
    Single<CategoriesResponse> getCategoriesObservable(@Header("Authorization") String token, @Query("parentCatId") String parentCatId);

    /**
     * Sends an untyped string map as the body, with no Authorization header. The reply stays a raw
     * ResponseBody that no converter parses; the caller must read it and close it to release the
     * connection.
     */
    @POST("api/v1/getChecksum")
    Call<ResponseBody> getChecksum(@Body Map<String,String> body);

    /**
     * Neither getCities nor getStates sends a token; cities are requested by stateName, which is
     * dropped when null.
     */
    @GET("api/v1/getCities")
    Call<StatesResponse> getCities(@Query("stateName") String stateName);

    /**
     * page is a String here, not an int, so a null page is left out of the URL.
     */
    @GET("api/v1/getColors")
    Call<ColorListResponse> getColors(@Header("Authorization") String token, @Query("page") String page);

    /**
     * getCommentPage, getComments and getCommentsById all take a boxed postId and an int, under
     * the keys page, p2 and p2. All three return List<CommentRequest>.
     */
    @GET("api/v1/getCommentPage")
    Call<List<CommentRequest>> getCommentPage(@Header("Authorization") String token, @Query("postId") Long postId, @Query("page") int page);

    @GET("api/v1/getComments")
    Call<List<CommentRequest>> getComments(@Header("Authorization") String token, @Query("postId") Long postId, @Query("p2") int p2);

    @GET("api/v1/getCommentsById")
    Call<List<CommentRequest>> getCommentsById(@Header("Authorization") String token, @Query("postId") Long postId, @Query("p2") int p2);

    @GET("api/v1/getCompanyProfile")
    Call<ProfileCompanyModel> getCompanyProfile(@Header("Authorization") String token, @Query("userId") String userId);

    /**
     * p1 and p2 are both ints and always sent.
     */
    @GET("api/v1/getCreatePosts")
    Call<List<CreatePostRequest>> getCreatePosts(@Header("Authorization") String token, @Query("p1") int p1, @Query("p2") int p2);

    /**
     * getFeedPosts and getPostFeed send the same three values under different page keys, pageCount
     * and pageIndex. One returns a Call, the other a Single.
     */
    @GET("api/v1/getFeedPosts")
    Call<List<CreatePostRequest>> getFeedPosts(@Header("Authorization") String token, @Query("pageCount") int pageCount, @Query("pageSize") int pageSize, @Query("userId") String userId);

    /**
     * getFilteredRequests, getNetworkUsers and getPendingRequests all parse into FilterRequest,
     * each with its own paging keys.
     */
    @GET("api/v1/getFilteredRequests")
    Call<FilterRequest> getFilteredRequests(@Header("Authorization") String token, @Query("pageIndex") int pageIndex, @Query("p2") String p2);

    @GET("api/v1/getFilters")
    Call<FiltersResponse> getFilters(@Header("Authorization") String token, @Query("categoryId") String categoryId, @Query("p2") boolean p2);

    /**
     * No token is sent. Both flags are primitives and always sent, as p0 and p1.
     */
    @GET("api/v1/getFinderFilters")
    Call<PhoneFinderFilter> getFinderFilters(@Query("p0") boolean p0, @Query("p1") boolean p1);

    @GET("api/v1/getFollowUsers")
    Call<List<FollowUserRequest>> getFollowUsers(@Header("Authorization") String token);

    /**
     * Without userId, the reply holds FollowUserRequest items. The overload with userId names
     * whose followers to fetch and parses into FollowersModel.
     */
    @GET("api/v1/getFollowers")
    Call<List<FollowUserRequest>> getFollowers(@Header("Authorization") String token);

    @GET("api/v1/getFollowers")
    Call<List<FollowersModel>> getFollowers(@Header("Authorization") String token, @Query("userId") String userId);

    @GET("api/v1/getFollowing")
    Call<List<FollowingModel>> getFollowing(@Header("Authorization") String token, @Query("userId") String userId);

    @GET("api/v1/getFollowingUsers")
    Call<List<FollowUserRequest>> getFollowingUsers(@Header("Authorization") String token);

    /**
     * getForceUpdate and getForceUpdateStatus send no Authorization header and no parameters; they
     * differ only in path and in returning a Call or a Single.
     */
    @GET("api/v1/getForceUpdate")
    Call<ForceUpdateResponse> getForceUpdate();

    @GET("api/v1/getForceUpdateStatus")
    Single<ForceUpdateResponse> getForceUpdateStatus();

    @GET("api/v1/getGroupTypes")
    Call<GroupTypesResponse> getGroupTypes();

    /**
     * fromDate and toDate go as text, each dropped when null.
     */
    @GET("api/v1/getGrowbizSummary")
    Single<GrowbizSummaryResponse> getGrowbizSummary(@Header("Authorization") String token, @Query("fromDate") String fromDate, @Query("toDate") String toDate);

    /**
     * getHashTagDetail sends hashTagId and returns a Single. getHashtagDetail is a different path
     * that sends hashtag and returns a Call.
     */
    @GET("api/v1/getHashTagDetail")
    Single<HashTagDetail> getHashTagDetail(@Header("Authorization") String token, @Query("hashTagId") String hashTagId);

    /**
     * getHashTagPosts sends page and size. getHashtagPosts, on a different path, sends page and
     * p3. Both parse into PostListResponse.
     */
    @GET("api/v1/getHashTagPosts")
    Single<PostListResponse> getHashTagPosts(@Header("Authorization") String token, @Query("hashtag") String hashtag, @Query("page") int page, @Query("size") int size);

    @GET("api/v1/getHashtagDetail")
    Call<HashTagDetail> getHashtagDetail(@Header("Authorization") String token, @Query("hashtag") String hashtag);

    @GET("api/v1/getHashtagPosts")
    Call<PostListResponse> getHashtagPosts(@Header("Authorization") String token, @Query("hashtag") String hashtag, @Query("page") int page, @Query("p3") int p3);

    /**
     * Both paging values are primitives, so page 0 is sent as 0 rather than left out.
     */
    @GET("api/v1/getHashtagSuggestions")
    Call<List<Hashtag>> getHashtagSuggestions(@Header("Authorization") String token, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * getImeisHistory, getPriceDropImeis, searchImei and searchImeiHistory all parse their payload
     * as a list of Imei inside ImeisHistoryResponse.
     */
    @GET("api/v1/getImeisHistory")
    Single<ImeisHistoryResponse<List<Imei>>> getImeisHistory(@Header("Authorization") String token, @Query("locationId") String locationId, @Query("matchType") String matchType, @Query("queryStr") String queryStr);

    /**
     * The industry list needs no token. Only status is sent, and it is omitted when null.
     */
    @GET("api/v1/getIndustryList")
    Call<IndustryListResponse> getIndustryList(@Query("status") String status);

    /**
     * A POST: the InvoiceRequestModel goes as the body, and the InvoiceResponse reply is delivered
     * through a Single.
     */
    @POST("api/v1/getInvoicePdf")
    Single<InvoiceResponse> getInvoicePdf(@Header("Authorization") String token, @Body InvoiceRequestModel body);

    @GET("api/v1/getInvoiceSettings")
    Call<InvoiceSettingResponse> getInvoiceSettings(@Header("Authorization") String token, @Query("p1") String p1);

    /**
     * status is the only query value and is omitted when null.
     */
    @GET("api/v1/getMarketplaceServices")
    Call<MarketplaceServicesResponse> getMarketplaceServices(@Header("Authorization") String token, @Query("status") String status);

    @GET("api/v1/getMediaData")
    Call<MediaData> getMediaData(@Header("Authorization") String token);

    @GET("api/v1/getMobileBrandSeries")
    Single<StocksHistoryResponse<List<Brands>>> getMobileBrandSeries(@Header("Authorization") String token, @Query("selectedEntityId") String selectedEntityId);

    /**
     * Six values follow the token. page, size and p6 are primitives and always sent, while the
     * three strings are dropped when null.
     */
    @GET("api/v1/getModelSchemeEarnings")
    Call<SchemeReportsResponse> getModelSchemeEarnings(@Header("Authorization") String token, @Query("fromDate") String fromDate, @Query("toDate") String toDate, @Query("userSchemeId") String userSchemeId, @Query("page") int page, @Query("size") int size, @Query("p6") boolean p6);

    /**
     * getModels sends brandId and getModelsForBrand sends brand_id. Both take a boxed Long that is
     * dropped when null, and both return the same list type.
     */
    @GET("api/v1/getModels")
    Call<List<ModelSearchResponse>> getModels(@Header("Authorization") String token, @Query("brandId") Long brandId);

    @GET("api/v1/getModelsForBrand")
    Call<List<ModelSearchResponse>> getModelsForBrand(@Header("Authorization") String token, @Query("brand_id") Long brand_id);

    @GET("api/v1/getMyStaff")
    Single<MyStaffResponse> getMyStaff(@Header("Authorization") String token);

    /**
     * Unlike getArtifactFeed, userId comes last here and there is no isUser flag.
     */
    @GET("api/v1/getNearByBids")
    Call<ArtifactFeedResponse> getNearByBids(@Header("Authorization") String token, @Query("page") int page, @Query("size") int size, @Query("userId") String userId);

    /**
     * getNetworkProfile, getNetworkUser, getProfile and the token-only getUserProfile all parse
     * into Network_User with no query, each on its own path.
     */
    @GET("api/v1/getNetworkProfile")
    Call<Network_User> getNetworkProfile(@Header("Authorization") String token);

    @GET("api/v1/getNetworkUser")
    Call<Network_User> getNetworkUser(@Header("Authorization") String token);

    /**
     * The first key is sent literally as mLoadedItems. Both ints are always sent.
     */
    @GET("api/v1/getNetworkUsers")
    Call<FilterRequest> getNetworkUsers(@Header("Authorization") String token, @Query("mLoadedItems") int mLoadedItems, @Query("p2") int p2);

    /**
     * getNewProducts, getPopularProducts and getProductsSortedByPrice share one signature
     * (categoryId, brandId and p3) and differ only in path.
     */
    @GET("api/v1/getNewProducts")
    Call<BaseResponse> getNewProducts(@Header("Authorization") String token, @Query("categoryId") String categoryId, @Query("brandId") String brandId, @Query("p3") String p3);

    /**
     * orderId is a primitive int here, while getOrderHistory takes its orderId as a String.
     */
    @GET("api/v1/getOrderDetails")
    Call<OrderDetailsWrapper> getOrderDetails(@Header("Authorization") String token, @Query("orderId") int orderId);

    /**
     * After userId come eight primitive flags, p2 to p9, which are always sent.
     */
    @GET("api/v1/getOrderForm")
    Single<OrderFormSyncResponse> getOrderForm(@Header("Authorization") String token, @Query("userId") String userId, @Query("p2") boolean p2, @Query("p3") boolean p3, @Query("p4") boolean p4, @Query("p5") boolean p5, @Query("p6") boolean p6, @Query("p7") boolean p7, @Query("p8") boolean p8, @Query("p9") boolean p9);

    @GET("api/v1/getOrderFormPrice")
    Single<ConfirmOrderPriceModel> getOrderFormPrice(@Header("Authorization") String token, @Query("orderFormId") String orderFormId);

    /**
     * getOrderHistory names one order. getOrdersHistory, on another path, takes only the token.
     */
    @GET("api/v1/getOrderHistory")
    Single<UserOrderModel> getOrderHistory(@Header("Authorization") String token, @Query("orderId") String orderId);

    @GET("api/v1/getOrderStatuses")
    Call<List<OrderStatus>> getOrderStatuses(@Header("Authorization") String token);

    /**
     * The token-only overload returns an OrderList. The paged overload adds page, pageSize, p3 and
     * p4 and parses into OrderListWrapper.
     */
    @GET("api/v1/getOrders")
    Call<OrderList> getOrders(@Header("Authorization") String token);

    @GET("api/v1/getOrders")
    Call<OrderListWrapper> getOrders(@Header("Authorization") String token, @Query("page") int page, @Query("pageSize") int pageSize, @Query("p3") String p3, @Query("p4") boolean p4);

    @GET("api/v1/getOrdersHistory")
    Single<UserOrdersModel> getOrdersHistory(@Header("Authorization") String token);

    @GET("api/v1/getPaymentModes")
    Single<InvoicePaymentsModesResponse> getPaymentModes(@Header("Authorization") String token);

    /**
     * groupIdsString and orderFrromId are sent as given, and each is dropped when null.
     */
    @GET("api/v1/getPaymentOptions")
    Single<PaymentOptionsModel> getPaymentOptions(@Header("Authorization") String token, @Query("groupIdsString") String groupIdsString, @Query("orderFrromId") String orderFrromId);

    @GET("api/v1/getPendingRequests")
    Call<FilterRequest> getPendingRequests(@Header("Authorization") String token, @Query("p1") int p1, @Query("p2") int p2);

    /**
     * limit is a String here, so its number goes as text. The four boolean section flags are
     * always sent.
     */
    @GET("api/v1/getPersonalization")
    Call<PersonalizationResponse> getPersonalization(@Header("Authorization") String token, @Query("feedGroupIds") String feedGroupIds, @Query("limit") String limit, @Query("prices") boolean prices, @Query("schemes") boolean schemes, @Query("priceDrops") boolean priceDrops, @Query("promotions") boolean promotions);

    @GET("api/v1/getPhoneBrands")
    Call<List<PhoneBrand>> getPhoneBrands(@Header("Authorization") String token);

    @GET("api/v1/getPinCodeAddress")
    Call<PinCodeAddressModel> getPinCodeAddress(@Query("pincode") String pincode);

    @GET("api/v1/getPincodeAddress")
    Call<PinCodeAddressModel> getPincodeAddress(@Query("pincode") String pincode);

    /**
     * The query key is pollID, case included.
     */
    @GET("api/v1/getPoll")
    Call<PollResponse> getPoll(@Header("Authorization") String token, @Query("pollID") String pollID);

    @GET("api/v1/getPopularProducts")
    Call<BaseResponse> getPopularProducts(@Header("Authorization") String token, @Query("categoryId") String categoryId, @Query("brandId") String brandId, @Query("p3") String p3);

    /**
     * getPost and getPostById take the same boxed postId and parse the same CreatePostRequest, on
     * separate paths.
     */
    @GET("api/v1/getPost")
    Call<CreatePostRequest> getPost(@Header("Authorization") String token, @Query("postId") Long postId);

    @GET("api/v1/getPostById")
    Call<CreatePostRequest> getPostById(@Header("Authorization") String token, @Query("postId") Long postId);

    /**
     * A primitive postId is always sent, unlike the boxed ids of getPost and getComments.
     */
    @GET("api/v1/getPostCommentsObservable")
    Single<List<CommentRequest>> getPostCommentsObservable(@Header("Authorization") String token, @Query("postId") long postId, @Query("page") int page);

    @GET("api/v1/getPostConditions")
    Call<List<PostCondition>> getPostConditions(@Header("Authorization") String token);

    @GET("api/v1/getPostFeed")
    Single<List<CreatePostRequest>> getPostFeed(@Header("Authorization") String token, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("userId") String userId);

    /**
     * getPostLikes takes a boxed postId and pageNumber. getPostLikes2 takes a primitive postId and
     * page, and returns a Single.
     */
    @GET("api/v1/getPostLikes")
    Call<List<FollowUserRequest>> getPostLikes(@Header("Authorization") String token, @Query("postId") Long postId, @Query("pageNumber") int pageNumber);

    @GET("api/v1/getPostLikes2")
    Single<List<FollowUserRequest>> getPostLikes2(@Header("Authorization") String token, @Query("postId") long postId, @Query("page") int page);

    @GET("api/v1/getPosts")
    Call<PostListResponse> getPosts(@Header("Authorization") String token);

    /**
     * productId alone selects the history; a null id leaves the request without it.
     */
    @GET("api/v1/getPriceDropHistory")
    Call<PriceDropResponse> getPriceDropHistory(@Header("Authorization") String token, @Query("productId") String productId);

    @GET("api/v1/getPriceDropImeis")
    Single<ImeisHistoryResponse<List<Imei>>> getPriceDropImeis(@Header("Authorization") String token, @Query("locationId") String locationId, @Query("queryStr") String queryStr, @Query("page") int page);

    /**
     * Two getPriceDrops overloads. catalogueId and brandName give a Single of
     * StocksHistoryResponse. month, year, activePriceGroupIds and categoryId give a
     * PriceDropResponse Call.
     */
    @GET("api/v1/getPriceDrops")
    Single<StocksHistoryResponse> getPriceDrops(@Header("Authorization") String token, @Query("catalogueId") String catalogueId, @Query("brandName") String brandName);

    @GET("api/v1/getPriceDrops")
    Call<PriceDropResponse> getPriceDrops(@Header("Authorization") String token, @Query("month") String month, @Query("year") String year, @Query("activePriceGroupIds") String activePriceGroupIds, @Query("categoryId") String categoryId);

    @GET("api/v1/getPriceDropsByMonth2")
    Single<StocksResponse<List<StocksByMonth>>> getPriceDropsByMonth2(@Header("Authorization") String token, @Query("p1") String p1, @Query("p2") String p2);

    /**
     * All four values are strings, so month and year go out as text, each dropped when null.
     */
    @GET("api/v1/getPriceList")
    Call<PriceListResponse> getPriceList(@Header("Authorization") String token, @Query("pricelistId") String pricelistId, @Query("monthId") String monthId, @Query("year") String year, @Query("activePriceGroupIds") String activePriceGroupIds);

    @GET("api/v1/getPriceListCategories")
    Call<CreateCategoriesResponse> getPriceListCategories(@Header("Authorization") String token, @Query("p1") String p1);

    /**
     * Two getProductDetails overloads. Two strings after the token give a BaseResponse Call.
     * productId with flags p2, p4, p5, p6 and the string p3 gives a Single of
     * ProductDetailsResponseModel.
     */
    @GET("api/v1/getProductDetails")
    Call<BaseResponse> getProductDetails(@Header("Authorization") String token, @Query("productId") String productId, @Query("priceGroupIds") String priceGroupIds);

    @GET("api/v1/getProductDetails")
    Single<ProductDetailsResponseModel> getProductDetails(@Header("Authorization") String token, @Query("productId") String productId, @Query("p2") boolean p2, @Query("p3") String p3, @Query("p4") boolean p4, @Query("p5") boolean p5, @Query("p6") boolean p6);

    @GET("api/v1/getProductEarnings")
    Call<SchemeReportsResponse> getProductEarnings(@Header("Authorization") String token, @Query("fromDate") String fromDate, @Query("toDate") String toDate, @Query("brandId") String brandId, @Query("orderId") String orderId, @Query("userSchemeId") String userSchemeId);

    /**
     * itemId is a primitive long, and the eleven flags p2 to p12 are always sent.
     */
    @GET("api/v1/getProductListing")
    Single<MallProductDetailResponse> getProductListing(@Header("Authorization") String token, @Query("itemId") long itemId, @Query("p2") boolean p2, @Query("p3") boolean p3, @Query("p4") boolean p4, @Query("p5") boolean p5, @Query("p6") boolean p6, @Query("p7") boolean p7, @Query("p8") boolean p8, @Query("p9") boolean p9, @Query("p10") boolean p10, @Query("p11") boolean p11, @Query("p12") boolean p12);

    /**
     * A POST that joins a caller-built query map to a JsonObject body. Retrofit throws
     * IllegalArgumentException for a null map, key or value, so empty filters must be removed from
     * the map rather than set to null.
     */
    @POST("api/v1/getProducts")
    Call<ProductListingFilterPojo> getProducts(@Header("Authorization") String token, @QueryMap Map<String,String> query, @Body JsonObject body);

    /**
     * The two getProductsByBrand overloads are told apart by count. Counting the token, three
     * strings return ProductsResponse and four return BaseResponse.
     */
    @GET("api/v1/getProductsByBrand")
    Call<ProductsResponse> getProductsByBrand(@Header("Authorization") String token, @Query("brandId") String brandId, @Query("categoryId") String categoryId);

    @GET("api/v1/getProductsByBrand")
    Call<BaseResponse> getProductsByBrand(@Header("Authorization") String token, @Query("brandId") String brandId, @Query("activePriceGroupIds") String activePriceGroupIds, @Query("query") String query);

    @GET("api/v1/getProductsByFilters")
    Call<BaseResponse> getProductsByFilters(@Header("Authorization") String token, @Query("categoryId") String categoryId, @Query("selectedBrand") String selectedBrand, @Query("combineSelectedFilters") String combineSelectedFilters);

    @GET("api/v1/getProductsSortedByPrice")
    Call<BaseResponse> getProductsSortedByPrice(@Header("Authorization") String token, @Query("categoryId") String categoryId, @Query("brandId") String brandId, @Query("p3") String p3);

    @GET("api/v1/getProfile")
    Call<Network_User> getProfile(@Header("Authorization") String token);

    /**
     * getProfileRestriction and getProfileRestrictions take the same userId and userType and parse
     * the same class. The singular path returns a Call, the plural one a Single.
     */
    @GET("api/v1/getProfileRestriction")
    Call<ProfileRestrictionResponse> getProfileRestriction(@Header("Authorization") String token, @Query("userId") String userId, @Query("userType") String userType);

    @GET("api/v1/getProfileRestrictions")
    Single<ProfileRestrictionResponse> getProfileRestrictions(@Header("Authorization") String token, @Query("userId") String userId, @Query("userType") String userType);

    @GET("api/v1/getPromotions")
    Call<PromotionsResponse> getPromotions(@Header("Authorization") String token);

    /**
     * brands is a single string for all brands. Each string value is dropped from the URL when
     * null.
     */
    @GET("api/v1/getPurchasePendingStocks")
    Single<StocksHistoryResponse<List<Brands>>> getPurchasePendingStocks(@Header("Authorization") String token, @Query("locationId") String locationId, @Query("fromDate") String fromDate, @Query("toDate") String toDate, @Query("brands") String brands, @Query("searchStr") String searchStr, @Query("matchType") String matchType);

    /**
     * getReceivedOrders and getSentOrders send only userId, with no Authorization header.
     */
    @GET("api/v1/getReceivedOrders")
    Call<List<OrderPostResponse>> getReceivedOrders(@Query("userId") String userId);

    @GET("api/v1/getRetailerProfile")
    Call<ProfileRetailerModel> getRetailerProfile(@Header("Authorization") String token, @Query("userId") String userId);

    /**
     * Both retailer-type calls send the key userid in lower case and no token. The update also
     * carries a RetailerTypeRequest body.
     */
    @GET("api/v1/getRetailerTypes")
    Call<RetailerTypesResponse> getRetailerTypes(@Query("userid") String userid);

    @GET("api/v1/getRoles")
    Call<RolesListModel> getRoles(@Header("Authorization") String token, @Query("userTypeId") String userTypeId);

    /**
     * Scheme brands come back as BrandsResponse2, not the BrandsResponse of getBrands.
     */
    @GET("api/v1/getSchemeBrands")
    Call<BrandsResponse2> getSchemeBrands(@Header("Authorization") String token, @Query("categoryId") String categoryId);

    @GET("api/v1/getSchemeDetails")
    Call<SchemeDetailsResponse> getSchemeDetails(@Header("Authorization") String token, @Query("schemeId") String schemeId);

    /**
     * page and size precede the five flags p5 to p9; all are primitives and always sent.
     */
    @GET("api/v1/getSchemeEarnings")
    Call<SchemeReportsResponse> getSchemeEarnings(@Header("Authorization") String token, @Query("fromDate") String fromDate, @Query("toDate") String toDate, @Query("page") int page, @Query("size") int size, @Query("p5") boolean p5, @Query("p6") boolean p6, @Query("p7") boolean p7, @Query("p8") boolean p8, @Query("p9") boolean p9);

    @GET("api/v1/getSchemeEarningsByMonth")
    Call<SchemeReportsResponse> getSchemeEarningsByMonth(@Header("Authorization") String token, @Query("fromDate") String fromDate, @Query("toDate") String toDate, @Query("page") int page, @Query("size") int size, @Query("p5") boolean p5, @Query("byMonth") String byMonth);

    /**
     * The two getSchemes overloads differ in arity. After the token, one takes four values with
     * flags p1 and p3, the other five with active, schemeParam, monthId and year. Both end with
     * groupId.
     */
    @GET("api/v1/getSchemes")
    Call<SchemesResponse> getSchemes(@Header("Authorization") String token, @Query("p1") boolean p1, @Query("categoryId") String categoryId, @Query("p3") boolean p3, @Query("groupId") String groupId);

    @GET("api/v1/getSchemes")
    Call<SchemesResponse> getSchemes(@Header("Authorization") String token, @Query("active") boolean active, @Query("schemeParam") String schemeParam, @Query("monthId") String monthId, @Query("year") String year, @Query("groupId") String groupId);

    @GET("api/v1/getSentOrders")
    Call<List<OrderPostResponse>> getSentOrders(@Query("userId") String userId);

    /**
     * getSeriesImeis, getSeriesProductsByBrand and getStockImeisByBrand parse a list of Series,
     * not Brands.
     */
    @GET("api/v1/getSeriesImeis")
    Single<StocksHistoryResponse<List<Series>>> getSeriesImeis(@Header("Authorization") String token, @Query("brand") String brand, @Query("p2") String p2);

    @GET("api/v1/getSeriesProductsByBrand")
    Single<StocksHistoryResponse<List<Series>>> getSeriesProductsByBrand(@Header("Authorization") String token, @Query("selectedEntityId") String selectedEntityId);

    @GET("api/v1/getServiceCenterProfile")
    Call<ServiceCenterProfileModel> getServiceCenterProfile(@Header("Authorization") String token, @Query("userId") String userId);

    /**
     * state, brandId and city are each omitted when null. The reply is the BaseResponse from which
     * ServiceCenterAdapter reads getServiceCenters().
     */
    @GET("api/v1/getServiceCenters")
    Call<BaseResponse> getServiceCenters(@Header("Authorization") String token, @Query("state") String state, @Query("brandId") String brandId, @Query("city") String city);

    @GET("api/v1/getStates")
    Call<StatesResponse> getStates();

    @GET("api/v1/getStockImeisByBrand")
    Single<StocksHistoryResponse<List<Series>>> getStockImeisByBrand(@Header("Authorization") String token, @Query("brandName") String brandName, @Query("p2") String p2, @Query("searchStr") String searchStr, @Query("from") String from, @Query("to") String to);

    /**
     * Paged by page and p2, both always sent.
     */
    @GET("api/v1/getStockImeisPage")
    Single<StocksHistoryResponse<List<Imei>>> getStockImeisPage(@Header("Authorization") String token, @Query("page") int page, @Query("p2") int p2);

    @GET("api/v1/getStockTotalsByBrand")
    Single<StocksHistoryResponse<List<Brands>>> getStockTotalsByBrand(@Header("Authorization") String token, @Query("category") String category, @Query("fromDate") String fromDate, @Query("toDate") String toDate, @Query("selectedEntityId") String selectedEntityId);

    @GET("api/v1/getStockTotalsByCriteria")
    Single<StocksHistoryResponse<List<Brands>>> getStockTotalsByCriteria(@Header("Authorization") String token, @Query("query") String query);

    /**
     * getStocksByMonth and getPriceDropsByMonth2 share the signature and the
     * StocksResponse<List<StocksByMonth>> reply.
     */
    @GET("api/v1/getStocksByMonth")
    Single<StocksResponse<List<StocksByMonth>>> getStocksByMonth(@Header("Authorization") String token, @Query("p1") String p1, @Query("p2") String p2);

    @GET("api/v1/getStocksHistory")
    Single<StocksHistoryResponse> getStocksHistory(@Header("Authorization") String token, @Query("catalogueId") String catalogueId, @Query("brandName") String brandName);

    /**
     * Seven flags and a final int p8, all primitives, so every key is present on every call.
     */
    @GET("api/v1/getStocksReport")
    Single<StocksReportsModel> getStocksReport(@Header("Authorization") String token, @Query("p1") boolean p1, @Query("p2") boolean p2, @Query("brandWiseStock") boolean brandWiseStock, @Query("activeProducts") boolean activeProducts, @Query("p5") boolean p5, @Query("p6") boolean p6, @Query("p7") boolean p7, @Query("p8") int p8);

    @GET("api/v1/getStocksSummary")
    Single<StocksHistoryResponse<List<Brands>>> getStocksSummary(@Header("Authorization") String token, @Query("selectedEntityId") String selectedEntityId);

    /**
     * productId and p2 are both strings, each omitted when null.
     */
    @GET("api/v1/getStorePrices")
    Call<StorePriceResponse> getStorePrices(@Header("Authorization") String token, @Query("productId") String productId, @Query("p2") String p2);

    /**
     * Seventeen query values in fixed order. p11 to p13 are strings and are dropped when null,
     * while every boolean and int, including skip, is always sent.
     */
    @GET("api/v1/getStoreProductListings")
    Single<MallProductListResponse> getStoreProductListings(@Header("Authorization") String token, @Query("p1") int p1, @Query("p2") boolean p2, @Query("p3") boolean p3, @Query("p4") boolean p4, @Query("p5") boolean p5, @Query("p6") boolean p6, @Query("p7") boolean p7, @Query("p8") boolean p8, @Query("p9") boolean p9, @Query("p10") boolean p10, @Query("p11") String p11, @Query("p12") String p12, @Query("p13") String p13, @Query("p14") boolean p14, @Query("p15") boolean p15, @Query("skip") int skip, @Query("p17") int p17);

    @GET("api/v1/getSubUserApprovals")
    Single<UserApprovalsModel> getSubUserApprovals(@Header("Authorization") String token);

    @GET("api/v1/getSubscriptions")
    Call<SubscriptionsResponse> getSubscriptions(@Header("Authorization") String token);

    @GET("api/v1/getSupplierProfile")
    Call<SupplierProfileModel> getSupplierProfile(@Header("Authorization") String token, @Query("userId") String userId);

    /**
     * topProducts and primaryCategoryId are primitives and always sent.
     */
    @GET("api/v1/getTopProducts")
    Call<ProductsResponse> getTopProducts(@Header("Authorization") String token, @Query("brandId") String brandId, @Query("topProducts") boolean topProducts, @Query("primaryCategoryId") int primaryCategoryId);

    @GET("api/v1/getTotalsByBrand")
    Single<StocksHistoryResponse<List<Brands>>> getTotalsByBrand(@Header("Authorization") String token);

    /**
     * The three show flags are always sent. purchaseNo is dropped when null, and pageNo and
     * pageSize page the result.
     */
    @GET("api/v1/getUserApprovals")
    Single<UserApprovalsModel> getUserApprovals(@Header("Authorization") String token, @Query("showPending") boolean showPending, @Query("showApproved") boolean showApproved, @Query("showRejected") boolean showRejected, @Query("purchaseNo") String purchaseNo, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * status is dropped when null; page and pageSize are always sent.
     */
    @GET("api/v1/getUserBids")
    Call<BidFeedResponse> getUserBids(@Header("Authorization") String token, @Query("userId") String userId, @Query("page") int page, @Query("pageSize") int pageSize, @Query("status") String status);

    /**
     * sort, sortByDate, page and size are always sent. month, invoiceDate, transactionType and
     * searchText drop out when null.
     */
    @GET("api/v1/getUserInvoices")
    Single<UserSalesInvoicesModel> getUserInvoices(@Header("Authorization") String token, @Query("month") String month, @Query("sort") boolean sort, @Query("sortByDate") boolean sortByDate, @Query("invoiceDate") String invoiceDate, @Query("transactionType") String transactionType, @Query("searchText") String searchText, @Query("page") int page, @Query("size") int size);

    @GET("api/v1/getUserPostList")
    Call<List<CreatePostRequest>> getUserPostList(@Header("Authorization") String token, @Query("profileUserId") String profileUserId, @Query("page") int page, @Query("p3") int p3);

    /**
     * Two getUserPosts overloads: one sends userProfileId alone, the other sends userId with page
     * and p3.
     */
    @GET("api/v1/getUserPosts")
    Call<PostListResponse> getUserPosts(@Header("Authorization") String token, @Query("userProfileId") String userProfileId);

    @GET("api/v1/getUserPosts")
    Call<PostListResponse> getUserPosts(@Header("Authorization") String token, @Query("userId") String userId, @Query("page") int page, @Query("p3") int p3);

    /**
     * Three getUserProfile overloads. Adding userId changes the reply to UserProfileModel, and
     * adding p2 to p7 changes it to UserProfileResponse. getUserProfileDetails takes the same
     * values as the longest overload but returns a Single.
     */
    @GET("api/v1/getUserProfile")
    Call<Network_User> getUserProfile(@Header("Authorization") String token);

    @GET("api/v1/getUserProfile")
    Call<UserProfileModel> getUserProfile(@Header("Authorization") String token, @Query("userId") String userId);

    @GET("api/v1/getUserProfile")
    Call<UserProfileResponse> getUserProfile(@Header("Authorization") String token, @Query("userId") String userId, @Query("p2") String p2, @Query("p3") boolean p3, @Query("p4") boolean p4, @Query("p5") boolean p5, @Query("p6") boolean p6, @Query("p7") boolean p7);

    @GET("api/v1/getUserProfileDetails")
    Single<UserProfileResponse> getUserProfileDetails(@Header("Authorization") String token, @Query("userId") String userId, @Query("p2") String p2, @Query("p3") boolean p3, @Query("p4") boolean p4, @Query("p5") boolean p5, @Query("p6") boolean p6, @Query("p7") boolean p7);

    /**
     * active, page and size are all primitives, so every key is sent.
     */
    @GET("api/v1/getUserSchemes")
    Call<UserSchemesResponse> getUserSchemes(@Header("Authorization") String token, @Query("active") boolean active, @Query("page") int page, @Query("size") int size);

    @GET("api/v1/getUserTypes")
    Call<UserTypesResponse> getUserTypes();

    @GET("api/v1/getXchangeEligibility")
    Call<XchangeEligibleResponse> getXchangeEligibility(@Header("Authorization") String token);

    /**
     * A POST with a caller-built JsonObject; the quotes come back as an OrderList.
     */
    @POST("api/v1/getXchangeQuotes")
    Call<OrderList> getXchangeQuotes(@Header("Authorization") String token, @Body JsonObject body);

    /**
     * grantSubUserAccess, revokeSubUserAccess, updateSubUserAccess and validateSubUserAccess all
     * send a SubUsers body and reply with SubUserAccessResponse. Only the update adds a flag.
     */
    @POST("api/v1/grantSubUserAccess")
    Single<SubUserAccessResponse> grantSubUserAccess(@Header("Authorization") String token, @Body SubUsers body);

    /**
     * The comment id goes under the key id.
     */
    @POST("api/v1/likeComment")
    Call<CommentRequest> likeComment(@Header("Authorization") String token, @Query("id") Long id);

    /**
     * likePost sends postId. likePostObservable, on its own path, sends the id under id and
     * returns a Single.
     */
    @POST("api/v1/likePost")
    Call<CreatePostRequest> likePost(@Header("Authorization") String token, @Query("postId") Long postId);

    @POST("api/v1/likePostObservable")
    Single<CreatePostRequest> likePostObservable(@Header("Authorization") String token, @Query("id") Long id);

    /**
     * The login calls take a free-form string map as the body and send no Authorization header.
     * Retrofit does not check which keys the map holds. Only loginRx returns a Single.
     */
    @POST("api/v1/login")
    Call<LoginResponse> login(@Body HashMap<String,String> body);

    @POST("api/v1/loginMobile")
    Call<LoginResponse> loginMobile(@Body HashMap<String,String> body);

    @POST("api/v1/loginRetailer")
    Call<LoginResponse> loginRetailer(@Body HashMap<String,String> body);

    @POST("api/v1/loginRx")
    Single<LoginResponse> loginRx(@Body HashMap<String,String> body);

    /**
     * The order travels as an OrderPostResponse body and comes back in the same class.
     */
    @POST("api/v1/modifyOrder")
    Call<OrderPostResponse> modifyOrder(@Header("Authorization") String token, @Body OrderPostResponse body);

    /**
     * moveToActivated, updateStockImei and updateStockPurchase send a DialyTransactionRequest and
     * parse the reply into the same class.
     */
    @POST("api/v1/moveToActivated")
    Single<DialyTransactionRequest> moveToActivated(@Header("Authorization") String token, @Body DialyTransactionRequest body);

    @POST("api/v1/onboardUser")
    Call<BaseResponse> onboardUser(@Header("Authorization") String token, @Body UserTypeRequest body);

    /**
     * orderFormId goes in the query and the order details in the body.
     */
    @POST("api/v1/placeOrder")
    Single<PlaceOrderFormResponse> placeOrder(@Header("Authorization") String token, @Query("orderFormId") String orderFormId, @Body PlaceOrderRequestModel body);

    /**
     * postComment and postCommentRx send the same CommentRequest body, which addComment also uses
     * on its own path.
     */
    @POST("api/v1/postComment")
    Call<CommentRequest> postComment(@Header("Authorization") String token, @Body CommentRequest body);

    @POST("api/v1/postCommentRx")
    Single<CommentRequest> postCommentRx(@Header("Authorization") String token, @Body CommentRequest body);

    /**
     * The reply class is AddSubscriptionsResponse, separate from the SubscriptionsResponse that
     * getSubscriptions returns.
     */
    @POST("api/v1/postSubscription")
    Call<AddSubscriptionsResponse> postSubscription(@Header("Authorization") String token, @Body AddSubscriptionRequest body);

    /**
     * A POST with an empty body; commentPostId and p2 travel as query values.
     */
    @POST("api/v1/refreshComments")
    Call<List<CommentRequest>> refreshComments(@Header("Authorization") String token, @Query("commentPostId") Long commentPostId, @Query("p2") int p2);

    /**
     * Registration sends no token, only the RegisterRequest body.
     */
    @POST("api/v1/register")
    Call<RegisterResponse> register(@Body RegisterRequest body);

    @POST("api/v1/removePostFeedback")
    Call<PostFeedBackModel> removePostFeedback(@Header("Authorization") String token, @Body JsonObject body);

    /**
     * reportPost takes a boxed postId and returns a Call. reportPostRx takes a primitive one and
     * returns a Single. Both reply with a list of posts.
     */
    @POST("api/v1/reportPost")
    Call<List<CreatePostRequest>> reportPost(@Header("Authorization") String token, @Query("postId") Long postId);

    @POST("api/v1/reportPostRx")
    Single<List<CreatePostRequest>> reportPostRx(@Header("Authorization") String token, @Query("postId") long postId);

    @POST("api/v1/revokeSubUserAccess")
    Single<SubUserAccessResponse> revokeSubUserAccess(@Header("Authorization") String token, @Body SubUsers body);

    /**
     * The same InvoiceSettingResponse class is the body here and the reply of getInvoiceSettings.
     */
    @POST("api/v1/saveInvoiceSettings")
    Call<InvoiceSettingResponse> saveInvoiceSettings(@Header("Authorization") String token, @Body InvoiceSettingResponse body);

    @POST("api/v1/savePriceDropClaims")
    Single<PriceDropResponse> savePriceDropClaims(@Header("Authorization") String token, @Body List<PriceDropClaimHistory> body);

    /**
     * The reply is UserSchemesResponse, the class that getUserSchemes and deleteUserSchemes also
     * return.
     */
    @POST("api/v1/saveSchemeDetails")
    Call<UserSchemesResponse> saveSchemeDetails(@Header("Authorization") String token, @Body SchemeDetailRequestModel body);

    /**
     * userId is a query value alongside the address body. The shorter updateUserAddress overload
     * has the same shape on another path.
     */
    @POST("api/v1/saveUserAddress")
    Call<BaseResponse> saveUserAddress(@Header("Authorization") String token, @Query("userId") String userId, @Body UserAddressRequest body);

    /**
     * searchBrands sends keyword and parses into SearchProductResponseV1, like the keyword
     * overload of searchProducts.
     */
    @GET("api/v1/searchBrands")
    Call<SearchProductResponseV1> searchBrands(@Header("Authorization") String token, @Query("keyword") String keyword);

    /**
     * search is dropped when null, while pageNo and pageSize are always sent.
     */
    @GET("api/v1/searchHashtags")
    Call<HashtagResponse> searchHashtags(@Header("Authorization") String token, @Query("search") String search, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @GET("api/v1/searchImei")
    Single<ImeisHistoryResponse<List<Imei>>> searchImei(@Header("Authorization") String token, @Query("queryStr") String queryStr);

    @GET("api/v1/searchImeiHistory")
    Single<ImeisHistoryResponse<List<Imei>>> searchImeiHistory(@Header("Authorization") String token, @Query("locationId") String locationId, @Query("fromDate") String fromDate, @Query("toDate") String toDate, @Query("imeis") String imeis);

    @GET("api/v1/searchInvoiceProductBrands")
    Single<InvoiceProductsBrandsSearchModel> searchInvoiceProductBrands(@Header("Authorization") String token, @Query("query") String query);

    /**
     * searchInvoiceProducts returns a Call, and searchInvoiceProductBrands a Single; both send
     * their text under query.
     */
    @GET("api/v1/searchInvoiceProducts")
    Call<InvoiceProductsSearchModel> searchInvoiceProducts(@Header("Authorization") String token, @Query("query") String query);

    /**
     * The search text goes under the key trim.
     */
    @GET("api/v1/searchModels")
    Call<List<ModelSearchResponse>> searchModels(@Header("Authorization") String token, @Query("trim") String trim);

    /**
     * Four searchProducts overloads share the path. The third names its reply class in full
     * because another SearchProductResponse is already imported from the purchase package, and a
     * simple name can refer to only one class.
     */
    @GET("api/v1/searchProducts")
    Call<BaseResponse> searchProducts(@Header("Authorization") String token, @Query("newText") String newText);

    @GET("api/v1/searchProducts")
    Call<SearchProductResponseV1> searchProducts(@Header("Authorization") String token, @Query("keyword") String keyword, @Query("clearTemp") boolean clearTemp);

    @GET("api/v1/searchProducts")
    Call<org.app.mydukan.xchange.model.SearchProductResponse> searchProducts(@Header("Authorization") String token, @Query("text") String text, @Query("trendingOnly") boolean trendingOnly, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("api/v1/searchProducts")
    Call<ProductSearchResponse> searchProducts(@Header("Authorization") String token, @Query("p1") String p1, @Query("p2") boolean p2, @Query("p3") boolean p3, @Query("p4") boolean p4, @Query("p5") boolean p5, @Query("p6") boolean p6, @Query("p7") boolean p7, @Query("p8") boolean p8);

    /**
     * The reply class here is the SearchProductResponse imported from the purchase package.
     */
    @GET("api/v1/searchStockProducts")
    Call<SearchProductResponse> searchStockProducts(@Header("Authorization") String token, @Query("keyword") String keyword);

    /**
     * The user searches differ in path and key: id, p1, mobile and p1 again. All return
     * NetworkUserListResponse.
     */
    @GET("api/v1/searchUsers")
    Call<NetworkUserListResponse> searchUsers(@Header("Authorization") String token, @Query("id") String id);

    @GET("api/v1/searchUsersByEmail")
    Call<NetworkUserListResponse> searchUsersByEmail(@Header("Authorization") String token, @Query("p1") String p1);

    @GET("api/v1/searchUsersByMobile")
    Call<NetworkUserListResponse> searchUsersByMobile(@Header("Authorization") String token, @Query("mobile") String mobile);

    @GET("api/v1/searchUsersByPhone")
    Call<NetworkUserListResponse> searchUsersByPhone(@Header("Authorization") String token, @Query("p1") String p1);

    /**
     * selectHashtag and toggleHashtag both send the hashtag text under hashtag and return
     * HashtagResponse.
     */
    @POST("api/v1/selectHashtag")
    Call<HashtagResponse> selectHashtag(@Header("Authorization") String token, @Query("hashtag") String hashtag);

    /**
     * No token is sent. resend is always present, as true or false, next to the OTPRequest body.
     */
    @POST("api/v1/sendOtp")
    Call<SendOTPResponse> sendOtp(@Query("resend") boolean resend, @Body OTPRequest body);

    /**
     * setSchemeFavourite and updateSchemeFavorite have the same signature on differently spelled
     * paths. isFav is always sent, and the user ids go as a JSON array.
     */
    @POST("api/v1/setSchemeFavourite")
    Call<SchemeFavResponse> setSchemeFavourite(@Header("Authorization") String token, @Query("schemeId") String schemeId, @Query("isFav") boolean isFav, @Body List<UserIdRequest> body);

    /**
     * The three share...Details calls are POSTs with query values only and an empty body.
     * shareSchemeDetails takes brandId before userId, the reverse of the other two, so positional
     * arguments must follow each signature.
     */
    @POST("api/v1/shareBrandDetails")
    Call<BrandResponse> shareBrandDetails(@Header("Authorization") String token, @Query("userId") String userId, @Query("brandId") String brandId, @Query("email") String email, @Query("name") String name);

    @POST("api/v1/sharePriceDropDetails")
    Call<BrandResponse> sharePriceDropDetails(@Header("Authorization") String token, @Query("userId") String userId, @Query("brandId") String brandId, @Query("email") String email, @Query("name") String name, @Query("phone") String phone);

    @POST("api/v1/shareSchemeDetails")
    Call<BrandResponse> shareSchemeDetails(@Header("Authorization") String token, @Query("brandId") String brandId, @Query("userId") String userId, @Query("email") String email, @Query("name") String name);

    /**
     * The IMEIs go wrapped in an ImeiList body and come back as an ImeiProductList.
     */
    @POST("api/v1/submitImeis")
    Call<ImeiProductList> submitImeis(@Header("Authorization") String token, @Body ImeiList body);

    @POST("api/v1/submitInvoice")
    Call<BaseResponse> submitInvoice(@Header("Authorization") String token, @Body SaleInvoiceRequestModel body);

    @POST("api/v1/submitPostFeedback")
    Single<PostFeedBackModel> submitPostFeedback(@Header("Authorization") String token, @Body PostFeedbackRequest body);

    /**
     * subscribeMyNetwork and subscribeToNetwork take the same string-map body and reply class on
     * separate paths.
     */
    @POST("api/v1/subscribeMyNetwork")
    Call<MyNetworkSubscriptionResponse> subscribeMyNetwork(@Header("Authorization") String token, @Body HashMap<String,String> body);

    @POST("api/v1/subscribeToNetwork")
    Call<MyNetworkSubscriptionResponse> subscribeToNetwork(@Header("Authorization") String token, @Body HashMap<String,String> body);

    /**
     * userId and flags f1 to f8 go in the query, and the order form in the body. The flags are
     * always sent.
     */
    @POST("api/v1/syncOrderForm")
    Single<OrderFormSyncResponse> syncOrderForm(@Header("Authorization") String token, @Query("userId") String userId, @Query("f1") boolean f1, @Query("f2") boolean f2, @Query("f3") boolean f3, @Query("f4") boolean f4, @Query("f5") boolean f5, @Query("f6") boolean f6, @Query("f7") boolean f7, @Query("f8") boolean f8, @Body OrderFormCreateRequestModel body);

    @POST("api/v1/toggleHashtag")
    Call<HashtagResponse> toggleHashtag(@Header("Authorization") String token, @Query("hashtag") String hashtag);

    /**
     * unfollowHashTag and unfollowHashtag mirror the follow pair: different letter case, hashTag
     * versus hashtagId, and Single versus Call.
     */
    @POST("api/v1/unfollowHashTag")
    Single<HashtagResponse> unfollowHashTag(@Header("Authorization") String token, @Query("hashTag") String hashTag);

    @POST("api/v1/unfollowHashtag")
    Call<HashtagResponse> unfollowHashtag(@Header("Authorization") String token, @Query("hashtagId") String hashtagId);

    /**
     * unfollowUser and unfollowUserObservable both send only userId; the second returns a Single.
     */
    @POST("api/v1/unfollowUser")
    Call<BaseResponse> unfollowUser(@Header("Authorization") String token, @Query("userId") String userId);

    @POST("api/v1/unfollowUserObservable")
    Single<BaseResponse> unfollowUserObservable(@Header("Authorization") String token, @Query("userId") String userId);

    /**
     * artifactId and bidId, sent as query values, name the bid to change; the new values go in the
     * BidRequest body.
     */
    @POST("api/v1/updateBid")
    Call<CreateBidResponse> updateBid(@Header("Authorization") String token, @Query("artifactId") String artifactId, @Query("bidId") String bidId, @Body BidRequest body);

    /**
     * isApproved and isRejected are separate primitives, each always sent as true or false beside
     * the record-change body.
     */
    @POST("api/v1/updateChildUserApproval")
    Single<BaseResponse> updateChildUserApproval(@Header("Authorization") String token, @Query("isApproved") boolean isApproved, @Query("isRejected") boolean isRejected, @Body UserRecordChangeRequestModel body);

    /**
     * The four update...Profile calls (company, distributor, retailer and service centre) all send
     * an UpdateUserProfileRequest and return a Single of BaseResponse.
     */
    @POST("api/v1/updateCompanyProfile")
    Single<BaseResponse> updateCompanyProfile(@Header("Authorization") String token, @Body UpdateUserProfileRequest body);

    @POST("api/v1/updateDistributorProfile")
    Single<BaseResponse> updateDistributorProfile(@Header("Authorization") String token, @Body UpdateUserProfileRequest body);

    /**
     * updateGcmToken and updateToken send the same UpdateTokenRequest body on separate paths.
     */
    @POST("api/v1/updateGcmToken")
    Call<BaseResponse> updateGcmToken(@Header("Authorization") String token, @Body UpdateTokenRequest body);

    /**
     * Payment changes go only in the InvoiceUpdateRequest body; there are no query values.
     */
    @POST("api/v1/updateInvoicePayment")
    Single<BaseResponse> updateInvoicePayment(@Header("Authorization") String token, @Body InvoiceUpdateRequest body);

    /**
     * As with acceptQuote, the body is a caller-built JsonObject and the reply is left untyped.
     */
    @POST("api/v1/updateOrder")
    Call<Object> updateOrder(@Header("Authorization") String token, @Body JsonObject body);

    /**
     * p1 to p8 are always sent ahead of the OrderFormUpdateModel body.
     */
    @POST("api/v1/updateOrderFormProduct")
    Single<OrderFormSyncResponse> updateOrderFormProduct(@Header("Authorization") String token, @Query("p1") boolean p1, @Query("p2") boolean p2, @Query("p3") boolean p3, @Query("p4") boolean p4, @Query("p5") boolean p5, @Query("p6") boolean p6, @Query("p7") boolean p7, @Query("p8") boolean p8, @Body OrderFormUpdateModel body);

    /**
     * updatePost, updatePriceListPost and updateQuotationPost all send and receive
     * CreatePostRequest, each on its own path.
     */
    @POST("api/v1/updatePost")
    Call<CreatePostRequest> updatePost(@Header("Authorization") String token, @Body CreatePostRequest body);

    @POST("api/v1/updatePriceListPost")
    Call<CreatePostRequest> updatePriceListPost(@Header("Authorization") String token, @Body CreatePostRequest body);

    @POST("api/v1/updateProfile")
    Call<BaseResponse> updateProfile(@Header("Authorization") String token, @Body UserUpdateRequest body);

    /**
     * The image goes inside a ProfileImgRequest body, and the reply is a ProfileImgUploadResponse.
     */
    @POST("api/v1/updateProfileImage")
    Call<ProfileImgUploadResponse> updateProfileImage(@Header("Authorization") String token, @Body ProfileImgRequest body);

    /**
     * updatePushyToken and updatePushyTokenRx send the same body; only the Call or Single wrapper
     * differs.
     */
    @POST("api/v1/updatePushyToken")
    Call<BaseResponse> updatePushyToken(@Header("Authorization") String token, @Body PushyTokenRequest body);

    @POST("api/v1/updatePushyTokenRx")
    Single<BaseResponse> updatePushyTokenRx(@Header("Authorization") String token, @Body PushyTokenRequest body);

    @POST("api/v1/updateQuotationPost")
    Call<CreatePostRequest> updateQuotationPost(@Header("Authorization") String token, @Body CreatePostRequest body);

    @POST("api/v1/updateRetailerProfile")
    Single<BaseResponse> updateRetailerProfile(@Header("Authorization") String token, @Body UpdateUserProfileRequest body);

    @POST("api/v1/updateRetailerTypes")
    Call<RetailerTypesResponse> updateRetailerTypes(@Query("userid") String userid, @Body RetailerTypeRequest body);

    @POST("api/v1/updateSchemeFavorite")
    Call<SchemeFavResponse> updateSchemeFavorite(@Header("Authorization") String token, @Query("schemeId") String schemeId, @Query("isFav") boolean isFav, @Body List<UserIdRequest> body);

    @POST("api/v1/updateServiceCenterProfile")
    Single<BaseResponse> updateServiceCenterProfile(@Header("Authorization") String token, @Body UpdateUserProfileRequest body);

    @POST("api/v1/updateStockImei")
    Single<DialyTransactionRequest> updateStockImei(@Header("Authorization") String token, @Body DialyTransactionRequest body);

    /**
     * p1 is always sent ahead of the InvoiceUpdate body.
     */
    @POST("api/v1/updateStockInvoice")
    Single<InvoiceUpdateResponse> updateStockInvoice(@Header("Authorization") String token, @Query("p1") boolean p1, @Body InvoiceUpdate body);

    @POST("api/v1/updateStockPurchase")
    Single<DialyTransactionRequest> updateStockPurchase(@Header("Authorization") String token, @Body DialyTransactionRequest body);

    @POST("api/v1/updateSubUserAccess")
    Single<SubUserAccessResponse> updateSubUserAccess(@Header("Authorization") String token, @Query("updateSubAccessFlag") boolean updateSubAccessFlag, @Body SubUsers body);

    @POST("api/v1/updateToken")
    Call<BaseResponse> updateToken(@Header("Authorization") String token, @Body UpdateTokenRequest body);

    /**
     * Two updateUserAddress overloads share one path, and the longer one adds contactName and
     * contactEmail. When both are null they are dropped, and the request then equals the shorter
     * overload's for the same userId and body.
     */
    @POST("api/v1/updateUserAddress")
    Call<BaseResponse> updateUserAddress(@Header("Authorization") String token, @Query("userId") String userId, @Body UserAddressRequest body);

    @POST("api/v1/updateUserAddress")
    Call<BaseResponse> updateUserAddress(@Header("Authorization") String token, @Query("userId") String userId, @Query("contactName") String contactName, @Query("contactEmail") String contactEmail, @Body UserAddressRequest body);

    /**
     * No body: userId, contactName and contactEmail all travel in the query, each dropped when
     * null.
     */
    @POST("api/v1/updateUserDetails")
    Call<BaseResponse> updateUserDetails(@Header("Authorization") String token, @Query("userId") String userId, @Query("contactName") String contactName, @Query("contactEmail") String contactEmail);

    /**
     * updateUserProfile sends three query values and an empty body. updateUserProfileWithAddress
     * sends the same three plus an address body.
     */
    @POST("api/v1/updateUserProfile")
    Single<BaseResponse> updateUserProfile(@Header("Authorization") String token, @Query("userId") String userId, @Query("userType") String userType, @Query("approveStatus") String approveStatus);

    @POST("api/v1/updateUserProfileWithAddress")
    Single<BaseResponse> updateUserProfileWithAddress(@Header("Authorization") String token, @Query("userId") String userId, @Query("userType") String userType, @Query("approveStatus") String approveStatus, @Body UserAddressRequest body);

    /**
     * orderFormId and flags p2 to p7 go in the query, and the form to check goes in the body.
     */
    @POST("api/v1/validateOrderForm")
    Single<ValidateOrderFormResponse> validateOrderForm(@Header("Authorization") String token, @Query("orderFormId") String orderFormId, @Query("p2") boolean p2, @Query("p3") boolean p3, @Query("p4") boolean p4, @Query("p5") boolean p5, @Query("p6") boolean p6, @Query("p7") boolean p7, @Body ValidateOrderForm body);

    @POST("api/v1/validateSubUserAccess")
    Single<SubUserAccessResponse> validateSubUserAccess(@Header("Authorization") String token, @Body SubUsers body);

    /**
     * validateUser and validateUserRx send only the token, with an empty POST body.
     */
    @POST("api/v1/validateUser")
    Call<UserValidateResponse> validateUser(@Header("Authorization") String token);

    @POST("api/v1/validateUserRx")
    Single<UserValidateResponse> validateUserRx(@Header("Authorization") String token);

    /**
     * OTP verification sends no token, only the VerifyOTPRequest body.
     */
    @POST("api/v1/verifyOtp")
    Call<VerifyOTPResponse> verifyOtp(@Body VerifyOTPRequest body);

    /**
     * The votes go as a JSON array of CreateVotePollRequest, and the poll comes back as a
     * PollResponse.
     */
    @POST("api/v1/votePoll")
    Call<PollResponse> votePoll(@Header("Authorization") String token, @Body List<CreateVotePollRequest> body);
}
