/*
 * Gson maps the JSON "resource" array into a list of ResourceDetailRejected objects, which callers
 * read through the getter.
 */
package valdedex.com.lenovoirapromotor.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DetailRejectedResponse {

    @SerializedName("resource")
    @Expose
    private List<ResourceDetailRejected> resource = null;

    public List<ResourceDetailRejected> getResource() {
        return resource;
    }

    public void setResource(List<ResourceDetailRejected> resource) {
        this.resource = resource;
    }

}
