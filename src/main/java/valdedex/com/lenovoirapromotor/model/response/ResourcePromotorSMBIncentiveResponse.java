/*
 * SMB incentive summary: the overall incentive, days left, a note, and two gates, each with an
 * achieved total, a target, an incentive, a percent and a percent color. Gate fields come in
 * gate_one/gate_two pairs of the same types, with getters in the same pairs.
 */
package valdedex.com.lenovoirapromotor.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResourcePromotorSMBIncentiveResponse {

    @SerializedName("total_incentive")
    @Expose
    private String totalIncentive;
    /**
     * Totals and targets are Integer, so either may be null.
     */
    @SerializedName("gate_one_total")
    @Expose
    private Integer gateOneTotal;
    @SerializedName("gate_two_total")
    @Expose
    private Integer gateTwoTotal;
    @SerializedName("gate_one_target")
    @Expose
    private Integer gateOneTarget;
    @SerializedName("gate_two_target")
    @Expose
    private Integer gateTwoTarget;
    /**
     * Gate incentives are strings and are returned as sent.
     */
    @SerializedName("gate_one_incentive")
    @Expose
    private String gateOneIncentive;
    @SerializedName("gate_two_incentive")
    @Expose
    private String gateTwoIncentive;
    /**
     * The server sends the percent itself, and nothing here derives it from total and target; as a
     * double it takes fractions like 62.5 and reads 0.0 when absent.
     */
    @SerializedName("gate_one_percent")
    @Expose
    private double gateOnePercent;
    @SerializedName("gate_two_percent")
    @Expose
    private double gateTwoPercent;
    @SerializedName("gate_one_percent_color")
    @Expose
    private String gateOnePercentColor;
    @SerializedName("gate_two_percent_color")
    @Expose
    private String gateTwoPercentColor;
    /**
     * As an Integer, day_left may be null.
     */
    @SerializedName("day_left")
    @Expose
    private Integer dayLeft;
    @SerializedName("note")
    @Expose
    private String note;

    public String getTotalIncentive() {
        return totalIncentive;
    }

    public Integer getGateOneTotal() {
        return gateOneTotal;
    }

    public Integer getGateTwoTotal() {
        return gateTwoTotal;
    }

    public Integer getGateOneTarget() {
        return gateOneTarget;
    }

    public Integer getGateTwoTarget() {
        return gateTwoTarget;
    }

    public String getGateOneIncentive() {
        return gateOneIncentive;
    }

    public String getGateTwoIncentive() {
        return gateTwoIncentive;
    }

    public double getGateOnePercent() {
        return gateOnePercent;
    }

    public double getGateTwoPercent() {
        return gateTwoPercent;
    }

    public String getGateOnePercentColor() {
        return gateOnePercentColor;
    }

    public String getGateTwoPercentColor() {
        return gateTwoPercentColor;
    }

    public Integer getDayLeft() {
        return dayLeft;
    }

    public String getNote() {
        return note;
    }

}
