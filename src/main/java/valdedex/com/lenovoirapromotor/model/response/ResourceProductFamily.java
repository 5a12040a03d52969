/*
 * Holds only a product family name, read from family_name.
 */
package valdedex.com.lenovoirapromotor.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResourceProductFamily {

    @SerializedName("family_name")
    @Expose
    private String familyName;

    public String getFamilyName() {
        return familyName;
    }

}
