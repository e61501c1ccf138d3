package cn.com.nortavo.page.common.bean;

/** Common parent of reply beans that declare their own result fields. */
public class LoginObjBean {
}
