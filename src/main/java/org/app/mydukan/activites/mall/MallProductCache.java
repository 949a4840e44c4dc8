/*
 * Holds one shared, mutable list of mall products, created lazily on first request and returned as
 * the same object afterwards.
 */
package org.app.mydukan.activites.mall;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.models.mall.MallProductModel;

public class MallProductCache {
    private List<MallProductModel> products = new ArrayList<>();
    private static MallProductCache instance;

    public List<MallProductModel> getProducts() {
        return products;
    }

    /**
     * Creates the instance on the first call; every later call returns that object, so callers
     * share one product list.
     */
    public static MallProductCache getInstance() {
        if (instance == null)
            instance = new MallProductCache();
        return instance;
    }

}
