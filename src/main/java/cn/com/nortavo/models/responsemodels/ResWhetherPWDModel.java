package cn.com.nortavo.models.responsemodels;

/** Reply of userset/hasfundpwd; only the result fields. */
public class ResWhetherPWDModel extends BaseBean {
}
