/*
 * Subclasses extend this class and add their own fields. Every field here is filled only by
 * deserialization, and each endpoint fills just its own parts, so the other parts stay null.
 */
package org.app.mydukan.models.response;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.models.BrandModel;
import org.app.mydukan.models.CategoryListModel;
import org.app.mydukan.models.ForceUpdateModel;
import org.app.mydukan.models.ProductModel;
import org.app.mydukan.models.ServiceCenterModel;
import org.app.mydukan.models.UserLogInStatus;
import org.app.mydukan.models.Users;

/**
 * Envelope of the server's answers: status code and message, and whichever of the account,
 * catalogue and invoice parts an endpoint fills.
 */
public class BaseResponse {
    /**
     * status is an int, so an answer without that key reads as 0.
     */
    private int status;
    private String message;
    private Users users;
    /**
     * userLogInStatus is a list, despite its singular name.
     */
    private List<UserLogInStatus> userLogInStatus;
    private UserValidate userValidate;
    /**
     * version holds a list of ForceUpdateModel entries, not a single value.
     */
    private ArrayList<ForceUpdateModel> version;
    private ArrayList<CategoryListModel> categories;
    private ArrayList<BrandModel> brands;
    /**
     * These are org.app.mydukan.models.ProductModel, not the mall order ProductModel.
     */
    private List<ProductModel> products;
    private Invoice invoice;
    private List<ServiceCenterModel> serviceCenters;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Users getUsers() {
        return users;
    }

    public List<UserLogInStatus> getUserLogInStatus() {
        return userLogInStatus;
    }

    public UserValidate getUserValidate() {
        return userValidate;
    }

    public ArrayList<ForceUpdateModel> getVersion() {
        return version;
    }

    public ArrayList<CategoryListModel> getCategories() {
        return categories;
    }

    public ArrayList<BrandModel> getBrands() {
        return brands;
    }

    public List<ProductModel> getProducts() {
        return products;
    }

    public Invoice getInvoice() {
        return invoice;
    }

    public List<ServiceCenterModel> getServiceCenters() {
        return serviceCenters;
    }

    /** The invoice an invoice call created. */
    public static class Invoice {
        /**
         * Only the invoice id is read; other invoice keys are dropped.
         */
        private String id;

        public String getId() {
            return id;
        }
    }
}
