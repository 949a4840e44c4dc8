/*
 * Shows one product's image, name, status badge and DP, MOP and MRP prices inside a
 * SpecificationActivity, plus a banner ad for users not marked as subscribed. Once the host
 * activity exists, onActivityCreated looks up the views. It then binds a ProductModel passed in
 * the arguments under "model", or, when there is none, fetches the product by the host's productId
 * through loadProduct. Both paths end in bindProduct, which fills the views. A fetched product is
 * also kept in the product field, and bindProduct keeps the model's price list in productPrices.
 */
package org.app.mydukan.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.SpecificationActivity;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.models.Param;
import org.app.mydukan.models.ProductModel;
import org.app.mydukan.models.ProductPrice;
import org.app.mydukan.models.response.BaseResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.Logger;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.StringUtils;

import retrofit2.Response;

public class ProductPriceFragment extends BaseFragment {

	/**
	 * Both are copied from the host activity in onActivityCreated; imageUrl is the picture shown
	 * when the bound model has no image of its own.
	 */
	public String productId, imageUrl;
	TextView dpPriceText, mopPriceText, mrpPriceText, productNameText, productBrandText,paramText;

	LinearLayout layoutNoData,layoutAdmob,layoutMop,layoutMrp,layoutDp;
	ProductModel product = null;
	View rootView;
	ImageView productImage;
	/**
	 * Read from preferences and sent unchanged as the price group argument of the product request.
	 */
	String activePriceGroupIds = "";
	String priceGroupText = "",loginTokenApp="",versionApp="";
	List<ProductPrice> productPrices;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_product_price_details, container, false);
		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		try {
			super.onActivityCreated(savedInstanceState);

			// The casts assume the host is a SpecificationActivity; any other host throws, and the
			// outer catch below only prints and logs the error, leaving the views unbound.
			productId = ((SpecificationActivity) getActivity()).productId;
			imageUrl = ((SpecificationActivity) getActivity()).image;

			activePriceGroupIds = AppPreferences.getString2(getActivity(),
					"ACTIVE_PRICE_GROUP_IDS", "");

			dpPriceText = (TextView) rootView.findViewById(R.id.tv_Price_DP);
			mopPriceText = (TextView) rootView.findViewById(R.id.tv_Price_MOP);
			mrpPriceText = (TextView) rootView.findViewById(R.id.tv_Price_MRP);
			productImage = (ImageView) rootView.findViewById(R.id.img_product);
			productNameText = (TextView) rootView
					.findViewById(R.id.tv_Product_Name);

			productBrandText = (TextView) rootView
					.findViewById(R.id.tv_Product_Brand);

			layoutNoData = (LinearLayout) rootView.findViewById(R.id.layout_Nodata);
			layoutAdmob = (LinearLayout) rootView.findViewById(R.id.layout_admob);
			paramText = (TextView) rootView.findViewById(R.id.tv_ProductParam);

			layoutDp = (LinearLayout) rootView.findViewById(R.id.layout_DP);
			layoutMop = (LinearLayout) rootView.findViewById(R.id.layout_MOP);
			layoutMrp = (LinearLayout) rootView.findViewById(R.id.layout_MRP);

			ProductModel model = null;
			if(getArguments() != null ) {
				model = (ProductModel) getArguments().getParcelable("model");
			}

			// A model passed as the "model" argument wins and skips the network; with no model and
			// an empty productId nothing is loaded and the views keep their layout defaults.
			if(model == null) {
				if (!StringUtils.isEmpty(productId)) {
					loadProduct(productId,activePriceGroupIds);
				}
			}else{
				bindProduct(model);
			}

			try {

				// The ad row is shown and an ad requested only when the ISSUBSCRIBED preference is
				// false or absent; for subscribed users the row is hidden.
				if (!AppPreferences.getBoolean2(getActivity(), "ISSUBSCRIBED",
						false)) {

					layoutAdmob.setVisibility(View.VISIBLE);
					AdView adView = rootView.findViewById(R.id.adView);
					AdRequest adRequest = new AdRequest.Builder()
							.build();
					adView.loadAd(adRequest);

				} else {
					layoutAdmob.setVisibility(View.GONE);

				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		} catch (Throwable e) {
			e.printStackTrace();
			Logger.log(e.getMessage());
		}
	}

	/**
	 * Fetches product details using the stored login token; when offline it returns at once,
	 * without any message or change to the views. On success only the first product of the
	 * response is used. An empty list, a failed response or a transport error shows the no-data
	 * layout, and the last two first toast the server message or the error text.
	 */
	public void loadProduct(final String productString,String priceGroups) {

		if (NetworkUtils.isNetworkAvailable(getActivity())) {

			String token = AppPreferences.getString2(getActivity(),
					"loginToken", "");

			ApiClient.getArtifactApi(getContext()).getProductDetails(token,
					productString, priceGroups)
					.enqueue(new BaseRetrofitCallback < BaseResponse > (getActivity()) {
				@Override
				public void handleResponse(final Response < BaseResponse > response, boolean isSuccess, String err) {
					final BaseResponse body = response.body();

					if(isSuccess) {

						if (body != null && body.getProducts() != null && body.getProducts().size() > 0) {
							layoutNoData.setVisibility(View.GONE);


							product = new ProductModel();
							product = body.getProducts().get(0);

							bindProduct(product);

						} else {
							layoutNoData.setVisibility(View.VISIBLE);
						}
					} else {

						DialogHelper.showToast(getActivity(), body != null ? body.getMessage() : "");
						if(body != null && body.getMessage() != null && body.getMessage().equalsIgnoreCase("Invalid Token")) {
						}
						layoutNoData.setVisibility(View.VISIBLE);

					}
				}

				@Override
				public void handleError(boolean isSuccess, String err) {
					DialogHelper.showToast(getActivity(), err);
					if(err != null) {
						if (err.equalsIgnoreCase("Invalid Token")) {
						}
					}

					layoutNoData.setVisibility(View.VISIBLE);
					Logger.log(err);
				}
			});
		}
	}

	/**
	 * Fills the views from the model in a fixed order: name, image, badge, then prices.
	 */
	private void bindProduct(ProductModel model){
		if( model != null && model.getProductPrice() != null)
			productPrices = model.getProductPrice();

		if( model != null && !StringUtils.isEmpty(model.getPrimaryName())) {
			productNameText.setText(model.getPrimaryName());

		}
		if(model != null){
			if(!StringUtils.isEmpty(model.getProductBrand())){
			}
		}
		// The model's own image replaces the host's URL only when it is non-empty; Glide shows
		// ic_mobile while loading and fits the result to 800 by 400 with a center crop.
		if(model != null) {
			if (!StringUtils.isEmpty(model.getImg())) {
				imageUrl = model.getImg();
			}
			try {
				Glide.with(getActivity())
						.load(imageUrl)
						.placeholder(R.drawable.ic_mobile)
						.override(800,400)
						.centerCrop()
						.into(productImage);
			} catch (Exception e) {
				e.printStackTrace();
				Logger.log(e.getMessage());
			}
		}else{
			productImage.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(getActivity(),R.drawable.ic_mobile));
		}

		// Only the first param drives the badge, checked in a fixed priority: coming soon, then
		// fast moving, then new launch; when none of these is set the badge is hidden.
		if(model != null){
			if(model.getParams() != null && model.getParams().size() > 0) {
				if(model.getParams().get(0) != null) {
					Param param = model.getParams().get(0);
					if (param.getIsComingSoon()) {
						paramText.setText("Coming Soon");
						paramText.setVisibility(View.VISIBLE);
					} else if (param.getIsFastMoving()) {
						paramText.setText("Fast Moving");
						paramText.setVisibility(View.VISIBLE);
					} else if (param.getIsNewLaunch()) {
						paramText.setText("New Launch");
						paramText.setVisibility(View.VISIBLE);
					} else {
						paramText.setVisibility(View.GONE);
					}
				}
			}
		}

		// Each price entry with at least one group price writes its first group price into the
		// three rows, so when several entries qualify, the last one's values stay on screen. A
		// price that is null or the string "0" shows "-" and hides its row; any other string is
		// shown after a rupee sign, so "12000" becomes "₹ 12000".
		if(model.getProductPrice() != null && model.getProductPrice().size() > 0){
			for(int i = 0; i < model.getProductPrice().size(); i++) {
				if (model.getProductPrice().get(i).getGroupPrice() != null && model.getProductPrice().get(i).getGroupPrice().size() > 0) {
					if(model.getProductPrice().get(i).getGroupPrice().get(0).getPriceDop() != null && !model.getProductPrice().get(i).getGroupPrice().get(0).getPriceDop().equalsIgnoreCase("0")){
						dpPriceText.setText("\u20B9 "+model.getProductPrice().get(i).getGroupPrice().get(0).getPriceDop());
					}else{
						dpPriceText.setText("-");
						layoutDp.setVisibility(View.GONE);
					}
					if(model.getProductPrice().get(i).getGroupPrice().get(0).getPriceMop() != null && !model.getProductPrice().get(i).getGroupPrice().get(0).getPriceMop().equalsIgnoreCase("0")){
						mopPriceText.setText("\u20B9 "+model.getProductPrice().get(i).getGroupPrice().get(0).getPriceMop());
					}else{
						mopPriceText.setText("-");
						layoutMop.setVisibility(View.GONE);
					}
					if(model.getProductPrice().get(i).getGroupPrice().get(0).getPriceMrp() != null && !model.getProductPrice().get(i).getGroupPrice().get(0).getPriceMrp().equalsIgnoreCase("0")){
						mrpPriceText.setText("\u20B9 "+model.getProductPrice().get(i).getGroupPrice().get(0).getPriceMrp());
					}else{
						mrpPriceText.setText("-");
						layoutMrp.setVisibility(View.GONE);
					}
				}
			}
		}
	}

}
