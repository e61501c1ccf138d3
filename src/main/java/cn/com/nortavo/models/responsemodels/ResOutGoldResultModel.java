package cn.com.nortavo.models.responsemodels;

/** Reply of fund/withDraw; only the result fields. */
public class ResOutGoldResultModel extends BaseBean {
}
