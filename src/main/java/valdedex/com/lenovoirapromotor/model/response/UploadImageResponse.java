/*
 * Gson maps the JSON "resource" array into a list of ResourceUploadImageResponse objects, which
 * callers read through the getter.
 */
package valdedex.com.lenovoirapromotor.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UploadImageResponse {

    @SerializedName("resource")
    @Expose
    private List<ResourceUploadImageResponse> resource = null;

    public List<ResourceUploadImageResponse> getResource() {
        return resource;
    }

    public void setResource(List<ResourceUploadImageResponse> resource) {
        this.resource = resource;
    }

}
