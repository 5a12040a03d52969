/*
 * Gson maps the JSON "resource" array into a list of ResourceProfile objects, which callers read
 * through the getter.
 */
package valdedex.com.lenovoirapromotor.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProfileResponse {

    @SerializedName("resource")
    @Expose
    private List<ResourceProfile> resource = null;

    public List<ResourceProfile> getResource() {
        return resource;
    }

    public void setResource(List<ResourceProfile> resource) {
        this.resource = resource;
    }

}
