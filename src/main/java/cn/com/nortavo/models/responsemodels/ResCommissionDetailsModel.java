/*
 * Reads the commission detail reply three levels deep, as data, obj and resultList. Each row is
 * one client account with its name, number, agent, volume and commission. All fields are only
 * read, and each one keeps its Java default until the parser fills it.
 */
package cn.com.nortavo.models.responsemodels;

import java.util.List;

/** Reply of commission/detail: data.obj.resultList holds one row per client account. */
public class ResCommissionDetailsModel extends BaseBean {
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
            /**
             * resultList is null rather than empty when unset, so a caller should check it before
             * iterating.
             */
            private List<ResultListBean> resultList;

            public List<ResultListBean> getResultList() {
                return resultList;
            }

            public static class ResultListBean {
                private String accountName;
                /**
                 * accountNumber is a long, so large account numbers fit, and an absent one reads
                 * as 0.
                 */
                private long accountNumber;
                private String agentName;
                /**
                 * volume and pipCommission arrive as text, so any sum or comparison must parse
                 * them first.
                 */
                private String volume;
                private String pipCommission;

                public String getAccountName() {
                    return accountName;
                }

                public long getAccountNumber() {
                    return accountNumber;
                }

                public String getAgentName() {
                    return agentName;
                }

                public String getVolume() {
                    return volume;
                }

                public String getPipCommission() {
                    return pipCommission;
                }
            }
        }
    }
}
