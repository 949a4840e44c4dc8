/*
 * Adds a GroupTypesModel list to BaseResponse; with no naming annotation, its key is the field
 * name groupTypesModels.
 */
package org.app.mydukan.models.response;

import java.util.ArrayList;

import org.app.mydukan.models.GroupTypesModel;

/**
 * Group types.
 */
public class GroupTypesResponse extends BaseResponse {
    private ArrayList<GroupTypesModel> groupTypesModels;

    public ArrayList<GroupTypesModel> getGroupTypesModels() {
        return groupTypesModels;
    }
}
