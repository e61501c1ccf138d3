package cn.com.nortavo.common.mvpframe.base;

/**
 * Marker for the model side of a screen contract: the object that issues the network calls.
 */
public interface BaseModel {
}
