/*
 * Gson maps the JSON "resource" array into a list of ResourceDetailAccepted objects, which callers
 * read through the getter.
 */
package valdedex.com.lenovoirapromotor.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DetailAcceptedResponse {

    @SerializedName("resource")
    @Expose
    private List<ResourceDetailAccepted> resource = null;

    public List<ResourceDetailAccepted> getResource() {
        return resource;
    }

    public void setResource(List<ResourceDetailAccepted> resource) {
        this.resource = resource;
    }

}
