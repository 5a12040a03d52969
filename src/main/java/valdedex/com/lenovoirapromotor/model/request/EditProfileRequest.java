/*
 * Body that AddEmailPresenter.editUserProfile takes; it has setters only, and each field goes out
 * under its snake_case JSON key.
 */
package valdedex.com.lenovoirapromotor.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Patch of the promoter record. Unset fields stay null and Gson leaves them out.
 */
public class EditProfileRequest {

    @SerializedName("old_password")
    @Expose
    private String oldPassword;
    @SerializedName("new_password")
    @Expose
    private String newPassword;
    @SerializedName("email")
    @Expose
    private String email;

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setEmail(String email) {
        this.email = email;
    }

}
