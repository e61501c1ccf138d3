package cn.com.nortavo.login.bean;

import java.util.List;

/** Reply of getData (saved answers of an open-account step). */
public class CurrentStepDataBean {
    private String resultCode;
    private String msgInfo;
    private DataBean data;

    public String getResultCode() {
        return resultCode;
    }

    public String getMsgInfo() {
        return msgInfo;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ObjBean obj;

        public ObjBean getObj() {
            return obj;
        }

        public static class ObjBean {
            private List<AnswerBean> employmentFinanceAnswers;
            private List<AnswerBean> tradingAnswers;

            public List<AnswerBean> getEmploymentFinanceAnswers() {
                return employmentFinanceAnswers;
            }

            public List<AnswerBean> getTradingAnswers() {
                return tradingAnswers;
            }
        }
    }

    public static class AnswerBean {
        private Integer questionId;
        private List<Integer> answers;

        public Integer getQuestionId() {
            return questionId;
        }

        public List<Integer> getAnswers() {
            return answers;
        }
    }
}
