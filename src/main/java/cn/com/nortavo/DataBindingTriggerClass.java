/*
 * Declares an empty public class in this package, with no members of its own.
 */
package cn.com.nortavo;

public class DataBindingTriggerClass {
}
