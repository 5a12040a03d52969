/*
 * Gson maps the JSON "resource" array into a list of ResourceIncentiveList objects, which callers
 * read through the getter.
 */
package valdedex.com.lenovoirapromotor.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IncentiveListResponse {

    @SerializedName("resource")
    @Expose
    private List<ResourceIncentiveList> resource = null;

    public List<ResourceIncentiveList> getResource() {
        return resource;
    }

    public void setResource(List<ResourceIncentiveList> resource) {
        this.resource = resource;
    }

}
