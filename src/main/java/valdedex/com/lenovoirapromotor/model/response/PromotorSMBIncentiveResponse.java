/*
 * Gson maps the JSON "resource" array into a list of ResourcePromotorSMBIncentiveResponse objects,
 * which callers read through the getter.
 */
package valdedex.com.lenovoirapromotor.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PromotorSMBIncentiveResponse {

    @SerializedName("resource")
    @Expose
    private List<ResourcePromotorSMBIncentiveResponse> resource = null;

    public List<ResourcePromotorSMBIncentiveResponse> getResource() {
        return resource;
    }

    public void setResource(List<ResourcePromotorSMBIncentiveResponse> resource) {
        this.resource = resource;
    }

}
