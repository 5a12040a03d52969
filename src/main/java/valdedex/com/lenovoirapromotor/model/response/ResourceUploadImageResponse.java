/*
 * Upload reply carrying back a single name string.
 */
package valdedex.com.lenovoirapromotor.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResourceUploadImageResponse {

    @SerializedName("name")
    @Expose
    private String name;

    public String getName() {
        return name;
    }

}
