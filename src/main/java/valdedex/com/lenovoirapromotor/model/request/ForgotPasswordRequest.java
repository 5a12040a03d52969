/*
 * Body of the password reset request, carrying a single value under the key username.
 */
package valdedex.com.lenovoirapromotor.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForgotPasswordRequest {

    @SerializedName("username")
    @Expose
    private String username;

    public void setUsername(String username) {
        this.username = username;
    }

}
