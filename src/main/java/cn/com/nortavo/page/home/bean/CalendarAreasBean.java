/*
 * Lists the calendar regions under data.obj, each with a code, a display name and a selection
 * flag. Only the flag has a setter, so the screen toggles it on these objects while the code and
 * name stay as received.
 */
package cn.com.nortavo.page.home.bean;

import cn.com.nortavo.models.responsemodels.BaseBean;

import java.util.List;

/** Reply of finCalendar/areas: the regions of the economic calendar; isCheck is the local selection flag. */
public class CalendarAreasBean extends BaseBean {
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
            private String areaCode;
            private String areaName;
            /**
             * isCheck is a primitive boolean, so an unassigned flag reads false, never null.
             */
            private boolean isCheck;

            public String getAreaCode() {
                return areaCode;
            }

            public String getAreaName() {
                return areaName;
            }

            public boolean isCheck() {
                return isCheck;
            }

            public void setCheck(boolean isCheck) {
                this.isCheck = isCheck;
            }
        }
    }
}
