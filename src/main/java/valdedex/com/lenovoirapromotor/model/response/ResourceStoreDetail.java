package valdedex.com.lenovoirapromotor.model.response;

/**
 * Row of StoreDetailResponse; no field of it is read.
 */
public class ResourceStoreDetail {
}
