/*
 * Gson maps the JSON "resource" array into a list of ResourceCheckSerialNumber objects, which
 * callers read through the getter.
 */
package valdedex.com.lenovoirapromotor.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckSerialNumberResponse {

    @SerializedName("resource")
    @Expose
    private List<ResourceCheckSerialNumber> resource = null;

    public List<ResourceCheckSerialNumber> getResource() {
        return resource;
    }

    public void setResource(List<ResourceCheckSerialNumber> resource) {
        this.resource = resource;
    }

}
