/*
 * Once built, the values never change: the fields have getters only and are set once by the
 * constructors. The short constructor delegates to the long one with stopLoss and takeProfit of 0.
 * Being Serializable, the bean can be carried as a whole in an Intent extra.
 */
package cn.com.nortavo.page.market.bean;

import java.io.Serializable;

/** Symbol and order presets handed to the new-order screen (type 0 buy, 1 sell; stopLoss/takeProfit when copying an order). */
public class OptionalIntentBean implements Serializable {
    private String nameCn;
    private String nameEn;
    private float volume;
    private int type;
    /**
     * The field keeps the spelling isRankingTade, which also appears in the getter
     * getIsRankingTade and in both constructors.
     */
    private boolean isRankingTade;
    private double stopLoss;
    private double takeProfit;

    public String getNameCn() {
        return nameCn;
    }

    public String getNameEn() {
        return nameEn;
    }

    public float getVolume() {
        return volume;
    }

    public int getType() {
        return type;
    }

    public boolean getIsRankingTade() {
        return isRankingTade;
    }

    public double getStopLoss() {
        return stopLoss;
    }

    public double getTakeProfit() {
        return takeProfit;
    }

    /**
     * Example: new OptionalIntentBean(cn, en, 0.1f, 0, false) gives a type-0 preset with volume
     * 0.1 and both stopLoss and takeProfit set to 0.
     */
    public OptionalIntentBean(String nameCn, String nameEn, float volume, int type, boolean isRankingTade) {
        this(nameCn, nameEn, volume, type, isRankingTade, 0, 0);
    }

    public OptionalIntentBean(String nameCn, String nameEn, float volume, int type, boolean isRankingTade, double stopLoss, double takeProfit) {
        this.nameCn = nameCn;
        this.nameEn = nameEn;
        this.volume = volume;
        this.type = type;
        this.isRankingTade = isRankingTade;
        this.stopLoss = stopLoss;
        this.takeProfit = takeProfit;
    }
}
