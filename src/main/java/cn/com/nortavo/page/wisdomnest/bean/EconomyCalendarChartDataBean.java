/*
 * Holds an indicator's history under data.obj as pairs of value and publish time, both kept as
 * text. There is no numeric getter, so a chart caller parses actualVal into a number itself.
 */
package cn.com.nortavo.page.wisdomnest.bean;

import cn.com.nortavo.models.responsemodels.BaseBean;

import java.util.List;

/** Reply of finCalendar/chartData: the published values of an indicator over time. */
public class EconomyCalendarChartDataBean extends BaseBean {
    private DataBean data;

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
