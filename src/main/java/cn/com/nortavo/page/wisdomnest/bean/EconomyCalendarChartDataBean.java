package cn.com.nortavo.page.wisdomnest.bean;

import java.util.List;

/** Reply of finCalendar/chartData: the published values of an indicator over time. */
public class EconomyCalendarChartDataBean {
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
        private List<ObjBean> obj;

        public List<ObjBean> getObj() {
            return obj;
        }

        public static class ObjBean {
            private String actualVal;
            private String pubTime;

            public String getActualVal() {
                return actualVal;
            }

            public String getPubTime() {
                return pubTime;
            }
        }
    }
}
