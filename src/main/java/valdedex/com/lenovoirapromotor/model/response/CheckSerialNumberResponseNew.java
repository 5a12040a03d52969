/*
 * Gson maps a flat JSON object into three fields: a serial number and two flags.
 */
package valdedex.com.lenovoirapromotor.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckSerialNumberResponseNew {

    @SerializedName("serial_number")
    @Expose
    private String serialNumber;
    @SerializedName("is_smb")
    @Expose
    private boolean isSmb;
    @SerializedName("is_consumer")
    @Expose
    private boolean isConsumer;

    public boolean isIsSmb() {
        return isSmb;
    }

    public void setIsSmb(boolean isSmb) {
        this.isSmb = isSmb;
    }

    public boolean isIsConsumer() {
        return isConsumer;
    }

    public void setIsConsumer(boolean isConsumer) {
        this.isConsumer = isConsumer;
    }

    /**
     * This is null if the JSON has no "serial_number" key.
     */
    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
}
