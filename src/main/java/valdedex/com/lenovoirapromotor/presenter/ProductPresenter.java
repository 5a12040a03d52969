/*
 * Presenter contract with one call taking a product family string.
 */
package valdedex.com.lenovoirapromotor.presenter;

public interface ProductPresenter {
    void getProductByFamily(String family);
}
