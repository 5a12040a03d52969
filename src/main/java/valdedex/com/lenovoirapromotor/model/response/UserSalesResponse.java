/*
 * Gson maps the JSON "resource" array into a list of ResourceUserSales objects, which callers read
 * through the getter.
 */
package valdedex.com.lenovoirapromotor.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserSalesResponse {

    @SerializedName("resource")
    @Expose
    private List<ResourceUserSales> resource = null;

    public List<ResourceUserSales> getResource() {
        return resource;
    }

    public void setResource(List<ResourceUserSales> resource) {
        this.resource = resource;
    }

}
