/*
 * Presenter contract: an incentive list, plus achievement details by month and year, regular or
 * SMB.
 */
package valdedex.com.lenovoirapromotor.presenter;

public interface UserIncentivePresenter {
    void getPromotorAchievementDetail(int month, int year);

    void getPromotorIncentiveList();

    void getPromotorSMBAchievementDetail(int month, int year);
}
