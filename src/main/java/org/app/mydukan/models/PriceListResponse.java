/*
 * Response holding a message and a list of ResponseDto entries, each of which holds a list of
 * Price rows; all fields are set by Gson and are null when absent.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class PriceListResponse implements Serializable {

    @Expose
    @SerializedName("responseDtos")
    private List<ResponseDto> responseDtos;
    @Expose
    @SerializedName("message")
    private String message;

    public List<ResponseDto> getResponseDtos() {
        return responseDtos;
    }

    public String getMessage() {
        return message;
    }

    /** One price list of the month: its price rows. */
    public static class ResponseDto implements Serializable {
        /**
         * Static nesting lets Gson build each entry without an enclosing PriceListResponse
         * instance.
         */
        @Expose
        @SerializedName("prices")
        private List<Price> prices;

        public List<Price> getPrices() {
            return prices;
        }
    }
}
