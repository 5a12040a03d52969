/*
 * Presenter contract with one call that loads the promoter incentive list.
 */
package valdedex.com.lenovoirapromotor.presenter;

public interface PromotorIncentivePresenter {
    void getPromotorIncentiveList();
}
