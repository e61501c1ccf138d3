package cn.com.nortavo.models.responsemodels;

/** Reply of myCustomer/query; only the result fields are read. */
public class ResIBViewClientsModel extends BaseBean {
}
