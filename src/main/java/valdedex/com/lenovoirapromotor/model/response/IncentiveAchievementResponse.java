/*
 * Gson maps the JSON "resource" array into a list of ResourceIncentiveAchievement objects, which
 * callers read through the getter.
 */
package valdedex.com.lenovoirapromotor.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IncentiveAchievementResponse {

    @SerializedName("resource")
    @Expose
    private List<ResourceIncentiveAchievement> resource = null;

    public List<ResourceIncentiveAchievement> getResource() {
        return resource;
    }

    public void setResource(List<ResourceIncentiveAchievement> resource) {
        this.resource = resource;
    }

}
