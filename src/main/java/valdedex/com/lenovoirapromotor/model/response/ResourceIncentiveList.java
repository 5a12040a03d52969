/*
 * Read-only incentive row. ResourceDetailAccepted extends it, so any field added here also appears
 * in accepted-sale details.
 */
package valdedex.com.lenovoirapromotor.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Row of store_incentive_list; ResourceDetailAccepted reads the same table.
 */
public class ResourceIncentiveList {

    @SerializedName("product_name")
    @Expose
    private String productName;
    @SerializedName("serial_number")
    @Expose
    private String serialNumber;
    /**
     * incentive_amount is an Integer; a missing amount reads as null, and unboxing it unchecked
     * throws.
     */
    @SerializedName("incentive_amount")
    @Expose
    private Integer incentiveAmount;
    @SerializedName("image")
    @Expose
    private String image;

    public String getProductName() {
        return productName;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public Integer getIncentiveAmount() {
        return incentiveAmount;
    }

    public String getImage() {
        return image;
    }

}
