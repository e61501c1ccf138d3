package cn.com.nortavo.page.market.bean;

import cn.com.nortavo.models.responsemodels.BaseBean;

/** Reply of prod/add, prod/upd and prod/del; only the result fields. */
public class EditProdListBean extends BaseBean {
}
