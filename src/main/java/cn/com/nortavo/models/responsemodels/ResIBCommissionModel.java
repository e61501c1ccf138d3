package cn.com.nortavo.models.responsemodels;

/** Reply of commission/list; only the result fields. */
public class ResIBCommissionModel extends BaseBean {
}
