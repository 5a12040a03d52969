/*
 * Read-only fields from the login and profile edit replies: id, session token, role, store code,
 * promoter role and email. id is an Integer, so a missing id reads as null, not 0.
 */
package valdedex.com.lenovoirapromotor.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the login and of the profile edit.
 */
public class LoginResponse {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("session_token")
    @Expose
    private String sessionToken;
    @SerializedName("role")
    @Expose
    private String role;
    @SerializedName("store_code")
    @Expose
    private String storeCode;
    @SerializedName("promoter_role")
    @Expose
    private String promoterRole;
    @SerializedName("email")
    @Expose
    private String email;

    public Integer getId() {
        return id;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public String getRole() {
        return role;
    }

    /**
     * The underscore getter names are what callers use; renaming them means changing every caller.
     */
    public String getStore_code() {
        return storeCode;
    }

    /**
     * "consumer" or "smb".
     */
    public String getPromoter_role() {
        return promoterRole;
    }

    public String getEmail() {
        return email;
    }

}
