/*
 * Shows a list of mall products as cards, each with brand, name, price, minimum quantity, image,
 * first discount, first tax text and stock state. Each created holder keeps its own data binding,
 * which bindItem fills from the product at the bound position before wiring three click targets to
 * the ProductActionListener. Sold-out state is kept on the select button through its view tag, so
 * a recycled card can switch between sold-out and in-stock text. Binding the last position
 * notifies the LoadMoreListener, letting the owner append further products to the same list this
 * adapter reads.
 */
package org.app.mydukan.mall.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.mall.MallProductListActivity;
import org.app.mydukan.databinding.ItemMallProductDetailsBinding;
import org.app.mydukan.models.mall.MallProductModel;
import org.app.mydukan.utils.ImageLoader;
import org.app.mydukan.utils.StringUtils;

public class MallProductListAdapter extends RecyclerView.Adapter {
    /**
     * Used only to resolve the sold-out string resource during binding.
     */
    private MallProductListActivity activity;
    private List<MallProductModel> products;

    private String label;
    /**
     * Null until set; every click handler checks it, so taps do nothing before a listener is
     * attached.
     */
    private ProductActionListener actionListener = null;
    /**
     * Optional; when null, binding the last row triggers nothing.
     */
    private LoadMoreListener loadMoreListener=null;
    /**
     * Holds the binding of the most recently created holder; bindItem reads the holder's own
     * binding instead.
     */
    private ItemMallProductDetailsBinding binding;

    public void setActionListener(ProductActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public MallProductListAdapter(MallProductListActivity activity,String label,  List<MallProductModel> products) {
        this.activity = activity;
        this.label=label;
        // The list is kept by reference, so entries the owner adds to it appear after a notify
        // call without a new adapter.
        this.products = products;

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder _holder, final int position) {
        bindItem((ProductViewHolder) _holder, position);
    }

    public ProductViewHolder createHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToParent false because RecyclerView attaches the row view itself.
        binding = ((ItemMallProductDetailsBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_mall_product_details, parent, false));
        return new ProductViewHolder(binding);
    }

    /**
     * Text and image fields are set or cleared on every bind, since holders are reused for
     * different products; the price and minimum-quantity fields are written only when their
     * objects exist.
     */
    public void bindItem(final ProductViewHolder holder, final int position) {
        final ItemMallProductDetailsBinding binding = holder.binding;
        // A null entry skips all view updates, but the click handlers below are still attached.
        final MallProductModel product = products.get(position);
        if (product != null) {
            if (!StringUtils.isBlank(product.getBrandName())) {
                binding.brandNameText.setText(product.getBrandName());
            } else {
                binding.brandNameText.setText("");
            }
            if (!StringUtils.isBlank(product.getPrimaryName())) {
                binding.primaryNameText.setText(product.getPrimaryName());
            } else {
                binding.primaryNameText.setText("");
            }

            if (product.getMallProductPricingDto() != null) {
                binding.priceText.setText(String.valueOf(product.getMallProductPricingDto().getPrimaryPriceValue()));
            }
            if (product.getMallMinQuantityDto() != null) {
                binding.minQuantityLabel.setText(product.getMallMinQuantityDto().getMinQuantityText());
            }
            // Checks and reads the min-quantity object, which may be null when only the max is
            // present.
            if (product.getMallMinQuantityDto() != null) {
                binding.minQuantityText.setText(String.valueOf(product.getMallMinQuantityDto().getMinQuantityValue()));
            }

            if (!StringUtils.isBlank(product.getPrimaryImage())) {
                ImageLoader.loadImage(product.getPrimaryImage(), binding.productImage);
            } else {
                binding.productImage.setImageDrawable(null);
            }

            // Only the first discount is shown: if the first entry has discountPercent 10, the
            // badge text is "10". A null or empty list hides the badge.
            if (product.getMallDiscountModelList() !=null && product.getMallDiscountModelList().size()!=0){
                binding.discountLayout.setVisibility(View.VISIBLE);
                binding.discountText.setText(String.valueOf((product.getMallDiscountModelList().get(0)).getDiscountPercent()));
            }else {
                binding.discountLayout.setVisibility(View.GONE);
            }

            if (product.getMallTaxCategoriesList() != null && !product.getMallTaxCategoriesList().isEmpty()) {
                // Only the first tax category is used; an empty list is skipped.
                binding.taxText.setText(product.getMallTaxCategoriesList().get(0).getTaxText());
            } else {
                binding.taxText.setText("");
            }

            // When isScalable is true, the row is shown in stock: any text saved in the tag is put
            // back and the sold-out overlay is hidden.
            if (product.isScalable()) {
                if (binding.selectButton.getTag() instanceof CharSequence) {
                    binding.selectButton.setText((CharSequence) binding.selectButton.getTag());
                }
                binding.soldOutLayout.setVisibility(View.GONE);
            } else {
                // Sold-out rows change the button text to the sold-out label; a later in-stock
                // bind of the same holder restores the original text.
                if (binding.selectButton.getTag() == null) {
                    // The original text is saved only on the first sold-out bind, because saving
                    // again would store the sold-out label and lose the original.
                    binding.selectButton.setTag(binding.selectButton.getText());
                }
                binding.selectButton.setText(activity.getString(R.string.sold_out));
                binding.soldOutLayout.setVisibility(View.VISIBLE);
            }

            // Fires on each bind of the last row, including rebinds; with 20 products, binding
            // position 19 calls onLastItemReached(19).
            if(loadMoreListener!=null && position==products.size()-1) {
                loadMoreListener.onLastItemReached(position);
            }
        }

        // Listeners are replaced on every bind, so they capture the product now at this position
        // rather than one the holder showed before.
        binding.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (actionListener != null) {
                    actionListener.onItemClick(product);
                }
            }
        });

        binding.selectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (actionListener != null) {
                    // Taps on rows where isScalable is false are ignored, even though the button
                    // stays clickable.
                    if (product.isScalable()) {
                    actionListener.onSelect(product);}
                }
            }
        });

        binding.moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (actionListener != null) {
                    actionListener.onMoreClick(product);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    /**
     * onClick is empty; clicks are handled by the listeners set in bindItem.
     */
    public class ProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ItemMallProductDetailsBinding binding;

        public ProductViewHolder(ItemMallProductDetailsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onClick(View view) {

        }

    }

    /**
     * Callbacks for the three tappable parts of a card; each receives the product bound to that
     * row.
     */
    public interface ProductActionListener {
        void onSelect(MallProductModel product);

        void onItemClick(MallProductModel product);
        void onMoreClick(MallProductModel product);

    }

    /**
     * Lets the owner load further products when the last card is bound.
     */
    public interface LoadMoreListener {
        void onLastItemReached(int position);
    }
}
