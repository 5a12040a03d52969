/*
 * Wraps the per-sale results; the list stays null, not empty, when the resource key is missing.
 */
package valdedex.com.lenovoirapromotor.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SendSalesV2Response {

    @SerializedName("resource")
    @Expose
    private List<ResourceSendSalesV2Response> resource = null;

    public List<ResourceSendSalesV2Response> getResource() {
        return resource;
    }

}
