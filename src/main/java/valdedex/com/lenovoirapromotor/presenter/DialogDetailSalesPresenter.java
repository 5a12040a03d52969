package valdedex.com.lenovoirapromotor.presenter;

public interface DialogDetailSalesPresenter {
    void getDetail(String appid, boolean isRegis);

    void getDetailAccepted(String appid);
}
