/*
 * Sales-with-incentive row: product, serial number, incentive name, image and creation time, all
 * strings. Because a null product_name marks a header row, readers test getProductName() before
 * trusting the other fields.
 */
package valdedex.com.lenovoirapromotor.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Sales-with-incentive row; a row with a null product name is shown as a date header.
 */
public class ResourcePromotorIncentiveList {

    @SerializedName("product_name")
    @Expose
    private String productName;
    @SerializedName("serial_number")
    @Expose
    private String serialNumber;
    @SerializedName("incentive_name")
    @Expose
    private String incentiveName;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * Kept as the server string; any date formatting happens in the caller.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    public String getProductName() {
        return productName;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getIncentiveName() {
        return incentiveName;
    }

    public String getImage() {
        return image;
    }

    public String getCreatedAt() {
        return createdAt;
    }

}
