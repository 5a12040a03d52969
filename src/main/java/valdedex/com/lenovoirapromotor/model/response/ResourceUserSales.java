/*
 * Sale row whose serial number, product, family, category, status, input date and image are
 * strings set by Gson. ResourceDetailRejected extends it with store name and created_at, so a
 * rejected row exposes both input_date and created_at.
 */
package valdedex.com.lenovoirapromotor.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Row of the sales detail tables; ResourceDetailRejected reads the same tables.
 */
public class ResourceUserSales {

    @SerializedName("serial_number")
    @Expose
    private String serialNumber;
    @SerializedName("product_name")
    @Expose
    private String productName;
    @SerializedName("family_name")
    @Expose
    private String familyName;
    @SerializedName("category_name")
    @Expose
    private String categoryName;
    /**
     * status is the raw server string; no set of values is checked here.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("input_date")
    @Expose
    private String inputDate;
    @SerializedName("image")
    @Expose
    private String image;

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getProductName() {
        return productName;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getStatus() {
        return status;
    }

    public String getInputDate() {
        return inputDate;
    }

    public String getImage() {
        return image;
    }

}
