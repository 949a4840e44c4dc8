/*
 * Binds product rows in a RecyclerView. Each row shows the names, a status tag from the first
 * parameter, an image, the first price-drop entry and its date, store and group prices, and up to
 * four specification highlights. Tapping a row or its specification list opens
 * SpecificationActivity with the product and the search list, while the compare area opens
 * StorePriceActivity with the series list. setProducts swaps the data and redraws, and a null or
 * empty product list still reports five rows that bind nothing.
 */
package org.app.mydukan.adapters;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.SpecificationActivity;
import org.app.mydukan.activites.StorePriceActivity;
import org.app.mydukan.databinding.ProductItemBindingBase;
import org.app.mydukan.models.DetailsModel;
import org.app.mydukan.models.GroupPriceModel;
import org.app.mydukan.models.Param;
import org.app.mydukan.models.PriceDropModel;
import org.app.mydukan.models.ProductModel;
import org.app.mydukan.models.ProductPrice;
import org.app.mydukan.models.SearchListModel;
import org.app.mydukan.models.SeriesModel;
import org.app.mydukan.models.SpecificationModel;
import org.app.mydukan.models.StorePriceModel;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.Logger;
import org.app.mydukan.utils.StringUtils;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductViewHolder> {

    private Activity activity;
    private List<ProductModel> products;
    /**
     * Passed whole to SpecificationActivity on every open; it must be an ArrayList or null for the
     * cast in openSpecification.
     */
    private List<SearchListModel> searchList;
    /**
     * Forwarded unchanged to StorePriceActivity by the compare button.
     */
    private ArrayList<SeriesModel> seriesList;

    public ProductAdapter(Activity activity, List<ProductModel> products, List<SearchListModel> searchList, ArrayList<SeriesModel> seriesList) {
        this.activity = activity;
        this.products = products;
        this.searchList = searchList;
        this.seriesList = seriesList;
    }

    /**
     * Stores the given list reference and redraws every row; a null or empty list makes
     * getItemCount report five unbound rows.
     */
    public void setProducts(List<ProductModel> products) {
        this.products = products;
        notifyDataSetChanged();
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates product_item_list through data binding, so the holder keeps the generated
        // binding and needs no findViewById calls.
        ProductItemBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.product_item_list, parent, false);
        return new ProductViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, final int position) {
        final org.app.mydukan.databinding.ProductItemBindingBase productBinding = holder.getBinding();
        // With a null or empty list nothing is bound, so the five rows from getItemCount keep the
        // layout as inflated.
        if (products != null && products.size() > 0) {

            final ProductModel model = products.get(position);

            productBinding.modelName.setText(model.getPrimaryName());

            // A value equal to "" counts as missing; otherwise the name is wrapped in parentheses,
            // e.g. "Pro" becomes "(Pro)".
            if (model.getSecondaryName() != null && !model.getSecondaryName().equalsIgnoreCase("")) {
                productBinding.secondaryName.setText("(" + model.getSecondaryName() + ")");
                productBinding.secondaryName.setVisibility(View.VISIBLE);
            } else {
                productBinding.secondaryName.setVisibility(View.GONE);
            }


            // Only the first parameter entry picks the tag, in the order Coming Soon, then Fast
            // Moving, then New Launch; when there is no usable parameter, productParam's
            // visibility is left as it was.
            if (model != null && model.getParams() != null && model.getParams().size() > 0 && model.getParams().get(0) != null) {

                Param param = model.getParams().get(0);
                if (param.getIsComingSoon()) {
                    productBinding.productParam.setText("Coming Soon");
                    productBinding.productParam.setVisibility(View.VISIBLE);
                } else if (param.getIsFastMoving()) {
                    productBinding.productParam.setText("Fast Moving");
                    productBinding.productParam.setVisibility(View.VISIBLE);
                } else if (param.getIsNewLaunch()) {
                    productBinding.productParam.setText("New Launch");
                    productBinding.productParam.setVisibility(View.VISIBLE);
                } else {
                    productBinding.productParam.setVisibility(View.GONE);
                }
            }

            // Hidden here; the group-price block below changes only its text, not its visibility.
            productBinding.infoText.setVisibility(View.INVISIBLE);

            if (model.getImg() != null && !model.getImg().equalsIgnoreCase("")) {
                // Glide loads the URL asynchronously and sizes it to 60 by 100 pixels; a null or
                // empty URL shows a local drawable instead.
                Glide.with(activity).load(model.getImg()).override(60, 100).into(productBinding.modelImage);
            } else {
                productBinding.modelImage.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.bg_unselected_rate));
            }

            // The drop value is preferred and the MOP drop value is the fallback, and "0", "o" or
            // "O" count as no drop. For example, dropValue "0" with mopDropValue "500" shows "500
            // ".
            if (model.getProductPricedrops() != null && model.getProductPricedrops().size() > 0 &&
                    model.getProductPricedrops().get(0).getDropValue() != null &&
                    !StringUtils.isEmpty(model.getProductPricedrops().get(0).getDropValue()) &&
                    !model.getProductPricedrops().get(0).getDropValue().equalsIgnoreCase("0") &&
                    !model.getProductPricedrops().get(0).getDropValue().equalsIgnoreCase("o")) {

                productBinding.priceDropLayout.setVisibility(View.VISIBLE);
                productBinding.priceDropRate.setText(model.getProductPricedrops().get(0).getDropValue() + " ");

            } else if (model.getProductPricedrops() != null && model.getProductPricedrops().size() > 0 &&
                    model.getProductPricedrops().get(0).getMopDropValue() != null &&
                    !StringUtils.isEmpty(model.getProductPricedrops().get(0).getMopDropValue()) &&
                    !model.getProductPricedrops().get(0).getMopDropValue().equalsIgnoreCase("0") &&
                    !model.getProductPricedrops().get(0).getMopDropValue().equalsIgnoreCase("o")) {

                productBinding.priceDropLayout.setVisibility(View.VISIBLE);
                productBinding.priceDropRate.setText(model.getProductPricedrops().get(0).getMopDropValue() + " ");

            } else {
                // A missing or empty drop list, or no usable value in either field, hides the
                // whole drop layout.
                productBinding.priceDropLayout.setVisibility(View.GONE);
            }

            // The date comes from the first drop entry's dateCreated and is shown only when it is
            // present and non-empty.
            if (model.getProductPricedrops() != null && model.getProductPricedrops().size() > 0 &&
                    model.getProductPricedrops().get(0) != null &&
                    model.getProductPricedrops().get(0).getDateCreated() != null &&
                    !StringUtils.isEmpty(model.getProductPricedrops().get(0).getDateCreated())) {

                try {
                    // A date shorter than two characters throws here, and the catch then shows the
                    // raw text.
                    model.getProductPricedrops().get(0).getDateCreated().substring(0, 2);

                    String strDate = model.getProductPricedrops().get(0).getDateCreated();

                    // Tries formatDate first, then convertDate, and last the raw string; only a
                    // formatted result gets the "On " prefix.
                    String month = StringUtils.formatDate(model.getProductPricedrops().get(0).getDateCreated());

                    if (!StringUtils.isEmpty(month)) {
                        month = "On " + month;
                    } else {
                        month = StringUtils.convertDate(model.getProductPricedrops().get(0).getDateCreated());
                        if (!StringUtils.isEmpty(month)) {
                            month = "On " + month;
                        } else {
                            month = model.getProductPricedrops().get(0).getDateCreated();
                        }
                    }

                    productBinding.dropDate.setText(month);

                } catch (Exception e) {
                    e.printStackTrace();
                    productBinding.dropDate.setText(model.getProductPricedrops().get(0).getDateCreated());
                }
            }


            if (model.getProductPrice() != null && model.getProductPrice().size() > 0) {

                // Every price entry is visited and each one overwrites the same views, so the last
                // entry decides. With two entries where only the first has store prices, the offer
                // layout ends up hidden.
                for (int i = 0; i < model.getProductPrice().size(); i++) {

                    if (model.getProductPrice().get(i).getStorePrice() != null && model.getProductPrice().get(i).getStorePrice().size() > 0) {

                        productBinding.offerPriceLayout.setVisibility(View.VISIBLE);
                        productBinding.rupeeSymbol.setVisibility(View.VISIBLE);

                        // Only the first store price of an entry is shown: its MOP as the offer
                        // price and its store name after a space.
                        productBinding.offerPrice.setText(model.getProductPrice().get(i).getStorePrice().get(0).getPriceMop());
                        productBinding.offerText.setText(" " + model.getProductPrice().get(i).getStorePrice().get(0).getStoreName());

                    } else {
                        productBinding.offerPriceLayout.setVisibility(View.GONE);
                        productBinding.rupeeSymbol.setVisibility(View.GONE);
                    }
                }
            }


            // A null or empty price list skips the block.
            if (model.getProductPrice() != null && model.getProductPrice().size() > 0) {

                for (int i = 0; i < model.getProductPrice().size(); i++) {

                    // Entries without group prices leave the views as earlier entries set them, so
                    // the last entry that has group prices wins.
                    if (model.getProductPrice().get(i).getGroupPrice() != null && model.getProductPrice().get(i).getGroupPrice().size() > 0) {

                        // Built from the first group price; a discount percent of 10 gives "UPTO
                        // 10% OFF".
                        String percentage = "UPTO " + model.getProductPrice().get(i).getGroupPrice().get(0).getDiscountPercent() + "% OFF";
                        String amount = model.getProductPrice().get(i).getGroupPrice().get(0).getDiscountValue() + " ";

                        productBinding.infoText.setText(percentage);

                        Logger.log(model.getProductPrice().get(i).getGroupPrice().get(0).getPriceMop());

                        // A null, empty or "0" price hides the MOP layout.
                        if (StringUtils.isEmpty(model.getProductPrice().get(i).getGroupPrice().get(0).getPriceMop()) ||
                                model.getProductPrice().get(i).getGroupPrice().get(0).getPriceMop().equalsIgnoreCase("0")) {
                            // INVISIBLE keeps the layout's space, so the row does not reflow the
                            // way it would with GONE.
                            productBinding.mopLayout.setVisibility(View.INVISIBLE);
                        } else {
                            productBinding.mopLayout.setVisibility(View.VISIBLE);
                            String mop = model.getProductPrice().get(i).getGroupPrice().get(0).getPriceMop();

                            if (mop.equals("0")) {
                                productBinding.mopLayout.setVisibility(View.INVISIBLE);
                            }

                            productBinding.mopPrice.setText(mop.equals("0") ? "-" : mop);
                        }

                        String dop = model.getProductPrice().get(i).getGroupPrice().get(0).getPriceDop();
                        // Follows the MOP rule: a null, empty or "0" value hides the layout but
                        // keeps its space, while "4999" is shown as "4999".
                        if (StringUtils.isEmpty(dop) || dop.equalsIgnoreCase("0")) {
                            productBinding.dpLayout.setVisibility(View.INVISIBLE);
                        } else {
                            productBinding.dpLayout.setVisibility(View.VISIBLE);

                            if (dop.equals("0"))
                                productBinding.dpLayout.setVisibility(View.INVISIBLE);

                            productBinding.dpPrice.setText(dop.equals("0") ? "-" : dop);
                        }

                        // nlcLayout is filled from the MRP field and hidden with GONE rather than
                        // INVISIBLE, so its space collapses when there is no value.
                        if (StringUtils.isEmpty(model.getProductPrice().get(i).getGroupPrice().get(0).getPriceMrp()) ||
                                model.getProductPrice().get(i).getGroupPrice().get(0).getPriceMrp().equalsIgnoreCase("0")) {
                            productBinding.nlcLayout.setVisibility(View.GONE);
                        } else {
                            productBinding.nlcLayout.setVisibility(View.VISIBLE);

                            String nlc = model.getProductPrice().get(i).getGroupPrice().get(0).getPriceMrp();

                            if (nlc.equals("0"))
                                productBinding.nlcLayout.setVisibility(View.GONE);

                            productBinding.nlcPrice.setText(nlc.equals("0") ? "-" : nlc);
                        }
                    }
                }
            }

            // Collect up to four key specifications for the summary list
            if (model.getDetails() != null && model.getDetails().size() > 0) {

                // Filled from the details in order until four entries exist, then shown through an
                // ArrayAdapter with specification_item rows.
                List<String> items = new ArrayList<>();

                for (int i = 0; i < model.getDetails().size(); i++) {

                    DetailsModel detailsModel = model.getDetails().get(i);

                    List<SpecificationModel> specificationModelList = detailsModel.getSpecs();

                    // Falls back to getSpec when getSpecs returns null; a detail with neither adds
                    // nothing.
                    if (specificationModelList == null)
                        specificationModelList = detailsModel.getSpec();

                    if (specificationModelList != null) {
                        for (int j = 0; j < specificationModelList.size(); j++) {

                            SpecificationModel specificationModel = specificationModelList.get(j);

                            // Checked before each spec, so at most four entries are added. This
                            // break leaves only the inner loop, and the size check after it leaves
                            // the outer loop.
                            if (items.size() < 4) {

                                // Keys are matched by substring in this order, and N/A values are
                                // skipped. "Internal Storage" is caught before the broader
                                // "Internal" test, and any key containing "OS" counts as the
                                // operating system. For example, keys Processor, RAM, Internal
                                // Storage and Rear camera fill the list, and a later Battery
                                // Capacity is ignored.
                                if (specificationModel.getKey().contains("Processor")) {
                                    if (specificationModel.getValue() != null && !specificationModel.getValue().equalsIgnoreCase("N/A"))
                                        items.add(specificationModel.getValue());
                                } else if (specificationModel.getKey().contains("RAM")) {
                                    if (specificationModel.getValue() != null && !specificationModel.getValue().equalsIgnoreCase("N/A"))
                                        items.add(specificationModel.getValue());
                                } else if (specificationModel.getKey().contains("Internal Storage")) {
                                    if (specificationModel.getValue() != null && !specificationModel.getValue().equalsIgnoreCase("N/A"))
                                        items.add(specificationModel.getValue());
                                } else if (specificationModel.getKey().contains("Rear camera")) {
                                    if (specificationModel.getValue() != null && !specificationModel.getValue().equalsIgnoreCase("N/A"))
                                        items.add(specificationModel.getValue());
                                } else if (specificationModel.getKey().contains("Screen size (inches)")) {
                                    // Units are appended: a screen size "6.5" becomes "6.5
                                    // inches", and a battery value gets " mAh".
                                    if (specificationModel.getValue() != null && !specificationModel.getValue().equalsIgnoreCase("N/A"))
                                        items.add(specificationModel.getValue() + " inches");
                                } else if (specificationModel.getKey().contains("Battery Capacity")) {
                                    if (specificationModel.getValue() != null && !specificationModel.getValue().equalsIgnoreCase("N/A"))
                                        items.add(specificationModel.getValue() + " mAh");
                                } else if (specificationModel.getKey().contains("Operating System") || specificationModel.getKey().contains("OS")) {
                                    if (specificationModel.getValue() != null && !specificationModel.getValue().equalsIgnoreCase("N/A"))
                                        items.add(specificationModel.getValue());
                                } else if (specificationModel.getKey().contains("sim")) {
                                    // Only the value "2" adds an entry.
                                    if ("2".equalsIgnoreCase(specificationModel.getValue()))
                                        items.add("dual-sim slot");
                                } else if (specificationModel.getKey().contains("Internal")) {
                                    if (specificationModel.getValue() != null && !specificationModel.getValue().equalsIgnoreCase("N/A"))
                                        items.add("Storage: " + specificationModel.getValue());
                                }

                            } else {
                                break;
                            }
                        }
                    }

                    // Stops scanning further details once four entries exist.
                    if (items.size() == 4)
                        break;
                }
                // Set only when the product has details.
                ArrayAdapter adapter = new ArrayAdapter<String>(activity, R.layout.specification_item, items);
                productBinding.productDetails.setAdapter(adapter);
            }

            // Each listener captures this row's model, and rebinding the holder replaces it with
            // one for the new model.
            productBinding.productVideo.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    try {

                        // A video value containing ".png" opens a fixed YouTube watch URL instead
                        // of the value itself. Any other non-null value is parsed as a URI and
                        // opened with ACTION_VIEW.
                        if (model.getVideo() != null && model.getVideo().contains(".png")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + "h-tyNS6RjO0"));
                            Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=h-tyNS6RjO0"));

                            activity.startActivity(intent1);
                        } else if (model.getVideo() != null) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + "h-tyNS6RjO0"));
                            Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(model.getVideo()));

                            activity.startActivity(intent1);
                        } else {
                            // A null video shows a message dialog and launches nothing.
                            DialogHelper.showMessage(activity, "Sry, Video is not available.");
                        }

                    } catch (Exception e) {
                        // Exceptions, such as no app being able to handle the URI, are printed,
                        // and the tap then does nothing.
                        e.printStackTrace();
                    }

                }
            });

            // Tapping any specification line opens the same screen as tapping the row.
            productBinding.productDetails.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    openSpecification(model);
                }
            });

            productBinding.compareLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // StorePriceActivity gets the id, the names and the whole series list under
                    // these keys.
                    Bundle bundle = new Bundle();
                    bundle.putString("productId", model.getProductId());
                    bundle.putString("productName", model.getPrimaryName());
                    bundle.putString("brandName", model.getBrandName());
                    bundle.putParcelableArrayList("seriesList", seriesList);

                    Intent i = new Intent(activity, StorePriceActivity.class);
                    i.putExtras(bundle);
                    activity.startActivity(i);
                    // The slide animation is applied right after startActivity, which
                    // overridePendingTransition requires.
                    activity.overridePendingTransition(R.anim.right_enter, R.anim.left_out);
                }
            });

            productBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openSpecification(model);
                }
            });
        }

    }


    /**
     * Shared by row taps and specification-list taps; it passes the model itself plus its id, name
     * and image as separate extras.
     */
    private void openSpecification(ProductModel model) {

        Intent i = new Intent(activity, SpecificationActivity.class);
        i.putExtra("productId", model.getProductId());
        i.putExtra("modelName", model.getPrimaryName());
        i.putExtra("image", model.getImg());
        // Throws ClassCastException if searchList is a List other than ArrayList; a null list
        // passes the cast.
        i.putParcelableArrayListExtra("products", (ArrayList<? extends Parcelable>) searchList);
        i.putExtra("model", model);
        activity.startActivity(i);
        activity.overridePendingTransition(R.anim.right_enter, R.anim.left_out);
    }

    @Override
    public int getItemCount() {
        if (products != null && products.size() > 0) {
            return products.size();
        }
        return 5;
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ProductItemBindingBase binding;

        public ProductViewHolder(ProductItemBindingBase itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }

        public ProductItemBindingBase getBinding() {
            return binding;
        }

        @Override
        public void onClick(View view) {

        }
    }


}
