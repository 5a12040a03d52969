package valdedex.com.lenovoirapromotor.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Product, promoter and time of a sent sale; travels in Intents as a Serializable.
 */
public class Data implements Serializable {

    @SerializedName("product_name")
    @Expose
    private String productName;
    @SerializedName("promoter_name")
    @Expose
    private String promoterName;
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    public String getProductName() {
        return productName;
    }

    public String getPromoterName() {
        return promoterName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

}
