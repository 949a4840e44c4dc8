/*
 * Gson-mapped result of the scheme calculation call, holding the scheme list under the "schemes"
 * key, with no getter declared.
 */
package org.app.mydukan.SchemeV2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SchemesResponse2 {

    @SerializedName("schemes")
    @Expose
    private List<SchemeItem> schemes = null;

}
