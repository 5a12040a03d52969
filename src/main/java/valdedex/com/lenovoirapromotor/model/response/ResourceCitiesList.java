package valdedex.com.lenovoirapromotor.model.response;

/**
 * Row of CitiesListResponse (cities); no field of it is read.
 */
public class ResourceCitiesList {
}
