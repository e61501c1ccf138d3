/*
 * Reply model for saved questionnaire answers, split into employment-and-finance answers and
 * trading answers. Each answer is a question id paired with a list of chosen answer ids. Either
 * list may be null when that section is absent.
 */
package cn.com.nortavo.login.bean;

import cn.com.nortavo.models.responsemodels.BaseBean;

import java.util.List;

/** Reply of getData (saved answers of an open-account step). */
public class CurrentStepDataBean extends BaseBean {
    private DataBean data;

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
        /**
         * A boxed Integer, so an absent question id stays null rather than 0; unboxing it into an
         * int would throw.
         */
        private Integer questionId;
        /**
         * A question can carry several chosen answers, so they are held as a list of ids.
         */
        private List<Integer> answers;

        public Integer getQuestionId() {
            return questionId;
        }

        public List<Integer> getAnswers() {
            return answers;
        }
    }
}
