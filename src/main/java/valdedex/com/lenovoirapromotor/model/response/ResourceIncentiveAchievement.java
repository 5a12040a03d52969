package valdedex.com.lenovoirapromotor.model.response;

/**
 * Row of IncentiveAchievementResponse; no field of it is read.
 */
public class ResourceIncentiveAchievement {
}
