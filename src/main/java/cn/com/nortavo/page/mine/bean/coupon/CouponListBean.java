/*
 * Maps a coupon list reply to data.obj, a list of coupon entries with getters only. The entries
 * mix primitive and text fields, and these behave differently when a key is missing. An absent int
 * reads 0, while absent text or an absent userCouponId reads null.
 */
package cn.com.nortavo.page.mine.bean.coupon;

import cn.com.nortavo.models.responsemodels.BaseBean;

import java.util.List;

/** Reply of usercoupon/list and usercoupon/usedOrOut: the user's coupons (couponType 1, 3, 4, 5). */
public class CouponListBean extends BaseBean {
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
            private int couponId;
            /**
             * Boxed Long, unlike couponId, so a missing id is null. Unboxing it into a long
             * without a check throws NullPointerException.
             */
            private Long userCouponId;
            private String couponTitle;
            private int couponType;
            private int amount;
            private String amountDes;
            private String infoUrl;
            /**
             * Primitive, so 0 stands both for a coupon with no days left and for one whose reply
             * had no such value.
             */
            private int remainDays;
            private String stime;
            private String etime;
            /**
             * Kept as text, not a number. Any comparison with a deposit amount needs parsing
             * first, and a missing value is null.
             */
            private String limitMinDeposit;
            /**
             * Text as sent. Nothing here parses it or checks it against stime and etime.
             */
            private String useTime;

            public int getCouponId() {
                return couponId;
            }

            public Long getUserCouponId() {
                return userCouponId;
            }

            public String getCouponTitle() {
                return couponTitle;
            }

            public int getCouponType() {
                return couponType;
            }

            public int getAmount() {
                return amount;
            }

            public String getAmountDes() {
                return amountDes;
            }

            public String getInfoUrl() {
                return infoUrl;
            }

            public int getRemainDays() {
                return remainDays;
            }

            public String getStime() {
                return stime;
            }

            public String getEtime() {
                return etime;
            }

            public String getLimitMinDeposit() {
                return limitMinDeposit;
            }

            public String getUseTime() {
                return useTime;
            }
        }
    }
}
