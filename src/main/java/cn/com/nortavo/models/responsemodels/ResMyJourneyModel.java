package cn.com.nortavo.models.responsemodels;

/** Reply of crm/myJourney; only the result fields. */
public class ResMyJourneyModel extends BaseBean {
}
