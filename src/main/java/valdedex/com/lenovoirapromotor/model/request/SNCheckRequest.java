/*
 * Gson request body holding one serial number under the JSON key serial_number, read and written
 * through getSN and setSN.
 */
package valdedex.com.lenovoirapromotor.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SNCheckRequest {
    @SerializedName("serial_number")
    @Expose
    private String serial_number;

    public String getSN() {
        return serial_number;
    }

    public void setSN(String serial_number) {
        this.serial_number = serial_number;
    }
}
