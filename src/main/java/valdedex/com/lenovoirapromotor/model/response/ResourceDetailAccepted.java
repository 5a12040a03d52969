package valdedex.com.lenovoirapromotor.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An accepted sale: a store_incentive_list row, read with its family name.
 */
public class ResourceDetailAccepted extends ResourceIncentiveList {

    @SerializedName("family_name")
    @Expose
    private String familyName;

    public String getFamilyName() {
        return familyName;
    }

}
