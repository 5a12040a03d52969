package valdedex.com.lenovoirapromotor.model.response;

/**
 * Row of ProfileResponse: the same promoter profile row as ResourcePromotorProfile.
 */
public class ResourceProfile extends ResourcePromotorProfile {
}
