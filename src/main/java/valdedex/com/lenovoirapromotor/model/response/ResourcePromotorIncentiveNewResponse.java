/*
 * Monthly incentive summary: month and year, payout, target, revenue, total_yoya_legion, the
 * total_potensi_* figures, accelerator, days left, a note, percent, total and a color for the
 * percent. Most figures arrive as strings and are returned unchanged.
 */
package valdedex.com.lenovoirapromotor.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResourcePromotorIncentiveNewResponse {

    /**
     * month and year are int, so an absent key reads as 0, not null.
     */
    @SerializedName("month")
    @Expose
    private int month;
    @SerializedName("year")
    @Expose
    private int year;
    @SerializedName("total_payout")
    @Expose
    private String totalPayout;
    /**
     * target, day_left and total are Integer; check for null before unboxing.
     */
    @SerializedName("target")
    @Expose
    private Integer target;
    @SerializedName("total_revenue")
    @Expose
    private String totalRevenue;
    @SerializedName("total_yoya_legion")
    @Expose
    private String totalYoyaLegion;
    @SerializedName("total_potensi_70")
    @Expose
    private String totalPotensi70;
    @SerializedName("total_potensi_100")
    @Expose
    private String totalPotensi100;
    @SerializedName("total_potensi_premium")
    @Expose
    private String totalPotensiPremium;
    @SerializedName("accelerator")
    @Expose
    private String accelerator;
    @SerializedName("day_left")
    @Expose
    private Integer dayLeft;
    @SerializedName("note")
    @Expose
    private String note;
    /**
     * An int field: Gson rejects a fractional value such as 72.5 with a parse error instead of
     * rounding it.
     */
    @SerializedName("percent")
    @Expose
    private int percent;
    @SerializedName("total")
    @Expose
    private Integer total;
    /**
     * The color that goes with percent, returned unparsed.
     */
    @SerializedName("color_percent")
    @Expose
    private String colorPercent;

    public String getTotalPayout() {
        return totalPayout;
    }

    public Integer getTarget() {
        return target;
    }

    public String getTotalRevenue() {
        return totalRevenue;
    }

    public String getTotalYoyaLegion() {
        return totalYoyaLegion;
    }

    public String getTotalPotensi70() {
        return totalPotensi70;
    }

    public String getTotalPotensi100() {
        return totalPotensi100;
    }

    public String getTotalPotensiPremium() {
        return totalPotensiPremium;
    }

    public String getAccelerator() {
        return accelerator;
    }

    public Integer getDayLeft() {
        return dayLeft;
    }

    public String getNote() {
        return note;
    }

    public int getPercent() {
        return percent;
    }

    public Integer getTotal() {
        return total;
    }

    public String getColorPercent() {
        return colorPercent;
    }


    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }
}
