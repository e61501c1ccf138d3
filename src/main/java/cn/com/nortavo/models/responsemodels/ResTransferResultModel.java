package cn.com.nortavo.models.responsemodels;

/** Reply of crm/member_mt4Option; only the result fields. */
public class ResTransferResultModel extends BaseBean {
}
