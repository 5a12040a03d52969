/*
 * Single action: load the list of product families.
 */
package valdedex.com.lenovoirapromotor.presenter;

public interface ProductCatalogPresenter {
    void getProductFamily();
}
