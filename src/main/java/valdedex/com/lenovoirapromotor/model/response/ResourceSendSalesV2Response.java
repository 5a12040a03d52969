/*
 * One result per submitted sale: a status string, the serial number it concerns, and a Data object
 * that is null when the server omits it.
 */
package valdedex.com.lenovoirapromotor.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResourceSendSalesV2Response {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("serial_number")
    @Expose
    private String serialNumber;
    @SerializedName("data")
    @Expose
    private Data data;

    public String getStatus() {
        return status;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public Data getData() {
        return data;
    }

}
