/*
 * Adds data.obj, holding a single question and its answer, to the result fields from BaseBean;
 * both are plain text and stay null when absent.
 */
package cn.com.nortavo.models.responsemodels;

/** Reply of consult/answer: data.obj is one question with its answer. */
public class ResCustomerServiceAnswerModel extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ObjBean obj;

        public ObjBean getObj() {
            return obj;
        }

        /**
         * Holds exactly one question, unlike the list in ResCustomerServiceQuestsModel.
         */
        public static class ObjBean {
            private String quest;
            private String answer;

            public String getQuest() {
                return quest;
            }

            public String getAnswer() {
                return answer;
            }
        }
    }
}
