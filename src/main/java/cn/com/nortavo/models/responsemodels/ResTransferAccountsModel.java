package cn.com.nortavo.models.responsemodels;

/** Reply of crm/member_mt4AccountId_list; only the result fields. */
public class ResTransferAccountsModel extends BaseBean {
}
