/*
 * Body of a sale submission: image reference, serial number, user code and location. Its fields
 * mirror the arguments of AddSalesPresenter.uploadSales apart from isSMB, and any field left unset
 * stays null.
 */
package valdedex.com.lenovoirapromotor.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResourceSendSales {

    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("serial_number")
    @Expose
    private String serialNumber;
    @SerializedName("user_code")
    @Expose
    private String userCode;
    /**
     * Coordinates are strings, so their number format is whatever the caller produces.
     */
    @SerializedName("longitude")
    @Expose
    private String longitude;
    @SerializedName("latitude")
    @Expose
    private String latitude;

    public void setImage(String image) {
        this.image = image;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

}
