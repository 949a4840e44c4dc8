/*
 * Unlike the BaseResponse subclasses, this answer has a message but no status field, and its
 * categories arrive as CreatePriceListModel items.
 */
package org.app.mydukan.models.response;
import java.util.List;
import org.app.mydukan.models.CreatePriceListModel;
/**
 * Categories a price list can be made for.
 */
public class CreateCategoriesResponse {
    private String message;
    private List<CreatePriceListModel> categories;

    public String getMessage() {
        return message;
    }

    public List<CreatePriceListModel> getCategories() {
        return categories;
    }
}
