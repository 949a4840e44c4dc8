package org.app.mydukan.PhoneFinder.PhoneFinderFilter.model;

import java.io.Serializable;
import java.util.List;

/**
 * One set of phone finder filter options, one list per filter title. Lists stay null until set.
 */
public class FilterObject implements Serializable {

    private List<Battery> batteries = null;
    private List<String> rams = null;
    private List<OsVersion> osVersions = null;
    private List<String> networkTypes = null;
    private List<ScreenSize> screenSizes = null;
    private List<SimType> simTypes = null;
    private List<ProductCategory> productCategories = null;
    private List<Memory> memory = null;
    private ProductPricing productPricing;
    private List<Camera> cameras = null;

    public List<Battery> getBatteries() {
        return batteries;
    }

    public List<String> getRams() {
        return rams;
    }

    public List<OsVersion> getOsVersions() {
        return osVersions;
    }

    public List<String> getNetworkTypes() {
        return networkTypes;
    }

    public List<ScreenSize> getScreenSizes() {
        return screenSizes;
    }

    public List<SimType> getSimTypes() {
        return simTypes;
    }

    public List<ProductCategory> getProductCategories() {
        return productCategories;
    }

    public List<Memory> getMemory() {
        return memory;
    }

    public ProductPricing getProductPricing() {
        return productPricing;
    }

    public List<Camera> getCameras() {
        return cameras;
    }

    /**
     * An operating system option, shown by its version.
     */
    public static class OsVersion implements Serializable {
        private String version;

        public String getVersion() {
            return version;
        }
    }

    /**
     * A SIM type option, shown by its description.
     */
    public static class SimType implements Serializable {
        private String desc;

        public String getDesc() {
            return desc;
        }
    }

    /**
     * A product category option, shown by its name.
     */
    public static class ProductCategory implements Serializable {
        private String categoryName;

        public String getCategoryName() {
            return categoryName;
        }
    }

}
