package cn.com.nortavo.models.responsemodels;

/** Reply of file/fileUpload; only the result fields. */
public class ResFileUploadModel extends BaseBean {
}
