/*
 * Version check reply; both fields are primitives, so missing keys read as 0 and false.
 */
package valdedex.com.lenovoirapromotor.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VersionResponse {

    @SerializedName("version")
    @Expose
    private int version;
    @SerializedName("important")
    @Expose
    private boolean important;

    public int getVersion() {
        return version;
    }

    public boolean isImportant() {
        return important;
    }

}
