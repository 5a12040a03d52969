package valdedex.com.lenovoirapromotor.presenter;

public interface UserSalesPresenter {
    void getUserSales(int page, String periode, boolean isSMB);
}
