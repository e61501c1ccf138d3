package cn.com.nortavo.models.responsemodels;

/** Reply of commissionManage; only the result fields. */
public class ResCommissionsManageModel extends BaseBean {
}
