package cn.com.nortavo.login.bean;

import cn.com.nortavo.models.responsemodels.BaseBean;

/** Reply of process / addressUpload; only the result fields. */
public class GoNextProcessBean extends BaseBean {
}
