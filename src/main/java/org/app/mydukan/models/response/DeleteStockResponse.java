/*
 * getExistingImeiIdList returns the array itself, not a copy, or null if the key is absent.
 */
package org.app.mydukan.models.response;
/**
 * Answer to a stock delete; lists IMEIs that already exist elsewhere.
 */
public class DeleteStockResponse extends BaseResponse {
    private String[] existingImeiIdList;

    public String[] getExistingImeiIdList() {
        return existingImeiIdList;
    }
}
