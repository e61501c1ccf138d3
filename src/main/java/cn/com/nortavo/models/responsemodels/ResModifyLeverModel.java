package cn.com.nortavo.models.responsemodels;

/** Reply of crm/leveragemodify; only the result fields. */
public class ResModifyLeverModel extends BaseBean {
}
