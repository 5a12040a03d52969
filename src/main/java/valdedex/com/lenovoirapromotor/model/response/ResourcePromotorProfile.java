/*
 * Promoter profile with name, phone, email, default password, deadline, and unit and incentive
 * totals kept apart for the regular and SMB figures. ResourceProfile extends it without adding
 * fields, so both profile rows share these getters.
 */
package valdedex.com.lenovoirapromotor.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResourcePromotorProfile {

    @SerializedName("promoter_name")
    @Expose
    private String promoterName;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("default_password")
    @Expose
    private String defaultPassword;
    @SerializedName("deadline")
    @Expose
    private String deadline;
    /**
     * Unit totals are Integer and may be null, while the incentive totals below are int and read
     * as 0 when absent; code showing both must handle the two cases differently.
     */
    @SerializedName("total_units")
    @Expose
    private Integer totalUnits;
    @SerializedName("smb_total_units")
    @Expose
    private Integer smbTotalUnits;
    @SerializedName("total_incentive")
    @Expose
    private int totalIncentive;
    @SerializedName("smb_total_incentive")
    @Expose
    private int smbTotalIncentive;

    public String getPromoterName() {
        return promoterName;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getDefaultPassword() {
        return defaultPassword;
    }

    public String getDeadline() {
        return deadline;
    }

    public Integer getTotalUnits() {
        return totalUnits;
    }

    /**
     * The SMB getters read the smb_ keys.
     */
    public Integer getSMBTotalUnits() {
        return smbTotalUnits;
    }

    public int getTotalIncentive() {
        return totalIncentive;
    }

    public int getSMBTotalIncentive() {
        return smbTotalIncentive;
    }

}
