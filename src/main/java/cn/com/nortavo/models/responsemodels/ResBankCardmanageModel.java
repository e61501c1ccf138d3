/*
 * Adds the list of bank cards under data.obj to the result fields from BaseBean; each card is read
 * as given, with no setters.
 */
package cn.com.nortavo.models.responsemodels;

import java.util.List;

/** Bank cards of the user: data.obj is the list (cardType "00"/"01"/"03"). */
public class ResBankCardmanageModel extends BaseBean {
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
            private String bankName;
            /**
             * cardType is text, so "00" and "01" are compared as strings and not as numbers.
             */
            private String cardType;
            /**
             * A card number kept as text keeps its leading zeros and its length, which a numeric
             * type would lose.
             */
            private String cardNum;

            public String getBankName() {
                return bankName;
            }

            public String getCardType() {
                return cardType;
            }

            public String getCardNum() {
                return cardNum;
            }
        }
    }
}
