/*
 * Presenter contract for a page of sales, by offset, period and SMB flag.
 */
package valdedex.com.lenovoirapromotor.presenter;

public interface UserSalesPresenter {
    void getUserSales(int offset, String periode, boolean isSMB);
}
