/*
 * Adds one economic calendar indicator under data.obj to the result fields from BaseBean. Every
 * figure is text, while the id and the reminder flag are ints. The model has no setters, so
 * isRemind is a snapshot and a reminder toggle has to change the screen's own state.
 */
package cn.com.nortavo.models.responsemodels;

/** Reply of finCalendar/detail: data.obj is one calendar indicator. */
public class ResEconomyCalendarDetailsModel extends BaseBean {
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
             * dataId is an int, so an absent id reads as 0 rather than null.
             */
            private int dataId;
            private String title;
            private String unit;
            /**
             * countryImg and publishTime are plain text; nothing here loads the image or parses
             * the time.
             */
            private String countryImg;
            private String publishTime;
            private String importance;
            /**
             * previous, consensus and actualVal are strings, so a missing figure is null, not 0,
             * and must be parsed before any comparison.
             */
            private String previous;
            private String consensus;
            private String actualVal;
            /**
             * isRemind is an int flag; an absent value also reads as 0, so absent and 0 cannot be
             * told apart.
             */
            private int isRemind;

            public int getDataId() {
                return dataId;
            }

            public String getTitle() {
                return title;
            }

            public String getUnit() {
                return unit;
            }

            public String getCountryImg() {
                return countryImg;
            }

            public String getPublishTime() {
                return publishTime;
            }

            public String getImportance() {
                return importance;
            }

            public String getPrevious() {
                return previous;
            }

            public String getConsensus() {
                return consensus;
            }

            public String getActualVal() {
                return actualVal;
            }

            public int getIsRemind() {
                return isRemind;
            }
        }
    }
}
